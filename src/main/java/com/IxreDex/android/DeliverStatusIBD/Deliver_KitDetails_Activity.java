/*
 * Shows the kit entries of one product from one delivery request, taken from the list reply cached
 * in DeliverStatusIBDManager. The caller passes two indices as intent extras. ReqPosition picks
 * the request in Req_List, and kitposition picks the product within that request's Prod_Dtls. That
 * product's Kit_Dtls list is handed to DeliverKitDtlsAdapter.
 */
package com.IxreDex.android.DeliverStatusIBD;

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

    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private RecyclerView recyclerView_kitDetails;
    private DeliverKitDtlsAdapter mKitDtlsAdapter;
    private DeliverStatusIBDResponsePojo mDeliverStatusSuperToSubResponsePojo;
    /**
     * Index into the selected request's Prod_Dtls, read from the kitposition extra; it defaults to
     * 0 when the extra is absent.
     */
    int position;
    /**
     * Index into Req_List, read from the ReqPosition extra; it defaults to 0 when the extra is
     * absent.
     */
    int ReqPosition;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        // Plays the slide-in animation on entry; the back button and onBackPressed both play the
        // reverse pair on exit.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbar_kit);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Kit Details");
        mProgressBar = findViewById(R.id.recycler_kitDetails_progressBar);
        position = getIntent().getIntExtra("kitposition", 0);
        ReqPosition = getIntent().getIntExtra("ReqPosition", 0);
        // Reads the shared cached reply rather than data from the intent, so the indices point at
        // the right kit list only while this is still the reply the previous screen showed.
        mDeliverStatusSuperToSubResponsePojo = DeliverStatusIBDManager.getInstance().
                getDeliverStatusSuperToSubResponsePojo();
        // With no cached reply there is nothing to index, so the screen closes before the list
        // view is set up.
        if (mDeliverStatusSuperToSubResponsePojo == null) {
            finish();
            return;
        }
        recyclerView_kitDetails = (RecyclerView) findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_kitDetails.setLayoutManager(mLayoutManager);
        // Example: ReqPosition 2 and kitposition 1 select the third request and its second
        // product, and the screen shows that product's Kit_Dtls.
        mKitDtlsAdapter = new DeliverKitDtlsAdapter(Deliver_KitDetails_Activity.this,
                mDeliverStatusSuperToSubResponsePojo.getReq_List().
                        get(ReqPosition).getProd_Dtls().get(position).getKit_Dtls());
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    private void toggleProgress(final boolean visible) {
        if (visible) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
