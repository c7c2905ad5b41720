/*
 * Shows a menu of franchise screens and opens the screen for the tapped row. onCreate reads the
 * franchise type from AppPreference once, keeps it in FranType and binds one of the string arrays
 * to the ListView. The click listener passes the tapped row index to intentToAnotherActivity,
 * which tests FranType again to choose a switch and starts the matching activity. Each switch is
 * written against one array's order, so a row's label and its target are linked only by their
 * shared index.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.IxreDex.android.DeliverStatusIBD.DeliverStatusIBDActivity;
import com.IxreDex.android.DeliveredStatusIBD.DeliveredIBDActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.RepurchaseActivity;
import com.IxreDex.android.DeliverstatusSuperToSub.DeliverStatusSuperToSubActivity;
import com.IxreDex.android.DistributeOnBhalfofIBD.DistributeSupToIBDActivity;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubActivity;
import com.IxreDex.android.MainMenuActivity;
import com.IxreDex.android.OnBehalfOfIBD.GetIBDIdActivity;
import com.IxreDex.android.PaymentStatement.PayStatementActivity;
import com.IxreDex.android.PaymentSummary.PaymentSumActivity;
import com.IxreDex.android.PaymentsDue.PaymentDueActivity;
import com.IxreDex.android.PaymentsReceived.PayReceivedDateActivity;
import com.IxreDex.android.ProductsStockDetails.ProductStocksActivity;
import com.IxreDex.android.R;
import com.IxreDex.android.RequestSuperToAdmin.SuperToAdminListActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminStatusActivity;
import com.IxreDex.android.Utils.AppPreference;

public class SuperFranListActivity extends AppCompatActivity {
    /**
     * Rows for Super-Franchisee and the three Nutraved types. Index i here pairs with case i of
     * the first switch in intentToAnotherActivity, so inserting or moving a label means moving its
     * case too. For example, index 4 "Product Stock" opens ProductStocksActivity.
     */
    String[] Optionlist = {
            "Product Request on Behalf of Sub Franchisees",
            "Product Transfers to Sub Franchisees",
            "Product Deliveries to Sub Franchisees ",
            "Product Status Report",
            "Product Stock",
            "payment Due",
            "payment Received",
            "payment Statement",
            "payment Summary",
            "Super To Admin",
            "Super To Admin Status",
            "GetIBDIdActivity",
            "Distribute IBD Request",
            "Deliver Status IBD ",
            "Delivered IBD Reports",
            "MainMenu",
            "MainMenu2",
            "Menu3",
    };

    /**
     * Rows for Sub-Franchisee. The Optionlist rows for transfers, deliveries and both Super To
     * Admin entries are left out, so later labels move up: "Product Stock" is index 2 here but 4
     * in Optionlist, and the second switch is numbered to match.
     */
    String[] Optionlist1 = {
            "Product Request on Behalf of Sub Franchisees",
            "Product Status Report",
            "Product Stock",
            "payment Due",
            "payment Received",
            "payment Statement",
            "payment Summary",
            "GetIBDIdActivity",
            "Distribute IBD Request",
            "Deliver Status IBD ",
            "Delivered IBD Reports",
            "MainMenu",
            "MainMenu2",
            "Menu3",
    };



    String[] Optionlist2 = {
            "Product Request on Behalf of Sub Franchisees",
            "Product Transfers to Sub Franchisees",
            "Product Deliveries to Sub Franchisees ",
            "Product Status Report",
            "Super To Admin",
            "Super To Admin Status",
            "Product Stock",
            "payment Due",
            "payment Received",
            "payment Statement",
            "payment Summary",
            "GetIBDIdActivity",
            "Distribute IBD Request",
            "Deliver Status IBD ",
            "Delivered IBD Reports",
            "MainMenu",
            "MainMenu2",
            "Menu3",
    };


    ListView mListView;
    /**
     * Set once in onCreate and read again on each click, so the click handler picks the switch
     * that fits the array onCreate bound.
     */
    String FranType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.superfranlistoption);
        mListView =(ListView)findViewById(R.id.listview_super_fran_list_id);
        // The type strings below are compared with equals, so they must match the stored value
        // exactly, case and hyphens included. A type matching none of the five leaves the ListView
        // with no adapter and no rows.
        FranType = new AppPreference(SuperFranListActivity.this).getFranType();
        if (FranType.equals("Super-Franchisee")){
            ArrayAdapter arrayAdapter = new ArrayAdapter(SuperFranListActivity.this,android.R.layout.simple_list_item_1,Optionlist);
            mListView.setAdapter(arrayAdapter);
        }else if (FranType.equals("Sub-Franchisee")){
            ArrayAdapter arrayAdapter = new ArrayAdapter(SuperFranListActivity.this,android.R.layout.simple_list_item_1,Optionlist1);
            mListView.setAdapter(arrayAdapter);
        }else if (FranType.equals("Nutraved-A-Franchisee")){
            ArrayAdapter arrayAdapter = new ArrayAdapter(SuperFranListActivity.this,android.R.layout.simple_list_item_1,Optionlist);
            mListView.setAdapter(arrayAdapter);
        }else if (FranType.equals("Nutraved-B-Franchisee")){
            ArrayAdapter arrayAdapter = new ArrayAdapter(SuperFranListActivity.this,android.R.layout.simple_list_item_1,Optionlist);
            mListView.setAdapter(arrayAdapter);
        }else if (FranType.equals("Nutraved-C-Franchisee")){
            ArrayAdapter arrayAdapter = new ArrayAdapter(SuperFranListActivity.this,android.R.layout.simple_list_item_1,Optionlist);
            mListView.setAdapter(arrayAdapter);
        }

        // The position handed on is the adapter row index, which equals the index into whichever
        // array was bound.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                intentToAnotherActivity(position);
            }
        });

    }

    /**
     * Chooses a switch by the same FranType values onCreate used, then maps the row index to one
     * activity and starts it on top of this one, leaving this menu on the back stack. The same
     * index leads to different screens per type: row 1 opens DistributeSupToSubActivity for a
     * Super-Franchisee but RepurchaseActivity for a Sub-Franchisee.
     */
    private void intentToAnotherActivity(int position) {
        // These four types must stay the same set that onCreate binds to Optionlist, or indices
        // would be read against the wrong array.
        if (FranType.equals("Super-Franchisee")||(FranType.equals("Nutraved-A-Franchisee")||(FranType.equals("Nutraved-B-Franchisee")
                ||(FranType.equals("Nutraved-C-Franchisee")))) ) {
            switch (position) {
                case 0:
                    startActivity(new Intent(SuperFranListActivity.this, ProdPurFranStateCityActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(SuperFranListActivity.this, DistributeSupToSubActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(SuperFranListActivity.this, DeliverStatusSuperToSubActivity.class));
                    break;
                // Row 3, "Product Status Report", opens RepurchaseActivity.
                case 3:
                    startActivity(new Intent(SuperFranListActivity.this, RepurchaseActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(SuperFranListActivity.this, ProductStocksActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(SuperFranListActivity.this, PaymentDueActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(SuperFranListActivity.this, PayReceivedDateActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(SuperFranListActivity.this, PayStatementActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(SuperFranListActivity.this, PaymentSumActivity.class));
                    break;
                // Row 9 is "Super To Admin". The (String) cast on null selects the String overload
                // of putExtra, since a bare null would match several overloads and not compile.
                case 9:
                    // the extras SuperToAdminListActivity reads, as ThirdFragment hands them
                    startActivity(new Intent(SuperFranListActivity.this, SuperToAdminListActivity.class)
                            .putExtra("value", "0").putExtra("flag", "WR").putExtra("Intent_FranIdKey", (String) null));
                    break;
                case 10:
                    startActivity(new Intent(SuperFranListActivity.this, SuperToAdminStatusActivity.class));
                    break;
                // Rows 11 to 14 are the IBD screens, in the same order as their labels.
                case 11:
                    startActivity(new Intent(SuperFranListActivity.this, GetIBDIdActivity.class));
                    break;
                case 12:
                    startActivity(new Intent(SuperFranListActivity.this, DistributeSupToIBDActivity.class));
                    break;
                case 13:
                    startActivity(new Intent(SuperFranListActivity.this, DeliverStatusIBDActivity.class));
                    break;
                case 14:
                    startActivity(new Intent(SuperFranListActivity.this, DeliveredIBDActivity.class));
                    break;
                // Row 15, "MainMenu", starts a new MainMenuActivity on top of this menu.
                case 15:
                    startActivity(new Intent(SuperFranListActivity.this, MainMenuActivity.class));
                    break;
                      }

        }
              else if (FranType.equals("Sub-Franchisee"))
              {
                    // Indices follow Optionlist1, so case 1 is "Product Status Report" and case 11
                    // is "MainMenu".
                    switch (position) {
                    case 0:
                    startActivity(new Intent(SuperFranListActivity.this, ProdPurFranStateCityActivity.class));

                    break;

                case 1:
                    startActivity(new Intent(SuperFranListActivity.this, RepurchaseActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(SuperFranListActivity.this, ProductStocksActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(SuperFranListActivity.this, PaymentDueActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(SuperFranListActivity.this, PayReceivedDateActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(SuperFranListActivity.this, PayStatementActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(SuperFranListActivity.this, PaymentSumActivity.class));
                    break;
                // Cases 7 to 11 are Optionlist indices 11 to 15 shifted down by four, and they
                // open the same activities.
                case 7:
                    startActivity(new Intent(SuperFranListActivity.this, GetIBDIdActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(SuperFranListActivity.this, DistributeSupToIBDActivity.class));
                    break;
                case 9:
                    startActivity(new Intent(SuperFranListActivity.this, DeliverStatusIBDActivity.class));
                    break;
                case 10:
                    startActivity(new Intent(SuperFranListActivity.this, DeliveredIBDActivity.class));
                    break;
                case 11:
                    startActivity(new Intent(SuperFranListActivity.this, MainMenuActivity.class));
                    break;
                      }

                    }

             }
}
