/*
 * Lets the user choose how to buy: against the redemption amount, without redemption, or against
 * the gift voucher amount. onCreate reads the user name, session and franchise type from
 * AppPreference, registers this activity with ProductPurchase_Manager, then sends the request. The
 * response callbacks copy the manager's stored response into mRedemptionOptionValuesResponse,
 * which the redemption and gift voucher buttons read. Each option opens ProductListActivity with a
 * "value" amount, a "flag" of R, WR or GV, and the franchise id. Failures and errors close the
 * screen, and a session-out redirects to login.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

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

    private Button mBtnRedemption, mBtnWithoutRedemption, mBtnGiftVoucher;
    private RedemptionOptionValuesResponse mRedemptionOptionValuesResponse;
    private ImageView BackButton;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private AppPreference appPreference;
    private String store_IBDId, store_CodeNoId, FranType, username, CodeNo, SessionId,FranId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fran_optionmenu);
        // Plays the left-in animation on entry; the back button and onBackPressed use the matching
        // right animations on exit.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mBtnRedemption = findViewById(R.id.option_RedemptionId);
        mBtnWithoutRedemption = findViewById(R.id.option_WithoutRedemptionId);
        mBtnGiftVoucher = findViewById(R.id.option_GiftVoucherRedemptionId);

        toolbar = findViewById(R.id.toolbaropt);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Choose Option ");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        FranType = appPreference.getFranType();
        FranId=getIntent().getStringExtra("Intent_FranIdKey");

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        // Registering before sending the request lets the response callbacks below reach this
        // activity.
        ProductPurchase_Manager.getInstance().registerRedemptionOptionValuesListener(this);
        // A Super-Franchisee asks on behalf of the franchise id passed in the Intent; any other
        // type sends its own user name in that slot.
        if (FranType.equals("Super-Franchisee")){
            ProductPurchase_Manager.getInstance().sendRedemptionOptionValuesRequest(this,username, SessionId, FranId,FranType);
        }else {
            ProductPurchase_Manager.getInstance().sendRedemptionOptionValuesRequest(this,username, SessionId, username,FranType);
        }
        mBtnRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is a string that must parse as a float above zero.
                // mRedemptionOptionValuesResponse is set only in the response callbacks, so a tap
                // before a response has arrived does nothing.
                if (mRedemptionOptionValuesResponse == null) {
                    return;
                }
                // For example, "250.50" parses to 250.5, so the list opens with value "250.50" and
                // flag R, while "0" shows the toast instead.
                if (Float.parseFloat(mRedemptionOptionValuesResponse.getRedemptionAmt()) > 0) {
                    Intent intent = new Intent(OptionMenuActivity.this, ProductListActivity.class);
                    intent.putExtra("value", mRedemptionOptionValuesResponse.getRedemptionAmt());
                    intent.putExtra("flag", "R");
                    intent.putExtra("Intent_FranIdKey",FranId);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "You Cannot Use This Facility As Redemption is Zero!", Toast.LENGTH_LONG).show();
                }
            }
        });
        mBtnWithoutRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OptionMenuActivity.this, ProductListActivity.class);
                // Needs no response and no amount check, so it works even before the request
                // returns; the amount sent is always "0".
                intent.putExtra("value", "0");
                intent.putExtra("flag", "WR");
                intent.putExtra("Intent_FranIdKey",FranId);
                startActivity(intent);
            }
        });
        mBtnGiftVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRedemptionOptionValuesResponse == null) {
                    return;
                }
                // Same check as the redemption button, but on the gift amount, and it sends flag
                // GV.
                if (Float.parseFloat(mRedemptionOptionValuesResponse.getGift_RedemptionAmt()) > 0) {
                    Intent intent = new Intent(OptionMenuActivity.this, ProductListActivity.class);
                    intent.putExtra("value", mRedemptionOptionValuesResponse.getGift_RedemptionAmt());
                    intent.putExtra("flag", "GV");
                    intent.putExtra("Intent_FranIdKey",FranId);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "You Cannot Use This Facility As Redemption is Zero!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen with the same reverse animation as the toolbar back button.
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onRedemptionOptionValuesResponseReceived() {
        mRedemptionOptionValuesResponse = ProductPurchase_Manager.getInstance().getmRedemptionOptionValuesResponse();
        // Only the redemption button gets the amount as its label, prefixed with the rupee sign;
        // the gift voucher button keeps its text.
        mBtnRedemption.setText("\u20b9"+mRedemptionOptionValuesResponse.getRedemptionAmt());
    }

    @Override
    public void onRedemptionOptionValuesResponseFailed() {
        // Even on failure, the manager's stored response is read for a reason message; without one
        // a generic message is shown, and the screen closes either way.
        mRedemptionOptionValuesResponse = ProductPurchase_Manager.getInstance().getmRedemptionOptionValuesResponse();
        if (mRedemptionOptionValuesResponse.getReason() != null) {
            Toast.makeText(this, mRedemptionOptionValuesResponse.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onRedemptionOptionValuesSessionOutResponseReceived() {
        // A session-out hands control to the login redirect instead of showing a message.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onRedemptionOptionValuesErrorresponse() {
        // The message depends on whether a connection is present; the screen closes after it
        // either way.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
