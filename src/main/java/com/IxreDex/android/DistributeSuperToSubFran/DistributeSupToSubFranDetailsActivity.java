/*
 * Shows one sub-franchise purchase request, passed in as a Parcelable, with its payment details
 * and product rows, and lets the user distribute or remove it. Both actions go through the
 * DistributeSuperToSubManager singleton. This activity registers itself for that manager's
 * callbacks and reads the latest response pojo from the manager in each callback. Distribute takes
 * two steps: a "D" request whose reply opens an OTP dialog, then an OTP request carrying the
 * entered code. loginName, sesId and purRefBill are set once in onCreate and sent with every
 * request.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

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

import java.util.ArrayList;

/**
 * Acts as its own listener for OTP entry, distribute/remove replies, product-row clicks and OTP
 * replies, so the manager and the adapter call back into this instance.
 */
public class DistributeSupToSubFranDetailsActivity extends AppCompatActivity implements Otp_Interface,
        DistributeRemoveReqSuperToSubResponseListener, OnItemClickKitDetails, OTPReqSuperToSubResponseListener {
    private static final String TAG = DistributeSupToSubFranDetailsActivity.class.getSimpleName();
    private ImageView BackButton;
    Toolbar toolbar;
    private RecyclerView mRecyclerViewProdDetailsList;
    private TextView txtMOP_Id, txtFranid_Id, txtFranNameId, reqDate, chqDate_id, chqNo_id, BanklName
            , txtamtvalue, redemptionAmt, payableamount;
    private ArrayList<Prod_Dtls> mProd_dtls;
    private ArrayList<Prod_Dtls> mProd_dtls2;
    Prod_Dtls pd_Dtls;
    private TextView AppTitleTextView;
    private Button btnDsitribute, btnRemove;
    /**
     * Read from the "postion" extra, defaulting to 0 when absent, and forwarded unchanged to the
     * kit details screen under the "position" key.
     */
    private int mPosition;
    private String Pos;
    private Req_List mReq_list;
    private String loginName, sesId;
    private AppPreference appPreference;
    private RelativeLayout parentLay, footer;
    private LinearLayout paydetails_layout, header;
    private ProgressBar mProgressBar;
    private RecyclerviewProdListAdapter mRecyclerviewProdListAdapter;
    private ProductListSuperToSubResponsePojo mProductListSuperToSubResponsePojo;
    private DistributeRemoveSuperToSubResponsePojo mDistributeRemoveSuperToSubResponsePojo;
    /**
     * Identifies the request on the server; the distribute, remove and OTP requests all carry this
     * same value.
     */
    private String purRefBill;
    private OTPSuperToSubResponsePojo mOTPSuperToSubResponsePojo;
    /**
     * Created only when a "D" reply arrives, so otpEntered and the OTP failure callback rely on
     * that reply having come first.
     */
    private OtpDialogFragment mOTPDialog;
    /**
     * Starts true and is set false in onCreate only, once any product has less franchise stock
     * than its purchase quantity; nothing shown here sets it back.
     */
    private boolean isDistributeFlag=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distribute_suptosub_details_act);
        // Slides in from the left; the back arrow and onBackPressed use the matching right-side
        // animations when leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProd_dtls = new ArrayList<>();
        mProd_dtls2 = new ArrayList<>();
        pd_Dtls = new Prod_Dtls();
        mPosition = getIntent().getIntExtra("postion", 0);
        // The request must be present in the intent, because the lines below call its getters
        // without a null check.
        mReq_list = getIntent().getParcelableExtra("req_list");
        Log.e("mPosition", "mPosition" + mPosition);
        toolbar = findViewById(R.id.toolbar_distsupsup);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        // Registered before any OTP request can be sent, so the OTP reply always has a listener.
        DistributeSuperToSubManager.getInstance().registerOTPProductListSuperToSubResponseListener(this);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        mProgressBar = findViewById(R.id.dis_req_progressBar);
        mProductListSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getProductListSuperToSubResponsePojo();
        txtMOP_Id = findViewById(R.id.txtMOP_Id);
        txtFranid_Id = findViewById(R.id.txtFranid_Id);
        txtFranNameId = findViewById(R.id.txtFranNameId);
        reqDate = findViewById(R.id.reqDate);
        chqDate_id = findViewById(R.id.chqDate_id);
        chqNo_id = findViewById(R.id.chqNo_id);
        BanklName = findViewById(R.id.BanklName);
        txtamtvalue = findViewById(R.id.txtamtvalue);
        btnDsitribute = findViewById(R.id.btn_Distribute_id);
        btnRemove = findViewById(R.id.btn_Remove_id);
        parentLay = findViewById(R.id.parentLay_id);
        paydetails_layout = findViewById(R.id.paydetails_id);
        header = findViewById(R.id.header);
        redemptionAmt = findViewById(R.id.redemptionAmtid);
        payableamount = findViewById(R.id.payableamountId);
        footer = findViewById(R.id.footer);
        //set recycler
        mRecyclerViewProdDetailsList = (RecyclerView) findViewById(R.id.supertosub_recycler_distribute_details_id);
        // Every header and payment field comes straight from the request object; nothing is
        // formatted or computed here.
        txtFranid_Id.setText(mReq_list.getReqFromSubFran());
        txtFranNameId.setText(mReq_list.getSubFran_Name());
        reqDate.setText(mReq_list.getPur_Dt());
        chqDate_id.setText(mReq_list.getChkDt());
        chqNo_id.setText(mReq_list.getChkNo());
        BanklName.setText(mReq_list.getBank());
        txtamtvalue.setText(mReq_list.getTot_Pur());
        txtMOP_Id.setText(mReq_list.getMOP());
        purRefBill = mReq_list.getPurRefBill();
        redemptionAmt.setText(mReq_list.getAct_Redemption_Amt());
        payableamount.setText(mReq_list.getTot_AmtPd());
        // Stock check over each product row. For example, Fran_Stk "3" with Pur_Qty "5" gives 3 <
        // 5, so the row gets the insufficient-stock text and Distribute is blocked. Equal values,
        // such as 5 and 5, pass.
        for(Prod_Dtls p_Dtls:mReq_list.getProd_Dtls()){
            // Both values must be integer text, because Integer.parseInt throws
            // NumberFormatException on anything else, including an empty string.
            if(Integer.parseInt(p_Dtls.getFran_Stk())<Integer.parseInt(p_Dtls.getPur_Qty()))
            {
                isDistributeFlag=false;
                p_Dtls.setTxtStock("* Insufficient Stock!");
            }
        }
        Log.e(TAG, "mReq_list.getProd_Dtls(): "+mReq_list.getProd_Dtls().size() );
        for(Prod_Dtls p_Dtls:mReq_list.getProd_Dtls()){
            Log.e(TAG, "mReq_list: "+p_Dtls.getProductId() );
            Log.e(TAG, "mReq_list: "+p_Dtls.getProductName() );
            Log.e(TAG, "mReq_list: "+p_Dtls.getTxtStock() );

        }
        // The list scrolls vertically, and the layout manager is built with the application
        // context.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(DistributeSupToSubFranDetailsActivity.this.getApplicationContext());
        mRecyclerViewProdDetailsList.setLayoutManager(linearLayoutManager2);

        // Reads the id back from txtFranid_Id, so it has to come after that field is filled above.
        AppTitleTextView.setText("Req. From Sub Fran Id. " + txtFranid_Id.getText().toString().trim());
        Log.e("check value", "onCreate: check value " + mReq_list.getProd_Dtls());
        // The adapter gets the same list the stock loop just marked, and this activity as the
        // row-click listener, which leads to kitItemClick.
        mRecyclerviewProdListAdapter = new RecyclerviewProdListAdapter(this, mReq_list.getProd_Dtls(), this);
        mRecyclerViewProdDetailsList.setAdapter(mRecyclerviewProdListAdapter);
        Log.e("end", "onCreate: ens " + mReq_list.getProd_Dtls());
        // Username and session id are read once here and reused for every request this screen
        // sends.
        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();

        // Registers for distribute/remove replies before either button can send a request.
        DistributeSuperToSubManager.getInstance().registerDistributeRemoveReqSuperToSubListener(this);
        mDistributeRemoveSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getDistributeRemoveSuperToSubResponsePojo();
        btnDsitribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           // With sufficient stock, sends flag "D", shows the spinner and hides the content until
           // a reply callback calls showLayout. Without it, no request is sent and only a toast
           // appears.
           if(isDistributeFlag){ DistributeSuperToSubManager.getInstance().sendDistributeRemoveReqSupToSubRequest(DistributeSupToSubFranDetailsActivity.this, new DistributeRemoveSuperToSubRequestPojo(loginName, sesId, purRefBill, "D"));
               toggleProgress(true);
               hideLayout();
           }else{
               Toast.makeText(DistributeSupToSubFranDetailsActivity.this,"Insufficient Stock! You cannot distribute products", Toast.LENGTH_LONG).show();
           }
            }
        });
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remove sends flag "R"; the screen closes back to the list when the reply comes.
                DistributeSuperToSubManager.getInstance().sendDistributeRemoveReqSupToSubRequest(DistributeSupToSubFranDetailsActivity.this, new DistributeRemoveSuperToSubRequestPojo(loginName, sesId, purRefBill, "R"));
               hideLayout();
                toggleProgress(true);
            }
        });
    }

    /**
     * Tints the indeterminate drawable with the app's progress colour each time it is shown;
     * hiding only changes visibility.
     */
    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            mProgressBar.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.progressbarcolor),
                            PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    //to override transition
    @Override
    public void onBackPressed() {
        // Keeps the default back handling and adds the right-side exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onDistributeRemoveReqResponseReceived() {
        // Re-reads the pojo because the manager holds the newest reply and the copy taken in
        // onCreate may be stale.
        mDistributeRemoveSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getDistributeRemoveSuperToSubResponsePojo();
        toggleProgress(false);
        showLayout();

        // Only a "D" response opens the OTP dialog; any other flag (a remove) shows the server's
        // reason and closes the screen.
        // The dialog cannot be cancelled, so it closes only through otpEntered.
        if (mDistributeRemoveSuperToSubResponsePojo.getRequest_Flag().equals("D")) {
            mOTPDialog = new OtpDialogFragment();
            mOTPDialog.setCancelable(false);
            mOTPDialog.show(getSupportFragmentManager(), "tag");
        } else {
            Toast.makeText(this, mDistributeRemoveSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onDistributeRemoveReqResponseFailed() {
        // Restores the content so the user can press Distribute or Remove again. The screen stays
        // open, unlike the session-out and error paths.
        toggleProgress(false);
        showLayout();
        Log.i(TAG, "onDistributeRemoveReqResponseFailed");
        mDistributeRemoveSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getDistributeRemoveSuperToSubResponsePojo();

        // Falls back to a generic message when the server's reason is null or empty.
        if (mDistributeRemoveSuperToSubResponsePojo.getReason() != null && !mDistributeRemoveSuperToSubResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, mDistributeRemoveSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDistributeRemoveReqSuperToSubSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onDistributeRemoveReqSuperToSubSessionOutResponse");
        Utility.LoginRedirect(DistributeSupToSubFranDetailsActivity.this);
        finish();
    }

    @Override
    public void onDistributeRemoveReqErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onDistributeRemoveReqErrorresponse");
        // Picks the message by current connectivity; the screen closes in both cases.
        if (Utility.isInternet(DistributeSupToSubFranDetailsActivity.this)) {
            Utility.showMessage(DistributeSupToSubFranDetailsActivity.this, "please try later");
        } else {
            Utility.showMessage(DistributeSupToSubFranDetailsActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void kitItemClick(int position, Prod_Dtls mProd_dtls) {
        Intent intent = new Intent(DistributeSupToSubFranDetailsActivity.this, DistributeKitDetailsActivity.class);
        intent.putExtra("prod_dtls", mProd_dtls);
        intent.putExtra("kitposition", position);
        intent.putExtra("position", mPosition);
        startActivity(intent);
    }

    @Override
    public void otpEntered(String otp) {
        // Repeats flag "D" and the same purRefBill, adding the code the user entered.
        DistributeSuperToSubManager.getInstance().sendOTPSupToSubOTPRequest(this, new OTPsuperToSubRequestPojo(loginName, sesId, purRefBill, "D", otp));
        toggleProgress(true);
        hideLayout();
        // The footer is hidden too, so neither button can be pressed while the OTP reply is
        // pending; only an OTP failure shows it again.
        footer.setVisibility(View.GONE);
        // Dismissed here because the dialog is not cancellable and has no other way to close.
        mOTPDialog.dismiss();
    }

    @Override
    public void onOTPReqSuperToSubResponseReceived() {
        // On success the server's reason is shown and the screen closes, so the content is not
        // restored.
        mOTPSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getOTPSuperToSubResponsePojo();
        toggleProgress(false);
        Toast.makeText(this, mOTPSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onOTPReqSuperToSubResponseFailed() {
        toggleProgress(false);
        showLayout();
        footer.setVisibility(View.VISIBLE);
        // Shows the same dialog instance again so the user can retry the code without repeating
        // the "D" request.
        mOTPDialog.show(getSupportFragmentManager(), "tag");
        Log.i(TAG, "onDistributeRemoveReqResponseFailed");
        mOTPSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getOTPSuperToSubResponsePojo();

        // Uses the same empty-or-null reason fallback as the distribute/remove failure path.
        if (mOTPSuperToSubResponsePojo.getReason() != null && !mOTPSuperToSubResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, mOTPSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onOTPReqSuperToSubSuperToSubSessionOutResponse() {
        // Same login redirect as the distribute/remove session-out path.
        toggleProgress(false);
        Log.i(TAG, "onDistributeRemoveReqSuperToSubSessionOutResponse");
        Utility.LoginRedirect(DistributeSupToSubFranDetailsActivity.this);
        finish();
    }

    @Override
    public void onOTPReqSuperToSubErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onDistributeRemoveReqErrorresponse");
        // Same connectivity-based message as the distribute/remove error path, and the screen
        // again closes.
        if (Utility.isInternet(DistributeSupToSubFranDetailsActivity.this)) {
            Utility.showMessage(DistributeSupToSubFranDetailsActivity.this, "please try later");
        } else {
            Utility.showMessage(DistributeSupToSubFranDetailsActivity.this, "No Internet Access");
        }
        finish();
    }
    /**
     * Hides the product list, payment details and header but leaves the footer alone; otpEntered
     * hides the footer separately.
     */
    private void hideLayout() {
        mRecyclerViewProdDetailsList.setVisibility(View.GONE);
        paydetails_layout.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
    }

    /**
     * Reverses hideLayout for the same three views only; the footer is restored separately in the
     * OTP failure path.
     */
    private void showLayout() {
        mRecyclerViewProdDetailsList.setVisibility(View.VISIBLE);
        paydetails_layout.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
    }
}
