/*
 * Collects the old password, a new password and its repeat, checks them on the device, and posts
 * the change through ChangePasswordManager. The activity registers itself as the manager's
 * listener in onCreate, so the reply comes back through one of its four callbacks. Success shows
 * the server's Reason and closes the screen. A failed code shows the Reason and re-enables the
 * button, the session-out callback hands off to Utility.LoginRedirect, and a network failure shows
 * a connectivity message and closes.
 */
package com.IxreDex.android.ChangePassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

/**
 * Changes the password: the old one, the new one and the new one repeated. The server checks the
 * old one; its Reason is shown either way.
 */
public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener, ChangePasswordResponseListener {

    private EditText mOldPasswordEditText;
    private EditText mNewPasswordEditText;
    private EditText mConfirmPasswordEditText;
    /**
     * Disabled while a request is pending, and re-enabled only by onChangePasswordResponseFailed.
     */
    private Button mChangeButton;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Slide-in animation; the matching slide-out pair plays when the back button finishes the
        // activity.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        Toolbar toolbar = findViewById(R.id.toolbar_change_password);
        ImageView BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setOnClickListener(this);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Change Password");

        mOldPasswordEditText = findViewById(R.id.old_password_edittext);
        mNewPasswordEditText = findViewById(R.id.new_password_edittext);
        mConfirmPasswordEditText = findViewById(R.id.confirm_password_edittext);
        mChangeButton = findViewById(R.id.change_password_button);
        mProgressBar = findViewById(R.id.change_password_progressBar);
        mChangeButton.setOnClickListener(this);

        // Registered here, before any click, so the manager already holds this listener when the
        // reply arrives; the manager drops a reply that has no listener.
        ChangePasswordManager.getInstance().registerChangePasswordListener(this);
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button and the change button both route here, so the id check separates
        // them; any id other than the back button is treated as the change button.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            return;
        }
        // The passwords are not trimmed, so surrounding spaces count as part of the password and a
        // field of only spaces passes the empty check.
        String oldPassword = mOldPasswordEditText.getText().toString();
        String newPassword = mNewPasswordEditText.getText().toString();
        String confirmPassword = mConfirmPasswordEditText.getText().toString();
        if (oldPassword.isEmpty()) {
            Utility.showMessage(this, "Please enter Old Password");
        } else if (newPassword.isEmpty()) {
            Utility.showMessage(this, "Please enter New Password");
        } else if (!newPassword.equals(confirmPassword)) {
            Utility.showMessage(this, "New Password and Confirm Password do not match");
        } else {
            // Login name and session id come from stored preferences, not from this screen.
            AppPreference preference = new AppPreference(this);
            mProgressBar.setVisibility(View.VISIBLE);
            mChangeButton.setEnabled(false);
            ChangePasswordManager.getInstance().sendChangePasswordRequest(this, preference.getUserName(),
                    preference.getUserSessionId(), oldPassword, newPassword);
        }
    }

    @Override
    public void onChangePasswordResponseReceived() {
        mProgressBar.setVisibility(View.GONE);
        // The Reason is read from the manager's stored reply, which is the reply that selected
        // this callback.
        Utility.showMessage(this, ChangePasswordManager.getInstance().getChangePasswordResponsePojo().getReason());
        finish();
    }

    @Override
    public void onChangePasswordResponseFailed() {
        mProgressBar.setVisibility(View.GONE);
        mChangeButton.setEnabled(true);
        // The button comes back on and the screen stays open, so the user can edit the fields and
        // retry.
        Utility.showMessage(this, ChangePasswordManager.getInstance().getChangePasswordResponsePojo().getReason());
    }

    @Override
    public void onChangePasswordSessionOutResponseReceived() {
        mProgressBar.setVisibility(View.GONE);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onChangePasswordErrorresponse() {
        mProgressBar.setVisibility(View.GONE);
        // Utility.isInternet picks between the two messages, and the screen closes either way.
        Utility.showMessage(this, Utility.isInternet(this) ? "please try later" : "No Internet Access");
        finish();
    }
}
