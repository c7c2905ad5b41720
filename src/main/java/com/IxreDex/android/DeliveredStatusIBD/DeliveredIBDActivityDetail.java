/*
 * Shows a paged list of invoices delivered to IBDs and a second list, both for a date range passed
 * in through intent extras. onCreate registers with the DeliveredIBDStatusManager singleton and
 * asks it for page 1. The manager answers through the DeliveredIBDResponseListener callbacks; the
 * activity then reads the response from the manager, appends both invoice lists and advances
 * pageNum. Scrolling to the bottom of the RecyclerView requests the next page, but only while no
 * load is running, no search filter is applied and pages remain. Two header texts choose which
 * list is visible and which one the toolbar search filters. The registration is undone in
 * onDestroy.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.util.ArrayList;

public class DeliveredIBDActivityDetail extends AppCompatActivity implements androidx.appcompat.widget.SearchView.OnQueryTextListener,onItemDeliveredClick , DeliveredIBDResponseListener{

    private static final String TAG = DeliveredIBDActivityDetail.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView ,  mtxt_req_process;
    private ProgressBar mProgressBar , mProgressBarBottom;
    private androidx.appcompat.widget.SearchView searchView;
    private String loginName, sesId, FranType, edtFDate, edtTDate;
    private RecyclerView rclView;
    private DeliveredIBDResponsePojo deliveredIBDResponsePojo;
    private DeliveredIbdRecyclerAdapter detailsAdapter;
    private AppPreference appPreference;
    private LinearLayout layout_req_not_process;
    private LinearLayout layout_req_process;
    private TextView mtxt_req_not_process_id ;
    private ListView listView2;
    private DeliveredIBDDetailsAdapter2 detailsAdapter2;
    /**
     * Every invoice loaded so far, across all pages. The recycler adapter is built over this list,
     * and the search filters copy matches out of it.
     */
    private ArrayList<Invoice> mDeliveredInvoice;
    /**
     * Every Invoice2 loaded so far, across all pages. listView2's adapter is built over this list.
     */
    private ArrayList<Invoice2> mDeliveredInvoice2;
    /**
     * True from a next-page request until a successful response, so scroll events cannot send
     * overlapping requests.
     */
    private boolean isLoading;
    private TextView txtDFromDate, txtDToDate;


    /**
     * Chooses the list the search filters: 1 is the RecyclerView matched on IBD id, 2 is listView2
     * matched on its requested-from value. The two header texts set it.
     */
    private int flag = 1;
    /**
     * Next page to request. It starts at 1 and is advanced after each successful response.
     */
    private int pageNum = 1;
    /**
     * Page count from the latest response. Scroll paging stops once pageNum passes it.
     */
    private int mTotalPageCount;
    private LinearLayoutManager mLayoutManager;

    /**
     * Latest filtered subset of mDeliveredInvoice, rebuilt on each search change.
     */
    private ArrayList<Invoice> newList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delivered_ibd_act_lay);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mDeliveredInvoice = new ArrayList<>();
        mDeliveredInvoice2 = new ArrayList<>();

        toolbar = (Toolbar) findViewById(R.id.toolbar_ibdel);
        mtxt_req_process = (TextView) findViewById(R.id.txt_req_process_id);
        mtxt_req_not_process_id = (TextView) findViewById(R.id.txt_req_not_process_id);
        layout_req_not_process = (LinearLayout) findViewById(R.id.layout_req_not_process_id);
        layout_req_process = (LinearLayout) findViewById(R.id.layout_req_process_id);

        setSupportActionBar(toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        mProgressBar = (ProgressBar) findViewById(R.id.deliverIbd_loading_bottom_progressBar);
        mProgressBarBottom = (ProgressBar) findViewById(R.id.deliveredIbd_loading_bottom_progressBar);

        txtDFromDate = findViewById(R.id.delivered_FDate);
        txtDToDate = findViewById(R.id.delivered_ToDate);

        // Registered before the first request so the response callbacks reach this activity.
        DeliveredIBDStatusManager.getInstance().registerLoginListener(this);

        View view = findViewById(R.id.view);
        View view2 = findViewById(R.id.view1);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        appPreference = new AppPreference(this);

        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        FranType = appPreference.getFranType();

        // Date range from the launching intent. It is reused for every page request and passed on
        // to the details screen.
        edtTDate =  getIntent().getStringExtra("edtTDate");
        edtFDate =  getIntent().getStringExtra("edtFDate");

        rclView = (RecyclerView) findViewById(R.id.listView);
        listView2 = (ListView)findViewById(R.id.listView2);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Products Delivered to IBD");


        // Requests page 1. The result arrives later through one of the listener callbacks.
        DeliveredIBDStatusManager.getInstance().sendRepurchaseRequest(this,new DeliveredIBDRequestPojo(loginName, sesId, edtFDate, edtTDate, pageNum), FranType);

        toggleProgress(true);

        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rclView.setLayoutManager(mLayoutManager);

        rclView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                Log.e(TAG, "onScrolled before 1 - : " + pageNum);
                // Load the next page once the end of the list is reached and no filter is active
                if (!isLoading) {
                        // postionFlag is false while a search filter is applied, so paging only
                        // runs over the unfiltered list.
                        if (postionFlag) {
                            // Example: 10 items loaded, 6 visible and the first visible at 4 give
                            // 6 + 4 = 10 >= 10, so the end is reached.
                            // findFirstVisibleItemPosition returns -1 when nothing is visible, and
                            // the >= 0 check excludes that case.
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && pageNum <= mTotalPageCount) {

                                // pageNum already points at the next page because
                                // onRepurchaseResponseReceived advanced it.
                                // toggleProgressBottom(true) sets isLoading, so later scroll
                                // events do nothing until that response arrives.
                                DeliveredIBDStatusManager.getInstance().sendRepurchaseRequest(DeliveredIBDActivityDetail.this, new DeliveredIBDRequestPojo(loginName, sesId, edtFDate, edtTDate, pageNum), FranType);
                                toggleProgressBottom(true);
                                Log.e(TAG, "onScrolled after 2  -: " + pageNum);
                            }
                        }
                    }
                }
        });

        mtxt_req_not_process_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_req_not_process.setVisibility(View.VISIBLE);
                layout_req_process.setVisibility(View.GONE);
                // Switches the search to listView2 and clears the search text left over from the
                // other list.
                flag = 2;
                searchView.setQuery("", false);
            }
        });

        mtxt_req_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_req_process.setVisibility(View.VISIBLE);
                layout_req_not_process.setVisibility(View.GONE);
                flag = 1;
                searchView.setQuery("", false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_items, menu);
        MenuItem item = menu.findItem(R.id.menu_items);
        // searchView is assigned only here, and the header click handlers call setQuery on it.
        searchView = (androidx.appcompat.widget.SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.IbdId));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Filters the list chosen by flag with a case-insensitive substring match: IBD ids in
     * mDeliveredInvoice for flag 1, requested-from values in mDeliveredInvoice2 for flag 2.
     * Matches go into a new list that is handed to the adapter's setFilter, so the full lists stay
     * whole. Example: typing AB12 becomes ab12 and keeps an invoice whose id is XAB123.
     */
    @Override
    public boolean onQueryTextChange(String text) {
        Log.e(TAG, "onQueryTextChange: onQueryTextChange" );
        if (flag == 1) {
            Log.e(TAG, "onQueryTextChange: rclView" );
            text = text.toLowerCase();
            newList = new ArrayList<>();
            for (Invoice invoice : mDeliveredInvoice) {
                String invoiceId = invoice.getIbdId().toLowerCase();
                if (invoiceId.contains(text)) {
                    newList.add(invoice);
                }
                // Turns scroll paging off while a filter is shown. It is switched back on below
                // only when the text is empty.
                postionFlag = false;
            }
            if (newList.size() == 0) {
                Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();
            }
            if (detailsAdapter != null) {
                detailsAdapter.setFilter(newList);
            }

        } else if (flag == 2) {
            text = text.toLowerCase();
            ArrayList<Invoice2> newList2 = new ArrayList<>();

            for (Invoice2 invoice2 : mDeliveredInvoice2) {
                String requestedFrom = invoice2.getReqFromSubFran2().toLowerCase();
                if (requestedFrom.contains(text)) {
                    newList2.add(invoice2);
                }
            }
            if (newList2.size() == 0) {
                Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();
            }
            if (detailsAdapter2 != null) {
                detailsAdapter2.setFilter(newList2);
            }
            postionFlag = false;

        } else {
            Toast.makeText(getApplicationContext(), "select list first ", Toast.LENGTH_LONG).show();
        }

        // An empty query matches every entry. This block also rebuilds the recycler adapter over
        // the full mDeliveredInvoice and turns scroll paging back on.
        if (text.length() == 0) {
            postionFlag = true;
            detailsAdapter = new DeliveredIbdRecyclerAdapter(this,  mDeliveredInvoice, this);
            rclView.setAdapter(detailsAdapter);
            detailsAdapter.notifyDataSetChanged();
        }

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView; filtering happens as the text
        // changes.
        return false;
    }


    /**
     * Runs once the manager holds a page. It hides both spinners, which clears isLoading, reads
     * the response from the manager, appends both invoice lists, shows the two headers and stores
     * the page count.
     */
    @Override
    public void onRepurchaseResponseReceived() {
        toggleProgress(false);
        toggleProgressBottom(false);

        deliveredIBDResponsePojo = DeliveredIBDStatusManager.getInstance().getRepurchaseResponsePojo();

        // Appends rather than replaces, so both lists hold every page loaded so far.
        mDeliveredInvoice.addAll(deliveredIBDResponsePojo.getInvoices());
        mDeliveredInvoice2.addAll(deliveredIBDResponsePojo.getInvoices2());

        getStatusDetails();

        mTotalPageCount = deliveredIBDResponsePojo.getPageCount();

        // Page 1 attaches the adapters. Later pages only notify, because the adapters already wrap
        // mDeliveredInvoice and mDeliveredInvoice2.
        if (pageNum == 1) {
            detailsAdapter = new DeliveredIbdRecyclerAdapter(this, mDeliveredInvoice, this);
            rclView.setAdapter(detailsAdapter);
            detailsAdapter2 = new DeliveredIBDDetailsAdapter2(this, mDeliveredInvoice2);
            listView2.setAdapter(detailsAdapter2);
        } else {
            detailsAdapter.notifyDataSetChanged();
            detailsAdapter2.notifyDataSetChanged();
        }

        // Example with a page count of 3: page 1 moves pageNum to 2, page 2 moves it to 3 and page
        // 3 moves it to 4. The scroll check then fails because 4 > 3, so no more requests are
        // sent.
        if (mTotalPageCount >= pageNum) {
            pageNum = pageNum + 1;
            Log.e(TAG, "less than pagenum: " + pageNum);
        }

    }

    /**
     * Puts Head1 and Head2 from the latest response into the from and to date fields. Each page
     * overwrites them.
     */
    private void getStatusDetails(){

        txtDFromDate.setText(deliveredIBDResponsePojo.getHead1());
        txtDToDate.setText(deliveredIBDResponsePojo.getHead2());
    }

    /**
     * Shows the server's reason, or a generic message when the reason is null, then closes the
     * screen.
     */
    @Override
    public void onRepurchaseResponseFailed() {
        toggleProgress(false);
        deliveredIBDResponsePojo = DeliveredIBDStatusManager.getInstance().getRepurchaseResponsePojo();
        if (deliveredIBDResponsePojo.getReason() == null)
            Utility.showMessage(this, "Please try later");
        else
            Utility.showMessage(this, " " + deliveredIBDResponsePojo.getReason());
        Log.i(TAG, "onRepurchaseResponseFailed");
        finish();
    }

    /**
     * Hands off to Utility.LoginRedirect. Unlike the failure callbacks, it does not call finish
     * here.
     */
    @Override
    public void onSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponse");
        Utility.LoginRedirect(this);

    }

    /**
     * Chooses the message by whether Utility.isInternet reports a connection, then closes the
     * screen.
     */
    @Override
    public void onRepurchaseErrorresponse() {
        toggleProgress(false);
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }

    /**
     * Shows or hides the main spinner and tints it with progressbarcolor each time it is shown.
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor),
                    PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Also sets isLoading, so showing the bottom spinner and blocking further page requests always
     * happen together.
     */
    private void toggleProgressBottom(boolean toggle) {
        if (toggle) {
            isLoading = true;
            mProgressBarBottom.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor),
                    PorterDuff.Mode.MULTIPLY);
            mProgressBarBottom.setVisibility(View.VISIBLE);
        } else {
            isLoading = false;
            mProgressBarBottom.setVisibility(View.GONE);
        }
    }


    /**
     * True while no search filter is applied; it gates scroll paging in onScrolled.
     * onQueryTextChange sets it false and sets it back to true when the query is empty.
     */
    boolean postionFlag = true;

    /**
     * Opens DeliveredIBDStatusDetailsActivity for the tapped invoice, passing its invoice number,
     * the same date range and a Cnfrmflag of Y.
     */
    @Override
    public void onclickItemDeliveredId(int position, Invoice  invoice) {
        Intent intent = new Intent(DeliveredIBDActivityDetail.this, DeliveredIBDStatusDetailsActivity.class);
        intent.putExtra("REPURCHASE_INVID", invoice.getInvoice());
        intent.putExtra("edtTDate", edtTDate);
        intent.putExtra("edtFDate", edtFDate);
        intent.putExtra("Cnfrmflag", "Y");
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Deregisters from the manager, pairing with the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        DeliveredIBDStatusManager.getInstance().deregisterLoginListener();
        super.onDestroy();
    }
}
