/*
 * Shows one product's details. onCreate reads the product id and name from the launching intent,
 * registers itself with the ProductManager singleton and requests the details in English, hiding
 * the content layout behind a progress bar. ProductManager answers through the listener callbacks.
 * On success the activity reads the stored response back from the manager, fills the text views
 * from its first display entry, shows the image and builds the language spinner. The go button
 * repeats the request with the chosen language so the success callback fills the screen again,
 * while the failure, session-out and error callbacks each show a message or leave the screen.
 */
package com.IxreDex.android.Product;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.Franchisees.ContryArrayAdapter;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppController;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;
import com.alespero.expandablecardview.ExpandableCardView;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class ProductDetailActivity extends AppCompatActivity implements ProductDetailResponseListener,View.OnClickListener{
    private final String TAG = ProductDetailActivity.class.getSimpleName();
    private TextView prodname,prodamt,prodsize,product_introduction,ProdPts,product_MoreInfo,AppTitleTextView;
    private NetworkImageView prodimage;
    private ImageView BackButton;
    private ProductDetailResponsePojo mProductDetailResponsePojo;
    private ProgressBar mProgressBar;
    private LinearLayout prodlayout;
    /**
     * Taken from the AppController singleton when the activity object is created, and handed to
     * the image view's setImageUrl calls.
     */
    private ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    private Button lang_go_btn;
    private String productid,productname;
    /**
     * lang is the language of the first request only; requests from the go button send
     * string_languages instead.
     */
    private String lang = "ENGLISH",SesId,username;
    private Toolbar toolbar;
    private Spinner mSpinner,languageSpinner;
    private List<ProductDisplay> DataList;
    private AppBarLayout appbar;
    private LanguagesAdapter mLanguagesAdapter;
    private ProductLanguages languages[];
    /**
     * Set by the spinner's selection listener to the language of the chosen ProductLanguages
     * entry.
     */
    private String string_languages;
    private ContryArrayAdapter langAdapter;
    private Typeface marathi,kannada,tamil,telugu,gujarati,hindi;

    ExpandableCardView card,card1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_xml);
        // The enter transition waits until the success or failure callback starts it.
        supportPostponeEnterTransition();
        toolbar = (Toolbar)findViewById(R.id.toolbardtls);
        languageSpinner = (Spinner)findViewById(R.id.lang_spinner);
        prodimage = (NetworkImageView)findViewById(R.id.prod_image);
        prodname = (TextView)findViewById(R.id.product_Name);
        prodamt = (TextView)findViewById(R.id.productd_amount);
        prodsize = (TextView)findViewById(R.id.productd_size);
        product_introduction = (TextView) findViewById(R.id.product_contents1);
        product_MoreInfo = (TextView) findViewById(R.id.product_contents2);
        ProdPts = (TextView) findViewById(R.id.productd_pts);
        mProgressBar = (ProgressBar)findViewById(R.id.productdetail_progressBar);
        prodlayout = (LinearLayout)findViewById(R.id.prodlayout);
        // Uses the same view id as languageSpinner, so getSelectedItem here reads the adapter set
        // in the success callback.
        mSpinner = (Spinner)findViewById(R.id.lang_spinner);
        lang_go_btn = (Button)findViewById(R.id.lang_go_btn);
        card = (ExpandableCardView) findViewById(R.id.Introduction);
        card1 = (ExpandableCardView) findViewById(R.id.MoreInformation);
        BackButton = (ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Details");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        Bundle extras = getIntent().getExtras();
        // Without extras productid stays null, that null goes into the request, and the title
        // keeps "Product Details".
        if(extras != null){
            productid = (String)extras.get("product");
            productname = (String)extras.get("productname");
            // Concatenation turns a missing name into the text "null" rather than throwing.
            AppTitleTextView.setText(""+productname);
        }

        AppPreference appPreference = new AppPreference(this);
        username = appPreference.getUserName();
        SesId = appPreference.getUserSessionId();
        // Registered before the request is sent so the response callbacks reach this activity.
        ProductManager.getInstance().registerProductDetailListener(this);
        Log.i("TAG",""+appPreference.getUserName());
        toggleProgress(true);
        ProductManager.getInstance().sendProductDetailRequest(this,username,SesId,productid,lang);
        prodlayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);
        BackButton.setOnClickListener(this);
        lang_go_btn.setOnClickListener(this);
        // Each expand or collapse re-reads the stored response, so it expects a response with at
        // least one display entry to be stored already.
        card.setOnExpandedListener(new ExpandableCardView.OnExpandedListener() {
            @Override
            public void onExpandChanged(View v, boolean isExpanded) {
                mProductDetailResponsePojo = ProductManager.getInstance().getProductDetailobject();
                String  s = mProductDetailResponsePojo.getProductDisplay()[0].getIntroduction();
                Log.e(TAG,"onExpandChanged: "+s);
                // Adds a space after every newline, so "Uses\nDose" becomes "Uses\n Dose" and each
                // new line starts indented.
                String t = s.replaceAll("[\\n]","\n ");
                product_introduction.setText(t);
            }
        });
        card1.setOnExpandedListener(new ExpandableCardView.OnExpandedListener() {
            @Override
            public void onExpandChanged(View v, boolean isExpanded) {
                mProductDetailResponsePojo = ProductManager.getInstance().getProductDetailobject();
                String  s = mProductDetailResponsePojo.getProductDisplay()[0].getMoreInfo();
                String t = s.replaceAll("[\\n]","\n ");
                product_MoreInfo.setText(t);
            }
        });
    }
    /**
     * Each time the bar is shown its spinning drawable is tinted with the progress colour in
     * MULTIPLY mode.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), android.graphics.PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
    @Override
    public void onProductDetailResponseReceived() {
        Log.i(TAG,"onProducDetailResponseReceived");
        toggleProgress(false);
        prodlayout.setVisibility(View.VISIBLE);
        mProductDetailResponsePojo = ProductManager.getInstance().getProductDetailobject();
        // The listener uses position as an index into getProductLanguages(), which holds as long
        // as the adapter lists entries in that list's order.
        mLanguagesAdapter = new LanguagesAdapter(getApplicationContext(),mProductDetailResponsePojo.getProductLanguages());
        languageSpinner.setAdapter(mLanguagesAdapter);
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                string_languages = mProductDetailResponsePojo.getProductLanguages().get(position).getLanguage();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mProductDetailResponsePojo = ProductManager.getInstance().getProductDetailobject();
        ProductDisplay[] productDisplay = mProductDetailResponsePojo.getProductDisplay();
        // Only the first display entry is shown; an empty array would throw here.
        prodname.setText(productDisplay[0].getProdName());
        prodamt.setText(productDisplay[0].getProdAmt());
        prodsize.setText(productDisplay[0].getProdSize());
        ProdPts.setText(productDisplay[0].getProdPts());
        String  s = productDisplay[0].getIntroduction();
        String t = s.replaceAll("[\\n]","\n ");
        product_introduction.setText(t);
        String  a = productDisplay[0].getMoreInfo();
        String b = a.replaceAll("[\\n]","\n ");
        product_MoreInfo.setText(b);

        // "0" means the product has no image; otherwise the path holds Base64 image data
        String getImagePath = productDisplay[0].getProdImgPath();

        // Either branch starts the postponed enter transition once the image view has content.
        if(getImagePath.equals("0")){
            supportStartPostponedEnterTransition();
            prodimage.setImageResource(R.drawable.noimage);
            // The "0" value is also passed as the image URL.
            prodimage.setImageUrl(getImagePath,imageLoader);
        }else {
            supportStartPostponedEnterTransition();
            Log.e(TAG, "getdecodebase64Image111111: "+getImagePath );
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null when the bytes are not an image.
            byte[] decodedString = Base64.decode(getImagePath, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Log.e(TAG, "decodedByte: "+decodedByte );
            // With a null URL the network view loads nothing, so the decoded bitmap is set as its
            // default and also set directly.
            prodimage.setDefaultImageBitmap(decodedByte);
            prodimage.setImageUrl(null,imageLoader);
            prodimage.setImageBitmap(decodedByte);
            prodlayout.setVisibility(View.VISIBLE);

        }
    }
    @Override
    public void onProductDetailResponseFailed() {
        toggleProgress(false);
        supportStartPostponedEnterTransition();
        mProductDetailResponsePojo = ProductManager.getInstance().getProductDetailobject();
        // The message comes from the reason field of the stored response.
        Utility.showMessage(this, mProductDetailResponsePojo.getReason());
    }
    @Override
    public void onProductDetailSessionOutResponseReceived() {
        // Only hides the progress bar before calling Utility.LoginRedirect; the postponed
        // transition is not started here.
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }
    @Override
    public void onProductDetailErrorresponse() {
        toggleProgress(false);
        // The message depends on connectivity, and the screen closes either way.
        if (Utility.isInternet(this)){
            Utility.showMessage(this,"please try later");
        }else {
            Utility.showMessage(this,"No Internet Access");
        }
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same slide animation as the toolbar back button.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.action_bar_back_button){
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }else if(v.getId() == R.id.lang_go_btn){
            // lang takes the toString of the selected item, but the request below sends
            // string_languages, which the selection listener set.
            lang = mSpinner.getSelectedItem().toString();
            ProductManager.getInstance().sendProductDetailRequest(this,username,SesId,productid,string_languages);
        }
    }
}
