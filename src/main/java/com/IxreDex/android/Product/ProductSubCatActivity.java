/*
 * Shows the sub-categories of one product category in a list and opens the product list for the
 * one tapped. onCreate takes the category id from the intent, reads the user name and session id
 * from AppPreference, registers this activity with the ProductManager singleton and sends the
 * request while the spinner shows. ProductManager then calls one of the four listener methods.
 * Success builds a ProductSubCatAdapter over the reply's data and shows the list. Failure and
 * error show a message and close the screen, and session-out sends the user to login.
 */
package com.IxreDex.android.Product;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class ProductSubCatActivity extends AppCompatActivity implements View.OnClickListener, ProductSubCatResponseListener {
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ListView mProductSubCatListView;
    private ProgressBar mProgressBar;
    private ProductSubCatAdapter mProductSubCatAdapter;
    private ProductSubCatResponsePojo mProductSubCatResponsePojo;
    private final String TAG = "ProductSubCatActivity";
    private String productname, SesId, username, productcatid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_sub_cat);
        // Entry slides in from the left; both ways of leaving use the matching right-side
        // transitions.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProductSubCatListView = findViewById(R.id.product_subcat_list);
        mProgressBar = findViewById(R.id.product_subcat_progressBar);


        toolbar = findViewById(R.id.toolbar_subcat);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Sub Categories");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);



        // With no extras, productcatid stays null and the request is sent with null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The same keys are put on the Intent this activity starts for ProductActivity.
            productcatid = (String) bundle.get("prodcat");
            productname = (String) bundle.get("prodcatname");
        }

        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SesId = appPreference.getUserSessionId();

        // Registration comes before the request, so a reply has a listener to call.
        ProductManager.getInstance().registerProductSubCatListener(this);

        Log.i("TAG", appPreference.getUserName() + "");
        Log.i("TAG", appPreference.getUserSessionId() + "");

        ProductManager.getInstance().sendProductSubCatRequest(ProductSubCatActivity.this, username, SesId, productcatid);
        mProgressBar.setVisibility(View.VISIBLE);
        // The list stays hidden until the success callback gives it an adapter.
        mProductSubCatListView.setVisibility(View.GONE);
        toggleProgress(true);
        mProductSubCatListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes getProdSubCatData directly because the adapter is built
                // over that same list in that order. The sub-category's serial number is passed on
                // under the "prodcat" key.
                String slnumber = mProductSubCatResponsePojo.getProdSubCatData().get(position).getSubCatSrNo().toString();
                String productname = mProductSubCatResponsePojo.getProdSubCatData().get(position).getProdSubCatName().toString();
                Log.i(TAG,slnumber);
                Intent intent = new Intent(ProductSubCatActivity.this, ProductActivity.class);
                intent.putExtra("prodcat", slnumber);
                intent.putExtra("prodcatname", productname);
                startActivity(intent);
            }
        });

        BackButton.setOnClickListener(this);
    }

    /**
     * true tints the spinner and shows it; false hides it.
     */
    private void toggleProgress(boolean visibility) {
        if (visibility) {
            // MULTIPLY multiplies the spinner drawable's colours by progressbarcolor.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is given this listener.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            // Called after finish so that closing uses the right-side animation.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductSubCatResponseReceived() {
        Log.i(TAG, "onProductSubCatResponseReceived");
        toggleProgress(false);
        // ProductManager keeps the reply, so it is fetched here rather than passed in.
        mProductSubCatResponsePojo = ProductManager.getInstance().getProductSubCatobject();
        mProductSubCatAdapter = new ProductSubCatAdapter(ProductSubCatActivity.this, mProductSubCatResponsePojo.getProdSubCatData());
        mProductSubCatListView.setAdapter(mProductSubCatAdapter);
        mProductSubCatListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProductSubCatResponseFailed() {
        // On failure the reply's Reason text is shown, and then the screen closes.
        mProductSubCatResponsePojo = ProductManager.getInstance().getProductSubCatobject();
        Log.i(TAG, "onProductSubCatResponseFailed");
        toggleProgress(false);
        Utility.showMessage(ProductSubCatActivity.this, mProductSubCatResponsePojo.getReason());
        finish();
    }

    @Override
    public void onProductSubCatDetailSessionOutResponseReceived() {
        toggleProgress(false);
        // Session-out hides the spinner and leaves the redirect to Utility.LoginRedirect.
        Utility.LoginRedirect(ProductSubCatActivity.this);
    }

    @Override
    public void onProductSubCatErrorresponse() {
        toggleProgress(false);
        // The message depends on whether Utility.isInternet reports a connection; the screen
        // closes in both cases.
        if (Utility.isInternet(this))
            Utility.showMessage(this, "please try later");
        else
            Utility.showMessage(this, "No Internet Access");
        finish();
    }
}
