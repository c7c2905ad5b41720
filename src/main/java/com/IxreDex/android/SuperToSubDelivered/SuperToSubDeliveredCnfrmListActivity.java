/*
 * Shows a paged list of delivered invoices for a date range passed in the launching Intent,
 * loading one page at a time from SuperToSubDeliveredManager and appending it to a RecyclerView.
 * onCreate registers this activity as the manager's listener and requests page 1. The scroll
 * listener asks for the next page once the last row comes into view, and each success callback
 * appends that page to mInvoices and advances pageNum. The callbacks share mInvoices, pageNum,
 * mTotalPageCount and isLoading. A toolbar SearchView filters the loaded rows by franchise ID, and
 * tapping a row opens SuperToSubDeliveredStatusDetailsActivity for that invoice.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.content.Intent;
import android.graphics.PorterDuff;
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

public class SuperToSubDeliveredCnfrmListActivity extends AppCompatActivity implements OnSuperToSubDeliveredItemClick, SuperToSubDeliveredResponseListener,
        OnSuperToSubDeliveredItemClickNotCnfrm, SearchView.OnQueryTextListener {

    private static final String TAG = SuperToSubDeliveredCnfrmListActivity.class.getSimpleName();
    private RecyclerView mRecyclerVeiw;
    private RecyclerviewSuperToSubDeliveredDetailsAdapter mRecyclerviewSuperToSubDeliveredDetailsAdapter;
    private ProgressBar mProgressBar,mProgressBarBottom;
    private SuperToSubDeliveredResponsePojo mSuperToSubDeliveredResponsePojo;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private SearchView searchView;
    private AppPreference appPreference;
    private Toolbar toolbar;
    /**
     * Every row fetched so far, across all pages; each successful response appends to it, and the
     * adapter is built over this same list.
     */
    private ArrayList<Invoices> mInvoices;
    /**
     * Rows matching the current search text, rebuilt from scratch on every query change.
     */
    private ArrayList<Invoices>newList;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * True only while a scroll-triggered page request is outstanding, which stops repeated scroll
     * events from sending the same page again; set and cleared only by toggleProgressBottom.
     */
    private boolean isLoading;
    private String loginName, sesId, FranType;
    /**
     * Date range read from the launching Intent, sent with every page request and passed on to the
     * details screen.
     */
    private String edtFDate, edtTDate;
    /**
     * Next page to request; starts at 1 and is advanced in onSuperToSubDeliveredResponseReceived.
     */
    private int pageNum = 1;
    /**
     * Page count reported by the latest response; paging stops once pageNum goes past it.
     */
    private int mTotalPageCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.supertosubdeliveredcnfrmlist_act);
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        mRecyclerVeiw = (RecyclerView) findViewById(R.id.supertosub_delivered_recyclerview_id_super_to_admin);
        mInvoices = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerVeiw.setLayoutManager(mLinearLayoutManager);
        mProgressBar = findViewById(R.id.supertosub_delivered_notcnfrm_progressBar);
        mProgressBarBottom = findViewById(R.id.supertosub_delivered_status_loading_bottom_progressBar);
        toolbar = (Toolbar) findViewById(R.id.supertosub_delivered_toolbar_supadmcnfm);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        setSupportActionBar(toolbar);


        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });


        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Delivered to Sub Fran.");

        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        FranType = appPreference.getFranType();
        // The activity registers itself before sending the first request, so the manager's
        // response, failure, session-out and error callbacks reach the methods below.
        SuperToSubDeliveredManager.getInstance().registerLoginListener(this);
        SuperToSubDeliveredManager.getInstance().sendSuperToSubDeliveredRequest(this, new SuperToSubDeliveredRequestPojo(loginName, sesId, edtFDate, edtTDate, pageNum), FranType);
        // The full-screen spinner covers the first page; later pages use the bottom spinner
        // instead.
        toggleProgress(true);



        mRecyclerVeiw.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = mLinearLayoutManager.getChildCount();
                int totalItemCount = mLinearLayoutManager.getItemCount();
                int pastVisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();
                Log.e(TAG,"onScrolled before 1 - : "+pageNum);
                if (!isLoading) {
                    // The last row is on screen once the first visible position plus the visible
                    // count reaches the total; e.g. 5 rows visible from position 15 with 20 loaded
                    // gives 20 >= 20, so the next page is fetched.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {

                        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when
                        // no row is laid out, so nothing is requested before the list shows
                        // anything.
                        if (pastVisibleItems >= 0) {

                            // pageNum has already moved past the last loaded page, so this reads
                            // as "pages remain"; with 3 pages it allows requests for pages 2 and 3
                            // and stops once pageNum reaches 4.
                            if (pageNum <= mTotalPageCount) {
                                SuperToSubDeliveredManager.getInstance().sendSuperToSubDeliveredRequest(SuperToSubDeliveredCnfrmListActivity.this, new SuperToSubDeliveredRequestPojo(loginName, sesId, edtFDate, edtTDate, pageNum), FranType);
                                // Sets isLoading, which blocks further requests until a callback
                                // clears it.
                                toggleProgressBottom(true);
                                Log.e(TAG,"onScrolled after 2  -: "+pageNum);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Shows or hides the centre spinner used for the first page, tinting it with the app's
     * progress colour each time it is shown.
     */
    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Works like toggleProgress for the bottom spinner but also drives isLoading, so the scroll
     * listener's guard follows this spinner's visibility.
     */
    private void toggleProgressBottom(boolean showProgress) {
        if (showProgress) {
            isLoading=true;
            mProgressBarBottom.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBarBottom.setVisibility(View.VISIBLE);
        } else {
            isLoading=false;
            mProgressBarBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }


    @Override
    public void onClickItem(int position, Invoices invoices) {

        // Opens the detail screen for the tapped invoice, forwarding its invoice number as
        // InvSrNo, the same date range, and Cnfrmflag set to Y.
        Intent intent = new Intent(this, SuperToSubDeliveredStatusDetailsActivity.class);
        intent.putExtra("InvSrNo", invoices.getInvoice().toString());
        Log.e(TAG, "onClickItem: " + invoices.toString());
        intent.putExtra("edtTDate", edtTDate);
        intent.putExtra("edtFDate", edtFDate);
        intent.putExtra("Cnfrmflag", "Y");
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

    }


    @Override
    public void onSuperToSubDeliveredClickItemNotCnfrm(int position, Invoices2 invoices2) {

    }


    @Override
    public void onSuperToSubDeliveredResponseReceived() {
        // Both spinners are hidden whichever request this answers, and hiding the bottom one
        // clears isLoading so paging can continue.
        toggleProgress(false);
        toggleProgressBottom(false);
        mSuperToSubDeliveredResponsePojo = SuperToSubDeliveredManager.getInstance().getSuperToSubDeliveredResponsePojo();
        // The new page is appended and earlier pages are kept, so the adapter's list grows by one
        // page per response.
        mInvoices.addAll(mSuperToSubDeliveredResponsePojo.getInvoices());
        Log.e(TAG,"onSuperToSubDeliveredResponseReceived: "+mInvoices.toString());
        Log.e(TAG,"onSuperToSubDeliveredResponseReceived: "+mSuperToSubDeliveredResponsePojo.toString());
        mTotalPageCount=mSuperToSubDeliveredResponsePojo.getPageCount();
        // On the first page the adapter is created; if the first row's Bill_No is "0" the response
        // is treated as having no records, so a toast is shown and the screen closes.
        if (pageNum==1) {
                if (mInvoices.get(0).getBill_No().equals("0")) {
                    Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    mRecyclerviewSuperToSubDeliveredDetailsAdapter = new RecyclerviewSuperToSubDeliveredDetailsAdapter(this, mInvoices, this);
                    mRecyclerVeiw.setAdapter(mRecyclerviewSuperToSubDeliveredDetailsAdapter);
                }
        }
        else {
            // Later pages reuse the adapter already set, which shares mInvoices, so a refresh is
            // enough to show the appended rows.
            mRecyclerviewSuperToSubDeliveredDetailsAdapter.notifyDataSetChanged();
        }
        // Advances only while pageNum is within the reported count; e.g. with 2 pages, responses
        // move pageNum 1 to 2 to 3, after which the scroll check pageNum <= 2 fails.
        if (mTotalPageCount>=pageNum) {
            pageNum=pageNum+1;
            Log.e(TAG, "less than pagenum: " + pageNum);
        }
    }

    /**
     * Hides both spinners and shows the response's reason, or a generic message when it has none;
     * the screen stays open with the rows already loaded.
     */
    @Override
    public void onSuperToSubDeliveredResponseFailed() {
        toggleProgress(false);
        toggleProgressBottom(false);
        mSuperToSubDeliveredResponsePojo = SuperToSubDeliveredManager.getInstance().getSuperToSubDeliveredResponsePojo();
        if (mSuperToSubDeliveredResponsePojo.getReason() == null) {
            Utility.showMessage(this, "Please try later");
        } else {
            Utility.showMessage(this, " " +
                    mSuperToSubDeliveredResponsePojo.getReason());
        }

        Log.i(TAG, "onRepurchaseResponseFailed");
    }

    /**
     * Called when the manager reports the session is out; hides the first-page spinner and hands
     * off to Utility.LoginRedirect.
     */
    @Override
    public void onSuperToSubDeliveredSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponse");
        Utility.LoginRedirect(this);
    }

    @Override
    public void onSuperToSubDeliveredErrorresponse() {
        toggleProgress(false);
        // The message depends on whether Utility.isInternet reports a connection; either way the
        // screen closes afterwards.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this,
                    "please try later");
        } else {
            Utility.showMessage(this,
                    "No Internet Access");
        }
        finish();

    }

    /**
     * Inflates the search action and routes its text changes to onQueryTextChange.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_items, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_items);
        searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);

        // Integer.MAX_VALUE lets the expanded SearchView take the whole toolbar width instead of
        // its default cap.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.FranId));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submission to the SearchView's default handling; filtering
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {


        Log.e(TAG, "onQueryTextChange: onQueryTextChange" );
        Log.e(TAG, "onQueryTextChange: listView" );

        // Matching ignores case because both the query and each Fran_id are lowered; e.g. "ab"
        // matches "XAB12" because "xab12" contains it.
        newText = newText.toLowerCase();
        newList=new ArrayList<>();
        for(Invoices invoices:mInvoices){
            String Fran_Id=invoices.getFran_id().toLowerCase();
            if(Fran_Id.contains(newText)){
                newList.add(invoices);
            }
        }
        // The toast appears on each text change that leaves no match.
        if(newList.size()==0) {
            Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();
        }
        if (mRecyclerviewSuperToSubDeliveredDetailsAdapter != null) {
            mRecyclerviewSuperToSubDeliveredDetailsAdapter.setFilter(newList);
        }

        // Clearing the query rebuilds the adapter over the full mInvoices list, so every loaded
        // row shows again.
        if(newText.length()==0){
            mRecyclerviewSuperToSubDeliveredDetailsAdapter= new RecyclerviewSuperToSubDeliveredDetailsAdapter
                    (SuperToSubDeliveredCnfrmListActivity.this,mInvoices, SuperToSubDeliveredCnfrmListActivity.this);
            mRecyclerVeiw.setAdapter(mRecyclerviewSuperToSubDeliveredDetailsAdapter);
            mRecyclerviewSuperToSubDeliveredDetailsAdapter.notifyDataSetChanged();
        }
        return true;
    }

}
