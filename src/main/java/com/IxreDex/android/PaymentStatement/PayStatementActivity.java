/*
 * Collects a date range, sends it through the shared PayStatementManager and reacts to the
 * manager's callbacks. Submit hides the range panel and shows the progress bar. Every callback
 * except session-out swaps them back through showRange. On success the reply's rows go on to
 * FirstSalesActivity. On a failed reply or a network error a message is shown and the screen
 * closes. The two date fields are the shared state: onCreate fills them, pickDate rewrites them
 * and the submit handler reads them.
 */
package com.IxreDex.android.PaymentStatement;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Lets the user pick a date range for the payment statement. The fields show dd/MM/yyyy, the
 * request sends MM/dd/yyyy, and the rows of the reply open in FirstSalesActivity.
 */
public class PayStatementActivity extends AppCompatActivity implements PayStatementResponseListener {

    /**
     * Both pickDate and the submit handler cut these texts at fixed offsets, so anything written
     * here keeps the ten-character dd/MM/yyyy layout.
     */
    private EditText edtFromCal, edtToCal;
    private ProgressBar mProgressBar;
    /**
     * Panel with the range inputs. It is hidden while a request is in flight and shown again by
     * showRange.
     */
    private RelativeLayout payStateLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_statement);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        payStateLoader = findViewById(R.id.payStateLoader);
        mProgressBar = findViewById(R.id.paystate_progressBar);
        edtFromCal = findViewById(R.id.fromdate_textview);
        edtToCal = findViewById(R.id.todate_textview);
        Button btnSubmit = findViewById(R.id.btnSubmit);
        Toolbar toolbar = findViewById(R.id.toolbarstat);

        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Payment Statement");
        ImageView BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same right-side animation as onBackPressed, so both ways out look
                // alike.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        // The range defaults to the 30 days ending today.
        SimpleDateFormat shown = new SimpleDateFormat("dd/MM/yyyy");
        Calendar from = Calendar.getInstance();
        // The offset is -29 rather than -30 because today counts as one of the days: from the 31st
        // of a 31-day month, the from date is the 2nd.
        from.add(Calendar.DAY_OF_YEAR, -29);
        edtFromCal.setText(shown.format(from.getTime()));
        edtToCal.setText(shown.format(Calendar.getInstance().getTime()));

        findViewById(R.id.imgFromCal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(edtFromCal);
            }
        });
        findViewById(R.id.imgToCal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(edtToCal);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields hold dd/MM/yyyy; day and month are swapped for the request.
                String f = edtFromCal.getText().toString();
                String t = edtToCal.getText().toString();
                // Supplies the user name and session id that go into the request body.
                AppPreference appPreference = new AppPreference(PayStatementActivity.this);
                payStateLoader.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                // The listener is registered before the request is sent so the manager has this
                // screen to call back. The manager keeps a single listener, so this replaces any
                // earlier one.
                PayStatementManager.getInstance().registerPayStatementListener(PayStatementActivity.this);
                // Trace for a field reading 12/03 and a year: substring(3,5) gives "03",
                // substring(0,2) gives "12" and substring(6,10) gives the year, so the request
                // carries 03/12 followed by the year.
                PayStatementManager.getInstance().sendPayStatementRequest(
                        PayStatementActivity.this,
                        appPreference.getUserName(),
                        appPreference.getUserSessionId(),
                        f.substring(3, 5) + "/" + f.substring(0, 2) + "/" + f.substring(6, 10),
                        t.substring(3, 5) + "/" + t.substring(0, 2) + "/" + t.substring(6, 10));
            }
        });
    }

    /**
     * Opens a picker at the field's date and writes the chosen day back as dd/MM/yyyy.
     */
    private void pickDate(final EditText field) {
        String d = field.getText().toString();
        // The picker's month is zero-based, so the field's MM is lowered by one to open it and
        // onDateSet adds one back.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // %02d keeps the fixed layout the substrings rely on: day 3 of month index 0 is
                // written as 03/01.
                field.setText(String.format("%02d/%02d/%04d", dayOfMonth, monthOfYear + 1, year));
            }
        }, Integer.valueOf(d.substring(6, 10)), Integer.valueOf(d.substring(3, 5)) - 1, Integer.valueOf(d.substring(0, 2))).show();
    }

    /**
     * Undoes what the submit handler did to the panel and the progress bar.
     */
    private void showRange() {
        payStateLoader.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPayStatementResponseReceived() {
        showRange();
        ArrayList<Features_Data> rows = new ArrayList<>();
        for (PaymentStatementDetails details : PayStatementManager.getInstance().getPayStatementObject().getPaymentStatementDetails()) {
            // Each detail row is wrapped in a Features_Data, which also gets the list that is
            // being built.
            rows.add(new Features_Data(details, rows));
        }
        Intent intent = new Intent(this, FirstSalesActivity.class);
        intent.putParcelableArrayListExtra("paymentStatementRows", rows);
        // The screen is not finished here, unlike on the failure paths. Going back returns to the
        // range panel, which showRange has already restored.
        startActivity(intent);
    }

    @Override
    public void onPayStatementResponseFailed() {
        showRange();
        // The reason comes from the manager's stored reply, whose code was neither 1 nor 2.
        Utility.showMessage(this, PayStatementManager.getInstance().getPayStatementObject().getReason());
        finish();
    }

    @Override
    public void onPayStatementSessionOutResponseReceived() {
        // Leaves the progress bar as it is and hands off to the login redirect.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onPayStatementErrorresponse() {
        showRange();
        // Utility.isInternet chooses the message, telling no connectivity apart from other request
        // failures.
        Utility.showMessage(this, Utility.isInternet(this) ? "please try later" : "No Internet Access");
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
