/*
 * Shows the details of one repurchase record sold to a sub franchisee, fetched through the
 * RepurchaseManager singleton. onCreate binds the views, reads the record id, date range and
 * confirm flag from the intent, registers this activity as the status listener and only then sends
 * the request, so the reply reaches it. Exactly one of four callbacks follows: success fills the
 * screen from the response object the manager holds; failure, error and session-out show a message
 * or redirect and mostly close the screen. Click handling opens the product, invoice and
 * transaction log screens.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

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

/**
 * Serves as both the click handler for the toolbar back arrow and the three links, and as the
 * listener RepurchaseManager calls back once the status request ends.
 */
public class RepurchaseStatusDetailsActivity extends AppCompatActivity implements View.OnClickListener, RepSuperStatusResponseListener{
    private ProgressBar mProgressBar;
    private AppPreference appPreference;
    /**
     * Record id from the "REPURCHASE_INVID" extra; "0" means there is nothing to show, and any
     * other value must parse as an int when the invoice link is tapped.
     */
    private String SrNo;
    private LinearLayout mBillLayout, invoicelayout;
    private TextView mTxtBillNo, mTxtBillDt, mTxtSoldToFranId, mTxtSoldToFullName, mTxtFranId, mTxtShopName, mTxtShopCity, mTxtReqDate;
    private TextView mTxtTotAmt, mTxtRedemptionAmt, mTxtPayableAmt, mTxtMOP, mTxtchqNo, mTxtchqDate, mTxtbnkName, mTxtDelivered, mTxtDeliveryDate1, mTxtDetails, mTxtSplAddNote;
    private static final String TAG = RepurchaseStatusDetailsActivity.class.getSimpleName();
    private TextView AppTitleTextView, mProductDetails, mInvoicetextview, mTransactionLog;
    private Toolbar toolbar;
    private ImageView BackButton;
    private LinearLayout mDelivery_Report,deliverydateLayout_id,txtDetailslayout_id,txtSplAddNotelayout_id;
    private TextView txFromDate_sup_status, txtToDate_sup_status;
    /**
     * Date range and confirm flag taken from the intent and passed unchanged into the request; a
     * Cnfrmflag of "N" also hides the invoice and transaction log links.
     */
    private String edtTDate, edtFDate, Cnfrmflag;

