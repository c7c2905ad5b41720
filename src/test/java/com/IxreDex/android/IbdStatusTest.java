/*
 * Drives the IBD sale report screens under Robolectric against the test backend of BackendTest,
 * logged in as the super franchisee SF1001 with one date range picked on each date screen. Each
 * test picks dates, follows the screen each click starts, and checks the texts and row counts that
 * the backend's data produces. The sale I-9215 for IBD7001, Ravi Kumar, recurs across the tests,
 * so its details, its two invoice lines and its removal are checked from several screens. The last
 * test changes backend state in the middle of a flow, to a removed request and then an expired
 * session, and checks what each screen does next.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.DeliveredStatusIBD.DeliveredIBDActivity;
import com.IxreDex.android.DeliveredStatusIBD.DeliveredIBDActivityDetail;
import com.IxreDex.android.DeliveredStatusIBD.DeliveredIBDStatusDetailsActivity;
import com.IxreDex.android.DeliveredStatusIBD.DeliveredIBDStatusProdDtlsActivty;
import com.IxreDex.android.DeliveredStatusIBD.DeliveredIBDStatusTransactionLogActivity;
import com.IxreDex.android.DeliveredStatusIBD.KitDetailsActivity;
import com.IxreDex.android.Inovice.InoviceActivity;
import com.IxreDex.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.IxreDex.android.SolIBDStatus.KitSoldDetailsActivity;
import com.IxreDex.android.SolIBDStatus.SoldIBDActivity;
import com.IxreDex.android.SolIBDStatus.SoldIBDDetailActivity;
import com.IxreDex.android.SolIBDStatus.SoldIBDStatusDetailsActivity;
import com.IxreDex.android.SolIBDStatus.SoldIBDStatusProdDtlsActivity;
import com.IxreDex.android.SolIBDStatus.SoldIBDStatusTransactionLogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The reports of a franchisee's sales to its IBDs: delivered and sold, each from its date screen
 * to the invoice, their not processed tabs, and the older IBD invoice screen.
 */
public class IbdStatusTest extends BackendTest {

