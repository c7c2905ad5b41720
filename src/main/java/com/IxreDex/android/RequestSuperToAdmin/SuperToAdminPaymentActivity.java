/*
 * Shows a payment form for a request sent to the admin. On start it asks ReqSuperToAdmin_Manager
 * for the amounts and company bank accounts, fills the form from the reply, checks the user's
 * input and then submits the payment through the same manager. The activity registers itself as
 * the listener for each of the two requests just before sending it, and the manager answers
 * through the two listener interfaces implemented here; both registrations are dropped in
 * onDestroy. The intent extra "flag" is read once, is sent with both requests and decides whether
 * an OTP is asked for. A payable amount of zero skips the payment-mode, cheque and bank checks.
 */
package com.IxreDex.android.RequestSuperToAdmin;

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

public class SuperToAdminPaymentActivity extends AppCompatActivity implements View.OnClickListener, SuperToAdminPaymentResponseListener, SuperToAdminPaymentMadeResponseListener {

    private static final String TAG = SuperToAdminPaymentActivity.class.getSimpleName();

    /**
     * Labels for the payment-mode spinner. The selection listener and onClick compare the selected
     * text with "Select Mode Of payment" and "Cash" exactly, so changing a label here changes how
     * the form is checked.
     */
    String ShowPaymnet[] = {"Select Mode Of payment", "Cash", "D.D. / Cheque", "Credit Card", "NEFT / RTGS"};
    String ShowState[] = {"Select your state first"};

    private PaymentBankDetailsAdapter mPaymentBankDetailsAdapter;

    private SuperToAdminResponcePayment mSuperToAdminResponcePayment;
    private SuperToAdminResponcePaymentMade mSuperToAdminResponcePaymentMade;

    private Spinner  mStateSpinner;
    private Spinner mMode_of_PaymentSpinner;

    private Button SubmitButton;
    private ProgressBar mProgressBar;

    private TextView AppTitleTextView, AppTitleTextView2;
    private ImageView BackButton;
    private EditText Edt_Delivery_address;
    private EditText Edt_DD_Cheque;
    private TextView redemption_amt;
    private TextView payable_amt;
    private String username;
    private AppPreference appPreference;
    private String SessionId;
    private EditText edtDate;
    private EditText edt_OTP_id, Edt_Bank_Name, Edt_Deposit_amt;
    private TextView txt_super_fran_id, Amount;
    /**
     * Text of the selected spinner entry, set only by the selection listener and sent unchanged
     * with the payment request.
     */
    private String mgetModeofPayment;
    /**
     * Bank account value copied from the selected entry of mStateSpinner after the details reply
     * arrives, then passed to the payment request.
     */
    private String CompanyAcName;
    private String FranID;
    /**
     * Value of the intent extra "flag". With "WR" the OTP input stays untouched and submission
     * sends "0" as the OTP; any other value requires a typed OTP.
     */
    private String flag;
    private LinearLayout main_lay_id;
    private  Toolbar toolbar;

    private String OTP;
    /**
     * Set to true at the start of each submission and only ever cleared by failed checks, so one
     * failing check blocks the request even when later checks pass.
     */
    private boolean validationok;
    private TextView txtotpId;

    private ImageView imgCalender;

