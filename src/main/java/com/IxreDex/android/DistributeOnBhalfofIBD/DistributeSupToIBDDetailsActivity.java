/*
 * Shows one purchase request handed over in the launching Intent: its header and payment fields
 * fill text views, and its product list fills a RecyclerView whose taps open a kit detail screen.
 * Both buttons send the same request through the DistributeSuperToIBDManager singleton, with
 * purRefBill and a one-letter flag, and hide the content behind a progress bar while it runs. The
 * manager answers through the listener methods registered in onCreate. Each callback reads the
 * latest response object back from the manager instead of receiving it as a parameter. A response
 * flag of "D" opens an OTP dialog, and the entered OTP starts a second request whose result closes
 * the screen.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class DistributeSupToIBDDetailsActivity extends AppCompatActivity implements OTPReqonBehalfIBDResponseListener, Otp_Interface, DistributeRemoveReqSuperToIBDResponseListener, OnItemClickKitDetails {


    /**
     * Tag for the Log.i calls in the callbacks below.
     */
    private static final String TAG = DistributeSupToIBDDetailsActivity.class.getSimpleName();

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView txtFranid_Id, txtFranNameId, reqDate, chqDate_id, chqNo_id, BanklName, txtamtvalue, txtMOP_Id;
    private TextView txtRedemptionvalue, txtPayablevalue;
    private LinearLayout paydetails_layout,header;
    private Button btnDsitribute, btnRemove;
    private AppPreference appPreference;
    private String loginName, sesId;
    private RecyclerView mRecyclerViewProdDetailsList;
    private RecyclerviewProdListAdapter mRecyclerviewProdListAdapter;


    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    /**
     * Copied from mReq_list in onCreate; every request this screen sends carries it, so it must be
     * set before any button or OTP entry can fire.
     */
    private String purRefBill;
    /**
     * Read from the "req_list" extra and dereferenced in onCreate without a check, so the caller
     * must always supply it.
     */
    private Req_List mReq_list;

    /**
     * Holds the manager's latest response; each callback re-reads it rather than trusting an
     * earlier value.
     */
    private DistributeRemoveSuperToIBDResponsePojo mDistributeRemoveSuperToIBDResponsePojo;
    private OTPOnBehalfIBDResponsePojo mOTPOnBehalfIBDResponsePojo;
    /**
     * Created only when a response with flag "D" arrives; otpEntered and the OTP failure callback
     * both use this instance, so they depend on that response having come first.
     */
    private OtpDialogFragment mOTPDialog;
    private RelativeLayout parentLay,footer;
    private String Pos;
    private ProductListSuperToIBDResponsePojo mProductListSuperToSubResponsePojo;
    /**
     * List position sent by the caller (default 0); it is only forwarded to the kit detail screen.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distribute_ibd_details_act);

        // Slides in from the left; the back button plays the matching right-side transition when
        // it finishes.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // position and request passed in by the calling list screen
        mPosition = getIntent().getIntExtra("postion", 0);
        mReq_list=getIntent().getParcelableExtra("req_list");
        Log.e("mPosition", "mPosition" + mPosition);


        toolbar = (Toolbar) findViewById(R.id.toolbar_distibddtls);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        mProgressBar = (ProgressBar) findViewById(R.id.dis_req_progressBar);


        mProductListSuperToSubResponsePojo = DistributeSuperToIBDManager.getInstance().getProductListSuperToSubResponsePojo();

        txtMOP_Id = (TextView) findViewById(R.id.txtMOP_Id);
        txtFranid_Id = findViewById(R.id.txtFranid_Id);
        txtFranNameId = findViewById(R.id.txtFranNameId);
        reqDate = findViewById(R.id.reqDate);
        chqDate_id = findViewById(R.id.chqDate_id);
        chqNo_id = findViewById(R.id.chqNo_id);
        BanklName = findViewById(R.id.BanklName);
        txtamtvalue = findViewById(R.id.txtamtvalue);
        txtRedemptionvalue = findViewById(R.id.redemptionAmtid);
        txtPayablevalue = findViewById(R.id.payableamountId);
        btnDsitribute = (Button) findViewById(R.id.btn_Distribute_id);
        btnRemove = (Button) findViewById(R.id.btn_Remove_id);
        parentLay = (RelativeLayout) findViewById(R.id.parentLay_id);


        paydetails_layout=findViewById(R.id.paydetails_id);
        header=findViewById(R.id.header);
        footer=findViewById(R.id.footer);


        mRecyclerViewProdDetailsList=(RecyclerView)findViewById(R.id.recycler_distribute_details_id);


        txtFranid_Id.setText(mReq_list.getIBD_Id());
        txtFranNameId.setText((mReq_list.getIbd_Name()));
        reqDate.setText(mReq_list.getPur_Dt());
        chqDate_id.setText(mReq_list.getChkDt());
        chqNo_id.setText(mReq_list.getChkNo());
        BanklName.setText(mReq_list.getBank());
        txtamtvalue.setText((mReq_list.getTot_Pur()));
        txtMOP_Id.setText(mReq_list.getMOP());
        txtRedemptionvalue.setText((mReq_list.getAct_Redemption_Amt()));
        txtPayablevalue.setText(mReq_list.getTot_AmtPd());

        purRefBill=mReq_list.getPurRefBill();



        // LinearLayoutManager defaults to a vertical list, one product row per item.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        mRecyclerViewProdDetailsList.setLayoutManager(linearLayoutManager);



        // Built from the text already set on txtFranid_Id, so it has to run after the fields are
        // filled.
        AppTitleTextView.setText("Req. From IBD Id. " + txtFranid_Id.getText().toString().trim());

        Log.e("check value", "onCreate: check value "+mReq_list.getProd_Dtls() );
        // The activity is passed both as context and as the click listener, so row taps arrive in
        // kitItemClick.
        mRecyclerviewProdListAdapter=new RecyclerviewProdListAdapter(this,mReq_list.getProd_Dtls(),this);
        mRecyclerViewProdDetailsList.setAdapter(mRecyclerviewProdListAdapter);
        Log.e("end", "onCreate: ens "+mReq_list.getProd_Dtls() );

        // User name and session id are read once here and reused in every request this screen
        // builds.
        appPreference = new AppPreference(DistributeSupToIBDDetailsActivity.this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        // Both listeners must be registered before a button can send anything, otherwise no
        // callback below would receive the result.
        DistributeSuperToIBDManager.getInstance().registerOTPProductListSuperToIBDResponseListener(this);
        DistributeSuperToIBDManager.getInstance().registerDistributeRemoveReqSuperToSubListener(this);

        mDistributeRemoveSuperToIBDResponsePojo = DistributeSuperToIBDManager.getInstance().getDistributeRemoveSuperToSubResponsePojo();


        // Sends flag "D"; the list, payment block and header are hidden while waiting, but the
        // footer stays visible, unlike in otpEntered.
        btnDsitribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DistributeRemoveSuperToIBDRequestPojo mDistributeRemoveSuperToIBDRequestPojo = new DistributeRemoveSuperToIBDRequestPojo(loginName, sesId, purRefBill,
                        "D");
                DistributeSuperToIBDManager.getInstance().sendDistributeRemoveReqSupToIBDRequest(DistributeSupToIBDDetailsActivity.this, mDistributeRemoveSuperToIBDRequestPojo);
                toggleProgress(true);
                mRecyclerViewProdDetailsList.setVisibility(View.GONE);
                paydetails_layout.setVisibility(View.GONE);
                header.setVisibility(View.GONE);
            }
        });


        // Same request as the other button, but with flag "R"; the order of the visibility changes
        // and the progress call has no effect on the result.
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DistributeRemoveSuperToIBDRequestPojo mDistributeRemoveSuperToIBDRequestPojo = new DistributeRemoveSuperToIBDRequestPojo(loginName, sesId, purRefBill,
                        "R");
                DistributeSuperToIBDManager.getInstance().sendDistributeRemoveReqSupToIBDRequest(DistributeSupToIBDDetailsActivity.this, mDistributeRemoveSuperToIBDRequestPojo);
                mRecyclerViewProdDetailsList.setVisibility(View.GONE);
                paydetails_layout.setVisibility(View.GONE);
                header.setVisibility(View.GONE);
                toggleProgress(true);
            }
        });


    }


    /**
     * Reapplies the progressbarcolor tint with MULTIPLY each time the bar is shown; hiding only
     * changes visibility.
     */
    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }




    /**
     * Restores the hidden views first, then branches on the response's flag: "D" opens the OTP
     * dialog, and any other value shows the reason and closes the screen.
     */
    @Override
    public void onDistributeRemoveReqResponseReceived() {

        mDistributeRemoveSuperToIBDResponsePojo = DistributeSuperToIBDManager.getInstance().getDistributeRemoveSuperToSubResponsePojo();
        toggleProgress(false);
        mRecyclerViewProdDetailsList.setVisibility(View.VISIBLE);
        paydetails_layout.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);

        if (mDistributeRemoveSuperToIBDResponsePojo.getRequest_Flag().equals("D")){
            mOTPDialog = new OtpDialogFragment();
            // Not cancelable, so a back press or an outside tap will not dismiss it; it closes
            // through otpEntered.
            mOTPDialog.setCancelable(false);
            mOTPDialog.show(getSupportFragmentManager(), "tag");


        }else {
            Toast.makeText(this,mDistributeRemoveSuperToIBDResponsePojo.getReason(),Toast.LENGTH_LONG).show();
            this.finish();

        }


    }

    /**
     * Unlike the error callback, this keeps the screen open with its content restored, so the user
     * can press a button again.
     */
    @Override
    public void onDistributeRemoveReqResponseFailed() {
        toggleProgress(false);
        mRecyclerViewProdDetailsList.setVisibility(View.VISIBLE);
        paydetails_layout.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
        Log.i(TAG, "onDistributeRemoveReqResponseFailed");

        mDistributeRemoveSuperToIBDResponsePojo = DistributeSuperToIBDManager.getInstance().getDistributeRemoveSuperToSubResponsePojo();

        // Uses the server's reason when present and non-empty; otherwise it falls back to a
        // generic retry message.
        if (mDistributeRemoveSuperToIBDResponsePojo.getReason() != null && !mDistributeRemoveSuperToIBDResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this,mDistributeRemoveSuperToIBDResponsePojo.getReason(),Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Finishing after the login redirect keeps this screen off the back stack.
     */
    @Override
    public void onDistributeRemoveReqSuperToSubSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onDistributeRemoveReqSuperToSubSessionOutResponse");
        Utility.LoginRedirect(DistributeSupToIBDDetailsActivity.this);
        finish();

    }

    /**
     * The message depends on whether Utility.isInternet reports a connection, but the screen
     * closes in both cases.
     */
    @Override
    public void onDistributeRemoveReqErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onDistributeRemoveReqErrorresponse");
        if (Utility.isInternet(DistributeSupToIBDDetailsActivity.this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    /**
     * Passes the tapped product, its row index and the caller's list position to
     * DistributeKitDetailsActivity.
     */
    @Override
    public void kitItemClick(int kitPosition, Prod_Dtls prod_dtls) {

        Intent gotobrandALAuditsearchAct = new Intent(DistributeSupToIBDDetailsActivity.this, DistributeKitDetailsActivity.class);
        gotobrandALAuditsearchAct.putExtra("prod_dtls",prod_dtls);
        gotobrandALAuditsearchAct.putExtra("kitposition",kitPosition);
        gotobrandALAuditsearchAct.putExtra("position",mPosition);
        startActivity(gotobrandALAuditsearchAct);

    }

// Otp interFace....


    @Override
    public void otpEntered(String otp) {
        // Sends the OTP with the same purRefBill and flag "D"; the footer is hidden as well, so no
        // button can be pressed until the answer comes back. The dialog is dismissed but kept, so
        // a failure can show it again.
        OTPonBehalfIBDRequestPojo mOTPonBehalfIBDRequestPojo = new OTPonBehalfIBDRequestPojo(loginName, sesId, purRefBill, "D", otp);
        DistributeSuperToIBDManager.getInstance().sendOTPSupToSubOTPRequest(DistributeSupToIBDDetailsActivity.this, mOTPonBehalfIBDRequestPojo);
        toggleProgress(true);
        mRecyclerViewProdDetailsList.setVisibility(View.GONE);
        paydetails_layout.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        mOTPDialog.dismiss();

    }

    /**
     * Any successful OTP response ends the screen after toasting the server's reason.
     */
    @Override
    public void onOTPReqonBehalfIBDResponseReceived() {

        mOTPOnBehalfIBDResponsePojo = DistributeSuperToIBDManager.getInstance().getOTPOnBehalfIBDResponsePojo();
        toggleProgress(false);
        Toast.makeText(this,mOTPOnBehalfIBDResponsePojo.getReason(),Toast.LENGTH_LONG).show();
        this.finish();


    }

    /**
     * Restores all four hidden views, including the footer, and shows the same dialog instance
     * again so the user can re-enter the OTP.
     */
    @Override
    public void onOTPReqonBehalfIBDResponseFailed() {
        toggleProgress(false);
        mRecyclerViewProdDetailsList.setVisibility(View.VISIBLE);
        paydetails_layout.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
        footer.setVisibility(View.VISIBLE);
        mOTPDialog.show(getSupportFragmentManager(), "tag");
        Log.i(TAG, "onDistributeRemoveReqResponseFailed");

        mOTPOnBehalfIBDResponsePojo = DistributeSuperToIBDManager.getInstance().getOTPOnBehalfIBDResponsePojo();

        // Same reason-or-fallback toast rule as the first failure callback.
        if (mOTPOnBehalfIBDResponsePojo.getReason() != null && !mOTPOnBehalfIBDResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this,mOTPOnBehalfIBDResponsePojo.getReason(),Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Handles a session timeout the same way as the first request: redirect to login and close.
     */
    @Override
    public void onOTPReqonBehalfIBDonBehalfIBDSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onDistributeRemoveReqSuperToSubSessionOutResponse");
        Utility.LoginRedirect(DistributeSupToIBDDetailsActivity.this);
        finish();

    }

    /**
     * Same handling as the first request's error callback: the message depends on connectivity,
     * and the screen always closes.
     */
    @Override
    public void onOTPReqonBehalfIBDErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onDistributeRemoveReqErrorresponse");
        if (Utility.isInternet(DistributeSupToIBDDetailsActivity.this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