    /**
     * Walks the delivered branch end to end: the date screen gives one delivered sale, I-9203, and
     * its details screen leads on to the product kits, the transaction log and the invoice.
     */
    @Test
    public void deliveredToIbdLeadsToDetailsProductsKitsLogAndInvoice() throws Exception {
        loggedIn("SF1001", "pass1001");
        // The two int arrays are the start and end dates, year first. The same range recurs in
        // every test here, so all of them see the same backend rows.
        pickDates(started(DeliveredIBDActivity.class).get(), R.id.btnSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        DeliveredIBDActivityDetail list = follow(DeliveredIBDActivityDetail.class);
        // listed is given the expected row count, here the one delivered sale, and row 0 is then
        // clicked to open its details.
        View delivered = row(listed(list, R.id.listView, 1), 0);
        assertEquals("I-9203", text(delivered, R.id.txtInvNo));
        delivered.performClick();

        DeliveredIBDStatusDetailsActivity details = follow(DeliveredIBDStatusDetailsActivity.class);
        // The details are filled from a reply, so the checks wait until the invoice layout is
        // shown.
        waitShown(details, R.id.invoicelayout);
        assertEquals("IBD7001", text(details, R.id.txtIBDID_delivered_status));
        assertEquals("Ravi Kumar", text(details, R.id.txtIBDName_delivered_status));
        assertEquals("India Post EP44812", text(details, R.id.txtDetails_sup_status));
        // The kit list that productKit returns has Neem Soap at index 1.
        RecyclerView kit = productKit(details, DeliveredIBDStatusProdDtlsActivty.class, 1, 0, KitDetailsActivity.class);
        assertEquals("Neem Soap", text(row(kit, 1), R.id.kit_ProductName));
        // The transaction log is expected to hold 3 entries, and the last of them, index 2, names
        // the IBD Ravi Kumar.
        RecyclerView log = transactionLog(details, DeliveredIBDStatusTransactionLogActivity.class, 3);
        assertEquals("Ravi Kumar", text(row(log, 2), R.id.txttransIBDName));

        details.findViewById(R.id.invoicetextview_sup_status).performClick();
        InoviceActivity invoice = follow(InoviceActivity.class);
        // The delivered sale's invoice has one line. Its header fields, named for a franchisee and
        // a shop, carry the IBD's id and name.
        assertEquals(1, invoiceLines(invoice).getCount());
        assertEquals("IBD7001", text(invoice, R.id.txtFranId));
        assertEquals("Ravi Kumar", text(invoice, R.id.txtShopName));
    }

    /**
     * The same flow on the sold branch, whose list holds five sales with I-9215 first. Its
     * products and kit are opened by hand instead of through productKit.
     */
    @Test
    public void soldToIbdLeadsToDetailsProductsKitsLogAndInvoice() throws Exception {
        loggedIn("SF1001", "pass1001");
        pickDates(started(SoldIBDActivity.class).get(), R.id.btnSoldSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        SoldIBDDetailActivity list = follow(SoldIBDDetailActivity.class);
        View sale = row(listed(list, R.id.sold_listView, 5), 0);
        assertEquals("I-9215", text(sale, R.id.sold_txtInvNo));
        sale.performClick();

        SoldIBDStatusDetailsActivity details = follow(SoldIBDStatusDetailsActivity.class);
        waitShown(details, R.id.sold_invoicelayout);
        // The details for I-9215 show the cheque number 552107 and No under delivered.
        assertEquals("552107", text(details, R.id.sold_txtchqNo_sup_status));
        assertEquals("No", text(details, R.id.sold_txtDelivered_sup_status));
        details.findViewById(R.id.sold_productDetails_sup_status).performClick();
        RecyclerView products = listed(follow(SoldIBDStatusProdDtlsActivity.class), R.id.sold_recyclerview_prod_details_status_id, 2);
        // Only the second product, index 1, has its kit opened. That kit holds two items, with
        // Amla Juice first.
        row(products, 1).findViewById(R.id.sold_kitDetails_Id).performClick();
        RecyclerView kit = listed(follow(KitSoldDetailsActivity.class), R.id.sold_recyclerView_kitDetails_id, 2);
        assertEquals("Amla Juice", text(row(kit, 0), R.id.kit_ProductName));
        // details is still the same object after the kit screens were followed, so its log and
        // invoice buttons can be clicked directly.
        details.findViewById(R.id.sold_TransactionLog_sup_status).performClick();
        listed(follow(SoldIBDStatusTransactionLogActivity.class), R.id.recycler_transaction_log_id, 4);

        details.findViewById(R.id.sold_invoicetextview_sup_status).performClick();
        // I-9215 has two invoice lines, the same count that the older IBD invoice screen shows for
        // it.
        assertEquals(2, invoiceLines(follow(InoviceActivity.class)).getCount());
    }

    /**
     * The not processed tab of each list shows sales waiting for their next step, and the toolbar
     * search filters that tab's rows by IBD id.
     */
    @Test
    public void notProcessedTabsListTheSalesAwaitingTheNextStep() throws Exception {
        loggedIn("SF1001", "pass1001");
        pickDates(started(DeliveredIBDActivity.class).get(), R.id.btnSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        DeliveredIBDActivityDetail delivered = follow(DeliveredIBDActivityDetail.class);
        listed(delivered, R.id.listView, 1);
        delivered.findViewById(R.id.txt_req_not_process_id).performClick();
        // The view is taken once, and the later counts read this same view after the tab switch
        // and the search have changed its rows.
        AdapterView<?> awaitingDelivery = delivered.findViewById(R.id.listView2);
        assertEquals(4, awaitingDelivery.getCount());
        // Searching 7002 keeps 2 of the 4 rows. In those rows, the field named for an invoice
        // number shows the IBD id IBD7002.
        search(delivered, R.id.toolbar_ibdel, "7002");
        assertEquals(2, awaitingDelivery.getCount());
        // getView with a null convertView asks the adapter for a fresh row view, so no layout pass
        // is needed to read it.
        assertEquals("IBD7002", text(awaitingDelivery.getAdapter().getView(1, null, awaitingDelivery), R.id.txtInvNo2));

        pickDates(started(SoldIBDActivity.class).get(), R.id.btnSoldSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        SoldIBDDetailActivity sold = follow(SoldIBDDetailActivity.class);
        listed(sold, R.id.sold_listView, 5);
        sold.findViewById(R.id.sold_txt_req_not_process_id).performClick();
        AdapterView<?> awaitingDistribution = sold.findViewById(R.id.sold_listView2);
        // Three sales wait on the sold side. The first, dated 26/11/2026 for IBD7001, is listed
        // first, and searching 7002 leaves one.
        assertEquals(3, awaitingDistribution.getCount());
        View newest = awaitingDistribution.getAdapter().getView(0, null, awaitingDistribution);
        assertEquals("26/11/2026", text(newest, R.id.txtSalesDate2));
        assertEquals("IBD7001", text(newest, R.id.txtInvNo2));
        search(sold, R.id.toolbar_sold1, "7002");
        assertEquals(1, awaitingDistribution.getCount());
    }

    /**
     * The older invoice screen is started directly, with the sale id passed as the int extra
     * REPURCHASE_INVID 9215, rather than reached by a click.
     */
    @Test
    public void olderIbdInvoiceShowsItsHeaderAndLines() throws Exception {
        loggedIn("SF1001", "pass1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.IxreDex.android.InvoiceIBD.InoviceActivity.class)
                .putExtra("REPURCHASE_INVID", 9215);
        com.IxreDex.android.InvoiceIBD.InoviceActivity invoice =
                Robolectric.buildActivity(com.IxreDex.android.InvoiceIBD.InoviceActivity.class, intent).setup().get();
        waitShown(invoice, R.id.invoicelayout);
        assertEquals("I-9215", text(invoice, R.id.txtBillNo));
        assertEquals("Ravi Kumar", text(invoice, R.id.txtIBDName));
        // Its invoice link opens a separate details screen whose list has the sale's two lines.
        invoice.findViewById(R.id.invoicetextview).performClick();
        AdapterView<?> lines = follow(com.IxreDex.android.InvoiceIBD.InvoiceDetailsActivity.class).findViewById(R.id.invoice_list);
        assertEquals(2, lines.getCount());
    }

    /**
     * Two failures in one test: a sale removed after the list was loaded, and a session id that
     * the backend does not accept.
     */
    @Test
    public void expiredSessionLeadsToLoginAndAnUnknownSaleShowsTheReason() throws Exception {
        loggedIn("SF1001", "pass1001");
        pickDates(started(SoldIBDActivity.class).get(), R.id.btnSoldSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        SoldIBDDetailActivity list = follow(SoldIBDDetailActivity.class);
        View sale = row(listed(list, R.id.sold_listView, 5), 0);
        // The sale is removed after the list was loaded.
        request(9215).addProperty("Status", "REMOVED");
        // The row still shows the sale, so the click opens the details screen, which must then
        // close itself and explain with a toast. The expected text keeps its leading space.
        sale.performClick();
        SoldIBDStatusDetailsActivity details = follow(SoldIBDStatusDetailsActivity.class);
        waitFor(details::isFinishing);
        assertEquals(" No request 9215 of yours", toast());

        // With the session id replaced, the delivered list is still started, but following it must
        // end on the login screen.
        preference().setUserSessionId("expired");
        pickDates(started(DeliveredIBDActivity.class).get(), R.id.btnSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        follow(DeliveredIBDActivityDetail.class);
        follow(LoginORProductActivity.class);
    }
}
