/*
 * Shows a product list fetched through ReqSuperToAdmin_Manager and lets the user build a cart,
 * either by one-step plus/minus clicks or by typing a quantity into a dialog. The list shown, the
 * cart and the checkout payload all come from one shared list, mAdapterData, which also backs the
 * adapter, so quantity edits change it in place and then refresh the view. Running totals
 * (GrandTotal, totPurchaseAmt and the item count) are set against a balance passed in the
 * launching intent, and the screen shows both the amount payable and the balance left. onCreate
 * reads the intent extras and then sends the list request, whose callbacks fill the adapter;
 * Proceed sends the ordered lines as a JSON array and opens SuperToAdminPaymentActivity when the
 * checkout reason code is 1. onDestroy removes both listener registrations made with the manager.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.ProductCheckout;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.ProductItemsCart;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.Sample;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.onClick;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.onItemClickProduct;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity plays every callback role here: list and checkout response listener, adapter click
 * listeners, search-text listener and kit-detail click listener.
 */
public class SuperToAdminListActivity extends AppCompatActivity implements SuperToAdminListResponseListener, Sample, onClick,View.OnClickListener, onItemClickProduct, SearchView.OnQueryTextListener,SuperToAdminCheckoutResponseListener, OnItemClickKitDetails {

    private TextView AppTitleTextView,AppTitleTextView2;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView txttitleRedemption, txtRedemptionvalue;
    private TextView txtTotalCartAmountvalue;
    private TextView totalamt,mTxtCartProctcount;
    private RecyclerView mRecyclerView;
    private MySupToAdminRecyclerViewAdapter mMyRecyclerViewAdapter;
    private ProgressBar mProgressBar;
    Button actionButton;
    private EditText inputEditText;
    /**
     * GrandTotal is the cart value compared with the balance; totalCount is only used to seed the
     * item count from quantities the server already reports as ordered.
     */
    private float GrandTotal=0,totalCount=0;
    private Button ProceedButton;
    private SuperToAdminResponceList mSuperToAdminResponceList;
    private SuperToAdminResponceCheckout mSuperToAdminResponceCheckout;
    ArrayList<ProductItemsCart> mProductItemsCart;
    /**
     * mRedemptionAmt holds how far the cart exceeds the balance; totPurchaseAmt is the displayed
     * cart total, kept alongside GrandTotal and updated by the same steps.
     */
    private float mRedemptionAmt, totPurchaseAmt;
    /**
     * value is the balance as text and is parsed with Float.parseFloat at every comparison, so it
     * must be numeric once a cart total is non-zero; flag is sent with the list request and passed
     * on to the payment screen.
     */
    private String store_franId,value,flag;
    private AppPreference appPreference;
    private String username, SessionId;
    /**
     * Holds the cost just added or removed: one unit price in onItemClick, or quantity times price
     * in the quantity dialog.
     */
    float mTotalCartAmount=0;
    private String queryText = "";
    /**
     * Dialog state survives between calls, so onSampleClick arguments passed as null reuse the
     * values from the previous dialog.
     */
    private String malertProductID, malertProductName, malertProductQtyCount;
    private int malertposition;
    /**
     * The adapter is given this same list, so the quantity setters below change what it displays
     * once notifyDataSetChanged is called.
     */
    ArrayList<ProductDetails> mAdapterData = new ArrayList<>();
    private String CodeNo;

    private String TAG = SuperToAdminListActivity.class.getSimpleName();

