/*
 * Shows the details of one delivery to an IBD, fetched from the server using the invoice id passed
 * in the starting intent. onCreate reads the intent extras and the stored session values. It then
 * registers this activity as the listener on DeliveredIBDStatusManager before sending the details
 * request, so the reply is dispatched back here. The manager answers through one of four listener
 * methods. On success the cached response is read back from the manager and copied into the text
 * views; failure, network error and session expiry show a message, close the screen or redirect to
 * login.
 */
package com.IxreDex.android.DeliveredStatusIBD;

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

public class DeliveredIBDStatusDetailsActivity extends AppCompatActivity implements View.OnClickListener, DeliveredIBDStatusResponseListener  {
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView txtToDate_sup_status, txFromDate_sup_status, AppTitleTextView;
    private TextView mProductDetails, mInvoicetextview;
    private TextView mTxtBillNo;
    private TextView mTxtBillDt;
    private TextView mTxtSoldToFranId;
    private TextView mTxtSoldToFullName;
    private TextView mTxtFranId, mTxtShopName;
    private TextView mTxtShopCity;
    private TextView mTxtTotAmt;
    private TextView mTxtRedemptionAmt;
    private TextView mTxtPayableAmt;
    private TextView mTxtReqDate;
    private TextView mTxtMOP, mTxtchqNo, mTxtchqDate, mTxtbnkName, mTxtDelivered, mTxtDeliveryDate1, mTxtDetails, mTxtSplAddNote;
    /**
     * Filled from the manager's cached response only when the success or failure callback arrives,
     * and null until then.
     */
    private DeliveredIBDStatusResponsePojo mRepSuperStatusResponsePojo;
    /**
     * Invoice id from the intent extra REPURCHASE_INVID, kept as a string; "0" means there is
     * nothing to show, and the invoice link parses it as an int.
     */
    private String SrNo;
    private static final String TAG = DeliveredIBDStatusDetailsActivity.class.getSimpleName();
    private ProgressBar mProgressBar;
    private LinearLayout deliverydateLayout_id, invoicelayout, mBillLayout, mDelivery_Report, txtDetailslayout_id, txtSplAddNotelayout_id;
    /**
     * Confirmation flag and date range from the intent, passed unchanged into the details request;
     * a flag of "N" also hides the invoice and transaction log links.
     */
    private String Cnfrmflag, edtTDate, edtFDate;
    private AppPreference appPreference;
    private TextView mTransactionLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.delivered_status_details_act);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbar_delst);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        mProgressBar = findViewById(R.id.status_progressBar);
        mBillLayout = findViewById(R.id.BillLayout_sup_status);

            invoicelayout = findViewById(R.id.invoicelayout);
        mDelivery_Report = findViewById(R.id.Delivery_Report_sup_status);
        deliverydateLayout_id = findViewById(R.id.deliverydateLayout_id);
        txtDetailslayout_id = findViewById(R.id.txtDetailslayout_id);
        txtSplAddNotelayout_id = findViewById(R.id.txtSplAddNotelayout_id);
        txFromDate_sup_status = findViewById(R.id.txFromDate_sup_status);
        txtToDate_sup_status = findViewById(R.id.txtToDate_sup_status);
        mTxtBillNo = findViewById(R.id.txtBillNo_sup_status);
        mTxtBillDt = findViewById(R.id.txtBillDt_sup_status);
        mTxtSoldToFranId = findViewById(R.id.txtSoldToFranId_sup_status);
        mTxtSoldToFullName = findViewById(R.id.txtSoldToFullName_sup_status);
        mTxtFranId = findViewById(R.id.txtIBDID_delivered_status);
        mTxtShopName = findViewById(R.id.txtIBDName_delivered_status);
        mTxtShopCity = findViewById(R.id.txtShopCity_sup_status);
        mTxtTotAmt = findViewById(R.id.txtTotAmt_sup_status);
        mTxtRedemptionAmt = findViewById(R.id.txtRedemptionAmt_sup_status);
        mTxtPayableAmt = findViewById(R.id.txtPayableAmt_sup_status);
        mTxtReqDate = findViewById(R.id.txtReqDate_sup_status);
        mTxtMOP =findViewById(R.id.txtMOP_sup_status);
        mTxtchqNo =findViewById(R.id.txtchqNo_sup_status);
        mTxtchqDate =findViewById(R.id.txtchqDate_sup_status);
        mTxtbnkName =findViewById(R.id.txtbnkName_sup_status);
        mTxtDelivered =findViewById(R.id.txtDelivered_sup_status);
        mTxtDeliveryDate1 =findViewById(R.id.txtDeliveryDate1_sup_status);
        mTxtDetails =findViewById(R.id.txtDetails_sup_status);
        mTxtSplAddNote =findViewById(R.id.txtSplAddNote_sup_status);
        mProductDetails = findViewById(R.id.productDetails_sup_status);
        mInvoicetextview = findViewById(R.id.invoicetextview_sup_status);
        mTransactionLog = findViewById(R.id.TransactionLog_sup_status);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Products Delivered to IBD");
        mProductDetails.setOnClickListener(this);
        mInvoicetextview.setOnClickListener(this);
        mTransactionLog.setOnClickListener(this);
        SrNo = getIntent().getStringExtra("REPURCHASE_INVID");
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");
        Cnfrmflag = getIntent().getStringExtra("Cnfrmflag");
        // equals is called on the extra directly, so the starting intent is expected to carry
        // Cnfrmflag; with "N" the two links are hidden before any data arrives.
        if (Cnfrmflag.equals("N")) {
            mInvoicetextview.setVisibility(View.GONE);
            mTransactionLog.setVisibility(View.GONE);
            AppTitleTextView.setText("Products Delivered to IBD");
        }
        appPreference = new AppPreference(this); //for app preference class
        // User name, session id and franchise type come from stored preferences; the first two go
        // into the request body, and the franchise type is only handed to the manager.
        String username = appPreference.getUserName();
        String mSessionID = appPreference.getUserSessionId();
        String mFranType = appPreference.getFranType();
        // An id of "0" closes the screen with a toast and sends no request, so the manager is
        // never registered for it.
        if (SrNo.equals("0")) {
            Log.e(TAG, "onCreate: sr no = 0 testing");
            Toast.makeText(getApplicationContext(), "No Details Found", Toast.LENGTH_LONG).show();
            finish();
        }
        else {
            Log.e(TAG, "onCreate: sr no = 1 testing");
            // Registration must come before the send, so that the manager already holds this
            // activity as its details listener when the response is dispatched; the manager keeps
            // only the most recently registered listener.
            DeliveredIBDStatusManager.getInstance().registerSuperStatusListener(this);
            DeliveredIBDStatusManager.getInstance().sendRepSuperStatusRequest(this, new DeliveredIBDStatusRequestPojo(username, mSessionID, edtFDate, edtTDate, SrNo, Cnfrmflag), mFranType);
            // INVISIBLE keeps the invoice block's space in the layout while it stays hidden until
            // onRepSuperStatusResponseReceived fills the fields and shows it.
            invoicelayout.setVisibility(View.INVISIBLE);
        }
        // The spinner stays up until a callback hides it; the success, session-out and error
        // callbacks call toggleProgress(false).
        toggleProgress(true);
    }

    /**
     * true shows the indeterminate spinner tinted with progressbarcolor through a MULTIPLY filter;
     * false removes it from the layout with GONE.
     */
    private void toggleProgress(boolean isShowProgress) {
        if (isShowProgress) {
            mProgressBar.getIndeterminateDrawable().
                    setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else
            mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is identified by its id; the back button runs finish first and then
        // plays the reverse slide animation.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.productDetails_sup_status) {
            // The product screen gets no extras, because it reads the same cached response from
            // the manager singleton.
            Intent intentProducts = new Intent(this, DeliveredIBDStatusProdDtlsActivty.class);
            startActivity(intentProducts);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        } else if (v.getId() == R.id.invoicetextview_sup_status) {
            Intent intent = new Intent(this, InoviceActivity.class);
            intent.putExtra("InvType", "I");
            // SrNo is converted to an int for the invoice screen and sent under the same
            // REPURCHASE_INVID key, with InvType "I".
            intent.putExtra("REPURCHASE_INVID", Integer.parseInt(SrNo));
            startActivity(intent);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        } else if (v.getId() == R.id.TransactionLog_sup_status) {
            // Like the product screen, the transaction log screen is started with no extras.
            Intent intent = new Intent(this, DeliveredIBDStatusTransactionLogActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    /**
     * Plays the same reverse slide as the toolbar back button, so both ways out look alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Reason code 1: the manager has already stored the parsed response, so it is fetched from
     * there rather than passed in, then rendered, and the invoice block is made visible.
     */
    @Override
    public void onRepSuperStatusResponseReceived() {
        toggleProgress(false);
        mRepSuperStatusResponsePojo = DeliveredIBDStatusManager.getInstance().getRepSuperStatusResponsePojo();
        getStatusDetails();
        invoicelayout.setVisibility(View.VISIBLE);
    }

    private void getStatusDetails() { //for setting delivered status details

        // Each view receives one response field as-is, e.g. Head1 and Head2 go into the from and
        // to date views.
        txFromDate_sup_status.setText(mRepSuperStatusResponsePojo.getHead1());
        txtToDate_sup_status.setText(mRepSuperStatusResponsePojo.getHead2());
        mTxtBillNo.setText(mRepSuperStatusResponsePojo.getBill_No_Disp_Result());
        mTxtBillDt.setText(mRepSuperStatusResponsePojo.getPaid_Dt());
        mTxtSoldToFranId.setText(mRepSuperStatusResponsePojo.getReq_To_Fran_Id());
        mTxtSoldToFullName.setText(mRepSuperStatusResponsePojo.getReq_To_Fran_Name());
        mTxtFranId.setText(mRepSuperStatusResponsePojo.getIBD_Id());
        mTxtShopName.setText(mRepSuperStatusResponsePojo.getIBD_Name());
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
        // When Delivered is "No", the delivery date, courier details and special address note rows
        // are hidden.
        if(mRepSuperStatusResponsePojo.getDelivered().equals("No")){
            deliverydateLayout_id.setVisibility(View.GONE);
            txtDetailslayout_id.setVisibility(View.GONE);
            txtSplAddNotelayout_id.setVisibility(View.GONE);
        }
        // A bill number of "N.A." hides the whole bill block.
        if(mRepSuperStatusResponsePojo.getBill_No_Disp_Result().equals("N.A.")){
            mBillLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reason code 0: the parsed response may carry the server's reason, which is shown when
     * present; otherwise a generic retry message appears, and the screen closes in both cases.
     */
    @Override
    public void onRepSuperStatusResponseFailed() {
        mRepSuperStatusResponsePojo = DeliveredIBDStatusManager.getInstance().getRepSuperStatusResponsePojo();
        if (mRepSuperStatusResponsePojo.getReason() == null) {
            Utility.showMessage(this, "Please try later");
        } else {
            String ans = "";
            Utility.showMessage(this, ans + " " + mRepSuperStatusResponsePojo.getReason());
        }
        Log.i(TAG, "onRepSuperStatusResponseFailed");
        finish();
    }

    /**
     * Reason code 2: the session has expired, so Utility.LoginRedirect sends the user to login;
     * this method does not finish the screen itself.
     */
    @Override
    public void onRepSuperStatusSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onRepSuperStatusSessionOutResponse");
        Utility.LoginRedirect(this);
    }

    /**
     * Called when the request fails at the network level; the message depends on whether
     * Utility.isInternet reports a connection, and the screen closes either way.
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
