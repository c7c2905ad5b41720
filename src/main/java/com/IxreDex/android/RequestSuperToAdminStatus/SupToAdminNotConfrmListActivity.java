/*
 * Shows the not-confirmed ("N") product requests to admin as a paged, endlessly scrolling list and
 * opens the shared detail screen for a tapped row. On create it reads the date range from its
 * intent and the user and session from AppPreference. It then registers with the
 * SuperToAdminStatus_Manager singleton and requests page 1. Responses come back through the
 * listener callbacks, which append Invoice2 rows to one list and advance the page counter. The
 * scroll listener requests later pages, with isLoading, pageNum and mTotalPageCount deciding when
 * a request may go out. It reuses the confirmed screen's layout and view ids.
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
 * Serves as both the manager's result listener and the not-confirmed adapter's click listener.
 */
public class SupToAdminNotConfrmListActivity extends AppCompatActivity implements SuperToAdminStatusResponseListener, onItemClickNotCnfrm {


    private ImageView BackButton;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    /**
     * These values are fixed after onCreate and are sent unchanged with each page request and with
     * the detail intent.
     */
    private String loginName, sesId,edtTDate,edtFDate;
    private AppPreference appPreference;
    private ProgressBar mProgressBar, mProgressBarBottom;
    private RecyclerView mRecyclerVeiw;
    private SuperToAdminStatusResponsePojo mSuperToAdminStatusResponsePojo;
    /**
     * Created only when page 1 has rows, and then only refreshed for later pages.
     */
    SuperToAdminList_Not_Confirmed_Recycler_Adapter mSuperToAdminList_Not_Confirmed_Recycler_Adapter;



    /**
     * Guards against a second scroll-triggered request while one is outstanding. It is changed
     * only by toggleProgressBottom.
     */
    private boolean isLoading;
    private static final String TAG = SupToAdminNotConfrmListActivity.class.getSimpleName();
    /**
     * Holds 0 until the first response, so scrolling cannot trigger a request before page 1
     * returns.
     */
    private int mTotalPageCount;
    /**
     * The next page to ask for. It starts at 1 and moves forward only in the response callback.
     */
    private int pageNum = 1;

    /**
     * Shared by reference with the adapter, so appended pages show after notifyDataSetChanged.
     */
    private ArrayList<Invoice2> mInvoices;
    private LinearLayoutManager mLinearLayoutManager;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and ids below are the same ones the confirmed list screen uses.
        setContentView(R.layout.supertoadmincnfrmlist_act);

