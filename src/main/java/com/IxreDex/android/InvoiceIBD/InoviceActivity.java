/*
 * Fetches one invoice by the id in the launching Intent and fills a summary screen with its header
 * fields once a response arrives. onCreate binds the views, builds an InoviceRequestPojo from the
 * stored user name, session id and invoice number, and registers this activity with
 * InoviceManager. It then sends the request, keeping the content hidden behind a progress bar. The
 * manager reports back through the listener methods: success fills and reveals the layout, failure
 * and error show a message and close, and a session timeout redirects to login. Tapping the
 * invoice text opens InvoiceDetailsActivity, which reads the invoice from InoviceManager, and
 * onDestroy removes the listener.
 */
package com.IxreDex.android.InvoiceIBD;

import android.app.Activity;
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

import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class InoviceActivity extends Activity implements InoviceResponseListener {
    private final String TAG = InoviceActivity.class.getSimpleName();
    private ImageView BackButton;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    /**
     * The GST, CST and VAT TIN rows are shown or hidden by the tax flag in
     * onInoviceResponseReceived.
     */
    private LinearLayout invoicelayLinearLayout,lay_vattinNo_id,lay_cstNo_id,lay_gst_id,lay_soldByFran;
    private Intent intent;
    private int invInd;
    private AppPreference appPreference;

    private ProgressBar mProgressBar;

    private String loginName, sesId;
    private InoviceResponsePojo inoviceResponsePojo;
    private TextView txtBillNo,txtBillDt,txtOrderNo,txtOrderDt,txtGSTNo,txtTotGST,txtMemId,txtFullName,txtFranId,txtShopName,TotAmt,txtBuyer,invoice,
            txtTotQty,txtShopCity,txtvattinNo,txtcstNo;
    private  String inoviceNo ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_ibd_act);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar_invibd);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        invoicelayLinearLayout = (LinearLayout) findViewById(R.id.invoicelayout);
        mProgressBar = (ProgressBar) findViewById(R.id.invoice_progressBar);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Invoice");
        // init must run before the click listener below is set, because it is what assigns the
        // invoice view.
        init();
        // Sets inoviceNo, which the request needs, so this call must stay before the request is
        // built.
        getValues_from_apppreference();
        // Reads the same user name and session id again into locals, and these locals are what go
        // into the request.
        appPreference = new AppPreference(this);
        String userName = appPreference.getUserName();
        String userSessionId = appPreference.getUserSessionId();
//        Get Request Object
        InoviceRequestPojo invoiceRequest = new InoviceRequestPojo(userName, userSessionId, inoviceNo);
        Log.i(TAG, "Send Request : ");
        // Shown directly, so the tint applied in toggleProgress is not used here.
        mProgressBar.setVisibility(View.VISIBLE);
//        Register callback listener
        InoviceManager.getInstance().registerInoviceListener(this);
