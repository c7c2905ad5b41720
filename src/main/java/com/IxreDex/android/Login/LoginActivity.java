/*
 * Reads a login name and password, checks that neither is empty, and posts them through
 * LoginManager, which calls back into this screen. The screen registers itself with LoginManager
 * in onCreate, before any request can be sent. While a request is in flight the progress bar shows
 * and the login button is disabled; each failure callback undoes both. On success the returned
 * session fields are saved to AppPreference and the main menu replaces the whole task.
 */
package com.IxreDex.android.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.MainMenuActivity;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

/**
 * Login with login name and password. On success the session is stored and the main menu opens.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginResponseListener {

    private EditText mLoginNameEditText;
    private EditText mPasswordEditText;
    private Button mLoginButton;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        Toolbar toolbar = findViewById(R.id.toolbar_login);
        ImageView BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Login");

        mLoginNameEditText = findViewById(R.id.login_name_edittext);
        mPasswordEditText = findViewById(R.id.password_edittext);
        mLoginButton = findViewById(R.id.login_button);
        mProgressBar = findViewById(R.id.login_progressBar);
        mLoginButton.setOnClickListener(this);

        LoginManager.getInstance().registerLoginListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the login button get this listener, so any click that is not
        // the back button is treated as a login attempt.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            return;
        }
        // The name is trimmed so that a blank entry counts as empty; the password is kept exactly
        // as typed.
        String loginName = mLoginNameEditText.getText().toString().trim();
        String password = mPasswordEditText.getText().toString();
        if (loginName.isEmpty()) {
            Utility.showMessage(this, "Please enter Login Name");
        } else if (password.isEmpty()) {
            Utility.showMessage(this, "Please enter Password");
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            // Disabling the button stops a second request from being posted before the first one
            // answers.
            mLoginButton.setEnabled(false);
            LoginManager.getInstance().sendLoginRequest(this, loginName, password);
        }
    }

    @Override
    public void onLoginResponseReceived() {
        LoginResponsePojo response = LoginManager.getInstance().getLoginResponseObject();
        AppPreference preference = new AppPreference(this);
        preference.setUserName(response.getLoginName());
        preference.setUserSereverName(response.getFranName());
        preference.setUserSessionId(response.getSesId());

        Intent intent = new Intent(this, MainMenuActivity.class);
        intent.putExtra("FranType", response.getFranType());
        // Clearing the task removes this screen from the back stack, so Back from the main menu
        // does not return to login; FranType travels as an extra for MainMenuActivity to store.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginResponseFailed() {
        mProgressBar.setVisibility(View.GONE);
        mLoginButton.setEnabled(true);
        // Shows the Reason the server sent along with a non-success reason code.
        Utility.showMessage(this, LoginManager.getInstance().getLoginResponseObject().getReason());
    }

    @Override
    public void onLoginErrorresponse() {
        mProgressBar.setVisibility(View.GONE);
        mLoginButton.setEnabled(true);
        // Covers a transport failure or a reply that parsed to null; the message depends on
        // connectivity, with "No Internet Access" when there is no network and a retry message
        // otherwise.
        Utility.showMessage(this, Utility.isInternet(this) ? "please try later" : "No Internet Access");
    }
}
