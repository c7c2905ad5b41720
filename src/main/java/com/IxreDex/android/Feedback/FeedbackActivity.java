/*
 * Checks a trimmed subject and message, then sends them with the stored login name and session id
 * through FeedbackManager. The activity registers as the manager's listener in onCreate. The
 * submit button stays disabled while the request is pending. A failed code shows the server's
 * Reason and re-enables the button, the session-out callback hands off to Utility.LoginRedirect,
 * and a network failure shows a connectivity message and closes.
 */
package com.IxreDex.android.Feedback;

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
 * The franchisee writes a query, a subject and a message, and sends it to the company. The
 * server's Reason is shown; once the query is stored the screen closes.
 */
public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener, FeedbackResponseListener {

    private EditText mSubjectEditText;
    private EditText mMessageEditText;
    private Button mSubmitButton;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        Toolbar toolbar = findViewById(R.id.toolbarfeedback);
        ImageView BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        // Sets the arrow image on the toolbar's back button here, in code.
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Feedback");

        mSubjectEditText = findViewById(R.id.feedback_subject_edittext);
        mMessageEditText = findViewById(R.id.feedback_message_edittext);
        mSubmitButton = findViewById(R.id.feedback_submit_button);
        mProgressBar = findViewById(R.id.feedback_progressBar);
        mSubmitButton.setOnClickListener(this);

        // Registered before any send, since FeedbackManager drops a reply when no listener is set.
        FeedbackManager.getInstance().registerFeedbackListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back button and the submit button share this handler; any id other than the back
        // button is treated as submit.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            return;
        }
        // Trimmed, so input of only spaces, e.g. "   ", counts as empty, and the trimmed text is
        // what gets sent.
        String subject = mSubjectEditText.getText().toString().trim();
        String message = mMessageEditText.getText().toString().trim();
        if (subject.isEmpty()) {
            Utility.showMessage(this, "Please enter Subject");
        } else if (message.isEmpty()) {
            Utility.showMessage(this, "Please enter Message");
        } else {
            AppPreference preference = new AppPreference(this);
            mProgressBar.setVisibility(View.VISIBLE);
            // Disabled so repeated taps do not post the same query twice; only
            // onFeedbackResponseFailed turns it back on.
            mSubmitButton.setEnabled(false);
            FeedbackManager.getInstance().sendFeedbackRequest(this, preference.getUserName(),
                    preference.getUserSessionId(), subject, message);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onFeedbackResponseReceived() {
        mProgressBar.setVisibility(View.GONE);
        Utility.showMessage(this, FeedbackManager.getInstance().getFeedbackResponseObject().getReason());
        finish();
    }

    @Override
    public void onFeedbackResponseFailed() {
        mProgressBar.setVisibility(View.GONE);
        // The screen stays open with the text intact so the user can resend.
        mSubmitButton.setEnabled(true);
        Utility.showMessage(this, FeedbackManager.getInstance().getFeedbackResponseObject().getReason());
    }

    @Override
    public void onSessionOutResponseReceived() {
        mProgressBar.setVisibility(View.GONE);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onFeedbackErrorresponse() {
        mProgressBar.setVisibility(View.GONE);
        // Connectivity decides which message is shown; the screen closes either way.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
