/*
 * Shows the transaction log entries of the status response that RepurchaseManager holds, in a
 * vertical RecyclerView; the screen itself makes no request. Opening slides in from the left. Both
 * the toolbar arrow and the system back key close the screen with the right-slide animation.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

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

public class RepStatusTransactionLogActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private RepSuperStatusResponsePojo mRepSuperStatusResponsePojo;
    private RecyclerTransactionLogAdapter mRecyclerTransactionLogAdapter;
    private RecyclerView mRecyclerList;
    private ProgressBar mProgressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_status_transaction_activity);
        // Called right after setContentView so the left-slide animation applies to this screen
        // opening.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        //-------------- Inits ---------
        toolbar = (Toolbar) findViewById(R.id.toolbar_status_trans);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes first, then overridePendingTransition, so the right-slide animation
                // applies to the closing transition.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        // The title text is fixed here rather than read from resources.
        AppTitleTextView.setText("Product Sold to Sub Franchisee ");
        mProgressBar = findViewById(R.id.transaction_progressBar);
        // The response must be stored in RepurchaseManager before this screen opens. If it is
        // null, the screen closes.
        mRepSuperStatusResponsePojo= RepurchaseManager.getInstance().getRepSuperStatusResponsePojo();
        if (mRepSuperStatusResponsePojo == null) {
            finish();
            return;
        }

        // The list is set up only after the null check, so a missing response never reaches the
        // adapter.
        mRecyclerList=(RecyclerView)findViewById(R.id.recycler_transaction_log_id);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerList.setLayoutManager(mLinearLayoutManager);
        // The adapter receives the transaction log list straight from the stored response.
        mRecyclerTransactionLogAdapter=new RecyclerTransactionLogAdapter(this,mRepSuperStatusResponsePojo.getTransLogArr());
        mRecyclerList.setAdapter(mRecyclerTransactionLogAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives the system back key the same exit animation as the toolbar arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
