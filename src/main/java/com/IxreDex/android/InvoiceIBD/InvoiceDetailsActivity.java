/*
 * Lists the line items of the invoice held by the InoviceManager singleton, so that manager must
 * be filled before this screen starts. onCreate sets up the toolbar back button and reads the
 * invoice. It closes at once if there is none, and otherwise hands the invoice's detail list to
 * InoviceDetailsAdapter, with this activity as the kit-click listener. kitItemClick opens
 * KitDetailsActivity for a row. Entering plays the left animation pair, and the back key and the
 * final back-button listener play the right pair.
 */
package com.IxreDex.android.InvoiceIBD;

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

public class InvoiceDetailsActivity extends AppCompatActivity implements OnItemClickKitDetails
{
    private final String TAG = "InoviceActivity";
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private ListView listView;
    private InoviceResponsePojo inoviceResponsePojo;
    private InoviceDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);

        Log.i(TAG, "InvoiceDetailsActivity");
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar) findViewById(R.id.toolbarinvdrtls);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);

        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // This listener finishes with no exit animation. It is replaced once the adapter is set,
        // so it only stays in place if onCreate returns early.
        BackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                InvoiceDetailsActivity.this.finish();
            }
        });

        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Invoice Details");
        listView = (ListView) findViewById(R.id.invoice_list);

        // The manager must already hold an invoice before this screen starts. A null invoice
        // object closes the screen; a null detail list from it throws in the adapter.
        inoviceResponsePojo = InoviceManager.getInstance().getinvoiceObject();
        if (inoviceResponsePojo == null)
        {
            finish();
            // finish() does not end onCreate, so this return keeps the adapter from being built
            // from a null invoice.
            return;
        }

        // This activity is passed twice: once as the Context and once as the OnItemClickKitDetails
        // listener for kit clicks.
        adapter = new InoviceDetailsAdapter(InvoiceDetailsActivity.this,inoviceResponsePojo.getInvDtls(),InvoiceDetailsActivity.this);
        listView.setAdapter(adapter);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceDetailsActivity.this.finish();
                // Called after finish() so the right-side pair replaces the default exit
                // animation, matching onBackPressed.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void kitItemClick(int position)
    {
        Intent obj = new Intent(InvoiceDetailsActivity.this,KitDetailsActivity.class);
        // Only the row position travels, under the key "kitposition"; no item data goes into the
        // Intent.
        obj.putExtra("kitposition", position);
        startActivity(obj);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }
}
