/*
 * Shows the notifications of the logged-in user. onCreate hides the list, shows a tinted progress
 * bar, registers with NotificationManager and then posts the request with the user name and
 * session id from AppPreference. The manager answers through one of four callbacks, and each one
 * hides the progress bar first. Success fills the list from the stored reply and reveals it, and
 * an expired session goes to Utility.LoginRedirect. A server failure or a transport error shows a
 * message and closes the screen.
 */
package com.IxreDex.android.Notification;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

/**
 * Lists the notifications the server holds for the logged-in franchisee.
 */
public class NotificationActivity extends AppCompatActivity implements View.OnClickListener,
        NotificationResponseListener {
    private ListView mListView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        Toolbar toolbar = findViewById(R.id.toolbarnotification);
        ImageView BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Notifications");

        mListView = findViewById(R.id.notification_list);
        mProgressBar = findViewById(R.id.notification_progressBar);
        // The list stays hidden until a successful reply gives it an adapter.
        mListView.setVisibility(View.GONE);
        toggleProgress(true);

        AppPreference Preference = new AppPreference(this);
        // Registering before sending makes the reply's callback reach this activity rather than a
        // listener registered earlier.
        NotificationManager.getInstance().registerNotificationListener(this);
        NotificationManager.getInstance().sendNotificationRequest(this, Preference.getUserName(), Preference.getUserSessionId());
    }

    private void toggleProgress(boolean show) {
        if (show) {
            // The tint is applied each time the bar is shown, multiplying the drawable with the
            // app's progress bar colour.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same reverse slide as the toolbar back button, so both ways out of the screen
        // look alike.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onNotificationResponseReceived() {
        toggleProgress(false);
        // Reads the reply the manager stored just before calling back; the adapter keeps the list
        // it is given.
        mListView.setAdapter(new NotificationAdapter(this,
                NotificationManager.getInstance().getNotificationResponseObject().getNotifications()));
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the server's reason, or a generic message when it has none, then closes.
     */
    @Override
    public void onNotificationResponseFailed() {
        toggleProgress(false);
        String reason = NotificationManager.getInstance().getNotificationResponseObject().getReason();
        Utility.showMessage(this, reason != null && !reason.isEmpty() ? reason : "please try later");
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onNotificationErrorresponse() {
        toggleProgress(false);
        // A transport error is explained by connectivity: a retry message when a network is
        // present, otherwise "No Internet Access".
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
