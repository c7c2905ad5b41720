/*
 * Shows the details of one product sold to an IBD. onCreate reads a serial number, a date range
 * and a confirm flag from the launching Intent. It registers this screen with the
 * SoldIBDStatusManager singleton, sends a detail request and shows a spinner. The manager answers
 * through one of four listener methods. On success the response object is read back from the
 * manager, copied into text views, and some sections are hidden depending on the values. On
 * failure or error the screen shows a message and closes, and on session-out it redirects to
 * login. Three links open the product details, invoice and transaction log screens.
 */
package com.IxreDex.android.SolIBDStatus;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

public class SoldIBDStatusDetailsActivity extends AppCompatActivity implements View.OnClickListener,SoldIBDStatusResponseListener {

    private static final String TAG = SoldIBDStatusDetailsActivity.class.getSimpleName();

    private ImageView BackButton;

    private TextView AppTitleTextView;

    private TextView mInvoicetextview, mProductDetails,mTransactionLog;

    private Toolbar toolbar;

    private AppPreference appPreference;

    /**
     * SrNo2 holds the "invoiceSold" extra. "0" means there is nothing to load, and any other value
     * must be numeric because onClick parses it as an int. Cnfrmflag "N" marks a request that is
     * not yet confirmed.
     */
    private String SrNo2, edtTDate, edtFDate,Cnfrmflag;

    private LinearLayout mBillLayout, mDelivery_Report, invoicelayout, deliverydateLayout_id,txtDetailslayout_id,txtSplAddNotelayout_id;

    /**
     * Set only from the manager's stored response inside the listener callbacks. It is null until
     * one of them runs.
     */
    private SoldIBDStatusResponsePojo mSoldSuperStatusResponsePojo;

