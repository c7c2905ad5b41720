/*
 * Shows a two-entry menu that lets the user open either the confirmed or the not-confirmed product
 * purchase request list for a date range. onCreate sets up the toolbar back button and the list,
 * and copies the two date extras from the launching intent into fields. A row tap passes its
 * position to intentToAnotherActivity, which starts the matching screen with the same dates and a
 * Y or N flag. Entering slides in from the left, and both exit paths (toolbar back and system
 * back) use the right-slide pair.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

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

public class SuperToAdminListCnfrmOrNotActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ListView mListView;
    private ImageView BackButton;
    /**
     * Date range received from the launching screen; stays null when an extra is absent, and a
     * null is forwarded unchanged to the next screen.
     */
    private String edtTDate=null,edtFDate=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertosubcnfrmornotlist_act);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = findViewById(R.id.toolbar_cnfm);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition is overridden after finish() so that it applies to this closing
                // screen rather than to the next one opened.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Product Request to Admin Status");

        mListView = (ListView)findViewById(R.id.listview_super_list_id);
        // The array order fixes the positions that intentToAnotherActivity switches on: 0 is
        // confirmed and 1 is not confirmed, so reordering entries means changing the switch too.
        String[] qualificationArray = {"Confirmed Product Purchase Req.","Not Confirmed Product Purchase Req."};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, qualificationArray);
        mListView.setAdapter(adapter);

        // Read once here, before the click listener is installed, so any tap already sees the
        // stored dates.
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter,final View v, int position, long id) {
                intentToAnotherActivity(position);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same exit animation as the toolbar back button, so both ways out look alike.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Maps a tapped row to its target screen; both targets get identical dates and differ only in
     * class and Cnfrmflag. For example, tapping the second row (position 1) starts
     * SupToAdminNotConfrmListActivity with Cnfrmflag "N".
     */
    private void intentToAnotherActivity(int position) {

        switch (position) {
            case 0:
            {
                Intent intent = new Intent(SuperToAdminListCnfrmOrNotActivity.this, SupToAdminCnfrmListActivity.class);
                intent.putExtra("edtTDate",edtTDate);
                intent.putExtra("edtFDate",edtFDate);
                intent.putExtra("Cnfrmflag","Y");
                startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(SuperToAdminListCnfrmOrNotActivity.this, SupToAdminNotConfrmListActivity.class);
                intent.putExtra("edtTDate",edtTDate);
                intent.putExtra("edtFDate",edtFDate);
                intent.putExtra("Cnfrmflag","N");
                startActivity(intent);
                break;
            }
            // Any other position starts nothing; the two-entry adapter only produces positions 0
            // and 1.
            default: {
                break;
            }
        }


    }

}
