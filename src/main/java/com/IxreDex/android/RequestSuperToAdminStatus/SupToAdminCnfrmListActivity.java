/*
 * Shows the confirmed ("Y") product requests to admin as an endlessly scrolling list and opens a
 * detail screen when a row is tapped. The activity registers itself with the
 * SuperToAdminStatus_Manager singleton, sends the page 1 request with the date range taken from
 * its intent, and then waits for one of the four listener callbacks. Each successful response
 * appends that page's invoices to one shared list and advances pageNum. The scroll listener asks
 * for the next page once the last row is visible. The isLoading, pageNum and mTotalPageCount
 * fields together stop duplicate requests and stop requests past the last page.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.util.ArrayList;

/**
 * Acts as the manager's response listener and as the adapter's row click listener, so both network
 * results and taps come back to this one instance.
 */
public class SupToAdminCnfrmListActivity extends AppCompatActivity implements SuperToAdminStatusResponseListener, OnItemClickCnfrm {


    private ImageView BackButton;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;

    /**
     * The two dates come from the launching intent, and the login name and session id come from
     * AppPreference. All four are reused unchanged in every page request and passed on to the
     * detail screen.
     */
    private String loginName, sesId,edtTDate,edtFDate;
    private AppPreference appPreference;
    private RecyclerView mRecyclerVeiw;
    private SuperToAdminList_Confirmed_Recycler_Adapter mSuperToAdminList_Confirmed_Recycler_Adapter;
    private ProgressBar mProgressBarBottom;
    /**
     * True only while a follow-up page request is in flight. It is set and cleared only through
     * toggleProgressBottom, and it gates the scroll listener.
     */
    private boolean isLoading;
    private static final String TAG = SupToAdminNotConfrmListActivity.class.getSimpleName();
    /**
     * Stays 0 until the first response arrives, so the scroll check pageNum <= mTotalPageCount
     * cannot fire before page 1 has loaded.
     */
    private int mTotalPageCount;
    /**
     * The page number the next request will ask for. It is advanced only after a response, not
     * when a request is sent.
     */
    private int pageNum = 1;
    /**
     * Every page's invoices pile up here. The adapter is built on this same list, so later pages
     * appear after a notifyDataSetChanged call without a new adapter.
     */
    private ArrayList<Invoice> mInvoices;
    private SuperToAdminStatusResponsePojo mSuperToAdminStatusResponsePojo;
    private LinearLayoutManager mLinearLayoutManager;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertoadmincnfrmlist_act);

        this.overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);

        mRecyclerVeiw = (RecyclerView) findViewById(R.id.recyclerview_id_super_to_admin);
        mInvoices = new ArrayList<>();

        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerVeiw.setLayoutManager(mLinearLayoutManager);


        mProgressBar = (ProgressBar) findViewById(R.id.supertoadmin_notcnfrm_progressBar);
        mProgressBarBottom = (ProgressBar) findViewById(R.id.admin_status_loading_bottom_progressBar);

        toolbar = (Toolbar) findViewById(R.id.toolbar_supadmcnfm);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        Intent intent=getIntent();
        edtTDate = intent.getStringExtra("edtTDate");
        edtFDate = intent.getStringExtra("edtFDate");

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText((CharSequence) "Product Request to Admin Status");

        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();

        // The listener is registered before the request is sent, so that the callback for page 1
        // can reach this activity.
        SuperToAdminStatus_Manager.getInstance().registerSuperToAdminStatusListener(this);
        // The "Y" argument selects the confirmed list, and pageNum is still 1 here.
        SuperToAdminStatus_Manager.getInstance().sendSuperToAdminStatusRequest(this,new SuperToAdminStatusRequestPojo(loginName,sesId,edtFDate, edtTDate, pageNum, "Y"));
        // The first load uses the centre bar, not the bottom one, so isLoading stays false; the
        // zero page count is what holds back scroll requests at this point.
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
                int pastvisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                Log.e(TAG, "onScrolled before 1 - : " + pageNum);

                // The last row is on screen when first-visible position plus visible count reaches
                // the item count. For example, with 10 items, first visible 6 and 4 children, 6 +
                // 4 = 10 >= 10 triggers a load.
                if (!isLoading && (visibleItemCount + pastvisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition gives -1 when no row is laid out, so the first
                    // check skips an empty list. The second check stops once pageNum has gone past
                    // the page count.
                    if (pastvisibleItems >= 0 && pageNum <= mTotalPageCount) {
                        SuperToAdminStatus_Manager.getInstance().sendSuperToAdminStatusRequest(SupToAdminCnfrmListActivity.this, new SuperToAdminStatusRequestPojo(loginName,sesId, edtFDate, edtTDate, pageNum, "Y"));
                        // Setting isLoading here makes further scroll events ignore the end of the
                        // list until this page's response clears it.
                        toggleProgressBottom(true);
                        Log.e(TAG, "onScrolled after 2  -: " + pageNum);
                    }
                }
            }
        });

    }

    @Override
    public void onSuperToAdminStatusResponseReceived(SuperToAdminStatusResponsePojo response) {
        toggleProgress(false);
        // Clearing the bottom bar also resets isLoading, which allows the next scroll-triggered
        // request.
        toggleProgressBottom(false);

        // The data is read back from the manager's stored response rather than from the response
        // parameter.
        mSuperToAdminStatusResponsePojo = SuperToAdminStatus_Manager.getInstance().getSuperToAdminStatusResponsePojo();

        mInvoices.addAll(mSuperToAdminStatusResponsePojo.getInvoices());
        mTotalPageCount = mSuperToAdminStatusResponsePojo.getPageCount();

        if (pageNum == 1) {
            // On the first page, a first invoice whose Pd_Dt is "0" is taken to mean there are no
            // records: the screen shows a toast and closes instead of building the adapter.
            if (mInvoices.get(0).getPd_Dt().equals("0")) {
                Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_LONG).show();
                SupToAdminCnfrmListActivity.this.finish();
            } else {
                mSuperToAdminList_Confirmed_Recycler_Adapter = new SuperToAdminList_Confirmed_Recycler_Adapter(SupToAdminCnfrmListActivity.this, mInvoices, this);
                mRecyclerVeiw.setAdapter(mSuperToAdminList_Confirmed_Recycler_Adapter);
            }
        } else {
            // Later pages reuse the adapter made for page 1 and only refresh it.
            mSuperToAdminList_Confirmed_Recycler_Adapter.notifyDataSetChanged();
        }
        // The counter advances while it has not yet passed the page count. With 3 pages, the
        // responses move pageNum from 1 to 2, 2 to 3 and 3 to 4, and then 4 <= 3 fails in the
        // scroll listener, so loading ends.
        if (mTotalPageCount >= pageNum) {
            ++pageNum;
            Log.e(TAG,"less than pagenum: " + pageNum );
        }
    }

    @Override
    public void onSuperToAdminStatusResponseFailed() {
        toggleProgress(false);
        mSuperToAdminStatusResponsePojo = SuperToAdminStatus_Manager.getInstance().getSuperToAdminStatusResponsePojo();
        // A reason from the stored response is shown when present; otherwise a generic retry
        // message is shown. Either way the screen then closes.
        if (mSuperToAdminStatusResponsePojo.getReason() == null) {
            Utility.showMessage(this, "Please try later");
        } else {
            Utility.showMessage(this, " " + mSuperToAdminStatusResponsePojo.getReason());
        }
        Log.i(TAG, "onRepurchaseResponseFailed");
        finish();
    }

    @Override
    public void onSuperToAdminStatusSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponse");
        // A session timeout sends the user to login and does not finish this activity here.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onSuperToAdminStatusErrorresponse() {
        toggleProgress(false);
        // Utility.isInternet decides whether the error is reported as a connectivity problem or as
        // a generic retry message.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    /**
     * Controls only the full-screen bar used for the first page, tinting it with the app's
     * progress colour before showing it.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter((getResources().getColor(R.color.progressbarcolor)), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Controls the footer bar used for follow-up pages and keeps isLoading in step with its
     * visibility.
     */
    private void toggleProgressBottom(boolean show) {
        if (show) {
            isLoading = true;
            mProgressBarBottom.getIndeterminateDrawable().setColorFilter((getResources().getColor(R.color.progressbarcolor)), PorterDuff.Mode.MULTIPLY);
            mProgressBarBottom.setVisibility(View.VISIBLE);
        } else {
            isLoading = false;
            mProgressBarBottom.setVisibility(View.GONE);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    @Override
    public void onclickItem(int _position, Invoice invoice) {
        Intent detailsIntent = new Intent(SupToAdminCnfrmListActivity.this, SuperToAdminStatusDetailActivity.class);

        detailsIntent.putExtra("REPURCHASE_INVID", invoice.getSrNo());
        detailsIntent.putExtra("edtTDate", edtTDate);
        detailsIntent.putExtra("edtFDate", edtFDate);
        detailsIntent.putExtra("Cnfrmflag", "Y");
        startActivity(detailsIntent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    protected void onDestroy() {
        // Detaches from the manager singleton before the activity is torn down.
        SuperToAdminStatus_Manager.getInstance().deregisterLoginListener();
        super.onDestroy();
    }
}
