/*
 * Collects the details for a new member registration from a form, sends them through the
 * RegisterManager singleton, and handles its replies. onCreate binds the views and registers this
 * activity as the manager's only listener. It also fills three spinners from Constants arrays and
 * prefills the reference ID with the stored username. The register button reads the form and calls
 * sendRegisterRequest. The manager then calls one of four listener methods, which hide the
 * progress bar and show the new credentials, a toast or a message, or send the user to login. The
 * date of birth comes from a DatePickerDialog whose listener fills DOB and the static DOBEdittext;
 * onDestroy clears that static reference and deregisters the listener.
 */
package com.IxreDex.android.Registration;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.Franchisees.ContryArrayAdapter;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Constants;
import com.IxreDex.android.Utils.Utility;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;


public class RegistrationActivity extends AppCompatActivity implements RegisterResponseListener, View.OnClickListener{
    private ImageView BackButton;
    /**
     * Read once when the activity is constructed; both response callbacks read it again before
     * use, so the latest object held by the manager is what gets shown.
     */
    private RegisterResponsePojo mRegisterResponsePojo = RegisterManager.getInstance().getmRegisterobject();
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private Button Register;
    private Spinner SalesTypeSpinner,TitleTypeSpinner,NomineeSpinner;
    private EditText     ReferenceIdEditText,sponIdEditText,UPINEditText,FullNameEditText,MobileNumberEditText,PanNoEditText,CoApplicantNameEditText;
    private ContryArrayAdapter salesTeamAdapter,relationshipAdapter,titleAdapter;
    private String Title,LRPos,CellNo,CoAppName,CoAppRel,ASponId,UPIN,PAN;
    private String username,coAppName,coAppRel,sesId,cellNo,title,jsonDOB,loginName;
    private  String sponId,fullName,DOB;
    private RelativeLayout registerLoader;
    private ImageView CalenderImage;
    private int   bDay=0,bMonth=0,bYear=0;
    private final String TAG = "RegistrationActivity";
    /**
     * Static so the static nested ReportEndDateFragment, which holds no activity instance, can
     * write to it. onCreate assigns it and onDestroy sets it back to null.
     */
    private static EditText DOBEdittext;
    /**
     * These three hold the fragment's chosen date between onCreateDialog and onDateSet.
     * calenderMonth is zero-based, as DatePickerDialog expects.
     */
    private static int calenderDay;
    private static int calenderMonth;
    private static int calenderYear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        Register=(Button)findViewById(R.id.register_button);
        // Registered before any request can be sent, so every callback reaches this instance;
        // onDestroy undoes it.
        RegisterManager.getInstance().registerRegisterListener(this);
        toolbar = (Toolbar)findViewById(R.id.toolbarreg);
        registerLoader = (RelativeLayout) findViewById(R.id.registerLoader);
        mProgressBar = (ProgressBar) findViewById(R.id.register_progressBar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText(" New Registrations");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        CalenderImage=(ImageView)findViewById(R.id.dob_calender_image);
        ReferenceIdEditText=(EditText)findViewById(R.id.reference_id_edittext);
        SalesTypeSpinner=(Spinner)findViewById(R.id.sales_type_spinner);
        TitleTypeSpinner=(Spinner)findViewById(R.id.title_type_spinner);
        FullNameEditText=(EditText)findViewById(R.id.full_name_edittext);
        DOBEdittext=(EditText)findViewById(R.id.dob_edittext);
        MobileNumberEditText=(EditText)findViewById(R.id.mobile_number_edittext);
        PanNoEditText=(EditText)findViewById(R.id.pan_no_edittext);
        CoApplicantNameEditText=(EditText)findViewById(R.id.co_applicant_name);
        sponIdEditText=(EditText)findViewById(R.id.sponId);
        UPINEditText=(EditText)findViewById(R.id.UPIN);
        NomineeSpinner=(Spinner) findViewById(R.id.nominee_relation_type_spinner);
        final AppPreference appPreference = new AppPreference(RegistrationActivity.this);
        // Prefills the reference ID with the logged-in username. The user can edit it, and on
        // submit the field's text is sent as ASponId.
        ReferenceIdEditText.setText(appPreference.getUserName());
        // The entries of Sales_Type matter beyond display: onClick maps the selected entry to the
        // L or R position.
        salesTeamAdapter = new ContryArrayAdapter(this,R.layout.spinner_item, Constants.Sales_Type);
        salesTeamAdapter.setDropDownViewResource(R.layout.spinner_item);
        SalesTypeSpinner.setAdapter(salesTeamAdapter);
        titleAdapter = new ContryArrayAdapter(this,R.layout.spinner_item, Constants.Title_Type);
        titleAdapter.setDropDownViewResource(R.layout.spinner_item);
        TitleTypeSpinner.setAdapter(titleAdapter);
        relationshipAdapter= new ContryArrayAdapter(this,R.layout.spinner_item, Constants.Relation_Type);
        relationshipAdapter.setDropDownViewResource(R.layout.spinner_item);
        NomineeSpinner.setAdapter(relationshipAdapter);
        CalenderImage.setOnClickListener(this);
        Register.setOnClickListener(this);
        BackButton.setOnClickListener(this);
    }