    /**
     * Filled from the manager in the success and failure callbacks, then read by getStatusDetails
     * to fill the views.
     */
    private RepSuperStatusResponsePojo mRepSuperStatusResponsePojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repurchase_super_status_activity);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar_repsupstats);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        mProgressBar = (ProgressBar) findViewById(R.id.status_progressBar);
        mBillLayout = (LinearLayout) findViewById(R.id.BillLayout_sup_status);
        invoicelayout = (LinearLayout) findViewById(R.id.invoicelayout);
        mDelivery_Report = (LinearLayout) findViewById(R.id.Delivery_Report_sup_status);
        deliverydateLayout_id = (LinearLayout) findViewById(R.id.deliverydateLayout_id);
        txtDetailslayout_id = (LinearLayout) findViewById(R.id.txtDetailslayout_id);
        txtSplAddNotelayout_id = (LinearLayout) findViewById(R.id.txtSplAddNotelayout_id);
        txFromDate_sup_status = (TextView) findViewById(R.id.txFromDate_sup_status);
        txtToDate_sup_status = (TextView) findViewById(R.id.txtToDate_sup_status);
        mTxtBillNo = (TextView) findViewById(R.id.txtBillNo_sup_status);
        mTxtBillDt = (TextView) findViewById(R.id.txtBillDt_sup_status);
        mTxtSoldToFranId = (TextView) findViewById(R.id.txtSoldToFranId_sup_status);
        mTxtSoldToFullName = (TextView) findViewById(R.id.txtSoldToFullName_sup_status);
        mTxtFranId = (TextView) findViewById(R.id.txtFranId_sup_status);
        mTxtShopName = (TextView) findViewById(R.id.txtShopName_sup_status);
        mTxtShopCity = (TextView) findViewById(R.id.txtShopCity_sup_status);
        mTxtTotAmt = (TextView) findViewById(R.id.txtTotAmt_sup_status);
        mTxtRedemptionAmt = (TextView) findViewById(R.id.txtRedemptionAmt_sup_status);
        mTxtPayableAmt = (TextView) findViewById(R.id.txtPayableAmt_sup_status);
        mTxtReqDate = (TextView) findViewById(R.id.txtReqDate_sup_status);
        mTxtMOP = (TextView) findViewById(R.id.txtMOP_sup_status);
        mTxtchqNo = (TextView) findViewById(R.id.txtchqNo_sup_status);
        mTxtchqDate = (TextView) findViewById(R.id.txtchqDate_sup_status);
        mTxtbnkName = (TextView) findViewById(R.id.txtbnkName_sup_status);
        mTxtDelivered = (TextView) findViewById(R.id.txtDelivered_sup_status);
        mTxtDeliveryDate1 = (TextView) findViewById(R.id.txtDeliveryDate1_sup_status);
        mTxtDetails = (TextView) findViewById(R.id.txtDetails_sup_status);
        mTxtSplAddNote = (TextView) findViewById(R.id.txtSplAddNote_sup_status);
        mProductDetails = (TextView) findViewById(R.id.productDetails_sup_status);
        mInvoicetextview = (TextView) findViewById(R.id.invoicetextview_sup_status);
        mTransactionLog = (TextView) findViewById(R.id.TransactionLog_sup_status);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Sold to Sub Franchisee");


        mProductDetails.setOnClickListener(this);
        mInvoicetextview.setOnClickListener(this);
        mTransactionLog.setOnClickListener(this);


        // The "REPURCHASE_INVID" and "Cnfrmflag" extras must be present, because both strings are
        // compared with equals below and a null would throw.
        SrNo = getIntent().getStringExtra("REPURCHASE_INVID");
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");
        Cnfrmflag = getIntent().getStringExtra("Cnfrmflag");

        // Unconfirmed records get no invoice or transaction log link; the title is set to the same
        // text as above.
        if (Cnfrmflag.equals("N")){
            mInvoicetextview.setVisibility(View.GONE);
            mTransactionLog.setVisibility(View.GONE);
            AppTitleTextView.setText("Product Sold to Sub Franchisee");
        }

        // The user name, session id and franchisee type stored in preferences identify the caller
        // in the request.
        appPreference = new AppPreference(this);
        String AndroidId = appPreference.getUserName();
        String SessionId = appPreference.getUserSessionId();
        String fran_Type = appPreference.getFranType();

        // An id of "0" closes the screen at once with a toast and sends no request.
        if (SrNo.equals("0")) {
            Log.e(TAG, "onCreate: sr no = 0 testing");
            Toast.makeText(getApplicationContext(), "No Details Found", Toast.LENGTH_LONG).show();
            // after displaying the message finish this activity automatically
            finish();
        }else{
            Log.e(TAG, "onCreate: sr no = 1 testing");
            // Registering before sending ensures the response callbacks reach this instance.
            RepurchaseManager.getInstance().registerSuperStatusListener(this);
            RepurchaseManager.getInstance()
                    .sendRepSuperStatusRequest(this, new RepSuperStatusRequestPojo(AndroidId, SessionId, edtFDate,edtTDate, SrNo,Cnfrmflag), fran_Type);
            // INVISIBLE keeps the invoice area's space in the layout but hides it until data
            // arrives; the success callback shows it again.
            invoicelayout.setVisibility(View.INVISIBLE);
        }
        // The spinner runs on both branches and is hidden only by the success, session-out or
        // error callback.
        toggleProgress(true);
    }

    /**
     * Shows the indeterminate bar tinted with the app's progress colour via a MULTIPLY filter, or
     * removes it from layout with GONE.
     */
    private void toggleProgress(boolean isprogress) {
        if (isprogress) {
            mProgressBar.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {

            mProgressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Dispatches on the clicked view's id; the back arrow and the links all play the same slide
     * transitions used on entry and exit.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (view.getId() == R.id.productDetails_sup_status) {
            // The product details screen is started without extras.
            Intent i = new Intent(this, RepSubStatusProdDtlsActivty.class);
            startActivity(i);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }else if (view.getId() == R.id.invoicetextview_sup_status) {
            Intent i = new Intent(this, InoviceActivity.class);
            // The invoice screen gets type "F" and the record id as an int, so a non-numeric SrNo
            // makes parseInt throw NumberFormatException here.
            i.putExtra("InvType", "F");
            i.putExtra("REPURCHASE_INVID", Integer.parseInt(SrNo));
            startActivity(i);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }else if (view.getId() == R.id.TransactionLog_sup_status) {
            // The transaction log screen is started without extras.
            Intent i = new Intent(this, RepStatusTransactionLogActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    /**
     * Keeps the hardware back button's exit animation the same as the toolbar back arrow's.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Success path: stop the spinner, take the response the manager now holds, copy it into the
     * views, then reveal the invoice area hidden in onCreate.
     */
    @Override
    public void onRepSuperStatusResponseReceived() {
        toggleProgress(false);
        mRepSuperStatusResponsePojo = RepurchaseManager.getInstance().getRepSuperStatusResponsePojo();
        getStatusDetails();
        invoicelayout.setVisibility(View.VISIBLE);
    }

    /**
     * Copies each response field straight into its label; Head1 and Head2 fill the from-date and
     * to-date headers. Afterwards it hides rows that do not apply to this record.
     */
    private void getStatusDetails() {
        txFromDate_sup_status.setText(mRepSuperStatusResponsePojo.getHead1());
        txtToDate_sup_status.setText(mRepSuperStatusResponsePojo.getHead2());
        mTxtBillNo.setText(mRepSuperStatusResponsePojo.getBill_No_Disp_Result());
        mTxtBillDt.setText(mRepSuperStatusResponsePojo.getPaid_Dt());
        mTxtSoldToFranId.setText(mRepSuperStatusResponsePojo.getReq_To_Fran_Id());
        mTxtSoldToFullName.setText(mRepSuperStatusResponsePojo.getReq_To_Fran_Name());
        mTxtFranId.setText(mRepSuperStatusResponsePojo.getReq_From_Fran_Id());
        mTxtShopName.setText(mRepSuperStatusResponsePojo.getReq_From_Fran_Name());
        mTxtShopCity.setText(mRepSuperStatusResponsePojo.getReq_From_Fran_City());
        mTxtTotAmt.setText(mRepSuperStatusResponsePojo.getTotAmt());
        mTxtRedemptionAmt.setText(mRepSuperStatusResponsePojo.getTot_Redemption_Amt());
        mTxtPayableAmt.setText(mRepSuperStatusResponsePojo.getActual_Paid_Amt());
        mTxtReqDate.setText(mRepSuperStatusResponsePojo.getPur_Date());
        mTxtMOP.setText(mRepSuperStatusResponsePojo.getMOP());
        mTxtchqNo.setText(mRepSuperStatusResponsePojo.getChkNo());
        mTxtchqDate.setText(mRepSuperStatusResponsePojo.getChkDt());
        mTxtbnkName.setText(mRepSuperStatusResponsePojo.getBank());
        mTxtDelivered.setText(mRepSuperStatusResponsePojo.getDelivered());
        mTxtDeliveryDate1.setText(mRepSuperStatusResponsePojo.getDeliveryDate());
        mTxtDetails.setText(mRepSuperStatusResponsePojo.getCourier());
        mTxtSplAddNote.setText(mRepSuperStatusResponsePojo.getAddress_Note());

        // The match is exact and case-sensitive: only "No" hides the delivery date, courier
        // details and address note rows, and a null Delivered value would throw.
        if (mRepSuperStatusResponsePojo.getDelivered().equals("No")){
            deliverydateLayout_id.setVisibility(View.GONE);
            txtDetailslayout_id.setVisibility(View.GONE);
            txtSplAddNotelayout_id.setVisibility(View.GONE);
        }
        // "N.A." as the displayed bill number means no bill exists, so the whole bill block is
        // removed from the layout.
        if (mRepSuperStatusResponsePojo.getBill_No_Disp_Result().equals("N.A.")){
            mBillLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Failure path: shows the server's reason, or a generic retry message when no reason is set,
     * then closes the screen.
     */
    @Override
    public void onRepSuperStatusResponseFailed() {
        mRepSuperStatusResponsePojo = RepurchaseManager.getInstance().getRepSuperStatusResponsePojo();
        if (mRepSuperStatusResponsePojo.getReason() == null) {
            Utility.showMessage(this, "Please try later");
        } else {
            // The reason text is shown with one leading space added.
            Utility.showMessage(this, " " + mRepSuperStatusResponsePojo.getReason());
        }
        Log.i(TAG, "onRepSuperStatusResponseFailed");
        finish();
    }

    /**
     * Session expiry: hides the spinner and hands control to Utility.LoginRedirect; this method
     * does not call finish itself.
     */
    @Override
    public void onRepSuperStatusSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onRepSuperStatusSessionOutResponse");
        Utility.LoginRedirect(this);
    }

    /**
     * Transport error: the message depends on whether Utility.isInternet reports a connection, and
     * the screen closes either way.
     */
    @Override
    public void onRepSuperStatusErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this)) {

            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
