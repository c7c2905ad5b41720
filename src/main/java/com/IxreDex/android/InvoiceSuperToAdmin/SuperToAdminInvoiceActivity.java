/*
 * Shows a single invoice fetched from the server. onCreate takes the invoice id from the launching
 * intent and the user name and session id from AppPreference. It then registers with the
 * SuperToAdminInvoiceManager singleton, sends the request and keeps the invoice layout hidden
 * behind a progress bar. The manager answers through one of the listener callbacks: success fills
 * the text views and picks which tax rows to show, failure and network error show a message and
 * close the screen, and session expiry hands off to the login redirect. onDestroy deregisters, so
 * any reply that arrives later is dropped.
 */
package com.IxreDex.android.InvoiceSuperToAdmin;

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

public class SuperToAdminInvoiceActivity extends Activity implements SuperToAdminInvoiceResponseListener{

    private final String TAG = SuperToAdminInvoiceActivity.class.getSimpleName();
    /**
     * Invoice id from the REPURCHASE_INVID extra, or 0 when the extra is absent; inoviceNo holds
     * the same value as text for the request.
     */
    private  int invNo;
    private TextView txtBillNo,txtBillDt,txtOrderNo,txtOrderDt,txtGSTNo,txtMemId,txtFullName,txtFranId,txtShopName,txtShopCity;
    private TextView  TotAmt,invoice;
    private TextView   txtTotGST,txtTotQty,txtvattinNo,txtcstNo;

    /**
     * Assigned only in the failure path, from the manager's last parsed reply, so the reason text
     * can be read.
     */
    private SuperToAdminInvoiceResponsePojo inoviceResponsePojo;

    private ImageView BackButton;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private String inoviceNo;
    private Intent intent;
    private String loginName, sesId;

