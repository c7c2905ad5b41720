/*
 * Checks the franchisee's function menu, where the rows offered depend on the franchise type given
 * at login. rowsOpen logs in, starts the menu list, clicks each position in order and pops the
 * activity that click started. It compares that activity's class with the expected screen at the
 * same index. The super franchisee's menu is checked against 16 screens and the sub franchisee's
 * against 12, the latter lacking the three sub franchisee request screens and the admin request
 * screens.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.IxreDex.android.DeliverStatusIBD.DeliverStatusIBDActivity;
import com.IxreDex.android.DeliveredStatusIBD.DeliveredIBDActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.RepurchaseActivity;
import com.IxreDex.android.DeliverstatusSuperToSub.DeliverStatusSuperToSubActivity;
import com.IxreDex.android.DistributeOnBhalfofIBD.DistributeSupToIBDActivity;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubActivity;
import com.IxreDex.android.OnBehalfOfIBD.GetIBDIdActivity;
import com.IxreDex.android.PaymentStatement.PayStatementActivity;
import com.IxreDex.android.PaymentSummary.PaymentSumActivity;
import com.IxreDex.android.PaymentsDue.PaymentDueActivity;
import com.IxreDex.android.PaymentsReceived.PayReceivedDateActivity;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.ProdPurFranStateCityActivity;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.SuperFranListActivity;
import com.IxreDex.android.ProductsStockDetails.ProductStocksActivity;
import com.IxreDex.android.RequestSuperToAdmin.SuperToAdminListActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminStatusActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The franchisee's function menu: each row opens its screen, by franchise type.
 */
public class FranchiseeMenuTest extends BackendTest {

    /** Taps each row of the menu in turn and checks the screen it starts; returns the started intents. */
    private Intent[] rowsOpen(String loginName, String password, String franType, Class<?>... screens) throws Exception {
        loggedInAs(loginName, password, franType);
        // The menu is shown by SuperFranListActivity for both franchise types; only its rows
        // differ.
        ListView rows = started(SuperFranListActivity.class).get().findViewById(R.id.listview_super_fran_list_id);
        Intent[] intents = new Intent[screens.length];
        // The loop runs once per expected screen, so a menu with more rows than listed still
        // passes; one with fewer fails on the missing click.
        for (int i = 0; i < screens.length; i++) {
            // performItemClick with a null view and id equal to the position is enough for an
            // OnItemClickListener that uses only the position.
            rows.performItemClick(null, i, i);
            // getNextStartedActivity removes the intent from the started queue, so each pass reads
            // exactly the intent its own click produced; if a click started nothing, this returns
            // null and the next line throws.
            intents[i] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), intents[i].getComponent().getClassName());
        }
        return intents;
    }

    @Test
    public void superFranchiseeRowsOpenTheirScreens() throws Exception {
        Intent[] intents = rowsOpen("SF1001", "pass1001", "Super-Franchisee", ProdPurFranStateCityActivity.class,
                DistributeSupToSubActivity.class, DeliverStatusSuperToSubActivity.class, RepurchaseActivity.class,
                ProductStocksActivity.class, PaymentDueActivity.class, PayReceivedDateActivity.class,
                PayStatementActivity.class, PaymentSumActivity.class, SuperToAdminListActivity.class,
                SuperToAdminStatusActivity.class, GetIBDIdActivity.class, DistributeSupToIBDActivity.class,
                DeliverStatusIBDActivity.class, DeliveredIBDActivity.class, MainMenuActivity.class);
        // "Super To Admin" hands the extras its screen reads, so the screen opens
        Robolectric.buildActivity(SuperToAdminListActivity.class, intents[9]).setup();
        // Index 9 is the "Super To Admin" row, and its intent must carry the flag WR.
        assertEquals("WR", intents[9].getStringExtra("flag"));
    }

    @Test
    public void subFranchiseeRowsOpenTheirScreens() throws Exception {
        // The sub franchisee's 12 screens keep the super franchisee's order but skip the
        // distribute, deliver and admin request rows.
        rowsOpen("SB2001", "pass2001", "Sub-Franchisee", ProdPurFranStateCityActivity.class, RepurchaseActivity.class,
                ProductStocksActivity.class, PaymentDueActivity.class, PayReceivedDateActivity.class,
                PayStatementActivity.class, PaymentSumActivity.class, GetIBDIdActivity.class,
                DistributeSupToIBDActivity.class, DeliverStatusIBDActivity.class, DeliveredIBDActivity.class,
                MainMenuActivity.class);
    }
}
