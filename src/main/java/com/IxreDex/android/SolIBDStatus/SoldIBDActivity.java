/*
 * Lets the user choose a date range and opens SoldIBDDetailActivity for it. onCreate fills the
 * From field with the date 29 days before today and the To field with today, both shown as
 * dd/MM/yyyy. Each calendar icon opens a DatePickerDialog whose listener writes the chosen date
 * back in the same format. On submit, both fields are re-read, converted to MM/dd/yyyy and passed
 * as intent extras. The initial picker values live in the fields mm, dd, yyyy and cdd, which are
 * set only in onCreate.
 */
package com.IxreDex.android.SolIBDStatus;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SoldIBDActivity extends AppCompatActivity{
    private final String TAG = SoldIBDActivity.class.getSimpleName();
    private LinearLayout companylayout;
    private EditText edtFromCal;
    private EditText edtToCal;
    private ImageView imgFromCal;
    private ImageView imgToCal;
    private Button btnSubmit;
    /**
     * mm, dd and yyyy hold the initial From date with a one-based month. cdd holds today's day of
     * month. Nothing updates them after onCreate, so the pickers always reopen at these starting
     * values.
     */
    private int mm, dd, yyyy, cdd;
    private String date,edtFDate,edtTDate;
    private SoldIBDResponsePojo soldIBDResponsePojo;
    private AppPreference appPreference;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private Toolbar toolbar;
    private RelativeLayout repurchaseLoader;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sold_layout);
        // Plays the left-slide entry animation. The back button and onBackPressed play the
        // matching right-slide exit animation.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        edtFromCal = (EditText) findViewById(R.id.edtFromCal);
        repurchaseLoader = (RelativeLayout)findViewById(R.id.repurchaseLoader);
        mProgressBar = (ProgressBar)findViewById(R.id.repurchase_progressBar);
        imgFromCal = (ImageView) findViewById(R.id.imgFromCal);
        edtToCal = (EditText) findViewById(R.id.edtToCal);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = (Button) findViewById(R.id.btnSoldSubmit);


        toolbar = (Toolbar) findViewById(R.id.toolbar_sold);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        //set the onClickListener to the Back button
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish so that the right-slide pair replaces the default exit
                // animation.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        //set the date 29 days back as From Date
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Subtracting 29 days gives a 30-day window that counts today as its first day.
        int thirty_days = -29;//Here till -29 days to get 30 days which includes current date so -1 is equivalent to -0 or today date.
        c.add(Calendar.DAY_OF_YEAR, thirty_days);
        String _31daysBefore = df.format(c.getTime());//Here we got date 29 days before formatted as per our need
        Log.i(TAG,"_31daysBefore : "+_31daysBefore);
        // The MM/dd/yyyy string is split at fixed offsets: 0-2 for the month, 3-5 for the day,
        // 6-10 for the year. Integer.valueOf drops leading zeros, so the padding below restores
        // two digits before display.
        mm=Integer.valueOf(_31daysBefore.substring(0,2));
        dd=Integer.valueOf(_31daysBefore.substring(3,5));
        yyyy=Integer.valueOf(_31daysBefore.substring(6,10));
        String smm=String.valueOf(mm);
        String sdd=String.valueOf(dd);
        if(mm<=9) {
            smm = "0"+smm;
        }
        if(dd<10) {
            sdd = "0"+sdd;
        }
        // The field shows day first, which is the same dd/MM/yyyy layout the pickers write and the
        // submit handler expects.
        edtFromCal.setText(sdd+"/"+smm+"/"+yyyy);

        //-----set Current date as default------
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Date ToDate = new Date();
        String currentDate = dateFormat.format(ToDate);
        // Characters 3-5 of MM/dd/yyyy are the day, stored in cdd as the To picker's initial day.
        cdd = Integer.valueOf(currentDate.substring(3, 5));
        Log.i(TAG, "currentDate : " + currentDate);
        DateFormat ItoDate = new SimpleDateFormat("dd/MM/yyyy");
        Date IToDate = new Date();
        String maToDate = ItoDate.format(IToDate);
        edtToCal.setText(maToDate);

        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePickerDialog takes a zero-based month, so the one-based mm is reduced by
                // one.
                new DatePickerDialog(SoldIBDActivity.this,new onDateSetListner(),yyyy,mm-1,dd).show();
            }
        });


        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at the current year and month but at the day stored in cdd when the screen
                // was created.
                new DatePickerDialog(SoldIBDActivity.this,new myDateSetListner(),Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH),cdd).show();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sfd = edtFromCal.getText().toString();
                // Treats the field as dd/MM/yyyy by position: the day is at 0-2, the month at 3-5
                // and the year at 6-10. It rebuilds the date month first. Text shorter than ten
                // characters throws StringIndexOutOfBoundsException.
                String sdd = sfd.substring(0, 2);
                String smm = sfd.substring(3, 5);
                String syyyy = sfd.substring(6, 10);
                edtFDate = smm + "/" + sdd + "/" + syyyy;


                String std = edtToCal.getText().toString();
                String tdd = std.substring(0, 2);
                String tmm = std.substring(3, 5);
                String tyyyy = std.substring(6, 10);
                edtTDate = tmm + "/" + tdd + "/" + tyyyy;

                appPreference = new AppPreference(SoldIBDActivity.this);
                appPreference.getUserName();
                appPreference.getUserSessionId();
                String loginFTYP = appPreference.getFranType();
                Log.i(TAG,"Send Request : "+loginFTYP);
                // Only the two converted dates are sent, under the keys edtFDate and edtTDate. The
                // preference values read just above are not added to the intent.
                Intent sInt = new Intent(SoldIBDActivity.this,SoldIBDDetailActivity.class);
                sInt.putExtra("edtTDate",edtTDate);
                sInt.putExtra("edtFDate",edtFDate);
                startActivity(sInt);
            }
        });


        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Sold to IBD");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity first; the transition is then overridden to
        // match the back-button exit.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter((getResources().getColor(R.color.progressbarcolor)), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);

        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Writes the picked date into the To field. It leaves cdd unchanged, so the next To picker
     * still opens at the original day.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener {

        public void onDateSet(DatePicker view, int i, int i1, int i2) {
            String sdd = String.valueOf(i2);
            String smm = String.valueOf(i1+1);
            // i1 is the zero-based month, so pad only single-digit months
            if(i1<9){
                smm = "0"+smm;
            }
            if(i2<10) {
                sdd = "0"+sdd;
            }
            // For example, year i with i1 = 0 and i2 = 5 produces 05/01/i: a padded day, a
            // one-based padded month and the year.
            date = sdd+"/"+smm+"/"+i;
            edtToCal.setText(date);

        }
    }

    /**
     * Writes the picked date into the From field. mm, dd and yyyy are left untouched.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener{

        @Override
        public void onDateSet(DatePicker view, int i, int i1, int i2) {
            String sdd = String.valueOf(i2);
            String smm = String.valueOf(i1+1);
            // i1 is the zero-based month, so pad only single-digit months
            if(i1<9){
                smm = "0"+smm;
            }
            if(i2<10) {
                sdd = "0"+sdd;
            }
            date = sdd+"/"+smm+"/"+i;
            edtFromCal.setText(date);
        }
    }


}
