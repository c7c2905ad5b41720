/*
 * Shows the details of one super-to-sub delivered record. It reads the record's serial number,
 * date range and confirmation flag from the launching intent, registers itself as the listener on
 * the SuperToSubDeliveredManager singleton, and sends a status request built from those extras and
 * the saved session. While the request is pending, a progress bar shows and the invoice section
 * stays invisible. The listener callbacks either copy the manager's stored response into the text
 * views, or show a message and close the screen, or hand off to the login redirect on session
 * expiry. Taps open product details, the invoice or the transaction log.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.Inovice.InoviceActivity;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class SuperToSubDeliveredStatusDetailsActivity extends AppCompatActivity implements View.OnClickListener, SuperToSubDeliveredStatusResponseListener {

    /**
     * Log tag for every Log call in this activity, taken from the class's simple name.
     */
    private static final String TAG = SuperToSubDeliveredStatusDetailsActivity.class.getSimpleName();

    //variables
    private TextView AppTitleTextView;
    private TextView txFromDate_sup_status;
    private TextView txtToDate_sup_status;
    private TextView mTxtBillNo;
    private TextView mTxtBillDt;
    private TextView mTxtSoldToFranId;
    private TextView mTxtSoldToFullName;
    private TextView mTxtFranId;
    private TextView mTxtShopName;
    private TextView mTxtShopCity;
    private TextView mTxtTotAmt;
    private TextView mTxtRedemptionAmt;
    private TextView mTxtPayableAmt;
    private TextView mTxtReqDate;
    private TextView mTxtMOP;
    private TextView mTxtchqNo;
    private TextView mTxtchqDate;
    private TextView mTxtbnkName;
    private TextView mTxtDelivered;
    private TextView mTxtDeliveryDate1;
    private TextView mTxtDetails;
    private TextView mTxtSplAddNote;
    private TextView mProductDetails;
    private TextView mInvoicetextview;
    private TextView mTransactionLog;
    /**
     * Container rows whose visibility depends on the response. The delivery date, details and
     * special address note rows, and mBillLayout, are hidden by getStatusDetails. invoicelayout
     * stays invisible until a response arrives.
     */
    private LinearLayout deliverydateLayout_id;
    private LinearLayout txtDetailslayout_id;
    private LinearLayout txtSplAddNotelayout_id;
    private LinearLayout mBillLayout;
    private LinearLayout mDelivery_Report;
    private LinearLayout invoicelayout;

    //other variables
    private Toolbar toolbar;
    private ImageView BackButton;
    private AppPreference appPreference;
    /**
     * Last response read from the manager singleton. It is set in the received and failed
     * callbacks and read by getStatusDetails.
     */
    private SuperToSubDeliveredStatusResponsePojo mSuperToSubDeliveredStatusResponsePojo;
    private ProgressBar mProgressBar;

    //helpers
    private String SrNo;
    /**
     * Both dates come from the launching intent's edtTDate and edtFDate extras. They go unchanged
     * into SuperToSubDeliveredStatusRequestPojo as its FDate and TDate.
     */
    private String edtTDate;
    private String edtFDate;
    /**
     * Confirmation flag from the intent. A value of "N" hides the invoice and transaction log
     * links, and the flag is also sent with the request. The list screen starts its child screens
     * with "Y" or "N".
     */
    private String Cnfrmflag;
    private String InvType;

    /**
     * The views must be looked up before the Cnfrmflag check, which hides two of them. The request
     * is sent only for a non-zero serial number. The spinner is shown at the end in either branch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertosub_delivered_status_activity);

        toolbar = (Toolbar) findViewById(R.id.toolbar_supertosubdelivered);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);

        mProgressBar = (ProgressBar) findViewById(R.id.supertosub_delivered_status_progressBar);

        //layouts
        mBillLayout = findViewById(R.id.supertosub_delivered_BillLayout_sup_status);
        invoicelayout = findViewById(R.id.supertosub_delivered_invoicelayout);
        mDelivery_Report = findViewById(R.id.supertosub_delivered_Delivery_Report_sup_status);
        deliverydateLayout_id = findViewById(R.id.supertosub_delivered_deliverydateLayout_id);
        txtDetailslayout_id = findViewById(R.id.supertosub_delivered_txtDetailslayout_id);
        txtSplAddNotelayout_id = findViewById(R.id.supertosub_delivered_txtSplAddNotelayout_id);

        //Textviews
        txFromDate_sup_status = findViewById(R.id.supertosub_delivered_txFromDate_sup_status);
        txtToDate_sup_status = findViewById(R.id.supertosub_delivered_txtToDate_sup_status);
        mTxtBillNo = findViewById(R.id.supertosub_delivered_txtBillNo_sup_status);
        mTxtBillDt = findViewById(R.id.supertosub_delivered_txtBillDt_sup_status);
        mTxtSoldToFranId = findViewById(R.id.supertosub_delivered_txtSoldToFranId_sup_status);
        mTxtSoldToFullName = findViewById(R.id.supertosub_delivered_txtSoldToFullName_sup_status);
        mTxtFranId = findViewById(R.id.supertosub_delivered_txtFranId_sup_status);
        mTxtShopName = findViewById(R.id.supertosub_delivered_txtShopName_sup_status);
        mTxtShopCity = findViewById(R.id.supertosub_delivered_txtShopCity_sup_status);
        mTxtTotAmt = findViewById(R.id.supertosub_delivered_txtTotAmt_sup_status);
        mTxtRedemptionAmt = findViewById(R.id.supertosub_delivered_txtRedemptionAmt_sup_status);
        mTxtPayableAmt = findViewById(R.id.supertosub_delivered_txtPayableAmt_sup_status);
        mTxtReqDate = findViewById(R.id.supertosub_delivered_txtReqDate_sup_status);
        mTxtMOP = findViewById(R.id.supertosub_delivered_txtMOP_sup_status);
        mTxtchqNo = findViewById(R.id.supertosub_delivered_txtchqNo_sup_status);
        mTxtchqDate = findViewById(R.id.supertosub_delivered_txtchqDate_sup_status);
        mTxtbnkName = findViewById(R.id.supertosub_delivered_txtbnkName_sup_status);
        mTxtDelivered = findViewById(R.id.supertosub_delivered_txtDelivered_sup_status);
        mTxtDeliveryDate1 = findViewById(R.id.supertosub_delivered_txtDeliveryDate1_sup_status);
        mTxtDetails = findViewById(R.id.supertosub_delivered_txtDetails_sup_status);
        mTxtSplAddNote = findViewById(R.id.supertosub_delivered_txtSplAddNote_sup_status);

        mProductDetails = (TextView) findViewById(R.id.supertosub_delivered_productDetails_sup_status);
        mInvoicetextview = (TextView) findViewById(R.id.supertosub_delivered_invoicetextview_sup_status);
        mTransactionLog = (TextView) findViewById(R.id.supertosub_delivered_TransactionLog_sup_status);


        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Delivered to Sub Fran.");

        //click Listener
        mProductDetails.setOnClickListener(this);
        mInvoicetextview.setOnClickListener(this);
        mTransactionLog.setOnClickListener(this);

        // The code below calls equals on SrNo and Cnfrmflag, so the launching screen must supply
        // both extras.
        SrNo = getIntent().getStringExtra("InvSrNo");
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");
        Cnfrmflag = getIntent().getStringExtra("Cnfrmflag");
        // unconfirmed requests have no invoice or transaction log
        if (Cnfrmflag.equals("N")) {
            mInvoicetextview.setVisibility(View.GONE);
            mTransactionLog.setVisibility(View.GONE);
            AppTitleTextView.setText("Product Delivered to Sub Fran.");
        }

        // Session values for the request: user name, session id and franchise type come from the
        // saved preferences.
        appPreference = new AppPreference(SuperToSubDeliveredStatusDetailsActivity.this);
        String SesUserId = appPreference.getUserName();
        String SesId = appPreference.getUserSessionId();
        String FranType = appPreference.getFranType();

        // A serial number of "0" means there is no record to show. The user is told nothing was
        // found and the screen closes without sending a request.
        if (SrNo.equals("0")) {
            Log.e(TAG, "onCreate: sr no = 0 testing");
            Toast.makeText(getApplicationContext(), "No Details Found", Toast.LENGTH_LONG).show();
            finish();
        } else {

            Log.e(TAG, "onCreate: sr no = 1 testing");

            //regitster listener
            SuperToSubDeliveredManager.getInstance().registerSuperStatusListener(this);
            SuperToSubDeliveredManager.getInstance().sendSuperToSubDeliveredStatusRequest(SuperToSubDeliveredStatusDetailsActivity.this, new SuperToSubDeliveredStatusRequestPojo(SesUserId, SesId, edtFDate, edtTDate, SrNo, Cnfrmflag), FranType, InvType);
            // INVISIBLE keeps the invoice section's space in the layout while hiding it, until
            // onSuperToSubDeliveredStatusResponseReceived makes it visible.
            invoicelayout.setVisibility(View.INVISIBLE);
        }
        // The spinner shown here is hidden again by the received, session-out and error callbacks.
        toggleProgress(true);
    }

    /**
     * When showing, the spinner is tinted with progressbarcolor using MULTIPLY. When hiding, GONE
     * removes it from the layout entirely rather than leaving a blank space.
     */
    private void toggleProgress(boolean show) {

        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * One listener serves the back button and the three links. Each branch compares the clicked
     * view's id, so only the matching one runs. Back closes with the right slide; the others open
     * a screen with the left slide.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }

        if (v.getId() == R.id.supertosub_delivered_productDetails_sup_status) {
            // The product details screen, like the transaction log below, is started with no
            // extras.
            startActivity(new Intent(SuperToSubDeliveredStatusDetailsActivity.this, SuperToSubDeliveredSubStatusProdDtlsActivity.class));
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        }
        if (v.getId() == R.id.supertosub_delivered_invoicetextview_sup_status) {
            Intent intent = new Intent(SuperToSubDeliveredStatusDetailsActivity.this, InoviceActivity.class);
            // The invoice screen gets type "F" and the serial number as an int id.
            // Integer.parseInt throws NumberFormatException if SrNo is not a number.
            intent.putExtra("InvType", "F");
            intent.putExtra("REPURCHASE_INVID", Integer.parseInt(SrNo));
            startActivity(intent);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
        if (v.getId() == R.id.supertosub_delivered_TransactionLog_sup_status) {
            startActivity(new Intent(SuperToSubDeliveredStatusDetailsActivity.this, SuperToSubDeliveredStatusTransactionLogActivity.class));
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    /**
     * System back closes the screen with the same right slide as the toolbar button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Hides the spinner, takes the response the manager has stored, fills the views, and then
     * reveals the invoice section.
     */
    @Override
    public void onSuperToSubDeliveredStatusResponseReceived() {
        toggleProgress(false);
        mSuperToSubDeliveredStatusResponsePojo = SuperToSubDeliveredManager.getInstance().getSuperToSubDeliveredStatusResponsePojo();
        Log.e(TAG, "onSuperToSubDeliveredStatusResponseReceived: "+mSuperToSubDeliveredStatusResponsePojo.toString());
        getStatusDetails();
        invoicelayout.setVisibility(View.VISIBLE);
    }

    /**
     * Copies each response field into its view. Some view names differ from their fields: Head1
     * and Head2 fill the from- and to-date views, Paid_Dt the bill date, Actual_Paid_Amt the
     * payable amount, Pur_Date the request date, and Courier the details. The hiding checks below
     * use exact, case-sensitive matches, so text such as "no" leaves the rows shown.
     */
    private void getStatusDetails() {

        txFromDate_sup_status.setText(mSuperToSubDeliveredStatusResponsePojo.getHead1());
        txtToDate_sup_status.setText(mSuperToSubDeliveredStatusResponsePojo.getHead2());
        mTxtBillNo.setText(mSuperToSubDeliveredStatusResponsePojo.getBill_No_Disp_Result());
        mTxtBillDt.setText(mSuperToSubDeliveredStatusResponsePojo.getPaid_Dt());
        mTxtSoldToFranId.setText(mSuperToSubDeliveredStatusResponsePojo.getReq_To_Fran_Id());
        mTxtSoldToFullName.setText(mSuperToSubDeliveredStatusResponsePojo.getReq_To_Fran_Name());
        mTxtFranId.setText(mSuperToSubDeliveredStatusResponsePojo.getReq_From_Fran_Id());
        mTxtShopName.setText(mSuperToSubDeliveredStatusResponsePojo.getReq_From_Fran_Name());
        mTxtShopCity.setText(mSuperToSubDeliveredStatusResponsePojo.getReq_From_Fran_City());
        mTxtTotAmt.setText(mSuperToSubDeliveredStatusResponsePojo.getTotAmt());
        mTxtRedemptionAmt.setText(mSuperToSubDeliveredStatusResponsePojo.getTot_Redemption_Amt());
        mTxtPayableAmt.setText(mSuperToSubDeliveredStatusResponsePojo.getActual_Paid_Amt());
        mTxtReqDate.setText(mSuperToSubDeliveredStatusResponsePojo.getPur_Date());
        mTxtMOP.setText(mSuperToSubDeliveredStatusResponsePojo.getMOP());
        mTxtchqNo.setText(mSuperToSubDeliveredStatusResponsePojo.getChkNo());
        mTxtchqDate.setText(mSuperToSubDeliveredStatusResponsePojo.getChkDt());
        mTxtbnkName.setText(mSuperToSubDeliveredStatusResponsePojo.getBank());
        mTxtDelivered.setText(mSuperToSubDeliveredStatusResponsePojo.getDelivered());
        mTxtDeliveryDate1.setText(mSuperToSubDeliveredStatusResponsePojo.getDeliveryDate());
        mTxtDetails.setText(mSuperToSubDeliveredStatusResponsePojo.getCourier());
        mTxtSplAddNote.setText(mSuperToSubDeliveredStatusResponsePojo.getAddress_Note());
//if only "Delivered" is "No" then hide "deliverydateLayout_id" & "txtDetailslayout_id" & "txtSplAddNotelayout_id"
        if (mSuperToSubDeliveredStatusResponsePojo.getDelivered().equals("No")) {
            deliverydateLayout_id.setVisibility(View.GONE);
            txtDetailslayout_id.setVisibility(View.GONE);
            txtSplAddNotelayout_id.setVisibility(View.GONE);
        }

        //if only "Bill No" == "N.A." hide "mBillLayout"
        if (mSuperToSubDeliveredStatusResponsePojo.getBill_No_Disp_Result().equals("N.A.")) {
            mBillLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the stored response for a reason. With no reason, a generic retry message is shown;
     * otherwise the reason is shown after a leading space. The screen closes either way.
     */
    @Override
    public void onSuperToSubDeliveredStatusResponseFailed() {
        mSuperToSubDeliveredStatusResponsePojo = SuperToSubDeliveredManager.getInstance().getSuperToSubDeliveredStatusResponsePojo();

        if (mSuperToSubDeliveredStatusResponsePojo.getReason() == null) {
            Utility.showMessage(SuperToSubDeliveredStatusDetailsActivity.this, "Please try later");
        } else {
            Utility.showMessage(SuperToSubDeliveredStatusDetailsActivity.this, " " + mSuperToSubDeliveredStatusResponsePojo.getReason());
        }
        Log.i(TAG, "onRepSuperStatusResponseFailed");
        finish();

    }

    /**
     * On session expiry, the spinner hides and Utility.LoginRedirect takes over. Unlike the other
     * failure paths, finish is not called here.
     */
    @Override
    public void onSuperToSubDeliveredStatusSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onRepSuperStatusSessionOutResponse");
        Utility.LoginRedirect(SuperToSubDeliveredStatusDetailsActivity.this);
    }

    /**
     * On a request error, Utility.isInternet chooses between a retry message and a no-connection
     * message, and then the screen closes.
     */
    @Override
    public void onSuperToSubDeliveredStatusErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(SuperToSubDeliveredStatusDetailsActivity.this)) {
            Utility.showMessage(SuperToSubDeliveredStatusDetailsActivity.this, "please try later");
        } else {
            Utility.showMessage(SuperToSubDeliveredStatusDetailsActivity.this, "No Internet Access");
        }
        finish();
    }
}
