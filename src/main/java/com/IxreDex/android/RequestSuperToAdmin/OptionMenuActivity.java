/*
 * Shows a screen with three buttons for starting a request: with redemption, without redemption,
 * or with gift-voucher redemption. On creation it reads the user, session and type from
 * AppPreference, registers with ProductPurchase_Manager and asks it for the redeemable amounts.
 * The manager later calls back one of four listener methods, and the success callback caches the
 * reply in mRedemptionOptionValuesResponse. The redemption and gift-voucher buttons read that
 * cached reply to decide whether to open SuperToAdminListActivity. The without-redemption button
 * does not need the reply.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.ProductPurchase_Manager;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.RedemptionOptionValuesResponse;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.RedemptionOptionValuesResponseListener;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class OptionMenuActivity extends AppCompatActivity implements
		RedemptionOptionValuesResponseListener

{
    private Button mBtnRedemption;
    private Button mBtnWithoutRedemption;
    private Button mBtnGiftVoucher;
    private String FranId;
    private String CodeNo;
    private String FranType;


    private String username;
    private AppPreference appPreference;
    private String store_IBDId;
    private String store_CodeNoId;
    private String SessionId;
    /**
     * Holds the last reply fetched from ProductPurchase_Manager. It stays null until a callback
     * fills it, and while it is null the redemption and gift-voucher buttons ignore clicks.
     */
    private RedemptionOptionValuesResponse mRedemptionOptionValuesResponse;
	private Toolbar toolbar;
	private ImageView BackButton;
	private TextView AppTitleTextView;
	
	@Override
	protected void onCreate(Bundle arg0)

    {
		super.onCreate(arg0);

        setContentView(R.layout.activity_fran_optionmenu);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mBtnRedemption = findViewById(R.id.option_RedemptionId);
        mBtnWithoutRedemption = findViewById(R.id.option_WithoutRedemptionId);
        mBtnGiftVoucher =  findViewById(R.id.option_GiftVoucherRedemptionId);

        toolbar = findViewById(R.id.toolbaropt);
		// The back button and the title live inside the toolbar layout, so they are looked up on
		// the toolbar view instead of on the activity.
		BackButton = toolbar.findViewById(R.id.action_bar_back_button);
		BackButton.setVisibility(View.VISIBLE);
		AppTitleTextView = toolbar.findViewById(R.id.App_Title);
		AppTitleTextView.setText("Choose Option ");
		BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        appPreference = new AppPreference(OptionMenuActivity.this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        FranType = appPreference.getFranType();
        // FranId is simply the user name. It goes into the redemption request and is handed to the
        // list screen under "Intent_FranIdKey".
        FranId = username;
		BackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Finishing slides the screen out to the right, the reverse of the left slide used
				// on entry.
				finish();
				overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
			}
		});
        // Registering before sending the request means the manager already has this activity as
        // its listener when the reply is dispatched.
        ProductPurchase_Manager.getInstance().registerRedemptionOptionValuesListener(this);

        // Redemption values are fetched for every franchisee type, for its own id.
        ProductPurchase_Manager.getInstance().sendRedemptionOptionValuesRequest(OptionMenuActivity.this, username, SessionId, FranId, FranType);

        mBtnRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

 		/* If redeemable amount is <= 0. can't use this facility */
                if (mRedemptionOptionValuesResponse == null)
                    return;
                // The amount arrives as a string and is parsed as a float. For example, "150.5"
                // gives 150.5 > 0, so the list screen opens with value "150.5" and flag "R". A
                // value of "0" or "-5" shows the toast instead.
                if (Float.parseFloat(mRedemptionOptionValuesResponse.getRedemptionAmt()) > 0) {
                    Intent newIntent = new Intent(OptionMenuActivity.this, SuperToAdminListActivity.class);
                    newIntent.putExtra("value", mRedemptionOptionValuesResponse.getRedemptionAmt());
                    newIntent.putExtra("flag", "R");
                    newIntent.putExtra("Intent_FranIdKey", FranId);
                    startActivity(newIntent);
                } else
                    Toast.makeText(getApplicationContext(), "You Cannot Use This Facility As Redemption is Zero!", Toast.LENGTH_LONG).show();
            }
        });

        // This path uses no server value, so it works even before the reply arrives. It always
        // passes value "0" and flag "WR".
        mBtnWithoutRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
 		/* Redemption value is 0 */
                Intent newIntent = new Intent(OptionMenuActivity.this, SuperToAdminListActivity.class);
                newIntent.putExtra("value", "0");
                newIntent.putExtra("flag", "WR");
                newIntent.putExtra("Intent_FranIdKey", FranId);
                startActivity(newIntent);
            }
        });

        mBtnGiftVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

 		/* If redeemable amount is <= 0. can't use this facility */
                if (mRedemptionOptionValuesResponse == null)
                    return;
                // This follows the same test as the redemption button but uses the gift amount and
                // the flag "GV". For example, a gift amount of "0" shows the toast.
                if (Float.parseFloat(mRedemptionOptionValuesResponse.getGift_RedemptionAmt()) > 0) {
                    Intent newIntent = new Intent(OptionMenuActivity.this, SuperToAdminListActivity.class);
                    newIntent.putExtra("value", mRedemptionOptionValuesResponse.getGift_RedemptionAmt());
                    newIntent.putExtra("flag", "GV");
                    newIntent.putExtra("Intent_FranIdKey", FranId);
                    startActivity(newIntent);
                } else
                    Toast.makeText(getApplicationContext(), "You Cannot Use This Facility As Redemption is Zero!", Toast.LENGTH_LONG).show();
            }
        });
    }

	@Override
	public void onBackPressed() {
		// Pressing the system back key behaves like the toolbar back button and uses the same
		// closing animation.
		finish();
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	}
	
	@Override
    public void onRedemptionOptionValuesResponseReceived() {
        mRedemptionOptionValuesResponse = ProductPurchase_Manager.getInstance().getmRedemptionOptionValuesResponse();
        mBtnRedemption.setText("\u20B9" + mRedemptionOptionValuesResponse.getRedemptionAmt());

    }

    @Override
    public void onRedemptionOptionValuesResponseFailed() {
        // The failure callback also reads the manager's stored reply. It shows the server's reason
        // when one is present, otherwise a generic message. It then closes the screen, because the
        // buttons cannot work without the values.
        mRedemptionOptionValuesResponse = ProductPurchase_Manager.getInstance().getmRedemptionOptionValuesResponse();
        if (mRedemptionOptionValuesResponse.getReason() != null)
            Toast.makeText(OptionMenuActivity.this, mRedemptionOptionValuesResponse.getReason(), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(OptionMenuActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onRedemptionOptionValuesSessionOutResponseReceived() {
        // A session-out reply sends the user back to login through Utility.
        Utility.LoginRedirect(OptionMenuActivity.this);
    }

    @Override
    public void onRedemptionOptionValuesErrorresponse() {
        // When the request itself fails, the message depends on whether Utility reports an
        // internet connection. The screen is then closed.
        if (Utility.isInternet(OptionMenuActivity.this))
            Utility.showMessage(OptionMenuActivity.this, "please try later");
        else
            Utility.showMessage(OptionMenuActivity.this, "No Internet Access");
        finish();
    }

}
