/*
 * Shows a paged list of requests tied to IBD ids, loaded through the shared
 * DistributeSuperToIBDManager singleton. onResume resets to page 1, registers this activity as the
 * response listener and requests the first page. Each successful response appends rows to
 * mReq_List and advances pageNum. Scrolling to the end requests the next page while pages remain.
 * The isLoading flag, shared by both progress toggles, stops duplicate requests. A search box
 * filters the loaded rows by IBD id, and tapping a row opens a details screen.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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

/**
 * Acts as the manager's response listener, the search box's query listener and the adapter's
 * row-click callback, so all three routes end in this class.
 */
public class DistributeSupToIBDActivity extends AppCompatActivity implements ProductListSuperToIBDResponseListener,
        SearchView.OnQueryTextListener, onItemDistClick {
    private static final String TAG = DistributeSupToIBDActivity.class.getSimpleName();
    private LinearLayoutManager mLayoutManager;
    private boolean isLoading;
    private ProgressBar mProgressBar;
    private ProgressBar mProgressBarBottom;
    private AppPreference appPreference;
    private String loginName;
    private String sesId;
    private ProductListSuperToIBDResponsePojo mProductListSuperToSubResponsePojo;
    private RecyclerView mrecyclerviewListProdDetails;
    private RecyclerviewDistributeSupToIBDAdapter mRecyclerviewDistributeSupToSubAdapter;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    /**
     * Page count from the latest response; it stays zero until the first reply, so the scroll
     * check pageNum <= mTotalPageCount cannot fire before then.
     */
    private int mTotalPageCount;
    /**
     * Next page to request: reset to 1 in onResume and advanced after each successful response.
     */
    private int pageNum = 1;
    private SearchView searchView;
    /**
     * Rows accumulated across all loaded pages; the adapter is built over this same list, so
     * appending and then notifying shows new pages.
     */
    ArrayList<Req_List> mReq_List = new ArrayList<Req_List>();
    /**
     * Rows matching the latest search query.
     */
    private ArrayList<Req_List> newList;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distribute_ibd_act);
        this.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar_distibd);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        setSupportActionBar(toolbar);

        mProgressBar = findViewById(R.id.recyclerrr_progressBar);
        mProgressBarBottom = findViewById(R.id.distribute_loading_bottom_progressBar);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);//here AppTitleTextView is Textview
        AppTitleTextView.setText("Req. From IBD Id. List");
        mrecyclerviewListProdDetails = findViewById(R.id.recycler_distribute_sup_to_Sub_id);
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
                // Load-more test: the last visible position reaches the item count, e.g. 5 visible
                // starting at 15 with 20 items gives 20 >= 20.
                int visibleCount = mLayoutManager.getChildCount();
                int totalCount = mLayoutManager.getItemCount();
                int firstVisible = mLayoutManager.findFirstVisibleItemPosition();
                boolean loadMore = (visibleCount + firstVisible) >= totalCount;
                // firstVisible is -1 when nothing is laid out, and isLoading blocks a second
                // request while one is pending.
                if (!isLoading && loadMore && firstVisible >= 0) {
                    if (pageNum <= mTotalPageCount) {
                        Log.e( TAG, "onScrolled before 1 - : " + pageNum );
                        DistributeSuperToIBDManager.getInstance().
                                sendProdListSupToIBDRequest( DistributeSupToIBDActivity.this,
                                        new ProductListSuperToIBDRequestPojo( loginName, sesId, pageNum ) );
                        // Showing the bottom spinner also sets isLoading, so further scroll events
                        // send nothing until a response arrives.
                        toggleProgressBottom( true );
                        Log.e( TAG, "onScrolled after 2  -: " + pageNum );
                    }
                }
            }
        });
        // Credentials are read here, and onResume runs after onCreate, so they are set before the
        // first request is built.
        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        mProductListSuperToSubResponsePojo = DistributeSuperToIBDManager.getInstance().getProductListSuperToSubResponsePojo();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from the details screen, reloads from page 1 with an
        // empty list.
        pageNum = 1;
        mReq_List.clear();
        // The listener is registered before the request is sent, so the reply is delivered to this
        // activity.
        DistributeSuperToIBDManager.getInstance().registerProductListSuperToSubResponseListener(this);
        DistributeSuperToIBDManager.getInstance().
                sendProdListSupToIBDRequest(this, new ProductListSuperToIBDRequestPojo(loginName, sesId, pageNum));
        toggleProgress(true);
    }
    /**
     * Both toggles write the same isLoading flag, so hiding either spinner clears it.
     */
    private void toggleProgress(boolean toggleBtn) {
        if (toggleBtn) {
            isLoading = true;
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            isLoading = false;
            mProgressBar.setVisibility(View.GONE);
        }
    }
    private void toggleProgressBottom(boolean toggleBtn) {
        if (toggleBtn) {
            isLoading = true;
            mProgressBarBottom.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBarBottom.setVisibility(View.VISIBLE);
        } else {
            isLoading = false;
            mProgressBarBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProductListSuperToSubResponseReceived(ProductListSuperToIBDResponsePojo pojo) {
        // Both spinners are hidden because this reply may answer either the first-page request or
        // a scroll request.
        toggleProgress(false);
        toggleProgressBottom(false);
        // The rows are read from the manager's stored response, not from the pojo argument.
        ProductListSuperToIBDResponsePojo reply = DistributeSuperToIBDManager.getInstance().getProductListSuperToSubResponsePojo();
        mReq_List.addAll(reply.getReq_List());
        mTotalPageCount = reply.getPageCount();
        // Page 1 builds a fresh adapter over mReq_List; later pages only notify, because the
        // adapter already holds that list.
        if (pageNum == 1) {
            mRecyclerviewDistributeSupToSubAdapter = new RecyclerviewDistributeSupToIBDAdapter(DistributeSupToIBDActivity.this,
                    mReq_List ,DistributeSupToIBDActivity.this);
            mrecyclerviewListProdDetails.setAdapter(mRecyclerviewDistributeSupToSubAdapter);
        } else {
            mRecyclerviewDistributeSupToSubAdapter.notifyDataSetChanged();
        }
        // With a total of 3, pageNum becomes 4 after page 3 arrives, and the scroll check 4 <= 3
        // then stops further requests.
        if (mTotalPageCount >= pageNum) {
            pageNum = pageNum + 1;
            Log.e(TAG, "less than pagenum: "+pageNum);
        }
    }

    @Override
    public void onProductListSuperToSubResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onCompanyResponseFailed");
        mProductListSuperToSubResponsePojo = DistributeSuperToIBDManager.getInstance().getProductListSuperToSubResponsePojo();
        if (mProductListSuperToSubResponsePojo.getReason() != null && !mProductListSuperToSubResponsePojo.getReason().isEmpty()) {
            Toast.makeText(DistributeSupToIBDActivity.this, mProductListSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(DistributeSupToIBDActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        this.finish();
    }

    @Override
    public void onSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "oncompanySessionOutResponseReceived");
        Utility.LoginRedirect(DistributeSupToIBDActivity.this);
        this.finish();
    }

    @Override
    public void onProductListSuperToSubErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onCompanyErrorresponse");
        if (Utility.isInternet(DistributeSupToIBDActivity.this)) {
            Utility.showMessage(DistributeSupToIBDActivity.this, "please try later");
        } else {
            Utility.showMessage(DistributeSupToIBDActivity.this, "No Internet Access");

        }
        this.finish();
    }

    @Override
    public void onclickItemDisId(int pos,Req_List items) {
        Intent mIntent = new Intent(DistributeSupToIBDActivity.this, DistributeSupToIBDDetailsActivity.class);
        mIntent.putExtra("postion", pos);
        mIntent.putExtra("req_list", (items));
        startActivity(mIntent);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_items, menu);
        // The search box is the action view of this menu item; its query changes arrive in
        // onQueryTextChange.
        MenuItem searchItem = menu.findItem(R.id.menu_items);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.IbdId));
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defers to the default handling; the toolbar's back arrow has its own click listener.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onQueryTextChange(String newText) {

        Log.e(TAG, "onQueryTextChange: onQueryTextChange");
        Log.e(TAG, "onQueryTextChange: listView");
        // Case-insensitive substring match on the IBD id, e.g. "ab" matches "XAB12"; only pages
        // loaded so far are searched.
        newText = newText.toLowerCase();
        newList = new ArrayList<>();
        for (Req_List data  : mReq_List) {
            String name = data.getIBD_Id().toLowerCase();
            if (name.contains(newText)) {
                newList.add(data);
            }
        }
        if (newList.size() ==0){
            Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();
        }
        // The adapter is null until the first page arrives, so typing before then only filters the
        // list and shows the toast.
        if (mRecyclerviewDistributeSupToSubAdapter != null)
            mRecyclerviewDistributeSupToSubAdapter.setFilter(newList);

        // An empty query restores the full list with a new adapter over mReq_List.
        if (newText.length() == 0) {
            mRecyclerviewDistributeSupToSubAdapter = new RecyclerviewDistributeSupToIBDAdapter(DistributeSupToIBDActivity.this,
                    mReq_List,DistributeSupToIBDActivity.this);
            mrecyclerviewListProdDetails.setAdapter(mRecyclerviewDistributeSupToSubAdapter);
            mRecyclerviewDistributeSupToSubAdapter.notifyDataSetChanged();
        }
        return true;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

}