    private int SetFlagForPreExistingQuantity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_onbehalf_subfran_product_list_view);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        inputEditText = findViewById(R.id.ee);
        actionButton = findViewById(R.id.bb);
        actionButton.setOnClickListener(this);
        txttitleRedemption = findViewById(R.id.txttitleRedemptionId);
        txtRedemptionvalue = findViewById(R.id.txtRedemptionvalueId);
        txtTotalCartAmountvalue = findViewById(R.id.txtTotalCartAmountvalueid);
        mRecyclerView = findViewById(R.id.recyclerViewList_Id);
        totalamt = findViewById(R.id.amt_id);
        mProgressBar = findViewById(R.id.productList_progressBar);
        mTxtCartProctcount = findViewById(R.id.tcartvalueid);
        toolbar = findViewById(R.id.toolbar_subfran);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        ProceedButton = findViewById(R.id.proceed_Button_ID);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        setSupportActionBar(toolbar);
        ProceedButton.setOnClickListener(this);
        ProceedButton.setEnabled(false);

        // getExtras() is dereferenced directly, so the launching intent must carry these extras.
        store_franId = getIntent().getExtras().getString("Intent_FranIdKey");
        flag = getIntent().getExtras().getString("flag");
        value = getIntent().getExtras().getString("value");

        // "R" and "GV" put different labels on the balance row and show the passed value; "WR"
        // hides the row; any other flag leaves the layout's defaults.
        switch (flag) {
            case "R" :
                txttitleRedemption.setText("Redemption Amt:");
                txtRedemptionvalue.setText(value);
                break;

            case "GV" :
                txttitleRedemption.setText("Gift Voc. Bal:");
                txtRedemptionvalue.setText(value);
                break;

            case "WR" :
                txttitleRedemption.setVisibility(View.GONE);
                txtRedemptionvalue.setVisibility(View.GONE);
                break;
        }
        getProductList();
    }

    private void getProductList() {

        appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        AppTitleTextView.setText("Req. To Admin From ");
        AppTitleTextView2.setText("Fran. Id. " + username);

        // The listener is registered before the request is sent, so the response callback has
        // somewhere to go.
        ReqSuperToAdmin_Manager.getInstance().registerSuperToAdminListResponseListener(SuperToAdminListActivity.this);
        ReqSuperToAdmin_Manager.getInstance().sendSuperToAdminListRequest(SuperToAdminListActivity.this, username, SessionId, flag);
        toggleProgress(true);
    }

    @Override
    public void onSuperToAdminListResponseReceived() {
        Log.i(TAG, "onProductPurchaseListResponseReceived");
        toggleProgress(false);
        // The parsed response is read back from the manager singleton rather than passed into the
        // callback.
        mSuperToAdminResponceList = ReqSuperToAdmin_Manager.getInstance().getSuperToAdminResponceList();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // Seeds totals from quantities already ordered; e.g. lines of 2 at 50 and 1 at 30 give
        // count 3 and GrandTotal 130, and with value "100" payable shows 30.00 and balance 0.00.
        for (ProductDetails prodDetails : mSuperToAdminResponceList.getProductDetails()) {
            Log.d("ayyy", "onResponse: " + prodDetails.getProduct_Name() + "  " + prodDetails.getSales_Cost());
            if (prodDetails.getProd_Ordered_Qty() > 0) {
                Log.d("ayyy", "getProd_Ordered_Qty: " + prodDetails.getProd_Ordered_Qty());
                totalCount = totalCount + prodDetails.getProd_Ordered_Qty();
                mTxtCartProctcount.setText(String.valueOf(totalCount));
                GrandTotal = GrandTotal + (prodDetails.getSales_Cost() * prodDetails.getProd_Ordered_Qty());
                totPurchaseAmt = GrandTotal;
                txtTotalCartAmountvalue.setText(String.format("%.2f", totPurchaseAmt));
                // Payable is the part of the cart above the balance and the remaining balance is
                // the part below it; each is clamped at zero.
                totalamt.setText(String.format("%.2f", Math.max(GrandTotal - Float.parseFloat(value), 0)));
                txtRedemptionvalue.setText(String.format("%.2f", Math.max(Float.parseFloat(value) - GrandTotal, 0)));

                ProceedButton.setEnabled(true);
            }
        }
        // Rows are appended to the shared list, and the adapter is built over it only after the
        // totals above are set.
        mAdapterData.addAll(mSuperToAdminResponceList.getProductDetails());
        mMyRecyclerViewAdapter = new MySupToAdminRecyclerViewAdapter(getApplicationContext(), mAdapterData, this,  SuperToAdminListActivity.this, this, this);
        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);
    }

    @Override
    public void onSuperToAdminListResponseFailed() {
        Log.i(TAG, "onProductPurchaseListResponseFailed");
        toggleProgress(false);
        mSuperToAdminResponceList = ReqSuperToAdmin_Manager.getInstance().getSuperToAdminResponceList();

        // Shows the server's reason if there is one, otherwise a generic retry message, then
        // closes the screen.
        if (mSuperToAdminResponceList.getReason() != null) {
            Toast.makeText(this, mSuperToAdminResponceList.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();

        }
        finish();
    }

    @Override
    public void onSuperToAdminListSessionOutResponseReceived() {
        Log.i(TAG, "onProductPurchaseListSessionOutResponseReceived");
        toggleProgress(false);
        // An expired session sends the user back to login instead of showing a list.
        Utility.LoginRedirect(SuperToAdminListActivity.this);
    }

    @Override
    public void onSuperToAdminListErrorresponse() {
        Log.i(TAG, "onProductPurchaseListErrorresponse");
        toggleProgress(false);
        // Uses the connectivity check to tell "try later" apart from "No Internet Access".
        if (Utility.isInternet(SuperToAdminListActivity.this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onItemClick(String prodId, int count, boolean addItem) {
        int qty = 0;
        if (addItem) {
            for (int j = 0; j < mAdapterData.size(); j++) {
                if (mAdapterData.get(j).getProduct_Id().equals(prodId)) {
                    Log.d(TAG, "product ID : " + prodId);
                    mAdapterData.get(j).setProd_Ordered_Qty(mAdapterData.get(j).getProd_Ordered_Qty() + 1);
                    mTotalCartAmount = mAdapterData.get(j).getSales_Cost();
                    totPurchaseAmt = totPurchaseAmt + mAdapterData.get(j).getSales_Cost();
                    // Any total below 1 is shown as a plain "0" rather than a formatted amount.
                    if (totPurchaseAmt < 1) {
                        txtTotalCartAmountvalue.setText("0");
                    } else {
                        txtTotalCartAmountvalue.setText(String.format("%.2f",totPurchaseAmt));
                    }
                    GrandTotal = GrandTotal + mTotalCartAmount;
                    mMyRecyclerViewAdapter.notifyDataSetChanged();

                }
            }
        } else {
            for (int j = 0; j < mAdapterData.size(); j++) {
                if (mAdapterData.get(j).getProduct_Id().equals(prodId)) {
                    // Returning here stops a quantity going below zero and leaves the totals and
                    // labels untouched.
                    if(mAdapterData.get(j).getProd_Ordered_Qty() == 0){
                        return;
                    }
                    mAdapterData.get(j).setProd_Ordered_Qty(mAdapterData.get(j).getProd_Ordered_Qty() - 1);
                    mTotalCartAmount = mAdapterData.get(j).getSales_Cost();
                    totPurchaseAmt = totPurchaseAmt - mAdapterData.get(j).getSales_Cost();
                    if (totPurchaseAmt < 1) {
                        txtTotalCartAmountvalue.setText("0");
                    } else {
                        txtTotalCartAmountvalue.setText(String.format("%.2f",totPurchaseAmt));
                    }
                    GrandTotal = GrandTotal - mTotalCartAmount;
                    mMyRecyclerViewAdapter.notifyDataSetChanged();

                }
            }
        }

        // The item count is recomputed from every line rather than tracked step by step.
        for (int i = 0; i < mAdapterData.size(); i++) {
            qty = qty + mAdapterData.get(i).getProd_Ordered_Qty();

        }
        mTxtCartProctcount.setText(String.valueOf(qty));
        // With an empty cart the balance text is shown exactly as passed in.
        if(GrandTotal == 0){
            totalamt.setText(String.format("%.2f", + GrandTotal));
            txtRedemptionvalue.setText(value);

        }else {
        // The balance covers the cart: nothing is payable and the remainder is shown; e.g. value
        // 100 and GrandTotal 75 show "0" and 25.00.
        if(Float.parseFloat(value) > GrandTotal) {
            totalamt.setText(String.valueOf(0));
            float val = (Float.parseFloat(value) - GrandTotal);

            if (val <= 0) {
                txtRedemptionvalue.setText("0");

            } else {
                txtRedemptionvalue.setText(String.format("%.2f", + val));

            }
        }else {
            // The cart exceeds the balance: the difference is payable, e.g. GrandTotal 120 against
            // value 100 shows 20.00.
            mRedemptionAmt = (GrandTotal - Float.parseFloat(value));
            totalamt.setText(String.format("%.2f", mRedemptionAmt));
            float val = (Float.parseFloat(value) - GrandTotal );
            if (val <= 0) {
                txtRedemptionvalue.setText("0");

            } else {
                txtRedemptionvalue.setText(String.format("%.2f", + val));

            }
        }
        }

        // Walks the lines with a non-zero quantity and only logs them.
        for (ProductDetails prodDetails : mAdapterData) {
            String ItemId = "";
            String ItemName = "";
            int qtt = 0;
            if (prodDetails.getProd_Ordered_Qty() != 0) {
                ItemId = prodDetails.getProduct_Id();
                ItemName = prodDetails.getProduct_Name();
                qtt = prodDetails.getProd_Ordered_Qty();
                Log.d("Add Products", "size " + mAdapterData.size() + " " + "ItemId " + ItemId + " itemClick:" + " " + "ItemName : " + ItemName + " " + "qty : " + qtt);
            }
        }
        // Proceed is enabled only for a positive total; a negative total matches neither branch
        // and leaves the button as it was.
        if (GrandTotal > 0) {
            ProceedButton.setEnabled(true);
        } else if (GrandTotal == 0) {
            ProceedButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; a click on any other view that uses this listener does
        // nothing.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.proceed_Button_ID) {

            // Disabled before the request is sent, so a second tap cannot resend it until a
            // checkout callback enables it again.
            ProceedButton.setEnabled(false);
            ArrayList<ProductCheckout> mProductCheckout = new ArrayList<>();
            // Only lines with a positive quantity are sent, each as an object like {"prodId": id,
            // "prodCount": 2}.
            for (ProductDetails prodDetails : mAdapterData) {
                if (prodDetails.getProd_Ordered_Qty() > 0) {
                    mProductCheckout.add(new ProductCheckout(prodDetails.getProduct_Id(), prodDetails.getProd_Ordered_Qty()));
                }
            }
            JSONArray jArrCheckOutProd = new JSONArray();
            for (ProductCheckout prod : mProductCheckout) {

                JSONObject jObjCheckoutProd = new JSONObject();
                try {
                    jObjCheckoutProd.put("prodId", prod.getProdId());
                    jObjCheckoutProd.put("prodCount", prod.getProdCount());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jArrCheckOutProd.put(jObjCheckoutProd);
            }
            Log.d(TAG, "onClick: json : " + jArrCheckOutProd.toString());
            // The checkout listener is registered on each tap, just before the request goes out.
            ReqSuperToAdmin_Manager.getInstance().registerSuperToAdminCheckoutResponseListener(SuperToAdminListActivity.this);
            ReqSuperToAdmin_Manager.getInstance().sendSuperToAdminCheckoutRequest(SuperToAdminListActivity.this, username, SessionId, jArrCheckOutProd.toString());
        }
    }

    @Override
    public void onSuperToAdminCheckoutResponseReceived() {
        Log.i(TAG, "onProductPurchaseCheckoutResponseReceived");
        // Every checkout outcome enables Proceed again and hides the progress bar.
        ProceedButton.setEnabled(true);
        toggleProgress(false);
        mSuperToAdminResponceCheckout = ReqSuperToAdmin_Manager.getInstance().getmSuperToAdminResponceCheckout();
        // Only reason code 1 opens the payment screen; any other code just stays on the list with
        // Proceed enabled.
        if (mSuperToAdminResponceCheckout.getReasonCode() == 1) {
            Log.e(TAG, "mSuperToAdminResponceCheckout: " + mSuperToAdminResponceCheckout.getReasonCode());
            Intent intent = new Intent(SuperToAdminListActivity.this, SuperToAdminPaymentActivity.class);
            intent.putExtra("flag", flag);
            startActivity(intent);
        }
    }

    @Override
    public void onSuperToAdminCheckoutResponseFailed() {
        ProceedButton.setEnabled(true);
        Log.i(TAG, "onProductPurchaseCheckoutResponseFailed");
        toggleProgress(false);
        mSuperToAdminResponceCheckout = ReqSuperToAdmin_Manager.getInstance().getmSuperToAdminResponceCheckout();
        // A server reason is shown if present; unlike the list failure, this screen stays open.
        if (mSuperToAdminResponceCheckout.getReason() != null) {
            Toast.makeText(this, mSuperToAdminResponceCheckout.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onSuperToAdminCheckoutSessionOutResponseReceived() {
        ProceedButton.setEnabled(true);
        Log.i(TAG, "onProductPurchaseCheckoutSessionOutResponseReceived");
        toggleProgress(false);
        // An expired session during checkout sends the user back to login.
        Utility.LoginRedirect(SuperToAdminListActivity.this);

    }

    @Override
    public void onSuperToAdminCheckoutErrorresponse() {
        ProceedButton.setEnabled(true);
        Log.i(TAG, "onProductPurchaseCheckoutErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(SuperToAdminListActivity.this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        // A checkout transport error closes the screen after the message.
        finish();

    }

    /**
     * Tints the indeterminate drawable with progressbarcolor before showing; hiding only changes
     * visibility.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.setIndeterminate(false);
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same slide-out animation as the toolbar back button.
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from both registrations made in getProductList and the Proceed
        // handler.
        ReqSuperToAdmin_Manager.getInstance().unregisterSuperToAdminListResponseListener(this);
        ReqSuperToAdmin_Manager.getInstance().unregisterSuperToAdminCheckoutResponseListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_items, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_items);
        // The action view of the search item feeds every text change to onQueryTextChange.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.search));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Case-insensitive substring match on product names; empty text matches every product,
        // since contains("") is true.
        newText = newText.toLowerCase();
        ArrayList<ProductDetails> newArrayList = new ArrayList<>();
        for (ProductDetails products : mAdapterData) {
            String productName = products.getProduct_Name().toLowerCase();
            if (productName.contains(newText)) {
                newArrayList.add(products);
            }
        }
        if (mMyRecyclerViewAdapter != null) {
            // Only the adapter gets the filtered list; mAdapterData stays whole, so totals and
            // checkout still see all lines.
            mMyRecyclerViewAdapter.setFilter(newArrayList);
        }
        return true;
    }

    @Override
    public void onSampleClick(String qtyCount, String productID, String prodName, int position) {
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.alert_product_qty_add, null);
        final EditText Pqty_add = promptsView.findViewById(R.id.Pqty_add_edittext);
        final TextView titleView = promptsView.findViewById(R.id.product_Title_text);

        // Each argument updates its stored field only when non-null, so the dialog can reopen with
        // the previous product.
        if (productID != null) {
            malertProductID = productID;
        }
        if (prodName != null) {
            malertProductName = prodName;
            titleView.setText("Enter Quantity for " + malertProductName + " ");
        }

        if (qtyCount != null) {
            malertProductQtyCount = qtyCount;
        }

        if (productID != null) {
            malertposition = position;
        }

        Pqty_add.setText(malertProductQtyCount);

        AlertDialog.Builder ad = new AlertDialog.Builder(SuperToAdminListActivity.this,R.style.AlertDialogCustom);
        ad.setView(promptsView);
        ad.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The typed text is read only when Submit is pressed, then matched to the stored
                // product id.
                String getcountprod = Pqty_add.getText().toString().trim();

                for (int j = 0; j < mAdapterData.size(); j++) {
                    Log.d(TAG, "malertProductID : " + malertProductID);

                    if (mAdapterData.get(j).getProduct_Id().equals(malertProductID)) {
                        Log.e(TAG, "getcountprod: " + getcountprod);
                        try {
                            Log.i("", Integer.parseInt(getcountprod) + " is a number");
                            // Text that is not an integer, including an empty entry, fails
                            // Integer.parseInt and is reported through the catch block.
                            if (Integer.parseInt(getcountprod) < 0) {
                                Toast.makeText(getApplicationContext(), "Enter Appropraite Quantity", Toast.LENGTH_SHORT).show();
                            } else if (getcountprod.length() == 0) {
                                Toast.makeText(getApplicationContext(), "Enter some Quantity", Toast.LENGTH_SHORT).show();
                            }
                            else if (Integer.parseInt(getcountprod) > 0) {

                                // A positive entry replaces the line's quantity rather than adding
                                // to it; zero matches no branch and leaves the quantity unchanged.
                                mAdapterData.get(j).setProd_Ordered_Qty(Integer.parseInt(getcountprod));
                                mTotalCartAmount = Integer.parseInt(getcountprod) * mAdapterData.get(j).getSales_Cost();
                                GrandTotal=GrandTotal+mTotalCartAmount;
                                mMyRecyclerViewAdapter.notifyDataSetChanged();
                            }

                        } catch (NumberFormatException e) {
                            Log.i("", getcountprod + " is not a number");
                            Toast.makeText(getApplicationContext(), "Enter Appropraite Quantity", Toast.LENGTH_SHORT).show();

                        }

                    }
                }
                // Recompute the totals from all ordered quantities
                GrandTotal = 0;
                totPurchaseAmt = 0;
                int quantity = 0;
                // Totals are rebuilt from every line; e.g. lines of 2 at 10 and 3 at 5 give
                // quantity 5 and GrandTotal 35.
                for (int i = 0; i < mAdapterData.size(); i++) {
                    quantity = quantity + mAdapterData.get(i).getProd_Ordered_Qty();
                    if (mAdapterData.get(i).getProd_Ordered_Qty() > 0) {
                        GrandTotal = GrandTotal + (mAdapterData.get(i).getProd_Ordered_Qty() * mAdapterData.get(i).getSales_Cost());
                        totPurchaseAmt = totPurchaseAmt + (mAdapterData.get(i).getSales_Cost() *  mAdapterData.get(i).getProd_Ordered_Qty());
                    }
                }
                // This label uses String.valueOf rather than two-decimal formatting, so 62.5 shows
                // as "62.5".
                txtTotalCartAmountvalue.setText(String.valueOf(totPurchaseAmt));

                mTxtCartProctcount.setText(String.valueOf(quantity));
                if(GrandTotal == 0){
                    totalamt.setText(String.format("%.2f", + GrandTotal));
                    txtRedemptionvalue.setText(value);

                }else {
                // Same payable and remainder split as onItemClick, but the remaining balance here
                // is printed unformatted.
                if (Float.parseFloat(value) > GrandTotal) {
                    totalamt.setText(String.valueOf(0));
                    float val = (Float.parseFloat(value) - GrandTotal);
                    if (val <= 0) {
                        txtRedemptionvalue.setText("0");

                    } else {
                        txtRedemptionvalue.setText(String.valueOf(val));

                    }
                } else {
                    mRedemptionAmt = (GrandTotal - Float.parseFloat(value));
                    totalamt.setText(String.format("%.2f", mRedemptionAmt));
                    float val = (Float.parseFloat(value) - GrandTotal );


                    if (val <= 0) {
                        txtRedemptionvalue.setText("0");

                    } else {
                        txtRedemptionvalue.setText(String.valueOf(val));

                    }
                }
                }
                // Proceed follows the recomputed total, as in onItemClick.
                if (GrandTotal > 0) {
                    Log.e(TAG, "Grandtot: >  0 ");

                    ProceedButton.setEnabled(true);
                } else if (GrandTotal == 0) {
                    Log.e(TAG, "Grandtot:==0   ");
                    ProceedButton.setEnabled(false);

                }
            }
        });

        ad.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancel only closes the dialog; quantities and totals stay unchanged.
                dialog.dismiss();

            }
        });
        ad.create();
        // The dialog is built from the inflated prompt view with the custom AlertDialog style.
        ad.show();
        ad.setCancelable(true);
    }

    @Override
    public void onClickProductDetails(int position) {
    }

    @Override
    public void kitItemClick(int position, String id) {
        int pos=0;
        for(int i = 0; i < mAdapterData.size(); i++) {
            if (mAdapterData.get(i).getProduct_Id().equals(id)) {
                Log.e(TAG, "kitItemClick: " +mAdapterData.get(i).getProduct_Name());
                pos = i;
            }
        }
        Intent intent =new Intent(SuperToAdminListActivity.this,KitDetailsActivity.class);
        intent.putExtra("kitposition",pos);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);



    }
}