    private ProgressBar mProgressBar;
    private LinearLayout invoicelayLinearLayout,lay_soldByFran,lay_gst_id,lay_cstNo_id,lay_vattinNo_id;
    private AppPreference appPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inovice);
        // Enter animation; the back button and onBackPressed use the matching right-hand pair when
        // the screen closes.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);


       toolbar = (Toolbar) findViewById(R.id.toolbarinv);
        BackButton = (ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
                // Follows finish() so the exit animation applies to this activity as it closes.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });


        invoicelayLinearLayout = (LinearLayout) findViewById(R.id.invoicelayout);
        mProgressBar = (ProgressBar)findViewById(R.id.invoice_progressBar);
        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Invoice");

        // init binds the views used below and in the callbacks, and getValues_from_apppreference
        // sets inoviceNo, so both must run before the request is sent.
        init();
        getValues_from_apppreference();

        appPreference = new AppPreference(this);
        String loginName = appPreference.getUserName();
        String sesId = appPreference.getUserSessionId();



        Log.i(TAG, "Send Request : ");
        mProgressBar.setVisibility(View.VISIBLE);
        // Registration comes before sending because the manager ignores any reply that arrives
        // while no listener is set.
        SuperToAdminInvoiceManager.getInstance().registerInoviceListener(this);
        SuperToAdminInvoiceManager.getInstance().sendInoviceRequest(SuperToAdminInvoiceActivity.this, new InoviceRequestPojo(loginName, sesId, inoviceNo));
        // Stays hidden until a successful reply makes it visible; the failure paths finish the
        // activity instead.
        invoicelayLinearLayout.setVisibility(View.GONE);

        invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the details screen with no extras, so that screen gets nothing about this
                // invoice from here.
                Intent i = new Intent(SuperToAdminInvoiceActivity.this, InvoiceDetailsActivity.class);
                startActivity(i);

            }
        });


    }

    /**
     * Reads the invoice id and credentials; for example an extra of 1523 gives invNo 1523 and
     * inoviceNo "1523", and a missing extra gives "0".
     */
    private void getValues_from_apppreference() {

        intent = getIntent();
        invNo = intent.getIntExtra("REPURCHASE_INVID", 0);
        inoviceNo = String.valueOf(invNo);
        AppPreference appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        Log.i("TAG",""+appPreference.getUserName());
        Log.i("TAG",""+appPreference.getUserSessionId());

    }


    /**
     * Binds every view used by the callbacks; the sold-by-franchise row is hidden here, and
     * nothing in this class shows it again.
     */
    private void init() {

        invoice = (TextView)findViewById(R.id.invoicetextview);
        txtBillNo = (TextView)findViewById(R.id.txtBillNo);
        txtBillDt = (TextView)findViewById(R.id.txtBillDt);
        txtOrderNo =(TextView)findViewById(R.id.txtOrderNo);
        txtOrderDt =(TextView)findViewById(R.id.txtorderDttxtorderDt);
        txtGSTNo = (TextView)findViewById(R.id.txtgstNo);
        txtMemId = (TextView)findViewById(R.id.txtMemId);
        txtFullName = (TextView)findViewById(R.id.txtFullName);
        txtFranId = (TextView)findViewById(R.id.txtFranId);
        txtShopName = (TextView)findViewById(R.id.txtShopName);
        txtShopCity = (TextView)findViewById(R.id.txtShopCity);
        TotAmt = (TextView)findViewById(R.id.txtTotAmt);
        txtTotGST = (TextView)findViewById(R.id.txtTotGST);
        txtTotQty = (TextView)findViewById(R.id.txttotqty);
        txtvattinNo = (TextView)findViewById(R.id.txtvattinNo);
        txtcstNo = (TextView)findViewById(R.id.txtcstNo);
        //LinearLayout
        lay_vattinNo_id = (LinearLayout)findViewById(R.id.lay_vattinNo_id);
        lay_cstNo_id = (LinearLayout)findViewById(R.id.lay_cstNo_id);
        lay_gst_id = (LinearLayout)findViewById(R.id.lay_gst_id);

        lay_soldByFran = (LinearLayout)findViewById(R.id.lay_soldByFran);
        lay_soldByFran.setVisibility(View.GONE);



    }

    /**
     * true tints the indeterminate spinner with progressbarcolor using MULTIPLY and shows it;
     * false only hides it.
     */
    private void toggleProgress(boolean flag) {
        if (flag) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Copies reply strings straight into the views. The order-number view gets InvNo, the order
     * date gets SaleDt and the shop name gets FranName, while member id, full name and city are
     * not set here.
     */
    @Override
    public void onSuperToAdminInvoiceResponseReceived(SuperToAdminInvoiceResponsePojo inoviceResponsePojo) {

        toggleProgress(false);

      txtBillNo.setText(inoviceResponsePojo.getBillNo());
      txtBillDt.setText(inoviceResponsePojo.getBillDt());
       txtOrderNo.setText(inoviceResponsePojo.getInvNo());
      txtOrderDt.setText(inoviceResponsePojo.getSaleDt());
      txtGSTNo.setText(inoviceResponsePojo.getGST_No());
      txtTotGST.setText(inoviceResponsePojo.getTotGSTAmt());
      txtTotQty.setText(inoviceResponsePojo.getTotQty());
      TotAmt.setText(inoviceResponsePojo.getTotSale());
      txtFranId.setText(inoviceResponsePojo.getFranId());
      txtShopName.setText(inoviceResponsePojo.getFranName());
      txtvattinNo.setText(inoviceResponsePojo.getVatTin_No());
      txtcstNo.setText(inoviceResponsePojo.getCST_No());


        // Tax_Flag "1" hides the GST row and leaves the CST and VAT rows; any other value, such as
        // "0", hides CST and VAT and leaves GST.
        if(inoviceResponsePojo.getTax_Flag().equals("1")) {
            lay_gst_id.setVisibility(View.GONE);
        }
        else {
            lay_cstNo_id.setVisibility(View.GONE);
            lay_vattinNo_id.setVisibility(View.GONE);
        }
      invoicelayLinearLayout.setVisibility(View.VISIBLE);
        // The detail list is only counted for the log and is not displayed on this screen.
        Log.i(TAG, "List Size : " + inoviceResponsePojo.getInvDtls().size());

    }

    /**
     * Takes the reason text from the manager's stored reply, falls back to a generic message when
     * the reason is null, then closes the screen.
     */
    @Override
    public void onSuperToAdminInvoiceResponseFailed() {


        toggleProgress(false);

        Log.i(TAG, " onInoviceResponseFailed");
        inoviceResponsePojo = SuperToAdminInvoiceManager.getInstance().getinvoiceObject();
        if (inoviceResponsePojo.getReason() != null)
            Toast.makeText(SuperToAdminInvoiceActivity.this, inoviceResponsePojo.getReason(), Toast.LENGTH_LONG).show();

        else
            Toast.makeText(SuperToAdminInvoiceActivity.this, "please try later!!", Toast.LENGTH_LONG).show();

        finish();
    }

    /**
     * Leaves the progress bar as it is; control passes to Utility.LoginRedirect.
     */
    @Override
    public void onSuperToAdminInvoiceSessionOutResponse() {

        Log.i(TAG,"oninvoiceSessionOutResponse()");
        Utility.LoginRedirect(SuperToAdminInvoiceActivity.this);

    }


    /**
     * Called on transport failure rather than on a server reply. The message depends on whether
     * Utility.isInternet reports a connection, and the screen closes either way.
     */
    @Override
    public void onSuperToAdminInvoiceErrorresponse() {

        toggleProgress(false);

        Log.i(TAG, "onInvoiceErrorresponse()");
        if (Utility.isInternet(SuperToAdminInvoiceActivity.this)) {
            Utility.showMessage(SuperToAdminInvoiceActivity.this,"please try later");
        }
        else
            Utility.showMessage(SuperToAdminInvoiceActivity.this, "No Internet Access");
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the reverse animation applies to the closing activity.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Clears the manager's listener and removes the manager from NetworkManager, so a reply
        // arriving after this is ignored.
        SuperToAdminInvoiceManager.getInstance().deregisterLoginListener();
        super.onDestroy();
    }
}
