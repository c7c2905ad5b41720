/*
 * Shows the payments received between the FDate and TDate extras, which PayReceivedDateActivity
 * passes already in MM/dd/yyyy. onCreate reads the extras, shows them in the second toolbar title,
 * loads the stored user name and session id, registers as the manager's listener and sends the
 * request. When the manager reports ReasonCode 1, the stored reply's PaymentReceived list is bound
 * to the RecyclerView. Other outcomes either show a message and close the screen or hand off to
 * login when the session has ended.
 */
package com.IxreDex.android.PaymentsReceived;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.Genology.GeneAdapter;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class PaymentsReceivedActivity extends AppCompatActivity implements View.OnClickListener , PaymentReceivedResponseListener {

    private final String TAG = "PaymentsReceivedActivity";

    private Toolbar toolbar;
    private TextView AppTitleTextView,AppTitleTextView2;
    private ImageView BackButton;

    private PaymentsReceivedRecyclerviewAdapter mProductStockRecyclerviewAdapter;
    private ListView mListView;
    private GeneAdapter mGeneAdapter;
    String FDate,TDate;

    /**
     * Reply read back from the manager inside each callback; the manager keeps the parsed reply,
     * and this screen only takes a reference to it.
     */
    private PaymentReceivedResponsePojo mProdStockResponsePojo;
    private String username,SesId;

    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerviewListProductStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_lay_prod_stock_list);
        this.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mRecyclerviewListProductStock = (RecyclerView) findViewById(R.id.recyclerview_stock_List_Id);

        Intent intent = getIntent();
        // The extras are already day-and-month swapped by the date screen, so they go into the
        // request unchanged.
        FDate = intent.getStringExtra("FDate");
        TDate = intent.getStringExtra("TDate");

        toolbar = (Toolbar) findViewById(R.id.toolbar_stock);
        mProgressBar = (ProgressBar) findViewById(R.id.prod_stock_progressBar);

        setSupportActionBar(toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = (TextView) toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        AppTitleTextView.setText("Payment Received");
        // The second title line appears only on this screen and shows the requested range.
        AppTitleTextView2.setText("From : "+FDate+" To : "+TDate);
        Log.e(TAG, "onCreate: FDate "+FDate+" TDate "+TDate );

        // Must run before the request below, which needs username and SesId.
        getValues_from_apppreference();

        // Takes over the manager's single listener slot from the date screen, which is why that
        // screen registers again before each submit.
        PaymentsReceivedManager.getInstance().registerPaymentReceivedResponseListener(this);
        PaymentsReceivedManager.getInstance().sendPaymentsReceivedRequest(
                PaymentsReceivedActivity.this,
                username,
                SesId,
                FDate,
                TDate
        );

        // Finishes with the right slide animation, mirroring the left slide played on entry.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

    }

    /**
     * Copies the user name and session id from AppPreference into fields used by the request.
     */
    private void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(PaymentsReceivedActivity.this);
        username = appPreference.getUserName();
        SesId = appPreference.getUserSessionId();

        Log.i("TAG",(""+appPreference.getUserName()));
    }

    /**
     * Tints the indeterminate drawable with progressbarcolor before showing it; in this screen it
     * is only called with false, to hide the spinner once a callback runs.
     */
    private void toggleProgress(boolean visibility) {
        if(visibility) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Finishes with the exit animation on the toolbar back id; any other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_back_button:
                finish();
                this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Empties the manager's listener slot and drops its NetworkManager registration, whichever
     * screen registered last.
     */
    @Override
    protected void onDestroy() {
        PaymentsReceivedManager.getInstance().deregisterGeneListener();
        super.onDestroy();
    }

    /**
     * ReasonCode 1: builds a vertical LinearLayoutManager and a new adapter over the reply's
     * PaymentReceived list each time, replacing any earlier adapter.
     */
    @Override
    public void onPaymentReceivedResponseReceived() {
        Log.i(TAG, "  onProdStockResponseReceived    ");
        toggleProgress(false);
        this.mProdStockResponsePojo = PaymentsReceivedManager.getInstance().getProdStockResponsePojo();
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerviewListProductStock.setLayoutManager(mLayoutManager);
        mProductStockRecyclerviewAdapter = new PaymentsReceivedRecyclerviewAdapter(getApplicationContext(),mProdStockResponsePojo.getPaymentReceived());
        mRecyclerviewListProductStock.setAdapter(mProductStockRecyclerviewAdapter);
    }

    /**
     * Reached for any ReasonCode other than 1 or 2, or none; the check is on ReasonCode, not
     * Reason, so with a code present the toast shows whatever Reason holds. The screen then
     * closes.
     */
    @Override
    public void onPaymentReceivedResponseFailed() {
        this.mProdStockResponsePojo = PaymentsReceivedManager.getInstance().getProdStockResponsePojo();
        Log.i(TAG, "onProdStockResponseFailed   " + mProdStockResponsePojo.getReasonCode());
        toggleProgress(false);
        if(mProdStockResponsePojo.getReasonCode() != null )
        {
            Toast.makeText(PaymentsReceivedActivity.this, this.mProdStockResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(PaymentsReceivedActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * Hides the spinner and redirects to login through Utility.LoginRedirect; this screen is not
     * finished here.
     */
    @Override
    public void onPaymentReceivedSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onProdStockSessionOutResponseReceived");
        Utility.LoginRedirect(PaymentsReceivedActivity.this);
    }

    /**
     * Network-level failure: picks the message by Utility.isInternet, then closes the screen.
     */
    @Override
    public void onPaymentReceivedErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onProdStockErrorresponse");
        if (Utility.isInternet(PaymentsReceivedActivity.this)) {
            Utility.showMessage(PaymentsReceivedActivity.this, "please try later");
        } else {
            Utility.showMessage(PaymentsReceivedActivity.this, "No Internet Access");
        }
        finish();
    }

}
