/*
 * Shows three purchase modes for one IBD and opens ProductListActivity with the chosen mode.
 * onCreate reads the user name and session id from AppPreference and the IBD id and code from the
 * launching intent's extras. It then registers with the Purchase_OnBehalf_IBD_Manager singleton
 * and requests the redemption option values. A success callback stores the response and shows both
 * amounts on the buttons. Failure and error callbacks show a message and finish, and a session-out
 * callback hands over to Utility.LoginRedirect.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class OptionMenuActivity extends AppCompatActivity implements RedemptionOptionValuesResponseListener {

    private TextView AppTitleTextView;
    private ImageView BackButton;
    private Button mBtnRedemption;
    private Button mBtnWithoutRedemption;
    private Button mBtnGiftVoucher;
    private AppPreference appPreference;
    private String username, SessionId, store_IBDId, store_CodeNoId;

    /**
     * Set only by the success and failure callbacks and null until then; the redemption and gift
     * voucher handlers return early while it is null.
     */
    private RedemptionOptionValuesResponse mRedemptionOptionValuesResponse;

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optionmenu);

        // Entry slide animation; both ways of leaving use the reverse right-in/right-out pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mBtnRedemption = (Button) findViewById(R.id.option_RedemptionId);
        mBtnWithoutRedemption = (Button) findViewById(R.id.option_WithoutRedemptionId);
        mBtnGiftVoucher = (Button) findViewById(R.id.option_GiftVoucherRedemptionId);

        toolbar = findViewById(R.id.toolbar_optmn);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Send Purchase Request for IBDs. ");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        appPreference = new AppPreference(OptionMenuActivity.this);

        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();

        // The IBD id and code are passed unchanged to the request and to every ProductListActivity
        // launch below.
        Bundle bundle = getIntent().getExtras();
        store_IBDId = bundle.getString("Intent_IBDIdKey");
        store_CodeNoId = bundle.getString("Intent_CodeKey");

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        // Registering before sending means this activity is already the listener when the manager
        // reports the result.
        Purchase_OnBehalf_IBD_Manager.getInstance().registerRedemptionOptionValuesListener(this);
        Purchase_OnBehalf_IBD_Manager.getInstance().sendRedemptionOptionValuesRequest(this, username, SessionId, store_CodeNoId, store_IBDId);

        // "flag" tells the product list which mode to use: R = redemption, WR = without redemption, GV = gift voucher
        mBtnRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mRedemptionOptionValuesResponse == null) {
                    return;
                }
                // The amount arrives as a string and is parsed here, e.g. "150.00" gives 150.0 >
                // 0, so the product list opens with value "150.00"; "0" shows the toast instead.
                if (Float.parseFloat(mRedemptionOptionValuesResponse.getRedemptionAmt()) > 0) {
                    Intent intent = new Intent(OptionMenuActivity.this, ProductListActivity.class);
                    intent.putExtra("value", mRedemptionOptionValuesResponse.getRedemptionAmt());
                    intent.putExtra("flag", "R");
                    intent.putExtra("Intent_IBDIdKey", store_IBDId);
                    intent.putExtra("Intent_CodeKey", store_CodeNoId);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "You Cannot Use This Facility As Redemption is Zero!", Toast.LENGTH_LONG).show();
                }
            }
        });

        mBtnWithoutRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OptionMenuActivity.this, ProductListActivity.class);
                // This mode always sends "0" as the value, so it works even before any response
                // has arrived.
                intent.putExtra("value", "0");
                intent.putExtra("flag", "WR");
                intent.putExtra("Intent_IBDIdKey", store_IBDId);
                intent.putExtra("Intent_CodeKey", store_CodeNoId);
                startActivity(intent);
            }
        });

        mBtnGiftVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mRedemptionOptionValuesResponse == null) {
                    return;
                }
                // Same rule as the redemption button, applied to the gift voucher amount.
                if (Float.parseFloat(mRedemptionOptionValuesResponse.getGift_RedemptionAmt()) > 0) {
                    Intent intent = new Intent(OptionMenuActivity.this, ProductListActivity.class);
                    intent.putExtra("value", mRedemptionOptionValuesResponse.getGift_RedemptionAmt());
                    intent.putExtra("flag", "GV");
                    intent.putExtra("Intent_IBDIdKey", store_IBDId);
                    intent.putExtra("Intent_CodeKey", store_CodeNoId);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "You Cannot Use This Facility As Redemption is Zero!", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Hardware back behaves like the toolbar back arrow: finish with the reverse slide.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onRedemptionOptionValuesResponseReceived() {

        // The response is fetched from the manager rather than passed in; once stored, the button
        // handlers stop returning early.
        mRedemptionOptionValuesResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getmRedemptionOptionValuesResponse();

        // Amounts are shown exactly as received, with only a rupee sign prefixed.
        mBtnRedemption.setText("₹" + mRedemptionOptionValuesResponse.getRedemptionAmt());
        mBtnGiftVoucher.setText("₹" + mRedemptionOptionValuesResponse.getGift_RedemptionAmt());

    }

    @Override
    public void onRedemptionOptionValuesResponseFailed() {
        mRedemptionOptionValuesResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getmRedemptionOptionValuesResponse();

        // Uses the server-supplied reason when present, otherwise a generic retry text.
        if (mRedemptionOptionValuesResponse.getReason() != null) {
            Toast.makeText(OptionMenuActivity.this, mRedemptionOptionValuesResponse.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(OptionMenuActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }

        // Closes the screen after a failed load, since the redemption amounts are unavailable.
        finish();

    }

    @Override
    public void onRedemptionOptionValuesSessionOutResponseReceived() {
        Utility.LoginRedirect(OptionMenuActivity.this);
    }

    @Override
    public void onRedemptionOptionValuesErrorresponse() {
        // The message depends on connectivity: with internet access the user is asked to retry,
        // without it the missing connection is reported.
        if (Utility.isInternet(OptionMenuActivity.this)) {
            Utility.showMessage(OptionMenuActivity.this, "please try later");
        } else {
            Utility.showMessage(OptionMenuActivity.this, "No Internet Access");
        }

        finish();

    }

}
