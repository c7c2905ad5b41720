/*
 * Lists product categories and opens the product screen for the chosen one. onCreate reads the
 * user name and session id from AppPreference, registers with the ProductManager singleton as
 * category listener, shows the progress bar, and sends the category request. On success the list
 * is filled from a ProductCatAdapter over the category data and shown. Failure or a network error
 * shows a message and closes the screen, and a session timeout goes through Utility.LoginRedirect.
 * A tap passes the category id and name to ProductActivity under the extras keys it reads.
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

public class ProductCatActivity extends AppCompatActivity implements View.OnClickListener,
        ProductCatResponseListener {
    private  final String TAG = "ProductCatActivity";
    private ListView mListView,mProductCatListView;
    private ProgressBar mProgressBar;

    private ProductCatAdapter mProductCatAdapter;
    /**
     * Set from ProductManager in the response callbacks. The click handler depends on it, and the
     * list stays hidden until a successful response fills it.
     */
    private ProductCatResponsePojo mProductCatResponsePojo;

    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private String SesId;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_cat);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mListView = (ListView)findViewById(R.id.product_list);
        mProgressBar = (ProgressBar)findViewById(R.id.product_progressBar);

        toolbar = (Toolbar) findViewById(R.id.toolbarcat);
        BackButton = (ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Categories");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppPreference Preference =
                new AppPreference(ProductCatActivity.this);

        username = Preference.getUserName();
        SesId = Preference.getUserSessionId();
        // The listener is registered before the request is sent, so the manager can report the
        // reply to this activity.
        ProductManager.getInstance().registerProductCatListener(this);
        Log.i("TAG", ""+Preference.getUserName());


        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);

        toggleProgress(true);
        // Sent only after the spinner is visible, so the wait is always shown.
        ProductManager.getInstance().sendProductCatRequest(this, username,SesId);
        BackButton.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same category list the adapter uses. A null serial
                // number would make toString throw.
                String CatId = mProductCatResponsePojo.getProdCatData().get(position).getCatSrNo().toString();
                String CatName = mProductCatResponsePojo.getProdCatData().get(position).getProdCatName().toString();

                Log.i(TAG, CatId);
                Intent i = new Intent(ProductCatActivity.this,ProductActivity.class);
                // ProductActivity reads these two keys as its category id and name, and sends the
                // id with its product request.
                i.putExtra("prodcat", CatId);
                i.putExtra("prodcatname", CatName);
                startActivity(i);

            }
        });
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
        // Plays the same exit animation for the system back key.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onProductCatResponseReceived() {
        Log.i(TAG,"onProductCatResponseReceived");
        toggleProgress(false);

        // The parsed response is taken from the manager's stored category object, not from a
        // callback argument.
        mProductCatResponsePojo = ProductManager.getInstance().getProductCatobject();
        mProductCatAdapter = new ProductCatAdapter(ProductCatActivity.this, mProductCatResponsePojo.getProdCatData());
        mListView.setAdapter(mProductCatAdapter);

        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProductCatResponseFailed() {
        Log.i(TAG,"onProductCatResponseFailed");
        toggleProgress(false);

        mProductCatResponsePojo = ProductManager.getInstance().getProductCatobject();

        // A null or empty reason falls back to a generic message. For example, a null reason shows
        // "please try later".
        if (mProductCatResponsePojo.getReason() != null) {
            if (!mProductCatResponsePojo.getReason().isEmpty()) {
                Utility.showMessage(ProductCatActivity.this,mProductCatResponsePojo.getReason());
            } else {
                Utility.showMessage(ProductCatActivity.this, "please try later");
            }

        }
        else {
            Utility.showMessage(ProductCatActivity.this, "please try later");

        }
        // Every failure path closes the screen after its message.
        finish();
    }

    @Override
    public void onSessionOutResponseReceived() {

        toggleProgress(false);
        Log.i(TAG,"onSessionOutResponseReceived");
        // Hides the spinner before handing the session timeout to Utility.LoginRedirect.
        Utility.LoginRedirect(ProductCatActivity.this);

    }

    @Override
    public void onProductCatErrorresponse() {
        toggleProgress(false);

        // Utility.isInternet decides the message: true gives the generic retry text, false gives
        // "No Internet Access". The screen closes either way.
        if (Utility.isInternet(ProductCatActivity.this)) {
            Utility.showMessage(ProductCatActivity.this, "please try later");
        } else{
            Utility.showMessage(ProductCatActivity.this, "No Internet Access");
        }
        finish();
    }
}
