/*
 * Lists the transaction-log entries of the sold-status response held by SoldIBDStatusManager, one
 * row per entry, with no row click handling. onCreate sets the layout and wires the toolbar back
 * arrow, then reads the shared response and binds its TransLogArr to
 * RecyclerSoldTransactionLogAdapter. Closing by the arrow or by system back plays the same
 * right-slide animation.
 */
package com.IxreDex.android.SolIBDStatus;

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

public class SoldIBDStatusTransactionLogActivity extends AppCompatActivity {
    private SoldIBDStatusResponsePojo mSoldSuperStatusResponsePojo;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerList;
    /**
     * Stays null when the screen closes because no response is held.
     */
    private RecyclerSoldTransactionLogAdapter mRecyclerSoldTransactionLogAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sold_status_transaction_activity);
        toolbar = findViewById(R.id.sold_toolbar_status_trans);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // The transition is overridden after finish() so that it applies to this exit.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Sold to IBD ");
        mProgressBar = findViewById(R.id. transaction_progressBar);
        // The response must already be held by SoldIBDStatusManager. If it is absent, the
        // screen closes.
        mSoldSuperStatusResponsePojo = SoldIBDStatusManager.getInstance().getSoldSuperStatusResponsePojo();
        if (mSoldSuperStatusResponsePojo == null) {
            finish();
            return;
        }
        // The list view is looked up only after the null check, so an early finish skips this
        // setup.
        mRecyclerList = findViewById(R.id.recycler_transaction_log_id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerList.setLayoutManager(layoutManager);
        // TransLogArr is passed without a null or empty check; the adapter gets only this context
        // and the list, with no click callback.
        mRecyclerSoldTransactionLogAdapter = new RecyclerSoldTransactionLogAdapter(this, mSoldSuperStatusResponsePojo.getTransLogArr());
        mRecyclerList.setAdapter(mRecyclerSoldTransactionLogAdapter);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
