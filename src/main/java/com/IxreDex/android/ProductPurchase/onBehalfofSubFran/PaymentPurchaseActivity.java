/*
 * Runs the payment screen through two requests on ProductPurchase_Manager. onCreate registers for
 * and sends the amount lookup for the intent's FranId and flag, and its reply fills the total,
 * redemption and payable fields. The Make Payment click validates the form, then sends those
 * displayed amounts with the mode, bank details, address, reordered date and OTP. The spinner
 * listener keeps mgetModeofPayment current and locks the cheque and bank fields for cash. The
 * submit button stays disabled while a payment is in flight, success returns to the main menu and
 * session expiry redirects to login.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Payment step of an order between a super and a sub franchisee: loads the amounts of the checked
 * out cart for the intent's franchisee and flag, takes the payment details and submits them. A
 * payable amount below 1 needs no payment mode; otherwise one must be chosen, and every mode but
 * cash needs a cheque/DD number and a bank.
 */
public class PaymentPurchaseActivity extends AppCompatActivity implements View.OnClickListener, ProductPurchasePaymentResponseListener, ProductPurchasePaymentMadeResponseListener {

    /**
     * Index 0 is a prompt, not a mode; onClick compares against these exact texts.
     */
    String[] ShowPaymnet = {"Select Mode Of payment", "Cash", "D.D. / Cheque", "Credit Card", "NEFT / RTGS"};

