/*
 * Lists the products of one delivery request and opens the kit details of a chosen product. The
 * request index arrives as the position extra and is used against the list reply cached in
 * DeliverStatusIBDManager. The adapter gets this activity as its OnDeliverKitDetails callback. A
 * tap comes back through onItemDeliverKitDetails, which forwards both indices to
 * Deliver_KitDetails_Activity.
 */
package com.IxreDex.android.DeliverStatusIBD;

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

public class DeliveryIBDProductDetailsActivity extends AppCompatActivity implements OnDeliverKitDetails {
    private TextView AppTitleTextView;

    private Toolbar toolbar;
    /**
     * Index of the request in Req_List, taken from the position extra (0 when missing). It is kept
     * as a field because the kit screen needs it again.
     */
    int mPosition;
    private ImageView BackButton;
    private RecyclerView recyclerViewProdDetailsLv;
    private DeliverStatusIBDResponsePojo mDeliverStatusSuperToSubResponsePojo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deliver_productlistdialog_dialog);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbar_proddig);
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

        mPosition = getIntent().getIntExtra("position", 0);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);

        AppTitleTextView.setText("Product Details");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewProdDetailsLv = (RecyclerView) findViewById(R.id.recycler_prod_details_dialog_id);
        recyclerViewProdDetailsLv.setLayoutManager(mLayoutManager);

        // This is the same shared cache the kit screen reads; closing when it is null avoids
        // indexing into a reply that does not exist.
        mDeliverStatusSuperToSubResponsePojo = DeliverStatusIBDManager.getInstance().
                getDeliverStatusSuperToSubResponsePojo();
        if (mDeliverStatusSuperToSubResponsePojo == null) {
            finish();
            return;
        }
        // Gives the adapter the Prod_Dtls of request mPosition, together with this activity as the
        // click callback; for example, position 0 shows the first request's products.
        DialogProdDetailsRecyclerViewAdapter mProdDetailsRecyclerViewAdapter = new
                DialogProdDetailsRecyclerViewAdapter(getApplicationContext(), mDeliverStatusSuperToSubResponsePojo.
                getReq_List().get(mPosition).getProd_Dtls(), this);
        recyclerViewProdDetailsLv.setAdapter(mProdDetailsRecyclerViewAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onItemDeliverKitDetails(int pos) {
        final Intent intent = new Intent(DeliveryIBDProductDetailsActivity.this, Deliver_KitDetails_Activity.class);
        intent.putExtra("kitposition", pos);
        intent.putExtra("ReqPosition", mPosition);
        startActivity(intent);
    }
}
