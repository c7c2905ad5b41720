/*
 * Shows the response's product list in a vertical RecyclerView and opens a kit-detail screen for a
 * tapped product. The adapter receives this activity as its item-click callback. Taps come back
 * through supertosubdeliveredkitItemClick, which puts the tapped position in the Intent for
 * SuperToSubKitDetailsActivity. That screen reads the response from the manager again, so the
 * manager must still hold the same response when a row is tapped.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.content.Intent;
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

public class SuperToSubDeliveredSubStatusProdDtlsActivity extends AppCompatActivity implements View.OnClickListener, OnSuperToSubDeliveredItemClickKitDetails {
    private static final String TAG = "SuperToSubDeliveredSubStatusProdDtlsActivity";
    private SuperToSubDeliveredStatusResponsePojo mSuperToSubDeliveredStatusResponsePojo;
    private RecyclerView mrecyclerviewListProdDetails;
    private SuperToSubDeliveredRecyclerviewProdDetailsAdapter mSuperToSubDeliveredRecyclerviewProdDetailsAdapter;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.supertosub_delivered_prod_details_activity);
        // Overrides the opening animation with the left-slide pair; the right-slide pair is used
        // on every exit.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.supertosub_toolbar_repstatus);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Runs after finish() so the right-slide pair applies to this exit.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });
        mProgressBar = (ProgressBar) findViewById(R.id.recycler_progressBar);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Delivered to Sub Fran.");
        mrecyclerviewListProdDetails = (RecyclerView) findViewById(R.id.supertosub_recyclerview_prod_details_status_id);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        mrecyclerviewListProdDetails.setLayoutManager(manager);
        // Same requirement as the other screens: the manager must already hold the response. A
        // null result closes the screen.
        mSuperToSubDeliveredStatusResponsePojo = SuperToSubDeliveredManager.getInstance().getSuperToSubDeliveredStatusResponsePojo();
        if (mSuperToSubDeliveredStatusResponsePojo == null) {
            finish();
            return;
        }
        Log.e("SuperToSubDeliv", "onCreate: "+mSuperToSubDeliveredStatusResponsePojo.getProductDtls() );
        // The third argument registers this activity as the item-click listener. The list passed
        // is the response's own ProductDtls object as held in the manager.
        mSuperToSubDeliveredRecyclerviewProdDetailsAdapter = new SuperToSubDeliveredRecyclerviewProdDetailsAdapter(SuperToSubDeliveredSubStatusProdDtlsActivity.this,mSuperToSubDeliveredStatusResponsePojo.getProductDtls(), this);
        mrecyclerviewListProdDetails.setAdapter(mSuperToSubDeliveredRecyclerviewProdDetailsAdapter);
    }

    /**
     * Required by View.OnClickListener; clicks routed here do nothing.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity before the exit animation is overridden to
        // match the back arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void supertosubdeliveredkitItemClick(int position) {

        Intent intent = new Intent(SuperToSubDeliveredSubStatusProdDtlsActivity.this, SuperToSubKitDetailsActivity.class);
        intent.putExtra("kitposition", position);
        startActivity(intent);
        // Placed after startActivity so the left-slide pair applies to the opening of the kit
        // screen.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
