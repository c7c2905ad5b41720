/*
 * Shows invoice records for the date range passed in the launching intent, loaded page by page
 * from SoldIBDStatusManager, which calls back through SoldIBDResponseListener. onCreate registers
 * this activity as the listener and requests page 1. Each response appends rows to mInvoiceSold
 * (shown in the RecyclerView) and mSoldInvoice2 (shown in the ListView), builds both adapters on
 * the first page and only notifies them afterwards, then advances pageNum. Scrolling to the end of
 * the RecyclerView requests further pages until the reported page count is passed. Two tab texts
 * switch which list is visible and which one the toolbar SearchView filters by IbdId, and tapping
 * a row opens SoldIBDStatusDetailsActivity.
 */
package com.IxreDex.android.SolIBDStatus;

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

public class SoldIBDDetailActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,onItemSoldClick,SoldIBDResponseListener {
    private static final String TAG = SoldIBDDetailActivity.class.getSimpleName();
    private Toolbar toolbar;
    private TextView mtxt_req_process,mtxt_req_not_process_id;
    private LinearLayout layout_req_not_process,layout_req_process;
    private AppPreference appPreference;
    private String loginName;
    private String sesId;
    private String edtFDate;
    private String edtTDate;
    @SuppressWarnings("unused")
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private LinearLayoutManager mLayoutManager;
    private String FranType;
    private ListView listView2;
    private SearchView searchView;
    private TextView txFromDate_sup_status,txtToDate_sup_status;

    private SoldIBDResponsePojo soldIBDResponsePojo;

    private ProgressBar mProgressBar,mProgressBarBottom;

    /**
     * Which list the search box filters: 1 for the RecyclerView under layout_req_process, 2 for
     * the ListView under layout_req_not_process; the tab click handlers set it.
     */
    private int flag=1;
    /**
     * Enables scroll paging; cleared while a search filter is applied, so scrolling a filtered
     * list does not fetch pages, and set again when the query becomes empty.
     */
    boolean postionFlag = true;
    private RecyclerView rclView;

    private ArrayList<InvoiceSold> newList;

    private SoldIBDRecyclerAdapter soldRecyclerAdapter;

    /**
     * Next page to request; starts at 1 and is advanced in onSoldResponseReceived.
     */
    private int pageNum = 1;

    /**
     * Page count from the last response; the scroll listener stops requesting once pageNum exceeds
     * it.
     */
    private int mTotalPageCount;
    /**
     * Full, unfiltered lists; the adapters share them from page 1 onward, every response appends
     * to them, and searches filter from them.
     */
    private ArrayList<InvoiceSold> mInvoiceSold;
    private ArrayList<SoldInvoice2> mSoldInvoice2;
    private SoldIBDDetailsAdapter2 soldDetailsAdapter2;