    /**
     * Amount, redemption_amt and payable_amt are filled from the amount reply and their text is
     * sent back unchanged on submit, so payable_amt must hold a parsable number before Make
     * Payment is pressed.
     */
    private TextView Amount, redemption_amt, payable_amt, txtotpId, AppTitleTextView, AppTitleTextView2;
    private EditText edtDate, Edt_DD_Cheque, Edt_Bank_Name, Edt_Delivery_address, edt_OTP_id;
    private Spinner mMode_of_PaymentSpinner;
    private ImageView BackButton, imgCalender;
    private Button Make_Payment;
    private ProgressBar mProgressBar;
    /**
     * username, SessionId and FranType come from AppPreference and FranId and flag from the intent
     * extras; mgetModeofPayment mirrors the spinner's current text.
     */
    private String username, SessionId, FranType, FranId, flag, mgetModeofPayment;
    private ProductPurchaseResponcePayment mProductPurchaseResponcePayment;
    private ProductPurchaseResponcePaymentMade mProductPurchaseResponcePaymentMade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentpurchase_onbhalf_subfran);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The intent must carry extras, and flag must be present because it is dereferenced here
        // and again in onClick.
        FranId = getIntent().getExtras().getString("Intent_FranIdKey");
        flag = getIntent().getExtras().getString("flag");
        txtotpId = findViewById(R.id.txtotpId);
        edt_OTP_id = findViewById(R.id.Edt_OTP_id);
        // The OTP is asked for every flag but "WR", which sends "0".
        if (!flag.equals("WR")) {
            txtotpId.setVisibility(View.VISIBLE);
            edt_OTP_id.setVisibility(View.VISIBLE);
        }
        Amount = findViewById(R.id.Total_amt_id);
        redemption_amt = findViewById(R.id.redemption_amt_id);
        payable_amt = findViewById(R.id.payable_amt_id);
        mMode_of_PaymentSpinner = findViewById(R.id.mode_of_Payment_spinner_id);
        imgCalender = findViewById(R.id.imgCalender);
        edtDate = findViewById(R.id.date_Id);
        Edt_DD_Cheque = findViewById(R.id.Edt_DD_Cheque_id);
        Edt_Bank_Name = findViewById(R.id.Edt_Bank_Name_id);
        Edt_Delivery_address = findViewById(R.id.Edt_Delivery_address_id);
        Make_Payment = findViewById(R.id.Make_Payment_id);
        mProgressBar = findViewById(R.id.paymentpurchase_progressBar);

        Toolbar toolbar = findViewById(R.id.toolbar_pursub);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        AppTitleTextView.setText("Payment Details Request of ");
        AppTitleTextView2.setText("Fran. Id. " + FranId);

        // Today in dd/MM/yyyy; the picker writes the same form, which onClick reorders.
        edtDate.setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        BackButton.setOnClickListener(this);
        Make_Payment.setOnClickListener(this);
        imgCalender.setOnClickListener(this);

        // The adapter lists ShowPaymnet in order, so the spinner starts on the prompt at index 0
        // and onClick sees that text until a real mode is picked.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowPaymnet);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMode_of_PaymentSpinner.setAdapter(adapter);
        mMode_of_PaymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // "Cash" clears and disables the cheque and bank fields; other entries enable them.
                mgetModeofPayment = mMode_of_PaymentSpinner.getSelectedItem().toString();
                // For example, picking "Credit Card" after "Cash" enables both fields again but
                // leaves them empty, so they must be filled before submitting.
                boolean cash = mgetModeofPayment.equals("Cash");
                if (cash) {
                    Edt_DD_Cheque.setText("");
                    Edt_Bank_Name.setText("");
                }
                Edt_DD_Cheque.setEnabled(!cash);
                Edt_Bank_Name.setEnabled(!cash);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        FranType = appPreference.getFranType();
        // The listener is registered before the request goes out so that the amount reply has a
        // receiver.
        ProductPurchase_Manager.getInstance().registerProductPaymentListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchasePaymentRequest(this, username, SessionId, FranId, FranType, flag);
        // The bar stays visible until one of the four amount callbacks hides it.
        toggleProgress(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            onBackPressed();
        } else if (view.getId() == R.id.imgCalender) {
            // The picker opens on today's date from the calendar, not on the date already in the
            // field.
            final Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, hence the +1, and %02d pads day and month so the
                    // positions read at submit stay fixed; day 5 with month index 2 gives "05/03/"
                    // followed by the four-digit year.
                    edtDate.setText(String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, year));
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view.getId() == R.id.Make_Payment_id) {
            String DD_Cheque = Edt_DD_Cheque.getText().toString().trim();
            String Bank_Name = Edt_Bank_Name.getText().toString().trim();
            String address = Edt_Delivery_address.getText().toString().trim();
            String payable = payable_amt.getText().toString().trim();
            // mode starts as the spinner text and is replaced by "-" when nothing is payable.
            String mode = mgetModeofPayment;
            // Because this is an else-if chain, a payable below 1 skips the mode, cheque and bank
            // checks entirely: "0.50" parses to 0.5, mode becomes "-" and validation moves on to
            // the address. For "1500" with "D.D. / Cheque" and an empty bank name, the chain stops
            // at the missing-details toast. The format checks run only on non-empty values, so
            // cash passes them because its fields are cleared.
            if (Float.parseFloat(payable) < 1) {
                mode = "-";
            } else if (mode.equals("Select Mode Of payment")) {
                Toast.makeText(getApplicationContext(), "Please Select Mode of Payment First", Toast.LENGTH_LONG).show();
                return;
            } else if (!mode.equals("Cash") && (DD_Cheque.isEmpty() || Bank_Name.isEmpty())) {
                Toast.makeText(getApplicationContext(), "Enter D.D./Cheque No or Bank Name !", Toast.LENGTH_LONG).show();
                return;
            } else if (!DD_Cheque.isEmpty() && !Utility.uf_AlphaNumeric_Address_Check(DD_Cheque, 1, 20)) {
                Toast.makeText(getApplicationContext(), "Invalid Cheque Details!", Toast.LENGTH_LONG).show();
                return;
            } else if (!Bank_Name.isEmpty() && !Utility.uf_AlphaNumeric_Address_Check(Bank_Name, 1, 50)) {
                Toast.makeText(getApplicationContext(), "Invalid Bank Details!", Toast.LENGTH_LONG).show();
                return;
            }
            // The address is optional, but when given it must pass the modified alphanumeric check
            // with bounds 2 and 499.
            if (!address.isEmpty() && !Utility.uf_Modified_AlphaNumeric_Address_Check(address, 2, 499)) {
                Toast.makeText(getApplicationContext(), "Invalid Address Details!", Toast.LENGTH_LONG).show();
                return;
            }
            // Because "WR" yields "0", the empty check below can only fail for other flags.
            String OTP = flag.equals("WR") ? "0" : edt_OTP_id.getText().toString().trim();
            if (OTP.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Enter OTP!", Toast.LENGTH_LONG).show();
                return;
            }
            // dd/MM/yyyy is sent as MM/dd/yyyy.
            String date = edtDate.getText().toString();
            // Characters 3-4 are the month, 0-1 the day and 6-9 the year, so the field must hold
            // exactly the padded dd/MM/yyyy form written in onCreate or by the picker.
            String DOP = date.substring(3, 5) + "/" + date.substring(0, 2) + "/" + date.substring(6, 10);
            // Disabling the button before sending stops a second tap from submitting again; only
            // the made-failure and made-error callbacks enable it again.
            Make_Payment.setEnabled(false);
            toggleProgress(true);
            // The payment-made listener is registered here, just before its request, so its
            // callbacks follow a submit.
            ProductPurchase_Manager.getInstance().registerProductPaymentMadeListener(this);
            // The amounts sent are the texts shown from the amount reply, and payable is the same
            // string checked above.
            ProductPurchase_Manager.getInstance().sendProductPurchasePaymentMadeRequest(this, username, SessionId, FranId,
                    mode, DD_Cheque, Bank_Name, address, DOP, Amount.getText().toString(), FranType, flag, OTP,
                    redemption_amt.getText().toString(), payable);
        }
    }

    /**
     * Fills the three amount fields from the manager's stored reply; onClick later reads and
     * submits these same values.
     */
    @Override
    public void onProductPurchasePaymentResponseReceived() {
        toggleProgress(false);
        mProductPurchaseResponcePayment = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePayment();
        Amount.setText(mProductPurchaseResponcePayment.getAmount());
        redemption_amt.setText(mProductPurchaseResponcePayment.getTot_Redemption_Amt());
        payable_amt.setText(mProductPurchaseResponcePayment.getActual_Paid_Amt());
    }

    @Override
    public void onProductPurchasePaymentResponseFailed() {
        toggleProgress(false);
        mProductPurchaseResponcePayment = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePayment();
        // A null reason falls back to a generic text, and the screen then closes because it has no
        // amounts to submit.
        Toast.makeText(this, mProductPurchaseResponcePayment.getReason() != null ? mProductPurchaseResponcePayment.getReason() : "please try later!!", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Session expiry on either request hands off to Utility.LoginRedirect without finishing this
     * screen.
     */
    @Override
    public void onProductPurchasePaymentSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchasePaymentErrorresponse() {
        toggleProgress(false);
        // Connectivity is checked when the callback runs: with no internet the message is "No
        // Internet Access", otherwise the generic retry text.
        Utility.showMessage(this, Utility.isInternet(this) ? "please try later" : "No Internet Access");
        finish();
    }

    /**
     * After a successful payment the server's reason is shown and the user returns to the main
     * menu.
     */
    @Override
    public void onProductPurchasePaymentMadeResponseReceived() {
        toggleProgress(false);
        mProductPurchaseResponcePaymentMade = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        Toast.makeText(this, mProductPurchaseResponcePaymentMade.getReason(), Toast.LENGTH_LONG).show();
        Intent home = new Intent(getApplicationContext(), MainMenuActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing main menu from the back
        // stack, so back does not return to this flow.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        finish();
    }

    /**
     * A rejected payment keeps the form as entered and re-enables the button so the user can
     * correct it and submit again.
     */
    @Override
    public void onProductPurchasePaymentMadeResponseFailed() {
        toggleProgress(false);
        Make_Payment.setEnabled(true);
        mProductPurchaseResponcePaymentMade = ProductPurchase_Manager.getInstance().getmProductPurchaseResponcePaymentMade();
        Toast.makeText(this, mProductPurchaseResponcePaymentMade.getReason() != null ? mProductPurchaseResponcePaymentMade.getReason() : "please try later!!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProductPurchasePaymentMadeSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchasePaymentMadeErrorresponse() {
        toggleProgress(false);
        // The button is re-enabled, but the screen then finishes, so the payment has to be started
        // again from the previous screen.
        Make_Payment.setEnabled(true);
        Utility.showMessage(this, Utility.isInternet(this) ? "please try later" : "No Internet Access");
        finish();
    }

    /**
     * Both requests share this; the color filter is applied again each time the bar is shown.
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
     * The toolbar back button also calls this, so both ways out use the right-slide transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
