/*
 * Shows a franchise's product catalogue for ordering, keeps per-product cart quantities, weighs
 * the cart total against an amount passed in by the caller, and submits the order. onCreate reads
 * the intent extras, and getProductList registers this activity as the list listener on the
 * ProductPurchase_Manager singleton before sending the request; each callback then reads the
 * result back from that manager. Quantity edits from the row buttons (onItemClick) or the quantity
 * dialog (onSampleClick) change the ProductDetails objects in mAdapterData in place and then
 * refresh the totals and labels. Proceed turns the non-zero quantities into a JSON array for a
 * checkout request, and a success code opens PaymentPurchaseActivity.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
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

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the manager's list and checkout results and for the adapter's
 * row events, so the adapter is built with this activity passed as several listeners.
 */
public class ProductListActivity extends AppCompatActivity implements ProductPurchaseListResponseListener, Sample, onClick, View.OnClickListener, ProductPurchaseCheckoutResponseListener, onItemClickProduct, SearchView.OnQueryTextListener, OnItemClickKitDetails {
    Button mActionButton;
    private TextView txttitleRedemption,txtRedemptionvalue,txtTotalCartAmountvalue,AppTitleTextView,AppTitleTextView2;
    /**
     * Amount still payable after the passed-in value is used up, set only when the cart total
     * reaches or exceeds that value.
     */
    private float mRedemptionAmt;
    private String TAG = "ProductListActivity";
    /**
     * Amount string from the "value" extra; it is parsed with Float.parseFloat each time the cart
     * total is compared with it.
     */
    private String value;
    /**
     * Mode from the "flag" extra; "R", "WR" and "GV" choose how the amount row is shown, and the
     * same flag is sent with checkout and forwarded to the payment screen.
     */
    private String flag;
    private RecyclerView mRecyclerView;
    /**
     * Cart total as the sum of sales cost times ordered quantity; it decides the amount-due and
     * remaining-value labels and whether Proceed is enabled.
     */
    private float GrandTotal= 0;
    private String store_franId;
    private EditText mInputEditText;
    /**
     * Sum of the quantities already ordered in the first list response, used only to seed the cart
     * count label.
     */
    private float totalCount = 0;
    /**
     * Price change from the latest single edit: one unit's sales cost for a button press, or
     * quantity times cost in the dialog.
     */
    float mTotalCartAmount= 0;
    int totPv=0;
    /**
     * Cart amount shown in txtTotalCartAmountvalue, kept beside GrandTotal and changed by the same
     * steps.
     */
    float totBv=0,totPurchaseAmt=0;
    private String username,SessionId;
    private String s="";
    private MyRecyclerViewAdapter mMyRecyclerViewAdapter;
    private TextView totalamt;
    private ProgressBar mProgressBar;
    private TextView mTxtCartProctcount;
    private Toolbar toolbar;
    private ImageView BackButton;
    private Button ProceedButton;
    ArrayList<ProductItemsCart> mProductItemsCart;
    private String CodeNo;
    private String FranType;
    private ProductPurchaseResponceList mProductPurchaseResponceList;
    private  ProductPurchaseResponceCheckout mProductPurchaseResponceCheckout;
    /**
     * Full product list handed to the adapter; quantity edits change these objects, so the adapter
     * sees them after notifyDataSetChanged.
     */
    ArrayList<ProductDetails>mAdapterData=new ArrayList<>();
    private AppPreference appPreference;
    private int SetFlagForPreExistingQuantity=0;
    /**
     * State for the quantity dialog; onSampleClick overwrites these only for non-null arguments,
     * so a null argument reuses the last product, name, count or position.
     */
    private String malertProductID;
    private String malertProductName;
    private String malertProductQtyCount;
    private int malertposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_onbehalf_subfran_product_list_view);
        this.overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        mInputEditText = (EditText) findViewById(R.id.ee);
        mActionButton = (Button) findViewById(R.id.bb);
        mActionButton.setOnClickListener(this);
        txttitleRedemption=(TextView)findViewById(R.id.txttitleRedemptionId);
        txtRedemptionvalue=(TextView)findViewById(R.id.txtRedemptionvalueId);
        txtTotalCartAmountvalue=(TextView)findViewById(R.id.txtTotalCartAmountvalueid);

        mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerViewList_Id);
        totalamt = (TextView) findViewById(R.id.amt_id);
        mProgressBar = (ProgressBar) findViewById(R.id.productList_progressBar);
        mTxtCartProctcount=(TextView)findViewById(R.id.tcartvalueid);

        toolbar = (Toolbar) findViewById(R.id.toolbar_subfran);
        View action_bar_view = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton = (ImageView) action_bar_view;
        ProceedButton=(Button)findViewById(R.id.proceed_Button_ID);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView =(TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 =(TextView)toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        setSupportActionBar(toolbar);
        ProceedButton.setOnClickListener(this);
        ProceedButton.setEnabled(false);

        // getExtras() is used without a null check, so the caller must supply these extras.
        store_franId = getIntent().getExtras().getString("Intent_FranIdKey");
        flag = getIntent().getExtras().getString("flag");
        value = getIntent().getExtras().getString("value");
        // A flag other than these three leaves the redemption label and value as the layout
        // defines them.
        switch(flag){
            case "R":

                txttitleRedemption.setText("Redemption Amt:");
                txtRedemptionvalue.setText(value);

                break;
            case "WR":
                txttitleRedemption.setVisibility(View.GONE);
                txtRedemptionvalue.setVisibility(View.GONE);

                break;
            case "GV":
                txttitleRedemption.setText("Gift Voc. Bal:");
                txtRedemptionvalue.setText(value);

                break;
        }
        // The list request needs username, session and franchise type, which getProductList reads
        // from AppPreference before sending.
        getProductList(store_franId);


    }

    /**
     * Reads the login data used by the rest of the screen, sets the toolbar titles for the
     * franchise type, then starts the list request.
     */
    private void getProductList(String franId) {

        appPreference = new AppPreference(ProductListActivity.this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        FranType =appPreference.getFranType();

        // A super franchisee orders on behalf of the given sub franchisee; a sub franchisee or any
        // other type orders from the given franchise.
        switch (FranType){
            case "Super-Franchisee":
                AppTitleTextView.setText("Req. OnBehalf of ");
                 AppTitleTextView2.setText("Sub Fran. Id. "+franId);

                break;

            case "Sub-Franchisee":
                AppTitleTextView.setText("Req. To ");
                AppTitleTextView2.setText("Super Fran. Id. "+franId);
                break;

            default:
                AppTitleTextView.setText("Req. To ");
                AppTitleTextView2.setText("Fran. Id. "+franId);
                break;
        }

        // The listener must be registered before sending, since the manager reports the result
        // through these callbacks.
        ProductPurchase_Manager.getInstance().registerProductPurchaseListListener(this);
        Log.e(TAG, "getProductList: "+FranType );
        ProductPurchase_Manager.getInstance().sendProductPurchaseListRequest(ProductListActivity.this,username,SessionId,franId,FranType);
        // The spinner stays visible until one of the four list callbacks hides it.
        toggleProgress(true);

    }

    /**
     * Builds the cart from the list response: products that already carry an ordered quantity seed
     * the count, totals and labels, then every product is bound to a new adapter.
     */
    @Override
    public void onProductPurchaseListResponseReceived() {
        Log.i(TAG, "onProductPurchaseListResponseReceived");
        toggleProgress(false);
        // The parsed response is held by the manager, not passed into this callback.
        mProductPurchaseResponceList = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceList();
        LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(layoutManager);

        ProductPurchaseResponceList mProductPurchaseResponceList1=mProductPurchaseResponceList;
        for (ProductDetails mProductDetails : mProductPurchaseResponceList1.getProductDetails()) {
            Log.d("ayyy", "onResponse: "+mProductDetails.getProduct_Name()+"  "+mProductDetails.getSales_Cost());
            // Only items with a quantity above zero change the totals; when none have one, the
            // labels keep their layout values and Proceed stays disabled.
            if ( mProductDetails.getProd_Ordered_Qty() > 0) {
                Log.d("ayyy", "getProd_Ordered_Qty: "+mProductDetails.getProd_Ordered_Qty());
                totalCount += mProductDetails.getProd_Ordered_Qty();
               mTxtCartProctcount.setText(String.valueOf(totalCount));
                GrandTotal += (mProductDetails.getSales_Cost() * mProductDetails.getProd_Ordered_Qty());
                totPurchaseAmt = GrandTotal;
                txtTotalCartAmountvalue.setText(String.format("%.2f",totPurchaseAmt));
                // Amount due is the total beyond value and the value label shows what is left of
                // it, each floored at zero; with value "500" and one item costing 200 at quantity
                // 3, GrandTotal is 600, due shows "100.00" and remaining shows "0.00".
                totalamt.setText(String.format("%.2f", Math.max(GrandTotal - Float.parseFloat(value), 0)));
                txtRedemptionvalue.setText(String.format("%.2f", Math.max(Float.parseFloat(value) - GrandTotal, 0)));
                ProceedButton.setEnabled(true);

            }
        }


        // Items are appended rather than replacing the list, so a second response would add its
        // products after the first.
        mAdapterData.addAll(mProductPurchaseResponceList1.getProductDetails());
        mMyRecyclerViewAdapter = new MyRecyclerViewAdapter(getApplicationContext(),mAdapterData, ProductListActivity.this,this,this,this);

        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);

    }

    /**
     * On a failed list request the server's reason is shown if present, then the screen closes
     * because there is nothing to order from.
     */
    @Override
    public void onProductPurchaseListResponseFailed() {
        Log.i(TAG, "onProductPurchaseListResponseFailed");
        toggleProgress(false);
        mProductPurchaseResponceList = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceList();
        if (mProductPurchaseResponceList.getReason() != null)
        {
            Toast.makeText(ProductListActivity.this, mProductPurchaseResponceList.getReason(), Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(ProductListActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        // Closes the screen because the failed request leaves no products to order.
        finish();

    }

    /**
     * An expired session skips any message and sends the user to the login flow.
     */
    @Override
    public void onProductPurchaseListSessionOutResponseReceived() {
        Log.i(TAG, "onProductPurchaseListSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(ProductListActivity.this);

    }

    /**
     * A transport error shows a connectivity-based message and closes the screen.
     */
    @Override
    public void onProductPurchaseListErrorresponse() {
        Log.i(TAG, "onProductPurchaseListErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(ProductListActivity.this))
        {
            Utility.showMessage(ProductListActivity.this,"please try later");
        }
        else
        {
            Utility.showMessage(ProductListActivity.this, "No Internet Access");
        }
        finish();

    }

    /**
     * Applies one +/- press to the product with this id, then recounts the cart quantity and
     * refreshes the amount labels and Proceed state; the position argument is not used for lookup.
     */
    @Override
    public void onItemClick(String product_id, int position, boolean ButtonType) {


        // true means add one unit, false means remove one unit; each step moves GrandTotal and
        // totPurchaseAmt by exactly one sales cost.
        if(ButtonType) {
            for(int i=0;i<mAdapterData.size();i++) {
                if(mAdapterData.get(i).getProduct_Id().equals(product_id)){
                    Log.d(TAG, "product ID : "+product_id);
                    int orderedQty = mAdapterData.get(i).getProd_Ordered_Qty();
                    orderedQty++;
                    mAdapterData.get(i).setProd_Ordered_Qty(orderedQty);

                    mTotalCartAmount= mAdapterData.get(i).getSales_Cost() ;
                    totPurchaseAmt= totPurchaseAmt+ mAdapterData.get(i).getSales_Cost() ;
                    // Any total below 1, including zero or a small float remainder after removals,
                    // is shown as the plain text "0".
                    if(totPurchaseAmt<1){
                        txtTotalCartAmountvalue.setText("0");
                    }else {
                        txtTotalCartAmountvalue.setText(String.format("%.2f",totPurchaseAmt));
                    }

                    GrandTotal= GrandTotal+mTotalCartAmount;

                    mMyRecyclerViewAdapter.notifyDataSetChanged();
                }
            }

            }
        else {
            for(int i=0;i<mAdapterData.size();i++) {
                if(mAdapterData.get(i).getProduct_Id().equals(product_id)){
                    // Removing from a product at zero returns at once, so quantities never go
                    // negative and nothing else on screen is refreshed.
                    if(mAdapterData.get(i).getProd_Ordered_Qty() ==0){
                        return;
                    }
                    int orderedQty = mAdapterData.get(i).getProd_Ordered_Qty();
                    orderedQty--;
                    mAdapterData.get(i).setProd_Ordered_Qty(orderedQty);

                    mTotalCartAmount= mAdapterData.get(i).getSales_Cost() ;
                    totPurchaseAmt= totPurchaseAmt- mAdapterData.get(i).getSales_Cost() ;
                    if(totPurchaseAmt<1){
                        txtTotalCartAmountvalue.setText("0");
                    }else {
                        txtTotalCartAmountvalue.setText(String.format("%.2f",totPurchaseAmt));
                    }

                    GrandTotal= GrandTotal-mTotalCartAmount;

                    mMyRecyclerViewAdapter.notifyDataSetChanged();
                }


        }

        }
        // The item count is rebuilt from every product's quantity, not adjusted step by step, so
        // it always matches the list.
        int mGtotal=0;
        for(int i=0;i<mAdapterData.size();i++) {
            mGtotal=mGtotal+mAdapterData.get(i).getProd_Ordered_Qty();
        }
        mTxtCartProctcount.setText(String.valueOf(mGtotal));


        // Three cases: an empty cart restores the full value; a value above the total shows
        // nothing due and the remainder; otherwise the excess is due and remaining is 0. With
        // value 500 and total 300 the screen shows due "0" and remaining "200.00"; with total 700,
        // due "200.00" and remaining "0".
        if (GrandTotal == 0.0f) {
            totalamt.setText(String.format("%.2f", (GrandTotal)));
            txtRedemptionvalue.setText(value);

        }else if(Float.parseFloat(value)>GrandTotal) {
            totalamt.setText(String.valueOf(0));
            float  temRedamt=Float.parseFloat(value)-GrandTotal;
            if(temRedamt<=0f){
                txtRedemptionvalue.setText("0");
            }else {
                txtRedemptionvalue.setText(String.format("%.2f", (temRedamt)));
            }
            }
            else {
            mRedemptionAmt = GrandTotal - Float.parseFloat(value);
            totalamt.setText(String.format("%.2f", (mRedemptionAmt)));
             float nowRedemption=Float.parseFloat(value)-GrandTotal;
                if(nowRedemption<=0f){
                    txtRedemptionvalue.setText("0");
                }else {
                    txtRedemptionvalue.setText(String.format("%.2f", (nowRedemption)));
                    }
            }
        for(ProductDetails AllOrdered: mAdapterData) {
            if(AllOrdered.getProd_Ordered_Qty()!=0){
                Log.d("Add Products", "size " + mAdapterData.size() + " ItemId " + AllOrdered.getProduct_Id() + " itemClick: ItemName : " + AllOrdered.getProduct_Name()+ " qty : " + AllOrdered.getProd_Ordered_Qty());

            }

        }

        // Proceed follows the total: enabled above zero, disabled at exactly zero, and left as it
        // was for a negative total.
        if(GrandTotal > 0) {
            ProceedButton.setEnabled(true);
        } else if(GrandTotal == 0) {
            ProceedButton.setEnabled(false);
        }

    }

    /**
     * Handles the toolbar back arrow and the Proceed button; both were wired to this listener in
     * onCreate.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.action_bar_back_button) {
            finish();
            this.overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
        }else if(v.getId() == R.id.proceed_Button_ID) {
            // Disabled at once so a second tap cannot send another checkout; each checkout
            // callback enables it again.
            ProceedButton.setEnabled(false);
            ArrayList<ProductCheckout> data = new ArrayList<>();
            // Only products with a positive quantity go into the order.
            for(ProductDetails product : mAdapterData) {

                if(product.getProd_Ordered_Qty() > 0) {
                    data.add(new ProductCheckout(product.getProduct_Id(),product.getProd_Ordered_Qty()));
                }
            }

            // Each entry becomes {"prodId": id, "prodCount": quantity}; a JSONException on one
            // entry is printed and the object is still added to the array.
            JSONArray array = new JSONArray();
            for(ProductCheckout checkout : data) {
                JSONObject jObj = new JSONObject();
                try {
                    jObj.put("prodId",checkout.getProdId());
                    jObj.put("prodCount",checkout.getProdCount());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(jObj);
            }
            Log.d(TAG, "onClick: json : "+ array.toString());
            // Registers for checkout callbacks before sending, then sends the JSON text with the
            // franchise id, franchise type and flag.
            ProductPurchase_Manager.getInstance().registerProductCheckoutListener(this);
            ProductPurchase_Manager.getInstance().sendProductPurchaseCheckRequest(ProductListActivity.this,username,SessionId,array.toString(),store_franId,FranType,flag);
        }
    }

    /**
     * A reason code of 1 opens the payment screen with the same franchise id and flag; any other
     * code shows a toast and keeps the cart.
     */
    @Override
    public void onProductPurchaseCheckoutResponseReceived() {
        Log.i(TAG, "onProductPurchaseCheckoutResponseReceived");
        ProceedButton.setEnabled(true);
        toggleProgress(false);
        mProductPurchaseResponceCheckout = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceCheckout();
        // The checkout response is read from the manager, as the list response was.
        if(mProductPurchaseResponceCheckout.getReasonCode() == 1) {
            Intent i = new Intent(ProductListActivity.this,PaymentPurchaseActivity.class);
            i.putExtra("Intent_FranIdKey",store_franId);
            i.putExtra("flag",flag);
            startActivity(i);

        } else {
            Toast.makeText(getApplicationContext(), "dfgdfgdfg ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A failed checkout shows the server reason or a fallback text and keeps this screen open so
     * the cart can be resubmitted.
     */
    @Override
    public void onProductPurchaseCheckoutResponseFailed() {
        ProceedButton.setEnabled(true);
        Log.i(TAG, "onProductPurchaseCheckoutResponseFailed");
        toggleProgress(false);
        mProductPurchaseResponceCheckout = ProductPurchase_Manager.getInstance().getmProductPurchaseResponceCheckout();
        if (mProductPurchaseResponceCheckout.getReason() != null)
        {
            Toast.makeText(ProductListActivity.this, mProductPurchaseResponceCheckout.getReason(), Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(ProductListActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An expired session during checkout sends the user to the login flow.
     */
    @Override
    public void onProductPurchaseCheckoutSessionOutResponseReceived() {
        ProceedButton.setEnabled(true);
        Log.i(TAG, "onProductPurchaseCheckoutSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(ProductListActivity.this);
    }

    /**
     * A checkout transport error shows a connectivity-based message.
     */
    @Override
    public void onProductPurchaseCheckoutErrorresponse() {
        ProceedButton.setEnabled(true);
        Log.i(TAG, "onProductPurchaseCheckoutErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(ProductListActivity.this))
        {
            Utility.showMessage(ProductListActivity.this,"please try later");
        }
        else
        {
            Utility.showMessage(ProductListActivity.this, "No Internet Access");
        }

        // Unlike a failed checkout, this closes the screen and the cart built here is gone.
        finish();
    }

    /**
     * Shows or hides the list spinner.
     */
    private void toggleProgress(boolean show)
    {
        if (show)
        {
            // The spinner colour is set each time it is shown, by multiplying its drawable with
            // the app's progress colour.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Closes with the reverse of the opening slide so back feels symmetric with the toolbar arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
        this.overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    /**
     * Adds the search action; its SearchView sends each query change to onQueryTextChange.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_items, menu);

        final MenuItem mSearchItem = menu.findItem(R.id.menu_items);
        // setMaxWidth(Integer.MAX_VALUE) lets the expanded search field fill the toolbar.
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(mSearchItem);

            mSearchView.setOnQueryTextListener(this);
            mSearchView.setMaxWidth(Integer.MAX_VALUE);
            mSearchView.setQueryHint(getString(R.string.search));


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

    /**
     * Filters the shown rows by a case-insensitive substring of the product name; an empty query
     * matches every product.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        final String filteredModeList = query.toLowerCase();
        final ArrayList<ProductDetails> FilterProductList = new ArrayList<>();

        // Only the adapter gets the filtered list; mAdapterData stays complete, so totals,
        // checkout and id lookups still cover every product.
        for(ProductDetails mProductList: mAdapterData) {
            final String text = mProductList.getProduct_Name().toLowerCase();

            if(text.contains(filteredModeList)) {
                FilterProductList.add(mProductList);
            }
        }
        // The menu can exist before the list response creates the adapter, so a query typed that
        // early changes nothing.
        if (mMyRecyclerViewAdapter != null) {
            mMyRecyclerViewAdapter.setFilter(FilterProductList);
        }
        return true;
    }

    /**
     * Opens a dialog to type a quantity for one product; on Submit the quantity is set and the
     * totals and labels are rebuilt from every product's quantity.
     */
    @Override
    public void onSampleClick(String s, String mAlertProductID, String productName,final int position) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View Pqty = inflater.inflate(R.layout.alert_product_qty_add, null);

        final EditText Pqty_add = (EditText)Pqty.findViewById(R.id.Pqty_add_edittext);
        TextView Ptitle=(TextView)Pqty.findViewById(R.id.product_Title_text);

        // Stores the dialog arguments in fields so the Submit listener uses the remembered
        // product, not the arguments directly.
        if (mAlertProductID != null)
        {
                this.malertProductID = mAlertProductID;
        }
        if (productName != null)
        {
                this.malertProductName = productName;
            Ptitle.setText("Enter Quantity for "+productName+" ");
        }
        if (s != null)
        {
            this.malertProductQtyCount = s;

        }
        if (mAlertProductID != null)
        {
            this.malertposition = position;

        }
        // The field shows the last count given, so it keeps the previous count when s is null.
        Pqty_add.setText(this.malertProductQtyCount);

        AlertDialog.Builder builder = new AlertDialog.Builder(ProductListActivity.this,R.style.AlertDialogCustom);
        builder.setView(Pqty);
        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {

                 // The typed text is trimmed, then matched to the remembered product id across the
                 // whole list.
                 String getcountprod = Pqty_add.getText().toString().trim();
                for(int i=0;i<mAdapterData.size();i++) {
                    Log.d(TAG, "malertProductID : "+malertProductID);
                    if(mAdapterData.get(i).getProduct_Id().equals(malertProductID)){

                        Log.e(TAG, "getcountprod: "+ getcountprod );
                        try
                        {
                            Log.i("", Integer.parseInt(getcountprod) + " is a number");
                                int iscount = Integer.parseInt(getcountprod);
                                // Negative numbers and text that does not parse as an int show a
                                // toast; zero matches no branch, so the quantity stays as it was.
                                if (iscount < 0)
                                {
                                    Toast.makeText(getApplicationContext(), "Enter Appropraite Quantity", Toast.LENGTH_SHORT).show();
                                }
                                else if(getcountprod.length()==0){
                                    Toast.makeText(getApplicationContext(), "Enter some Quantity", Toast.LENGTH_SHORT).show();
                                }
                            else if(Integer.parseInt(getcountprod)>0){
                                    mAdapterData.get(i).setProd_Ordered_Qty(Integer.parseInt(getcountprod));
                                    mTotalCartAmount = Integer.parseInt(getcountprod) * mAdapterData.get(i).getSales_Cost();
                                    GrandTotal = GrandTotal + mTotalCartAmount;
                                    mMyRecyclerViewAdapter.notifyDataSetChanged();
                                }


                        }
                        catch(NumberFormatException e){
                            Log.i("", getcountprod + " is not a number");
                            Toast.makeText(getApplicationContext(), "Enter Appropraite Quantity", Toast.LENGTH_SHORT).show();
                        }


                    }




                }

                // Totals are reset and summed again from every product, so they match all
                // quantities whatever the branch above did; for items at 120 x 2 and 50 x 1 the
                // new GrandTotal is 290.
                GrandTotal = 0;
                totPurchaseAmt=0;
                int mGtotal=0;
                for(int i=0;i<mAdapterData.size();i++) {
                    mGtotal=mGtotal+mAdapterData.get(i).getProd_Ordered_Qty();
                    if(mAdapterData.get(i).getProd_Ordered_Qty()>0){
                        GrandTotal = GrandTotal + (mAdapterData.get(i).getProd_Ordered_Qty() * mAdapterData.get(i).getSales_Cost());
                        totPurchaseAmt= totPurchaseAmt+(mAdapterData.get(i).getSales_Cost()*mAdapterData.get(i).getProd_Ordered_Qty());
                    }
                }
                // Here the amounts are shown with String.valueOf, unlike the two-decimal format
                // used by the button path.
                txtTotalCartAmountvalue.setText(String.valueOf(totPurchaseAmt));
                mTxtCartProctcount.setText(String.valueOf(mGtotal));

                // Same three cases as after a button press: empty cart, value above total, or
                // total at or above value.
                if (GrandTotal == 0.0f) {
                    totalamt.setText(String.format("%.2f", (GrandTotal)));
                    txtRedemptionvalue.setText(value);

                }else if(Float.parseFloat(value)>GrandTotal) {
                    totalamt.setText(String.valueOf(0));
                    float  temRedamt=Float.parseFloat(value)-GrandTotal;
                    if(temRedamt<=0f){
                        txtRedemptionvalue.setText("0");
                    }else {
                        txtRedemptionvalue.setText(String.valueOf(temRedamt));
                    }
                }
                else {
                    mRedemptionAmt = GrandTotal - Float.parseFloat(value);
                    totalamt.setText(String.format("%.2f", (mRedemptionAmt)));
                    float nowRedemption=Float.parseFloat(value)-GrandTotal;
                    if(nowRedemption<=0f){
                        txtRedemptionvalue.setText("0");
                    }else {
                        txtRedemptionvalue.setText(String.valueOf(nowRedemption));
                    }
                }




                // Proceed is enabled when the rebuilt total is positive and disabled at exactly
                // zero.
                if(GrandTotal > 0) {
                    Log.e(TAG, "Grandtot: >  0 ");
                    ProceedButton.setEnabled(true);
                } else if(GrandTotal == 0) {
                    Log.e(TAG, "Grandtot:==0   ");
                    ProceedButton.setEnabled(false);
                }


             }


        });

        // Cancel only closes the dialog; quantities and totals are unchanged.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
             }
            });

        builder.create();
        builder.show();
        builder.setCancelable(true);


    }

    /**
     * Opens the kit details screen with the index of this product in the full list.
     */
    @Override
    public void kitItemClick(int position, String productID) {
        int finalPosition =0;
        // Searches the full list by id; if several rows match, the last one wins, and if none
        // match, 0 is sent.
        for(int i=0; i< mAdapterData.size();i++){
            if(mAdapterData.get(i).getProduct_Id().equals(productID)){
                Log.e(TAG, "kitItemClick: "+mAdapterData.get(i).getProduct_Name() );
                finalPosition=i;
            }
        }
        Intent intent=new Intent(this , KitDetailsActivity.class);
        intent.putExtra("kitposition",finalPosition);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);

    }

    @Override
    public void onClickProductDetails(int position) {

    }
}
