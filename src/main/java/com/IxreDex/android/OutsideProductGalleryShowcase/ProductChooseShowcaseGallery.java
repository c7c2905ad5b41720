/*
 * Lets the user choose between the product showcase and the product category gallery, each reached
 * by tapping a card. The toolbar's back button is made visible here. Like the system back key, it
 * closes the screen with the right-slide animation, which reverses the left-slide one played on
 * entry.
 */
package com.IxreDex.android.OutsideProductGalleryShowcase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.IxreDex.android.Product.ProductCatActivity;
import com.IxreDex.android.ProductShowcase.ProductShowcaseActivity;
import com.IxreDex.android.R;

public class ProductChooseShowcaseGallery extends AppCompatActivity{
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;

    private CardView mImageproductShowcase;
    private TextView mTxtproductShowcase;
    private CardView mImageproductGallery;
    private TextView mTxtproductGallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chooseproductshowcasegallery);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = findViewById(R.id.toolbar_show);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        // The back button is shown explicitly here, and this screen is the one that gives it a
        // click handler.
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText(R.string.outsideAppTitle1);
        mImageproductShowcase = findViewById(R.id.product_login_showcase_image_id);
        mImageproductGallery = findViewById(R.id.product_login_Gallery_image_id);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs first, so the animation override that follows applies to the closing
                // transition.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        // Each card opens its screen without finishing this one, so going back from either returns
        // here.
        mImageproductShowcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotop = new Intent(ProductChooseShowcaseGallery.this, ProductShowcaseActivity.class);
                startActivity(gotop);
            }
        });
        mImageproductGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotop = new Intent(ProductChooseShowcaseGallery.this, ProductCatActivity.class);
                startActivity(gotop);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; the override afterwards swaps in the
        // right-slide exit, matching the toolbar button.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
