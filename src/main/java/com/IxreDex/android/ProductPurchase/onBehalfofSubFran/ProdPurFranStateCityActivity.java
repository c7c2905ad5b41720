/*
 * Lets the user narrow down a franchisee by state, then district, then franchisee name, and passes
 * the chosen franchisee ID on to ProductListActivity. Before each request the activity registers
 * itself with the ProductPurchase_Manager singleton, and the matching callback reads the reply
 * back from that manager and fills the next spinner. A pick in one spinner starts the request for
 * the next: states load on create, districts load on a state pick and names load on a district
 * pick. Submit starts disabled and is enabled only when a franchisee entry with a non-empty ID is
 * picked. Error callbacks show a message and close the screen.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.Genology.GeneResponsePojo;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

/**
 * Implements the state, district and franchisee-name listener interfaces, so the manager can call
 * back for every step of the chain.
 */
public class ProdPurFranStateCityActivity extends AppCompatActivity implements View.OnClickListener, ProductPurchaseStateResponseListener, ProductPurchaseDistrictResponseListener, ProductPurchaseFranNameResponceListener {
    private final String TAG = "Contact_us_Activity";
    private Spinner mStateSpinner;
    private Spinner mDistrictSpinner;
    private Spinner mFranSpinner;
    private Spinner mCodeSpinner;
    private Button SubmitButton;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private GeneResponsePojo mGeneResponsePojo;
    private String SessionId;
    private String username;
    /**
     * Fixed country sent with the state request; nothing on this screen changes it.
     */
    private String country = "India";
    private TextView AppTitleTextView;
    private AppPreference appPreference;
    private ProdPurStateAdapter mProdPurStateAdapter;
    private ProdPurDistrictAdapter mProdPurDistrictAdapter;
    private ProdPurFranNameAdapter mProdPurFranNameAdapter;
    private ProdPurCodeAdapter mProdPurCodeAdapter;


    private ProductPurchaseResponseState mProductPurchaseResponseState;
    private ProductPurchaseResponceDistrict mProductPurchaseResponseDistrict;
    private ProductPurchaseResponceFranName mProductPurchaseResponseFranName;

