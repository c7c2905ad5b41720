/*
 * Shows the transaction log of the most recent status detail reply. The screen reads the reply
 * that SuperToAdminStatus_Manager has cached instead of taking data through the intent. It lists
 * the reply's log entries in a vertical RecyclerView, and both the toolbar back arrow and the
 * system back button close it with the reverse slide animation.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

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

public class SuperToAdminStatusDetailsTransactionLogActivity extends AppCompatActivity {

    private TextView AppTitleTextView;
    private ImageView BackButton;
    private Toolbar toolbar;
    private ProgressBar mProgressBar;
    private SuperToAdminStatusDetailResponsePojo mRepSuperStatusResponsePojo;
    private RecyclerView mRecyclerList;
    private SuperToAdminStatusDetailTransactionLogAdapter mRecyclerTransactionLogAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_status_transaction_activity);
        // Plays the slide-in animation on entry. The same pair is used when the list screen opens
        // its detail screen.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar_status_trans);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first and then overriding the transition makes the exit play the
                // right-hand animation instead of the default.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppTitleTextView.setText("Product Request to Admin Status ");

        mProgressBar = (ProgressBar) findViewById(R.id.transaction_progressBar);
        // Reads the singleton's cached detail reply. It is null until a detail response of reason
        // code 1, 0 or 2 has been parsed, and any later detail reply overwrites it.
        mRepSuperStatusResponsePojo = SuperToAdminStatus_Manager.getInstance().getSuperToAdminStatusDetailResponsePojo();
        if (mRepSuperStatusResponsePojo == null) {
            // The return is required: without it, getTransLogArr() below would be called on null
            // and throw.
            finish();
            return;
        }

        mRecyclerList = (RecyclerView) findViewById(R.id.recycler_transaction_log_id);
        // The list scrolls vertically, one log entry per row.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerList.setLayoutManager(mLinearLayoutManager);
        // The adapter receives the log array from the cached reply itself.
        mRecyclerTransactionLogAdapter = new SuperToAdminStatusDetailTransactionLogAdapter(this, mRepSuperStatusResponsePojo.getTransLogArr());
        mRecyclerList.setAdapter(mRecyclerTransactionLogAdapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the reverse animation replaces the default one when the system
        // back button closes the screen.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
