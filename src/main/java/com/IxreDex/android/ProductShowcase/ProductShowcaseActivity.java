/*
 * Opens with the grid hidden and the progress bar showing, registers with the shared
 * ProductShowcaseManager, and sends the showcase request with whatever login name and session id
 * AppPreference holds. The manager's callbacks end the wait: success fills the grid through
 * ProductAdapter from the stored reply, failure and network error show a message and close the
 * screen, and an expired session redirects to login.
 */
package com.IxreDex.android.ProductShowcase;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.Product.ProductAdapter;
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

    private GridView mShowcaseGridView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_showcase);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mShowcaseGridView = findViewById(R.id.showcase_grid);
        mProgressBar = findViewById(R.id.showcase_progressBar);

        Toolbar toolbar = findViewById(R.id.toolbar_showcase);
        ImageView BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Product Showcase");

        // The grid stays hidden until the showcase arrives.
        mShowcaseGridView.setVisibility(View.GONE);
        // The bar is shown before the request is sent, and each of the four callbacks hides it
        // first.
        toggleProgress(true);

        AppPreference Preference = new AppPreference(this);
        // Registration comes before sending, so even an immediate reply finds this screen as the
        // listener.
        ProductShowcaseManager.getInstance().registerProductShowcaseListener(this);
        ProductShowcaseManager.getInstance().sendProductShowcaseRequest(this, Preference.getUserName(), Preference.getUserSessionId());
    }

    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar arrow finishes directly, with the same right-slide animation that
        // onBackPressed applies after the default back handling.
        if (v.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductShowcaseResponseReceived() {
        toggleProgress(false);
        // The grid is shown even when ProductData is empty, giving a visible grid with no cells.
        mShowcaseGridView.setAdapter(new ProductAdapter(this,
                ProductShowcaseManager.getInstance().getProductShowcaseObject().getProductData()));
        mShowcaseGridView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the server's reason, or a generic message when it has none, then closes.
     */
    @Override
    public void onProductShowcaseResponseFailed() {
        toggleProgress(false);
        String reason = ProductShowcaseManager.getInstance().getProductShowcaseObject().getReason();
        Utility.showMessage(this, reason != null && !reason.isEmpty() ? reason : "please try later");
        finish();
    }

    @Override
    public void onProductShowcaseSessionOutResponseReceived() {
        // Nothing is finished here; Utility.LoginRedirect decides where the user goes.
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProductShowcaseErrorresponse() {
        toggleProgress(false);
        // Connectivity is checked when the error arrives, which chooses between the retry text and
        // "No Internet Access".
        Utility.showMessage(this, Utility.isInternet(this) ? "please try later" : "No Internet Access");
        finish();
    }
}
