/*
 * Shows a paged, searchable list of deliveries. Each onResume clears the list, registers this
 * activity with the DeliverStatusSuperToSubManager singleton and requests page 1. Each success
 * callback appends that page's Req_List rows to mDeliverList, stores the page count and advances
 * pageNum. The scroll listener asks for the next page once the last row is visible. The shared
 * isLoading flag, set by both progress toggles, keeps scrolling from sending a second request
 * while one is in flight. Failure, session-out and error callbacks show a message or redirect,
 * then close the screen. Tapping a row opens the details screen, and the search box filters the
 * rows already loaded.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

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

public class DeliverStatusSuperToSubActivity extends AppCompatActivity implements DeliverStatusSuperToSubResponseListener,onItemDeliverstatusClick ,SearchView.OnQueryTextListener {


    private Toolbar toolbar;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    /**
     * The manager's latest response is cached here, but every callback reads it again from the
     * manager before using it.
     */
    private DeliverStatusSuperToSubResponsePojo mDeliverStatusSuperToSubResponsePojo;
    private static final String TAG = "DeliverStatusSuperToSubActivity";
    private AppPreference appPreference;
    private ProgressBar mProgressBarBottom;
    private LinearLayoutManager mLayoutManager;
    private TextView AppTitleTextView;
    private RecyclerView mrecyclerviewDeliveryStatus_Lv;
    private RecyclerviewDeliveryStatusSupToSubAdapter mRecyclerviewDeliveryStatusSupToSubAdapter;

    private String loginName;
    private String sesId;
    /**
     * This is the next page to request. It is reset to 1 in onResume and only advanced after a
     * successful response.
     */
    private int pageNum = 1;
    /**
     * Starts at 1 so that the scroll check allows page 1 before any response has reported the real
     * count.
     */
    private int mTotalPageCount = 1;
    /**
     * Used only in log output, to count scroll-triggered requests since the last onResume.
     */
    private int countrunning = 1;


    /**
     * True while a request is outstanding. The scroll listener checks it so that repeated scroll
     * events send one request, not many.
     */
    private boolean isLoading;

    /**
     * Collects every page loaded since the last onResume. The adapter is built over this same
     * list, so appending to it and notifying is enough to show new pages.
     */
    private ArrayList<Req_List> mDeliverList = new ArrayList<>();

    private SearchView searchView;

    /**
     * Holds the rows that matched the most recent search text.
     */
    private ArrayList<Req_List> newList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delivery_status_super_to_sub_act);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar_delstsupsub);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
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

        mProgressBar = findViewById(R.id.recycler_deliveryStatus_progressBar);
        mProgressBarBottom = findViewById(R.id.recycler_deliveryStatus_loading_bottom_progressBar);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Deliveries to Sub");

        mrecyclerviewDeliveryStatus_Lv = (RecyclerView) findViewById(R.id.recycler_view_deliveryStatus);
        mLayoutManager = new LinearLayoutManager(this);
        mrecyclerviewDeliveryStatus_Lv.setLayoutManager(mLayoutManager);
        mrecyclerviewDeliveryStatus_Lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 5 rows on screen, the first visible at position 15 and 20 rows in
                // total, 5 + 15 >= 20, so the end has been reached and the next page is requested.
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (!isLoading) {
                    // A negative first position means no row is visible, so there is nothing to
                    // page. The pageNum test stops paging after the last page: with a page count
                    // of 3, the third response moves pageNum to 4, and 4 <= 3 fails.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && (pageNum <= mTotalPageCount)) {

                        Log.e(TAG, "onScrolled before 1 - : " + pageNum + "  running times  - " + countrunning);
                        // pageNum only moves forward in the success callback. It is
                        // toggleProgressBottom setting isLoading just after this call that blocks
                        // duplicate requests for the same page.
                        DeliverStatusSuperToSubManager.getInstance().sendDeliverStatusSupToSubRequest(DeliverStatusSuperToSubActivity.this, new DeliverStatusSuperToSubRequestPojo(loginName, sesId, pageNum));
                        toggleProgressBottom(true);
                        countrunning += 1;
                        Log.e(TAG, "onScrolled after 2  -: " + pageNum + "  running times  - " + countrunning);
                    }
                }
            }
        });

        // The user name and session id go into every request. onResume, which always follows
        // onCreate, sends the first request, so they are set before it.
        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();

        mDeliverStatusSuperToSubResponsePojo = DeliverStatusSuperToSubManager.getInstance().getDeliverStatusSuperToSubResponsePojo();


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The reset makes each return to the screen reload from page 1 instead of adding the same
        // rows to the list a second time.
        pageNum = 1;
        countrunning = 1;
        mDeliverList.clear();

        DeliverStatusSuperToSubManager.getInstance().registerDeliverStatusSuperToSubResponseListener(this);
        DeliverStatusSuperToSubManager.getInstance().sendDeliverStatusSupToSubRequest(this, new DeliverStatusSuperToSubRequestPojo(loginName, sesId, pageNum));
        // Setting isLoading here also stops the scroll listener from asking for more while page 1
        // is loading.
        toggleProgress(true);
        Log.e(TAG, "onResume after req2:  " + pageNum);
    }


    /**
     * Both progress toggles write the same isLoading flag, so hiding either spinner re-enables
     * scroll paging. Each time the spinner is shown, it is tinted with progressbarcolor through a
     * MULTIPLY filter.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            isLoading = true;
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);

        } else {
            isLoading = false;
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void toggleProgressBottom(boolean show) {
        if (show) {
            isLoading = true;
            mProgressBarBottom.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBarBottom.setVisibility(View.VISIBLE);
        } else {
            isLoading = false;
            mProgressBarBottom.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDeliverStatusSuperToSubResponseReceived() {
        // Both spinners are hidden because this response may answer either the first-page request
        // or a scroll request.
        toggleProgress(false);
        toggleProgressBottom(false);
        mDeliverStatusSuperToSubResponsePojo = DeliverStatusSuperToSubManager.getInstance().getDeliverStatusSuperToSubResponsePojo();
        // The new page is added after the rows already held, keeping server order across pages.
        mDeliverList.addAll(mDeliverStatusSuperToSubResponsePojo.getReq_List());
        Log.e(TAG, "onDeliverStatusSuperToSubResponseReceived before  : " + pageNum);
        mTotalPageCount = mDeliverStatusSuperToSubResponsePojo.getPageCount();

        // Page 1 creates the adapter and attaches it. Later pages only notify it, because the
        // adapter already shares mDeliverList.
        if (pageNum == 1) {
            mRecyclerviewDeliveryStatusSupToSubAdapter = new RecyclerviewDeliveryStatusSupToSubAdapter(DeliverStatusSuperToSubActivity.this, mDeliverList,DeliverStatusSuperToSubActivity.this);
            mrecyclerviewDeliveryStatus_Lv.setAdapter(mRecyclerviewDeliveryStatusSupToSubAdapter);
        } else {
            mRecyclerviewDeliveryStatusSupToSubAdapter.notifyDataSetChanged();
        }

        // Example: with a page count of 2, page 1 moves pageNum to 2 and page 2 moves it to 3. The
        // scroll check then stops, since 3 > 2.
        if (mDeliverStatusSuperToSubResponsePojo.getPageCount() >= pageNum) {
            pageNum += 1;
            Log.e(TAG, "less than pagenum: " + pageNum);
        }

        Log.e(TAG, "onDeliverStatusSuperToSubResponseReceived after   : " + pageNum);

    }

    @Override
    public void onDeliverStatusSuperToSubResponseFailed() {
        toggleProgress(false);
        Log.i(TAG, "onCompanyResponseFailed");
        mDeliverStatusSuperToSubResponsePojo = DeliverStatusSuperToSubManager.getInstance().getDeliverStatusSuperToSubResponsePojo();
        // A non-empty server Reason is shown to the user. Otherwise a generic retry message is
        // shown, and the screen closes either way.
        if (mDeliverStatusSuperToSubResponsePojo.getReason() != null && !mDeliverStatusSuperToSubResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, mDeliverStatusSuperToSubResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }


    @Override
    public void onDeliverStatusSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "oncompanySessionOutResponseReceived");

        // After redirecting to login, finish removes this screen from the back stack, so Back does
        // not return to it.
        Utility.LoginRedirect(this);
        finish();
    }

    @Override
    public void onDeliverStatusSuperToSubErrorresponse() {
        toggleProgress(false);
        Log.i(TAG, " onCompanyErrorresponse");
        // The message depends on whether Utility.isInternet reports a connection.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onclickItemDeliverstatusId(int position, String purRefBill,Req_List list) {
        // The details screen reads these extras by key, so the keys "req_list", "postion" and
        // "purRefBill" must keep their exact spelling. Req_List must be Serializable or Parcelable
        // for putExtra to accept it.
        Intent mIntent = new Intent(this, DeliveryStatusDetailsSuperToSubActivty.class);
        mIntent.putExtra("req_list",list);
        mIntent.putExtra("postion", position);
        mIntent.putExtra("purRefBill", purRefBill);
        startActivity(mIntent);
        Log.e(TAG, "position:   " + position);
        Log.e(TAG, "purRefBill:    " + purRefBill);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_items,menu);
        MenuItem item = menu.findItem(R.id.menu_items);
        // Makes this activity the search listener and removes the width cap so the search box can
        // fill the toolbar.
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.FranId));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already runs on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String queryText) {
        Log.e(TAG, "onQueryTextChange: onQueryTextChange");

        Log.e(TAG, "onQueryTextChange: listView");
        // Both the query and each row's getReqFromSubFran text are lowercased, so matching ignores
        // case. Any substring counts as a match.
        queryText = queryText.toLowerCase();

        newList = new ArrayList<>();

        for (Req_List obj_Log : mDeliverList) {
            if (obj_Log.getReqFromSubFran().toLowerCase().contains(queryText))
                newList.add(obj_Log);
        }
        // The toast can appear on every keystroke for as long as nothing matches.
        if (newList.size() == 0) {
            Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();
        }

        // The adapter exists only after page 1 has arrived or an empty query has built one. Before
        // that, newList is computed but not shown.
        if (mRecyclerviewDeliveryStatusSupToSubAdapter != null) {
            mRecyclerviewDeliveryStatusSupToSubAdapter.setFilter(newList);
        }

        // An empty query restores the full list
        if (queryText.length() == 0) {
            mRecyclerviewDeliveryStatusSupToSubAdapter = new RecyclerviewDeliveryStatusSupToSubAdapter(DeliverStatusSuperToSubActivity.this, mDeliverList,DeliverStatusSuperToSubActivity.this);
            mrecyclerviewDeliveryStatus_Lv.setAdapter(mRecyclerviewDeliveryStatusSupToSubAdapter);
            mRecyclerviewDeliveryStatusSupToSubAdapter.notifyDataSetChanged();
        }
        return true;
    }
}
