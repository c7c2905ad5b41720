/*
 * Opens with a slide, binds a vertical RecyclerView to a KitDtlsAdapter and fills it once in
 * onCreate. The rows come either from a JSON array in the "kits" extra, decoded with Gson, or, if
 * that extra is absent, from the product at "kitposition" in the response held by the
 * RepurchaseManager singleton. The back button and the system back key both close the screen with
 * the reverse slide.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Shows the kit components of one product: the "kits" extra's rows, or else those of the
 * product at "kitposition" in the response held by RepurchaseManager.
 */
public class KitDetailsActivity  extends AppCompatActivity {
    /**
     * Index into the shared response's product list; it is 0 when the caller sends no
     * "kitposition".
     */
    int position;
    private Toolbar toolbar;
    private ImageView BackButton;
    private ProgressBar mProgressBar;
    /**
     * Read from the singleton on every start; only the fallback path dereferences it.
     */
    private RepSuperStatusResponsePojo mRepSuperStatusResponsePojo;
    private RecyclerView recyclerView_kitDetails;
    private KitDtlsAdapter mKitDtlsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_kitdetails_act);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);

        toolbar = (Toolbar)findViewById(R.id.toolbar_kit);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
            }
        });

        mProgressBar = (ProgressBar)findViewById(R.id.recycler_kitDetails_progressBar);

        position = getIntent().getIntExtra("kitposition",0);

        // A caller from another flow hands its product's kit rows under "kits"; without them the
        // rows come from the reply stored in the shared manager, which must then be there.
        String kits = getIntent().getStringExtra("kits");
        // Fetched even when "kits" is present, in which case the value goes unused.
        mRepSuperStatusResponsePojo = RepurchaseManager.getInstance().getRepSuperStatusResponsePojo();

        recyclerView_kitDetails = (RecyclerView)findViewById(R.id.recyclerView_kitDetails_id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView_kitDetails.setLayoutManager(layoutManager);

        // The TypeToken keeps the generic element type, so Gson builds KitDetails objects instead
        // of plain maps. The fallback path fails with an exception if the stored response or its
        // product list is null, or if position is outside that list; for example "kitposition" 3
        // needs at least four products.
        mKitDtlsAdapter = new KitDtlsAdapter(KitDetailsActivity.this, kits != null
                ? new Gson().<ArrayList<KitDetails>>fromJson(kits, new TypeToken<ArrayList<KitDetails>>() {}.getType())
                : mRepSuperStatusResponsePojo.getProductDtls().get(position).getKitDetails());
        recyclerView_kitDetails.setAdapter(mKitDtlsAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    /**
     * Shows the spinner tinted with progressbarcolor in MULTIPLY mode, or hides it with GONE so
     * that it takes no layout space.
     */
    private void toggleProgress(boolean animating) {

        if (animating) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);

        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
