/*
 * Shows the kit contents of one product in a list. onCreate sets up a toolbar with a back arrow
 * and a title, reads the product and two positions from the launching Intent, and hands the
 * product's kit list to Distri_kitDetails_Adapter. Leaving by the back arrow or the system back
 * key plays a slide-right animation, the reverse of the slide-left played on entry.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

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

public class DistributeKitDetailsActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private RecyclerView recyclerView_kitDetails;
    private Distri_kitDetails_Adapter mKitDtlsAdapter;
    private Prod_Dtls mProd_dtls;
    private ProductListSuperToIBDResponsePojo mProductListSuperToSubResponsePojo;
    private ProgressBar mProgressBar;
    int position;
    int reqPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        // Replaces the default entry transition with the slide-left pair.
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        toolbar = (Toolbar)findViewById(R.id.toolbar_kit);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener( ) {

            @Override
            public void onClick(View v) {
                // finish comes first and overridePendingTransition after it, so the exit animation
                // applies to this closing activity.
                finish();
                overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
            }
        });
        AppTitleTextView= (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Kit Details");


        mProgressBar=(ProgressBar)findViewById(R.id.recycler_kitDetails_progressBar);
        // Both positions default to 0 when the Intent lacks the extra.
        position=getIntent().getIntExtra("kitposition",0);
        reqPosition=getIntent().getIntExtra("position",0);
        // The Intent must carry a Parcelable Prod_Dtls under this key. The adapter below is built
        // from its getKit_Dtls list, so a null here stops onCreate with an exception.
        mProd_dtls=getIntent().getParcelableExtra("prod_dtls");


        mProductListSuperToSubResponsePojo = DistributeSuperToIBDManager.getInstance().getProductListSuperToSubResponsePojo();
        recyclerView_kitDetails=(RecyclerView)findViewById(R.id.recyclerView_kitDetails_id);

        // A LinearLayoutManager lays the rows out vertically by default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext( ));
        recyclerView_kitDetails.setLayoutManager(linearLayoutManager);

        mKitDtlsAdapter=new Distri_kitDetails_Adapter(DistributeKitDetailsActivity.this,mProd_dtls.getKit_Dtls());

        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed( );
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    private void toggleProgress(boolean isOn)
    {
        if(isOn)
        {
            // Tints the spinner with the app color by multiplying it into the drawable each time
            // it is shown; GONE below also frees its layout space.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
