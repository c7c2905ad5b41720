/*
 * Lists unconfirmed product requests (Invoice2 records) page by page for the date range from the
 * launching Intent, and a tapped row opens the detail screen with Cnfrmflag N. The
 * RepurchaseManager singleton holds both the listener registration and the latest response.
 * onCreate registers and asks for page 1, the response callbacks read getInvoices2 from the
 * manager and append them to mInvoices, and onDestroy deregisters. Reaching the bottom of the list
 * requests pageNum while isLoading is false, and the search box filters the loaded rows by the
 * Invoice2 sub-franchise field.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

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

public class SupToSubNotCnfrmListActivity extends AppCompatActivity implements OnItemClick, SearchView.OnQueryTextListener, RepurchaseResponseListener, OnItemClickNotCnfrm {

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private static final String TAG = SupToSubCnfrmListActivity.class.getSimpleName();

    private RecyclerView mRecyclerVeiw;
    private SearchView searchView;
    /**
     * All Invoice2 rows loaded so far; pages are appended here and never cleared.
     */
    private ArrayList<Invoice2> mInvoices;
    /**
     * Matches for the current query, rebuilt on each change.
     */
    private ArrayList<Invoice2> newList;
    private RecyclerviewRepurchaseDetailsNotConfirmedAdapter mRecyclerviewRepurchaseDetailsNotConfirmedAdapter;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private String edtFDate, edtTDate, loginName, sesId;
    private AppPreference appPreference;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Next page number to send; only onRepurchaseResponseReceived increments it.
     */
    private int pageNum = 1;
    private ProgressBar mProgressBar, mProgressBarBottom;
    private String FranType;
    /**
     * Last page count reported by the server; it caps which pages the scroll listener may request.
     */
    private int mTotalPageCount;
    /**
     * Guards against a second next-page request; set and cleared together with the bottom spinner.
     */
    private boolean isLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate: supssddfhfgggg" );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertoadmincnfrmlist_act);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mRecyclerVeiw = findViewById(R.id.recyclerview_id_super_to_admin);
        mInvoices = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerVeiw.setLayoutManager(mLinearLayoutManager);

        mProgressBar = findViewById(R.id.supertoadmin_notcnfrm_progressBar);
        mProgressBarBottom = findViewById(R.id.admin_status_loading_bottom_progressBar);


        toolbar = findViewById(R.id.toolbar_supadmcnfm);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // Toolbar will now take on default Action Bar characteristics
        setSupportActionBar(toolbar);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

            }
        });

        // The date range is passed through to every page request and to the detail screen.
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Req. Not Confirm");
        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        FranType = appPreference.getFranType();

        Log.e(TAG, "onCreate: checkkkkkkkkkkkkkkkkkkk" );
        // The activity becomes the manager's listener before page 1 is requested, and stays so
        // until onDestroy.
        RepurchaseManager.getInstance().registerLoginListener(this); // Set this activity as listener
        RepurchaseManager.getInstance().sendRepurchaseRequest(this, new RepurchaseRequestPojo(loginName, sesId, edtFDate, edtTDate, pageNum), FranType);
        // The first page shows the centre spinner, while later pages use the bottom spinner.
        toggleProgress(true);

        mRecyclerVeiw.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the first visible position plus the visible child count reaches the total,
                // the end is reached. For example, with 20 items, first visible 15 and 5 visible,
                // 15 + 5 >= 20 and the next page is requested.
                int visibleItemCount = mLinearLayoutManager.getChildCount();
                int totalItemCount = mLinearLayoutManager.getItemCount();
                int pastVisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();


                Log.e(TAG,"onScrolled before 1 - : "+pageNum);
                if (!isLoading) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount)
                    {
                        // A value of -1 from findFirstVisibleItemPosition means no rows are laid
                        // out, and nothing is requested.
                        if (pastVisibleItems >= 0) {

                            // With a page count of 2, page 2 is requested while pageNum is 2;
                            // after that response pageNum is 3 and requests stop.
                            if (pageNum <= mTotalPageCount) {
                                RepurchaseManager.getInstance().sendRepurchaseRequest(SupToSubNotCnfrmListActivity.this,
                                        new RepurchaseRequestPojo(loginName, sesId, edtFDate, edtTDate, pageNum), FranType);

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
     * Controls only the centre spinner shown during the first load.
     */
    private void toggleProgress(boolean show)
    {
        if (show)
        {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Showing the bottom spinner also marks a request in flight, and hiding it clears that mark.
     */
    private void toggleProgressBottom(boolean show)
    {
        if (show)
        {
            isLoading = true;
            mProgressBarBottom.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBarBottom.setVisibility(View.VISIBLE);
        } else {
            isLoading = false;
            mProgressBarBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClickItem(int position, Invoice invoice) {
    }

    @Override
    public void onClickItemNotCnfrm(int position, Invoice2 invoice) {
        // Opens the detail screen for a tapped unconfirmed request, passing its serial number, the
        // date range and Cnfrmflag N.
        Intent intent = new Intent(SupToSubNotCnfrmListActivity.this,RepurchaseStatusDetailsActivity.class);
        intent.putExtra("REPURCHASE_INVID",invoice.getSrNo2());
        intent.putExtra("edtTDate", edtTDate);
        intent.putExtra("edtFDate", edtFDate);
        intent.putExtra("Cnfrmflag", "N");
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onRepurchaseResponseReceived() {
        // Hiding both spinners also clears isLoading, which lets the next scroll request another
        // page.
        toggleProgress(false);
        toggleProgressBottom(false);

        repurchaseResponsePojo = RepurchaseManager.getInstance().getRepurchaseResponsePojo();
        // The new page comes from the shared response held by the manager and is appended after
        // the rows already loaded.
        mInvoices.addAll(repurchaseResponsePojo.getInvoices2());

        mTotalPageCount = repurchaseResponsePojo.getPageCount();
        if (pageNum == 1) {
            // On page 1, a first row whose purchase date is "0" means no records: a toast is shown
            // and the activity closes without an adapter.
            if(mInvoices.get(0).getPur_Dt2().equals("0")) {
                Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_LONG).show();
                finish();

            } else {

                mRecyclerviewRepurchaseDetailsNotConfirmedAdapter = new RecyclerviewRepurchaseDetailsNotConfirmedAdapter(this, mInvoices, this);
                mRecyclerVeiw.setAdapter(mRecyclerviewRepurchaseDetailsNotConfirmedAdapter);
            }
        } else {
            // From page 2 on, the adapter created for page 1 over mInvoices is only notified of
            // the change.
            mRecyclerviewRepurchaseDetailsNotConfirmedAdapter.notifyDataSetChanged();
        }
        // Increments only while pageNum is within the page count. For example, with a count of 1,
        // page 1 moves pageNum to 2, and the scroll check 2 <= 1 then fails.
        if (mTotalPageCount >= pageNum) {
            pageNum ++;
            Log.e(TAG,"less than pagenum: "+pageNum);
        }


    }

    @Override
    public void onRepurchaseResponseFailed() {
        toggleProgress(false);
        toggleProgressBottom(false);

        // The reason is read from the manager's response; when it is null a generic retry message
        // is shown instead.
        repurchaseResponsePojo = RepurchaseManager.getInstance().getRepurchaseResponsePojo();
        if (repurchaseResponsePojo.getReason()==null)
        {Utility.showMessage(this,"Please try later");}
        else
        {Utility.showMessage(this," "+repurchaseResponsePojo.getReason());}
        Log.i(TAG,"onRepurchaseResponseFailed");

    }

    @Override
    public void onSessionOutResponse() {
        toggleProgress(false);

        Log.i(TAG,"onSessionOutResponse");
        // An expired session hides the spinner and redirects to login through Utility.
        Utility.LoginRedirect(this);}

    @Override
    public void onRepurchaseErrorresponse() {
        // Shows a connectivity-dependent message from Utility.isInternet, then closes the screen.
        toggleProgress(false);

        if(Utility.isInternet(this)){
            Utility.showMessage(this,"please try later");}
        else{
            Utility.showMessage(this,"No Internet Access");}
        finish();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        Log.e(TAG, "onQueryTextChange: onQueryTextChange" );
        Log.e(TAG, "onQueryTextChange: listView" );
        // Lower-casing both sides makes the substring match case-insensitive, so "ab" matches
        // "AB-07". An empty query keeps every row.
        String filterText = newText.toLowerCase();

        newList = new ArrayList<>();
        for (Invoice2 i : mInvoices){
            String data = i.getReqFromSubFran2().toLowerCase();
            if (data.contains(filterText))
            {
                newList.add(i);
            }
        }
        if(newList.size()==0)
            Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_SHORT).show();

        // Before the first page arrives there is no adapter, so the filter result is not shown.
        if (mRecyclerviewRepurchaseDetailsNotConfirmedAdapter != null)
            mRecyclerviewRepurchaseDetailsNotConfirmedAdapter.setFilter(newList);

        // Clearing the query rebuilds the adapter over all of mInvoices, bringing back every
        // loaded row.
        if(filterText.length()==0)
        {
            mRecyclerviewRepurchaseDetailsNotConfirmedAdapter = new RecyclerviewRepurchaseDetailsNotConfirmedAdapter(this, mInvoices, this);
            mRecyclerVeiw.setAdapter(mRecyclerviewRepurchaseDetailsNotConfirmedAdapter);
            mRecyclerviewRepurchaseDetailsNotConfirmedAdapter.notifyDataSetChanged();
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_items, menu);
        MenuItem item = menu.findItem(R.id.menu_items);
        // Attaches this activity as the query listener, so each edit runs onQueryTextChange.
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.search));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Deregisters from the manager, undoing the registration made in onCreate.
        RepurchaseManager.getInstance().deregisterLoginListener();
        super.onDestroy();
    }
}