//        Send the invoice request through InoviceManager
        InoviceManager.getInstance().sendInoviceRequest(this, invoiceRequest);
        // Stays hidden until onInoviceResponseReceived makes it visible; the failure and error
        // paths close the screen without showing it.
        invoicelayLinearLayout.setVisibility(View.GONE);
        // Starts the line-item screen with no extras. That screen depends on InoviceManager still
        // holding an invoice and finishes at once if it does not.
        invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(InoviceActivity.this,InvoiceDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getValues_from_apppreference() {
        intent = getIntent();
        // A missing extra defaults to 0, so the request is then sent for invoice number "0". An
        // extra of 1234 becomes "1234".
        invInd = intent.getIntExtra("REPURCHASE_INVID", 0);
        inoviceNo = String.valueOf(invInd);
        AppPreference preference = new AppPreference(this);
        loginName = preference.getUserName();
        sesId = preference.getUserSessionId();
        Log.i("TAG", "" + preference.getUserName());
        Log.i("TAG", "" + preference.getUserSessionId());
    }

    private void init() {
        invoice=(TextView)findViewById(R.id.invoicetextview);
        txtBillNo = (TextView) findViewById(R.id.txtBillNo);
        txtBillDt = (TextView) findViewById(R.id.txtBillDt);
        txtOrderNo = (TextView) findViewById(R.id.txtOrderNo);
        txtOrderDt = (TextView) findViewById(R.id.txtorderDttxtorderDt);
        txtGSTNo = (TextView) findViewById(R.id.txtgstNo);
        txtMemId = (TextView) findViewById(R.id.txtMemId);
        txtFullName = (TextView) findViewById(R.id.txtFullName);
        txtFranId = (TextView) findViewById(R.id.txtIBDId);
        txtShopName = (TextView) findViewById(R.id.txtIBDName);
        txtBuyer = (TextView) findViewById(R.id.txtBuyer);
        TotAmt = (TextView) findViewById(R.id.txtTotAmt);
        txtTotGST = (TextView) findViewById(R.id.txtTotGST);
        txtTotQty=(TextView)findViewById(R.id.txttotqty);
        txtvattinNo=(TextView) findViewById(R.id.txtvattinNo);
        txtcstNo=(TextView) findViewById(R.id.txtcstNo);
        lay_vattinNo_id=(LinearLayout) findViewById(R.id.lay_vattinNo_id);
        lay_cstNo_id=(LinearLayout) findViewById(R.id.lay_cstNo_id);
        lay_gst_id=(LinearLayout) findViewById(R.id.lay_gst_id);
        lay_soldByFran=(LinearLayout) findViewById(R.id.lay_soldByFran);
    }
    /**
     * The visible branch tints the spinner before showing it. Every call in this class passes
     * false, which removes the bar from the layout.
     */
    private void toggleProgress(boolean visible) {
        if (visible) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
    @Override
    public void onInoviceResponseReceived(InoviceResponsePojo inoviceResponsePojo) {
        toggleProgress(false);
        txtBillNo.setText(inoviceResponsePojo.getBillNo());
        txtBillDt.setText(inoviceResponsePojo.getBillDt());
        txtOrderNo.setText(inoviceResponsePojo.getInvNo());
        txtOrderDt.setText(inoviceResponsePojo.getSaleDt());
        txtGSTNo.setText(inoviceResponsePojo.getGST_No());
        txtTotGST.setText(inoviceResponsePojo.getTotGSTAmt());
        txtTotQty.setText(inoviceResponsePojo.getTotQty());
        TotAmt.setText(inoviceResponsePojo.getTotSale());
        txtMemId.setText(inoviceResponsePojo.getFranId());
        txtFullName.setText(inoviceResponsePojo.getFranName());
        txtFranId.setText(inoviceResponsePojo.getIbdId());
        txtShopName.setText(inoviceResponsePojo.getIbdName());
        txtvattinNo.setText(inoviceResponsePojo.getVatTin_No());
        txtcstNo.setText(inoviceResponsePojo.getCST_No());
        txtBuyer.setText(inoviceResponsePojo.getBuyer());
        // A flag of "1" hides the GST row and keeps the CST and VAT TIN rows. Any other value,
        // such as "0", hides those two and keeps GST. getTax_Flag must not return null, since
        // equals is called on its result.
        if (inoviceResponsePojo.getTax_Flag().equals("1")){
            lay_gst_id.setVisibility(View.GONE);
        }else{
            lay_cstNo_id.setVisibility(View.GONE);
            lay_vattinNo_id.setVisibility(View.GONE);
        }

        invoicelayLinearLayout.setVisibility(View.VISIBLE);
        // Only logs the number of line items, and it needs getInvDtls to be non-null.
        Log.i(TAG, "List Size : " + inoviceResponsePojo.getInvDtls().size());
    }

    @Override
    public void onInoviceResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, " onInoviceResponseFailed");
        // This callback receives no object, so the reason is read from the invoice the manager
        // holds. That object is dereferenced without a check, so it must exist here.
        inoviceResponsePojo = InoviceManager.getInstance().getinvoiceObject();
        if (inoviceResponsePojo.getReason() != null) {
            Toast.makeText(InoviceActivity.this, inoviceResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(InoviceActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onSessionOutResponse() {
        Log.i(TAG, "oninvoiceSessionOutResponse()");
        Utility.LoginRedirect(InoviceActivity.this);
    }

    @Override
    public void onInvoiceErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, "onInvoiceErrorresponse()");
        // The wording depends on connectivity at the moment the error is reported, not when the
        // request was sent.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Deregisters before super.onDestroy so the manager stops calling into this activity and
        // its views. This pairs with the registration in onCreate.
        InoviceManager.getInstance().deregisterLoginListener();
        super.onDestroy();
    }
}
