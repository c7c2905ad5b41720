/*
 * Offers a two-item menu that splits super-to-sub delivered requests into confirmed and
 * not-confirmed lists. It takes the from- and to-dates from its launching intent. On a tap, it
 * forwards them with a Cnfrmflag of "Y" or "N" to the matching list screen. Both the toolbar back
 * button and system back close it with a right slide.
 */
package com.IxreDex.android.SuperToSubDelivered;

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

public class SuperToSubDeliveredStatusListActivity extends AppCompatActivity {

    //view declaration
    // 1.views
    private ListView mListView;

    //2.toolbar
    private TextView AppTitleTextView;
    private Toolbar toolbar;
    private ImageView BackButton;

    /**
     * Date range from the launching intent, kept only so it can be forwarded unchanged to
     * whichever list is opened.
     */
    private String edtTDate;
    private String edtFDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertosub_delivered_cnfrm_or_not_act);
        // Plays the left slide-in animation as this screen appears.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mListView = (ListView) findViewById(R.id.supertosub_delivered_listview_sub_to_sup_list_id);

        toolbar = (Toolbar) findViewById(R.id.supertosub_delivered_toolbar_delsubsup);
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

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("SuperToSub Delivered Product Req. ");

        // Item order matters: position 0 is the confirmed list and position 1 the not-confirmed
        // list, matching the cases in intentToAnotherActivity.
        String[] arrayValue = {"SuperToSub Delivered Product Req. Confirm ", "SuperToSub Delivered Product Req. Not Confirm"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayValue);
        mListView.setAdapter(arrayAdapter);

        // The dates are read before the click listener is attached, so both are set by the time
        // any item can be tapped.
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");

        //item click listener set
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
     * Maps the tapped row to a screen. Position 0 opens SuperToSubDeliveredCnfrmListActivity with
     * "Y"; position 1 opens SuperToSubDeliveredNotCnfrmdActivity with "N"; any other position does
     * nothing. This screen stays open behind the new one.
     */
    private void intentToAnotherActivity(int position) {
        switch (position) {
            case 0:
                Intent intent = new Intent(SuperToSubDeliveredStatusListActivity.this, SuperToSubDeliveredCnfrmListActivity.class);
                intent.putExtra("edtTDate", edtTDate);
                intent.putExtra("edtFDate", edtFDate);
                intent.putExtra("Cnfrmflag", "Y");
                startActivity(intent);
                break;
            case 1:

                Intent intent1 = new Intent(SuperToSubDeliveredStatusListActivity.this, SuperToSubDeliveredNotCnfrmdActivity.class);
                intent1.putExtra("edtTDate", edtTDate);
                intent1.putExtra("edtFDate", edtFDate);
                intent1.putExtra("Cnfrmflag", "N");
                startActivity(intent1);
                break;
        }
    }

}