    /**
     * mDay, mMonth and mYear hold today's date only so the date picker can open on it.
     */
    private int mDay, mYear, mMonth, mHour, mMinute;
    private Button Make_Payment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertoadmin_pay_activity);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        final Bundle bundle = getIntent().getExtras();

        flag = bundle.getString("flag");
        txtotpId = findViewById(R.id.txtotpId);
        edt_OTP_id = findViewById(R.id.Edt_OTP_id);

        // For any flag other than "WR" the OTP label and field are made visible; on the WR path
        // they keep whatever visibility the layout gives them.
        if (!flag.equals("WR")) {
            txtotpId.setVisibility(View.VISIBLE);
            edt_OTP_id.setVisibility(View.VISIBLE);
        }
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains
        // EditText fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        main_lay_id = findViewById(R.id.main_lay_id);
        mMode_of_PaymentSpinner = findViewById(R.id.mode_of_Payment_spinner_id);
        redemption_amt = findViewById(R.id.redemption_amt_id);
        payable_amt = findViewById(R.id.payable_amt_id);
        imgCalender = findViewById(R.id.imgCalender);
        edtDate = findViewById(R.id.date_Id);
        Edt_DD_Cheque = findViewById(R.id.Edt_DD_Cheque_id);
        Edt_Bank_Name = findViewById(R.id.Edt_Bank_Name_id);
        Edt_Delivery_address = findViewById(R.id.Edt_Delivery_address_id);
        Amount = findViewById(R.id.Total_amt_id);
        mStateSpinner = findViewById(R.id.State_spinner_id);
        SubmitButton = findViewById(R.id.Make_Payment_id);
        mProgressBar = findViewById(R.id.paymentpurchase_progressBar);


        toolbar = findViewById(R.id.toolbar);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);

        AppTitleTextView2 = toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        // The date field starts at today in dd/MM/yyyy form, and the submit path relies on exactly
        // this layout when it cuts the text with substring.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        edtDate.setText(date);

        // this receives clicks from the submit button and the calendar icon. The listener set on
        // BackButton here is replaced below, because a view keeps only one OnClickListener.
        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);
        imgCalender.setOnClickListener(this);

        // The toolbar back button closes the screen with the reverse slide animation, the same as
        // onBackPressed.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });


        //create and assign adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowPaymnet);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMode_of_PaymentSpinner.setAdapter(adapter);

        //now perform the action on ItemSelected
        mMode_of_PaymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                mgetModeofPayment = mMode_of_PaymentSpinner.getSelectedItem().toString();

                // Cash needs no cheque number, bank name or chosen date, so those inputs are
                // cleared and disabled. Any other entry, including the placeholder, enables them
                // again.
                if (mgetModeofPayment.equals("Cash")) {

                    Edt_DD_Cheque.setEnabled(false);
                    Edt_DD_Cheque.setText("");
                    Edt_Bank_Name.setEnabled(false);
                    Edt_Bank_Name.setText("");
                    imgCalender.setEnabled(false);

                } else {
                    Edt_DD_Cheque.setEnabled(true);
                    Edt_Bank_Name.setEnabled(true);
                    imgCalender.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Starts the payment-details request; its reply fills the amount fields that the submit
        // path reads.
        getProductList();
    }

    /**
     * Loads the stored user name and session id, which both requests reuse. It registers this
     * activity before sending so the reply reaches the onSuperToAdminPayment callbacks, and shows
     * the progress bar until one of those callbacks hides it.
     */
    private void getProductList() {
        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();

        AppTitleTextView.setText("Payment Details Request of ");
        AppTitleTextView2.setText("Franchisee Id. " + username);

        ReqSuperToAdmin_Manager.getInstance().registerSuperToAdminPaymentListener(this);
        ReqSuperToAdmin_Manager.getInstance().sendSuperToAdminPaymentRequest(SuperToAdminPaymentActivity.this, username, SessionId,flag);
        toggleProgress(true);
    }



    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgCalender) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR); // current year
            mMonth = c.get(Calendar.MONTH); // current month
            mDay = c.get(Calendar.DAY_OF_MONTH); // current day


            // date picker dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(SuperToAdminPaymentActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // monthOfYear counts from zero, so one is added, and values below 9
                            // (months 1 to 9) get a leading zero. For example monthOfYear 2 with
                            // dayOfMonth 5 gives "05/03/" followed by the year, which keeps the
                            // dd/MM/yyyy shape that the submit path cuts apart.
                            String yearString = String.valueOf(year);
                            String monthString = String.valueOf(monthOfYear + 1);
                            if (monthOfYear < 9)
                            {
                                monthString = "0" + monthString;
                            }

                            String dayString = String.valueOf(dayOfMonth);
                            if(dayOfMonth < 10)
                            {
                                dayString = "0" + dayString;
                            }

                            edtDate.setText(dayString + "/" + monthString + "/" + yearString);

                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }

        else if (view.getId() == R.id.Make_Payment_id) {

            // payable_amt holds the Actual_Paid_Amt from the details reply. Zero takes this first
            // branch, where no payment mode is required and an empty mode string is sent.
            String redPay = payable_amt.getText().toString().trim();
            if (Float.parseFloat(redPay) == 0) {

                validationok = true;

                String DD_Cheque = Edt_DD_Cheque.getText().toString().trim();
                String Bank_Name = Edt_Bank_Name.getText().toString().trim();
                String mobtxtaddress = Edt_Delivery_address.getText().toString().trim();
                String redemptionAmt = redemption_amt.getText().toString().trim();

                String aa = edtDate.getText().toString();

                Log.d(TAG, "onClick: aa " + aa);
                // Reorders dd/MM/yyyy into MM/dd/yyyy for the request; for example "31/12/" plus
                // the year becomes "12/31/" plus the year. The text must be in that layout and at
                // least ten characters long, or substring throws.
                String mDay = aa.substring(0, 2);
                String mMonth = aa.substring(3, 5);
                String mYear = aa.substring(6, 10);
                aa = mMonth + "/" + mDay + "/" + mYear;



                Log.d(TAG, "onClick: ModeofPayment " + mgetModeofPayment);
                Log.d(TAG, "onClick: DD_Cheque " + DD_Cheque);
                Log.d(TAG, "onClick: mDay " + mDay);
                Log.d(TAG, "onClick: mMonth " + mMonth);
                Log.d(TAG, "onClick: mYear " + mYear);
                Log.d(TAG, "onClick: Bank_Name " + Bank_Name);
                Log.d(TAG, "onClick: Bank_Name " + mobtxtaddress);
                Log.d(TAG, "onClick: Bank_Name " + Amount.getText().toString());

                // A missing OTP only records the failure. The address check below still runs and
                // may show a second message.
                if (flag.equals("WR")) {
                    OTP = "0";
                    validationok = true;
                } else {
                    OTP = edt_OTP_id.getText().toString().trim();
                    if (OTP.equals("")) {
                        validationok = false;
                        Toast.makeText(getApplicationContext(), "Enter OTP!", Toast.LENGTH_LONG).show();
                    }
                }
                // The address is optional, but when given it must pass
                // Utility.uf_Modified_AlphaNumeric_Address_Check with 2 and 499. Because redPay is
                // zero in this branch, the else-if below never runs, so the cheque and bank fields
                // go unchecked here.
                if (!mobtxtaddress.isEmpty() && !Utility.uf_Modified_AlphaNumeric_Address_Check(mobtxtaddress, 2, 499)) {
                    validationok = false;
                    Toast.makeText(getApplicationContext(), "Invalid Address Details!", Toast.LENGTH_LONG).show();
                } else if (Float.parseFloat(redPay) != 0) {

                    //Validation Check for DD/Cheque/Bank Name
                    if (!mgetModeofPayment.equals("Cash") && (DD_Cheque.isEmpty() || Bank_Name.isEmpty())) {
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


                //Payment Details Request if all detail are validated
                if (validationok) {
                    // Registers for the reply before sending, and disables submit so a second tap
                    // cannot send a duplicate. onSuperToAdminPaymentMadeResponseFailed turns the
                    // button back on.
                    ReqSuperToAdmin_Manager.getInstance().registerSuperToAdminPaymentMadeListener(SuperToAdminPaymentActivity.this);
                    SubmitButton.setEnabled(false);
                    toggleProgress(true);
                    // The mode argument is empty here because a zero payable amount needs no
                    // payment mode.
                    ReqSuperToAdmin_Manager.getInstance().sendSuperToAdminPaymentMadeRequest(SuperToAdminPaymentActivity.this,
                            username,
                            SessionId, "", DD_Cheque, Bank_Name,
                            mobtxtaddress, aa, Amount.getText().toString(),
                            CompanyAcName, OTP, flag, redemptionAmt,redPay);
                }

            } else {

                // A non-zero amount needs a real payment mode; the placeholder at index 0 stops
                // submission with only a message.
                if (mgetModeofPayment.equals("Select Mode Of payment")) {
                    Toast.makeText(getApplicationContext(), "Please Select Mode of Payment First", Toast.LENGTH_LONG).show();
                } else {

                    validationok = true;

                    String DD_Cheque = Edt_DD_Cheque.getText().toString().trim();
                    String Bank_Name = Edt_Bank_Name.getText().toString().trim();
                    String mobtxtaddress = Edt_Delivery_address.getText().toString().trim();
                    String redemptionAmt = redemption_amt.getText().toString().trim();

                    String aa = edtDate.getText().toString();

                    Log.d(TAG, "onClick: aa " + aa);
                    String mDay = aa.substring(0, 2);
                    String mMonth = aa.substring(3, 5);
                    String mYear = aa.substring(6, 10);
                    aa = mMonth + "/" + mDay + "/" + mYear;



                    Log.d(TAG, "onClick: ModeofPayment " + mgetModeofPayment);
                    Log.d(TAG, "onClick: DD_Cheque " + DD_Cheque);
                    Log.d(TAG, "onClick: mDay " + mDay);
                    Log.d(TAG, "onClick: mMonth " + mMonth);
                    Log.d(TAG, "onClick: mYear " + mYear);
                    Log.d(TAG, "onClick: Bank_Name " + Bank_Name);
                    Log.d(TAG, "onClick: Bank_Name " + mobtxtaddress);
                    Log.d(TAG, "onClick: Bank_Name " + Amount.getText().toString());

                    if (flag.equals("WR")) {
                        OTP = "0";
                        validationok = true;
                    } else {
                        OTP = edt_OTP_id.getText().toString().trim();
                        if (OTP.equals("")) {
                            validationok = false;
                            Toast.makeText(getApplicationContext(), "Enter OTP!", Toast.LENGTH_LONG).show();
                        }
                    }
                    // In this branch redPay is non-zero, so after a valid or empty address the
                    // cheque and bank checks always run. For any mode other than Cash both fields
                    // must be filled, and a filled cheque (1, 20) or bank name (1, 50) must pass
                    // Utility.uf_AlphaNumeric_Address_Check. Only the first failing check in this
                    // chain shows a message.
                    if (!mobtxtaddress.isEmpty() && !Utility.uf_Modified_AlphaNumeric_Address_Check(mobtxtaddress, 2, 499)) {
                        validationok = false;
                        Toast.makeText(getApplicationContext(), "Invalid Address Details!", Toast.LENGTH_LONG).show();
                    } else if (Float.parseFloat(redPay) != 0) {

                        //Validation Check for DD/Cheque/Bank Name
                        if (!mgetModeofPayment.equals("Cash") && (DD_Cheque.isEmpty() || Bank_Name.isEmpty())) {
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

                    //Payment Details Request if all detail are validated
                    if (validationok) {
                        ReqSuperToAdmin_Manager.getInstance().registerSuperToAdminPaymentMadeListener(SuperToAdminPaymentActivity.this);
                        SubmitButton.setEnabled(false);
                        toggleProgress(true);
                        // Same request as on the zero-amount path, but it carries the chosen
                        // payment mode.
                        ReqSuperToAdmin_Manager.getInstance().sendSuperToAdminPaymentMadeRequest(SuperToAdminPaymentActivity.this,
                                username,
                                SessionId, mgetModeofPayment,
                                DD_Cheque, Bank_Name,
                                mobtxtaddress, aa, Amount.getText().toString(),
                                CompanyAcName, OTP, flag, redemptionAmt,redPay);
                    }
                }
            }
        }
    }

    // onResponse Response from Server is received
    @Override
    public void onSuperToAdminPaymentResponseReceived() {
        // Fills the three amount fields from the reply and lists its company bank accounts in
        // mStateSpinner. The selection handler copies the chosen account's CBankAc into
        // CompanyAcName for submission.
        mSuperToAdminResponcePayment = ReqSuperToAdmin_Manager.getInstance().getmSuperToAdminResponcePayment();
        toggleProgress(false);

        Amount.setText(mSuperToAdminResponcePayment.getAmount());
        redemption_amt.setText(mSuperToAdminResponcePayment.getTot_Redemption_Amt());
        payable_amt.setText(mSuperToAdminResponcePayment.getActual_Paid_Amt());

        mPaymentBankDetailsAdapter = new PaymentBankDetailsAdapter(getApplicationContext(), mSuperToAdminResponcePayment.getCompBankAc());
        mStateSpinner.setAdapter(mPaymentBankDetailsAdapter);

        mStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same getCompBankAc list that was handed to the adapter.
                CompanyAcName = mSuperToAdminResponcePayment.getCompBankAc().get(position).getCBankAc();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // onFailed Response from Server

    @Override
    public void onSuperToAdminPaymentResponseFailed() {
        // Shows the server's reason when there is one, otherwise a generic retry message, and
        // closes the screen in both cases.
        toggleProgress(false);
        mSuperToAdminResponcePayment = ReqSuperToAdmin_Manager.getInstance().getmSuperToAdminResponcePayment();
        if (mSuperToAdminResponcePayment.getReason() != null) {
            Toast.makeText(SuperToAdminPaymentActivity.this, mSuperToAdminResponcePayment.getReason(), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(SuperToAdminPaymentActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    // Response from Server Session out
    @Override
    public void onSuperToAdminPaymentSessionOutResponseReceived() {
        // Unlike the other details callbacks, this one does not finish the activity; it shows the
        // reason and sends the user to login through Utility.LoginRedirect.
        mSuperToAdminResponcePayment = ReqSuperToAdmin_Manager.getInstance().getmSuperToAdminResponcePayment();
        toggleProgress(false);
        Toast.makeText(SuperToAdminPaymentActivity.this, mSuperToAdminResponcePayment.getReason(), Toast.LENGTH_LONG).show();
        Utility.LoginRedirect(SuperToAdminPaymentActivity.this);
    }

    // Response from Server error
    @Override
    public void onSuperToAdminPaymentErrorresponse() {
        toggleProgress(false);
        // Chooses the message by Utility.isInternet, then closes the screen.
        if (Utility.isInternet(SuperToAdminPaymentActivity.this))
            Utility.showMessage(SuperToAdminPaymentActivity.this, "please try later");
        else
            Utility.showMessage(SuperToAdminPaymentActivity.this, "No Internet Access");
        finish();
    }


   //onResponse Response Payment
    @Override
    public void onSuperToAdminPaymentMadeResponseReceived() {
        Log.i(TAG, "onProductPurchasePaymentMadeResponseReceived");
        toggleProgress(false);
        mSuperToAdminResponcePaymentMade = ReqSuperToAdmin_Manager.getInstance().getSuperToAdminResponcePaymentMade();

        // A non-null reason counts as success: the message is shown and MainMenuActivity is
        // started with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing
        // instance of it. The screen closes in both cases.
        if (mSuperToAdminResponcePaymentMade.getReason() != null) {
            Toast.makeText(SuperToAdminPaymentActivity.this, mSuperToAdminResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
            Intent home = new Intent(getApplicationContext(), MainMenuActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        } else {
            Toast.makeText(SuperToAdminPaymentActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }


    @Override
    public void onSuperToAdminPaymentMadeResponseFailed() {

        // The only payment callback that keeps the screen open. Submit is re-enabled so the user
        // can correct the input and send again.
        mSuperToAdminResponcePaymentMade = ReqSuperToAdmin_Manager.getInstance().getSuperToAdminResponcePaymentMade();
        toggleProgress(false);
        SubmitButton.setEnabled(true);

        if (mSuperToAdminResponcePaymentMade.getReason() != null) {
            Toast.makeText(SuperToAdminPaymentActivity.this, mSuperToAdminResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(SuperToAdminPaymentActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuperToAdminPaymentMadeSessionOutResponseReceived() {
        mSuperToAdminResponcePaymentMade = ReqSuperToAdmin_Manager.getInstance().getSuperToAdminResponcePaymentMade();
        toggleProgress(false);
        // Redirects to login only when a reason came back, and closes the screen either way.
        if (mSuperToAdminResponcePaymentMade.getReason() != null) {
            Toast.makeText(SuperToAdminPaymentActivity.this, mSuperToAdminResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
            Utility.LoginRedirect(SuperToAdminPaymentActivity.this);
        } else {
            Toast.makeText(SuperToAdminPaymentActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onSuperToAdminPaymentMadeErrorresponse() {
        // Chooses the message the same way as the details error callback, then closes the screen.
        toggleProgress(false);
        if (Utility.isInternet(SuperToAdminPaymentActivity.this))
            Utility.showMessage(SuperToAdminPaymentActivity.this, "please try later");
        else
            Utility.showMessage(SuperToAdminPaymentActivity.this, "No Internet Access");
        finish();
    }


    /**
     * Applies the progressbarcolor tint with MULTIPLY each time the bar is shown. Hiding uses
     * GONE, so the bar takes no layout space.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same exit animation as the toolbar back button.
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Drops both listener registrations, the one made in getProductList and the one made on
        // submit.
        ReqSuperToAdmin_Manager.getInstance().unregisterSuperToAdminPaymentListener(this);
        ReqSuperToAdmin_Manager.getInstance().unregisterSuperToAdminPaymentMadeListener(this);
        super.onDestroy();
    }
}
