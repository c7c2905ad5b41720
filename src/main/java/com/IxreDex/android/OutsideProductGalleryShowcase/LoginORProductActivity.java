/*
 * Shows an entry screen where the user picks between browsing products and logging in, above an
 * auto-cycling banner slider. onCreate sets the toolbar title and wires an image and a caption for
 * each choice, so both lead to the same screen. It also fills the slider from a map of drawable
 * resources. Any banner click opens the same product choice screen as the products views. The
 * slider's auto-cycle is started in onStart and stopped in onStop, so it runs only while the
 * activity is visible.
 */
package com.IxreDex.android.OutsideProductGalleryShowcase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.Login.LoginActivity;
import com.IxreDex.android.R;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.HashMap;

/**
 * Registered as the slider's click listener and page change listener; only the click callback does
 * any work.
 */
public class LoginORProductActivity extends AppCompatActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private SliderLayout mDemoSlider;

    private ImageView mImageOurproducts;
    private Button mImageLoginHere;
    private TextView mOurproducts;
    private TextView mTxtLoginHere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chooseproductorlogin);
        // Replaces the default transition into this screen with the left-slide pair; the screens
        // it opens use the right-slide pair when they close.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbar_loginpro);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        mDemoSlider = (SliderLayout) findViewById(R.id.slider);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText(R.string.AppNameTitle);
        mImageOurproducts = findViewById(R.id.OurproductsID);
        // Login_Image is a Button, unlike the ImageView used for products; each only needs a click
        // listener.
        mImageLoginHere = findViewById(R.id.Login_Image);
        mOurproducts = findViewById(R.id.txt_ourproducts);
        mTxtLoginHere = findViewById(R.id.txt_loginhere);
        // The caption and the image for products both start ProductChooseShowcaseGallery, and the
        // login pair below does the same with LoginActivity. Neither finishes this activity, so
        // going back returns here.
        mOurproducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotop = new Intent(LoginORProductActivity.this, ProductChooseShowcaseGallery.class);
                startActivity(gotop);
            }
        });
        mImageOurproducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotop = new Intent(LoginORProductActivity.this, ProductChooseShowcaseGallery.class);
                startActivity(gotop);
            }
        });
        mImageLoginHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotop = new Intent(LoginORProductActivity.this, LoginActivity.class);
                startActivity(gotop);
            }
        });
        mTxtLoginHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotop = new Intent(LoginORProductActivity.this, LoginActivity.class);
                startActivity(gotop);
            }
        });

        // Keys only label the slides. Keys "2" and "4" point at the same drawable, so that banner
        // is added twice and the slider holds six slides.
        HashMap<String, Integer> file_maps = new HashMap<>();
        file_maps.put("1", R.drawable.vivaayush_homebanner_foodbeverage_3_768x200);
        file_maps.put("2", R.drawable.vivaayush_homebanner_intro_1_768x200);
        file_maps.put("3", R.drawable.vivaayush_homebanner_personalcare_4_768x200);
        file_maps.put("4", R.drawable.vivaayush_homebanner_intro_1_768x200);
        file_maps.put("6", R.drawable.vivaayush_homebanner_spices_6_768x200);
        file_maps.put("5", R.drawable.vivaayush_homebanner_agriculture_5_768x200);

        // HashMap iteration order does not follow the string keys, so slides are not guaranteed to
        // appear in "1" to "6" order. Each slide reports clicks to this activity.
        for (String name : file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            // The description is blank, so each text slide shows just its image, scaled with Fit.
            textSliderView
                    .description("")
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            mDemoSlider.addSlider(textSliderView);
        }

        // The transformer and the bottom-centre indicator apply to all slides added above.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Foreground2Background);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        // This activity receives page events, but its three page callbacks are empty.
        mDemoSlider.addOnPageChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopAutoCycle in onStop, so a hidden activity does not keep advancing
        // slides.
        mDemoSlider.startAutoCycle();
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop, so cycling halts before the activity finishes stopping.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        Intent gotodsapscreen = new Intent(LoginORProductActivity.this, ProductChooseShowcaseGallery.class);
        startActivity(gotodsapscreen);
    }

    /**
     * Required by the page change interface; scrolling, selection and state changes need no
     * handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
