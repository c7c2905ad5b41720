/*
 * Lists the requests from sub franchises in pages, with search by sub franchise and a details
 * screen on tap. Each onResume clears the list, registers this activity as the manager's listener
 * and asks for page 1. Each response is appended to mReq_List, and the next page number is
 * prepared. Scrolling to the end asks for the next page while no load is pending and pages remain.
 * Search rebuilds a filtered copy of mReq_List, and a row tap opens
 * DistributeSupToSubFranDetailsActivity. Failure, error and session-out callbacks show a message
 * or redirect, then close the screen.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

public class DistributeSupToSubActivity extends AppCompatActivity implements ProductListSuperToSubResponseListener, SearchView.OnQueryTextListener, onItemDistClick {
    private static final String TAG = DistributeSupToSubActivity.class.getSimpleName();
    /**
     * mReq_List accumulates every loaded page and is the list the adapter is built on; newList
     * holds only the latest search result.
     */
    ArrayList<Req_List> mReq_List = new ArrayList<Req_List>(), newList;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar, mProgressBarBottom;
    private RecyclerView mrecyclerviewListProdDetails;
    private RecyclerviewDistributeSupToSubAdapter mRecyclerviewDistributeSupToSubAdapter;
    private SearchView searchView;
    private String sesId, loginName;
    LinearLayoutManager mLayoutManager;
    /**
     * Set while a next-page request is in flight, so further scroll events do not send duplicates;
     * cleared when a response arrives.
     */
    private boolean isLoading;
    /**
     * Starts at 0 until the first response, so scrolling before then never passes the pageNum <=
     * mTotalPageCount test.
     */
    private int mTotalPageCount;
    /**
     * The page to request next; it is reset to 1 on every onResume and advanced after each
     * successful response.
     */
    private int pageNum = 1;
    private ProductListSuperToSubResponsePojo mProductListSuperToSubResponsePojo;
    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distribute_super_to_sub_act);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar_delsupsub);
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
        mProgressBar = (ProgressBar) findViewById(R.id.recyclerrr_progressBar);

        mProgressBarBottom = (ProgressBar) findViewById(R.id.recyclerrr_progressBar);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Req. From Sub Fran List");
        setSupportActionBar(toolbar);
        mrecyclerviewListProdDetails = (RecyclerView) findViewById(R.id.recycler_distribute_sup_to_Sub_id);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mrecyclerviewListProdDetails.setLayoutManager(mLayoutManager);
        mrecyclerviewListProdDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The three layout values test whether the last loaded row has come on screen.
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();


                // Returns early while a page is loading, so only one next-page request is
                // outstanding.
                if (isLoading)
                    return;

                // Example: 10 rows loaded, first visible 6 and 4 visible gives 6+4 >= 10, so with
                // pageNum 2 and 3 pages it requests page 2. The >= 0 check skips the case where no
                // item is laid out and the position is -1.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && pageNum <= mTotalPageCount) {
                    Log.e(TAG, "onScrolled before 1 - : " + pageNum);
                    DistributeSuperToSubManager.getInstance().sendProdListSupToSubRequest(DistributeSupToSubActivity.this, new ProductListSuperToSubRequestPojo(loginName, sesId, pageNum));
                    // Sets isLoading as well as showing the bar, which blocks the next scroll
                    // event until the response clears it.
                    toggleProgressBottom(true);
                    Log.e(TAG, "onScrolled after 2  -: " + pageNum);
                }
            }
        });
        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        // Takes the manager's current response object once at start; the callbacks below read it
        // again.
        mProductListSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getProductListSuperToSubResponsePojo();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starting over at page 1 with an empty list means returning to this screen reloads
        // everything instead of appending duplicates.
        pageNum = 1;
        mReq_List.clear();

        // The listener is registered before the request is sent, so the response callbacks below
        // reach this activity.
        DistributeSuperToSubManager.getInstance().registerProductListSuperToSubResponseListener
                (this);
        DistributeSuperToSubManager.getInstance().sendProdListSupToSubRequest(this, new ProductListSuperToSubRequestPojo(loginName, sesId, pageNum));
        toggleProgress(true);
    }

    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike toggleProgress, this also drives isLoading, which is what gates the pagination in
     * onScrolled.
     */
    private void toggleProgressBottom(boolean show) {
        if (show) {
            isLoading = true;
            mProgressBarBottom.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBarBottom.setVisibility(View.VISIBLE);
        } else {
            isLoading = false;
            mProgressBarBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void onProductListSuperToSubResponseReceived(ProductListSuperToSubResponsePojo productListSuperToSubResponsePojo) {
        // Both bars are hidden and isLoading is cleared, so whichever request this answers, the
        // next scroll may load again.
        toggleProgress(false);
        toggleProgressBottom(false);
        // The argument is replaced by the manager's stored response, so the data always comes from
        // DistributeSuperToSubManager.
        productListSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getProductListSuperToSubResponsePojo();
        mReq_List.addAll(productListSuperToSubResponsePojo.getReq_List());
        // The page count is refreshed from each response and bounds both the scroll check and the
        // increment below.
        mTotalPageCount = productListSuperToSubResponsePojo.getPageCount();


        // Page 1 creates and sets a new adapter on mReq_List; later pages only notify the existing
        // adapter, since the new rows were appended to the same list.
        if (pageNum == 1) {
            mRecyclerviewDistributeSupToSubAdapter = new RecyclerviewDistributeSupToSubAdapter(DistributeSupToSubActivity.this, mReq_List, this);
            mrecyclerviewListProdDetails.setAdapter(mRecyclerviewDistributeSupToSubAdapter);
        } else {
            mRecyclerviewDistributeSupToSubAdapter.notifyDataSetChanged();
        }
        // Example with 3 pages: after page 1, pageNum becomes 2; after page 3 it becomes 4, and 4
        // <= 3 stops further scroll requests.
        if (mTotalPageCount >= pageNum) {
            pageNum++;
            Log.e(TAG, "less than pagenum: " + pageNum);
        }
    }

    @Override
    public void onProductListSuperToSubResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onCompanyResponseFailed");
        mProductListSuperToSubResponsePojo = DistributeSuperToSubManager.getInstance().getProductListSuperToSubResponsePojo();
        // Shows the server's reason when it is present and not empty, otherwise a generic retry
        // message; the screen then closes either way.
        if (mProductListSuperToSubResponsePojo.getReason() != null && !mProductListSuperToSubResponsePojo.getReason().isEmpty()) {
            Toast.makeText(DistributeSupToSubActivity.this, mProductListSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(DistributeSupToSubActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "oncompanySessionOutResponseReceived");
        // Hands off to Utility.LoginRedirect and then closes this screen, so it does not stay on
        // the back stack.
        Utility.LoginRedirect(this);
        finish();
    }

    @Override
    public void onProductListSuperToSubErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onCompanyErrorresponse");
        // The message depends on connectivity: a retry hint when Utility.isInternet reports
        // access, otherwise a no-internet notice.
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");

        finish();
    }

    @Override
    public void onclickItemDisId(int position, Req_List req_list) {
        // The details screen must read the extras by these exact keys, including "postion" as it
        // is spelled here.
        Intent i = new Intent(this, DistributeSupToSubFranDetailsActivity.class);
        i.putExtra("req_list", req_list);
        i.putExtra("postion",position);
        startActivity(i);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_items, menu);


        // Retrieve the SearchView and listen for query text changes
        MenuItem searchItem = menu.findItem(R.id.menu_items);
        // The SearchView is the action view of the menu item with id R.id.menu_items; this
        // activity receives its text changes.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        // An unbounded max width lets the expanded search field use the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.FranId));

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onQueryTextChange(String query) {
        Log.e(TAG, "onQueryTextChange: onQueryTextChange");
        // Matching is a case-insensitive substring test on getReqFromSubFran; for example "ab"
        // matches "XAB12".
        final String status_query = query.toLowerCase();
        Log.e(TAG, "onQueryTextChange: listView");

        final ArrayList<Req_List> newListValue = new ArrayList<>();
        for (Req_List req_list : mReq_List) {
            // Only rows already in mReq_List are searched, so rows from pages not yet loaded are
            // never matched.
            final String text = req_list.getReqFromSubFran().toLowerCase();
            if (text.contains(status_query)) {
                newListValue.add(req_list);
            }
        }
        newList = newListValue;
        // An empty query matches every row, so the toast for an empty query only appears when
        // mReq_List itself is empty.
        if (newList.size() == 0) {
            Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();
        }
        // Before the first response there is no adapter, so the filter is skipped and only newList
        // is updated.
        if (mRecyclerviewDistributeSupToSubAdapter != null)
            mRecyclerviewDistributeSupToSubAdapter.setFilter(newList);
        // An empty query replaces the filtered adapter with a new one over the full mReq_List,
        // restoring every loaded row.
        if (status_query.length() == 0) {
            mRecyclerviewDistributeSupToSubAdapter = new RecyclerviewDistributeSupToSubAdapter(DistributeSupToSubActivity.this, mReq_List, DistributeSupToSubActivity.this);
            mrecyclerviewListProdDetails.setAdapter(mRecyclerviewDistributeSupToSubAdapter);
            mRecyclerviewDistributeSupToSubAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView's default behaviour; filtering
        // already happens as the text changes.
        return false;
    }
}
