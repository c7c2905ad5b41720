/*
 * Shows one delivery request from the list that DeliverStatusIBDManager already holds, takes
 * courier details and a courier date, and sends them to the manager as a delivery update. onCreate
 * reads the list index and bill reference from the launching Intent and registers this screen as
 * the manager's response listener. It then fills the read-only fields from the manager's cached
 * request list. The Deliver button checks both inputs, reorders the picked date and sends the
 * request. The manager answers through one of the four callbacks at the end, and each of them
 * hides the progress bar and closes the screen.
 */
package com.IxreDex.android.DeliverStatusIBD;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.util.Calendar;

public class DeliveryStatusDetailsIBDActivty extends AppCompatActivity implements DeliverStatusDetailsIBDResponseListener {
    private static final String TAG = DeliveryStatusDetailsIBDActivty.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton,img_cal;
    private TextView AppTitleTextView;
    private AppPreference appPreference;
    private String loginName, sesId;
    private ProgressBar mProgressBar;
    /**
     * Index into the manager's Req_List, read from the "postion" extra; with no extra it falls
     * back to 0, the first request.
     */
    private int mPostion;
    /**
     * Bill reference sent back with the delivery update; it is null when the launching Intent has
     * no "purRefBill" extra.
     */
    private String purRefBill;
    private TextView mtxtBillNo, mtxtBillDate, mtxtFranID, mtxtFranName, mtxtFranOwnerName, mtxtTotAmt,
            mtxtPayableAmt, mtxtRedemptionAmt, mtxtReqDate, mtxtMOP, mtxtchkNo, mtxtchkDate,
            mtxtBankName, mtxtAddress, mtxtCity, mtxtDistrict, mtxtPincode, mtxtstate, mtxtCountry,
            mtxtMobileNo, mtxtphoneNo, mtxtSpclAddressNote, mtxtProdDetails;
    private RecyclerView recyclerViewProdDetailsLv;
    private EditText edt_courier_details,edt_courier_date;
    /**
     * Today's date, captured on each calendar tap so the picker opens on it.
     */
    private int mYear, mMonth, mDay;
    private Button btn_Deliver;
    /**
     * Response to the delivery update, fetched from the manager inside the callbacks.
     */
    private DeliverStatusDetailsIBDResponsePojo mDeliverStatusDetailsSuperToSubResponsePojo;
    /**
     * List response already held by the manager; it must contain an entry at mPostion, because
     * every field in onCreate reads that entry.
     */
    private DeliverStatusIBDResponsePojo mDeliverStatusSuperToSubResponsePojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deliver_status_details_ibd_act);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Keeps the soft keyboard closed when the screen opens, even though it has editable
        // fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mPostion = getIntent().getIntExtra("postion", 0);
        purRefBill = getIntent().getStringExtra("purRefBill");
        toolbar = findViewById(R.id.toolbar_delstusibd);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        mProgressBar = (ProgressBar) findViewById(R.id.deliveryDetails_progressBar);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Delivery Req. Details");
        // Registration comes before any request can be sent, so the manager's callbacks reach this
        // instance.
        DeliverStatusIBDManager.getInstance().registerDeliverDetailsStatusSuperToSubListener(this);
        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        mDeliverStatusSuperToSubResponsePojo = DeliverStatusIBDManager.getInstance().getDeliverStatusSuperToSubResponsePojo();
        mtxtBillNo = (TextView) findViewById(R.id.txtBillNo_delivery);
        mtxtBillDate = (TextView) findViewById(R.id.txtBillDt_delivery);
        mtxtFranID = (TextView) findViewById(R.id.txtFranId_Delivery);
        mtxtFranName = (TextView) findViewById(R.id.txtShopName_Delivery);
        mtxtFranOwnerName = (TextView) findViewById(R.id.txt_owner_name_Delivery);
        mtxtTotAmt = (TextView) findViewById(R.id.txtTotAmt_delivery);
        mtxtPayableAmt = (TextView) findViewById(R.id.txtPayableAmt_delivery);
        mtxtRedemptionAmt = (TextView) findViewById(R.id.txtRedemptionAmt_delivery);
        mtxtReqDate = (TextView) findViewById(R.id.txtReqDate_delivery);
        mtxtMOP = (TextView) findViewById(R.id.txtMOP_delivery);
        mtxtchkNo = (TextView) findViewById(R.id.txtchqNo_delivery);
        mtxtchkDate = (TextView) findViewById(R.id.txtchqDate_delivery);
        mtxtBankName = (TextView) findViewById(R.id.txtbnkName_delivery);
        mtxtAddress = (TextView) findViewById(R.id.txtDelivery_Addresss);
        mtxtCity = (TextView) findViewById(R.id.txtDelivery_city);
        mtxtDistrict = (TextView) findViewById(R.id.txtDelivery_District);
        mtxtPincode = (TextView) findViewById(R.id.txtDelivery_pincode);
        mtxtstate = (TextView) findViewById(R.id.txtDelivery_state);
        mtxtCountry = (TextView) findViewById(R.id.txtDelivery_country);
        mtxtMobileNo = (TextView) findViewById(R.id.txtDelivery_mobile);
        mtxtphoneNo = (TextView) findViewById(R.id.txtDelivery_ph);
        mtxtSpclAddressNote = (TextView) findViewById(R.id.txtSplAddNote_delivery);
        mtxtProdDetails = (TextView) findViewById(R.id.productDetails_Delivery);
        edt_courier_details = (EditText) findViewById(R.id.edt_courier_details);
        edt_courier_date = (EditText) findViewById(R.id.edt_courier_date);
        img_cal = (ImageView) findViewById(R.id.courier_calender);

        btn_Deliver = (Button) findViewById(R.id.btn_Deliver_id);
        // Every field below reads the same list entry and shows its text exactly as received, with
        // no formatting.
        mtxtBillNo.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getBillNo());
        mtxtBillDate.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getPd_Dt());
        mtxtFranID.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getIbd_Id());
        mtxtFranName.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getCodeNo());
        mtxtFranOwnerName.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getIbd_Name());
        mtxtTotAmt.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getTot_Pur());
        mtxtPayableAmt.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getActual_Paid_Amt());
        mtxtRedemptionAmt.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getTot_Redemption_Amt());
        mtxtReqDate.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getPur_Dt());
        mtxtMOP.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getMOP());
        mtxtchkNo.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getChkNo());
        mtxtchkDate.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getChkDt());
        mtxtBankName.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getBank());
        mtxtAddress.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getDelAddr());
        mtxtCity.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getCity());
        mtxtDistrict.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getDistrict());
        mtxtPincode.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getPin());
        mtxtstate.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getState());
        mtxtCountry.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getCountry());
        mtxtMobileNo.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getMob_No());
        mtxtphoneNo.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getPh_No());
        mtxtSpclAddressNote.setText(mDeliverStatusSuperToSubResponsePojo.getReq_List().get(mPostion).getSpl_DelAddr());
        // Opens the product list for the same request, passing the index under the key "position"
        // rather than the "postion" key this screen reads.
        mtxtProdDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(DeliveryStatusDetailsIBDActivty.this, DeliveryIBDProductDetailsActivity.class);
                mIntent.putExtra("position", mPostion);
                startActivity(mIntent);
            }
        });

        img_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Re-read on every tap, so the picker always starts at today's date, not at the
                // date picked last time.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(DeliveryStatusDetailsIBDActivty.this, R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // The picker's month is zero-based, so adding 1 gives the calendar
                                // month. Month and day are padded to two digits, so month index 2
                                // with day 5 becomes "05/03/" plus the year. The result is always
                                // ten characters, which is the layout the Deliver handler slices.
                                String getMonth = String.valueOf(monthOfYear + 1);
                                String getDay = String.valueOf(dayOfMonth);
                                if (monthOfYear + 1 < 10) {
                                    getMonth = "0" + getMonth;
                                }

                                if (dayOfMonth < 10) {
                                    getDay = "0" + getDay;
                                }


                                edt_courier_date.setText(getDay + "/" + getMonth + "/"
                                        + year);


                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        btn_Deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Courier_Details = edt_courier_details.getText().toString().trim();
                String Courier_Date = edt_courier_date.getText().toString().trim();


                // Each empty input shows its own toast, so both can appear on one click; only the
                // combined check below sends a request.
                if (Courier_Details.equals("") || Courier_Details.equals(null) || Courier_Details.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter Courier Details ", Toast.LENGTH_SHORT).show();
                }

                if (Courier_Date.equals("") || Courier_Date.equals(null) || Courier_Date.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter Courier Date ", Toast.LENGTH_SHORT).show();

                }
                if (!Courier_Details.equals("") && !Courier_Details.equals(null) && !Courier_Details.isEmpty()
                        && !Courier_Date.equals("") && !Courier_Date.equals(null) && !Courier_Date.isEmpty()) {

                    // Characters 0-1 are taken as the day, 3-4 as the month and 6-9 as the year.
                    // The text must therefore be at least ten characters in the picker's
                    // dd/MM/yyyy layout, or substring throws.
                    String dateText = edt_courier_date.getText().toString();
                    Log.d(TAG, "onClick: " + dateText);
                    // Entered as dd/MM/yyyy, sent as MM/dd/yyyy
                    day = dateText.substring(0, 2);
                    month = dateText.substring(3, 5);
                    year = dateText.substring(6, 10);

                    // The reordered date goes into the fields declared further down, not into
                    // locals.
                    DOP = month + "/" + day + "/" + year;

                    // The request carries the saved user name and session id, the bill reference,
                    // the courier details and the reordered date.
                    DeliverStatusIBDManager.getInstance().sendDeliverStatusDetailsSuperToSubRequest(DeliveryStatusDetailsIBDActivty.this,
                            new DeliverDeatilsSuperToSubRequestPojo(loginName, sesId, purRefBill, Courier_Details, DOP));
                    toggleProgress(true);
                    // Every response callback closes the screen, so the button stays disabled.
                    btn_Deliver.setEnabled(false);
                }
            }

        });
    }

    /**
     * Shows or hides the spinner; on each show it tints the indeterminate drawable with the app's
     * progress colour before making it visible.
     */
    private void toggleProgress(boolean show) {

        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Plays the reverse of the opening slide, matching the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Written only by the Deliver handler; package-private scratch fields that hold the split and
     * reordered courier date.
     */
    String DOP, day, month, year;

    /**
     * Success path: shows the reason text from the response, then closes the screen.
     */
    @Override
    public void onDeliverStatusDetailsSuperToSubResponseReceived() {
        toggleProgress(false);
        mDeliverStatusDetailsSuperToSubResponsePojo = DeliverStatusIBDManager.getInstance().geDeliverStatusDetailsSuperToSubResponsePojo();
        Toast.makeText(DeliveryStatusDetailsIBDActivty.this, mDeliverStatusDetailsSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        finish();

    }

    /**
     * Failure path: shows the server's reason when it is non-null and non-empty, otherwise a
     * generic retry message, then closes.
     */
    @Override
    public void onDeliverStatusDetailsSuperToSubResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onCompanyResponseFailed");
        mDeliverStatusDetailsSuperToSubResponsePojo = DeliverStatusIBDManager.getInstance().geDeliverStatusDetailsSuperToSubResponsePojo();

        if (mDeliverStatusDetailsSuperToSubResponsePojo.getReason() != null && !mDeliverStatusDetailsSuperToSubResponsePojo.getReason().isEmpty()) {
            Toast.makeText(DeliveryStatusDetailsIBDActivty.this, mDeliverStatusDetailsSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(DeliveryStatusDetailsIBDActivty.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * Session expired: hands off to the login flow through Utility, then finishes so this screen
     * is not left behind it.
     */
    @Override
    public void onDeliverStatusDetailsSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "oncompanySessionOutResponseReceived");
        Utility.LoginRedirect(this);
        finish();
    }

    /**
     * Transport error: chooses its message from Utility.isInternet, so a device with no connection
     * gets "No Internet Access" instead of a retry hint.
     */
    @Override
    public void onDeliverStatusDetailsSuperToSubErrorresponse() {

        toggleProgress(false);
        Log.i(TAG, " onCompanyErrorresponse");
        if (Utility.isInternet(DeliveryStatusDetailsIBDActivty.this))
            Utility.showMessage(DeliveryStatusDetailsIBDActivty.this, "please try later");
        else
            Utility.showMessage(DeliveryStatusDetailsIBDActivty.this, "No Internet Access");
        finish();

    }
}