    private Toolbar toolbar;
    /**
     * Current selections. FranID is what Submit forwards, and it stays null until a franchisee
     * entry is picked.
     */
    private String States;
    private String District;
    private String FranName;
    private String Code;
    private String FranID;
    /**
     * Single-entry prompt lists shown in the dependent spinners until a reply replaces their
     * adapters. The code spinner keeps its prompt, because only onCreate sets its adapter.
     */
    String[] ShowDistrict = {"Select your state first"};
    String[] ShowFran = {"Select your state and District first"};
    String[] ShowCode = {"Select your state, District and Franchisee Name first"};
    /**
     * Franchisee type read from preferences. It chooses the title text and is sent with the
     * district and name requests.
     */
    private String FranType;
    /**
     * Extra key under which the chosen franchisee ID is passed to ProductListActivity.
     */
    private static final String INTENT_FRAN_ID_KEY = "Intent_FranIdKey";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_fran_state_city);
        // Left-side slide-in; both back paths use the matching right-side pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mStateSpinner = findViewById(R.id.fran_state_spinner);
        mDistrictSpinner = findViewById(R.id.fran_District_spinner_id);
        mFranSpinner = findViewById(R.id.select_fran__spinner_id);
        mCodeSpinner = findViewById(R.id.select_Code_spinner_id);
        SubmitButton = findViewById(R.id.submit_button);
        mProgressBar = findViewById(R.id.select_fran_state_progressBar);
        toolbar = findViewById(R.id.toolbarfran);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // Registers before getStateDetails sends the request, so the state reply has a listener to
        // reach.
        ProductPurchase_Manager.getInstance().registerProductPurchaseStateListener(this);
        getStateDetails();


        BackButton.setOnClickListener(this);
        SubmitButton.setOnClickListener(this);
        // Stays disabled until the name spinner yields an entry with a non-empty franchisee ID.
        SubmitButton.setEnabled(false);

        // Placeholder adapters tell the user what to pick first; the district and name callbacks
        // replace them with real data.
        ArrayAdapter<String> dapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowDistrict);
        dapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDistrictSpinner.setAdapter(dapter);

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowFran);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mFranSpinner.setAdapter(adapter);

        ArrayAdapter<String> Cadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ShowCode);
        Cadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCodeSpinner.setAdapter(Cadapter);

    }

    /**
     * Reads the user name, session ID and franchisee type from AppPreference, sets the title by
     * type, then requests the states for the fixed country. For example, a "Sub-Franchisee" user
     * sees "Select Super Fran. " and any other type sees "Select Sub Fran. ".
     */
    private void getStateDetails() {
        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        FranType = appPreference.getFranType();

        if (FranType.equals("Sub-Franchisee")) {
            AppTitleTextView.setText("Select Super Fran. ");
        } else {
            AppTitleTextView.setText("Select Sub Fran. ");
        }
        ProductPurchase_Manager.getInstance().registerProductPurchaseStateListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchaseStateRequest(ProdPurFranStateCityActivity.this, username, SessionId, this.country);
        // Progress stays visible until a reply or a transport error hides it.
        toggleProgress(true);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.submit_button) {
            Intent orderrequest_intent = new Intent(ProdPurFranStateCityActivity.this, ProductListActivity.class);
            // Sends value "0", flag "WR" and the franchisee ID under INTENT_FRAN_ID_KEY for
            // ProductListActivity to read.
            orderrequest_intent.putExtra("value", "0");
            orderrequest_intent.putExtra("flag", "WR");
            orderrequest_intent.putExtra(INTENT_FRAN_ID_KEY, FranID);
            startActivity(orderrequest_intent);

        }
    }


    /**
     * When shown, the indeterminate drawable is tinted with progressbarcolor using a MULTIPLY
     * filter, applied again each time. Hiding uses GONE, so the bar takes no layout space.
     */
    private void toggleProgress(final boolean showProgress) {
        if (showProgress) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    @Override
    public void onProductPurchaseStateResponseReceived() {
        toggleProgress(false);
        mProductPurchaseResponseState = ProductPurchase_Manager.getInstance().getProductPurchaseResponseState();
        // Adapter rows map one-to-one to the getState1() entries, so the position the spinner
        // reports indexes that same list below.
        mProdPurStateAdapter = new ProdPurStateAdapter(getApplicationContext(), mProductPurchaseResponseState.getState1());
        mStateSpinner.setAdapter(mProdPurStateAdapter);
        mStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int count = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e(TAG, "onItemSelected: " + position);
                // A Spinner reports its initial selection at position 0 once an adapter is set.
                // Skipping position 0 stops that from sending a district request, so the first
                // entry never starts one.
                if (position >= 1) {
                    States = mProductPurchaseResponseState.getState1().get(position).getState_Name();
                    Log.e(TAG, "onProductPurchaseStateResponseReceivedADAptererrrrrrrrrrrrrrrrrrrrr: " + States);
                    // Each new state pick sends a fresh district request, which replaces the
                    // district adapter when the reply arrives.
                    getDistrict(States);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getApplicationContext(), "NothingSelected", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Registers before sending, so the district reply reaches this activity. FranType is sent
     * along with the chosen state.
     */
    private void getDistrict(String State) {
        ProductPurchase_Manager.getInstance().registerProductPurchaseDistrictListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchaseDistrictRequest(ProdPurFranStateCityActivity.this, username, SessionId, State, FranType);
    }


    @Override
    public void onProductPurchaseStateResponseFailed() {
        toggleProgress(false);
        mProductPurchaseResponseState = ProductPurchase_Manager.getInstance().getProductPurchaseResponseState();
        Utility.showMessage(this, mProductPurchaseResponseState.getReason());

    }

    @Override
    public void onProductPurchaseStateSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseStateErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(ProdPurFranStateCityActivity.this)) {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "please try later");
        } else {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onProductPurchaseDistrictResponseReceived() {
        toggleProgress(false);
        mProductPurchaseResponseDistrict = ProductPurchase_Manager.getInstance().getProductPurchaseResponceDistrict();
        mProdPurDistrictAdapter = new ProdPurDistrictAdapter(getApplicationContext(), mProductPurchaseResponseDistrict.getDistrict1());
        mDistrictSpinner.setAdapter(mProdPurDistrictAdapter);
        mDistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same position-0 guard as the state spinner, for the same initial-selection
                // reason.
                if (position >= 1) {
                    District = mProductPurchaseResponseDistrict.getDistrict1().get(position).getDist_Name();
                    Log.e(TAG, "Adapter: " + District);
                    // Pairs the stored state name with the new district, so both match the current
                    // picks.
                    getFranchiseeNameList(States, District);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }


    /**
     * Registers before sending, so the name reply reaches this activity. The state, district and
     * FranType all go with the request.
     */
    private void getFranchiseeNameList(String states, String districtName) {
        ProductPurchase_Manager.getInstance().registerProductPurchaseFranNameListener(this);
        ProductPurchase_Manager.getInstance().sendProductPurchaseFranNameRequest(ProdPurFranStateCityActivity.this, username, SessionId, states, districtName, FranType);
    }

    @Override
    public void onProductPurchaseDistrictResponseFailed() {
        mProductPurchaseResponseDistrict = ProductPurchase_Manager.getInstance().getProductPurchaseResponceDistrict();
        Log.e("", "DistrictResponseFailed: " + mProductPurchaseResponseDistrict.getReason());
        Utility.showMessage(this, mProductPurchaseResponseDistrict.getReason());
        mDistrictSpinner.setAdapter(null);
        mFranSpinner.setAdapter(null);
        SubmitButton.setEnabled(false);
    }

    @Override
    public void onProductPurchaseDistrictSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);

    }

    @Override
    public void onProductPurchaseDistrictErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(ProdPurFranStateCityActivity.this)) {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "please try later");
        } else {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onProductPurchaseFranNameResponseReceived() {
        mProductPurchaseResponseFranName = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceFranName();
        mProdPurFranNameAdapter = new ProdPurFranNameAdapter(getApplicationContext(), mProductPurchaseResponseFranName.getFran_Id());
        mFranSpinner.setAdapter(mProdPurFranNameAdapter);
        mFranSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FranName = mProductPurchaseResponseFranName.getFran_Id().get(position).getFranchiseeName();
                FranID = mProductPurchaseResponseFranName.getFran_Id().get(position).getFranchiseeId();
                if (FranID != null && !FranID.isEmpty()) {
                    SubmitButton.setEnabled(true);
                    
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onProductPurchaseFranNameResponseFailed() {
        mProductPurchaseResponseFranName = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceFranName();
    }

    @Override
    public void onProductPurchaseFranNameSessionOutResponseReceived() {
        toggleProgress(false);
        Utility.LoginRedirect(this);

    }

    @Override
    public void onProductPurchaseFranNameErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(ProdPurFranStateCityActivity.this)) {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "please try later");
        } else {
            Utility.showMessage(ProdPurFranStateCityActivity.this, "No Internet Access");
        }
        finish();
    }
}
