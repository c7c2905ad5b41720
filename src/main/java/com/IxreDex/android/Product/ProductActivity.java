/*
 * Shows the products of one category in a grid. onCreate reads the category id from the launching
 * intent, registers as listener with the ProductManager singleton, and sends the product request
 * with the stored user name and session id while a progress bar shows. On success the grid gets a
 * ProductAdapter over the response's product list and becomes visible. On failure or a network
 * error a message is shown and the screen closes, and on session expiry control passes to
 * Utility.LoginRedirect. Tapping a product opens ProductDetailActivity with that product's id and
 * name.
 */
package com.IxreDex.android.Product;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class ProductActivity extends AppCompatActivity implements View.OnClickListener,
        ProductResponseListener {

    public static final String EXTRA_ANIMAL_ITEM = "animal_image_url";
    public static final String EXTRA_ANIMAL_IMAGE_TRANSITION_NAME = "animal_image_transition_name";

    private final String TAG = "ProductActivity";
    private GridView mProductListView;
    private ProgressBar mProgressBar;

    private ProductAdapter mProductAdapter;
    /**
     * Read from ProductManager inside the response callbacks. The click handler indexes into its
     * product list, which is safe only because the grid stays hidden until a successful response
     * sets this field.
     */
    private ProductResponsePojo mProductResponsePojo;

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private String SesId;
    private String username;
    private String productid;
    private String productname;
    String transitionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        transitionName = getString(R.string.image_transition_name);

        mProductListView = (GridView) findViewById(R.id.product_list);
        mProgressBar = (ProgressBar) findViewById(R.id.product_progressBar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Products");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        // ProductCatActivity puts the category id and name under these keys. Without extras,
        // productid stays null and the request is still sent with it.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            productid = (String) extra.get("prodcat");
            productname = (String) extra.get("prodcatname");
        }

        AppPreference Preference = new AppPreference(ProductActivity.this);

        username = Preference.getUserName();
        SesId = Preference.getUserSessionId();
        // Registered before the request goes out, so the manager already has this activity as
        // listener when the reply comes back.
        ProductManager.getInstance().registerProductListener(this);
        Log.i("TAG", "" + Preference.getUserName());
        ProductManager.getInstance().sendProductRequest(ProductActivity.this, username, SesId, productid);

        // The grid stays hidden until data arrives. toggleProgress then repeats the spinner's
        // visibility change and also tints it.
        mProgressBar.setVisibility(View.VISIBLE);
        mProductListView.setVisibility(View.GONE);

        toggleProgress(true);

        mProductListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes the same product list the adapter was built from, so each
                // grid cell maps to its own ProductDatum. A null serial number would make toString
                // throw.
                String ProdId = mProductResponsePojo.getProductData().get(position).getProdSrNo().toString();
                String productName = mProductResponsePojo.getProductData().get(position).getProdName().toString();
                Log.i(TAG, ProdId);
                // The detail screen receives the id under "product" and the name under
                // "productname".
                startActivity(new Intent(ProductActivity.this, ProductDetailActivity.class).putExtra("product", ProdId).putExtra("productname", productName));
            }

        });

        BackButton.setOnClickListener(this);
    }

    /**
     * When show is true, the spinner's indeterminate drawable is tinted with progressbarcolor
     * using MULTIPLY and then shown. When false, the spinner is only hidden.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        // Closes the screen with the right-slide animation, the reverse of the left-slide played
        // on entry.
        if (id == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same exit animation for the system back key as for the toolbar back button.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductResponseReceived() {

        toggleProgress(false);

        // The parsed response is taken from the manager's stored object instead of being passed to
        // this callback.
        mProductResponsePojo = ProductManager.getInstance().getProductobject();
        mProductAdapter = new ProductAdapter(ProductActivity.this, mProductResponsePojo.getProductData());
        mProductListView.setAdapter(mProductAdapter);

        mProductListView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onProductResponseFailed() {

        Log.i(TAG, "onProductResponseFailed");
        toggleProgress(false);

        // Reads the same stored object here only to get the server's reason text.
        mProductResponsePojo = ProductManager.getInstance().getProductobject();

        // A null or empty reason falls back to a generic message. For example, a reason of ""
        // shows "please try later".
        if (mProductResponsePojo.getReason() != null) {
            if (!mProductResponsePojo.getReason().isEmpty()) {
                Utility.showMessage(ProductActivity.this, mProductResponsePojo.getReason());
            } else {
                Utility.showMessage(ProductActivity.this, "please try later");
            }

        } else {
            Utility.showMessage(ProductActivity.this, "please try later");

        }
        // Every failure path closes the screen after showing its message.
        finish();
    }

    @Override
    public void onProductSessionOutResponseReceived() {

        toggleProgress(false);
        // Hides the spinner before handing control to Utility.LoginRedirect.
        Utility.LoginRedirect(ProductActivity.this);
    }

    @Override
    public void onProductErrorresponse() {

        toggleProgress(false);

        // Tells a failed request apart from lost connectivity. If Utility.isInternet is true, the
        // user sees the generic retry text; if false, "No Internet Access".
        if (Utility.isInternet(ProductActivity.this)) {
            Utility.showMessage(ProductActivity.this, "please try later");
        } else {
            Utility.showMessage(ProductActivity.this, "No Internet Access");
        }
        finish();

    }
}
