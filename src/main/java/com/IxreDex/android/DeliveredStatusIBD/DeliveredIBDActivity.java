/*
 * Lets the user choose a from and to date, prefilled with 29 days before today and today, both
 * shown as dd/MM/yyyy. Each DatePickerDialog listener writes its chosen date back into the
 * matching EditText in the same fixed-width form. The submit handler relies on that form when it
 * slices the text by position and converts both dates to MM/dd/yyyy. It then starts
 * DeliveredIBDActivityDetail with them as the extras "edtFDate" and "edtTDate". Submit also reads
 * the user name, session id and fran type from AppPreference and logs the fran type.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import android.app.Activity;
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

import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DeliveredIBDActivity extends Activity {
    private final String TAG = DeliveredIBDActivity.class.getSimpleName();
    /**
     * dd, mm and yyyy hold the from-picker's start date, with mm as a 1-based month. cdd is
     * today's day of month.
     */
    private int dd, mm, yyyy, cdd;
    private ProgressBar mProgressBar;
    private EditText edtFromCal, edtToCal;
    private RelativeLayout repurchaseLoader;
    private ImageView imgFromCal, imgToCal;
    private Button btnSubmit;
    private DeliveredIBDResponsePojo deliveredIBDResponsePojo;
    /**
     * Scratch value written by both date listeners just before each sets its field.
     */
    private String date; // for dateformate
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private String edtFDate, edtTDate;
    private AppPreference appPreference;
    private LinearLayout companylayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repurchase_layout);
        // Sets the entry slide animation. Both exit paths use the matching right-slide pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        edtFromCal = (EditText) findViewById(R.id.edtFromCal);
        repurchaseLoader = (RelativeLayout) findViewById(R.id.repurchaseLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.repurchase_progressBar);
        imgFromCal = (ImageView)findViewById(R.id.imgFromCal);
        edtToCal = (EditText)findViewById(R.id.edtToCal);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        toolbar = (Toolbar) findViewById(R.id.toolbar_rep);
        View view = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton = (ImageView) view;
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        /// back button
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        /// Title
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Products Delivered to IBD");

        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The range start is 29 days before today. Calendar rolls the month and year back when the
        // subtraction crosses them.
        calendar.add(Calendar.DAY_OF_YEAR, -29);
        String _31daysBefore = dateFormat.format(calendar.getTime());
        Log.i(TAG, "_31daysBefore : " + _31daysBefore);
        // MM/dd/yyyy is fixed width, so characters 0-2 are the month, 3-5 the day and 6-10 the
        // four-digit year.
        mm = Integer.valueOf(_31daysBefore.substring(0, 2));
        dd = Integer.valueOf(_31daysBefore.substring(3, 5));
        yyyy = Integer.valueOf(_31daysBefore.substring(6, 10));
        String months = String.valueOf(mm);
        // Pads to two digits, so month 7 becomes "07" and day 4 becomes "04". This keeps the from
        // field in the fixed-width form the submit handler slices.
        if (mm <= 9) {
            months = "0" + months;
        }
        String days = String.valueOf(dd);
        if (dd < 10) {
            days = "0" + days;
        }
        edtFromCal.setText(days + "/" + months + "/" + yyyy);

        String dateNow = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        // The to-picker opens on today: this day of month with the current month and year.
        cdd = Integer.valueOf(dateNow.substring(3, 5));
        Log.i(TAG, "currentDate : " + dateNow);
        // The to field uses the same dd/MM/yyyy form as the from field, so both can be sliced the
        // same way.
        String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        edtToCal.setText(currentDate);

        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePickerDialog takes a 0-based month, hence mm - 1. The listeners never update
                // dd, mm or yyyy, so the picker reopens on the date computed in onCreate, not the
                // one last chosen.
                new DatePickerDialog(DeliveredIBDActivity.this, new onDateSetListner(), yyyy, mm - 1, dd).show();

            }
        });

        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.MONTH is already 0-based, so it is passed without adjustment.
                new DatePickerDialog(DeliveredIBDActivity.this, new myDateSetListner(), Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), cdd).show();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slicing assumes the text is exactly dd/MM/yyyy. A shorter string makes
                // substring throw StringIndexOutOfBoundsException, and other text is passed on as
                // it is sliced.
                String edtFdate = edtFromCal.getText().toString();
                // dd/MM/yyyy -> MM/dd/yyyy
                String day_from = edtFdate.substring(0, 2);
                String month_from = edtFdate.substring(3, 5);
                String year_from = edtFdate.substring(6, 10);
                edtFDate = month_from + "/" + day_from + "/" + year_from;
                String edtTdate = edtToCal.getText().toString();
                String day_to = edtTdate.substring(0, 2);
                String month_to = edtTdate.substring(3, 5);
                String year_to = edtTdate.substring(6, 10);
                edtTDate = month_to + "/" + day_to + "/" + year_to;
                // The preference values are read at each click, so they reflect whatever is stored
                // at that moment.
                appPreference = new AppPreference(DeliveredIBDActivity.this);
                String Cust_Id = appPreference.getUserName();
                String session_Id = appPreference.getUserSessionId();
                String franType = appPreference.getFranType();

                Log.i(TAG, "Send Request : " + franType);
                // The detail screen receives both dates as MM/dd/yyyy strings under these two
                // keys.
                Intent intent = new Intent(DeliveredIBDActivity.this, DeliveredIBDActivityDetail.class);
                intent.putExtra("edtTDate", edtTDate);
                intent.putExtra("edtFDate", edtFDate);
                startActivity(intent);

            }
        });
    }

    /**
     * Fills the to field. The month arrives 0-based, so it is incremented and then padded. Month 0
     * and day 3 give "03/01/" followed by the year.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String day1 = String.valueOf(day);
            String mon = String.valueOf(month + 1);
            if (month + 1 <= 9) {
                mon = "0" + mon;
            }

            if (day < 10) {
                day1 = "0" + day1;
            }
            date = day1 + "/" + mon + "/" + year;
            edtToCal.setText(date);

        }
    }



    /**
     * Fills the from field with the same formatting as the to-date listener.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String day1 = String.valueOf(day);
            String mon = String.valueOf(month + 1);
            if (month + 1 <= 9) {
                mon = "0" + mon;
            }
            if (day < 10) {
                day1 = "0" + day1;
            }
            date = day1 + "/" + mon + "/" + year;
            edtFromCal.setText(date);

        }
    }

    /*
    animated progressbar
     */

    private void toggleProgress(boolean show) {
        // When shown, the indeterminate drawable is tinted with progressbarcolor using MULTIPLY
        // before it becomes visible. Hiding uses GONE, so the bar takes no layout space.
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // Uses the same right-slide transition as the toolbar back button, so both ways out
        // animate alike.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
