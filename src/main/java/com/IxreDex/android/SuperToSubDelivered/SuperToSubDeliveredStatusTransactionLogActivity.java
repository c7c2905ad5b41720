/*
 * Builds a screen with a back-arrow toolbar and a vertical list that shows the response's
 * transaction log entries through an adapter. onCreate sets up the toolbar, reads the shared
 * response and binds its log list. Opening uses the left-slide animation pair; the back arrow and
 * the system back button both leave with the right-slide pair.
 */
package com.IxreDex.android.SuperToSubDelivered;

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

/**
 * Shows the transaction log of the current delivered-status response. The data comes from the
 * SuperToSubDeliveredManager singleton, not from the Intent, so it must be stored there before
 * this screen starts. If the manager returns null, the screen closes.
 */
public class SuperToSubDeliveredStatusTransactionLogActivity extends AppCompatActivity {

    /**
     * Read from the shared manager in onCreate; it is not saved to or restored from instance
     * state.
     */
    private SuperToSubDeliveredStatusResponsePojo mSuperToSubDeliveredStatusResponsePojo;
    private RecyclerView mRecyclerList;
    private SuperToSubDeliveredRecyclerTransactionLogAdapter mSuperToSubDeliveredRecyclerTransactionLogAdapter;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertosub_delivered_status_transaction_activity);
        // Placed right after setContentView, so the left-slide pair replaces the default opening
        // transition.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.supertosub_delivered_toolbar_status_trans);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs before overridePendingTransition so that the right-slide pair
                // applies to this exit.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Delivered to Sub Fran. ");
        mProgressBar = (ProgressBar)findViewById(R.id.supertosub_delivered_transaction_progressBar);
        mSuperToSubDeliveredStatusResponsePojo = SuperToSubDeliveredManager.getInstance().getSuperToSubDeliveredStatusResponsePojo();
        // Checked before the list is set up, so no adapter is created for a null response. The
        // return skips the rest of onCreate.
        if (mSuperToSubDeliveredStatusResponsePojo == null) {
            finish();
            return;
        }
        mRecyclerList = (RecyclerView) findViewById(R.id.supertosub_delivered_recycler_transaction_log_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerList.setLayoutManager(linearLayoutManager);
        Log.e("Alex", "onCreate: "+mSuperToSubDeliveredStatusResponsePojo.getTransLogArr() );
        // The adapter receives the response's own TransLogArr list. If the setter was never called
        // it gets null; after unparceling it gets a list that may be empty.
        mSuperToSubDeliveredRecyclerTransactionLogAdapter = new SuperToSubDeliveredRecyclerTransactionLogAdapter(SuperToSubDeliveredStatusTransactionLogActivity.this, mSuperToSubDeliveredStatusResponsePojo.getTransLogArr());
        mRecyclerList.setAdapter(mSuperToSubDeliveredRecyclerTransactionLogAdapter);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first, then the exit animation is overridden
        // to match the back arrow.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
