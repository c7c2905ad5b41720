/*
 * Requests the company contact details as soon as the screen opens and fills six text views from
 * the reply. Each callback hides the progress bar. Only success reveals the contact layout. A
 * failed code shows the server's Reason and closes, the session-out callback hands off to
 * Utility.LoginRedirect, and a network failure shows a connectivity message and closes.
 */
package com.IxreDex.android.Contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

/**
 * Contact us: shows the company's contact details as the server gives them.
 */
public class Contact_us_Activity extends AppCompatActivity implements View.OnClickListener, ContactResponseListener {

    private ProgressBar mProgressBar;
    private LinearLayout mContactLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        Toolbar toolbar = findViewById(R.id.toolbar_contact);
        ImageView BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setOnClickListener(this);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Contact Us");

        mProgressBar = findViewById(R.id.contact_progressBar);
        // Made visible only in onContactResponseReceived, after its text views are filled.
        mContactLayout = findViewById(R.id.contact_layout);

        AppPreference preference = new AppPreference(this);
        // The listener is registered before the request is sent; in the other order, a reply
        // arriving with no listener would be dropped by the manager.
        ContactManager.getInstance().registerContactListener(this);
        ContactManager.getInstance().sendContactRequest(this, preference.getUserName(), preference.getUserSessionId());
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button has this listener, so any click closes the screen.
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onContactResponseReceived() {
        // Reads the reply that triggered this callback; a null field from the server shows as
        // empty text in its TextView.
        ContactResponsePojo contact = ContactManager.getInstance().getContactResponsePojo();
        ((TextView) findViewById(R.id.contact_company)).setText(contact.getCompanyName());
        ((TextView) findViewById(R.id.contact_address)).setText(contact.getAddress());
        ((TextView) findViewById(R.id.contact_phone)).setText(contact.getPhoneNo());
        ((TextView) findViewById(R.id.contact_mobile)).setText(contact.getMobNo());
        ((TextView) findViewById(R.id.contact_email)).setText(contact.getEmail());
        ((TextView) findViewById(R.id.contact_website)).setText(contact.getWebsite());
        mProgressBar.setVisibility(View.GONE);
        mContactLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onContactResponseFailed() {
        mProgressBar.setVisibility(View.GONE);
        // The failure Reason comes from the same stored reply that selected this callback.
        Utility.showMessage(this, ContactManager.getInstance().getContactResponsePojo().getReason());
        finish();
    }

    @Override
    public void onContactSessionOutResponseReceived() {
        mProgressBar.setVisibility(View.GONE);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onContactErrorresponse() {
        mProgressBar.setVisibility(View.GONE);
        // Utility.isInternet picks the message, and the screen closes in both cases since there is
        // nothing to show.
        Utility.showMessage(this, Utility.isInternet(this) ? "please try later" : "No Internet Access");
        finish();
    }
}
