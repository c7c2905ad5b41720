/*
 * Shows the amount of payment due for the logged-in user. onCreate reads the user name and session
 * id from AppPreference, registers this screen with PaymentDueManager and sends the request, and
 * the manager later calls one of the four listener methods. Success fills the due text from the
 * manager's stored response, and session expiry calls Utility.LoginRedirect. A server rejection or
 * a network error shows a message and closes the screen. onDestroy deregisters so the shared
 * manager stops calling this activity.
 */
package com.IxreDex.android.PaymentsDue;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class PaymentDueActivity extends AppCompatActivity implements PaymentsDueResponseListener, View.OnClickListener {

    private TextView AppTitleTextView;
    private ImageView BackButton;
    private final String TAG="PaymentDueActivity";
    private Toolbar toolbar;
    private TextView Payment_Due;
   private PaymentDueResponsePojo mPaymentDueResponsePojo;


    private ProgressBar mProgressBar;

    private String  username, SesId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_lay_paymentsdue);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbar_due);
        mProgressBar=findViewById(R.id.gene_progressBar);
        setSupportActionBar(toolbar);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        Payment_Due = (TextView) findViewById(R.id.txt_Payment_Due_ID);

        AppTitleTextView.setText("Product Due");
        // The credentials must be loaded before the request below uses them. The listener is
        // registered before the request is sent so the reply is not missed.
        getValues_from_apppreference();
        PaymentDueManager.getInstance().registerPaymentDueResponseListener(this);
        PaymentDueManager.getInstance().sendPaymentDueRequest(this, username, SesId);

        BackButton.setOnClickListener(this);
    }
    private void getValues_from_apppreference() {
        AppPreference appPref=new AppPreference(this);
        username = appPref.getUserName();
        SesId = appPref.getUserSessionId();
        Log.i("TAG",""+appPref.getUserName());
        Log.i("TAG",""+appPref.getUserSessionId());
    }
    /**
     * Shows or hides the progress spinner; showing it also tints the spinner's drawable with the
     * app's progress color.
     */
    private void toggleProgress(boolean show) {
        if(show){
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }else{
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Deregistering before destruction stops the shared manager from holding or calling this
        // finished activity.
        PaymentDueManager.getInstance().deregisterGeneListener();
        super.onDestroy();
    }

    @Override
    public void onPaymentsDueResponseReceived() {
        Log.i(TAG,"  onProdStockResponseReceived    ");
        toggleProgress(false);
        // Reads the response that PaymentDueManager stored just before making this callback.
        mPaymentDueResponsePojo = PaymentDueManager.getInstance().getProdStockResponsePojo();
        Log.e(TAG, "onPaymentsDueResponseReceived: "+ mPaymentDueResponsePojo.getPaymentDue().toString() );
        Payment_Due.setText(mPaymentDueResponsePojo.getPaymentDue().toString());

    }

    @Override
    public void onPaymentsDueResponseFailed() {

        mPaymentDueResponsePojo = PaymentDueManager.getInstance().getProdStockResponsePojo();
        Log.i(TAG, "onProdStockResponseFailed   " + mPaymentDueResponsePojo.getReasonCode());

        toggleProgress(false);
        // Shows the server's Reason text when a reason code came back, otherwise a generic
        // message. The screen closes either way.
        if (mPaymentDueResponsePojo.getReasonCode() != null) {
            Toast.makeText(this, mPaymentDueResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onPaymentsDueSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG,"onProdStockSessionOutResponseReceived");
        // For an expired session the screen hands off to Utility.LoginRedirect instead of showing
        // an error.
        Utility.LoginRedirect(this);

    }

    @Override
    public void onPaymentsDueErrorresponse() {
        toggleProgress(false);
        Log.i(TAG," onProdStockErrorresponse");
        // The message depends on Utility.isInternet: true gives "please try later", and false
        // gives "No Internet Access".
        if(Utility.isInternet(this)){
            Utility.showMessage(this,"please try later");
        }else {
            Utility.showMessage(this,"No Internet Access");
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // The toolbar back arrow closes the screen with the same slide-out animation that
        // onBackPressed uses.
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
