/*
 * Drives the super franchisee's distribute and delivery screens under Robolectric against the
 * backend that BackendTest provides, logged in as SF1001 before every test. Each test starts a
 * list screen and opens one row through openRequest or openOrder, which click the row and follow
 * the details activity it starts. It then acts through the shared helpers distribute,
 * enterWrongOtp, remove or deliver. Results are checked on screen and in backend state read
 * through stock and request. To re-check a list, the same controller is paused and resumed before
 * its row count is read again.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.DeliverstatusSuperToSub.DeliverStatusSuperToSubActivity;
import com.IxreDex.android.DeliverstatusSuperToSub.Deliver_KitDetails_Activity;
import com.IxreDex.android.DeliverstatusSuperToSub.DeliveryProductDetailsActivity;
import com.IxreDex.android.DeliverstatusSuperToSub.DeliveryStatusDetailsSuperToSubActivty;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeKitDetailsActivity;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubActivity;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubFranDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A super franchisee distributes its sub franchisees' requests (with an OTP) or removes them, and
 * records their delivery.
 */
public class DistributeTest extends BackendTest {

    @Before
    public void logIn() throws Exception {
        loggedIn("SF1001", "pass1001");
    }

    /** Opens the request at the list position, from the list of requests from sub franchisees. */
    private static DistributeSupToSubFranDetailsActivity openRequest(DistributeSupToSubActivity list, int position) {
        // Each list is expected to hold 4 rows before any change; the tapped row must start the
        // details screen that follow returns.
        row(rows(list, R.id.recycler_distribute_sup_to_Sub_id, 4), position).performClick();
        return follow(DistributeSupToSubFranDetailsActivity.class);
    }

    /** Opens the order at the list position, from the list of orders awaiting delivery. */
    private static DeliveryStatusDetailsSuperToSubActivty openOrder(DeliverStatusSuperToSubActivity list, int position) {
        row(rows(list, R.id.recycler_view_deliveryStatus, 4), position).performClick();
        return follow(DeliveryStatusDetailsSuperToSubActivty.class);
    }

    @Test
    public void distributeWithTheRightOtpHandsTheStockToTheSubFranchiseeAndLeavesTheList() {
        ActivityController<DistributeSupToSubActivity> list = started(DistributeSupToSubActivity.class);
        DistributeSupToSubFranDetailsActivity details = openRequest(list.get(), 1);
        // Position 1 is SB2001's request, and the payable amount of 588 is read from the details
        // header.
        assertEquals("SB2001", text(details, R.id.txtFranid_Id));
        assertEquals("588", text(details, R.id.payableamountId));

        // The first product row's kit button opens the kit's contents, which must list two
        // products.
        row(rows(details, R.id.supertosub_recycler_distribute_details_id, 2), 0).findViewById(R.id.kitDetails_Id1).performClick();
        rows(follow(DistributeKitDetailsActivity.class), R.id.recyclerView_kitDetails_id, 2);

        // The distribute helper gets request 9002 and the sub franchisee id. Afterwards SF1001
        // holds 7 of product 10, and SB2001 holds 1 of product 10 and 7 of product 9, so stock has
        // moved between the two franchisees.
        distribute(details, 9002, "SB2001");
        assertEquals(7, stock("SF1001", 10));
        assertEquals(1, stock("SB2001", 10));
        assertEquals(7, stock("SB2001", 9));

        // Pausing and resuming the list re-reads it, and the distributed request must be gone: 4
        // rows become 3.
        list.pause().resume();
        rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 3);
    }

    @Test
    public void wrongOtpReopensTheDialogWithTheReason() {
        // Position 0 is request 9001, and enterWrongOtp checks how a wrong OTP is handled on it.
        enterWrongOtp(openRequest(started(DistributeSupToSubActivity.class).get(), 0), 9001);
    }

    @Test
    public void insufficientStockBlocksDistribute() {
        DistributeSupToSubFranDetailsActivity details = openRequest(started(DistributeSupToSubActivity.class).get(), 2);
        RecyclerView products = rows(details, R.id.supertosub_recycler_distribute_details_id, 1);
        // Position 2 has one product row, and that row already carries the insufficient stock
        // notice before anything is tapped.
        assertEquals("* Insufficient Stock!", text(row(products, 0), R.id.txtStockSufficentId));
        details.findViewById(R.id.btn_Distribute_id).performClick();
        assertEquals("Insufficient Stock! You cannot distribute products", toast());
        // The refusal is a toast alone: no OTP dialog is shown.
        assertNull(otpDialog(details));
        // Request 9005's Otp field on the backend is still empty, so blocking happened before any
        // OTP was issued.
        assertEquals("", request(9005).get("Otp").getAsString());
    }

    @Test
    public void removeTakesTheRequestOffTheList() {
        ActivityController<DistributeSupToSubActivity> list = started(DistributeSupToSubActivity.class);
        // Removing request 9006 at position 3 leaves SF1001 holding 20 of product 4, and the list
        // shrinks from 4 to 3 rows.
        remove(openRequest(list.get(), 3), 9006);
        assertEquals(20, stock("SF1001", 4));
        list.pause().resume();
        rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 3);
    }

    @Test
    public void deliverWithCourierAndDateMarksItDelivered() {
        ActivityController<DeliverStatusSuperToSubActivity> list = started(DeliverStatusSuperToSubActivity.class);
        DeliveryStatusDetailsSuperToSubActivty details = openOrder(list.get(), 1);
        // Position 1 is the order with bill F-9007; its owner name is shown in the details header.
        assertEquals("F-9007", text(details, R.id.txtBillNo_delivery));
        assertEquals("Ravi Patil", text(details, R.id.txt_owner_name_Delivery));

        // The product details screen lists two products, and the first product's kit button opens
        // a kit list of two rows.
        details.findViewById(R.id.productDetails_Delivery).performClick();
        DeliveryProductDetailsActivity products = follow(DeliveryProductDetailsActivity.class);
        row(rows(products, R.id.recycler_prod_details_dialog_id, 2), 0).findViewById(R.id.Deliver_Prod_kitDetails_Id).performClick();
        rows(follow(Deliver_KitDetails_Activity.class), R.id.recyclerView_kitDetails_id, 2);

        // Order 9007 is delivered with a courier text, then the re-read delivery list drops from 4
        // to 3 rows.
        deliver(details, 9007, "Blue Dart BD60012");
        list.pause().resume();
        rows(list.get(), R.id.recycler_view_deliveryStatus, 3);
    }

    @Test
    public void deliverWithAnEmptyCourierFieldIsRefused() {
        DeliveryStatusDetailsSuperToSubActivty details = openOrder(started(DeliverStatusSuperToSubActivity.class).get(), 0);
        // Only the date is filled, so the courier check must refuse the tap.
        type(details, R.id.edt_courier_date, "05/12/2026");
        details.findViewById(R.id.btn_Deliver_id).performClick();
        assertTrue(ShadowToast.showedToast("Please Enter Courier Details "));
        // The details screen stays open and request 9003 keeps the status DISTRIBUTED, so nothing
        // was sent.
        assertFalse(details.isFinishing());
        assertEquals("DISTRIBUTED", request(9003).get("Status").getAsString());
    }
}
