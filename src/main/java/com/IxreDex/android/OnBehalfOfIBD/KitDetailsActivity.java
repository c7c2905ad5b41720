/*
 * Shows the kit items of one product taken from the purchase list held by the
 * Purchase_OnBehalf_IBD_Manager singleton. onCreate reads the "kitposition" extra, picks that
 * product's kit details from the shared list, and hands them to KitDtlsAdapter in a vertical
 * RecyclerView. The toolbar back button finishes the activity with a slide-out animation.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

public class KitDetailsActivity extends AppCompatActivity {

    private RecyclerView recyclerView_kitDetails;
    private KitDtlsAdapter mKitDtlsAdapter;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private ImageView BackButton;
    private ProductPurchaseResponceList mProductPurchaseResponceList;
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        toolbar = findViewById(R.id.toolbar_kit);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        mProgressBar = findViewById(R.id.recycler_kitDetails_progressBar);
        Intent i = getIntent();
        // Defaults to 0 when the extra is absent, so the first product's kit is shown; the index
        // must be within the product list, or get(position) below throws.
        position = i.getIntExtra("kitposition", 0);
        mProductPurchaseResponceList = Purchase_OnBehalf_IBD_Manager.getInstance().getmProductPurchaseResponceList();
        recyclerView_kitDetails = (RecyclerView) findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(linearLayoutManager);
        // The adapter keeps this kit list by reference and reads it on each bind.
        mKitDtlsAdapter = new KitDtlsAdapter(KitDetailsActivity.this,mProductPurchaseResponceList.getProductDetails().get(position).getKitDetails());
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);
    }

    /**
     * Toggles the visibility of the progress bar
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            // Tints the indeterminate spinner with progressbarcolor each time it is shown; hiding
            // uses GONE, so the bar also gives up its layout space.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

}
