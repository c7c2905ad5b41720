package com.IxreDex.android.ProductShowcase;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.Product.ProductAdapter;
import com.IxreDex.android.Product.ProductResponsePojo;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

/**
 * Shows the showcase products, name and image, in a grid. It is opened from the product chooser,
 * which can be reached before login, so the login name and session id may be empty. The cells are
 * display only.
 */
public class ProductShowcaseActivity extends AppCompatActivity implements View.OnClickListener,
        ProductShowcaseResponseListener {

    private final String TAG = "ProductShowcaseActivity";
    private GridView mShowcaseGridView;
    private ProgressBar mProgressBar;

    private ProductAdapter mProductAdapter;
    private ProductResponsePojo mProductShowcaseResponsePojo;

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private String SesId;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_showcase);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mShowcaseGridView = (GridView) findViewById(R.id.showcase_grid);
        mProgressBar = (ProgressBar) findViewById(R.id.showcase_progressBar);

        toolbar = (Toolbar) findViewById(R.id.toolbar_showcase);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Showcase");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppPreference Preference = new AppPreference(ProductShowcaseActivity.this);

        username = Preference.getUserName();
        SesId = Preference.getUserSessionId();
        // The listener is registered before the request is sent, so the response callbacks have a
        // target.
        ProductShowcaseManager.getInstance().registerProductShowcaseListener(this);
        ProductShowcaseManager.getInstance().sendProductShowcaseRequest(ProductShowcaseActivity.this, username, SesId);

        // The grid stays hidden until a response arrives; only onProductShowcaseResponseReceived
        // makes it visible again.
        mProgressBar.setVisibility(View.VISIBLE);
        mShowcaseGridView.setVisibility(View.GONE);

        toggleProgress(true);

        BackButton.setOnClickListener(this);
    }

    /**
     * Tints the spinner with the progress colour each time it is shown; hiding only changes its
     * visibility.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The back arrow finishes with the reverse slide, mirroring the entering transition set in
     * onCreate.
     */
    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Builds a new adapter over the manager's current showcase list on each successful response.
     */
    @Override
    public void onProductShowcaseResponseReceived() {

        toggleProgress(false);

        mProductShowcaseResponsePojo = ProductShowcaseManager.getInstance().getProductShowcaseObject();
        mProductAdapter = new ProductAdapter(ProductShowcaseActivity.this, mProductShowcaseResponsePojo.getProductData());
        mShowcaseGridView.setAdapter(mProductAdapter);

        mShowcaseGridView.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the server's reason when it is non-empty, otherwise a generic retry message, then
     * closes the screen.
     */
    @Override
    public void onProductShowcaseResponseFailed() {

        Log.i(TAG, "onProductShowcaseResponseFailed");
        toggleProgress(false);

        mProductShowcaseResponsePojo = ProductShowcaseManager.getInstance().getProductShowcaseObject();

        if (mProductShowcaseResponsePojo.getReason() != null) {
            if (!mProductShowcaseResponsePojo.getReason().isEmpty()) {
                Utility.showMessage(ProductShowcaseActivity.this, mProductShowcaseResponsePojo.getReason());
            } else {
                Utility.showMessage(ProductShowcaseActivity.this, "please try later");
            }

        } else {
            Utility.showMessage(ProductShowcaseActivity.this, "please try later");

        }
        finish();
    }

    /**
     * On session expiry the spinner is hidden and control passes to the login redirect; this
     * activity is not finished here.
     */
    @Override
    public void onProductShowcaseSessionOutResponseReceived() {

        toggleProgress(false);
        Utility.LoginRedirect(ProductShowcaseActivity.this);
    }

    /**
     * The message depends on whether the device has connectivity, and the screen closes in either
     * case.
     */
    @Override
    public void onProductShowcaseErrorresponse() {

        toggleProgress(false);

        if (Utility.isInternet(ProductShowcaseActivity.this)) {
            Utility.showMessage(ProductShowcaseActivity.this, "please try later");
        } else {
            Utility.showMessage(ProductShowcaseActivity.this, "No Internet Access");
        }
        finish();

    }
}
