/*
 * Shows the transaction log of the status response held by the shared status manager as a vertical
 * list. onCreate builds the toolbar and reads that response, closing the screen when it is absent.
 * Otherwise it hands the response's TransLogArr list to the adapter. Both ways out play the same
 * right-slide animation.
 */
package com.IxreDex.android.DeliveredStatusIBD;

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

public class DeliveredIBDStatusTransactionLogActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private RecyclerView mRecyclerList;
    private RecyclerTransactionLogAdapter mRecyclerTransactionLogAdapter;
    private DeliveredIBDStatusResponsePojo mRepSuperStatusResponsePojo;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_status_transaction_activity);
        // Called right after setContentView so that this pair replaces the default animation when
        // the screen opens.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar_status_trans);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first and then overriding the transition makes the close use the
                // right-slide pair instead of the default exit animation.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Products Delivered to IBD ");
        mProgressBar = (ProgressBar) findViewById(R.id.transaction_progressBar);
        // The result comes from the shared manager, not the intent, so it must be set before this
        // screen opens. If it is null, the screen closes.
        mRepSuperStatusResponsePojo = DeliveredIBDStatusManager.getInstance().getRepSuperStatusResponsePojo();
        if (mRepSuperStatusResponsePojo == null) {
            finish();
            return;
        }
        mRecyclerList = (RecyclerView) findViewById(R.id.recycler_transaction_log_id);
        // The layout manager is built with the application context, while the adapter below gets
        // the activity itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerList.setLayoutManager(linearLayoutManager);
        // getTransLogArr returns the response's own list reference, which is null if the response
        // was never given one. The rows come from that list only.
        mRecyclerTransactionLogAdapter = new RecyclerTransactionLogAdapter(this, mRepSuperStatusResponsePojo.getTransLogArr());
        mRecyclerList.setAdapter(mRecyclerTransactionLogAdapter);
    }

    @Override
    public void onBackPressed() {
        // The system back key ends with the same right-slide animation as the toolbar button.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
