/*
 * Shows the status list from the last cached status reply as two lists. One holds Invoice rows
 * whose taps open the detail screen with Cnfrmflag "Y", and the other holds Invoice2 rows whose
 * taps pass "N". The date range that arrives in the intent is forwarded unchanged with each tap.
 * Two header labels switch which of the two list layouts is visible.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class SuperToAdminStatusListActivity extends AppCompatActivity {
    private static final String TAG = SuperToAdminStatusListActivity.class.getSimpleName();
    private TextView AppTitleTextView;
    private androidx.appcompat.widget.Toolbar toolbar;
    private ImageView BackButton;
    private ListView listView,listView2;
    private SuperToAdminList_Confirmed_DetailsAdapter detailsAdapter;
    private SuperToAdminList_Not_Confirmed_Adapter2 detailsAdapter2;
    private int flag=1;
    private SuperToAdminStatusResponsePojo repurchaseResponsePojo;
    private ProgressBar mProgressBar;
    SearchView searchView;
    ArrayList<Invoice> newList;
    private TextView mtxt_req_process,mtxt_req_not_process_id;
    private LinearLayout layout_req_not_process,layout_req_process;
    /**
     * Date range copied from the launching intent and passed on to the detail screen as is.
     */
    private String edtTDate,edtFDate;
    boolean postionFlag=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supertoadmin_status_list_act);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // Tapping this label shows the processed layout; the label below shows the other one.
        mtxt_req_process = findViewById(R.id.txt_req_process_id);

        mtxt_req_not_process_id = findViewById(R.id.txt_req_not_process_id);


        layout_req_not_process = findViewById(R.id.layout_req_not_process_id) ;
        layout_req_process = findViewById(R.id.layout_req_process_id) ;



        toolbar = (Toolbar) findViewById(R.id.toolbar);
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
        // getStringExtra returns null when the extra is absent, and that null is forwarded as is.
        edtTDate = getIntent().getStringExtra("edtTDate");
        edtFDate = getIntent().getStringExtra("edtFDate");

        listView = (ListView) findViewById(R.id.listView);
        listView2 = (ListView) findViewById(R.id.listView2);

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Purchase History Details");

        // The status reply is cached by SuperToAdminStatus_Manager when a response arrives. If it
        // is null no reply has been parsed yet, so the screen closes before any adapter touches
        // it.
        repurchaseResponsePojo = SuperToAdminStatus_Manager.getInstance().getSuperToAdminStatusResponsePojo();
        if (repurchaseResponsePojo == null) {
            finish();
            return;
        }
        // Each adapter is built over the reply's own list, and the click handlers below index into
        // that same list by position.
        detailsAdapter = new SuperToAdminList_Confirmed_DetailsAdapter(this, repurchaseResponsePojo.getInvoices());
        detailsAdapter2 = new SuperToAdminList_Not_Confirmed_Adapter2(this, repurchaseResponsePojo.getInvoices2());
        listView.setAdapter(detailsAdapter);
        listView2.setAdapter(detailsAdapter2);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SuperToAdminStatusListActivity.this, SuperToAdminStatusDetailActivity.class);
                // The position maps straight onto getInvoices() because the adapter was built from
                // that list. For example, tapping the third row sends the serial number of element
                // 2 as REPURCHASE_INVID.
                intent.putExtra("REPURCHASE_INVID", repurchaseResponsePojo.getInvoices().get(position).getSrNo());
                intent.putExtra("edtTDate",edtTDate);
                intent.putExtra("edtFDate",edtFDate);
                // Rows in the first list always open the detail screen with flag "Y".
                intent.putExtra("Cnfrmflag","Y");
                startActivity(intent);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

            }
        });

        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SuperToAdminStatusListActivity.this, SuperToAdminStatusDetailActivity.class);
                // The second list reads getSrNo2() from Invoice2 items and sends flag "N".
                // Otherwise its extras match the first list.
                intent.putExtra("REPURCHASE_INVID", repurchaseResponsePojo.getInvoices2().get(position).getSrNo2());
                intent.putExtra("edtTDate",edtTDate);
                intent.putExtra("edtFDate",edtFDate);
                intent.putExtra("Cnfrmflag","N");
                startActivity(intent);
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

            }
        });


        mtxt_req_not_process_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two layouts are toggled as a pair, so after either label is tapped exactly
                // one of them is visible.
                layout_req_not_process.setVisibility(View.VISIBLE);
                layout_req_process.setVisibility(View.GONE);
            }
        });


        mtxt_req_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_req_process.setVisibility(View.VISIBLE);
                layout_req_not_process.setVisibility(View.GONE);
            }
        });




    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives the system back button the same reverse animation as the toolbar arrow.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
