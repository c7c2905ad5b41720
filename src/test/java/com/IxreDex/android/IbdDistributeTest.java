/*
 * Drives a franchisee's screens for its IBDs' requests under Robolectric, logged in as SF1001
 * before each test. Distribute and remove tests open a request from a list of 3 through
 * openRequest, act through the shared distribute, enterWrongOtp or remove helpers, and re-read the
 * list by pausing and resuming its controller. The delivery tests use a paged list: the first page
 * shows 3 rows, and a fourth row appears only with the second page. Two tests exercise that
 * paging, one by scrolling on a short screen and one by searching before the screen resumes.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.DeliverStatusIBD.DeliverStatusIBDActivity;
import com.IxreDex.android.DeliverStatusIBD.Deliver_KitDetails_Activity;
import com.IxreDex.android.DeliverStatusIBD.DeliveryIBDProductDetailsActivity;
import com.IxreDex.android.DeliverStatusIBD.DeliveryStatusDetailsIBDActivty;
import com.IxreDex.android.DistributeOnBhalfofIBD.DistributeKitDetailsActivity;
import com.IxreDex.android.DistributeOnBhalfofIBD.DistributeSupToIBDActivity;
import com.IxreDex.android.DistributeOnBhalfofIBD.DistributeSupToIBDDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * A franchisee distributes its IBDs' requests (with an OTP) or removes them, and records their
 * delivery.
 */
public class IbdDistributeTest extends BackendTest {

    @Before
    public void logIn() throws Exception {
        loggedIn("SF1001", "pass1001");
    }

    /** Opens the request at the list position, from the list of IBD requests. */
    private static DistributeSupToIBDDetailsActivity openRequest(DistributeSupToIBDActivity list, int position) {
        // The IBD request list is expected to hold 3 rows before any change.
        row(rows(list, R.id.recycler_distribute_sup_to_Sub_id, 3), position).performClick();
        return follow(DistributeSupToIBDDetailsActivity.class);
    }

    @Test
    public void distributeWithTheRightOtpLeavesTheList() {
        ActivityController<DistributeSupToIBDActivity> list = started(DistributeSupToIBDActivity.class);
        DistributeSupToIBDDetailsActivity details = openRequest(list.get(), 1);
        // Position 1 is IBD7002's request, with a payable amount of 752.
        assertEquals("IBD7002", text(details, R.id.txtFranid_Id));
        assertEquals("Sunita Patil", text(details, R.id.txtFranNameId));
        assertEquals("752", text(details, R.id.payableamountId));

        row(rows(details, R.id.recycler_distribute_details_id, 2), 0).findViewById(R.id.kitDetails_Id1).performClick();
        rows(follow(DistributeKitDetailsActivity.class), R.id.recyclerView_kitDetails_id, 2);

        // The distribute helper gets request 9211 and the IBD id; the re-read list then holds 2
        // rows instead of 3.
        distribute(details, 9211, "IBD7002");
        list.pause().resume();
        rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 2);
    }

    @Test
    public void wrongOtpReopensTheDialogWithTheReason() {
        enterWrongOtp(openRequest(started(DistributeSupToIBDActivity.class).get(), 0), 9201);
    }

    @Test
    public void removeTakesTheRequestOffTheList() {
        ActivityController<DistributeSupToIBDActivity> list = started(DistributeSupToIBDActivity.class);
        // Removing request 9212 at position 2 also leaves 2 of the 3 rows.
        remove(openRequest(list.get(), 2), 9212);
        list.pause().resume();
        rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 2);
    }

    /** On a short screen the first page fills the list, so the user scrolls on while the second loads. */
    @Test
    @Config(qualifiers = "h320dp")
    public void theSecondPageAddsItsRowsOnce() {
        // With a 320dp high screen, the first page of 3 rows fills the view, so paging depends on
        // scrolling.
        DeliverStatusIBDActivity screen = started(DeliverStatusIBDActivity.class).get();
        RecyclerView list = rows(screen, R.id.recycler_view_deliveryStatus, 3);
        // Scrolling up and back down repeatedly for one second makes the scroll listener fire many
        // times while the second page may still be loading.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> {
            list.scrollBy(0, -10);
            list.scrollBy(0, 10);
            return System.currentTimeMillis() > end;
        });
        Set<String> bills = new HashSet<>();
        // Bill numbers are collected into a set, so a row added twice would leave fewer distinct
        // bills than rows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            bills.add(text(row(list, i), R.id.txtBillNo));
        // Exactly 4 rows with 4 distinct bills means the second page added its single row once;
        // the bottom progress bar must also be hidden again.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, bills.size());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_deliveryStatus_loading_bottom_progressBar).getVisibility());
    }

    @Test
    public void typingInTheSearchBeforeTheFirstPageArrivesKeepsTheScreen() {
        // The activity is created and started but not resumed, so the first page has not been
        // shown when the search text arrives.
        ActivityController<DeliverStatusIBDActivity> screen = Robolectric.buildActivity(DeliverStatusIBDActivity.class).create().start();
        screen.get().onQueryTextChange("I-92");
        // After resuming, the list still reaches its 4 rows and the screen survives the early
        // query.
        rows(screen.resume().visible().get(), R.id.recycler_view_deliveryStatus, 4);
    }

    @Test
    public void deliverARequestOfTheSecondPageWithCourierAndDate() {
        ActivityController<DeliverStatusIBDActivity> list = started(DeliverStatusIBDActivity.class);
        // Position 3 is the fourth row, which exists only once the second page has loaded.
        row(rows(list.get(), R.id.recycler_view_deliveryStatus, 4), 3).performClick();
        DeliveryStatusDetailsIBDActivty details = follow(DeliveryStatusDetailsIBDActivty.class);
        assertEquals("I-9215", text(details, R.id.txtBillNo_delivery));
        assertEquals("IBD7001", text(details, R.id.txtFranId_Delivery));
        assertEquals("Pune", text(details, R.id.txtDelivery_city));

        // The second product's kit opens a kit list of two rows.
        details.findViewById(R.id.productDetails_Delivery).performClick();
        DeliveryIBDProductDetailsActivity products = follow(DeliveryIBDProductDetailsActivity.class);
        row(rows(products, R.id.recycler_prod_details_dialog_id, 2), 1).findViewById(R.id.Deliver_Prod_kitDetails_Id).performClick();
        rows(follow(Deliver_KitDetails_Activity.class), R.id.recyclerView_kitDetails_id, 2);

        // Delivering request 9215 drops the list from 4 to 3 rows after pause and resume.
        deliver(details, 9215, "Blue Dart BD60019");
        list.pause().resume();
        rows(list.get(), R.id.recycler_view_deliveryStatus, 3);
    }
}
