/*
 * Checks that each card of the purchase and distribution tab starts its own screen for a
 * super-franchisee, and that a sub-franchisee is refused one of them.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.IxreDex.android.DeliverstatusSuperToSub.DeliverStatusSuperToSubActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.RepurchaseActivity;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubActivity;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.ProdPurFranStateCityActivity;
import com.IxreDex.android.RequestSuperToAdmin.SuperToAdminListActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminStatusActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubDeliveredActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The main menu's purchase and distribution tab.
 */
public class PurchaseTabTest extends BackendTest {

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        // The role string is the franchisee type that decides which cards are allowed.
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        // The card ids and the expected screen classes are parallel arrays. Entry i of one pairs
        // with entry i of the other, so both must keep the same order and length.
        int[] cards = {R.id.cardview, R.id.cardview2, R.id.cardview3, R.id.cardview4, R.id.cardview5,
                R.id.cardview6, R.id.cardviewDelivered};
        Class<?>[] screens = {ProdPurFranStateCityActivity.class, DistributeSupToSubActivity.class,
                RepurchaseActivity.class, DeliverStatusSuperToSubActivity.class, SuperToAdminListActivity.class,
                SuperToAdminStatusActivity.class, SuperToSubDeliveredActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // The tab is opened again for each card, and only the class of the activity started by
            // the tap is compared.
            tapCard("Purchase", ThirdFragment.class, cards[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aSubFranchiseeIsRefused() throws Exception {
        loggedInAs("SB2001", "pass2001", "Sub-Franchisee");
        // The third card is the one refused for this role. It shows a toast instead of starting a
        // screen.
        tapCard("Purchase", ThirdFragment.class, R.id.cardview3);
        assertEquals("Oops! This option is not available for you ", toast());
        // No intent is queued, which shows the refusal happens before any activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
