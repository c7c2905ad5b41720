/*
 * Shows a paged list of product requests that are not yet confirmed, for a date range passed in
 * the intent. On create it registers as the delivered listener and asks for page 1. Each
 * successful reply appends that page's invoices to mInvoices, records the page count and advances
 * pageNum. Scrolling to the end asks for pageNum again, while isLoading blocks repeat requests
 * until the reply comes. A search query filters rows by franchise id, and tapping a row opens the
 * status details screen with confirm flag "N".
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.util.ArrayList;

public class SuperToSubDeliveredNotCnfrmdActivity extends AppCompatActivity implements OnSuperToSubDeliveredItemClick,
        SearchView.OnQueryTextListener, SuperToSubDeliveredResponseListener, OnSuperToSubDeliveredItemClickNotCnfrm {
    private static final String TAG="SupToSubCnfrmListActivity";
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private RecyclerView mRecyclerVeiw;

    private SearchView searchView;
    private RecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter mRecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter;
    private AppPreference appPreference;
    private String loginName;
    private String sesId;
    private String FranType;
    private String edtTDate;
    private String edtFDate;
    private ProgressBar mProgressBar, mProgressBarBottom;
    private SuperToSubDeliveredResponsePojo mSuperToSubDeliveredResponsePojo;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set only through toggleProgressBottom. It is true while a scroll-triggered page is pending;
     * the first-page request does not set it.
     */
    private boolean isLoading;
    /**
     * Next page to request. It starts at 1 and grows by one after each successful reply while it
     * is still within the page count.
     */
    private int pageNum = 1;
    /**
     * Page count from the latest reply. It is zero until the first reply, so the scroll check
     * pageNum <= mTotalPageCount fails before then.
     */
    private int mTotalPageCount;
    private ArrayList<Invoices2> newList;
    /**
     * All rows loaded so far across pages. It is passed to the adapter, and later pages are
     * appended here and followed by notifyDataSetChanged.
     */
    private ArrayList<Invoices2> mInvoices;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertosubdeliveredcnfrmlist_act);
        mRecyclerVeiw = (RecyclerView) findViewById(R.id.supertosub_delivered_recyclerview_id_super_to_admin);
        mInvoices=new ArrayList<>();
        mLinearLayoutManager=new LinearLayoutManager(this);
        mRecyclerVeiw.setLayoutManager(mLinearLayoutManager);
        mProgressBar = (ProgressBar) findViewById(R.id.supertosub_delivered_notcnfrm_progressBar);
        mProgressBarBottom = (ProgressBar) findViewById(R.id.supertosub_delivered_status_loading_bottom_progressBar);
        toolbar = (Toolbar) findViewById(R.id.supertosub_delivered_toolbar_supadmcnfm);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        setSupportActionBar(toolbar);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuperToSubDeliveredNotCnfrmdActivity.this.finish();
                SuperToSubDeliveredNotCnfrmdActivity.this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
        Intent intent=getIntent();
        // These dates are reused in every page request and forwarded to the details screen.
        edtTDate=intent.getStringExtra("edtTDate");
        edtFDate=intent.getStringExtra("edtFDate");
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Req. Not Confirm");
        appPreference = new AppPreference(this);
        loginName = appPreference.getUserName();
        sesId = appPreference.getUserSessionId();
        FranType=appPreference.getFranType();
        Log.e(TAG, "onCreate: checkkkkkkkkkkkkkkkkkkk");

        // Registration comes before the send so the reply is routed to this activity.
        SuperToSubDeliveredManager.getInstance().registerLoginListener(this);
        SuperToSubDeliveredManager.getInstance().sendSuperToSubDeliveredRequest(this,
                new SuperToSubDeliveredRequestPojo(loginName,sesId,edtFDate,edtTDate,pageNum),FranType);

        // The full-screen spinner is used only for the first page; later pages show the bottom
        // spinner.
        toggleProgress(true);
        mRecyclerVeiw.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = mLinearLayoutManager.getChildCount();
                int totalItemCount = mLinearLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                Log.e(TAG, "onScrolled before 1 - : " + pageNum);
                if (!isLoading) {
                    // The end is reached when the first visible position plus the visible count
                    // covers every item. For example, with 20 items, first visible 14 and 6
                    // visible, 14 + 6 = 20 >= 20. The >= 0 test excludes RecyclerView.NO_POSITION
                    // (-1), which occurs when nothing is laid out.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        // Example with a page count of 3: after page 3 arrives pageNum becomes 4,
                        // and 4 <= 3 stops further requests.
                        if (pageNum <= mTotalPageCount) {
                            SuperToSubDeliveredManager.getInstance().sendSuperToSubDeliveredRequest(SuperToSubDeliveredNotCnfrmdActivity.this,
                                    new SuperToSubDeliveredRequestPojo(loginName,sesId,edtFDate,edtTDate,pageNum),FranType);

                            // Sets isLoading, so later scroll events send nothing until a reply
                            // clears it.
                            toggleProgressBottom(true);
                            Log.e(TAG, "onScrolled after 2  -: " + pageNum);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
            }

        });
    }
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else{
            mProgressBar.setVisibility(View.GONE);
        }
    }
    private void toggleProgressBottom(boolean show) {
        if (show) {
            isLoading = true;
            mProgressBarBottom.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBarBottom.setVisibility(View.VISIBLE);
        }
        else{
            isLoading = false;
            mProgressBarBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        Log.e(TAG, "onQueryTextChange: onQueryTextChange");
        Log.e(TAG, "onQueryTextChange: listView");
        // Case-insensitive substring match on the franchise id; for example, "ab" matches "XAB12".
        String userInput = newText.toLowerCase();

        newList=new ArrayList<>();
        for (Invoices2 registeredFranchisee : mInvoices) {
            if (registeredFranchisee.getFran_id().toLowerCase().contains(userInput)) {
                newList.add(registeredFranchisee);
            }
        }
        // An empty result shows a toast, but the empty filter is still applied below.
        if (newList.size()==0){
            Toast.makeText(getApplicationContext(),"No Records Found ",Toast .LENGTH_SHORT).show();
        }

        mRecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter.setFilter(newList);
        // An empty query rebuilds the adapter over the full list instead of keeping the filtered
        // view.
        if(userInput.length()==0)
        {
            mRecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter=new RecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter(this,mInvoices,this);
            mRecyclerVeiw.setAdapter(mRecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter);
            mRecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * Required by OnSuperToSubDeliveredItemClick; rows on this screen report taps through the
     * NotCnfrm callback instead.
     */
    @Override
    public void onClickItem(int position, Invoices invoices) {
    }
    @Override
    public void onSuperToSubDeliveredClickItemNotCnfrm(int position, Invoices2 invoices) {
        Intent intent=new Intent(this, SuperToSubDeliveredStatusDetailsActivity.class);
        intent.putExtra("InvSrNo",String.valueOf(invoices.getInvoice()));
        intent.putExtra("edtTDate",edtTDate);
        intent.putExtra("edtFDate",edtFDate);
        // "N" tells the details screen that this invoice comes from the not-confirmed list.
        intent.putExtra("Cnfrmflag","N");
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void onSuperToSubDeliveredResponseReceived() {
        toggleProgress(false);
        toggleProgressBottom(false);
        mSuperToSubDeliveredResponsePojo= SuperToSubDeliveredManager.getInstance().getSuperToSubDeliveredResponsePojo();
        // Rows are appended before the page count is read, so mInvoices grows page by page.
        mInvoices.addAll(mSuperToSubDeliveredResponsePojo.getInvoices2());
        mTotalPageCount = mSuperToSubDeliveredResponsePojo.getPageCount();
        if (pageNum == 1) {
            // A first page whose first invoice has Pur_Dt "0" is treated as no data, so the screen
            // shows a toast and closes.
            if(mInvoices.get(0).getPur_Dt().equals("0") ){
                Toast.makeText(getApplicationContext(),"No Records Found ",Toast .LENGTH_LONG).show();
                SuperToSubDeliveredNotCnfrmdActivity.this.finish();
            }else{
                mRecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter=new RecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter(this,mInvoices,this);
                mRecyclerVeiw.setAdapter(mRecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter);
            }

        } else {
            // Later pages are already in the adapter's list, so only a refresh is needed.
            mRecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter.notifyDataSetChanged();
        }
        // For example, with 3 pages and pageNum 2, it becomes 3; once pageNum exceeds the count it
        // stops changing.
        if (mTotalPageCount >= pageNum){
            pageNum= pageNum+1;
            Log.e(TAG, "less than pagenum: " + pageNum);
        }

    }

    @Override
    public void onSuperToSubDeliveredResponseFailed() {
        toggleProgress(false);
        toggleProgressBottom(false);
        mSuperToSubDeliveredResponsePojo=SuperToSubDeliveredManager.getInstance().getSuperToSubDeliveredResponsePojo();
        // A null reason falls back to a generic message; otherwise the server's reason is shown.
        if (mSuperToSubDeliveredResponsePojo.getReason()==null){
            Utility.showMessage(this,"Please try later");
        }else {
            Utility.showMessage(this," "+mSuperToSubDeliveredResponsePojo.getReason());
        }
        Log.i(TAG, "onRepurchaseResponseFailed");
    }

    @Override
    public void onSuperToSubDeliveredSessionOutResponse() {
        toggleProgress(false);
        Log.i(TAG, "onSessionOutResponse");
        // Session expiry hands control to Utility.LoginRedirect.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onSuperToSubDeliveredErrorresponse() {
        toggleProgress(false);
        // The message depends on connectivity, and the screen closes either way.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        SuperToSubDeliveredNotCnfrmdActivity.this.finish();
    }
}
