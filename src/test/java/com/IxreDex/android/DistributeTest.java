package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.DeliverstatusSuperToSub.DeliverStatusSuperToSubActivity;
import com.IxreDex.android.DeliverstatusSuperToSub.Deliver_KitDetails_Activity;
import com.IxreDex.android.DeliverstatusSuperToSub.DeliveryProductDetailsActivity;
import com.IxreDex.android.DeliverstatusSuperToSub.DeliveryStatusDetailsSuperToSubActivty;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeKitDetailsActivity;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubActivity;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubFranDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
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
    private DistributeSupToSubFranDetailsActivity openRequest(int position) {
        row(rows(started(DistributeSupToSubActivity.class).get(), R.id.recycler_distribute_sup_to_Sub_id, 4), position).performClick();
        return follow(DistributeSupToSubFranDetailsActivity.class);
    }

    @Test
    public void distributeWithTheRightOtpHandsTheStockToTheSubFranchiseeAndLeavesTheList() {
        ActivityController<DistributeSupToSubActivity> list = started(DistributeSupToSubActivity.class);
        row(rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 4), 1).performClick();
        DistributeSupToSubFranDetailsActivity details = follow(DistributeSupToSubFranDetailsActivity.class);
        assertEquals("SB2001", text(details, R.id.txtFranid_Id));
        assertEquals("588", text(details, R.id.payableamountId));

        row(rows(details, R.id.supertosub_recycler_distribute_details_id, 2), 0).findViewById(R.id.kitDetails_Id1).performClick();
        rows(follow(DistributeKitDetailsActivity.class), R.id.recyclerView_kitDetails_id, 2);

        enter(pressDistribute(details), request(9002).get("Otp").getAsString());
        waitFor(details::isFinishing);
        assertEquals("Request 9002 distributed to SB2001", toast());
        assertEquals("DISTRIBUTED", request(9002).get("Status").getAsString());
        assertEquals(8, stock("SF1001", 10));
        assertEquals(1, stock("SB2001", 10));
        assertEquals(7, stock("SB2001", 9));

        list.pause().resume();
        rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 3);
    }

    @Test
    public void wrongOtpReopensTheDialogWithTheReason() {
        DistributeSupToSubFranDetailsActivity details = openRequest(0);
        enter(pressDistribute(details), "WRONG");
        waitFor(() -> "Wrong OTP for request 9001".equals(toast()));
        waitFor(() -> otpDialog(details) != null && otpDialog(details).getDialog() != null
                && otpDialog(details).getDialog().isShowing());
        assertEquals("PAID", request(9001).get("Status").getAsString());
    }

    @Test
    public void insufficientStockBlocksDistribute() {
        DistributeSupToSubFranDetailsActivity details = openRequest(2);
        RecyclerView products = rows(details, R.id.supertosub_recycler_distribute_details_id, 1);
        assertEquals("* Insufficient Stock!",
                ((TextView) row(products, 0).findViewById(R.id.txtStockSufficentId)).getText().toString());
        details.findViewById(R.id.btn_Distribute_id).performClick();
        assertEquals("Insufficient Stock! You cannot distribute products", toast());
        assertNull(otpDialog(details));
        assertEquals("", request(9005).get("Otp").getAsString());
    }

    @Test
    public void removeTakesTheRequestOffTheList() {
        ActivityController<DistributeSupToSubActivity> list = started(DistributeSupToSubActivity.class);
        row(rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 4), 3).performClick();
        DistributeSupToSubFranDetailsActivity details = follow(DistributeSupToSubFranDetailsActivity.class);
        details.findViewById(R.id.btn_Remove_id).performClick();
        waitFor(details::isFinishing);
        assertEquals("Request 9006 removed", toast());
        assertEquals("REMOVED", request(9006).get("Status").getAsString());
        assertEquals(22, stock("SF1001", 4));
        list.pause().resume();
        rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 3);
    }

    @Test
    public void deliverWithCourierAndDateMarksItDelivered() {
        ActivityController<DeliverStatusSuperToSubActivity> list = started(DeliverStatusSuperToSubActivity.class);
        row(rows(list.get(), R.id.recycler_view_deliveryStatus, 4), 1).performClick();
        DeliveryStatusDetailsSuperToSubActivty details = follow(DeliveryStatusDetailsSuperToSubActivty.class);
        assertEquals("F-9007", text(details, R.id.txtBillNo_delivery));
        assertEquals("Ravi Patil", text(details, R.id.txt_owner_name_Delivery));

        details.findViewById(R.id.productDetails_Delivery).performClick();
        DeliveryProductDetailsActivity products = follow(DeliveryProductDetailsActivity.class);
        row(rows(products, R.id.recycler_prod_details_dialog_id, 2), 0).findViewById(R.id.Deliver_Prod_kitDetails_Id).performClick();
        rows(follow(Deliver_KitDetails_Activity.class), R.id.recyclerView_kitDetails_id, 2);

        ((EditText) details.findViewById(R.id.edt_courier_details)).setText("Blue Dart BD60012");
        details.findViewById(R.id.courier_calender).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(details, R.id.edt_courier_date).equals("05/12/2026"));
        details.findViewById(R.id.btn_Deliver_id).performClick();
        waitFor(details::isFinishing);
        assertEquals("Request 9007 delivered", toast());
        JsonObject delivered = request(9007);
        assertEquals("DELIVERED", delivered.get("Status").getAsString());
        assertEquals("Blue Dart BD60012", delivered.getAsJsonObject("Courier").get("Name").getAsString());
        assertEquals("2026-12-05", delivered.getAsJsonObject("Courier").get("Date").getAsString());

        list.pause().resume();
        rows(list.get(), R.id.recycler_view_deliveryStatus, 3);
    }

    @Test
    public void deliverWithAnEmptyCourierFieldIsRefused() {
        row(rows(started(DeliverStatusSuperToSubActivity.class).get(), R.id.recycler_view_deliveryStatus, 4), 0).performClick();
        DeliveryStatusDetailsSuperToSubActivty details = follow(DeliveryStatusDetailsSuperToSubActivty.class);
        ((EditText) details.findViewById(R.id.edt_courier_date)).setText("05/12/2026");
        details.findViewById(R.id.btn_Deliver_id).performClick();
        assertTrue(ShadowToast.showedToast("Please Enter Courier Details "));
        assertFalse(details.isFinishing());
        assertEquals("DISTRIBUTED", request(9003).get("Status").getAsString());
    }
}
