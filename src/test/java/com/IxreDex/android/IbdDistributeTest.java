package com.IxreDex.android;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.DeliverStatusIBD.DeliverStatusIBDActivity;
import com.IxreDex.android.DeliverStatusIBD.Deliver_KitDetails_Activity;
import com.IxreDex.android.DeliverStatusIBD.DeliveryIBDProductDetailsActivity;
import com.IxreDex.android.DeliverStatusIBD.DeliveryStatusDetailsIBDActivty;
import com.IxreDex.android.DistributeOnBhalfofIBD.DistributeKitDetailsActivity;
import com.IxreDex.android.DistributeOnBhalfofIBD.DistributeSupToIBDActivity;
import com.IxreDex.android.DistributeOnBhalfofIBD.DistributeSupToIBDDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void distributeWithTheRightOtpLeavesTheList() {
        ActivityController<DistributeSupToIBDActivity> list = started(DistributeSupToIBDActivity.class);
        row(rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 3), 1).performClick();
        DistributeSupToIBDDetailsActivity details = follow(DistributeSupToIBDDetailsActivity.class);
        assertEquals("IBD7002", text(details, R.id.txtFranid_Id));
        assertEquals("Sunita Patil", text(details, R.id.txtFranNameId));
        assertEquals("752", text(details, R.id.payableamountId));

        row(rows(details, R.id.recycler_distribute_details_id, 2), 0).findViewById(R.id.kitDetails_Id1).performClick();
        rows(follow(DistributeKitDetailsActivity.class), R.id.recyclerView_kitDetails_id, 2);

        enter(pressDistribute(details), request(9211).get("Otp").getAsString());
        waitFor(details::isFinishing);
        assertEquals("Request 9211 distributed to IBD7002", toast());
        assertEquals("DISTRIBUTED", request(9211).get("Status").getAsString());

        list.pause().resume();
        rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 2);
    }

    @Test
    public void wrongOtpReopensTheDialogWithTheReason() {
        row(rows(started(DistributeSupToIBDActivity.class).get(), R.id.recycler_distribute_sup_to_Sub_id, 3), 0).performClick();
        DistributeSupToIBDDetailsActivity details = follow(DistributeSupToIBDDetailsActivity.class);
        enter(pressDistribute(details), "WRONG");
        waitFor(() -> "Wrong OTP for request 9201".equals(toast()));
        waitFor(() -> otpDialog(details) != null && otpDialog(details).getDialog() != null
                && otpDialog(details).getDialog().isShowing());
        assertEquals("PAID", request(9201).get("Status").getAsString());
    }

    @Test
    public void removeTakesTheRequestOffTheList() {
        ActivityController<DistributeSupToIBDActivity> list = started(DistributeSupToIBDActivity.class);
        row(rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 3), 2).performClick();
        DistributeSupToIBDDetailsActivity details = follow(DistributeSupToIBDDetailsActivity.class);
        details.findViewById(R.id.btn_Remove_id).performClick();
        waitFor(details::isFinishing);
        assertEquals("Request 9212 removed", toast());
        assertEquals("REMOVED", request(9212).get("Status").getAsString());
        list.pause().resume();
        rows(list.get(), R.id.recycler_distribute_sup_to_Sub_id, 2);
    }

    /** On a short screen the first page fills the list, so the user scrolls on while the second loads. */
    @Test
    @Config(qualifiers = "h320dp")
    public void theSecondPageAddsItsRowsOnce() {
        RecyclerView list = rows(started(DeliverStatusIBDActivity.class).get(), R.id.recycler_view_deliveryStatus, 3);
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> {
            list.scrollBy(0, -10);
            list.scrollBy(0, 10);
            return System.currentTimeMillis() > end;
        });
        Set<String> bills = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            bills.add(((TextView) row(list, i).findViewById(R.id.txtBillNo)).getText().toString());
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, bills.size());
    }

    @Test
    public void deliverARequestOfTheSecondPageWithCourierAndDate() {
        ActivityController<DeliverStatusIBDActivity> list = started(DeliverStatusIBDActivity.class);
        row(rows(list.get(), R.id.recycler_view_deliveryStatus, 4), 3).performClick();
        DeliveryStatusDetailsIBDActivty details = follow(DeliveryStatusDetailsIBDActivty.class);
        assertEquals("I-9215", text(details, R.id.txtBillNo_delivery));
        assertEquals("IBD7001", text(details, R.id.txtFranId_Delivery));
        assertEquals("Pune", text(details, R.id.txtDelivery_city));

        details.findViewById(R.id.productDetails_Delivery).performClick();
        DeliveryIBDProductDetailsActivity products = follow(DeliveryIBDProductDetailsActivity.class);
        row(rows(products, R.id.recycler_prod_details_dialog_id, 2), 1).findViewById(R.id.Deliver_Prod_kitDetails_Id).performClick();
        rows(follow(Deliver_KitDetails_Activity.class), R.id.recyclerView_kitDetails_id, 2);

        ((EditText) details.findViewById(R.id.edt_courier_details)).setText("Blue Dart BD60019");
        details.findViewById(R.id.courier_calender).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(details, R.id.edt_courier_date).equals("05/12/2026"));
        details.findViewById(R.id.btn_Deliver_id).performClick();
        waitFor(details::isFinishing);
        assertEquals("Request 9215 delivered", toast());
        JsonObject delivered = request(9215);
        assertEquals("DELIVERED", delivered.get("Status").getAsString());
        assertEquals("Blue Dart BD60019", delivered.getAsJsonObject("Courier").get("Name").getAsString());
        assertEquals("2026-12-05", delivered.getAsJsonObject("Courier").get("Date").getAsString());

        list.pause().resume();
        rows(list.get(), R.id.recycler_view_deliveryStatus, 3);
    }
}
