/*
 * Shows the product lines of the sold-status response held by SoldIBDStatusManager and opens a
 * detail screen for a tapped row. onCreate wires the toolbar back arrow, reads the shared response
 * and gives its product list to RecyclerViewSoldProdDetailAdapter, with this activity as the click
 * callback. A tap lands in soldkitItemClick, which starts KitSoldDetailsActivity.
 */
package com.IxreDex.android.SolIBDStatus;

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

public class SoldIBDStatusProdDtlsActivity extends AppCompatActivity implements View.OnClickListener, OnItemClickSoldKitDetails {
    private SoldIBDStatusResponsePojo mSoldSuperStatusResponsePojo;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private RecyclerView mrecyclerviewListProdDetails;
    /**
     * Stays null when the screen closes early because no response is held.
     */
    private RecyclerViewSoldProdDetailAdapter mRecyclerViewSoldProdDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sold_status_prod_details_activity);
        toolbar = findViewById(R.id.toolbar_soldstatus);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // finish() runs before the transition override so the right-slide applies to this exit;
        // onBackPressed does the same, so both ways out look alike.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        mProgressBar = findViewById(R.id. recycler_progressBar);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Sold to IBD");
        mrecyclerviewListProdDetails = findViewById(R.id.sold_recyclerview_prod_details_status_id);
        // Without a layout manager a RecyclerView shows no rows; this one stacks them vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mrecyclerviewListProdDetails.setLayoutManager(layoutManager);
        // The response comes from the manager singleton, not from the intent. It must be stored
        // before this screen starts; if it is null, the screen closes.
        mSoldSuperStatusResponsePojo = SoldIBDStatusManager.getInstance().getSoldSuperStatusResponsePojo();
        if (mSoldSuperStatusResponsePojo == null) {
            finish();
            return;
        }
        // The product list is passed without a null or empty check. Passing this twice gives the
        // adapter both a context and the OnItemClickSoldKitDetails callback.
        mRecyclerViewSoldProdDetailAdapter = new RecyclerViewSoldProdDetailAdapter
                (this, mSoldSuperStatusResponsePojo.getProductDtls(), this);
        mrecyclerviewListProdDetails.setAdapter(mRecyclerViewSoldProdDetailAdapter);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void soldkitItemClick(int position) {
        // Only the row index travels, under the key "soldkitposition"; no product data is copied
        // into the intent. The left-slide entry mirrors the right-slide exit.
        Intent intent = new Intent(this, KitSoldDetailsActivity.class);
        intent.putExtra("soldkitposition", position);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


}
