/*
 * Lists the products of the delivery last fetched by DeliveredIBDStatusManager, using the details
 * response that the manager cached rather than intent data. RecyclerviewProdDetailsAdapter shows
 * the list and reports taps back through kitItemClick. Each tap opens the kit details screen with
 * the tapped position.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import android.content.Intent;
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

public class DeliveredIBDStatusProdDtlsActivty extends AppCompatActivity implements View.OnClickListener,OnItemClickKitDetails {
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private RecyclerView mrecyclerviewListProdDetails;
    private RecyclerviewProdDetailsAdapter mRecyclerviewProdDetailsAdapter;
    /**
     * Shared with the details screen through the manager singleton instead of being passed in the
     * intent.
     */
    private DeliveredIBDStatusResponsePojo mRepSuperStatusResponsePojo;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_status_prod_details_activity);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbar_repstatus);
        BackButton= toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        mProgressBar = findViewById(R.id.recycler_progressBar);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Products Deliveredto IBD");
        mrecyclerviewListProdDetails = findViewById(R.id.recyclerview_prod_details_status_id);
        LinearLayoutManager mLayoutManagerProductEnquiry = new LinearLayoutManager(getApplicationContext());
        mrecyclerviewListProdDetails.setLayoutManager(mLayoutManagerProductEnquiry);
        // The cached response is set by a successful details request. Without it (the screen
        // recreated after the process was killed) the screen closes.
        mRepSuperStatusResponsePojo = DeliveredIBDStatusManager.getInstance().getRepSuperStatusResponsePojo();
        if (mRepSuperStatusResponsePojo == null) {
            finish();
            return;
        }
        // The adapter receives the product list from the cached response and this activity as its
        // tap callback.
        mRecyclerviewProdDetailsAdapter = new RecyclerviewProdDetailsAdapter(this, mRepSuperStatusResponsePojo.getProductDtls(), this);
        mrecyclerviewListProdDetails.setAdapter(mRecyclerviewProdDetailsAdapter);


    }


    /**
     * Required by View.OnClickListener; the back button has its own anonymous listener, so nothing
     * is handled here.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Only the list position travels, under the extra kitposition; no product data is put into the
     * intent.
     */
    @Override
    public void kitItemClick(int position) {
        Intent kitDetails = new Intent(this, KitDetailsActivity.class);
        kitDetails.putExtra("kitposition", position);
        startActivity(kitDetails);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Plays the same reverse slide as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
