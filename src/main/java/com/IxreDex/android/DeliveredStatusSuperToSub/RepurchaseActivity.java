/*
 * Shows a from/to date form for products sold to sub-franchisees, prefilled with a start 29 days
 * back and an end of today, both displayed as dd/MM/yyyy. Two date picker listeners write picked
 * dates back into the fields in that same layout. On submit the field text is reordered to
 * MM/dd/yyyy. Based on the franchisee type read from AppPreference, the two dates are then sent as
 * extras to one of two list screens.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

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

public class RepurchaseActivity extends Activity {
    private final String TAG = "RepurchaseActivity";
    private EditText edtFromCal;
    private RelativeLayout repurchaseLoader;
    private ProgressBar mProgressBar;
    private ImageView imgFromCal;
    private EditText edtToCal;
    private ImageView imgToCal;
    private Button btnSubmit;
    private String date;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private AppPreference appPreference;
    private String edtTDate, edtFDate;
    /**
     * Components of the default from date, with the month held as 1 to 12, used to open the from
     * picker; cdd is today's day of month, used for the to picker. The picker callbacks never
     * update them, so each picker reopens at these initial values.
     */
    private int mm, dd, yyyy, cdd;
    private LinearLayout companylayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repurchase_layout);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        /**
         * Initialize view from layout
         */
        edtFromCal = (EditText)findViewById( R.id.edtFromCal );
        repurchaseLoader = (RelativeLayout)findViewById( R.id.repurchaseLoader );
        mProgressBar = (ProgressBar)findViewById( R.id.repurchase_progressBar);
        imgFromCal = (ImageView)findViewById( R.id.imgFromCal );
        edtToCal = (EditText)findViewById( R.id.edtToCal );
        imgToCal = (ImageView)findViewById( R.id.imgToCal );
        btnSubmit = (Button)findViewById( R.id.btnSubmit );
        toolbar = (Toolbar) findViewById(R.id.toolbar_rep);

        /**
         * This will set toolbar for setting title and icon
         */
        BackButton = (ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Sold to Sub Franchisee");

        /**
         * Default from date is 29 days before today
         */
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, -29);
        String _31daysBefore = dateFormat.format(calendar.getTime());
        Log.i(TAG,"_31daysBefore : "+_31daysBefore);

        // The formatted string is MM/dd/yyyy, so characters 0-1 are the month, 3-4 the day and 6-9
        // the year; Integer.valueOf drops any leading zero.
        mm = Integer.valueOf(_31daysBefore.substring(0, 2));
        dd = Integer.valueOf(_31daysBefore.substring(3, 5));
        yyyy = Integer.valueOf(_31daysBefore.substring(6, 10));


        String month = String.valueOf(mm);
        // Restores the leading zero removed by parsing, so a month of 3 shows as 03; the day is
        // padded the same way below.
        if (mm <= 9) {
            month = "0" + month;
        }

        String day = String.valueOf(dd);
        if (dd < 10) {
            day = "0" + day;
        }

        // The field shows the day first, the reverse of the MM/dd/yyyy string parsed above; submit
        // relies on this dd/MM/yyyy layout.
        edtFromCal.setText( day + "/" + month + "/" + String.valueOf(yyyy) );
        String currentDate = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        // Only the day of month is kept; the to picker takes its year and month from a fresh
        // Calendar each time it opens.
        cdd = Integer.valueOf(currentDate.substring(3, 5));
        Log.i(TAG,"currentDate : "+currentDate);

        String edtToCalDt = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        edtToCal.setText( edtToCalDt );

        /**
         * From date calendar icon
         */
        imgFromCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePickerDialog months are zero-based, so the stored month of 1 to 12 is
                // reduced by one.
                new DatePickerDialog(RepurchaseActivity.this, new onDateSetListner(), yyyy, (mm-1), dd).show();
            }
        });

        /**
         * To date calendar icon
         */
        imgToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(RepurchaseActivity.this, new myDateSetListner(), Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), cdd ).show();

            }
        });

        /**
         * Submit button
         */
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called with false, so the progress bar is hidden before navigating.
                toggleProgress(false);
                /**
                 * The field holds dd/MM/yyyy; swap the first two parts to get MM/dd/yyyy
                 */
                String FromCal = edtFromCal.getText().toString();
                // The variable named MM receives the day and DD receives the month, so edtFDate
                // comes out as MM/dd/yyyy. Text shorter than 10 characters makes substring throw
                // StringIndexOutOfBoundsException, so the field must keep the dd/MM/yyyy layout
                // that the code writes.
                String MM = FromCal.substring(0, 2);
                String DD = FromCal.substring(3, 5);
                String YYYY = FromCal.substring(6, 10);
                edtFDate = DD+"/"+MM+"/"+YYYY;
                /**
                 * Same conversion for the to date
                 */
                String ToCal = edtToCal.getText().toString();
                String MMt = ToCal.substring(0, 2);
                String DDt = ToCal.substring(3, 5);
                String YYYYt = ToCal.substring(6, 10);
                edtTDate = DDt+"/"+MMt+"/"+YYYYt;
                appPreference=new AppPreference(RepurchaseActivity.this);
                String loginName=appPreference.getUserName();
                String sesId=appPreference.getUserSessionId();
                String franType = appPreference.getFranType();
                Log.i(TAG,"Send Request : "+ franType );
                // Super-Franchisee goes to the confirm list without a Cnfrmflag extra. The three
                // Nutraved types go to the same screen with Cnfrmflag set to Y. Any other type
                // goes to the delivered status list. All comparisons are exact and case-sensitive.
                if(franType.equals("Super-Franchisee"))
                {
                    Intent intent=new Intent(RepurchaseActivity.this,SupToSubCnfrmListActivity.class);
                    intent.putExtra("edtTDate", edtTDate);
                    intent.putExtra("edtFDate", edtFDate);
                    startActivity(intent);
                    Log.e(TAG, "onClick: "+ edtTDate.toString() );


                }else if(franType.equals("Nutraved-A-Franchisee") || franType.equals("Nutraved-B-Franchisee") || franType.equals("Nutraved-C-Franchisee")){
                    Intent intent=new Intent(RepurchaseActivity.this,SupToSubCnfrmListActivity.class);
                    intent.putExtra("edtTDate", edtTDate);
                    intent.putExtra("edtFDate", edtFDate);
                    intent.putExtra("Cnfrmflag", "Y");
                    startActivity(intent);
                    Log.e(TAG, "onClick: "+ edtTDate.toString() );

                } else{
                    Intent intent=new Intent(RepurchaseActivity.this,DeliveredStatusListActivity.class);
                    intent.putExtra("edtTDate", edtTDate);
                    intent.putExtra("edtFDate", edtFDate);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Method to show/hide circular progress drawable
     * @param show: boolean
     */
    private void toggleProgress(boolean show) {
        // The color filter is applied on every show, tinting the spinner's indeterminate drawable
        // with the progress bar color.
        if (show) {
            mProgressBar.getIndeterminateDrawable()
                    .setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide animation after the base class finishes the activity, matching
        // the toolbar back button.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Writes the picked to date as dd/MM/yyyy. As named, month_s holds the day and date_s holds
     * the month. Because month is zero-based, a month of 0 becomes 1 and is padded to 01.
     */
    class myDateSetListner implements DatePickerDialog.OnDateSetListener{
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String month_s = String.valueOf(dayOfMonth);
            String date_s = String.valueOf(month+1);

            if(month + 1 <= 9 )
                date_s ="0" +date_s ;
            if (dayOfMonth < 10)

                month_s = "0" + month_s;

            date = month_s + "/" + date_s + "/" + year;
            edtToCal.setText(date);
        }
    }

    /**
     * Same formatting as myDateSetListner, but for the from field; both write the shared date
     * field before setting the text.
     */
    public class onDateSetListner implements DatePickerDialog.OnDateSetListener{
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String month_s = String.valueOf(dayOfMonth);
            String date_s = String.valueOf(month+1);

            if(month + 1 <= 9 )
                date_s ="0" +date_s ;
            if (dayOfMonth < 10)

                month_s = "0" + month_s;

            date = month_s + "/" + date_s + "/" + year;
            edtFromCal.setText(date);
        }
    }

}
