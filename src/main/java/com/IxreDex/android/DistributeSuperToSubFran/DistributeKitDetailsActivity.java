/*
 * Shows the kit contents of one product, passed in by the screen that opened it. It reads a
 * Prod_Dtls from the intent extras and hands its kit list to Distri_kitDetails_Adapter in a
 * vertical RecyclerView. It also reads two integer positions and fetches the manager's cached
 * product-list response. Leaving by the back button or by system back plays the same right-side
 * transition.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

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

public class DistributeKitDetailsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private RecyclerView recyclerView_kitDetails;
    private Distri_kitDetails_Adapter mKitDtlsAdapter;
    private Prod_Dtls prod_dtls;
    private ProductListSuperToSubResponsePojo mProductListSuperToSubResponsePojo;
    int position, reqPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        // Plays the left-slide enter animation; the two exit paths below pair it with the
        // right-slide animation.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar_kit);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // overridePendingTransition is called after finish so it applies to this closing
                // transition.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Kit Details");

        mProgressBar = (ProgressBar) findViewById(R.id.recycler_kitDetails_progressBar);
        // Both integer extras default to 0 when the caller did not put them.
        position = getIntent().getIntExtra("kitposition", 0);
        reqPosition = getIntent().getIntExtra("position", 0);
        // The caller must put a Prod_Dtls under "prod_dtls"; without it prod_dtls is null and
        // building the adapter below fails.
        prod_dtls = getIntent().getParcelableExtra("prod_dtls");
        mProductListSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getProductListSuperToSubResponsePojo();
        recyclerView_kitDetails = (RecyclerView) findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(layoutManager);
        // The adapter shows whatever prod_dtls.getKit_Dtls() returns, with no copying or filtering
        // here.
        mKitDtlsAdapter = new Distri_kitDetails_Adapter(this, prod_dtls.getKit_Dtls());
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Tints the indeterminate drawable with the progress colour using MULTIPLY before showing it;
     * hiding uses GONE, so the bar takes no layout space.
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
