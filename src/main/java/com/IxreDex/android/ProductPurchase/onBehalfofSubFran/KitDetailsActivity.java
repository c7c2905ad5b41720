/*
 * Shows the kit items of one product in a list. The product is taken from the purchase response
 * already held by ProductPurchase_Manager, at the index passed in the launching Intent as
 * "kitposition". The toolbar's back button closes the screen with a slide-out animation. The list
 * comes from the manager's response, not from the "prod_dtls" extra that is also read here.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class KitDetailsActivity extends AppCompatActivity {

    private static final String TAG = KitDetailsActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private RecyclerView recyclerView_kitDetails;
    private kitDetails_Adapter mKitDtlsAdapter;

    ArrayList<Kit_Dtls> mAdapterData = new ArrayList<Kit_Dtls>();
    private ProductDetails prod_dtls;
    int position;
    private ProductPurchaseResponceList mProductPurchaseResponceList;

    private ProgressBar mProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);

        //...found views
        toolbar = (Toolbar) findViewById(R.id.toolbar_kit);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // Calling overridePendingTransition right after finish applies the right-slide animation
        // to this exit.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Kit Details");

        mProgressBar = (ProgressBar) findViewById(R.id.recycler_kitDetails_progressBar);

        // If the extra is missing, the index is 0, so the first product's kit is shown.
        position=getIntent().getIntExtra("kitposition",0);
        mAdapterData=getIntent().getParcelableExtra("prod_dtls");
        // A purchase response must already be stored in the manager when this screen opens, and
        // the position must be within its product list. Otherwise building the adapter below
        // fails.
        mProductPurchaseResponceList = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceList();

        recyclerView_kitDetails=(RecyclerView) findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(layoutManager);
        mKitDtlsAdapter = new kitDetails_Adapter(KitDetailsActivity.this,mProductPurchaseResponceList.getProductDetails().get(position).getKit_Dtls());
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);

    }

    /**
     * Before showing the bar, its spinner drawable is tinted with progressbarcolor using MULTIPLY.
     * Hiding uses GONE, so the bar gives up its layout space.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);

        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }







}
