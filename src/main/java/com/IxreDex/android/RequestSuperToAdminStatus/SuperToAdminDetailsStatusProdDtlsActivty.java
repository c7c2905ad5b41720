/*
 * Lists the products of one request to admin, using the detail response already held by the
 * SuperToAdminStatus_Manager singleton, and opens a kit details screen for a chosen product. No
 * request is sent here. If the manager has no detail response stored, the screen closes at once.
 * Tapping a product's kit entry serialises that product's kit details to JSON and hands them, with
 * the position, to KitDetailsActivity.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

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

import com.IxreDex.android.DeliveredStatusSuperToSub.KitDetailsActivity;
import com.IxreDex.android.R;
import com.google.gson.Gson;

/**
 * Receives kit taps from the product adapter through the OnItemClickKitDetails interface.
 */
public class SuperToAdminDetailsStatusProdDtlsActivty extends AppCompatActivity implements View.OnClickListener, com.IxreDex.android.DeliveredStatusSuperToSub.OnItemClickKitDetails {

    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private ImageView BackButton;
    private Toolbar toolbar;
    /**
     * Taken from the manager in onCreate and kept for later kit lookups by position.
     */
    private SuperToAdminStatusDetailResponsePojo mRepSuperStatusResponsePojo;
    private RecyclerView mrecyclerviewListProdDetails;
    private SuperToAdminProdDetailsAdapter mRecyclerviewProdDetailsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_status_prod_details_activity);

        this.overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar_repstatus);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        mProgressBar = (ProgressBar) findViewById(R.id.recycler_progressBar);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText((CharSequence) "Product Request to Admin Status");

        mrecyclerviewListProdDetails = (RecyclerView) findViewById(R.id.recyclerview_prod_details_status_id);
        // The layout manager is built with the application context rather than the activity.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mrecyclerviewListProdDetails.setLayoutManager(mLinearLayoutManager);

        //Getting the instance of Details Pojo
        SuperToAdminStatus_Manager mSuperToAdminStatus_Manager = SuperToAdminStatus_Manager.getInstance();
        // This detail response must be loaded before this screen starts. If it is null, the
        // screen closes.
        mRepSuperStatusResponsePojo = mSuperToAdminStatus_Manager.getSuperToAdminStatusDetailResponsePojo();
        if (mRepSuperStatusResponsePojo == null) {
            finish();
            return;
        }

        // The adapter gets the product list and this activity as its kit click callback.
        mRecyclerviewProdDetailsAdapter = new SuperToAdminProdDetailsAdapter(this, mRepSuperStatusResponsePojo.getProductDtls(), this);
        mrecyclerviewListProdDetails.setAdapter(mRecyclerviewProdDetailsAdapter);

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void kitItemClick(int position) {
        Intent intent = new Intent(SuperToAdminDetailsStatusProdDtlsActivty.this, KitDetailsActivity.class);
        intent.putExtra("kitposition", position);
        // The kit list is passed as a Gson JSON string under "kits", so KitDetailsActivity has to
        // parse it back from that string.
        intent.putExtra("kits", new Gson().toJson(mRepSuperStatusResponsePojo.getProductDtls().get(position).getKitDetails()));
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }
}
