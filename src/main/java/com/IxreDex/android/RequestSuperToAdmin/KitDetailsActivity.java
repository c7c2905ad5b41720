/*
 * Screen that lists the component items of one kit product. It reads a row index from the
 * launching intent and looks up that product in the response list held by the
 * ReqSuperToAdmin_Manager singleton. It then hands the product's kit item list to a
 * kitDetails_Adapter shown in a vertical RecyclerView. The toolbar back button closes the screen
 * with a slide animation. The singleton must already hold a response whose product list covers the
 * index, or the lookup fails.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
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

    private Toolbar toolbar;
    private ProgressBar mProgressBar;
    private RecyclerView recyclerView_kitDetails;
    private kitDetails_Adapter mKitDtlsAdapter;
    ArrayList<Kit_Dtls> mAdapterData = new ArrayList<>();
    private static final String TAG = "KitDetailsActivity";
    private ImageView BackButton;
    private TextView AppTitleTextView;
    int position;

    private SuperToAdminResponceList mProductPurchaseResponceList;
    private com.IxreDex.android.ProductPurchase.onBehalfofSubFran.ProductDetails prod_dtls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        toolbar = findViewById(R.id.toolbar_kit);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish() so the closing screen uses the right-side slide
                // transitions instead of the default ones.
                overridePendingTransition(
                        R.anim.trans_right_in,
                        R.anim.trans_right_out
                );
            }
        });

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Kit Details");
        mProgressBar = (ProgressBar) findViewById(R.id.recycler_kitDetails_progressBar);
        // Defaults to 0 when the extra is absent, so a missing index shows the first product's kit
        // items.
        position = getIntent().getIntExtra("kitposition", 0);
        mAdapterData = getIntent().getParcelableExtra("prod_dtls");
        mProductPurchaseResponceList = ReqSuperToAdmin_Manager.getInstance().getSuperToAdminResponceList();
        recyclerView_kitDetails = (RecyclerView) findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(layoutManager);
        // The same index picks the product for both the log and the adapter; an index outside the
        // product list throws IndexOutOfBoundsException here, before the adapter is built.
        Log.e(TAG, "record-kit: " + mProductPurchaseResponceList.getProductDetails().get(position).getKit_Dtls());
        mKitDtlsAdapter = new kitDetails_Adapter(KitDetailsActivity.this, mProductPurchaseResponceList.getProductDetails().get(position).getKit_Dtls());
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);

    }

    /**
     * When true, tints the indeterminate spinner with progressbarcolor using MULTIPLY and shows
     * it; when false, uses GONE so the bar takes no layout space.
     */
    private void toggleProgress(boolean isChecked) {
        if (isChecked) {
            mProgressBar.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.progressbarcolor),
                            PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

}
