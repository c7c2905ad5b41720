/*
 * Shows the products available for a purchase made on behalf of the IBD id passed in the starting
 * intent, keeps a running cart over them, and sends the ordered items to checkout. onCreate reads
 * the intent extras and calls getProductList, which sends the list request through the
 * Purchase_OnBehalf_IBD_Manager singleton. Each response arrives through a listener callback that
 * reads its result back from the manager. The cart is the ordered quantity stored on each
 * ProductDetails in mAdapterData, plus the running totals GrandTotal, totPurchaseAmt, totPv and
 * totBv; plus/minus clicks and barcode scans must update both together. Search and scan only
 * narrow what the adapter shows, and Flagaa/Flagbb decide whether the toolbar back button restores
 * the full list or closes the screen.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The manager calls back into this activity for the list, checkout and scan requests, and the
 * adapter is given this activity three times as its item callbacks (onItemClick,
 * onClickProductDetails, kitItemClick).
 */
public class ProductListActivity extends AppCompatActivity implements ProductPurchaseListResponseListener, onClick, View.OnClickListener, ProductPurchaseCheckoutResponseListener, onItemClickProduct, SearchView.OnQueryTextListener, ProductScanResponseListener, OnItemClickKitDetails {


    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult acts only on the
     * camera code and hands the gallery code to super.
     */
    private static final int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 123;
    private static final int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 789;
    private ImageView BackButton;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private TextView AppTitleTextView2;
    private TextView totalamt;
    /**
     * Sum of sales cost times ordered quantity over the cart; it drives the payable/balance split
     * and whether Proceed is enabled.
     */
    private float GrandTotal = 0;
    /**
     * Only used while loading pre-ordered quantities; later item counts are recomputed from
     * mAdapterData instead.
     */
    private float totalCount = 0;
    /**
     * Sales cost of one unit of the product last added or removed, used as the step by which
     * GrandTotal moves.
     */
    float mTotalCartAmount = 0;
    /**
     * Point value is parsed from a string into this int, while business value is summed as a
     * float.
     */
    int totPv = 0;
    float totBv = 0;
    /**
     * Carries the same sum as GrandTotal but feeds the cart amount text, which shows "0" whenever
     * it drops below 1.
     */
    float totPurchaseAmt = 0;
    private RecyclerView mRecyclerView;
    private TextView mTxtCartProctcount, txtRedemptionvalue, totpv, totbv;
    private TextView txtTotalCartAmountvalue;
    Button proceedOrderButton;
    private EditText searchEditText;
    private Button ProceedButton;
    private SearchView searchView;
    private MenuItem menuItem;
    private String pendingText = "";

    ArrayList<ProductItemsCart> mProductItemsCart;
    /**
     * Full product list; the same ArrayList is handed to the adapter, so quantity changes made on
     * its elements are what the adapter displays after notifyDataSetChanged.
     */
    ArrayList<ProductDetails> mAdapterData = new ArrayList<>();
    /**
     * Products returned by the last scan response; mScanData1 collects the matching cart entries
     * shown as the filtered list.
     */
    ArrayList<ProductDetails> mScanData= new ArrayList<>();
    ArrayList<ProductDetails> mScanData1 = new ArrayList<>();

    private String store_IBDId;
    private String CodeNo;
    /**
     * flag is "R", "WR" or "GV" and picks how the balance row is labelled; value is the balance
     * text, later parsed as a float.
     */
    private String flag, value;
    private TextView txttitleRedemption;
    /**
     * Payable amount left after the balance is applied, as computed in showTotalAmount.
     */
    private float mRedemptionAmt;


    private ProgressBar mProgressBar;
    private ProductPurchaseResponceList mProductPurchaseResponceList;
    private ProductScanResponse mProductScanResponse;
    private ProductPurchaseResponceCheckout mProductPurchaseResponceCheckout;
    private MyRecyclerViewAdapter mMyRecyclerViewAdapter;
    private String username;
    private String SessionId;
    private int camaeraGalleryPermissionFlag;
    private AppPreference appPreference;

