/*
 * Shows one invoice. onCreate binds the views, takes the invoice id and type from the launching
 * Intent and the user name and session id from AppPreference. It then registers with the
 * InoviceManager singleton and sends an InoviceRequestPojo plus the invoice type, while the
 * progress bar shows and the invoice layout is hidden. InoviceManager answers through
 * InoviceResponseListener. Success fills the text fields from the reply, picks GST or VAT TIN/CST
 * rows by the tax flag and reveals the layout. Failure and error show a message and close, and
 * session expiry goes to login. onDestroy deregisters the listener.
 */
package com.IxreDex.android.Inovice;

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

/*
* Purpose:Display Invoice Details.
* */
public class InoviceActivity extends Activity implements InoviceResponseListener{
    private final String TAG=InoviceActivity.class.getSimpleName();
    //Toolbar view variable declare
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;

    private ProgressBar mProgressBar;
    private LinearLayout invoicelayLinearLayout;
    private String loginName;
    private String sesId;
    private InoviceResponsePojo inoviceResponsePojo;
    private Intent intent;
    /**
     * Invoice id from the extra REPURCHASE_INVID, defaulting to 0 when the extra is absent. For
     * example, 1042 becomes inoviceNo "1042", and a missing extra becomes "0".
     */
    private int invNo;
    /**
     * String form of invNo, sent as the invoice number inside the request object.
     */
    private  String inoviceNo;
    private TextView invoice;
    /**
     * Read from the extra InvType and passed to sendInoviceRequest beside the request object.
     */
    private String invType;
    private TextView txtBillNo,txtBillDt,txtOrderNo,txtOrderDt,txtGSTNo,txtTotGST,txtTotQty,TotAmt,TotPayableAmt,TotRedemptionAmt,txtMemId,txtFullName,txtFranId,txtShopName,txtShopCity,txtvattinNo,txtcstNo;
    private AppPreference appPreference;
    private String invoiceType;
    /**
     * Rows that onInoviceResponseReceived hides according to the tax flag.
     */
    private LinearLayout lay_gst_id,lay_vattinNo_id,lay_cstNo_id,lay_soldByFran;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inovice);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar=(Toolbar)findViewById(R.id.toolbarinv);

        BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        invoicelayLinearLayout=(LinearLayout)findViewById(R.id.invoicelayout);
        mProgressBar=(ProgressBar)findViewById(R.id.invoice_progressBar);


        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Invoice");
        // init must run before the invoice click listener below and before any response callback,
        // since both use the views it binds.
        init();

        //Get invoice number from the intent
        getValues_from_apppreference();
        //get username and Session Id from shared preference........

        appPreference=new AppPreference(InoviceActivity.this);

        // The request uses these locals. The local sesId hides the field of the same name within
        // onCreate; both are read from getUserSessionId.
        String uname=appPreference.getUserName();
        String sesId=appPreference.getUserSessionId();

        //Send Invoice request
        Log.i(TAG,"Send Request : ");
        invType=getIntent().getStringExtra("InvType");

        // The bar is shown directly rather than through toggleProgress, so the progressbarcolor
        // tint is not applied on this path.
        mProgressBar.setVisibility(View.VISIBLE);

        // Registering before sending lets any callback the request triggers reach this activity;
        // onDestroy undoes the registration.
        InoviceManager.getInstance().registerInoviceListener(InoviceActivity.this);

        // inoviceNo is set by getValues_from_apppreference earlier in onCreate, so that call has
        // to come before this one.
        InoviceManager.getInstance().sendInoviceRequest(InoviceActivity.this,new InoviceRequestPojo(uname,sesId,inoviceNo),invType);

        // The layout stays hidden from here until onInoviceResponseReceived makes it visible.
        invoicelayLinearLayout.setVisibility(View.GONE);

        /*
        * Open Invoice Details page
        * When Invoice no is click
        * */
        invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens InvoiceDetailsActivity with no extras attached to the Intent.
                Intent intent=new Intent(InoviceActivity.this,InvoiceDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getValues_from_apppreference(){
        //Get invoice number
        intent = getIntent();
        invNo=intent.getIntExtra("REPURCHASE_INVID",0);
        inoviceNo=String.valueOf(invNo);

         AppPreference appPreference=new AppPreference(this);
        //Get username and seesionId
        loginName=appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        Log.i("TAG", "" + appPreference.getUserName());
    }

    //Initilaize Field
    private void init(){
        invoice=(TextView)findViewById(R.id.invoicetextview);
        txtBillNo=(TextView)findViewById(R.id.txtBillNo);
        txtBillDt=(TextView)findViewById(R.id.txtBillDt);
        txtOrderNo=(TextView)findViewById(R.id.txtOrderNo);
        txtOrderDt=(TextView)findViewById(R.id.txtorderDttxtorderDt);
        txtGSTNo=(TextView)findViewById(R.id.txtgstNo);

        txtMemId=(TextView)findViewById(R.id.txtMemId);
        txtFullName=(TextView)findViewById(R.id.txtFullName);
        txtFranId=(TextView)findViewById(R.id.txtFranId);
        txtShopName=(TextView)findViewById(R.id.txtShopName);
        txtShopCity=(TextView)findViewById(R.id.txtShopCity);

        TotAmt=(TextView)findViewById(R.id.txtTotAmt);
        TotPayableAmt=(TextView)findViewById(R.id.txtPayableAmt);
        txtTotGST=(TextView)findViewById(R.id.txtTotGST);
        txtTotQty=(TextView)findViewById(R.id.txttotqty);
        txtvattinNo=(TextView)findViewById(R.id.txtvattinNo);
        txtcstNo=(TextView)findViewById(R.id.txtcstNo);

        lay_vattinNo_id=(LinearLayout)findViewById(R.id.lay_vattinNo_id);
        lay_cstNo_id=(LinearLayout)findViewById(R.id.lay_cstNo_id);
        lay_gst_id=(LinearLayout) findViewById(R.id.lay_gst_id);
        lay_soldByFran=(LinearLayout)findViewById(R.id.lay_soldByFran);
    }

    /**
     * true applies the progressbarcolor tint with MULTIPLY and shows the bar; false only sets
     * GONE.
     */
    private void toggleProgress(boolean show) {
        if (show) {

            mProgressBar.getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.progressbarcolor),
                    PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else {
            mProgressBar.setVisibility(View.GONE);

        }
    }

   //Invoice Response Received
    @Override
    public void onInoviceResponseReceived(InoviceResponsePojo inoviceResponsePojo) {

        toggleProgress(false);

        // Fields are filled from the reply passed into this callback, not from the object
        // InoviceManager stores. txtOrderNo shows getInvNo and txtOrderDt shows getSaleDt.
        txtBillNo.setText(inoviceResponsePojo.getBillNo());
        txtBillDt.setText(inoviceResponsePojo.getBillDt());
        txtOrderNo.setText(inoviceResponsePojo.getInvNo());

        txtOrderDt.setText(inoviceResponsePojo.getSaleDt());
        txtGSTNo.setText(inoviceResponsePojo.getGST_No());

        txtTotGST.setText(inoviceResponsePojo.getTotGSTAmt());
        txtTotQty.setText(inoviceResponsePojo.getTotQty());
        // Both the total and the payable amount show getTotSale, so the two always display the
        // same value.
        TotAmt.setText(inoviceResponsePojo.getTotSale());
        TotPayableAmt.setText(inoviceResponsePojo.getTotSale());

        // The member, name, franchise and shop fields take, in order, getFranId, getFranName,
        // getIbdId and getIbdName.
        txtMemId.setText(inoviceResponsePojo.getFranId());
        txtFullName.setText(inoviceResponsePojo.getFranName());
        txtFranId.setText(inoviceResponsePojo.getIbdId());
        txtShopName.setText(inoviceResponsePojo.getIbdName());

        txtvattinNo.setText(inoviceResponsePojo.getVatTin_No());
        txtcstNo.setText(inoviceResponsePojo.getCST_No());

        // A tax flag of "1" hides the GST row and keeps the VAT TIN and CST rows. Any other value
        // hides VAT TIN and CST and keeps GST. For example, "0" leaves only the GST row.
        if(inoviceResponsePojo.getTax_Flag().equals("1")){
            lay_gst_id.setVisibility(View.GONE);
        }else {
            lay_cstNo_id.setVisibility(View.GONE);
            lay_vattinNo_id.setVisibility(View.GONE);
        }

        // The layout is revealed only after every field and row choice above is applied.
        invoicelayLinearLayout.setVisibility(View.VISIBLE);

        // Invoice detail lines are only counted in the log here; this method binds none of them.
        Log.i(TAG,"List Size : "+inoviceResponsePojo.getInvDtls().size());

    }

    //If Fail Invoice Response
    @Override
    public void onInoviceResponseFailed() {
        toggleProgress(false);
        Log.i(TAG," onInoviceResponseFailed");
        // Failure data is read from InoviceManager rather than passed in. A non-null Reason is
        // shown as is, otherwise a generic message is shown, and the screen then closes.
        inoviceResponsePojo=InoviceManager.getInstance().getinvoiceObject();
        if (inoviceResponsePojo.getReason() != null) {
            Toast.makeText(InoviceActivity.this, inoviceResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(InoviceActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
         finish();
    }


    @Override
    public void onSessionOutResponse() {
        Log.i(TAG,"oninvoiceSessionOutResponse()");
        // Unlike the other callbacks, this one does not hide the progress bar before
        // Utility.LoginRedirect.
        Utility.LoginRedirect(InoviceActivity.this);
    }
    @Override
    public void onInvoiceErrorresponse() {
        toggleProgress(false);
        Log.i(TAG,"onInvoiceErrorresponse()");
        // The message follows Utility.isInternet: true shows a retry message, and false reports no
        // internet access. The screen closes either way.
        if (Utility.isInternet(InoviceActivity.this)) {
            Utility.showMessage(InoviceActivity.this, "please try later");
        } else {
            Utility.showMessage(InoviceActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Deregisters from InoviceManager before super.onDestroy, pairing with
        // registerInoviceListener in onCreate.
        InoviceManager.getInstance().deregisterLoginListener();
        super.onDestroy();
    }
}
