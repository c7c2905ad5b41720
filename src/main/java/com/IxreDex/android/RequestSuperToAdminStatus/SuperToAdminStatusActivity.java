/*
 * Lets the user choose a from-date and a to-date and shows both as dd/MM/yyyy. On submit it
 * rewrites them as MM/dd/yyyy and passes them to SuperToAdminListCnfrmOrNotActivity under the
 * extras "edtFDate" and "edtTDate". onCreate fills the from field with the date 29 days back and
 * the to field with today. It also stores the default from-date parts and today's day of month,
 * which the two date-picker dialogs open with. Each picker's listener formats the chosen date into
 * its field, and submit reads the fields from there.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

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

public class SuperToAdminStatusActivity extends Activity {
    private final String TAG = SuperToAdminStatusActivity.class.getSimpleName();
    private EditText edtFromCal;
    private EditText edtToCal;
    private ImageView imgFromCal;
    private ImageView imgToCal;
    private String date;
    /**
     * Default from-date month (1-based), day and year parsed in onCreate. They are not updated
     * when the user picks a date, so the from picker always reopens at that default.
     */
    private int mm;
    private int dd;
    private int cdd;
    private int yyyy;
    private String edtFDate;
    private String edtTDate;
    private LinearLayout companylayout;
    private Button btnSubmit;
    private SuperToAdminStatusResponsePojo mSuperToAdminStatusResponsePojo;
    private RelativeLayout repurchaseLoader;
    private ProgressBar mProgressBar;
    private AppPreference appPreference;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repurchase_layout);
        // Slide-in animation on entry. The toolbar back button and onBackPressed play the reverse
        // pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        edtFromCal = (EditText) findViewById(R.id.edtFromCal);
        repurchaseLoader = findViewById(R.id.repurchaseLoader);
        mProgressBar = findViewById(R.id.repurchase_progressBar);
        imgFromCal = (ImageView) findViewById(R.id.imgFromCal);

        edtToCal = (EditText) findViewById(R.id.edtToCal);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = findViewById(R.id.btnSubmit);


        toolbar = (Toolbar) findViewById(R.id.toolbar_rep);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Request to Admin Status");

        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        // default "from" date: 29 days before today
        cal.add(Calendar.DAY_OF_YEAR, -29);

        String _31daysBefore = dateFormat.format(cal.getTime());
        Log.i(TAG, "_31daysBefore : " + _31daysBefore);
        // Fixed substring positions rely on the MM/dd/yyyy pattern zero-padding month and day, so
        // characters 0-1, 3-4 and 6-9 are the month, day and year.
        mm = Integer.valueOf(_31daysBefore.substring(0, 2));
        dd = Integer.valueOf(_31daysBefore.substring(3, 5));
        yyyy = Integer.valueOf(_31daysBefore.substring(6, 10));

        String mm_a = String.valueOf(mm);
        // Parsing to int dropped the leading zero, so it is put back: month 3 becomes "03", while
        // 11 stays as it is. The field is then written day first to match the to field.
        if (mm <= 9) {
            mm_a = "0" + mm_a;
        }

        String dd_a = String.valueOf(dd);
        if (dd < 10) {
            dd_a = "0" + dd_a;
        }

        edtFromCal.setText(dd_a + "/" + mm_a + "/" + yyyy);

        // Formatted month first so that substring(3, 5) is the day. Only the day is kept, for the
        // to picker.
        String currentDate = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        cdd = Integer.valueOf(currentDate.substring(3, 5));
        Log.i(TAG, "currentDate : " + currentDate);

        String currentDates = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        edtToCal.setText(currentDates);

        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePickerDialog months are zero-based, so the stored 1-based month is reduced
                // by one.
                int mm1 = mm - 1;
                DatePickerDialog dpd = new DatePickerDialog(SuperToAdminStatusActivity.this, new onDateSetListner(), yyyy, mm1, dd);
                dpd.show();
            }
        });

        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens at the current year and month with today's day, not at the date already in
                // the to field.
                DatePickerDialog dpd = new DatePickerDialog(SuperToAdminStatusActivity.this, new myDateSetListner(), Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), cdd);
                dpd.show();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // convert dd/MM/yyyy from the fields to MM/dd/yyyy
                String str_fstDate = edtFromCal.getText().toString();
                // Relies on both fields holding exactly the ten-character dd/MM/yyyy text this
                // class writes. Shorter text throws StringIndexOutOfBoundsException.
                String dummy_date = str_fstDate.substring(0, 2);
                String dummy_month = str_fstDate.substring(3, 5);
                String dummy_year = str_fstDate.substring(6, 10);
                edtFDate = dummy_month + "/" + dummy_date + "/" + dummy_year;


                String str_datem = edtToCal.getText().toString();
                String dummy_dateM = str_datem.substring(0, 2);
                String dummy_monthM = str_datem.substring(3, 5);
                String dummy_yearM = str_datem.substring(6, 10);
                edtTDate = dummy_monthM + "/" + dummy_dateM + "/" + dummy_yearM;


                // Both dates reach the target screen month first, converted from the day-first
                // text shown here.
                Intent intent = new Intent(SuperToAdminStatusActivity.this, SuperToAdminListCnfrmOrNotActivity.class);
                intent.putExtra("edtTDate", edtTDate);
                intent.putExtra("edtFDate", edtFDate);
                startActivity(intent);

            }
        });
    }


    /**
     * Tints the indeterminate spinner with progressbarcolor each time it is shown, then switches
     * it between VISIBLE and GONE.
     */
    private void toggleProgress(boolean visible) {
        if (visible) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(
                    getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else
            mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Calls super first so the activity finishes, then applies the right-slide pair used by
        // the toolbar back button.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

    }

    class myDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            String day_a = String.valueOf(day);
            // The picker's month is zero-based: month 8 becomes "9" and, being below 9, is padded
            // to "09", while month 9 becomes "10" with no padding.
            String month_a = String.valueOf(month + 1);

            if (month < 9) {
                month_a = "0" + month_a;
            }

            if (day < 10) {
                day_a = "0" + day_a;
            }

            date = day_a + "/" + month_a + "/" + year;

            edtToCal.setText(date);
        }

    }

    /**
     * Same formatting as myDateSetListner, but the result goes into edtFromCal. The stored default
     * parts are left unchanged.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {

            String day_a = String.valueOf(day);
            String month_a = String.valueOf(month + 1);

            if (month < 9) {
                month_a = "0" + month_a;
            }

            if (day < 10) {
                day_a = "0" + day_a;
            }

            date = day_a + "/" + month_a + "/" + year;

            edtFromCal.setText(date);

        }

    }


}
