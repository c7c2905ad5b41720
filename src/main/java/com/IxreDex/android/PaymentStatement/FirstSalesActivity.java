/*
 * Shows the statement rows handed over in the "paymentStatementRows" intent extra as a vertical
 * list. onCreate sets up the toolbar with a visible back arrow, reads the rows and picks the title
 * from the first row's View_Flag. setupRecyclerView then hands the list to
 * FeatureDataRecyclerviewAdapter. Leaving by either the toolbar arrow or the back key plays the
 * right-slide animation.
 */
package com.IxreDex.android.PaymentStatement;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class FirstSalesActivity extends Activity {

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private final String TAG = "FirstSalesActivity";
    private ListView mfirstListView;
    private firstsaleAdapter mfFirstsaleAdapter;

    //setting list adapter
    private RecyclerView mRecyclerView;
    private FeatureDataRecyclerviewAdapter mMyRecyclerViewAdapter;
    ArrayList<Features_Data> mAdapterData = new ArrayList<>();
    private PayStatementResponsePojo statementResponsePojo = PayStatementManager.getInstance().getPayStatementObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_first_sales);
        mRecyclerView = findViewById(R.id.paystate_recycler_view);

        Log.i(TAG, "FirstSalesActivity");

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbarfase);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Commission Details");

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        // Replaces the empty list created when the field was initialised. The extra must be
        // present and hold at least one row, because the next step reads index 0.
        mAdapterData = this.getIntent().getParcelableArrayListExtra("paymentStatementRows");


        // Only the first row decides the title: "I" gives the incentives title, and anything else
        // keeps the commission title.
        if (mAdapterData.get(0).getView_Flag().equals("I")) {
            AppTitleTextView.setText("Incentives Receieved Details");
        } else {
            AppTitleTextView.setText("Commission Details");
        }

        setupRecyclerView();
    }

    private void setupRecyclerView() {

        // Uses a vertical linear layout; the adapter needs no further setup.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        Log.e(TAG, "onCreateecyclerview: ");
        // Logs each row's SrNo1 at error level, one line per row, in list order.
        for (int i =0 ; i<mAdapterData.size();i++) {
            Log.e(TAG, "onCreateparcelable: " + mAdapterData.get(i).getSrNo1());
        }
        // The adapter fixes its item count from the list size at this call, so the list must be
        // complete by then.
        mMyRecyclerViewAdapter = new FeatureDataRecyclerviewAdapter(this,mAdapterData);

        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);


    }
    @Override
    public void onBackPressed() {
        // super finishes the activity first; the override then applies the right-slide exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
