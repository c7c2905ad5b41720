/*
 * Fetches the payment summary as soon as the screen opens and lists its rows in a RecyclerView.
 * Tapping a row's arrow sends a detail request for that row and shows the reply in a dialog. Both
 * requests go through the shared PaymentSumManager, which keeps the last summary and detail
 * replies. It calls this screen back through two registrations that are made in onCreate and
 * dropped in onDestroy. A failed or unreachable summary closes the screen; a failed detail only
 * shows a message.
 */
package com.IxreDex.android.PaymentSummary;

import android.app.AlertDialog;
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
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

/**
 * Lists the payment summary, one row per incentive with its due and paid amounts. A row with a
 * flag sends the detail request for that incentive and shows the reply in a dialog.
 */
public class PaymentSumActivity extends AppCompatActivity implements PaymentSumResponseListener,
        PaymentDetailResponseListener, onArrowbuttonclick {

    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerView;
    /**
     * Read once in onCreate and reused for every detail request.
     */
    private String username, SesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_sum);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar = findViewById(R.id.paysum_progressBar);
        mRecyclerView = findViewById(R.id.paysum_recycler_view);
        Toolbar toolbar = findViewById(R.id.toolbarsum);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Payment Summary");
        ImageView BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SesId = appPreference.getUserSessionId();
        // Summary and detail replies each go to their own listener; this screen takes both.
        PaymentSumManager.getInstance().registerPaymentSumListener(this);
        PaymentSumManager.getInstance().registerPaymentDetailListener(this);
        // Sent only after both registrations, so the reply has a target.
        PaymentSumManager.getInstance().sendPaymentSummaryRequest(this, username, SesId);
    }

    @Override
    public void onPaymentSumesponseReceived() {
        mProgressBar.setVisibility(View.GONE);
        // The layout manager and adapter are set only once the summary arrives. The adapter gets
        // this screen as the target for arrow clicks.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new PaymentSumRecyclerviewAdapter(this,
                PaymentSumManager.getInstance().getPaymentObject().getSummary_Arr(), this));
    }

    @Override
    public void onPaymentSumResponseFailed() {
        mProgressBar.setVisibility(View.GONE);
        // The reason comes from the stored summary reply, whose code did not mean success.
        Utility.showMessage(this, PaymentSumManager.getInstance().getPaymentObject().getReason());
        finish();
    }

    @Override
    public void onPaySumErrorresponse() {
        mProgressBar.setVisibility(View.GONE);
        Utility.showMessage(this, Utility.isInternet(this) ? "please try later" : "No Internet Access");
        finish();
    }

    @Override
    public void onPaymentSumSessionOutResponseReceived() {
        Utility.LoginRedirect(this);
    }

    /**
     * Asks for the tapped incentive (its flag is the type) in the summary's year and quarter.
     */
    @Override
    public void onArrowbuttonclick(int position) {
        // Year and quarter come from the summary reply, not from the row. The type is the row's
        // Summary_Inc_Flag, and position indexes the same Summary_Arr list the adapter was built
        // from.
        PaymentResponsePojo summary = PaymentSumManager.getInstance().getPaymentObject();
        // The progress bar returns while the detail loads. Every detail callback except
        // session-out hides it again.
        mProgressBar.setVisibility(View.VISIBLE);
        PaymentSumManager.getInstance().sendPaymentDetailRequest(this, username, SesId, summary.getYear(),
                summary.getQuarter(), summary.getSummary_Arr().get(position).getSummary_Inc_Flag());
    }

    @Override
    public void onPaymentDetailresponseReceived() {
        mProgressBar.setVisibility(View.GONE);
        PaymentDetailResponsePojo detail = PaymentSumManager.getInstance().getPaymentDetailObject();
        // For due 500, paid 300 and one payment, the message reads "Due : 500", "Paid : 300", then
        // a line of the form date, "Cheque", number, amount.
        StringBuilder message = new StringBuilder("Due : " + detail.getInc_Due() + "\nPaid : " + detail.getInc_Paid());
        for (PaymentDetail payment : detail.getDetails()) {
            message.append("\n").append(payment.getChkDt()).append("  Cheque ").append(payment.getChkNo())
                    .append("  ").append(payment.getAmount());
        }
        // With a null click listener, the Ok button only dismisses the dialog.
        new AlertDialog.Builder(this).setTitle(detail.getInc_Name()).setMessage(message)
                .setPositiveButton("Ok", null).show();
    }

    @Override
    public void onPaymentDetailSessionOutResponseReceived() {
        Utility.LoginRedirect(this);
    }

    @Override
    public void onPaymentDetailResponseFailed() {
        mProgressBar.setVisibility(View.GONE);
        // Unlike a failed summary, this keeps the screen open so another row can be tried.
        Utility.showMessage(this, PaymentSumManager.getInstance().getPaymentDetailObject().getReason());
    }

    @Override
    public void onPaySumDetailErrorresponse() {
        mProgressBar.setVisibility(View.GONE);
        Utility.showMessage(this, Utility.isInternet(this) ? "please try later" : "No Internet Access");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Undoes the two registrations made in onCreate, before the activity is torn down.
        PaymentSumManager.getInstance().deregisterPaymentSumListener();
        PaymentSumManager.getInstance().deregisterPaymentDetailListener();
        super.onDestroy();
    }
}
