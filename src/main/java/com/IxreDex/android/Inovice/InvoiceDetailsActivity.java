/*
 * Lists the line items of the invoice currently held by the InoviceManager singleton and opens a
 * kit detail screen when an item reports a click. It takes its data from the manager rather than
 * from the launching Intent. It therefore shows whatever invoice object the manager holds when the
 * screen is created, and closes at once when there is none.
 */
package com.IxreDex.android.Inovice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.DeliveredStatusSuperToSub.KitDetailsActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.OnItemClickKitDetails;
import com.IxreDex.android.R;

public class InvoiceDetailsActivity extends AppCompatActivity implements OnItemClickKitDetails {
    private final String TAG = "InoviceActivity";
    private ImageView BackButton;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ListView listView;
    private InoviceDetailsAdapter adapter;
    private InoviceResponsePojo inoviceResponsePojo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);
        Log.i(TAG, "InvoiceDetailsActivity");
        // Slides the screen in; the back button and onBackPressed play the matching right-slide
        // transition on the way out.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = (Toolbar) findViewById(R.id.toolbarinvdrtls);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Invoice Details");
        listView = (ListView) findViewById(R.id.invoice_list);
        inoviceResponsePojo = InoviceManager.getInstance().getinvoiceObject();
        // Finishing avoids building the adapter from a null object. The return matters because
        // finish does not stop the rest of onCreate from running.
        if (inoviceResponsePojo == null) {
            finish();
            return;
        }
        // This activity is passed both as the first argument and as the OnItemClickKitDetails
        // listener, so item clicks come back to kitItemClick below.
        adapter = new InoviceDetailsAdapter(this, inoviceResponsePojo.getInvDtls(),this);
        listView.setAdapter(adapter);
        // Replaces the listener set earlier, so that once the list is shown, going back also plays
        // the reverse transition.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void kitItemClick(int pos) {
        // Forwards only the clicked position, under the key kitposition, not the item itself.
        Intent intent = new Intent(this, KitDetailsActivity.class);
        intent.putExtra("kitposition",pos);
        startActivity(intent);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