    @Override
    public void onRegisterResponseReceived() {
        // Undoes the loader visibility that onClick changed while the request was in flight; the
        // failure and error callbacks do the same.
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        // Reloads the shared object so the dialog shows this response rather than the one captured
        // at construction.
        mRegisterResponsePojo=RegisterManager.getInstance().getmRegisterobject();
        Register.setVisibility(View.VISIBLE);
        openDialogBox();

    }
    private void openDialogBox() {
        View view;
        LayoutInflater viewInflater= (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the AlertDialog becomes its container.
        view=viewInflater.inflate(R.layout.registration_dialog,null);
        TextView name_text=(TextView)view.findViewById(R.id.name_textview);
        TextView login_id=(TextView)view.findViewById(R.id.login_id_text);
        TextView password_text=(TextView)view.findViewById(R.id.password_text);
        TextView reason = (TextView)view.findViewById(R.id.reason_textview);
        name_text.setText("Name: "+mRegisterResponsePojo.getNewName());
        login_id.setText("LoginId: "+mRegisterResponsePojo.getNewLoginId());
        password_text.setText("Password: "+mRegisterResponsePojo.getNewPassword());
        reason.setText(mRegisterResponsePojo.getReason());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RegistrationActivity.this);
        dialogBuilder.setView(view);
        // Pressing Ok also finishes the activity, so the form closes once the new account has been
        // created.
        dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                RegistrationActivity.this.finish();
            }
        });
        dialogBuilder.create();
        dialogBuilder.show();
        dialogBuilder.setCancelable(true);

    }

    @Override
    public void onRegisterResponseFailed() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        mRegisterResponsePojo=RegisterManager.getInstance().getmRegisterobject();
        Log.d("TAG","RegistrationActivity :: onRegisterResponseFailed");
        // Prefers the reason the server returned and falls back to a generic message when it is
        // null.
        if(mRegisterResponsePojo.getReason()!=null){
            Toast.makeText(RegistrationActivity.this,mRegisterResponsePojo.getReason(),Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(RegistrationActivity.this,"please try later!!",Toast.LENGTH_LONG).show();
        }
        Register.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegisterSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);

    }

    @Override
    public void onRegisterErrorresponse() {
        registerLoader.setVisibility(View.VISIBLE);
        toggleProgress(false);
        // Checks connectivity so the user can tell a network problem from a server-side failure.
        if (Utility.isInternet(RegistrationActivity.this)) {
            Utility.showMessage(RegistrationActivity.this, "please try later");
        } else {
            Utility.showMessage(RegistrationActivity.this, "No Internet Access");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static field would otherwise keep a view of this destroyed activity reachable after
        // it is gone.
        DOBEdittext = null;
        RegisterManager.getInstance().deregisterRegisterListener();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the right-hand transition, the reverse of the left-hand one set in onCreate; the
        // toolbar back button does the same.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    @Override
    public void onClick(View v){

        if(v.getId()==R.id.register_button){

            // Only the exact entry "A Team" gives "L"; every other selection gives "R".
            if(SalesTypeSpinner.getSelectedItem().equals("A Team")){
                LRPos="L";
            }
            else{
                LRPos="R";
            }

            final AppPreference appPreference = new AppPreference(RegistrationActivity.this);
            loginName=appPreference.getUserName();
            sesId=appPreference.getUserSessionId();
            fullName=FullNameEditText.getText().toString();
            ASponId=ReferenceIdEditText.getText().toString();
            sponId=sponIdEditText.getText().toString();
            UPIN=UPINEditText.getText().toString();
            title=TitleTypeSpinner.getSelectedItem().toString();
            cellNo=MobileNumberEditText.getText().toString();
            PAN=PanNoEditText.getText().toString();
            coAppName=CoApplicantNameEditText.getText().toString();
            coAppRel=NomineeSpinner.getSelectedItem().toString();
            // The loader is hidden while the request is issued and set to INVISIBLE once the call
            // returns; the response callbacks later make it VISIBLE again.
            registerLoader.setVisibility(View.GONE);
            toggleProgress(true);
            // Only these eight values are sent. DOB is whatever the date listener last stored, so
            // it is still null if no date was ever picked.
            RegisterManager.getInstance().sendRegisterRequest(RegistrationActivity.this,  loginName,
                    sesId,  ASponId,  LRPos,
                    title,  fullName,
                    DOB, cellNo);
            registerLoader.setVisibility(View.INVISIBLE);

        }else if(v.getId()==R.id.dob_calender_image){

            // Each time it opens on 1 January 1990 (month 0 is January), not on the last date
            // picked.
            DatePickerDialog datePicker= new DatePickerDialog(RegistrationActivity.this, new onDateSetListner(), 1990, 0, 1);
            datePicker.show();
        }else if(v.getId() == R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        }
    }
    // Shows the date picker fragment
    private void openStartDatePicker(View view) {
        ReportEndDateFragment fragment = new ReportEndDateFragment();
        fragment.show(getFragmentManager(), "Date Picker");
    }

    // Writes the picked date of birth as MM/dd/yyyy
    class onDateSetListner implements DatePickerDialog.OnDateSetListener
    {
        /**
         * Example: year 1990, month 2, day 7 gives sMonth "03", sDay "07" and the DOB
         * "03/07/1990".
         */
        @Override public void onDateSet(DatePicker view, int year, int month, int day)
        {
            String sDay=String.valueOf(day);
            String sMonth=String.valueOf(month+1);
            // month is zero-based, so month < 9 means month + 1 is a single digit and needs a
            // leading zero.
            if(month<9){
                sMonth="0"+sMonth;
            }
            if(day<10){
                sDay="0"+sDay;
            }
            // jsonDOB and DOB hold the same string; onClick reads DOB.
            jsonDOB=sMonth+"/"+sDay+"/"+year;
            DOB=sMonth+"/"+sDay+"/"+year;
            DOBEdittext.setText(DOB);
        }
    }

    /**
     * Opens a date picker preset to 29 days before today and writes that date into DOBEdittext as
     * soon as the dialog is created, before the user picks anything.
     */
    public static class ReportEndDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
    {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            // The date is built in MM/dd/yyyy because the substring offsets below depend on that
            // layout.
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // to 29 days back
            calendar.add(Calendar.DAY_OF_YEAR, -29);
            String startDate = dateFormat.format(calendar.getTime());
            DOBEdittext.setText(startDate);
            // These offsets rely on the zero-padded MM/dd/yyyy layout: month at 0–2, day at 3–5,
            // year at 6–10. For example, "03/07/1990" gives month 2 (DatePickerDialog counts from 0), day 7 and 1990.
            calenderMonth = Integer.valueOf(startDate.substring(0, 2)) - 1;
            calenderDay = Integer.valueOf(startDate.substring(3, 5));
            calenderYear = Integer.valueOf(startDate.substring(6, 10));

            // The fragment itself is the listener, so the chosen date goes to its onDateSet and
            // not to onDateSetListner.
            DatePickerDialog picker = new DatePickerDialog(getActivity(), this, calenderYear, calenderMonth, calenderDay);
            return picker;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day)
        {

            calenderYear = year;
            calenderMonth = month;
            calenderDay = day;
            // Passes a one-based month on, while the static calenderMonth stays zero-based.
            onPopulateSet(calenderYear, month + 1, day);
        }

        private void onPopulateSet(int year, int month, int day)
        {
        }
    }





    /**
     * Passing true tints the spinner's drawable with R.color.progressbarcolor and shows it, and
     * passing false removes it from the layout. The tint is applied again on every show.
     */
    private void toggleProgress(boolean b) {
        if(b) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            mProgressBar.setVisibility(View.GONE);
        }
    }



}