        this.overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);


        mProgressBar = (ProgressBar) findViewById(R.id.supertoadmin_notcnfrm_progressBar);
        mProgressBarBottom = (ProgressBar) findViewById(R.id.admin_status_loading_bottom_progressBar);

        mRecyclerVeiw = (RecyclerView) findViewById(R.id.recyclerview_id_super_to_admin);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerVeiw.setLayoutManager(mLinearLayoutManager);
        mInvoices = new ArrayList<>();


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
        edtTDate = intent.getStringExtra("edtTDate");
        edtFDate = intent.getStringExtra("edtFDate");

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText((CharSequence) "Product Request to Admin Status");

        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();

        // Registration comes first so the page 1 result is delivered to this instance.
        SuperToAdminStatus_Manager.getInstance().registerSuperToAdminStatusListener(this);
        // The "N" argument asks for the not-confirmed list, starting from page 1.
        SuperToAdminStatus_Manager.getInstance().sendSuperToAdminStatusRequest(this,new SuperToAdminStatusRequestPojo(loginName,sesId,edtFDate, edtTDate, pageNum, "N"));
        // Only the centre bar is shown, so isLoading is not set by this first request.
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

                // The load fires when the visible rows reach the end of the data. For example,
                // with 20 items, first visible 15 and 5 on screen, 15 + 5 = 20 meets the total.
                if (!isLoading && (visibleItemCount + pastvisibleItems) >= totalItemCount) {
                    // A first position of -1 means nothing is laid out. Requests also stop when
                    // pageNum exceeds the page count, which is 0 before the first reply.
                    if (pastvisibleItems >= 0 && pageNum <= mTotalPageCount) {
                        SuperToAdminStatus_Manager.getInstance().sendSuperToAdminStatusRequest(SupToAdminNotConfrmListActivity.this, new SuperToAdminStatusRequestPojo(loginName,sesId, edtFDate, edtTDate, pageNum, "N"));
                        // Marks a page request as in flight so repeated onScrolled calls do not
                        // resend the same pageNum.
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
        // Hides the footer bar and resets isLoading, so the scroll listener can request again.
        toggleProgressBottom(false);

        // The invoices and page count are read from the manager's stored response object, through
        // its Invoice2 accessors.
        mSuperToAdminStatusResponsePojo = SuperToAdminStatus_Manager.getInstance().getSuperToAdminStatusResponsePojo();

        mInvoices.addAll(mSuperToAdminStatusResponsePojo.getInvoices2());
        mTotalPageCount = mSuperToAdminStatusResponsePojo.getPageCount2();

        if (pageNum == 1) {
            // For page 1, a first row whose Pur_Dt2 equals "0" is treated as an empty result: a
            // toast is shown and the activity finishes before any adapter is set.
            if (mInvoices.get(0).getPur_Dt2().equals("0")) {
                Toast.makeText(getApplicationContext(), "No Records Found ", Toast.LENGTH_LONG).show();
                SupToAdminNotConfrmListActivity.this.finish();
            } else {
                mSuperToAdminList_Not_Confirmed_Recycler_Adapter = new SuperToAdminList_Not_Confirmed_Recycler_Adapter(SupToAdminNotConfrmListActivity.this, mInvoices, this);
                mRecyclerVeiw.setAdapter(mSuperToAdminList_Not_Confirmed_Recycler_Adapter);
            }
        } else {
            // For any page after the first, the existing adapter is told its backing list has
            // grown.
            mSuperToAdminList_Not_Confirmed_Recycler_Adapter.notifyDataSetChanged();
        }
        // With a page count of 2, replies move pageNum 1 to 2 and then 2 to 3. After that, 3 <= 2
        // fails, so no more requests are sent.
        if (mTotalPageCount >= pageNum) {
            ++pageNum;
            Log.e(TAG,"less than pagenum: " + pageNum );
        }

    }
        @Override
        public void onSuperToAdminStatusResponseFailed () {
            toggleProgress(false);
            mSuperToAdminStatusResponsePojo = SuperToAdminStatus_Manager.getInstance().getSuperToAdminStatusResponsePojo();
            // Shows the server's reason when one exists, otherwise a generic message, and then
            // closes the screen.
            if (mSuperToAdminStatusResponsePojo.getReason() == null) {
                Utility.showMessage(this, "Please try later");
            } else {
                Utility.showMessage(this, " " + mSuperToAdminStatusResponsePojo.getReason());
            }
            Log.i(TAG, "onRepurchaseResponseFailed");
            finish();
        }

        @Override
        public void onSuperToAdminStatusSessionOutResponse () {
            toggleProgress(false);
            Log.i(TAG, "onSessionOutResponse");
            // On session timeout the login redirect is left to Utility, and this activity stays
            // open.
            Utility.LoginRedirect(this);
        }

        @Override
        public void onSuperToAdminStatusErrorresponse () {
            toggleProgress(false);
            // The message shown depends on whether Utility.isInternet reports connectivity. Both
            // branches close the screen.
            if (Utility.isInternet(this)) {
                Utility.showMessage(this, "please try later");
            } else {
                Utility.showMessage(this, "No Internet Access");
            }
            finish();
        }

        /**
         * Tints and shows, or hides, the full-screen bar used for the first load.
         */
        private void toggleProgress ( boolean show){
            if (show) {
                mProgressBar.getIndeterminateDrawable().setColorFilter((getResources().getColor(R.color.progressbarcolor)), PorterDuff.Mode.MULTIPLY);
                mProgressBar.setVisibility(View.VISIBLE);
            } else {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Shows or hides the footer bar and sets isLoading to match.
         */
        private void toggleProgressBottom ( boolean show){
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
    public void onClickNotCnfrm(int _position, Invoice2 invoice) {
        Intent detailsIntent = new Intent(SupToAdminNotConfrmListActivity.this, SuperToAdminStatusDetailActivity.class);

        detailsIntent.putExtra("REPURCHASE_INVID", invoice.getSrNo2());
        detailsIntent.putExtra("edtTDate", edtTDate);
        detailsIntent.putExtra("edtFDate", edtFDate);
        detailsIntent.putExtra("Cnfrmflag", "N");
        startActivity(detailsIntent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    protected void onDestroy() {
        // Unhooks from the manager singleton before the superclass teardown.
        SuperToAdminStatus_Manager.getInstance().deregisterLoginListener();
        super.onDestroy();
    }
}
