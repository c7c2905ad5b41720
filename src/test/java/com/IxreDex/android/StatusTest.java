/*
 * Walks the status reports of the purchase and distribution tab for three franchisee roles, from
 * date pickers through lists, details, product kits, transaction logs and invoices. Each flow
 * picks a date range on a screen built as its card would start it, then follows each started
 * activity and waits for lists to reach an expected row count. The same details screen serves both
 * confirmed and unconfirmed requests, and hides the invoice or bill parts when there is nothing
 * delivered. Other tests cover empty ranges, list screens destroyed before their reply, and paging
 * when scrolled to the end.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.DeliveredStatusSuperToSub.DeliveredStatusListActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.KitDetailsActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.RepStatusTransactionLogActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.RepSubStatusProdDtlsActivty;
import com.IxreDex.android.DeliveredStatusSuperToSub.RepurchaseActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.RepurchaseStatusDetailsActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.SupToSubCnfrmListActivity;
import com.IxreDex.android.DeliveredStatusSuperToSub.SupToSubNotCnfrmListActivity;
import com.IxreDex.android.Inovice.InoviceActivity;
import com.IxreDex.android.InvoiceSuperToAdmin.SuperToAdminInvoiceActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SupToAdminCnfrmListActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SupToAdminNotConfrmListActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminDetailsStatusProdDtlsActivty;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminListCnfrmOrNotActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminStatusActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminStatusDetailActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminStatusDetailsTransactionLogActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminStatusListActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubDeliveredActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubDeliveredCnfrmListActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubDeliveredNotCnfrmdActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubDeliveredStatusDetailsActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubDeliveredStatusListActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubDeliveredStatusTransactionLogActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubDeliveredSubStatusProdDtlsActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubKitDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/**
 * The status reports of the purchase and distribution tab, from the intents its cards build, to
 * the invoices.
 */
public class StatusTest extends BackendTest {

    /** Opens the requests to the company for October and November, confirmed (row 0) or not. */
    private static void requestsToCompany(int choice) {
        // The date arrays are year, month, day with months counted from 1, so the range is 1
        // October to 30 November.
        pickDates(started(SuperToAdminStatusActivity.class).get(), R.id.btnSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        ((AdapterView<?>) follow(SuperToAdminListCnfrmOrNotActivity.class).findViewById(R.id.listview_super_list_id))
                .performItemClick(null, choice, choice);
    }

    @Test
    public void soldToSubLeadsToDetailsProductsKitsLogAndInvoice() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        // For a super-franchisee, submitting the dates goes straight to the confirmed list, with
        // no choices menu first.
        pickDates(started(RepurchaseActivity.class).get(), R.id.btnSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 12});
        SupToSubCnfrmListActivity list = follow(SupToSubCnfrmListActivity.class);
        // The helper waits until the list holds two rows. Row 1 is the request whose invoice is
        // followed below.
        RecyclerView requests = listed(list, R.id.recyclerview_id_super_to_admin, 2);
        assertEquals("F-9004", text(row(requests, 1), R.id.txtInvNo));
        row(requests, 1).performClick();

        RepurchaseStatusDetailsActivity details = follow(RepurchaseStatusDetailsActivity.class);
        waitShown(details, R.id.invoicelayout);
        assertEquals("SB2001", text(details, R.id.txtFranId_sup_status));
        assertEquals("Yes", text(details, R.id.txtDelivered_sup_status));
        assertEquals("Blue Dart BD55120", text(details, R.id.txtDetails_sup_status));
        // The product list of the details screen has two products. The kit of product row 1 is
        // opened and has at least two items.
        RecyclerView kit = productKit(details, RepSubStatusProdDtlsActivty.class, 2, 1, KitDetailsActivity.class);
        assertEquals("Neem Soap", text(row(kit, 1), R.id.kit_ProductName));
        // The transaction log lists six entries for this request.
        transactionLog(details, RepStatusTransactionLogActivity.class, 6);

