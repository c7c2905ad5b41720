/*
 * Lists the products of one delivery request passed in the parcelable "Req_list" extra, together
 * with its "position". The products are shown through DialogProdDetailsRecyclerViewAdapter, and
 * this activity is passed to it as the OnDeliverKitDetails callback. A kit tap comes back through
 * onItemDeliverKitDetails, which opens Deliver_KitDetails_Activity with the kit position, this
 * request's position and the tapped product.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

public class DeliveryProductDetailsActivity extends AppCompatActivity implements OnDeliverKitDetails {

    private DeliverStatusSuperToSubResponsePojo mDeliverStatusSuperToSubResponsePojo;
    private RecyclerView recyclerViewProdDetailsLv;
    private Req_List mReq_list;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deliver_productlistdialog_dialog);

        //set my custom toolbar for Action bar for additional customization.
        toolbar = (Toolbar) findViewById(R.id.toolbar_proddig);

        /* Setting a back button and click listener for back button for action bar */
        //back button is available and we are setting click listener and image
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This closes the screen without overriding the transition, unlike the kit details
                // screen.
                DeliveryProductDetailsActivity.this.finish();
            }
        });

        // The caller must supply this extra, because the adapter line below reads its product
        // list; the position defaults to 0 when absent.
        mReq_list = getIntent().getParcelableExtra("Req_list");
        mPosition = getIntent().getIntExtra("position",0);
        /* set the Text view in the Action Bar which is basically header */
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Details");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerViewProdDetailsLv = (RecyclerView) findViewById(R.id.recycler_prod_details_dialog_id);
        recyclerViewProdDetailsLv.setLayoutManager(linearLayoutManager);

        mDeliverStatusSuperToSubResponsePojo = DeliverStatusSuperToSubManager.getInstance().getDeliverStatusSuperToSubResponsePojo();
        // The adapter gets the application context for its views and this activity for kit taps.
        DialogProdDetailsRecyclerViewAdapter mDialogProdDetailsRecyclerViewAdapter = new DialogProdDetailsRecyclerViewAdapter(getApplicationContext(), mReq_list.getProd_Dtls(),this);
        recyclerViewProdDetailsLv.setAdapter(mDialogProdDetailsRecyclerViewAdapter);
    }

    @Override
    public void onItemDeliverKitDetails(int kitPosition, Prod_Dtls prod_dtls) {
        Intent intent = new Intent(DeliveryProductDetailsActivity.this, Deliver_KitDetails_Activity.class);
        intent.putExtra("kitposition", kitPosition);
        intent.putExtra("ReqPosition",mPosition);
        intent.putExtra("prod_dtls", prod_dtls);
        startActivity(intent);
    }
}
