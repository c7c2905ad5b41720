/*
 * Shows one purchase request from a sub-franchise, collects courier details and a courier date,
 * and sends a delivery update through DeliverStatusSuperToSubManager. onCreate reads the request
 * row, bill reference and list position from the launching Intent, fills the read-only fields, and
 * registers this activity as the manager's listener before any request can be sent. The Deliver
 * button checks both inputs, reorders the picked date, sends the request with the stored login
 * name and session ID, and shows the progress bar. The manager answers through one of four
 * callbacks, and each one hides the progress bar, reports the outcome and closes the screen.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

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

public class DeliveryStatusDetailsSuperToSubActivty extends AppCompatActivity implements DeliverStatusDetailsSuperToSubResponseListener {

    private static final String TAG = DeliveryStatusDetailsSuperToSubActivty.class.getSimpleName();
    /**
     * Request row passed in under the "req_list" extra; every bill, payment and address field
     * below is read from it, so onCreate expects it to be present.
     */
    private Req_List mreReq_lists;
    private TextView mtxtBillNo, mtxtBillDate, mtxtFranID, mtxtFranName, mtxtFranOwnerName, mtxtTotAmt,
            mtxtPayableAmt, mtxtRedemptionAmt, mtxtReqDate, mtxtMOP, mtxtBankName, mtxtAddress, mtxtCity,
            mtxtDistrict, mtxtPincode, mtxtstate, mtxtCountry, mtxtMobileNo, mtxtphoneNo, mtxtSpclAddressNote, mtxtProdDetails;
    private DeliverStatusSuperToSubResponsePojo mDeliverStatusSuperToSubResponsePojo;
    private Toolbar toolbar;
    private ImageView BackButton;
    private String loginName, sesId;
    private AppPreference appPreference;
    private TextView AppTitleTextView, mtxtchkNo, mtxtchkDate;
    /**
     * List position from the "postion" extra, 0 when absent; it is only forwarded to the product
     * details screen.
     */
    private int mPostion;
    private RecyclerView recyclerViewProdDetailsLv;
    private ProgressBar mProgressBar;private DeliverStatusDetailsSuperToSubResponsePojo mDeliverStatusDetailsSuperToSubResponsePojo;
    /**
     * Pieces of the courier date sliced in the Deliver handler; DOP is the month-first string that
     * goes into the request.
     */
    String day, month, year, DOP;
    private EditText edt_courier_details, edt_courier_date;
    private ImageView img_cal;
    private Button btn_Deliver;
    /**
     * Purchase reference from the "purRefBill" extra, sent unchanged as part of the delivery
     * request.
     */
    private String purRefBill;
    /**
     * Today's date, refreshed on each calendar tap and used as the picker's initial selection.
     */
    private int mYear;
    private int mMonth;
    private int mDay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deliver_status_details_super_to_sub_act);
        // Slide-in animation; both back paths play the matching slide-out.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mreReq_lists = getIntent().getParcelableExtra("req_list");
        mPostion = getIntent().getIntExtra("postion", 0);
        purRefBill = getIntent().getStringExtra("purRefBill");
        toolbar = (Toolbar) findViewById(R.id.toolbar_delstussupsub);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        mProgressBar = (ProgressBar) findViewById(R.id.deliveryDetails_progressBar);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);

        AppTitleTextView.setText("Product Deliveries to Sub");
        // Registers with the shared manager singleton so its responses reach this instance; this
        // has to happen before the Deliver button can send anything.
        DeliverStatusSuperToSubManager.getInstance().registerDeliverDetailsStatusSuperToSubListener(this);
        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        mDeliverStatusSuperToSubResponsePojo = DeliverStatusSuperToSubManager.getInstance().getDeliverStatusSuperToSubResponsePojo();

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


        // Values are copied straight from the request row's getters with no formatting.
        mtxtBillNo.setText(mreReq_lists.getBillNo());
        mtxtBillDate.setText(mreReq_lists.getPd_Dt());
        mtxtFranID.setText(mreReq_lists.getReqFromSubFran());
        mtxtFranName.setText(mreReq_lists.getSubFran_Name());
        mtxtFranOwnerName.setText(mreReq_lists.getOwner_Name());
        mtxtTotAmt.setText(mreReq_lists.getTot_Pur());
        mtxtPayableAmt.setText(mreReq_lists.getActual_Paid_Amt());
        mtxtRedemptionAmt.setText(mreReq_lists.getTot_Redemption_Amt());
        mtxtReqDate.setText(mreReq_lists.getPur_Dt());
        mtxtMOP.setText(mreReq_lists.getMOP());
        mtxtchkNo.setText(mreReq_lists.getChkNo());
        mtxtchkDate.setText(mreReq_lists.getChkDt());
        mtxtBankName.setText(mreReq_lists.getBank());
        mtxtAddress.setText(mreReq_lists.getDelAddr());
        mtxtCity.setText(mreReq_lists.getCity());
        mtxtDistrict.setText(mreReq_lists.getDistrict());
        mtxtPincode.setText(mreReq_lists.getPin());
        mtxtstate.setText(mreReq_lists.getState());
        mtxtCountry.setText(mreReq_lists.getCountry());
        mtxtMobileNo.setText(mreReq_lists.getMob_No());
        mtxtphoneNo.setText(mreReq_lists.getPh_No());
        mtxtSpclAddressNote.setText(mreReq_lists.getSpl_DelAddr());

        mtxtProdDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The product screen receives the row and position under the keys "position" and
                // "Req_list", which differ from the incoming extra keys.
                Intent mIntent = new Intent(DeliveryStatusDetailsSuperToSubActivty.this, DeliveryProductDetailsActivity.class);
                mIntent.putExtra("position", mPostion);
                mIntent.putExtra("Req_list", mreReq_lists);
                startActivity(mIntent);

            }
        });
        img_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.MONTH is zero-based, like the month DatePickerDialog expects, so the
                // values go to the dialog without adjustment.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDatePickerDialog = new DatePickerDialog(DeliveryStatusDetailsSuperToSubActivty.this, R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // Display Selected date in textbox

                        String strDay = String.valueOf(dayOfMonth);
                        // monthOfYear is zero-based, so 1 is added before zero-padding; for
                        // example, dayOfMonth 5 and monthOfYear 2 give "05/03/" followed by the
                        // year.
                        int newMonth = monthOfYear + 1;
                        String strMonth=String.valueOf(newMonth);
                        if(newMonth<=9){
                            strMonth = "0" + strMonth;
                        }
                        if (dayOfMonth < 10) {
                            strDay = "0" + strDay;
                        }
                        // Padding keeps the text at a fixed dd/MM/yyyy width of ten characters,
                        // and the Deliver handler slices it by position.
                        edt_courier_date.setText(strDay + "/" + strMonth + "/" + year);
                    }
                }, mYear, mMonth, mDay);
                mDatePickerDialog.show();
            }
        });

        btn_Deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input that is only whitespace count as empty.
                String courierDetails = edt_courier_details.getText().toString().trim();
                String courierDate = edt_courier_date.getText().toString().trim();

                // Each empty field shows its own toast, so both toasts can appear on one tap;
                // neither returns early.
                if (courierDetails.equals("") || courierDetails.equals(null) || courierDetails.isEmpty()){
                    Toast.makeText(getApplicationContext(), "Please Enter Courier Details ", Toast.LENGTH_SHORT).show();


                }
                if (courierDate.equals("") || courierDate.equals(null) || courierDate.isEmpty()){
                    Toast.makeText(getApplicationContext(), "Please Enter Courier Date ", Toast.LENGTH_SHORT).show();


                }



                // The request goes out only when both trimmed inputs are non-empty.
                if ((!courierDetails.equals("") && !courierDetails.equals(null) && !courierDetails.isEmpty()) && (!courierDate.equals("") && !courierDate.equals(null) && !courierDate.isEmpty())) {
                    String dateText = edt_courier_date.getText().toString();
                    Log.d(TAG, "onClick: "+dateText);
                    // Convert dd/MM/yyyy from the picker into MM/dd/yyyy for the request
                    day = dateText.substring(0, 2);
                     month = dateText.substring(3, 5);
                    year = dateText.substring(6, 10);
                    // Slices at 0-2, 3-5 and 6-10 swap day and month; "05/03/yyyy" becomes
                    // "03/05/yyyy".
                    DOP = month + "/" + day + "/" + year;
                    // The answer does not come back from this call; it arrives later through one
                    // of the four listener callbacks below.
                    DeliverStatusSuperToSubManager.getInstance().sendDeliverStatusDetailsSuperToSubRequest(DeliveryStatusDetailsSuperToSubActivty.this, new DeliverDeatilsSuperToSubRequestPojo(loginName, sesId, purRefBill, courierDetails, DOP));
                    toggleProgress(true);
                    // Every response callback closes the screen, so the button stays disabled.
                    btn_Deliver.setEnabled(false);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same slide-out as the toolbar back arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Shows or hides the progress bar; the tint is applied again each time it is shown.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeliverStatusDetailsSuperToSubResponseReceived() {
        toggleProgress(false);
        // The response is read from the manager singleton instead of being passed to the callback,
        // and its reason text is shown as the result.
        mDeliverStatusDetailsSuperToSubResponsePojo = DeliverStatusSuperToSubManager.getInstance().geDeliverStatusDetailsSuperToSubResponsePojo();
        Toast.makeText(this,mDeliverStatusDetailsSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        // Every outcome finishes the activity, so the user returns to the previous screen after
        // each attempt.
        finish();
    }

    @Override
    public void onDeliverStatusDetailsSuperToSubResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onCompanyResponseFailed");
        mDeliverStatusDetailsSuperToSubResponsePojo = DeliverStatusSuperToSubManager.getInstance().geDeliverStatusDetailsSuperToSubResponsePojo();
        // Falls back to a generic message when the server reason is null or empty.
        if (mDeliverStatusDetailsSuperToSubResponsePojo.getReason() != null && !mDeliverStatusDetailsSuperToSubResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, mDeliverStatusDetailsSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();

        }
        finish();
    }

    @Override
    public void onDeliverStatusDetailsSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "oncompanySessionOutResponseReceived");
        // An expired session is handed to Utility.LoginRedirect before this screen closes.
        Utility.LoginRedirect(this);
        finish();

    }

    @Override
    public void onDeliverStatusDetailsSuperToSubErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onCompanyErrorresponse");
        // The message depends on whether Utility.isInternet reports a connection.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

}
