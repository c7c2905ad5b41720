/*
 * Lists delivery requests for IBD page by page and opens a request's details when one is tapped.
 * onResume resets to page 1, registers this activity with DeliverStatusIBDManager and sends the
 * first request. Each success callback appends the manager's current page to mReq_List, records
 * the page count and advances pageNum. The scroll listener asks for the next page when the end of
 * the list is on screen and nothing is loading. The isLoading flag is shared by both progress bars
 * and keeps a second request from going out before the reply arrives. A failure, error or expired
 * session closes the screen.
 */
package com.IxreDex.android.DeliverStatusIBD;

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

import androidx.annotation.NonNull;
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

public class DeliverStatusIBDActivity extends AppCompatActivity implements DeliverStatusIBDResponseListener,
        SearchView.OnQueryTextListener, onItemDeliverstatusClick {
    private static final String TAG = DeliverStatusIBDActivity.class.getSimpleName();

    private ProgressBar mProgressBar, mProgressBarBottom;
    private String loginName;
    private AppPreference appPreference;
    private String sesId;

    private TextView AppTitleTextView, AppTitleTextView2;
    private ImageView BackButton;
    private Toolbar toolbar;

    private LinearLayoutManager mLayoutManager;
    private RecyclerView mrecyclerviewDeliveryStatus_Lv;

    private DeliverStatusIBDResponsePojo mDeliverStatusSuperToSubResponsePojo;
    private RecyclerviewDeliveryIBDAdapter mRecyclerviewDeliveryStatusSupToSubAdapter;

    private ArrayList<Req_List> mReq_List;
    private ArrayList<Req_List> newList;

    /**
     * True from sending a request until its reply clears it; while it is set, the scroll listener
     * sends nothing.
     */
    private boolean isLoading;

    /**
     * Next page to request; reset to 1 in onResume and advanced by each successful reply.
     */
    private int pageNum = 1;
    /**
     * Page count from the last reply; starting at 1 lets page 1 pass the scroll check before any
     * reply has arrived.
     */
    private int mTotalPageCount = 1;
    /**
     * Counts scroll-triggered requests, and is read only by the log lines.
     */
    private int countrunning=1;

    private SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delivery_status_super_to_sub_act);
        // Slides in from the left; the back button and onBackPressed play the matching right-hand
        // transition on leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mReq_List = new ArrayList<>();

        toolbar = (Toolbar) findViewById(R.id.toolbar_delstsupsub);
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

        mProgressBar = (ProgressBar) findViewById(R.id.recycler_deliveryStatus_progressBar);
        mProgressBarBottom = (ProgressBar) findViewById(R.id.recycler_deliveryStatus_loading_bottom_progressBar);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView2 = (TextView) toolbar.findViewById(R.id.App_Title2);
        AppTitleTextView2.setVisibility(View.GONE);
        AppTitleTextView.setText("Product Deliver to IBD");
        setSupportActionBar(toolbar);

        mrecyclerviewDeliveryStatus_Lv = (RecyclerView) findViewById(R.id.recycler_view_deliveryStatus);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mrecyclerviewDeliveryStatus_Lv.setLayoutManager(mLayoutManager);

        // Request the next page once the list is scrolled to its end
        mrecyclerviewDeliveryStatus_Lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                if (!isLoading) {
                    // Fires once the last item is on screen: with 10 items, the first visible at
                    // index 6 and 4 on screen, 4 + 6 = 10 reaches the total.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 when no item is laid out, so an
                        // empty list requests nothing.
                        if (pastVisibleItems >= 0) {
                            // Stops paging once pageNum passes the page count: with 3 pages,
                            // pageNum becomes 4 after page 3 arrives and no further request goes
                            // out.
                            if (pageNum <= mTotalPageCount) {
                                Log.e(TAG, "onScrolled before 1 - : " + pageNum+"  running times  - "+countrunning);
                                DeliverStatusIBDManager.getInstance().sendDeliverStatusSupToSubRequest(DeliverStatusIBDActivity.this,
                                        new DeliverStatusIBDRequestPojo(loginName, sesId, pageNum));
                                // Sets isLoading, so the many onScrolled calls that follow cannot
                                // send the same page again before the reply arrives.
                                toggleProgressBottom(true);
                                countrunning++;
                                Log.e(TAG, "onScrolled after 2  -: " + pageNum+"  running times  - "+countrunning);
                            }
                        }
                    }
                }
            }
        });

        // These credentials are read in onCreate, before onResume sends the first request that
        // uses them.
        appPreference = new AppPreference(DeliverStatusIBDActivity.this);
        loginName = appPreference.getUserName();
        sesId =appPreference.getUserSessionId();

        // Replaced on every success or failure callback; this read only gives the field a value
        // before the first reply.
        mDeliverStatusSuperToSubResponsePojo = DeliverStatusIBDManager.getInstance().getDeliverStatusSuperToSubResponsePojo();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on returning from the details screen, so the list is rebuilt from
        // page 1 instead of pages being appended a second time.
        pageNum = 1;
        countrunning=1;
        mReq_List.clear();
        // Registered before the request is sent, so that the reply has a listener to reach.
        DeliverStatusIBDManager.getInstance().registerDeliverStatusSuperToSubResponseListener(DeliverStatusIBDActivity.this);
        DeliverStatusIBDManager.getInstance().sendDeliverStatusSupToSubRequest(DeliverStatusIBDActivity.this,
                new DeliverStatusIBDRequestPojo(loginName, sesId, pageNum));
        toggleProgress(true);
    }


    /**
     * Drives the centre bar used for the first page; toggleProgressBottom does the same for the
     * bar shown during scroll loads, and both write the one isLoading flag.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            isLoading = true;
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            isLoading = false;
            mProgressBar.setVisibility(View.GONE);
        }
    }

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
    public void onDeliverStatusSuperToSubResponseReceived() {
        // Both bars are cleared because this reply may answer either the first-page request or a
        // scroll request.
        toggleProgress(false);
        toggleProgressBottom(false);

        mDeliverStatusSuperToSubResponsePojo = DeliverStatusIBDManager.getInstance().getDeliverStatusSuperToSubResponsePojo();

        // Appends each page to the list, so mReq_List grows page by page until onResume clears it.
        mReq_List.addAll(mDeliverStatusSuperToSubResponsePojo.getReq_List());

        Log.e(TAG,"onDeliverStatusSuperToSubResponseReceived before  : "+pageNum);

        mTotalPageCount = mDeliverStatusSuperToSubResponsePojo.getPageCount();

        // Page 1 builds an adapter over mReq_List; later pages only notify the adapter that was
        // built on this same list.
        if (pageNum == 1){
            mRecyclerviewDeliveryStatusSupToSubAdapter = new RecyclerviewDeliveryIBDAdapter(DeliverStatusIBDActivity.this, mReq_List, DeliverStatusIBDActivity.this);
            mrecyclerviewDeliveryStatus_Lv.setAdapter(mRecyclerviewDeliveryStatusSupToSubAdapter);
        }else {
            mRecyclerviewDeliveryStatusSupToSubAdapter.notifyDataSetChanged();
        }

        // pageNum advances only while it does not exceed the page count: with 2 pages it goes 1 →
        // 2 → 3 and stays at 3, which the scroll check then rejects.
        if (mDeliverStatusSuperToSubResponsePojo.getPageCount() >= pageNum){
            pageNum = pageNum+1;
            Log.e(TAG,"less than pagenum: "+pageNum);
        }
    }

    @Override
    public void onDeliverStatusSuperToSubResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onCompanyResponseFailed");

        mDeliverStatusSuperToSubResponsePojo = DeliverStatusIBDManager.getInstance().getDeliverStatusSuperToSubResponsePojo();
        // Shows the server's reason when it is present and non-empty, otherwise a generic message,
        // and then closes the screen in every case.
        if (mDeliverStatusSuperToSubResponsePojo.getReason() != null && !mDeliverStatusSuperToSubResponsePojo.getReason().isEmpty()){
            Toast.makeText(this, mDeliverStatusSuperToSubResponsePojo.getReason(),Toast.LENGTH_LONG).show();

        }else {
            Toast.makeText(this,"please try later!!",Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onDeliverStatusSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "oncompanySessionOutResponseReceived");
        // Sends the user to log in again; finish takes this screen off the back stack, so Back
        // does not return to it.
        Utility.LoginRedirect(DeliverStatusIBDActivity.this);
        finish();
    }

    @Override
    public void onDeliverStatusSuperToSubErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onCompanyErrorresponse");
        // Tells a missing connection apart from other errors; the screen closes either way.
        if(Utility.isInternet(DeliverStatusIBDActivity.this)){
            Utility.showMessage(DeliverStatusIBDActivity.this,"please try later");

        }else{
            Utility.showMessage(DeliverStatusIBDActivity.this,"No Internet Access");
        }
        finish();
    }

    @Override
    public void onclickItemDeliverstatusId(int postion, String purRefBill) {
        // The details, product and kit screens read the request at this index of the manager's
        // list: hand them every page loaded here, and the tapped request's place in it.
        DeliverStatusIBDManager.getInstance().getDeliverStatusSuperToSubResponsePojo().setReq_List(mReq_List);
        // When a filter is active, the tapped row's position need not match its index in
        // mReq_List, so the index is found by purRefBill. If several entries match, the last one
        // wins. If none match, the position passed in is kept.
        for (int i = 0; i < mReq_List.size(); i++) {
            if (mReq_List.get(i).getPurRefBill().equals(purRefBill)) {
                postion = i;
            }
        }
        Intent detailIntent = new Intent(DeliverStatusIBDActivity.this, DeliveryStatusDetailsIBDActivty.class);
        detailIntent.putExtra("postion", postion);
        detailIntent.putExtra("purRefBill", purRefBill);
        startActivity(detailIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_items, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_items);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        // Lets the search field widen across the whole toolbar instead of the default cap.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.IbdId));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        Log.e(TAG, "onQueryTextChange: onQueryTextChange");
        Log.e(TAG, "onQueryTextChange: listView");
        // Matching is a case-insensitive substring test on the IBD id: the query "ab" matches
        // "XAB12". An empty query is contained in every id, so it matches all entries.
        newText = newText.toLowerCase();
        newList = new ArrayList<>();
        for (Req_List productViewSearch : mReq_List) {
            String IbdIds = productViewSearch.getIbd_Id().toLowerCase();
            if (IbdIds.contains(newText)) {
                newList.add(productViewSearch);
            }
        }
        // The toast appears on every keystroke that leaves no match.
        if (newList.size() == 0) {
            Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();
        }
        // The adapter is null until the first page arrives, so text typed before then filters
        // nothing.
        if (mRecyclerviewDeliveryStatusSupToSubAdapter != null) {
            mRecyclerviewDeliveryStatusSupToSubAdapter.setFilter(newList);
        }
        // An empty query gets a fresh adapter over the full mReq_List, which drops the filtered
        // list.
        if (newText.length() == 0) {
            mRecyclerviewDeliveryStatusSupToSubAdapter = new RecyclerviewDeliveryIBDAdapter(DeliverStatusIBDActivity.this, mReq_List, DeliverStatusIBDActivity.this);
            mrecyclerviewDeliveryStatus_Lv.setAdapter(mRecyclerviewDeliveryStatusSupToSubAdapter);
            mRecyclerviewDeliveryStatusSupToSubAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView run its default submit handling; filtering already
        // happens as the text changes.
        return false;
    }
}
