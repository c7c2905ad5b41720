/*
 * Shows and submits the payment step for a product purchase. On creation it reads a flag, an IBD
 * id and a code from the intent, and the user name and session from AppPreference. It then asks
 * the Purchase_OnBehalf_IBD_Manager singleton for payment details and fills the amounts, the bill
 * name and a state spinner when the details callback fires. On submit it checks the payment mode,
 * cheque and bank fields, the OTP (unless the flag is "WR"), the bill name and the address,
 * reorders the date, and sends a second request. Each callback reads its result back from the
 * manager and must be registered before the matching send. The progress bar and the toolbar back
 * button are toggled together.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.MainMenuActivity;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PaymentPurchaseActivity extends AppCompatActivity implements View.OnClickListener, ProductPurchasePaymentResponseListener, ProductPurchasePaymentMadeResponseListener {
    private static final String TAG = PaymentPurchaseActivity.class.getSimpleName();
    /**
     * Option labels for the payment-mode spinner. onClick compares the selected label text against
     * these exact strings, so editing a label means editing the matching comparison, and index 0
     * is the placeholder that blocks submission.
     */
    String[] ShowPaymnet = {"Select Mode Of payment", "Cash", "D.D. / Cheque", "Credit Card", "NEFT / RTGS"};
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    /**
     * Single placeholder entry shown in the state spinner until the details response replaces the
     * adapter with the server's state list.
     */
    String[] ShowState = {"Select your state first"};
    /**
     * Filled in getProductList and reused as parameters for both the details request and the
     * payment request.
     */
    private String username, SessionId, IBDId, CodeNo;
    /**
     * Text of the selected payment mode, set by the spinner listener; onClick overwrites it with
     * "-" when the payable amount is below 1.
     */
    private String mgetModeofPayment;
    /**
     * Set only from the state spinner's listener, by position into the response's state list.
     */
    private String StateName;
    private PaymentMadePurchaseStateAdapter mProdPurStateAdapter;
    private TextView redemption_amt;
    private TextView payable_amt;
    private LinearLayout main_lay_id;
    private Button Make_Payment;
    private Spinner mMode_of_PaymentSpinner;
    private Spinner mStateSpinner;
    private ImageView imgCalender;
    private EditText edtDate;
    private EditText Edt_Bill_Name;
    private EditText Edt_DD_Cheque;
    private EditText Edt_Bank_Name;
    private EditText Edt_Delivery_address;
    private TextView Amount;
    private Button SubmitButton;
    private ProductPurchaseResponcePayment mProductPurchaseResponcePayment;
    private ProductPurchaseResponcePaymentMade mProductPurchaseResponcePaymentMade;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private AppPreference appPreference;
    /**
     * Reset to true on every submit, and each failing check clears it, so one tap can show several
     * toasts before the send is skipped.
     */
    private boolean validationok;
    private TextView AppTitleTextView;
    private TextView AppTitleTextView2;
    private ImageView BackButton;
    private String OTP;
    private EditText edt_OTP_id;
    private String flag;
    private TextView fran_Name, fran_Bank_Name, fran_Bank_Branch, fran_Acc_Type, fran_IFSC;
    private TextView txtotpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentpurchase_onbhalf_ibd);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Log.e(TAG, "onCreate: ");
        Bundle extras = getIntent().getExtras();
        flag = extras.getString("flag");
        txtotpId = (TextView) findViewById(R.id.txtotpId);
        edt_OTP_id = (EditText) findViewById(R.id.Edt_OTP_id);
        // The OTP label and field are shown for every flag except "WR", which matches onClick,
        // where "WR" needs no typed OTP.
        if (!flag.equals("WR")) {
            txtotpId.setVisibility(View.VISIBLE);
            edt_OTP_id.setVisibility(View.VISIBLE);
        }

        redemption_amt = (TextView) findViewById(R.id.redemption_amt_id);
        payable_amt = (TextView) findViewById(R.id.payable_amt_id);
        main_lay_id = (LinearLayout) findViewById(R.id.main_lay_id);
        Make_Payment = (Button) findViewById(R.id.Make_Payment_id);
        mMode_of_PaymentSpinner = (Spinner) findViewById(R.id.mode_of_Payment_spinner_id);
        mStateSpinner = (Spinner) findViewById(R.id.State_spinner_id);
        imgCalender = (ImageView) findViewById(R.id.imgCalender);
        edtDate = (EditText) findViewById(R.id.date_Id);
        Edt_Bill_Name = (EditText) findViewById(R.id.Edt_Bill_Name_id);
        Edt_DD_Cheque = (EditText) findViewById(R.id.Edt_DD_Cheque_id);
        Edt_Bank_Name = (EditText) findViewById(R.id.Edt_Bank_Name_id);
        Edt_Delivery_address = (EditText) findViewById(R.id.Edt_Delivery_address_id);
        Amount = (TextView) findViewById(R.id.Total_amt_id);
        // Same view id as Make_Payment, so both fields refer to one button.
        SubmitButton = (Button) findViewById(R.id.Make_Payment_id);
        mProgressBar = (ProgressBar) findViewById(R.id.paymentpurchase_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar_puribd);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = (TextView) toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        AppTitleTextView.setText("Product Purchase Payment ");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // Prefills today's date in dd/MM/yyyy, the 10-character form that onClick slices at fixed
        // positions.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDateandTime = sdf.format(new Date());
        edtDate.setText(currentDateandTime);
        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);
        imgCalender.setOnClickListener(this);
        // This listener replaces the one set a few lines above, so back taps finish the screen
        // here and never reach onClick.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        ArrayAdapter<String> mpaymentlist = new ArrayAdapter<String>(PaymentPurchaseActivity.this, android.R.layout.simple_spinner_dropdown_item, ShowPaymnet);
        mpaymentlist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMode_of_PaymentSpinner.setAdapter(mpaymentlist);
        mMode_of_PaymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                // Stores the label text rather than the index, because the validation in onClick
                // compares text.
                mgetModeofPayment = mMode_of_PaymentSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        ArrayAdapter<String> mStatelist = new ArrayAdapter<String>(PaymentPurchaseActivity.this, android.R.layout.simple_spinner_item, ShowState);
        mStatelist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mStateSpinner.setAdapter(mStatelist);

        // Starts the details request; the amounts, bill name and states are filled only later, in
        // onProductPurchasePaymentResponseReceived.
        getProductList();
    }

    /**
     * get required info from Intent and then passing all required info into manager to communicate with server
     */
    private void getProductList() {
        // Reads the login user and session from preferences, and the IBD id and code from the
        // launching intent; all four stay in fields for the later payment request.
        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        IBDId = getIntent().getStringExtra("Intent_IBDIdKey");
        CodeNo = getIntent().getStringExtra("Intent_CodeNoKey");
        // Reads the same "flag" extra that onCreate already read.
        flag = getIntent().getStringExtra("flag");
        AppTitleTextView.setText("Req. onBehalf of ");
        AppTitleTextView2.setText("IBD Id.: " + IBDId);
        // The listener must be registered before sending, since the manager reports the result
        // through it.
        Purchase_OnBehalf_IBD_Manager.getInstance().registerProductPaymentListener(this);
        Purchase_OnBehalf_IBD_Manager.getInstance().sendProductPurchasePaymentRequest(PaymentPurchaseActivity.this, username, SessionId, CodeNo, IBDId, flag);
        toggleProgress(true);

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.imgCalender) {
            // The picker opens on today's date each time, not on the date already in the field.
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    String dat = String.valueOf(dayOfMonth);
                    // monthOfYear is zero-based, hence the +1, and both parts are zero-padded so
                    // the text keeps its fixed width; e.g. dayOfMonth 5 and monthOfYear 2 give
                    // "05/03/" followed by the year.
                    String mon = String.valueOf((monthOfYear + 1));

                    if (monthOfYear + 1 < 10) {
                        mon = "0" + mon;
                    }

                    if (dayOfMonth < 10) {
                        dat = "0" + dat;
                    }
                    edtDate.setText(dat + "/" + mon + "/" + year);
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        } else if (v.getId() == R.id.Make_Payment_id) {
            String BillName = Edt_Bill_Name.getText().toString().trim();
            String DD_Cheque = Edt_DD_Cheque.getText().toString().trim();
            String Bank_Name = Edt_Bank_Name.getText().toString().trim();
            String Delivery_address = Edt_Delivery_address.getText().toString().trim();
            String date = edtDate.getText().toString();
            Log.d(TAG, "onClick: aa " + date);
            // dd/MM/yyyy is sent to the server as MM/dd/yyyy
            String day = date.substring(0, 2);
            // Fixed offsets assume the exact dd/MM/yyyy layout, with the day at 0-2, the month at
            // 3-5 and the year at 6-10; e.g. "05/03/yyyy" becomes "03/05/yyyy".
            String month = date.substring(3, 5);
            String year = date.substring(6, 10);
            date = month + "/" + day + "/" + year;
            Log.d(TAG, "onClick: ModeofPayment " + mgetModeofPayment);
            Log.d(TAG, "onClick: StateName " + StateName);
            Log.d(TAG, "onClick: BillName " + BillName);
            Log.d(TAG, "onClick: DD_Cheque " + DD_Cheque);
            Log.d(TAG, "onClick: mDay " + day);
            Log.d(TAG, "onClick: mMonth " + month);
            Log.d(TAG, "onClick: mYear " + year);
            Log.d(TAG, "onClick: Bank_Name " + Bank_Name);
            Log.d(TAG, "onClick: Bank_Name " + Delivery_address);
            Log.d(TAG, "onClick: Bank_Name " + Amount.getText().toString());
            validationok = true;
            // Both amounts are read back from labels filled by the details response, so they hold
            // server values, not user input.
            String mredemption_amt = redemption_amt.getText().toString().trim();
            String mpayble_amt = payable_amt.getText().toString().trim();
            String mDelivery_address = Edt_Delivery_address.getText().toString().trim();
            // The payable text must parse as a float, or parseFloat throws. Below 1, e.g. "0.00",
            // no payment is due, so the mode checks are skipped and "-" is sent as the mode.
            if (Float.parseFloat(mpayble_amt) < 1) {
                mgetModeofPayment = "-";
            } else {
                // If the placeholder is still selected, this is the only payment check that
                // returns at once instead of just clearing validationok.
                if (mgetModeofPayment.equals("Select Mode Of payment")) {
                    Toast.makeText(getApplicationContext(), "Please Select Mode of Payment First", Toast.LENGTH_LONG).show();
                    return;
                } else if ((mgetModeofPayment.equals("D.D. / Cheque")
                        || mgetModeofPayment.equals("Credit Card")
                        || mgetModeofPayment.equals("NEFT / RTGS")) && (DD_Cheque.isEmpty() || Bank_Name.isEmpty())) {
                    // Non-cash modes need both a reference number and a bank name. Only the first
                    // failing branch of this chain shows its toast.
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Enter D.D./Cheque No or Bank Name !", Toast.LENGTH_LONG).show();
                } else if (!DD_Cheque.isEmpty() && !Utility.uf_AlphaNumeric_Address_Check(DD_Cheque, 1, 20)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Invalid Cheque Details!", Toast.LENGTH_LONG).show();
                } else if (!Bank_Name.isEmpty() && !Utility.uf_AlphaNumeric_Address_Check(Bank_Name, 1, 50)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Invalid Bank Details!", Toast.LENGTH_LONG).show();
                }
            }

            // Everything below runs only when the bill name is non-empty, even if a payment-mode
            // check above already failed.
            if (!Edt_Bill_Name.getText().toString().trim().isEmpty()) {
                Log.d(TAG, "onClick: ModeofPayment " + mgetModeofPayment);
                Log.d(TAG, "onClick: StateName " + StateName);
                Log.d(TAG, "onClick: BillName " + BillName);
                Log.d(TAG, "onClick: DD_Cheque " + DD_Cheque);
                Log.d(TAG, "onClick: mDay " + day);
                Log.d(TAG, "onClick: mMonth " + month);
                Log.d(TAG, "onClick: mYear " + year);
                Log.d(TAG, "onClick: Bank_Name " + Bank_Name);
                Log.d(TAG, "onClick: Bank_Name " + Amount.getText().toString());

                // For "WR" the OTP is fixed to "0".
                if (flag.equals("WR")) {
                    OTP = "0";
                } else {
                    // For any flag other than "WR", a typed OTP is required, and an empty one
                    // blocks the send.
                    OTP = edt_OTP_id.getText().toString().trim();
                    if (OTP.equals("")) {
                        validationok = false;
                        Toast.makeText(getApplicationContext(), "Enter OTP!", Toast.LENGTH_LONG).show();
                    }
                }
                if (BillName.isEmpty()) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Enter Something in Bill Name!", Toast.LENGTH_LONG).show();
                } else if (!Utility.uf_Modified_AlphaNumeric_Address_Check(BillName, 2, 499)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Please Enter Bill Generated For Details!", Toast.LENGTH_LONG).show();
                }

                // An empty delivery address is accepted; only a non-empty one is checked.
                if (mDelivery_address.isEmpty()) {

                } else if (!Utility.uf_Modified_AlphaNumeric_Address_Check(mDelivery_address, 2, 499)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Invalid Address Details!", Toast.LENGTH_LONG).show();
                }
                if (validationok) {
                    // The button stays disabled until one of the payment-made callbacks re-enables
                    // it, which blocks a second submit while the request is pending.
                    Purchase_OnBehalf_IBD_Manager.getInstance().registerProductPaymentMadeListener(this);
                    Make_Payment.setEnabled(false);
                    toggleProgress(true);
                    // The date goes out as MM/dd/yyyy, and the total is read from the Amount label
                    // that the details response filled.
                    Purchase_OnBehalf_IBD_Manager.getInstance().sendProductPurchasePaymentMadeRequest(PaymentPurchaseActivity.this, username, SessionId, CodeNo, mgetModeofPayment, BillName, DD_Cheque, Bank_Name, Delivery_address, StateName, date, Amount.getText().toString(), flag, OTP, mredemption_amt, mpayble_amt, IBDId);
                } else {
                    return;
                }
            } else if (Edt_Bill_Name.getText().toString().trim().isEmpty()) {
                // Reached only when the bill name is empty; no request is sent.
                Toast.makeText(getApplicationContext(), "Enter Something in Bill Name", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fills in the amounts and bill name from the response and sets up the state spinner with the states it contains;
     * hides the progress bar.
     */
    @Override
    public void onProductPurchasePaymentResponseReceived() {
        // The form layout becomes visible only once the details arrive.
        main_lay_id.setVisibility(View.VISIBLE);
        // The manager keeps the last parsed response, and each callback fetches it from the
        // singleton rather than receiving it as an argument.
        mProductPurchaseResponcePayment = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponcePayment();
        toggleProgress(false);
        redemption_amt.setText(mProductPurchaseResponcePayment.getTot_Redemption_Amt());
        payable_amt.setText(mProductPurchaseResponcePayment.getActual_Paid_Amt());
        // A null, empty or "0" amount closes the screen. finish() does not return, though, so the
        // lines below still run before the activity goes away.
        if (mProductPurchaseResponcePayment.getAmount() == null || mProductPurchaseResponcePayment.getAmount().isEmpty() || mProductPurchaseResponcePayment.getAmount().equals("0")) {
            Toast.makeText(PaymentPurchaseActivity.this, "Please Try Later", Toast.LENGTH_LONG).show();
            finish();
        }
        Amount.setText(mProductPurchaseResponcePayment.getAmount());
        Edt_Bill_Name.setText(mProductPurchaseResponcePayment.getIBDName());

        // Replaces the placeholder state list with the states from the response.
        mProdPurStateAdapter = new PaymentMadePurchaseStateAdapter(getApplicationContext(), mProductPurchaseResponcePayment.getStates());
        mStateSpinner.setAdapter(mProdPurStateAdapter);
        mStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                // Looks up by position in the same list the adapter was built from, so the two
                // must stay in the same order.
                StateName = mProductPurchaseResponcePayment.getStates().get(position).getState_Name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    }

    /**
     * Hides the progress bar, shows the reason in a toast and closes the screen.
     */
    @Override
    public void onProductPurchasePaymentResponseFailed() {
        toggleProgress(false);
        mProductPurchaseResponcePayment = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponcePayment();
        Toast.makeText(PaymentPurchaseActivity.this, mProductPurchaseResponcePayment.getReason(), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Session expired: hides the progress bar, shows the reason in a toast and redirects to login through the Utility class.
     */
    @Override
    public void onProductPurchasePaymentSessionOutResponseReceived() {
        mProductPurchaseResponcePayment = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponcePayment();
        toggleProgress(false);
        Toast.makeText(PaymentPurchaseActivity.this, mProductPurchaseResponcePayment.getReason(), Toast.LENGTH_LONG).show();
        Utility.LoginRedirect(PaymentPurchaseActivity.this);
    }

    /**
     * Error response: hides the progress bar and shows the reason in a toast.
     */
    @Override
    public void onProductPurchasePaymentErrorresponse() {
        // Unlike the failure callback, this one leaves the screen open.
        mProductPurchaseResponcePayment = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponcePayment();
        toggleProgress(false);
        Toast.makeText(PaymentPurchaseActivity.this, mProductPurchaseResponcePayment.getReason(), Toast.LENGTH_LONG).show();
    }

    //onProductPurchasePaymentMade

    @Override
    public void onProductPurchasePaymentMadeResponseReceived() {
        // On success with a non-null reason, the reason is shown and the main menu is started with
        // CLEAR_TOP, which removes activities above an existing main menu. Without a reason, only
        // a retry message appears. The screen closes in both cases.
        Log.i(TAG, "onProductPurchasePaymentMadeResponseReceived");
        toggleProgress(false);
        Make_Payment.setEnabled(true);
        mProductPurchaseResponcePaymentMade = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        if (mProductPurchaseResponcePaymentMade.getReason() != null) {
            Toast.makeText(PaymentPurchaseActivity.this, mProductPurchaseResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
            Intent i = new Intent(getApplicationContext(), MainMenuActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else {
            Toast.makeText(PaymentPurchaseActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }

        finish();
    }

    /**
     * Failure leaves the screen open and re-enables the button so the user can correct the form
     * and resubmit; a null reason falls back to a generic message.
     */
    @Override
    public void onProductPurchasePaymentMadeResponseFailed() {
        mProductPurchaseResponcePaymentMade = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        toggleProgress(false);
        Make_Payment.setEnabled(true);
        if (mProductPurchaseResponcePaymentMade.getReason() != null) {
            Toast.makeText(PaymentPurchaseActivity.this, mProductPurchaseResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(PaymentPurchaseActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * On a session timeout, the login redirect happens only when a reason is present, and the
     * screen closes either way.
     */
    @Override
    public void onProductPurchasePaymentMadeSessionOutResponseReceived() {
        mProductPurchaseResponcePaymentMade = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        toggleProgress(false);
        Make_Payment.setEnabled(true);
        if (mProductPurchaseResponcePaymentMade.getReason() != null) {
            Toast.makeText(PaymentPurchaseActivity.this, mProductPurchaseResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
            Utility.LoginRedirect(PaymentPurchaseActivity.this);
        } else {
            Toast.makeText(PaymentPurchaseActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * An error response shows the reason or a generic message and closes the screen, unlike the
     * failure callback, which keeps it open.
     */
    @Override
    public void onProductPurchasePaymentMadeErrorresponse() {
        mProductPurchaseResponcePaymentMade = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        toggleProgress(false);
        Make_Payment.setEnabled(true);
        if (mProductPurchaseResponcePaymentMade.getReason() != null) {
            Toast.makeText(PaymentPurchaseActivity.this, mProductPurchaseResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(PaymentPurchaseActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    /**
     * @param show
     * @summary shows or hides the progress bar and disables or enables the back button accordingly
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            // Only the toolbar back button is blocked; onBackPressed below still finishes the
            // screen while a request runs.
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same right-slide exit as the toolbar back button.
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
