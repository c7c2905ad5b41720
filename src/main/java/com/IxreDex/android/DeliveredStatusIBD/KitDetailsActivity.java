/*
 * Lists the kit entries of one ProductDtls item from the response held by the shared status
 * manager. The item is picked by the kitposition intent extra. getKitDetails on that item gives
 * the list handed to the adapter. A missing response closes the screen at once.
 */
package com.IxreDex.android.DeliveredStatusIBD;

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

    private Toolbar toolbar;
    private ImageView BackButton;
    private RecyclerView recyclerView_kitDetails;
    private KitDtlsAdapter mKitDtlsAdapter;
    /**
     * Package-private, and set only from the intent in onCreate.
     */
    int position;
    private DeliveredIBDStatusResponsePojo mRepSuperStatusResponsePojo;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar_kit);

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
        mProgressBar = (ProgressBar) findViewById(R.id.recycler_kitDetails_progressBar);
        // Defaults to 0 when the extra is missing, so an intent without it opens the first
        // product's kits.
        position = getIntent().getIntExtra("kitposition", 0);
        mRepSuperStatusResponsePojo = DeliveredIBDStatusManager.getInstance().getRepSuperStatusResponsePojo();
        // Without this check, the lookup below would throw a NullPointerException. Finishing here
        // closes the screen before any list is built.
        if (mRepSuperStatusResponsePojo == null) {
            finish();
            return;
        }
        recyclerView_kitDetails = (RecyclerView) findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(linearLayoutManager);
        // There is no bounds check here. A kitposition outside the list throws
        // IndexOutOfBoundsException, and a null ProductDtls list throws NullPointerException, both
        // during onCreate.
        mKitDtlsAdapter = new KitDtlsAdapter(this, mRepSuperStatusResponsePojo.getProductDtls().get(position).getKitDetails());
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);
    }

    @Override
    public void onBackPressed() {
        // The back key exits with the same right-slide animation as the toolbar button.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
