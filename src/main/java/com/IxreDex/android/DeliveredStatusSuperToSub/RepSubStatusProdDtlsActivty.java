/*
 * Shows the product list of the status response that RepurchaseManager holds, and leaves the
 * screen if none is stored. The activity acts as both context and kit click listener for
 * RecyclerviewProdDetailsAdapter. A tap on a row's kit link opens KitDetailsActivity and passes
 * the row index under the extra key "kitposition". Entry and exit use the same slide animations as
 * the transaction log screen.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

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

public class RepSubStatusProdDtlsActivty extends AppCompatActivity implements View.OnClickListener, OnItemClickKitDetails {
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private RecyclerviewProdDetailsAdapter mRecyclerviewProdDetailsAdapter;
    private RepSuperStatusResponsePojo mRepSuperStatusResponsePojo;
    private RecyclerView mrecyclerviewListProdDetails;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_status_prod_details_activity);
        // Runs after setContentView so the left-slide entry animation applies to this screen.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        //-------------- Inits ---------
        toolbar = (Toolbar) findViewById(R.id.toolbar_repstatus);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before setting the animation, so the right-slide transition applies to
                // leaving.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        mProgressBar = findViewById(R.id.recycler_progressBar);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Sold to Sub Franchisee");

        mrecyclerviewListProdDetails=(RecyclerView)findViewById(R.id.recyclerview_prod_details_status_id);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // The layout manager is attached before the null check, so an early finish leaves an empty
        // list with a layout manager and no adapter.
        mrecyclerviewListProdDetails.setLayoutManager(mLinearLayoutManager);


        // Uses the same stored response as the transaction log screen. If it is null, the screen
        // closes.
        mRepSuperStatusResponsePojo= RepurchaseManager.getInstance().getRepSuperStatusResponsePojo();
        if (mRepSuperStatusResponsePojo == null) {
            finish();
            return;
        }
        // this is passed twice: once as the adapter's context and once as the
        // OnItemClickKitDetails that receives kit taps.
        mRecyclerviewProdDetailsAdapter=new RecyclerviewProdDetailsAdapter(this,mRepSuperStatusResponsePojo.getProductDtls(),this);
        mrecyclerviewListProdDetails.setAdapter(mRecyclerviewProdDetailsAdapter);

    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Matches the exit animation of the toolbar back arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void kitItemClick(int position) {
        Intent mIntent1=new Intent(RepSubStatusProdDtlsActivty.this,KitDetailsActivity.class);
        // Only the int index is sent, under key "kitposition"; the receiving screen must read that
        // same key to find which product was tapped.
        mIntent1.putExtra("kitposition", position);
        startActivity(mIntent1);
        // Applies the left-slide animation to the kit details screen opening, as on entry here.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