    private String TAG = "ProductListActivity";
    private int SetFlagForPreExistingQuantity = 0;
    /**
     * Back-button state: the toolbar back restores the full list instead of finishing only when
     * Flagaa is 1 and Flagbb is 1; search close, search open, query change and scans flip them.
     */
    int Flagaa = 0;
    int  Flagbb = 1;
    /**
     * Set to 1 when a scan matches a cart product, read after the loop to decide on the "No
     * Product Found" toast, then reset to 0.
     */
    int Found_flag = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_onbehalf_ibd_product_list_view);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        searchEditText = findViewById(R.id.ee);
        proceedOrderButton = findViewById(R.id.bb);
        txttitleRedemption = findViewById(R.id.txttitleRedemptionId);
        txttitleRedemption = findViewById(R.id.txttitleRedemptionId);
        txtRedemptionvalue = findViewById(R.id.txtRedemptionvalueId);
        txtTotalCartAmountvalue = findViewById(R.id.txtTotalCartAmountvalueid);
        totpv = findViewById(R.id.totpv);
        totbv = findViewById(R.id.totbv);
        proceedOrderButton.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.recyclerViewList_Id);
        totalamt = findViewById(R.id.amt_id);
        mProgressBar = findViewById(R.id.productList_progressBar);
        mTxtCartProctcount = findViewById(R.id.tcartvalueid);

        toolbar = (Toolbar) findViewById(R.id.toolbar_ibdprolist);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        ProceedButton = (Button) findViewById(R.id.proceed_Button_ID);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = (TextView) toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        setSupportActionBar(toolbar);
        ProceedButton.setOnClickListener(this);
        ProceedButton.setEnabled(false);

        // The starting intent must carry extras; flag must be non-null because equals is called on
        // it below.
        store_IBDId = getIntent().getExtras().getString("Intent_IBDIdKey");
        CodeNo = getIntent().getExtras().getString("Intent_CodeKey");
        flag = getIntent().getExtras().getString("flag");
        value = getIntent().getExtras().getString("value");


        // Any other flag value leaves the redemption row texts as the layout defines them.
        if (flag.equals("R")) {
            txttitleRedemption.setText("Redemption Amt:");
            txtRedemptionvalue.setText(value);
        } else if (flag.equals("WR")) {
            txttitleRedemption.setVisibility(View.GONE);
            txtRedemptionvalue.setVisibility(View.GONE);
        } else if (flag.equals("GV")) {
            txttitleRedemption.setText("Gift Voc. Bal:");
            txtRedemptionvalue.setText(value);
        }

        getProductList(store_IBDId, CodeNo);

        // The scan listener is registered once here, whereas the list and checkout listeners are
        // registered right before their own requests.
        Purchase_OnBehalf_IBD_Manager.getInstance().registerProductScanListener(this);


    }

    private void getProductList(String store_code, final String codeNo) {
        // Session credentials are read here and kept in fields; the checkout and scan requests
        // reuse username and SessionId, so this call must run before either.
        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();

        AppTitleTextView.setText("Req. For ");
        AppTitleTextView2.setText("IBD Id.: " + store_code);

        // Registering before sending ensures the callback target is set when the response comes
        // back.
        Purchase_OnBehalf_IBD_Manager.getInstance().registerProductPurchaseListListener(this);
        Purchase_OnBehalf_IBD_Manager.getInstance().sendProductPurchaseListRequest(this, username, SessionId, store_code, codeNo);
        toggleProgress(true);
    }

    @Override
    public void onProductPurchaseListResponseReceived() {
        Log.i(TAG, "onProductPurchaseListResponseReceived");
        toggleProgress(false);
        mProductPurchaseResponceList = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponceList();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);


        // Products the server returns with an ordered quantity prefill the cart; e.g. 2 units at
        // sales cost 250 with point value "10" add 500 to both money totals and 20 to totPv.
        for (ProductDetails productDetails : mProductPurchaseResponceList.getProductDetails()) {
               Log.d("ayyy", "onResponse: "+productDetails.getProduct_Name()+"  "+productDetails.getSales_Cost());
               if (productDetails.getProd_Ordered_Qty() > 0) {
                   Log.d("ayyy", "getProd_Ordered_Qty: "+productDetails.getProd_Ordered_Qty());
                totalCount += productDetails.getProd_Ordered_Qty();
                mTxtCartProctcount.setText(String.valueOf(totalCount));

                String Pv=productDetails.getPoint_Value();
                   // Integer.parseInt throws NumberFormatException if the point value string is
                   // not a whole number.
                   totPv+=Integer.parseInt(Pv)*productDetails.getProd_Ordered_Qty();
                   totBv+=productDetails.getBusiness_Value()*productDetails.getProd_Ordered_Qty();
                   totpv.setText(String.valueOf(totPv));
                   totbv.setText(String.valueOf(totBv));

                GrandTotal += (productDetails.getSales_Cost()*productDetails.getProd_Ordered_Qty());

                  totPurchaseAmt+= productDetails.getSales_Cost()*productDetails.getProd_Ordered_Qty();
                  txtTotalCartAmountvalue.setText(String.format("%.2f", totPurchaseAmt));
                // Enabled as soon as any pre-ordered product exists; otherwise it stays disabled
                // from onCreate.
                ProceedButton.setEnabled(true);
            }
        }
        // The held cart's payable and balance, as adding a product shows them. "value" must parse
        // as a float once any ordered product is loaded.
        showTotalAmount();
        // The list is filled only after the totals loop, and the adapter is created over this same
        // list so later quantity edits show up in it.
        mAdapterData.addAll(mProductPurchaseResponceList.getProductDetails());
        mMyRecyclerViewAdapter = new MyRecyclerViewAdapter(getApplicationContext(), mAdapterData, this, this, this);
        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);
    }

    @Override
    public void onProductPurchaseListResponseFailed() {
        Log.i(TAG, "onProductPurchaseListResponseFailed");
        toggleProgress(false);
        mProductPurchaseResponceList = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponceList();
        // The server's reason is shown when present; the screen then closes because there is no
        // list to work with.
        if (mProductPurchaseResponceList.getReason() != null)
            Toast.makeText(this, mProductPurchaseResponceList.getReason(), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onProductPurchaseListSessionOutResponseReceived() {
        Log.i(TAG, "onProductPurchaseListSessionOutResponseReceived");
        toggleProgress(false);
        // A session timeout hands off to Utility.LoginRedirect instead of showing an error.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseListErrorresponse() {
        Log.i(TAG, "onProductPurchaseListErrorresponse");
        toggleProgress(false);
        // The message depends on whether Utility.isInternet reports a connection; both paths close
        // the screen.
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }

    @Override
    public void onItemClick(String prodId, int position, boolean isAdd) {
        if (isAdd) {
            for (int i = 0; i < mAdapterData.size(); i++) {
                if (mAdapterData.get(i).getProduct_Id().equals(prodId)) {
                    // Adding stops at stock: with stock 3 and 3 ordered, the method returns at
                    // once, leaving every total and label as it was.
                    if (mAdapterData.get(i).getProd_Ordered_Qty() < mAdapterData.get(i).getProd_Stock()) {
                        mAdapterData.get(i).setProd_Ordered_Qty(mAdapterData.get(i).getProd_Ordered_Qty() + 1);

                        // One unit's cost is the step for GrandTotal, which is adjusted after the
                        // label update.
                        mTotalCartAmount = mAdapterData.get(i).getSales_Cost();
                        totPurchaseAmt +=mAdapterData.get(i).getSales_Cost();
                        totPv += Integer.parseInt(mAdapterData.get(i).getPoint_Value());
                        totBv += mAdapterData.get(i).getBusiness_Value();

                        // A cart total below 1 (including small negative float residue) is shown
                        // as "0" rather than a decimal.
                        if (totPurchaseAmt < 1) {
                            txtTotalCartAmountvalue.setText("0");
                        } else
                            txtTotalCartAmountvalue.setText(String.format("%.2f", totPurchaseAmt));

                        Log.e(TAG, "onItemClick1233-----------: bv - " + totPurchaseAmt);

                        Log.e(TAG, "-----REDEEM------: bv - " + totPurchaseAmt);

                        GrandTotal += mTotalCartAmount;


                        mMyRecyclerViewAdapter.notifyDataSetChanged();
                    } else
                        return;
                }
            }
        } else {
            for (int i = 0; i < mAdapterData.size(); i++) {
                if (mAdapterData.get(i).getProduct_Id().equals(prodId)) {
                    // Removing never takes a quantity below zero; at zero the method returns
                    // without touching totals.
                    if (mAdapterData.get(i).getProd_Ordered_Qty() != 0) {
                        mAdapterData.get(i).setProd_Ordered_Qty(mAdapterData.get(i).getProd_Ordered_Qty() - 1);

                        //Set Cart Amount
                        mTotalCartAmount = mAdapterData.get(i).getSales_Cost();
                        totPv -= Integer.parseInt(mAdapterData.get(i).getPoint_Value());
                        totBv -= mAdapterData.get(i).getBusiness_Value();


                        totPurchaseAmt -=mAdapterData.get(i).getSales_Cost();
                        if (totPurchaseAmt < 1) {
                            txtTotalCartAmountvalue.setText("0");
                        } else
                            Log.e(TAG, "onItemClick: " + txtTotalCartAmountvalue);
                        txtTotalCartAmountvalue.setText(String.format("%.2f", totPurchaseAmt));
                        Log.e(TAG, "onItemClick: bv - " + totBv+"  pv - "+totPv);

                        GrandTotal -= mTotalCartAmount;

                        mMyRecyclerViewAdapter.notifyDataSetChanged();


                    } else {
                        return;
                    }
                }
            }
        }
        // The item count is summed fresh from every product's quantity, so it stays correct
        // whatever list the adapter currently shows.
        int total_count = 0;
        for (int i = 0; i < mAdapterData.size(); i++) {
            total_count += mAdapterData.get(i).getProd_Ordered_Qty();
        }
        mTxtCartProctcount.setText(String.valueOf(total_count));


        // Refreshes the payable and balance texts from the updated GrandTotal.
        showTotalAmount();

        //Total PV BV
        totpv.setText(String.valueOf(totPv));
        totbv.setText(String.valueOf(totBv));

        //Log ordered products
        for (ProductDetails cartItem : mAdapterData) {
            if (cartItem.getProd_Ordered_Qty() != 0) {
                Log.d("Add Products", "size " + mAdapterData.size() + " ItemId " + cartItem.getProduct_Id() + " itemClick: ItemName : " + cartItem.getProduct_Name() + " qty : " + cartItem.getProd_Ordered_Qty());
            }
        }
        // Proceed follows GrandTotal: enabled above zero, disabled at exactly zero.
        if (GrandTotal > 0) {
            ProceedButton.setEnabled(true);
        } else if (GrandTotal == 0) {
            ProceedButton.setEnabled(false);
        }

    }

    /** Shows the payable amount and the balance left for GrandTotal. */
    private void showTotalAmount() {
        // With an empty cart the balance is shown untouched and the payable is 0.00; value is not
        // parsed on this path.
        if (GrandTotal == 0) {
            totalamt.setText(String.format("%.2f", GrandTotal));
            txtRedemptionvalue.setText(value);
        } else {
            // At most half of GrandTotal can be covered by the balance. E.g. GrandTotal 1000,
            // value 300: half is 500 > 300, so balance shows 0 and payable is 700. With value 800:
            // 500 < 800, so balance shows 300.00 and payable is 500.00.
            float Cal_Redem = GrandTotal * 50 / 100;
            // Float.parseFloat throws NumberFormatException when value is not numeric, and the
            // equal and greater branches give the same result.
            if (Cal_Redem == Float.parseFloat(value)) {
                txtRedemptionvalue.setText("0");
                mRedemptionAmt = (GrandTotal - Float.parseFloat(value));
                totalamt.setText(String.format("%.2f", mRedemptionAmt));
            } else if (Cal_Redem > Float.parseFloat(value)) {
                txtRedemptionvalue.setText("0");
                mRedemptionAmt = GrandTotal - Float.parseFloat(value);
                totalamt.setText(String.format("%.2f", mRedemptionAmt));
            } else if (Cal_Redem < Float.parseFloat(value)) {
                float ADJ_Rdm = Float.parseFloat(value) - Cal_Redem;
                txtRedemptionvalue.setText(String.format("%.2f", ADJ_Rdm));
                mRedemptionAmt = GrandTotal - Cal_Redem;
                totalamt.setText(String.format("%.2f", mRedemptionAmt));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar back either restores the full list or closes the screen, depending on the
        // flags.
        if (v.getId() == R.id.action_bar_back_button) {

            Log.e(TAG, "onClick back : "+"Flagaa "+Flagaa+" -Flagbb  "+Flagbb );
            // E.g. after a scan matches (Flagaa 1) with Flagbb still at its initial 1, back
            // rebuilds the adapter over mAdapterData and sets both flags to 0; the next back then
            // finishes.
            if(Flagaa==1 && Flagbb == 1)
            {
                Flagbb=0;
                mMyRecyclerViewAdapter = new MyRecyclerViewAdapter(getApplicationContext(), mAdapterData, this, this, this);
                mRecyclerView.setAdapter(mMyRecyclerViewAdapter);
                Flagaa=0;
            }
            else {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        } else if (v.getId() == R.id.proceed_Button_ID) {

            // Only products with a positive ordered quantity go to checkout.
            ArrayList<ProductCheckout> reqCheckOutItems = new ArrayList<>();
            for (ProductDetails items :mAdapterData) {
                if (items.getProd_Ordered_Qty() > 0) {
                    reqCheckOutItems.add(new ProductCheckout(items.getProduct_Id(), items.getProd_Ordered_Qty(), items.getPoint_Value(), items.getBusiness_Value()));
                }
            }

            // Each ordered product becomes one JSON object with keys prodId, prodCount, prodPV and
            // prodBV, and the array is sent as a string.
            JSONArray itemsList = new JSONArray();
            for (ProductCheckout item : reqCheckOutItems) {
                JSONObject object = new JSONObject();
                try {
                    object.put("prodId", item.getProdId());
                    object.put("prodCount", item.getProdCount());
                    object.put("prodPV", item.getProdPV());
                    object.put("prodBV", item.getProdBV());
                } catch (JSONException e) {
                    // If a put throws, the object is still appended with whatever keys were set
                    // before the failure.
                    e.printStackTrace();
                }
                itemsList.put(object);
            }
            Log.d(TAG, "onClick: json : " + itemsList.toString());

            // The checkout listener is registered right before the request so its callbacks reach
            // this activity.
            Purchase_OnBehalf_IBD_Manager.getInstance().registerProductCheckoutListener(this);
            Purchase_OnBehalf_IBD_Manager.getInstance().sendProductPurchaseCheckRequest(this, username, SessionId, itemsList.toString(), store_IBDId, CodeNo);
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
       }

    }

    @Override
    public void onProductPurchaseCheckoutResponseReceived() {
        Log.i(TAG, "onProductPurchaseCheckoutResponseReceived");
        toggleProgress(false);
        // The stored checkout response is read again on failure for its reason text.
        mProductPurchaseResponceCheckout = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponceCheckout();


        // The next screen receives the IBD id, the code under the key "Intent_CodeNoKey" and the
        // flag; this screen stays on the back stack.
        Intent mIntent = new Intent(this, PaymentPurchaseActivity.class);
        mIntent.putExtra("Intent_IBDIdKey", store_IBDId);
        mIntent.putExtra("Intent_CodeNoKey", CodeNo);
        mIntent.putExtra("flag", flag);
        startActivity(mIntent);

    }

    @Override
    public void onProductPurchaseCheckoutResponseFailed() {
        Log.i(TAG, "onProductPurchaseCheckoutResponseFailed");
        toggleProgress(false);
        mProductPurchaseResponceCheckout = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponceCheckout();
        // Unlike the list failure, a checkout failure keeps the screen open so the cart can be
        // sent again.
        if (mProductPurchaseResponceCheckout.getReason() != null)
            Toast.makeText(this, mProductPurchaseResponceCheckout.getReason(), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProductPurchaseCheckoutSessionOutResponseReceived() {
        Log.i(TAG, "onProductPurchaseCheckoutSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductPurchaseCheckoutErrorresponse() {
        Log.i(TAG, "onProductPurchaseCheckoutErrorresponse");
        // A checkout error closes the screen after the message, dropping the cart held here.
        toggleProgress(false);
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }

    /**
     * While a request is pending the progress bar is tinted and shown and the toolbar back is
     * disabled; hiding it re-enables the back button.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            BackButton.setEnabled(true);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickProductDetails(int position) {

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_items, menu);
        // The search item's action view is the SearchView that filters by product name; the scan
        // item is made visible in the same menu.
        menuItem = menu.findItem(R.id.menu_items);
        menu.findItem(R.id.scan_items).setVisible(true);
        searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.search));

        // Closing the search swaps the flags: from Flagbb 1 it sets Flagaa 1 and Flagbb 0,
        // otherwise Flagaa 0 and Flagbb 1.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                if(Flagbb == 1)
                {
                    Flagaa = 1;
                    Flagbb = 0;
                }
                else{
                    Flagaa = 0;
                    Flagbb = 1;
                }

                Log.e(TAG, "onClose: "+"Flagaa "+Flagaa+" -Flagbb  "+Flagbb );
                return false;
            }
        });
        // Opening the search clears Flagaa.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Flagaa = 0;
                Log.e(TAG, "setOnSearchClickListener: "+Flagaa );
            }
        });
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering happens as the text
        // changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.e(TAG, "onQueryTextChange : "+"Flagaa "+Flagaa+" -Flagbb  "+Flagbb );
        if(Flagaa==1) {
            Flagbb=0;
        }
         else {
            Flagbb = 1;
        }

        Log.e(TAG, "after onQueryTextChange : "+"Flagaa "+Flagaa+" -Flagbb  "+Flagbb );

        String userInput = newText.toLowerCase();
        ArrayList<ProductDetails> newList = new ArrayList<>();
        for (ProductDetails name : mAdapterData) {
            // mAdapterData itself is never shrunk, so totals and checkout still cover every
            // product.
            if (name.getProduct_Name().toLowerCase().contains(userInput)) {
                newList.add(name);
            }
        }
        // The menu can exist before the list response has created the adapter.
        if (mMyRecyclerViewAdapter != null) {
            mMyRecyclerViewAdapter.setFilter(newList);
        }
        // An empty query clears Flagaa.
        if(userInput.equals(""))
            Flagaa=0;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
           case R.id.scan_items:
                // 1 selects the camera request code; the scanner then opens from
                // onRequestPermissionsResult.
                if (requestPermission(1))
                openCamera();
                 // Breaking out returns true to mark the scan item as handled.
                 break;

            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // parseActivityResult returns null for results that are not the scanner's, so those and
        // cancelled scans show the toast.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null && resultCode == RESULT_OK) {

            String scanContent = scanResult.getContents();
            String scanFormat = scanResult.getFormatName();
            Log.e(TAG, "onActivityResult:scanContent-" + scanContent + "-");
            Log.e(TAG, "onActivityResult:scanFormat-" + scanFormat + "-");

            // The scanned text is passed on unchanged as the barcode for the scan request.
            AvailableProductMethod(scanContent);


        } else {
            Toast.makeText(getApplicationContext(), "No scan data received!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The scan request reuses the session fields set in getProductList; its response is delivered
     * to the listener registered in onCreate.
     */
    private void AvailableProductMethod(String barcode) {
        Log.d(TAG, "AvailableProductMethod: "+barcode);


        Purchase_OnBehalf_IBD_Manager.getInstance().sendProductScanRequest(this, username, SessionId, barcode);
        toggleProgress(true);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Fewer than three results (e.g. an interrupted request with an empty array) cannot be
        // indexed below, so they go straight to super.
        if (grantResults.length < 3) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Indexes 0, 1 and 2 follow the order camera, read storage, write storage used in every
        // request here.
        boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        boolean ReadPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
        boolean WritePermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;
        switch (requestCode) {

            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                // All three must be granted before the scanner opens.
                if (WritePermission && ReadPermission && CameraPermission) {
                    openCamera();
                    return;
                }


                // If the system would show a rationale for any of the three, a dialog offers to
                // ask again; OK repeats the camera request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showMessageOKCancel("You need to allow access to both the permissions",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions(ProductListActivity.this,
                                            new String[]{Manifest.permission.CAMERA,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    return;
                }

                // With no rationale to show, nothing happens and the scanner stays closed.
                break;


            // The gallery request code has no handling of its own and goes to super.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Cancel has no listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * ZXing's IntentIntegrator starts a scanner limited to one-dimensional barcodes; the result
     * comes back through onActivityResult.
     */
    private void openCamera() {
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        scanIntegrator.setBeepEnabled(true);
        scanIntegrator.initiateScan();
    }

    // Always requests the permissions; the camera is opened from onRequestPermissionsResult
    private boolean requestPermission(int requestFlag) {

        // 1 chooses the camera request code, any other value the gallery code.
        camaeraGalleryPermissionFlag = requestFlag;

        int CameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int ReadPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WritePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all three
        // are granted; e.g. two granted and one denied gives -1.
        int PermitCheck = CameraPermission + ReadPermission + WritePermission;

        if (PermitCheck != PackageManager.PERMISSION_GRANTED) {
            if (camaeraGalleryPermissionFlag == 1) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE

                        }, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
            }
        } else {
            if (camaeraGalleryPermissionFlag == 1) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
            }
            // Both branches return false, so callers never open the camera from this result.
            return false;
        }
        return false;
    }

    @Override
    public void onProductScanResponseReceived() {
        Log.d(TAG, "onProductScanResponseReceived: ");
        toggleProgress(false);
        mProductScanResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getProductScanResponse();

        // Both scan lists are rebuilt for each response, so an earlier scan's matches are not
        // shown again.
        mScanData.clear();
        mScanData.addAll(mProductScanResponse.getProductDetails());

        mScanData1.clear();

        Log.d(TAG, "before if: ");
        // SrNo "1" adds one unit of each matching cart product; any other value only shows the
        // matches. getSrNo must be non-null.
        if(mProductScanResponse.getSrNo().equals("1")) {
            for (ProductDetails Flag : mAdapterData) {
                for(ProductDetails Scan1 : mScanData) {
                    if (Flag.getProduct_Id().equals(Scan1.getProduct_Id())) {
                        Found_flag = 1;
                        Flagaa = 1;

                        // An out-of-stock or fully ordered match shows a toast and returns from
                        // the whole method, skipping the count, totals and Proceed updates below.
                        if (Flag.getProd_Stock() == 0) {
                            Toast.makeText(getApplicationContext(), "Product Out of  Stock", Toast.LENGTH_LONG).show();
                            return;
                        } else if (Flag.getProd_Ordered_Qty() < Flag.getProd_Stock()) {

                        } else {
                            Toast.makeText(getApplicationContext(), "Insufficent Stock", Toast.LENGTH_LONG).show();
                            return;
                        }



                        Log.e(TAG, "mAdapterData next: "+Found_flag );
                        // Same one-unit add as onItemClick: quantity, cart amount, PV, BV and
                        // GrandTotal move together.
                        Flag.setProd_Ordered_Qty(Flag.getProd_Ordered_Qty() + 1);

                        //Set Cart Amount
                        mTotalCartAmount = Flag.getSales_Cost();
                        totPurchaseAmt+=Flag.getSales_Cost();
                        // The cart amount here is String.valueOf, so it shows like 500.0 rather
                        // than the 500.00 format used elsewhere.
                        txtTotalCartAmountvalue.setText(String.valueOf(totPurchaseAmt));
                        totPv+=Integer.parseInt(Flag.getPoint_Value());
                        totBv+=Flag.getBusiness_Value();
                        Log.e(TAG, "onItemClick1233: bv - " + totBv+"  pv - "+totPv);

                        GrandTotal += mTotalCartAmount;


                        // The list is narrowed to the scanned products, and Flagaa 1 lets the
                        // toolbar back restore the full list.
                        mScanData1.add(Flag);
                        mMyRecyclerViewAdapter.setFilter(mScanData1);
                    }

             }
            }
            Log.e(TAG, "above totcount: "+Found_flag );
            //TOTAL COUNT
            int total_count = 0;
            // The item count is recomputed from mAdapterData as in onItemClick.
            for (int i = 0; i < mAdapterData.size(); i++) {
                total_count += mAdapterData.get(i).getProd_Ordered_Qty();
            }
            mTxtCartProctcount.setText(String.valueOf(total_count));

            //Total Amount
            if (GrandTotal == 0) {
                totalamt.setText(String.valueOf(GrandTotal));
                txtRedemptionvalue.setText(value);
            } else {
                float Cal_Redem = GrandTotal * 50 / 100;
                if (Cal_Redem == Float.parseFloat(value)) {
                    txtRedemptionvalue.setText("0");
                    mRedemptionAmt = (GrandTotal - Float.parseFloat(value));
                    totalamt.setText(String.valueOf(mRedemptionAmt));
                } else if (Cal_Redem > Float.parseFloat(value)) {
                    txtRedemptionvalue.setText("0");
                    mRedemptionAmt = GrandTotal - Float.parseFloat(value);
                    totalamt.setText(String.valueOf(mRedemptionAmt));
                } else if (Cal_Redem < Float.parseFloat(value)) {
                    float ADJ_Rdm = Float.parseFloat(value) - Cal_Redem;
                    String v=String.valueOf(ADJ_Rdm);
                    txtRedemptionvalue.setText(v);
                    mRedemptionAmt = GrandTotal - Cal_Redem;
                    totalamt.setText(String.valueOf(mRedemptionAmt));
                }
            }


            //Total PV BV
            totpv.setText(String.valueOf(totPv));
            totbv.setText(String.valueOf(totBv));


            Log.e(TAG, "below totalamt: "+Found_flag );
            // No matching product in the cart gives a short toast; the totals above were
            // recomputed but unchanged.
            if (Found_flag == 0)
            {
                Log.e(TAG, "inside found: "+Found_flag );
                Toast.makeText(getApplicationContext(), "No Product Found", Toast.LENGTH_SHORT).show();
            }
            Found_flag = 0;
        }
    else{
            // Matches are collected and the filter is reapplied after each cart product, so the
            // final view holds every match without changing quantities.
            for (ProductDetails Flag : mAdapterData) {
                for(ProductDetails Scan1 : mScanData) {
                    Log.d(TAG, "before  if : "+Flag.getProduct_Id()+"  =  "+Scan1.getProduct_Id());
                    if (Flag.getProduct_Id().equals(Scan1.getProduct_Id())) {
                        Log.d(TAG, "inside if : "+Scan1.getProduct_Id());
                        mScanData1.add(Flag);
                        Flagaa=1;
                    }
                }
                mMyRecyclerViewAdapter.setFilter(mScanData1);
            }
    }
    // Proceed follows GrandTotal after a scan as after a click.
    if (GrandTotal > 0) {
        ProceedButton.setEnabled(true);
    } else if (GrandTotal == 0) {
        ProceedButton.setEnabled(false);
    }



    }

    @Override
    public void onProductScanResponseFailed() {
        Log.i(TAG, "onProductScanResponseFailed");
        toggleProgress(false);
        mProductScanResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getProductScanResponse();
        // A scan failure keeps the screen and cart, showing the server's reason or a fallback.
        if (mProductScanResponse.getReason() != null)
            Toast.makeText(this, mProductScanResponse.getReason(), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProductScanSessionOutResponseReceived() {
        Log.i(TAG, "onProductScanSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductScanErrorresponse() {
        Log.i(TAG, "onProductScanErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        // A scan network error closes the screen after the message.
        finish();
    }


    @Override
    public void kitItemClick(int position, String prodId) {
        // The index is looked up in mAdapterData by id, so it refers to the full list even when a
        // filter is shown; with no match it stays 0, and a duplicated id yields the last
        // occurrence.
        int index = 0;
        for (int i = 0; i < mAdapterData.size(); i++) {
            if (mAdapterData.get(i).getProduct_Id().equals(prodId)) {
                index = i;
            }
        }

        // KitDetailsActivity receives only this index under "kitposition".
        Intent kit = new Intent(this, KitDetailsActivity.class);
        kit.putExtra("kitposition", index);
        startActivity(kit);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