        details.findViewById(R.id.invoicetextview_sup_status).performClick();
        InoviceActivity invoice = follow(InoviceActivity.class);
        AdapterView<?> lines = invoiceLines(invoice);
        assertEquals("928.00", text(invoice, R.id.txtTotAmt));
        assertEquals("27ABCPS1001F1Z5", text(invoice, R.id.txtgstNo));
        assertEquals(2, lines.getCount());
        // The invoice line view is built straight from the adapter, so its fields can be read
        // without laying out the list.
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("6", text(line, R.id.txtSGSTPer));
        assertEquals("28.29", text(line, R.id.txtSGSTValue));
        // This line shows SGST figures and hides the IGST block.
        assertEquals(View.GONE, line.findViewById(R.id.lay_iggst_id).getVisibility());
    }

    @Test
    public void subFranchiseeSeesItsRequestsNotConfirmedYet() throws Exception {
        loggedInAs("SB2001", "pass2001", "Sub-Franchisee");
        // For a sub-franchisee the same date screen leads to a choices menu rather than a list.
        pickDates(started(RepurchaseActivity.class).get(), R.id.btnSubmit, new int[] {2026, 11, 1}, new int[] {2026, 11, 25});
        DeliveredStatusListActivity menu = follow(DeliveredStatusListActivity.class);
        AdapterView<?> choices = menu.findViewById(R.id.listview_sub_to_sup_list_id);
        assertEquals("Repurchase Product Req. Not Confirm", choices.getItemAtPosition(0));
        choices.performItemClick(null, 0, 0);
        RecyclerView requests = listed(follow(SupToSubNotCnfrmListActivity.class), R.id.recyclerview_id_super_to_admin, 2);
        row(requests, 0).performClick();
        RepurchaseStatusDetailsActivity details = follow(RepurchaseStatusDetailsActivity.class);
        waitShown(details, R.id.invoicelayout);
        // An unconfirmed request shows its payable amount but no invoice link.
        assertEquals("588", text(details, R.id.txtPayableAmt_sup_status));
        assertEquals(View.GONE, details.findViewById(R.id.invoicetextview_sup_status).getVisibility());
    }

    @Test
    public void deliveredToSubLeadsToDetailsProductsKitsLogAndInvoice() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        // The delivered flow uses its own submit button id, as all of its views carry their own
        // prefixed ids.
        pickDates(started(SuperToSubDeliveredActivity.class).get(), R.id.supertosub_delivered_btnSubmit,
                new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        SuperToSubDeliveredCnfrmListActivity list = follow(SuperToSubDeliveredCnfrmListActivity.class);
        row(listed(list, R.id.supertosub_delivered_recyclerview_id_super_to_admin, 1), 0).performClick();

        SuperToSubDeliveredStatusDetailsActivity details = follow(SuperToSubDeliveredStatusDetailsActivity.class);
        waitShown(details, R.id.supertosub_delivered_invoicelayout);
        assertEquals("F-9004", text(details, R.id.supertosub_delivered_txtBillNo_sup_status));
        details.findViewById(R.id.supertosub_delivered_productDetails_sup_status).performClick();
        RecyclerView products = listed(follow(SuperToSubDeliveredSubStatusProdDtlsActivity.class),
                R.id.supertosub_recyclerview_prod_details_status_id, 2);
        // The kit button sits inside product row 1, so it is found on that row's view.
        row(products, 1).findViewById(R.id.supertosub_delivered_kitDetails_Id).performClick();
        RecyclerView kit = listed(follow(SuperToSubKitDetailsActivity.class), R.id.supertosub_delivered_recyclerView_kitDetails_id, 2);
        assertEquals("Amla Juice", text(row(kit, 0), R.id.kit_ProductName));
        // The details screen is still reachable after the product and kit screens opened, and it
        // starts the transaction log next.
        details.findViewById(R.id.supertosub_delivered_TransactionLog_sup_status).performClick();
        listed(follow(SuperToSubDeliveredStatusTransactionLogActivity.class), R.id.supertosub_delivered_recycler_transaction_log_id, 6);

        details.findViewById(R.id.supertosub_delivered_invoicetextview_sup_status).performClick();
        assertEquals(2, invoiceLines(follow(InoviceActivity.class)).getCount());
    }

    @Test
    public void distributedNotYetDeliveredOpensWithoutInvoice() throws Exception {
        // A third franchisee type gets the choices menu here, and choice 1 lists distributions not
        // yet delivered.
        loggedInAs("NA3001", "pass3001", "Nutraved-A-Franchisee");
        pickDates(started(SuperToSubDeliveredActivity.class).get(), R.id.supertosub_delivered_btnSubmit,
                new int[] {2026, 11, 1}, new int[] {2026, 11, 30});
        AdapterView<?> choices = follow(SuperToSubDeliveredStatusListActivity.class)
                .findViewById(R.id.supertosub_delivered_listview_sub_to_sup_list_id);
        choices.performItemClick(null, 1, 1);
        SuperToSubDeliveredNotCnfrmdActivity list = follow(SuperToSubDeliveredNotCnfrmdActivity.class);
        row(listed(list, R.id.supertosub_delivered_recyclerview_id_super_to_admin, 1), 0).performClick();
        SuperToSubDeliveredStatusDetailsActivity details = follow(SuperToSubDeliveredStatusDetailsActivity.class);
        waitShown(details, R.id.supertosub_delivered_invoicelayout);
        // An undelivered entry reads "No" and has no invoice link.
        assertEquals("No", text(details, R.id.supertosub_delivered_txtDelivered_sup_status));
        assertEquals(View.GONE, details.findViewById(R.id.supertosub_delivered_invoicetextview_sup_status).getVisibility());
    }

    @Test
    public void requestsToTheCompanyLeadToDetailsProductsKitsLogAndInvoice() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        // Choice 0 is the confirmed list of requests to the company.
        requestsToCompany(0);
        SupToAdminCnfrmListActivity list = follow(SupToAdminCnfrmListActivity.class);
        RecyclerView requests = listed(list, R.id.recyclerview_id_super_to_admin, 2);
        assertEquals("A-9706", text(row(requests, 0), R.id.txtInvNo));
        row(requests, 0).performClick();

        SuperToAdminStatusDetailActivity details = follow(SuperToAdminStatusDetailActivity.class);
        waitShown(details, R.id.invoicelayout);
        // The deposited amount and the cheque or transfer reference come from the payment of the
        // request.
        assertEquals("1160", text(details, R.id.txtDepositedAmt_sup_status));
        assertEquals("UTR77120", text(details, R.id.txtchqNo_sup_status));
        // Product row 0 holds the kit checked here. The second kit item carries one free unit.
        RecyclerView kit = productKit(details, SuperToAdminDetailsStatusProdDtlsActivty.class, 2, 0, KitDetailsActivity.class);
        assertEquals("1", text(row(kit, 1), R.id.kit_Free_qty));
        transactionLog(details, SuperToAdminStatusDetailsTransactionLogActivity.class, 4);

        details.findViewById(R.id.invoicetextview_sup_status).performClick();
        SuperToAdminInvoiceActivity invoice = follow(SuperToAdminInvoiceActivity.class);
        // The invoice layout is hidden until the invoice loads, so the total is read after it
        // appears.
        waitShown(invoice, R.id.invoicelayout);
        assertEquals("1160.00", text(invoice, R.id.txtTotAmt));
        invoice.findViewById(R.id.invoicetextview).performClick();
        AdapterView<?> lines = follow(com.IxreDex.android.InvoiceSuperToAdmin.InvoiceDetailsActivity.class).findViewById(R.id.invoice_list);
        assertEquals(2, lines.getCount());

        // The older two-list screen, which nothing starts, shows the list last loaded.
        Intent older = new Intent(RuntimeEnvironment.getApplication(), SuperToAdminStatusListActivity.class)
                .putExtra("edtFDate", "10/01/2026").putExtra("edtTDate", "11/30/2026");
        // This screen takes its dates month first as extras and lists two requests for the range.
        SuperToAdminStatusListActivity twoLists = Robolectric.buildActivity(SuperToAdminStatusListActivity.class, older).setup().get();
        assertEquals(2, ((AdapterView<?>) twoLists.findViewById(R.id.listView)).getCount());
    }

    @Test
    public void requestNotConfirmedByTheCompanyShowsItsDetails() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        requestsToCompany(1);
        RecyclerView requests = listed(follow(SupToAdminNotConfrmListActivity.class), R.id.recyclerview_id_super_to_admin, 1);
        row(requests, 0).performClick();
        SuperToAdminStatusDetailActivity details = follow(SuperToAdminStatusDetailActivity.class);
        waitShown(details, R.id.invoicelayout);
        assertEquals("2400", text(details, R.id.txtTotAmt_sup_status));
        assertEquals(View.GONE, details.findViewById(R.id.BillLayout_sup_status).getVisibility());
    }

    @Test
    public void requestListsLeftBeforeTheirReplyShowNothing() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        // A range with no requests is chosen, so any reply that reached a screen would produce a
        // toast.
        pickDates(started(SuperToAdminStatusActivity.class).get(), R.id.btnSubmit, new int[] {2025, 1, 1}, new int[] {2025, 1, 30});
        AdapterView<?> choices = follow(SuperToAdminListCnfrmOrNotActivity.class).findViewById(R.id.listview_super_list_id);
        choices.performItemClick(null, 0, 0);
        // The list screen is built from the intent the choice started and is destroyed right away,
        // before its reply can arrive.
        Robolectric.buildActivity(SupToAdminCnfrmListActivity.class, nextStarted()).create().destroy();
        // The sleep and idle let the pending reply come back to the destroyed screen.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        choices.performItemClick(null, 1, 1);
        Robolectric.buildActivity(SupToAdminNotConfrmListActivity.class, nextStarted()).create().destroy();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // No toast after both replies shows that a destroyed list screen ignores its reply.
        assertNull(toast());
    }

    @Test
    public void rangeWithoutRequestsShowsNoRecords() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        pickDates(started(RepurchaseActivity.class).get(), R.id.btnSubmit, new int[] {2025, 1, 1}, new int[] {2025, 1, 30});
        SupToSubCnfrmListActivity list = follow(SupToSubCnfrmListActivity.class);
        // An empty range closes the confirmed list, and its toast wording ends in a space.
        waitFor(list::isFinishing);
        assertEquals("No Records Found ", toast());
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPage() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        // The September to November range holds more requests than one page, so the first load
        // stops at five rows.
        pickDates(started(RepurchaseActivity.class).get(), R.id.btnSubmit, new int[] {2026, 9, 1}, new int[] {2026, 11, 12});
        SupToSubCnfrmListActivity list = follow(SupToSubCnfrmListActivity.class);
        RecyclerView requests = listed(list, R.id.recyclerview_id_super_to_admin, 5);
        // Scrolling to the last loaded row, position 4, asks for the next page, which adds the
        // sixth row.
        requests.scrollToPosition(4);
        listed(list, R.id.recyclerview_id_super_to_admin, 6);
        // Once the second page is in, the bottom loading bar is no longer visible.
        assertTrue(list.findViewById(R.id.admin_status_loading_bottom_progressBar).getVisibility() != View.VISIBLE);
    }
}
