/*
 * Lets the user pick a from and to date for received payments, then asks PaymentsReceivedManager
 * for them before opening PaymentsReceivedActivity. onCreate fills the from field with the date 29
 * days before today and the to field with today, both shown as dd/MM/yyyy, and the two date
 * pickers overwrite these fields. Submit turns each field into MM/dd/yyyy, keeps the pair in
 * edtFDate and edtTDate, and sends the request with the stored user name and session id. The
 * manager holds one listener at a time, so this screen registers itself in onCreate and again
 * before each request. Its callbacks then forward the dates to the list screen, show a message and
 * finish, or hand off to login.
 */
package com.IxreDex.android.PaymentsReceived;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import java.util.Calendar;
import java.util.Date;

public class PayReceivedDateActivity extends AppCompatActivity implements PaymentReceivedResponseListener, View.OnClickListener{


    private final String TAG = "PayReceivedDateActivity";

    private TextView AppTitleTextView;
    ImageView BackButton;
    /**
     * Dates in MM/dd/yyyy form, set on submit and passed both to the request and to the list
     * screen as the FDate and TDate extras.
     */
    String edtFDate,edtTDate;
    Button btnSubmit;
    Toolbar toolbar;
    EditText edtFromCal,edtToCal;
    ImageView imgFromCal,imgToCal;
    /**
     * Last date picked in either dialog, in dd/MM/yyyy form.
     */
    String date;
    /**
     * mm, dd and yyyy hold the one-based month, day and year of the default from date and seed the
     * from-date picker; cdd, toMM and toYYYY seed the to-date picker.
     */
    int mm,dd,preMM,preDD,preYYYY,yyyy,cdd,toMM,toDD,toYYYY;
    private AppPreference appPreference;

