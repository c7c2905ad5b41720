/*
 * Shows a two-entry menu for repurchase product requests and opens the not-confirmed or confirmed
 * list screen for the tapped entry. The from and to dates arrive as intent extras in onCreate, are
 * kept in fields, and go unchanged to whichever screen is chosen, together with a flag of "N" or
 * "Y". Slide animations run on entry, on the toolbar back button and on the system back key.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;

public class DeliveredStatusListActivity extends AppCompatActivity {
    private ListView mListView;
    /**
     * Both date strings are only relayed to the next screen and are never parsed here; each is
     * null when the caller did not supply it.
     */
    private String edtFDate;
    private String edtTDate;
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delivered_sub_to_suplist_cnfrm_or_not_act);
        // Must run right after setContentView, so that the entering slide replaces the default
        // transition.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mListView = (ListView)findViewById(R.id.listview_sub_to_sup_list_id);

        toolbar = (Toolbar)findViewById(R.id.toolbar_delsubsup);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish() so that the exit slide replaces the default closing
                // transition.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Repurchase Product Req. ");

        // The order of these labels is the contract with intentToAnotherActivity: index 0 opens
        // the not-confirmed list and index 1 the confirmed one, so reordering them swaps the
        // screens.
        String[] ListSuperFranDate = new String[]{"Repurchase Product Req. Not Confirm", "Repurchase Product Req. Confirm "};

        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(DeliveredStatusListActivity.this,android.R.layout.simple_list_item_1, ListSuperFranDate);
        mListView.setAdapter(listAdapter);

        // getStringExtra returns null for a missing key, and that null is forwarded as is.
        edtTDate =  getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intentToAnotherActivity(position);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Maps a tapped row index to its target screen; for example position 1 starts
     * SupToSubCnfrmListActivity with Cnfrmflag "Y". Any index other than 0 or 1 does nothing.
     */
    private void intentToAnotherActivity(int position) {
        switch (position) {
            case 0:
                Intent i = new Intent(DeliveredStatusListActivity.this, SupToSubNotCnfrmListActivity.class);
                i.putExtra("edtTDate",edtTDate);
                i.putExtra("edtFDate",edtFDate);
                i.putExtra("Cnfrmflag","N");
                startActivity(i);
                break;
            case 1:
                Intent i2 = new Intent(DeliveredStatusListActivity.this, SupToSubCnfrmListActivity.class);
                i2.putExtra("edtTDate",edtTDate);
                i2.putExtra("edtFDate",edtFDate);
                i2.putExtra("Cnfrmflag","Y");
                startActivity(i2);
                break;
            default:
                break;

        }
    }
}
