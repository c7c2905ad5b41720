/*
 * Screen where the user picks a state and sees the franchisee shops there. On creation it wires
 * its views and at once asks FranchiseeManager for the state list. The state reply fills the
 * spinner, and each selection stores a state name. Submit sends the franchisee request with the
 * fixed country and the chosen state. On success the expandable list appears and the spinner and
 * Submit are hidden. A failure shows the server's reason and brings the controls back, a transport
 * error finishes the screen, and an expired session redirects to login. The activity is the
 * listener for both request kinds and deregisters from the shared manager when destroyed.
 */
package com.IxreDex.android.Franchisees;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class FranchiseesActivity extends AppCompatActivity implements FranchiseeResponseListener, View.OnClickListener, FranchiseeResponseStateListener {

    private final String TAG = FranchiseesActivity.class.getSimpleName();
    private Toolbar toolbar;
    private FranchiseeResponsePojo mFranchiseeResponsePojo;
    private Franchisee_State_Response_Object mFranchisee_State_Response_Object;
    private ExpandableListView mFranchieesList;
    private FranchieesAdapter mFranchieesAdapter;
    private FranchiseeStateAdapter mFranchiseeStateAdapter;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private Button SubmitButton;
    private Spinner mSpinner;
    private ContryArrayAdapter nationalityAdapter;
    private LinearLayout SpinnerLayout;
    private ProgressBar mProgressBar;
    /**
     * Sent as the country in every franchisee request; assigned only here.
     */
    private String country = "India";
    /**
     * Set only by the spinner selection listener, so it stays null if Submit is pressed before the
     * state list has loaded.
     */
    private String States;
    private String SessionId;
    private String username;
    private RelativeLayout franLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchisees);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbarfran);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        mFranchieesList = findViewById(R.id.franchiees_list);
        SubmitButton = findViewById(R.id.submit_button);
        mSpinner = findViewById(R.id.franchiees_spinner);
        SpinnerLayout = findViewById(R.id.spinner_layout);
        franLoader = findViewById(R.id.franLoader);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Franchisees");
        mProgressBar = findViewById(R.id.franchisee_progressBar);
        // The state request goes out before the click listeners are attached; its reply fills the
        // spinner asynchronously.
        getStateDetails();

        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);

    }

    /**
     * Reads the stored user name and session id, then registers before sending so the reply's
     * callback finds this activity.
     */
    private void getStateDetails() {
        AppPreference pref = new AppPreference(this);
        username = pref.getUserName();
        SessionId = pref.getUserSessionId();

        FranchiseeManager.getInstance().registerFranchiseeStateListener(this);
        FranchiseeManager.getInstance().sendFranchiseeStateRequest(this, username,SessionId);

    }

    @Override
    public void onFranchiseeResponseReceived() {
        // Shows franLoader again, which the Submit click hid, and stops the progress bar before
        // swapping in the results list.
        franLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Log.i(TAG, "onFranchiseeResponseReceived");
        mFranchiseeResponsePojo = FranchiseeManager.getInstance().getFrancheeseobject();
        // The adapter takes the reply's ShopData list directly; it is non-null even when the reply
        // had no shops.
        mFranchieesAdapter = new FranchieesAdapter(this, mFranchiseeResponsePojo.getShopData());
        mFranchieesList.setAdapter(mFranchieesAdapter);
        mFranchieesList.setVisibility(View.VISIBLE);
        SubmitButton.setVisibility(View.GONE);
        SpinnerLayout.setVisibility(View.GONE);

    }

    @Override
    public void onFranchiseeResponseFailed() {
        mFranchiseeResponsePojo = FranchiseeManager.getInstance().getFrancheeseobject();
        franLoader.setVisibility(View.VISIBLE);
        Log.i(TAG, "onFranchiseeResponseFailed");
        toggleProgress(false);
        // Prefers the server's non-empty reason and otherwise shows a generic message. The spinner
        // and Submit are then shown again so the user can retry.
        if (mFranchiseeResponsePojo.getReason()!= null && !mFranchiseeResponsePojo.getReason().isEmpty()) {
            Utility.showMessage(this, mFranchiseeResponsePojo.getReason());
        } else {
            Utility.showMessage(this, "please try again");
        }
        SubmitButton.setVisibility(View.VISIBLE);
        SpinnerLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Passing true tints the indeterminate drawable with progressbarcolor and shows the bar;
     * passing false hides it.
     */
    private void toggleProgress(boolean isToggle) {
        if (isToggle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons: back finishes with the right-slide animation, and
        // Submit hides franLoader, shows progress and sends the request.
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (view.getId() == R.id.submit_button) {
            franLoader.setVisibility(View.GONE);
            toggleProgress(true);
            SendRequest();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, " Franchisee onSessionOutResponseReceived");
        Utility.LoginRedirect(this);

    }

    @Override
    public void onfranchiseeErrorresponse() {
        Log.i(TAG, "onfranchiseeErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        // After a transport error the screen closes, whether or not the device is online.
        finish();

    }

    /**
     * Credentials are re-read from AppPreference on each submit, so the request uses the current
     * stored session id.
     */
    private void SendRequest() {
        AppPreference pref = new AppPreference(this);
        username = pref.getUserName();
        SessionId = pref.getUserSessionId();

        // Registers the franchisee listener before sending, since the manager calls it without a
        // null check.
        FranchiseeManager.getInstance().registerFranchiseeListener(this);
        Log.i("TAG", pref.getUserName() + "");
        FranchiseeManager.getInstance().sendFranchiseeRequest(this, username, country,States, SessionId);
        // The spinner is hidden while the request runs; success keeps it hidden and failure shows
        // it again.
        SpinnerLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);

    }

    @Override
    public void onFranchiseeStateResponseReceived() {
        mFranchisee_State_Response_Object = FranchiseeManager.getInstance().getFranchiseestateobject();
        // The spinner's adapter and the selection listener below both read the same State1 list,
        // so a selected position maps to the row the user sees.
        mFranchiseeStateAdapter = new FranchiseeStateAdapter(FranchiseesActivity.this, mFranchisee_State_Response_Object.getState1());
        mSpinner.setAdapter(mFranchiseeStateAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int selectedItemPosition, long id) {
                // Stores the name of the state at the chosen position; this string becomes the
                // States value in the next franchisee request.
                States = mFranchisee_State_Response_Object.getState1().get(selectedItemPosition).getState_Name();

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }



    @Override
    public void onFranchiseeStateResponseFailed() {
        // Shows the server's reason as a long Toast, or a fallback text. The screen stays open
        // with an empty spinner.
        mFranchisee_State_Response_Object = FranchiseeManager.getInstance().getFranchiseestateobject();
        if (mFranchisee_State_Response_Object.getReason()!= null && !mFranchisee_State_Response_Object.getReason().isEmpty()) {
            Toast.makeText(FranchiseesActivity.this,mFranchisee_State_Response_Object.getReason(), Toast.LENGTH_LONG).show();
        } else {

            Toast.makeText(FranchiseesActivity.this,"please try later!!", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onFranchiseeStateSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onFranchiseeStateErrorresponse() {
        // Same handling as the franchisee transport error: a message based on connectivity, then
        // the screen closes.
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();

    }

    @Override
    protected void onDestroy() {
        // Clears both listeners on the shared singleton and unsubscribes it from NetworkManager,
        // so the manager no longer points at this activity.
        FranchiseeManager.getInstance().deregisterFranchiseeListener();
        super.onDestroy();
    }
}