    /**
     * mProgressBar and mprogressBar are looked up from the same view id, so both refer to one
     * spinner.
     */
    private ProgressBar mProgressBar;
    ProgressBar mprogressBar;
    private PaymentReceivedResponsePojo payStatementResponsePojo;
    /**
     * Hidden when a request is sent and shown again by the success and failure callbacks.
     */
    private RelativeLayout payStateLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_statement);
        this.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        payStateLoader = (RelativeLayout) findViewById(R.id.payStateLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.paystate_progressBar);

        edtFromCal = (EditText) findViewById(R.id.fromdate_textview);
        imgFromCal = (ImageView) findViewById(R.id.imgFromCal);
        edtToCal = (EditText) findViewById(R.id.todate_textview);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        toolbar = (Toolbar) findViewById(R.id.toolbarstat);
        mprogressBar = (ProgressBar)findViewById(R.id.paystate_progressBar);

        // Takes the manager's single listener slot; the manager also registers itself with
        // NetworkManager at this point.
        PaymentsReceivedManager.getInstance().registerPaymentReceivedResponseListener(this);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Payment Received");
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // This handler is replaced at the end of onCreate by setOnClickListener(this), so back
        // clicks end up in onClick below, which also plays the exit animation.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        // Goes back 29 days from today, so the default range covers 30 calendar days including
        // today; for example, from the 30th of a 31-day month it lands on the 1st of that month.
        c.add(Calendar.DAY_OF_YEAR, -29);
        String _31daysBefore = sdf.format(c.getTime());
        Log.i(TAG, "_31daysBefore : " + _31daysBefore);
        // Cuts the MM/dd/yyyy string at fixed positions: characters 0 to 2 are the month, 3 to 5
        // the day, 6 to 10 the year.
        mm = Integer.valueOf(_31daysBefore.substring(0,2));
        dd = Integer.valueOf(_31daysBefore.substring(3,5));
        yyyy = Integer.valueOf(_31daysBefore.substring(6,10));
        String prdMM = String.valueOf(mm);
        // Pads the parsed numbers back to two digits, so month 3 becomes 03 and day 7 becomes 07.
        if (mm <= 9){
            prdMM = "0"+prdMM;
        }
        String prdDD = String.valueOf(dd);
        if (dd < 10){
            prdDD = "0"+prdDD;
        }

        // The field shows day first, the reverse of the string parsed above; submit relies on this
        // dd/MM/yyyy layout.
        edtFromCal.setText(prdDD+"/"+prdMM+"/"+yyyy);

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy");
        String currentDate = simpleDateFormat2.format(new Date());
        // Today's day, zero-based month and year, the initial date of the to-date picker.
        cdd = Integer.valueOf(currentDate.substring(3,5));
        toMM = Integer.valueOf(currentDate.substring(0,2)) - 1;
        toYYYY = Integer.valueOf(currentDate.substring(6,10));
        Log.i(TAG, "currentDate : "+currentDate);

        // Same dd/MM/yyyy layout as the from field, so submit can slice both fields the same way.
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");
        String cdate = simpleDateFormat3.format(new Date());
        edtToCal.setText(cdate);

        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                // DatePickerDialog takes a zero-based month, hence the minus one; because mm, dd
                // and yyyy are not changed by a pick, the picker always opens on the default from
                // date.
                int mmm = mm - 1;
                DatePickerDialog dpDialog = new DatePickerDialog(PayReceivedDateActivity.this,new onDateSetListner(),yyyy,mmm,dd);
                dpDialog.show();
            }
        });

        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                // Opens on today's date; as with the from picker, an earlier pick does not move
                // the starting date.
                DatePickerDialog dpDialog = new DatePickerDialog(PayReceivedDateActivity.this, new myDateSetListner(),toYYYY,toMM,cdd);
                dpDialog.show();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slices each field at fixed positions, so the text must be exactly dd/MM/yyyy
                // with two-digit day and month; shorter text makes substring throw
                // StringIndexOutOfBoundsException.
                String getfdate = edtFromCal.getText().toString();
                String fdd = getfdate.substring(0,2);
                String fmm = getfdate.substring(3,5);
                String fyyyy = getfdate.substring(6,10);

                // Swaps day and month: a field reading 05/03 followed by its year becomes 03/05
                // with the same year.
                edtFDate = fmm+"/"+fdd+"/"+fyyyy;

                String gettdate = edtToCal.getText().toString();
                String tdd = gettdate.substring(0,2);
                String tmm = gettdate.substring(3,5);
                String tyyyy = gettdate.substring(6,10);

                edtTDate = tmm+"/"+tdd+"/"+tyyyy;

                // User name and session id are read from stored preferences at submit time, not at
                // screen start.
                appPreference = new AppPreference(PayReceivedDateActivity.this);

                String username = appPreference.getUserName();
                String SesId = appPreference.getUserSessionId();

                // Hides the loader layout and shows the spinner until one of the callbacks below
                // runs.
                payStateLoader.setVisibility(View.GONE);
                toggleProgress(true);

                // The list screen took the manager's listener over; take it back for this reply.
                PaymentsReceivedManager.getInstance().registerPaymentReceivedResponseListener(PayReceivedDateActivity.this);
                PaymentsReceivedManager.getInstance().sendPaymentsReceivedRequest(
                        PayReceivedDateActivity.this,
                        username,
                        SesId,
                        edtFDate,
                        edtTDate
                );
            }
        });
        BackButton.setOnClickListener(this);

    }

    /**
     * Shows the spinner tinted with progressbarcolor, or hides it; the tint goes on mProgressBar
     * and the visibility on mprogressBar, which are the same view.
     */
    private void toggleProgress(boolean visibility) {
        if(visibility) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mprogressBar.setVisibility(View.VISIBLE);
        }else {
            mprogressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the manager when the reply's ReasonCode is 1; only the dates leave this screen,
     * and PaymentsReceivedActivity sends the same request again itself to load the list. This
     * screen is not finished and stays underneath.
     */
    @Override
    public void onPaymentReceivedResponseReceived() {
        payStateLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);

        Log.e(TAG, "onPaymentReceivedResponseReceived 1233444");

        toggleProgress(false);
        Intent i = new Intent(PayReceivedDateActivity.this, PaymentsReceivedActivity.class);
        i.putExtra("FDate", edtFDate);
        i.putExtra("TDate",edtTDate);
        startActivity(i);
    }

    /**
     * Called for any ReasonCode other than 1 or 2, including a missing one; shows the reply's
     * Reason when it has one, else a generic message, then closes the screen.
     */
    @Override
    public void onPaymentReceivedResponseFailed() {
        payStateLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        Log.e(TAG, "onPaymentReceivedResponseFailed");
        payStatementResponsePojo = PaymentsReceivedManager.getInstance().getProdStockResponsePojo();

        if(payStatementResponsePojo.getReason() != null) {
            Utility.showMessage(PayReceivedDateActivity.this, payStatementResponsePojo.getReason());
        }else{
            Utility.showMessage(PayReceivedDateActivity.this, "please try later");
        }
        finish();
    }

    /**
     * Called for ReasonCode 2; hands off to Utility.LoginRedirect without hiding the spinner or
     * finishing this screen.
     */
    @Override
    public void onPaymentReceivedSessionOutResponseReceived() {
        Utility.LoginRedirect(PayReceivedDateActivity.this);
        Log.i(TAG, "onPaymentReceivedSessionOutResponseReceived");
    }

    /**
     * Called when the network request itself fails; the message depends on whether
     * Utility.isInternet reports a connection, and the screen then closes.
     */
    @Override
    public void onPaymentReceivedErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(PayReceivedDateActivity.this)) {
            Utility.showMessage(PayReceivedDateActivity.this, "please try later");
        } else {
            Utility.showMessage(PayReceivedDateActivity.this, "No Internet Access");
        }
        finish();
    }

    /**
     * Handles the toolbar back button, which is wired to this listener at the end of onCreate; any
     * other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_back_button:
                finish();
                this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }

    /**
     * Plays the right slide animation so leaving mirrors the left slide played on entry.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Writes the picked date into the from field as dd/MM/yyyy; the picker's month is zero-based,
     * so monthOfYear 2 becomes 03, and month indexes below 9 and days below 10 get a leading zero.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener{

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String sdate = String.valueOf(dayOfMonth);
            String smonth = String.valueOf(monthOfYear + 1);
            if (monthOfYear < 9){
                smonth = "0"+smonth;
            }
            if (dayOfMonth < 10) {
                sdate = "0"+sdate;
            }
            date = sdate+"/"+smonth+"/"+year;
            edtFromCal.setText(date);
        }

    }

    /**
     * Same formatting as the from listener, but writes into the to field.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener{

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String sdate = String.valueOf(dayOfMonth);
            String smonth = String.valueOf(monthOfYear + 1);
            if (monthOfYear < 9){
                smonth = "0"+smonth;
            }
            if (dayOfMonth < 10) {
                sdate = "0"+sdate;
            }
            date = sdate+"/"+smonth+"/"+year;
            edtToCal.setText(date);
        }

    }

    /**
     * Sets the manager's listener to null and drops its NetworkManager registration, whichever
     * screen registered last, including the list screen if it is still open.
     */
    @Override
    protected void onDestroy() {
        PaymentsReceivedManager.getInstance().deregisterGeneListener();
        super.onDestroy();
    }
}
