/*
 * Shows the kit details of one product from the shared response in a vertical list. The product is
 * picked by the kitposition int extra that the product-details screen sets. The response comes
 * from the manager, so the extra and the manager's product list must refer to the same list. The
 * back arrow and the system back button both close the screen with the right-slide animation.
 */
package com.IxreDex.android.SuperToSubDelivered;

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

public class SuperToSubKitDetailsActivity extends AppCompatActivity {
    private SuperToSubDeliveredStatusResponsePojo mSuperToSubDeliveredStatusResponsePojo;
    private RecyclerView recyclerView_kitDetails;
    private ProgressBar mProgressBar;
    private Toolbar toolbar;
    private ImageView BackButton;
    private SuperToSubDeliveredKitDtlsAdapter mSuperToSubDeliveredKitDtlsAdapter;
    /**
     * Index into the product list; package-private and set once in onCreate.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertosub_delivered_kitdetails_act);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.supertosub_delivered_toolbar_kit);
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
        mProgressBar = (ProgressBar) findViewById(R.id.supertosub_delivered_recycler_kitDetails_progressBar);
        // Defaults to 0 when the extra is absent, so a launch without it picks the first product.
        position = getIntent().getIntExtra("kitposition",0);
        mSuperToSubDeliveredStatusResponsePojo =SuperToSubDeliveredManager.getInstance().getSuperToSubDeliveredStatusResponsePojo();
        // A null response closes the screen before any view binding, and the return skips the
        // adapter setup.
        if (mSuperToSubDeliveredStatusResponsePojo == null) {
            finish();
            return;
        }
        recyclerView_kitDetails = (RecyclerView) findViewById(R.id.supertosub_delivered_recyclerView_kitDetails_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(linearLayoutManager);
        // The chained call needs getProductDtls() to be non-null and position to be within 0 to
        // size-1. Otherwise it throws before the adapter is built.
        mSuperToSubDeliveredKitDtlsAdapter = new SuperToSubDeliveredKitDtlsAdapter(SuperToSubKitDetailsActivity.this,mSuperToSubDeliveredStatusResponsePojo.getProductDtls().get(position).getKitDetails());
        recyclerView_kitDetails.setAdapter(mSuperToSubDeliveredKitDtlsAdapter);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * When showing, tints the indeterminate spinner drawable with the progressbarcolor resource
     * using MULTIPLY and then makes it visible. When hiding, it uses GONE so the bar takes no
     * layout space.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