    /**
     * True between a scroll-triggered request and its response (set through toggleProgressBottom),
     * so repeated scroll events do not send the same page twice.
     */
    private boolean isLoading;

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onclickItemSoldId(int position, InvoiceSold instance) {
        Intent intent = new Intent(SoldIBDDetailActivity.this, SoldIBDStatusDetailsActivity.class);
        Log.e(TAG, "onclickItemSoldId: "+instance.toString());
        intent.putExtra("invoiceSold",instance.getInvoice());
        intent.putExtra("edtTDate", edtTDate);
        intent.putExtra("edtFDate", edtFDate);
        intent.putExtra("Cnfrmflag","Y");

        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sold_ibd_act_lay);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mInvoiceSold = new ArrayList<>();
        mSoldInvoice2 = new ArrayList<>();
        toolbar = (Toolbar) findViewById(R.id.toolbar_sold1);
        mtxt_req_process = (TextView) findViewById(R.id.sold_txt_req_process_id);
        mtxt_req_not_process_id = (TextView) findViewById(R.id.sold_txt_req_not_process_id);
        layout_req_not_process = (LinearLayout) findViewById(R.id.sold_layout_req_not_process_id);
        layout_req_process = (LinearLayout) findViewById(R.id.sold_layout_req_process_id);
        setSupportActionBar(toolbar);
        BackButton	= (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        mProgressBar = (ProgressBar) findViewById(R.id.sold_deliverIbd_loading_bottom_progressBar);
        mProgressBarBottom = (ProgressBar) findViewById(R.id.sold_Ibd_loading_bottom_progressBar);
        txFromDate_sup_status=(TextView)findViewById(R.id.sold_FDate);
        txtToDate_sup_status= (TextView) findViewById(R.id.sold_ToDate);
        /* Register Event Listener */
        SoldIBDStatusManager.getInstance().registerLoginListener(this);

        View view= (View)findViewById(R.id.sold_view);
        View view1= (View)findViewById(R.id.sold_view1);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
            }
        });
        // Login name, session id and fran type come from stored preferences and go into every page
        // request.
        appPreference	=	 new AppPreference(SoldIBDDetailActivity.this);
        loginName=	 appPreference.getUserName();
        sesId=		 appPreference.getUserSessionId();
        FranType	=	appPreference.getFranType();
        // Both dates come from the launching intent and are forwarded to each request and to the
        // details screen.
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate =getIntent().getStringExtra("edtFDate");


        rclView = (RecyclerView) findViewById(R.id.sold_listView);
        listView2=(ListView) findViewById(R.id.sold_listView2);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Sold to IBD");
        // Page 1 is requested before the layout manager and scroll listener exist; the answer
        // arrives later in onSoldResponseReceived, which creates the adapters.
        SoldIBDStatusManager.getInstance().sendSoldRepurchaseRequest(SoldIBDDetailActivity.this,
                new SoldIBDRequestPojo(loginName,sesId,edtFDate,edtTDate,pageNum),FranType);

        // Full spinner for the first page; each of the four response callbacks hides it.
        toggleProgress(true);

        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rclView.setLayoutManager(mLayoutManager);

        rclView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                final int visibleItemCount = mLayoutManager.getChildCount();
                final int totalItemCount = mLayoutManager.getItemCount();
                final int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                Log.e(TAG, "onScrolled before 1 - : "+pageNum );
                // Fires when the last item is on screen: e.g. 20 items, 5 visible from position 15
                // gives 5 + 15 >= 20. A first position of -1, meaning nothing is laid out, is
                // excluded.
                if (!isLoading && postionFlag && (visibleItemCount+firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // With a page count of 3: page 1 loads in onCreate and pageNum becomes 2;
                    // scrolling loads page 2 (pageNum 3), then page 3 (pageNum 4); after that 4 <=
                    // 3 fails and no more requests are sent.
                    if (pageNum <= mTotalPageCount) {
                        SoldIBDStatusManager.getInstance().sendSoldRepurchaseRequest(SoldIBDDetailActivity.this,
                                new SoldIBDRequestPojo(loginName,sesId,edtFDate,edtTDate,pageNum),FranType);

                        // Also sets isLoading, which blocks further requests until the response
                        // clears it.
                        toggleProgressBottom(true);

                        Log.e(TAG, "onScrolled after 2  -: "+pageNum );
                    }
                }

            }
        });
        // Shows the second list and makes it the search target, then clears any query; searchView
        // must already have been created in onCreateOptionsMenu.
        mtxt_req_not_process_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_req_not_process.setVisibility(View.VISIBLE);
                layout_req_process.setVisibility(View.GONE);
                flag=2;
                searchView.setQuery("",false);
            }
        });
        // Shows the first list again and makes the RecyclerView the search target.
        mtxt_req_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_req_process.setVisibility(View.VISIBLE);
                layout_req_not_process.setVisibility(View.GONE);
                flag=1;
                searchView.setQuery("",false);
            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
        return;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_items, menu);
        MenuItem searchItems = menu.findItem(R.id.menu_items);

        // The activity receives query changes from this view; the hint names IbdId, the field that
        // searches match against.
        searchView = (SearchView) MenuItemCompat
                .getActionView(searchItems);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // search hint
        searchView.setQueryHint(getString(R.string.IbdId));

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onQueryTextChange(String newText) {
        Log.e(TAG, "onQueryTextChange: onQueryTextChange" );
        // Searching does nothing until the first response has built both adapters.
        if (soldRecyclerAdapter == null || soldDetailsAdapter2 == null) {
            return true;
        }
        if (flag==1){
            Log.e(TAG, "onQueryTextChange: rclView" );
            // Case-insensitive substring match on IbdId, e.g. "ab" matches "XAB12"; an empty query
            // keeps every item.
            newText = newText.toLowerCase();
             newList = new ArrayList<>();
            for (InvoiceSold instance : mInvoiceSold) {
                String TableContent = instance.getIbdId().toLowerCase();
                if (TableContent.contains(newText))
                    newList.add(instance);
                // Paging stays off while a filtered list is shown.
                postionFlag = false;
            }
            if(newList.size()==0){
                Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();
            }
            // setFilter gives the adapter its own copy, so pages appended to mInvoiceSold later
            // reach the screen only once the adapter is rebuilt.
            soldRecyclerAdapter.setFilter(newList);
        }
        else	if(flag==2){

            newText = newText.toLowerCase();

            ArrayList<SoldInvoice2> newList = new ArrayList<>();
            for (SoldInvoice2 instance : mSoldInvoice2) {
                if (instance.getIbdId().toLowerCase().contains(newText))
                    newList.add(instance);
            }

            if(newList.size()==0){
                Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();
            }

            soldDetailsAdapter2.setFilter(newList);
            postionFlag = false;
        }else {
            Toast.makeText(getApplicationContext(), "select list first ", Toast.LENGTH_LONG).show();
        }

        // An empty query turns paging back on and rebinds the RecyclerView to a new adapter over
        // the full mInvoiceSold; the ListView adapter is not reset here.
        if(newText.length()==0){
            postionFlag = true;

            soldRecyclerAdapter = new SoldIBDRecyclerAdapter(SoldIBDDetailActivity.this, mInvoiceSold,this);
            rclView.setAdapter(soldRecyclerAdapter);
            soldRecyclerAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public void onSoldResponseReceived() {
        // Hides both spinners; the bottom one also clears isLoading so the next page can be
        // requested.
        toggleProgress(false);
        toggleProgressBottom(false);
        // The manager holds the latest response; its rows are appended, so both lists accumulate
        // across pages.
        soldIBDResponsePojo = SoldIBDStatusManager.getInstance().getSoldResponsePojo();
        mInvoiceSold.addAll(soldIBDResponsePojo.getInvoices());
        mSoldInvoice2.addAll(soldIBDResponsePojo.getInvoices2());
        getStatusDetails();
        mTotalPageCount = soldIBDResponsePojo.getPageCount();
        // On page 1 the adapters are created around the shared lists; later pages only notify,
        // because the adapters already reference those lists.
        if(pageNum == 1){

            Log.e(TAG, "onQueryTextChange: "+ mInvoiceSold.toString());
            soldRecyclerAdapter = new SoldIBDRecyclerAdapter(SoldIBDDetailActivity.this, mInvoiceSold,this);
            rclView.setAdapter(soldRecyclerAdapter);
            soldDetailsAdapter2 = new SoldIBDDetailsAdapter2(SoldIBDDetailActivity.this, mSoldInvoice2);
            listView2.setAdapter(soldDetailsAdapter2);
        }else {
            soldRecyclerAdapter.notifyDataSetChanged();
            soldDetailsAdapter2.notifyDataSetChanged();
        }

        // Advances only while pageNum has not passed the page count, e.g. count 2: pageNum goes 1
        // to 2 to 3 and then stays at 3.
        if(mTotalPageCount >= pageNum ){
            pageNum = pageNum + 1;
            Log.e(TAG, "less than pagenum: "+pageNum );
        }
    }
    /**
     * Header labels show the two heading values from the latest response.
     */
    private void getStatusDetails() {
        txFromDate_sup_status.setText(soldIBDResponsePojo.getHead1());
        txtToDate_sup_status.setText(soldIBDResponsePojo.getHead2());
    }
    @Override
    public void onSoldResponseFailed() {

        toggleProgress(false);
        soldIBDResponsePojo = SoldIBDStatusManager.getInstance().getSoldResponsePojo();

        if(soldIBDResponsePojo.getReason() == null)
            Utility.showMessage(this, "Please try later"+"");
        else
            Utility.showMessage(this," "+soldIBDResponsePojo.getReason());
        Log.i(TAG, "onRepurchaseResponseFailed");
        finish();
    }
    @Override
    public void onSoldSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponse");
        Utility.LoginRedirect(SoldIBDDetailActivity.this);
    }
    @Override
    public void onSoldErrorresponse() {
        toggleProgress(false);

        if(Utility.isInternet(SoldIBDDetailActivity.this))
            Utility.showMessage(SoldIBDDetailActivity.this,"please try later");
        else
            Utility.showMessage(SoldIBDDetailActivity.this,"No Internet Access");

        finish();
    }
    /**
     * Controls only the first-load spinner and leaves isLoading untouched; the bottom spinner's
     * toggle is the one paging relies on.
     */
    private void toggleProgress(boolean show) {
        if(show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
    private void toggleProgressBottom(boolean show) {
        if(show) {
            isLoading = true;
            mProgressBarBottom.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBarBottom.setVisibility(View.VISIBLE);
        } else {
            isLoading = false;
            mProgressBarBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the registration made in onCreate so the shared manager no longer calls back
        // into a destroyed activity.
        SoldIBDStatusManager.getInstance().deregisterLoginListener();
        super.onDestroy();
    }
}
