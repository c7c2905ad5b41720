/*
 * Lets the user pick a From and To date for delivered Super To Sub entries, then opens a list
 * screen for that range. onCreate fills the From field with the day 29 days before today and the
 * To field with today, both shown as dd/MM/yyyy. It also wires two date pickers that rewrite those
 * fields. On submit the fields are rearranged into MM/dd/yyyy and sent as the edtFDate and
 * edtTDate extras, and the franchise type stored in AppPreference decides which list screen opens.
 */
package com.IxreDex.android.SuperToSubDelivered;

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

import com.IxreDex.android.DeliveredStatusSuperToSub.RepurchaseResponsePojo;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Date range selection for Super To Sub - Delivered
public class SuperToSubDeliveredActivity extends AppCompatActivity {
    private final String TAG = "SuperToSubDeliveredActivity";
    /**
     * Month (1 to 12), day and year of the default From date; they are set only in onCreate and
     * read when the From picker opens.
     */
    private int mm, dd, yyyy;
    /**
     * Today's day of month, used as the opening day of the To picker.
     */
    private int cdd;
    private EditText edtFromCal, edtToCal;
    private ImageView imgFromCal, imgToCal, BackButton;
    private Button btnSubmit;
    private TextView AppTitleTextView;
    private Toolbar toolbar;
    private String date, edtFDate,edtTDate;
    private AppPreference appPreference;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private RelativeLayout repurchaseLoader;
    private ProgressBar mProgressBar;
    private LinearLayout companylayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soldsupertosub_layout);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        edtFromCal = (EditText) findViewById(R.id.edtFromCal);
        repurchaseLoader = (RelativeLayout) findViewById(R.id.repurchaseLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.soldsupertosub_progressBar);
        imgFromCal = (ImageView) findViewById(R.id.imgFromCal);
        edtToCal = (EditText) findViewById(R.id.edtToCal);
        imgToCal = (ImageView) findViewById(R.id.imgToCal);
        btnSubmit = (Button) findViewById(R.id.supertosub_delivered_btnSubmit);
        toolbar = (Toolbar) findViewById(R.id.toolbar_rep);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuperToSubDeliveredActivity.this.finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Delivered to Sub Fran.");

        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar date30DaysBefore = Calendar.getInstance();
        date30DaysBefore.setTime(new Date());
        // Going back 29 days rather than 30 makes the default range cover 30 days counting today;
        // for example, on the 30th of a month the From date is the 1st of that month.
        date30DaysBefore.add(Calendar.DAY_OF_YEAR, -29);

        String _31daysBefore = dateFormat.format(date30DaysBefore.getTime());
        Log.i(TAG, "_31daysBefore : " + _31daysBefore);
        // The MM/dd/yyyy string has fixed positions, so month, day and year are cut out as
        // characters 0-1, 3-4 and 6-9.
        mm = Integer.valueOf(_31daysBefore.substring(0, 2));
        dd = Integer.valueOf(_31daysBefore.substring(3, 5));
        yyyy = Integer.valueOf(_31daysBefore.substring(6, 10));
        String smm = String.valueOf(mm);
        String sdd = String.valueOf(dd);
        String syyyy = String.valueOf(yyyy);
        // The int conversion drops the leading zero that SimpleDateFormat wrote, so these checks
        // put it back; month 3 becomes "03" and day 7 becomes "07".
        if (mm <= 9) {
            smm = "0" + mm;
        }
        if (dd < 10) {
            sdd = "0" + dd;
        }
        // The field shows the day first, the reverse of the format used to compute it, and the
        // submit handler depends on this order.
        edtFromCal.setText(sdd + "/" + smm + "/" + syyyy);

        String CurrentDate = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        String cdate = CurrentDate.substring(3, 5);
        cdd = Integer.valueOf(cdate);
        Log.i(TAG, "currentDate : " + CurrentDate);
        String CurrentDate1 = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        edtToCal.setText(CurrentDate1);
        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int yyyy = SuperToSubDeliveredActivity.this.yyyy;
                // DatePickerDialog counts months from 0, so the stored month is lowered by one.
                // The fields are never updated from a pick, so this picker always reopens at the
                // default date, not at the last choice.
                int mm = SuperToSubDeliveredActivity.this.mm - 1;
                int dd = SuperToSubDeliveredActivity.this.dd;
                DatePickerDialog dp = new DatePickerDialog(SuperToSubDeliveredActivity.this, new onDateSetListner(), yyyy, mm, dd);
                dp.show();
            }
        });
        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The To picker opens on today's year and month, taken fresh from Calendar, and on
                // the day stored in cdd.
                DatePickerDialog dp = new DatePickerDialog(SuperToSubDeliveredActivity.this, new myDateSetListner(), Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), cdd);
                dp.show();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false hides the progress bar; no request is made on this screen, and the
                // list screen receives only the dates.
                toggleProgress(false);
                String fromDate = edtFromCal.getText().toString();
                // Both fields are expected to hold dd/MM/yyyy with two-digit day and month, as
                // onCreate and the pickers write them. The substrings swap day and month, so
                // 05/03/yyyy becomes 03/05/yyyy for the extras. Text shorter than ten characters
                // makes substring throw.
                String day = fromDate.substring(0, 2);
                String month = fromDate.substring(3, 5);
                String year = fromDate.substring(6, 10);
                edtFDate = month + "/" + day + "/" + year;
                String fromDate1 = edtToCal.getText().toString();

                String day1 = fromDate1.substring(0, 2);
                String month2 = fromDate1.substring(3, 5);
                String year2 = fromDate1.substring(6, 10);
                edtTDate = month2 + "/" + day1 + "/" + year2;

                appPreference = new AppPreference(SuperToSubDeliveredActivity.this);
                appPreference.getUserName();
                appPreference.getUserSessionId();
                // Only the exact text "Super-Franchisee" opens the confirmation list; any other
                // franchise type opens the status list.
                String franType = appPreference.getFranType();
                Log.i(TAG, "Send Request : " + franType);
                if (franType.equals("Super-Franchisee")) {
                    //Super Fran
                    Intent intent = new Intent(SuperToSubDeliveredActivity.this, SuperToSubDeliveredCnfrmListActivity.class);
                    intent.putExtra("edtTDate", edtTDate);
                    intent.putExtra("edtFDate", edtFDate);
                    // Only the confirmation list gets the Cnfrmflag extra set to Y; the status
                    // list gets the two dates alone.
                    intent.putExtra("Cnfrmflag", "Y");
                    startActivity(intent);
                } else {
                    //Sub Fran
                    Intent intent = new Intent(SuperToSubDeliveredActivity.this, SuperToSubDeliveredStatusListActivity.class);
                    intent.putExtra("edtTDate", edtTDate);
                    intent.putExtra("edtFDate", edtFDate);
                    startActivity(intent);
                }
            }
        });
    }

    private void toggleProgress(boolean show) {
        if (show) {
            // Before showing the bar, its indeterminate drawable is tinted by multiplying its
            // colours with the progressbarcolor resource.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving through the system back action plays the same reverse animation as the toolbar
        // back button.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Receives the To picker's choice and writes it into edtToCal as dd/MM/yyyy, the form the
     * submit handler parses.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear,int dayOfMonth) {
            String sdd = String.valueOf(dayOfMonth);
            // The picker reports months as 0 to 11, so one is added and single digits are padded;
            // 2 becomes "03".
            String smm = String.valueOf((monthOfYear + 1));
            if (monthOfYear + 1 <= 9) {

                smm = "0" + (monthOfYear + 1);
            }
            if (dayOfMonth < 10) {
                sdd = "0" + dayOfMonth;
            }
            date = sdd + "/" + smm + "/" + year;
            edtToCal.setText(date);
        }
    }

    /**
     * Formats the same way as the To listener but writes edtFromCal. Both listeners store into the
     * shared date field, which therefore holds whichever date was picked last.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            String sdd = String.valueOf(dayOfMonth);
            String smm = String.valueOf(monthOfYear + 1);
            if (monthOfYear + 1 <= 9) {
                smm = "0" + (monthOfYear + 1);
            }
            if (dayOfMonth < 10) {
                sdd = "0" + dayOfMonth;
            }
            date = sdd + "/" + smm + "/" + year;
            edtFromCal.setText(date);
        }
    }
}
