/*
 * Shows the franchisee's product stock as a searchable list. onCreate reads the saved user name
 * and session id, registers with the ProductStockManager singleton, sends the request and shows
 * the progress bar. One of the four listener callbacks then hides it and either builds the list,
 * shows a message and closes, or redirects to login. The search box filters the last received rows
 * by product name and hands the result to the adapter, and onDestroy deregisters so the singleton
 * no longer holds this activity.
 */
package com.IxreDex.android.ProductsStockDetails;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.Genology.GeneAdapter;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.util.ArrayList;

public class ProductStocksActivity extends AppCompatActivity implements View.OnClickListener, ProdStockResponseListener,SearchView.OnQueryTextListener {
    private String username, SesId;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    private GeneAdapter mGeneAdapter;
    private ProdStockResponsePojo mProdStockResponsePojo;
    private final String TAG = "ProductStocksActivity";
    private ListView mListView;
    private RecyclerView mRecyclerviewListProductStock;
    private ProductStockRecyclerviewAdapter mProductStockRecyclerviewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_lay_prod_stock_list);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mRecyclerviewListProductStock = (RecyclerView) findViewById(R.id.recyclerview_stock_List_Id);
        toolbar = (Toolbar) findViewById(R.id.toolbar_stock);
        mProgressBar = (ProgressBar) findViewById(R.id.prod_stock_progressBar);
        setSupportActionBar(toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Franchisee Product Stock");

        getValues_from_apppreference();
        // Registration comes first so the manager has a listener by the time NetworkManager
        // delivers the reply.
        ProductStockManager.getInstance().registerProdStockResponseListener(this);
        ProductStockManager.getInstance().sendProductStockRequest(this, username, SesId);
        toggleProgress(true);
        BackButton.setOnClickListener(this);


    }

    private void getValues_from_apppreference() {
        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SesId = appPreference.getUserSessionId();
        Log.i("TAG", "" + appPreference.getUserName());
        Log.i("TAG", "" + appPreference.getUserSessionId());
    }

    /**
     * Tints the spinner with the app's progress colour each time it is shown; hiding uses GONE so
     * it takes no layout space.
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
    public void onClick(View view) {

        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide-right animation as the toolbar back button.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        ProductStockManager.getInstance().deregisterGeneListener();
        super.onDestroy();
    }


    @Override
    public void onProdStockResponseReceived() {
        Log.i(TAG, "  onProdStockResponseReceived    ");
        toggleProgress(false);
        // The manager keeps the parsed reply; it is stored here too so search can filter its full
        // list.
        mProdStockResponsePojo = ProductStockManager.getInstance().getProdStockResponsePojo();


        // A new adapter is built on each success, and onQueryTextChange checks for it before
        // filtering.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerviewListProductStock.setLayoutManager(linearLayoutManager);
        mProductStockRecyclerviewAdapter = new ProductStockRecyclerviewAdapter(getApplicationContext(), mProdStockResponsePojo.getProductStockDetails());
        mRecyclerviewListProductStock.setAdapter(mProductStockRecyclerviewAdapter);
      }

    @Override
    public void onProdStockResponseFailed() {
        mProdStockResponsePojo = ProductStockManager.getInstance().getProdStockResponsePojo();
        Log.i(TAG, "onProdStockResponseFailed   " + mProdStockResponsePojo.getReasonCode());
        toggleProgress(false);
        // A reply with a reason code shows the server's Reason text, and a null code shows a
        // generic message; either way the screen then closes.
        if (mProdStockResponsePojo.getReasonCode() != null) {
            Toast.makeText(this, mProdStockResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onProdStockSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG, "onProdStockSessionOutResponseReceived");
        // Reason code 2 ends up here; this screen is not finished here, and Utility.LoginRedirect
        // handles the way back to login.
        Utility.LoginRedirect(ProductStocksActivity.this);
    }

    @Override
    public void onProdStockErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onProdStockErrorresponse");
        // The request failed at network level, so the message depends on whether a connection
        // exists, and then the screen closes.
        if (Utility.isInternet(ProductStocksActivity.this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }

        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_items, menu);

        MenuItem item = menu.findItem(R.id.menu_items);
        // The search item's action view is the androidx SearchView, whose text changes arrive in
        // onQueryTextChange.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);

        searchView.setOnQueryTextListener(this);
        // Integer.MAX_VALUE lets the expanded search box take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.search));
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Before the first successful reply there is no adapter and no data, so typing does
        // nothing.
        if (mProductStockRecyclerviewAdapter == null) {
            return false;
        }
        // Case-insensitive substring match on product name, always over the full reply list and
        // not the last filter, so deleting characters widens the results; for example "oil"
        // matches "Hair Oil", and an empty query keeps every row.
        String userInput = newText.toLowerCase();
        ArrayList<ProductStockDetails> mProductDetails1 = new ArrayList<>();
        for (ProductStockDetails mProductDetails : mProdStockResponsePojo.getProductStockDetails()) {
            if (mProductDetails.getProduct_Name().toLowerCase().contains(userInput)) {
                mProductDetails1.add(mProductDetails);
            }

        }
        mProductStockRecyclerviewAdapter.setFilter(mProductDetails1);
        return true;
    }
}
