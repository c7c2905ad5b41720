/*
 * Loads a list of requested products for the signed-in user and lets them change each product's
 * quantity and filter the list by name. getProductList reads the user name and session id,
 * registers this activity with the ProductRequestReceived_Manager singleton and sends the request.
 * On success the reply's products are appended to mAdapterData, and a
 * ProductsRequestReceivedAdapter is built over that list with this activity passed in twice as a
 * click handler. Quantity edits always change the row objects in mAdapterData and then refresh the
 * adapter, and search passes the adapter a filtered list of those same objects. Failure and error
 * close the screen, and session-out redirects to login.
 */
package com.IxreDex.android.ProductPurchase.ProductPurchaseRequestFromSubFran;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.Sample;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.onClick;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.util.ArrayList;

public class ProductListRequestedFromSubFranActivity extends AppCompatActivity implements ProductReqFromSubListResponceListener, View.OnClickListener, SearchView.OnQueryTextListener, onClick, Sample{
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private String username, SessionId, CodeNo, store_franId;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private ProductsRequestReceivedAdapter mMyRecyclerViewAdapter;
    private ProductReqSubListResponse mProductReqSubListResponse;
    private AppPreference appPreference;
    /**
     * The full list; filtering never removes rows from it, so edits made while a filter is active
     * still reach every row.
     */
    ArrayList<ProductDetails> mAdapterData = new ArrayList<>();
    private String TAG="ProductListRequestedFromSubFranActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_product_req_from_sub);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mRecyclerView = findViewById(R.id.recyclerViewList_Id);
        mProgressBar = findViewById(R.id.productList_progressBar);
        toolbar = findViewById(R.id.toolbar_repro);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        // Makes the toolbar the action bar, so onCreateOptionsMenu puts the search view into it.
        setSupportActionBar(toolbar);
        getProductList();
    }

    private void getProductList() {
        appPreference = new AppPreference(ProductListRequestedFromSubFranActivity.this);
        username = appPreference.getUserName();
        SessionId = appPreference.getUserSessionId();
        AppTitleTextView.setText("Req. From Sub Fran. Id.: " );
        // The listener is registered before the request is sent, so the reply has a receiver.
        ProductRequestReceived_Manager.getInstance().registerProductReqFromSubListListener(this);
        ProductRequestReceived_Manager.getInstance().sendProductRequestListRequest(this, username, SessionId);
        toggleProgress(true);
    }

    @Override
    public void onProductReqFromSubListResponceReceived() {
        Log.i(TAG, "onProductPurchaseListResponseReceived");
        toggleProgress(false);
        mProductReqSubListResponse = ProductRequestReceived_Manager.getInstance().getmProductReqSubListResponse();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // The layout manager is set here, just before the adapter, once data has arrived.
        mRecyclerView.setLayoutManager(layoutManager);
        for (ProductDetails productDetails : mProductReqSubListResponse.getProductDetails()) {
            Log.d("ayyy","onResponse: "+productDetails.getProductName()+"  "+productDetails.getSalesPrice());
        }
        // addAll appends, so a second success reply would add its rows after the first.
        mAdapterData.addAll(mProductReqSubListResponse.getProductDetails());

        // This activity is passed twice, once for each click interface it implements.
        mMyRecyclerViewAdapter = new ProductsRequestReceivedAdapter(getApplicationContext(), mAdapterData, this, this);
        mRecyclerView.setAdapter(mMyRecyclerViewAdapter);
    }

    @Override
    public void onProductReqFromSubListResponceFailed() {
        Log.i(TAG, "onProductPurchaseListResponseFailed");
        toggleProgress(false);
        mProductReqSubListResponse = ProductRequestReceived_Manager.getInstance().getmProductReqSubListResponse();
        // Shows the reply's Reason if it has one, or a generic text otherwise, and then closes.
        if (mProductReqSubListResponse.getReason() != null) {
            Toast.makeText(this, mProductReqSubListResponse.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onProductReqFromSubListSessionOutResponseReceived() {
        Log.i(TAG, "onProductPurchaseListSessionOutResponseReceived");
        toggleProgress(false);
        // Session-out hides the spinner and leaves the redirect to Utility.LoginRedirect.
        Utility.LoginRedirect(ProductListRequestedFromSubFranActivity.this);
    }

    @Override
    public void onProductReqFromSubListErrorresponse() {
        Log.i(TAG, "onProductPurchaseListErrorresponse");
        toggleProgress(false);
        // The message depends on whether Utility.isInternet reports a connection; the screen
        // closes either way.
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }

    private void toggleProgress(boolean visibility) {
        if (visibility) {
            // MULTIPLY multiplies the spinner drawable's colours by progressbarcolor.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * + (true) and - (false) change the product's quantity by one; it stops at zero. Rows are
     * found by product id, as the adapter may show a filtered list.
     */
    @Override
    public void onItemClick(String Prod_Id, int position, boolean IsKit) {
        // The loop does not stop at the first match, so every row with this id is changed.
        for (ProductDetails row : mAdapterData) {
            if (row.getProductId().equals(Prod_Id)) {
                // For example, "2" with minus gives "1", "0" with minus gives max(-1, 0) = "0",
                // and "3" with plus gives "4". A non-integer ProductQty makes parseInt throw
                // NumberFormatException.
                row.setProductQty(String.valueOf(Math.max(Integer.parseInt(row.getProductQty()) + (IsKit ? 1 : -1), 0)));
            }
        }
        // A filtered list holds the same row objects, so a full refresh shows the edit in whatever
        // list the adapter shows.
        mMyRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * A tap on the quantity asks for the product's quantity (id is the quantity shown, name the
     * product id, code the product's name).
     */
    @Override
    public void onSampleClick(String id, final String name, String code, int Position) {
        // The field starts with the quantity shown and accepts digits only.
        final EditText quantity = new EditText(this);
        quantity.setInputType(InputType.TYPE_CLASS_NUMBER);
        quantity.setText(id);
        new AlertDialog.Builder(this).setTitle("Enter Quantity for " + code).setView(quantity)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        for (ProductDetails row : mAdapterData) {
                            // An empty field leaves the quantity unchanged. name and quantity are
                            // final because the anonymous listener reads them.
                            if (row.getProductId().equals(name) && quantity.getText().length() > 0) {
                                // The text is stored exactly as typed, for example "007", which
                                // parseInt later reads as 7.
                                row.setProductQty(quantity.getText().toString());
                            }
                        }
                        mMyRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }).setNegativeButton("Cancel", null).show();
    }

    @Override
    public void onBackPressed() {
        // finish is called directly instead of super.onBackPressed, followed by the right-side
        // animation.
        finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_items, menu);
        // The menu item with id menu_items carries the SearchView as its action view.
        MenuItem searchItem = menu.findItem(R.id.menu_items);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        // Integer.MAX_VALUE lets the expanded search view take the full toolbar width.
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
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Both sides are lower-cased, so "TAB" matches "Tablet". An empty query matches every row,
        // which restores the full list.
        newText = newText.toLowerCase();
        ArrayList<ProductDetails> filterList = new ArrayList<ProductDetails>();
        for (ProductDetails productDetails : mAdapterData) {
            if (productDetails.getProductName().toLowerCase().contains(newText)) {
                filterList.add(productDetails);
            }
        }
        // Before the reply there is no list to filter.
        if (mMyRecyclerViewAdapter != null) {
            mMyRecyclerViewAdapter.setFilter(filterList);
        }
        // true tells the SearchView the change has been handled.
        return true;
    }
}