    /**
     * Each of these is filled once in getStatusDetails from the getter of the matching response
     * field.
     */
    private TextView mTxtDetails, mTxtSplAddNote, mTxtBillDt, mTxtBillNo, mTxtSoldToFullName, mTxtSoldToFranId, mTxtFranId, mTxtShopName,
            mTxtShopCity, mTxtTotAmt, mTxtRedemptionAmt, mTxtPayableAmt, mTxtReqDate, mTxtMOP, mTxtchqNo, mTxtchqDate, mTxtbnkName,
            mTxtDelivered, mTxtDeliveryDate1, txFromDate_sup_status, txtToDate_sup_status;

    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sold_status_detail_act);
        toolbar = findViewById(R.id.sold_toolbar_sold);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);

        mProgressBar =  findViewById(R.id.sold_status_progressBar);
        mBillLayout =  findViewById(R.id.sold_BillLayout_sup_status);
        invoicelayout =  findViewById(R.id.sold_invoicelayout);
        mDelivery_Report =  findViewById(R.id.sold_Delivery_Report_sup_status);
        deliverydateLayout_id =  findViewById(R.id.sold_deliverydateLayout_id);
        txtDetailslayout_id =  findViewById(R.id.sold_txtDetailslayout_id);
        txtSplAddNotelayout_id =  findViewById(R.id.sold_txtSplAddNotelayout_id);

        txFromDate_sup_status = findViewById(R.id.sold_txFromDate_sup_status);
        txtToDate_sup_status = findViewById(R.id.sold_txtToDate_sup_status);
        mTxtBillNo = findViewById(R.id.sold_txtBillNo_sup_status);
        mTxtBillDt = findViewById(R.id.sold_txtBillDt_sup_status);
        mTxtSoldToFranId = findViewById(R.id.sold_txtSoldToFranId_sup_status);
        mTxtSoldToFullName = findViewById(R.id.sold_txtSoldToFullName_sup_status);
        mTxtFranId = findViewById(R.id.sold_txtIBDID_delivered_status);
        mTxtShopName = findViewById(R.id.sold_txtIBDName_delivered_status);
        mTxtShopCity = findViewById(R.id.sold_txtShopCity_sup_status);
        mTxtTotAmt = findViewById(R.id.sold_txtTotAmt_sup_status);
        mTxtRedemptionAmt = findViewById(R.id.sold_txtRedemptionAmt_sup_status);
        mTxtPayableAmt = findViewById(R.id.sold_txtPayableAmt_sup_status);
        mTxtReqDate = findViewById(R.id.sold_txtReqDate_sup_status);
        mTxtMOP = findViewById(R.id.sold_txtMOP_sup_status);
        mTxtchqNo = findViewById(R.id.sold_txtchqNo_sup_status);
        mTxtchqDate = findViewById(R.id.sold_txtchqDate_sup_status);
        mTxtbnkName = findViewById(R.id.sold_txtbnkName_sup_status);
        mTxtDelivered = findViewById(R.id.sold_txtDelivered_sup_status);
        mTxtDeliveryDate1 = findViewById(R.id.sold_txtDeliveryDate1_sup_status);
        mTxtDetails = findViewById(R.id.sold_txtDetails_sup_status);
        mTxtSplAddNote = findViewById(R.id.sold_txtSplAddNote_sup_status);

        mProductDetails = (TextView) findViewById(R.id.sold_productDetails_sup_status);
        mInvoicetextview = (TextView) findViewById(R.id.sold_invoicetextview_sup_status);
        mTransactionLog=(TextView)findViewById(R.id.sold_TransactionLog_sup_status);

        //Change Action-bar Title Name
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Sold to IBD");
        mProductDetails.setOnClickListener(this);
        mInvoicetextview.setOnClickListener(this);
        mTransactionLog.setOnClickListener(this);

        // Cnfrmflag and SrNo2 are dereferenced right away with equals, so the launching Intent
        // must supply both extras or onCreate throws.
        SrNo2 = getIntent().getStringExtra("invoiceSold");
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");
        Cnfrmflag=getIntent().getStringExtra("Cnfrmflag");
        // An unconfirmed request has no invoice or transaction log yet, so those two links are
        // hidden and the title is replaced.
        if (Cnfrmflag.equals("N"))
        {
            mInvoicetextview.setVisibility(View.GONE);
            mTransactionLog.setVisibility(View.GONE);
            AppTitleTextView.setText("Req. Not Yet Confirmed");
        }
        appPreference = new AppPreference(this);
        String UserName = appPreference.getUserName();
        String SessionID = appPreference.getUserSessionId();
        String FranType = appPreference.getFranType();
        Log.e(TAG, "onCreate: " + SrNo2);
        // With serial "0" no request is sent. The toast is shown and the screen finishes, although
        // the code still runs on to toggleProgress below before onCreate returns.
        if(SrNo2.equals("0")){
            Log.e(TAG, "onCreate: sr no = 0 testing" );
            Toast.makeText(getApplicationContext(),"No Details Found",Toast.LENGTH_LONG).show();
            finish();
        }
        else{
            Log.e(TAG, "onCreate: sr no = 1 testing" );
            // Registration must come before sending so the response reaches this screen. It
            // overwrites the manager's single status listener slot, so only the most recently
            // registered screen gets the callbacks.
            SoldIBDStatusManager.getInstance().registerSuperStatusListener(this);
            SoldIBDStatusRequestPojo supStatusreq = new SoldIBDStatusRequestPojo(UserName, SessionID, edtFDate, edtTDate, SrNo2,Cnfrmflag);

            SoldIBDStatusManager.getInstance().sendSoldSuperStatusRequest(this, supStatusreq, FranType);
            // INVISIBLE rather than GONE keeps the layout's space while the data loads. The
            // success callback makes it VISIBLE.
            invoicelayout.setVisibility(View.INVISIBLE);
        }



        // The spinner stays up until a callback hides it. The failure callback does not hide it
        // but finishes the screen instead.
        toggleProgress(true);
    }
    /**
     * true tints the indeterminate drawable with the progress colour using MULTIPLY and shows it,
     * repeating the tint on every call. false removes the bar from layout with GONE.
     */
    private void toggleProgress(boolean value) {
        if (value) {
            Drawable mDrawable = mProgressBar.getIndeterminateDrawable();
            int mprogressbarcolor = getResources().getColor(R.color.progressbarcolor);
            mDrawable.setColorFilter(mprogressbarcolor, PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View v) {
        // Views are told apart by id. The back arrow closes with the same slide-right animation
        // that onBackPressed uses.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.sold_productDetails_sup_status) {
            // Start new list activity
            Intent mProdDtlsOfRepurchase = new Intent(this, SoldIBDStatusProdDtlsActivity.class);
            // The product details screen is started with no extras.
            startActivity(mProdDtlsOfRepurchase);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        } else if (v.getId() == R.id.sold_invoicetextview_sup_status) {
            // Start new list activity
            Intent mInvoice = new Intent(this, InoviceActivity.class);
            // The invoice screen gets type "I" and the serial as an int. For example, "125" is
            // passed as 125, while a non-numeric serial would throw NumberFormatException here.
            mInvoice.putExtra("InvType","I");
            mInvoice.putExtra("REPURCHASE_INVID", Integer.parseInt(SrNo2));
            startActivity(mInvoice);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
        else if (v.getId() == R.id.sold_TransactionLog_sup_status){
            Intent mTransaction=new Intent(this,SoldIBDStatusTransactionLogActivity.class);
            // The transaction log screen, like product details, is started without extras.
            startActivity(mTransaction);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Called by the manager when ReasonCode is 1. By then the manager has already stored the
     * parsed response, so it is read back here before the views are filled.
     */
    @Override
    public void onSoldSuperStatusResponseReceived() {
        toggleProgress(false);
        mSoldSuperStatusResponsePojo = SoldIBDStatusManager.getInstance().getSoldSuperStatusResponsePojo();
        getStatusDetails();
        // Reveals the invoice layout that onCreate made INVISIBLE.
        invoicelayout.setVisibility(View.VISIBLE);
    }

    private void getStatusDetails() {

        // Head1 and Head2 go into the from-date and to-date headings.
        txFromDate_sup_status.setText(mSoldSuperStatusResponsePojo.getHead1());
        txtToDate_sup_status.setText(mSoldSuperStatusResponsePojo.getHead2());
        mTxtBillNo.setText(mSoldSuperStatusResponsePojo.getBill_No_Disp_Result());
        mTxtBillDt.setText(mSoldSuperStatusResponsePojo.getPaid_Dt());
        mTxtSoldToFranId.setText(mSoldSuperStatusResponsePojo.getReq_To_Fran_Id());
        mTxtSoldToFullName.setText(mSoldSuperStatusResponsePojo.getReq_To_Fran_Name());
        mTxtFranId.setText(mSoldSuperStatusResponsePojo.getIBD_Id());
        mTxtShopName.setText(mSoldSuperStatusResponsePojo.getIBD_Name());
        mTxtShopCity.setText(mSoldSuperStatusResponsePojo.getReq_From_Fran_City());
        mTxtTotAmt.setText(mSoldSuperStatusResponsePojo.getTotAmt());
        mTxtRedemptionAmt.setText(mSoldSuperStatusResponsePojo.getTot_Redemption_Amt());
        mTxtPayableAmt.setText(mSoldSuperStatusResponsePojo.getActual_Paid_Amt());
        mTxtReqDate.setText(mSoldSuperStatusResponsePojo.getPur_Date());
        mTxtMOP.setText(mSoldSuperStatusResponsePojo.getMOP());
        mTxtchqNo.setText(mSoldSuperStatusResponsePojo.getChkNo());
        mTxtchqDate.setText(mSoldSuperStatusResponsePojo.getChkDt());
        mTxtbnkName.setText(mSoldSuperStatusResponsePojo.getBank());
        mTxtDelivered.setText(mSoldSuperStatusResponsePojo.getDelivered());
        mTxtDeliveryDate1.setText(mSoldSuperStatusResponsePojo.getDeliveryDate());
        mTxtDetails.setText(mSoldSuperStatusResponsePojo.getCourier());
        mTxtSplAddNote.setText(mSoldSuperStatusResponsePojo.getAddress_Note());
        // Exact, case-sensitive match. A value of "No" hides the delivery date, courier details
        // and special address note rows, and any other value leaves them shown. getDelivered must
        // not be null or equals throws.
        if (mSoldSuperStatusResponsePojo.getDelivered().equals("No")) {
            deliverydateLayout_id.setVisibility(View.GONE);
            txtDetailslayout_id.setVisibility(View.GONE);
            txtSplAddNotelayout_id.setVisibility(View.GONE);
        }
        // The server marks a missing bill with "N.A.", and the whole bill block is then hidden.
        // Hidden sections are never shown again, which is enough because the data is loaded once
        // per screen.
        if (mSoldSuperStatusResponsePojo.getBill_No_Disp_Result().equals("N.A.")) {
            mBillLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Called for ReasonCode 0. A null reason gives a generic message; otherwise the server's
     * reason is shown after a leading space. The screen always closes afterwards.
     */
    @Override
    public void onSoldSuperStatusResponseFailed() {
        mSoldSuperStatusResponsePojo = SoldIBDStatusManager.getInstance().getSoldSuperStatusResponsePojo();
        if (mSoldSuperStatusResponsePojo.getReason() == null) {
            Utility.showMessage(this, "Please try later");
        } else {
            Utility.showMessage(this, " " + mSoldSuperStatusResponsePojo.getReason());
        }

        Log.i(TAG, "onSoldSuperStatusResponseFailed");
        finish();
    }

    /**
     * Called for ReasonCode 2. The spinner is hidden and the user is sent to login through
     * Utility.LoginRedirect.
     */
    @Override
    public void onSoldSuperStatusSessionOutResponse() {
        toggleProgress(false);

        Log.i(TAG, "onRepSuperStatusSessionOutResponse");
        Utility.LoginRedirect(this);
    }

    /**
     * Called when the network request itself fails. Utility.isInternet chooses between a retry
     * message and a no-connection message, and the screen then closes.
     */
    @Override
    public void onSoldSuperStatusErrorresponse() {
        toggleProgress(false);

        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
