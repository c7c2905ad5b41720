/*
 * Shows the kit items of one product from the sold-status response already held by
 * SoldIBDStatusManager. The product's index arrives as the "soldkitposition" intent extra.
 * onCreate reads the stored response, takes that product's kit list and hands it to
 * KitSoldDtlsAdapter for the RecyclerView. The screen makes no network call of its own, so the
 * manager must hold a response before this screen starts.
 */
package com.IxreDex.android.SolIBDStatus;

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

public class KitSoldDetailsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    private SoldIBDStatusResponsePojo mRepSuperStatusResponsePojo;
    private KitSoldDtlsAdapter mKitSoldDtlsAdapter;
    int position;
    private RecyclerView recyclerView_kitDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sold_kitdetails_act);


        toolbar = findViewById(R.id.sold_toolbar_kit);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);

        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs before overridePendingTransition so that the slide animation
                // applies to this closing transition. The same pair runs in onBackPressed.
                KitSoldDetailsActivity.this.finish();
                KitSoldDetailsActivity.this.overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
            }
        });

        mProgressBar = (ProgressBar) findViewById(R.id.sold_recycler_kitDetails_progressBar);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, so a caller that leaves it out gets the first
        // product's kits.
        position = intent.getIntExtra("soldkitposition", 0);

        // If no response is loaded, the screen closes. The response must contain a product at
        // this position; otherwise building the adapter below fails.
        mRepSuperStatusResponsePojo = SoldIBDStatusManager.getInstance().getSoldSuperStatusResponsePojo();
        if (mRepSuperStatusResponsePojo == null) {
            finish();
            return;
        }

        recyclerView_kitDetails = (RecyclerView) findViewById(R.id.sold_recyclerView_kitDetails_id);
        // The layout manager gets the application context, while the adapter gets the activity
        // itself for inflating rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(layoutManager);
        mKitSoldDtlsAdapter = new KitSoldDtlsAdapter(this, mRepSuperStatusResponsePojo.getProductDtls().get(position).getKitDetails());
        recyclerView_kitDetails.setAdapter(mKitSoldDtlsAdapter );
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        KitSoldDetailsActivity.this.overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    /**
     * When true, tints the spinner with the progressbarcolor resource before showing it. When
     * false, hides it with GONE so it takes no layout space.
     */
    private void toggleProgress(boolean toggle) {

        if (toggle) {

            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);

        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
