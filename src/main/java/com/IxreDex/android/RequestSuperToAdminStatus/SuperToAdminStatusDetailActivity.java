/*
 * Shows the status of one product request to the admin. onCreate reads the request number, date
 * range and confirm flag from the launching intent, registers itself with the
 * SuperToAdminStatus_Manager singleton, sends a detail request and shows a spinner. The result
 * comes back through one of the four SuperToAdminStatusDetailResponseListener callbacks. On
 * success the response object is read back from the same manager and copied into the text views,
 * and some rows are hidden based on their values. Failure and error callbacks show a message and
 * close the screen, and a session timeout hands off to the login redirect.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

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

import com.IxreDex.android.InvoiceSuperToAdmin.SuperToAdminInvoiceActivity;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class SuperToAdminStatusDetailActivity extends AppCompatActivity implements View.OnClickListener, SuperToAdminStatusDetailResponseListener {
    private static final String TAG = SuperToAdminStatusDetailActivity.class.getSimpleName();
    private ImageView BackButton;
    private Toolbar toolbar;

    private ProgressBar mProgressBar;

    /**
     * SrNo holds the REPURCHASE_INVID extra as text. Cnfrmflag decides whether the invoice and
     * transaction log links are shown.
     */
    private String SrNo, Cnfrmflag;
    /**
     * The date range is not shown directly. It is only passed through into the detail request.
     */
    private String edtFDate, edtTDate;

    private LinearLayout mBillLayout, invoicelayout, mDelivery_Report, deliverydateLayout_id, txtDetailslayout_id, txtSplAddNotelayout_id;
    private TextView txFromDate_sup_status, txtToDate_sup_status, AppTitleTextView, mTxtBillNo, mTxtBillDt, mTxtSoldToFranId, mTxtSoldToFullName, mTxtFranId;
    private TextView mTxtShopName, mTxtShopCity, mTxtTotAmt, mTxtPayableAmt, mTxtRedemptionAmt, txtDepositedAmt, mTxtReqDate, mTxtMOP, mTxtchqNo, mTxtchqDate, mTxtbnkName;
    private TextView mTxtDelivered, mTxtDeliveryDate1, mTxtDetails, mTxtSplAddNote;
    private TextView mProductDetails, mInvoicetextview, mTransactionLog;
    /**
     * This is the response object last taken from the manager. It is set by the success and
     * failure callbacks and read by getStatusDetails.
     */
    private SuperToAdminStatusDetailResponsePojo mSuperToAdminStatusDetailResponsePojo;

    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertoadmin_status_details_act);

        // The left-in and left-out animation on entry is paired with the right-in and right-out
        // animation used by both exit paths (the toolbar back button and onBackPressed).
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = findViewById(R.id.toolbarrepst);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);

        mProgressBar = (ProgressBar) findViewById(R.id.status_progressBar);

        mBillLayout = findViewById(R.id.BillLayout_sup_status);
        invoicelayout = findViewById(R.id.invoicelayout);
        mDelivery_Report = findViewById(R.id.Delivery_Report_sup_status);
        deliverydateLayout_id = findViewById(R.id.deliverydateLayout_id);
        txtDetailslayout_id = findViewById(R.id.txtDetailslayout_id);
        txtSplAddNotelayout_id = findViewById(R.id.txtSplAddNotelayout_id);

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
        mTxtPayableAmt = (TextView) findViewById(R.id.txtPayableAmt_sup_status);
        mTxtRedemptionAmt = (TextView) findViewById(R.id.txtRedemptionAmt_sup_status);
        txtDepositedAmt = (TextView) findViewById(R.id.txtDepositedAmt_sup_status);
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

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Request to Admin Status");

        mProductDetails.setOnClickListener(this);
        mInvoicetextview.setOnClickListener(this);
        mTransactionLog.setOnClickListener(this);

        // Both REPURCHASE_INVID and Cnfrmflag are required. equals is called on them directly
        // below, and SrNo is also parsed as an int when the invoice is opened.
        SrNo = getIntent().getStringExtra("REPURCHASE_INVID");
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");
        Cnfrmflag = getIntent().getStringExtra("Cnfrmflag");

        // A flag of exactly "N" removes the invoice and transaction log links, leaving only
        // product details clickable. Any other value keeps all three.
        if(Cnfrmflag.equals("N")){
            mInvoicetextview.setVisibility(View.GONE);
            mTransactionLog.setVisibility(View.GONE);
            AppTitleTextView.setText("Product Request to Admin Status");
        };

        appPreference = new AppPreference(this);
        String mUsername = appPreference.getUserName();
        String mSessionValue = appPreference.getUserSessionId();

        // A request number of "0" means there is nothing to fetch. The screen shows a toast and
        // finishes without contacting the manager.
        if (SrNo.equals("0")){
            Log.e(TAG, "onCreate: sr no = 0 testing");
            Toast.makeText(getApplicationContext(), "No Details Found", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Log.e(TAG, "onCreate: sr no = 1 testing");
            // The listener is registered before the request is sent, so the manager has this
            // activity to call back with the result.
            SuperToAdminStatus_Manager.getInstance().registemSuperToAdminStatusDetailListener(this);
            SuperToAdminStatus_Manager.getInstance().sendSuperToAdminStatusDetailRequest(SuperToAdminStatusDetailActivity.this, new SuperToAdminStatusDetailsRequestPojo(mUsername,
                    mSessionValue, edtFDate, edtTDate, SrNo, Cnfrmflag));
            // The invoice section stays invisible (it still takes its space) until
            // onSuperToAdminStatusResponseReceived makes it visible.
            invoicelayout.setVisibility(View.INVISIBLE);
        }
        // This runs on both branches, so the spinner is also shown on the "0" path just before the
        // finish takes effect.
        toggleProgress(true);
    }

    /**
     * When shown, the spinner is tinted with the app's progress colour using a MULTIPLY filter.
     * When hidden it is set to GONE, so it frees its layout space.
     */
    private void toggleProgress(boolean toogle) {
        if (toogle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Finishing first and then overriding the transition makes the exit play the right-in and
        // right-out animations.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }else if (v.getId() == R.id.productDetails_sup_status) {

            // The product details screen is started with no extras.
            Intent intent = new Intent(SuperToAdminStatusDetailActivity.this, SuperToAdminDetailsStatusProdDtlsActivty.class);
            startActivity(intent);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        } else if (v.getId() == R.id.invoicetextview_sup_status) {

            Intent intent = new Intent(SuperToAdminStatusDetailActivity.this, SuperToAdminInvoiceActivity.class);
            // SrNo arrived as a String but is forwarded as an int extra under the same key, so it
            // must be numeric. For example, "1024" is sent as 1024.
            int get_billno = Integer.parseInt(SrNo);
            intent.putExtra("REPURCHASE_INVID", get_billno);
            startActivity(intent);
        } else if (v.getId() == R.id.TransactionLog_sup_status) {
            // The transaction log screen is also started with no extras.
            startActivity(new Intent(SuperToAdminStatusDetailActivity.this, SuperToAdminStatusDetailsTransactionLogActivity.class));
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Success path: hide the spinner, fetch the stored response from the manager, fill the views,
     * then reveal the invoice section that was hidden during loading.
     */
    @Override
    public void onSuperToAdminStatusResponseReceived() {

        toggleProgress(false);

        mSuperToAdminStatusDetailResponsePojo = SuperToAdminStatus_Manager.getInstance().getSuperToAdminStatusDetailResponsePojo();
        getStatusDetails();
        invoicelayout.setVisibility(View.VISIBLE);

    }

    /**
     * Copies the response strings into the views as they are, with no formatting. The sold-to
     * views take the Req_To values, and the franchise id, shop name and city views take the
     * Req_From values. The payable amount view shows Actual_Paid_Amt.
     */
    private void getStatusDetails() {

        txFromDate_sup_status.setText(mSuperToAdminStatusDetailResponsePojo.getHead1());
        txtToDate_sup_status.setText(mSuperToAdminStatusDetailResponsePojo.getHead2());
        mTxtBillNo.setText(mSuperToAdminStatusDetailResponsePojo.getBill_No_Disp_Result());
        mTxtBillDt.setText(mSuperToAdminStatusDetailResponsePojo.getPaid_Dt());
        mTxtSoldToFranId.setText(mSuperToAdminStatusDetailResponsePojo.getReq_To_Fran_Id());
        mTxtSoldToFullName.setText(mSuperToAdminStatusDetailResponsePojo.getReq_To_Fran_Name());
        mTxtFranId.setText(mSuperToAdminStatusDetailResponsePojo.getReq_From_Fran_Id());
        mTxtShopName.setText(mSuperToAdminStatusDetailResponsePojo.getReq_From_Fran_Name());
        mTxtShopCity.setText(mSuperToAdminStatusDetailResponsePojo.getReq_From_Fran_City());
        mTxtTotAmt.setText(mSuperToAdminStatusDetailResponsePojo.getTotAmt());
        mTxtRedemptionAmt.setText(mSuperToAdminStatusDetailResponsePojo.getTot_Redemption_Amt());
        mTxtPayableAmt.setText(mSuperToAdminStatusDetailResponsePojo.getActual_Paid_Amt());
        txtDepositedAmt.setText(mSuperToAdminStatusDetailResponsePojo.getDepoAmt());
        mTxtReqDate.setText(mSuperToAdminStatusDetailResponsePojo.getPur_Date());
        mTxtMOP.setText(mSuperToAdminStatusDetailResponsePojo.getMOP());
        mTxtchqNo.setText(mSuperToAdminStatusDetailResponsePojo.getChkNo());
        mTxtchqDate.setText(mSuperToAdminStatusDetailResponsePojo.getChkDt());
        mTxtbnkName.setText(mSuperToAdminStatusDetailResponsePojo.getBank());
        mTxtDelivered.setText(mSuperToAdminStatusDetailResponsePojo.getDelivered());
        mTxtDeliveryDate1.setText(mSuperToAdminStatusDetailResponsePojo.getDeliveryDate());
        mTxtDetails.setText(mSuperToAdminStatusDetailResponsePojo.getCourier());
        mTxtSplAddNote.setText(mSuperToAdminStatusDetailResponsePojo.getAddress_Note());

        // The comparison is case-sensitive. Only exactly "No" hides the delivery date, courier
        // details and address note rows, and nothing here makes them visible again.
        if(mSuperToAdminStatusDetailResponsePojo.getDelivered().equals("No")){
            deliverydateLayout_id.setVisibility(View.GONE);
            txtDetailslayout_id.setVisibility(View.GONE);
            txtSplAddNotelayout_id.setVisibility(View.GONE);
        };

        // A bill number of exactly "N.A." hides the whole bill block.
        if(mSuperToAdminStatusDetailResponsePojo.getBill_No_Disp_Result().equals("N.A.")){
            mBillLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Failure path: the response object is still read from the manager so its Reason can be shown.
     * Reason is prefixed with a space, and a generic message is used when it is null. The spinner
     * is left as is because the activity finishes right after.
     */
    @Override
    public void onSuperToAdminStatusResponseFailed() {
        mSuperToAdminStatusDetailResponsePojo = SuperToAdminStatus_Manager.getInstance().getSuperToAdminStatusDetailResponsePojo();
        if (mSuperToAdminStatusDetailResponsePojo.getReason() == null) {
            Utility.showMessage(SuperToAdminStatusDetailActivity.this, "Please try later");
        } else {
            Utility.showMessage(SuperToAdminStatusDetailActivity.this, " " + mSuperToAdminStatusDetailResponsePojo.getReason());
        }
        Log.i(TAG, "onRepSuperStatusResponseFailed");

        finish();
    }

    /**
     * Unlike the other failure callbacks, this one does not call finish. It only hides the spinner
     * and passes control to Utility.LoginRedirect.
     */
    @Override
    public void onSuperToAdminStatusSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onRepSuperStatusSessionOutResponse");
        Utility.LoginRedirect(this);
    }

    /**
     * Transport error: the message depends on whether Utility reports internet access. Either way
     * the screen closes afterwards.
     */
    @Override
    public void onSuperToAdminStatusErrorresponse() {
        toggleProgress(false);

        if (!Utility.isInternet(SuperToAdminStatusDetailActivity.this)) {
            Utility.showMessage(SuperToAdminStatusDetailActivity.this, "No Internet Access");
        }  else {
            Utility.showMessage(SuperToAdminStatusDetailActivity.this, "please try later");
        }

        finish();
    }
}
