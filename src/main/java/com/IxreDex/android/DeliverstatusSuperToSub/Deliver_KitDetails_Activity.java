/*
 * Shows the kit rows of one product from a delivery request. The product arrives as the parcelable
 * "prod_dtls" extra, and its kit list is fed to DeliverKitDtlsAdapter in a vertical RecyclerView.
 * The screen also reads the "kitposition" and "ReqPosition" extras and the list reply cached in
 * the manager singleton, but the rows come only from the parcelled product. It slides in with the
 * left animation pair and leaves with the right pair.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

public class Deliver_KitDetails_Activity extends AppCompatActivity {

    private DeliverKitDtlsAdapter mKitDtlsAdapter;
    private DeliverStatusSuperToSubResponsePojo mDeliverStatusSuperToSubResponsePojo;
    private Prod_Dtls mProd_dtls;
    private RecyclerView recyclerView_kitDetails;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private ProgressBar mProgressBar;
    int position;
    int ReqPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        // The right pair is used on both ways out, the toolbar back button and the system back, so
        // those two must change together.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        //set my custom toolbar for Action bar for additional customization.
        toolbar = (Toolbar) findViewById(R.id.toolbar_kit);
         /* Setting a back button and click listener for back button for action bar */
        //back button is available and we are setting click listener and image
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Deliver_KitDetails_Activity.this.finish();
                // This must come after finish so that the right-hand slide applies to this exit
                // and not to the default one.
                Deliver_KitDetails_Activity.this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        //set the Text view in the Action Bar which is basically header
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Kit Details");
        mProgressBar = (ProgressBar) findViewById(R.id.recycler_kitDetails_progressBar);

        // Both positions default to 0 when the caller leaves out the extra.
        position = getIntent().getIntExtra("kitposition", 0);
        ReqPosition = getIntent().getIntExtra("ReqPosition",0);
        // The caller must supply this extra, because the adapter setup below reads its kit list
        // straight away.
        mProd_dtls = getIntent().getParcelableExtra("prod_dtls");
        mDeliverStatusSuperToSubResponsePojo = DeliverStatusSuperToSubManager.getInstance().getDeliverStatusSuperToSubResponsePojo();
        recyclerView_kitDetails = (RecyclerView) findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(linearLayoutManager1);

        // The activity is the adapter's context, and the rows are exactly the kit list of the
        // passed product.
        mKitDtlsAdapter = new DeliverKitDtlsAdapter(this, mProd_dtls.getKit_Dtls());
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Each time the bar is shown, its indeterminate drawable is tinted with progressbarcolor using
     * MULTIPLY. Hiding it uses GONE, so it also gives up its layout space.
     */
    private void toggleProgress(boolean show) {
        if (show) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(Deliver_KitDetails_Activity.this.getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
