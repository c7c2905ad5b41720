package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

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
import com.IxreDex.android.Inovice.InvoiceDetailsActivity;
import com.IxreDex.android.Utils.AppPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/**
 * The status reports of the purchase and distribution tab, from the intents its cards build, to
 * the invoices.
 */
public class StatusTest extends BackendTest {

    private void loggedInAs(String loginName, String password, String franType) throws Exception {
        loggedIn(loginName, password);
        new AppPreference(RuntimeEnvironment.getApplication()).setFranType(franType);
    }

    /** Starts a screen as the tab's card (or the franchisee menu) does: no extras. */
    private static <T extends Activity> T card(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The invoice header (waited for) and its lines screen. */
    private static AdapterView<?> invoiceLines(InoviceActivity invoice) {
        waitShown(invoice, R.id.invoicelayout);
        invoice.findViewById(R.id.invoicetextview).performClick();
        return follow(InvoiceDetailsActivity.class).findViewById(R.id.invoice_list);
    }

    /** Opens the requests to the company for October and November, confirmed (row 0) or not. */
    private static void requestsToCompany(int choice) {
        pickDates(card(SuperToAdminStatusActivity.class), R.id.btnSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        ((AdapterView<?>) follow(SuperToAdminListCnfrmOrNotActivity.class).findViewById(R.id.listview_super_list_id))
                .performItemClick(null, choice, choice);
    }

    @Test
    public void soldToSubLeadsToDetailsProductsKitsLogAndInvoice() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        pickDates(card(RepurchaseActivity.class), R.id.btnSubmit, new int[] {2026, 10, 1}, new int[] {2026, 11, 12});
        SupToSubCnfrmListActivity list = follow(SupToSubCnfrmListActivity.class);
        RecyclerView requests = listed(list, R.id.recyclerview_id_super_to_admin, 2);
        assertEquals("F-9004", ((TextView) row(requests, 1).findViewById(R.id.txtInvNo)).getText().toString());
        row(requests, 1).performClick();

        RepurchaseStatusDetailsActivity details = follow(RepurchaseStatusDetailsActivity.class);
        waitShown(details, R.id.invoicelayout);
        assertEquals("SB2001", text(details, R.id.txtFranId_sup_status));
        assertEquals("Yes", text(details, R.id.txtDelivered_sup_status));
        assertEquals("Blue Dart BD55120", text(details, R.id.txtDetails_sup_status));
        details.findViewById(R.id.productDetails_sup_status).performClick();
        RecyclerView products = listed(follow(RepSubStatusProdDtlsActivty.class), R.id.recyclerview_prod_details_status_id, 2);
        row(products, 1).findViewById(R.id.kitDetails_Id).performClick();
        RecyclerView kit = listed(follow(KitDetailsActivity.class), R.id.recyclerView_kitDetails_id, 2);
        assertEquals("Neem Soap", ((TextView) row(kit, 1).findViewById(R.id.kit_ProductName)).getText().toString());
        details.findViewById(R.id.TransactionLog_sup_status).performClick();
        listed(follow(RepStatusTransactionLogActivity.class), R.id.recycler_transaction_log_id, 6);

        details.findViewById(R.id.invoicetextview_sup_status).performClick();
        InoviceActivity invoice = follow(InoviceActivity.class);
        AdapterView<?> lines = invoiceLines(invoice);
        assertEquals("928.00", text(invoice, R.id.txtTotAmt));
        assertEquals("27ABCPS1001F1Z5", text(invoice, R.id.txtgstNo));
        assertEquals(2, lines.getCount());
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("6", ((TextView) line.findViewById(R.id.txtSGSTPer)).getText().toString());
        assertEquals("28.29", ((TextView) line.findViewById(R.id.txtSGSTValue)).getText().toString());
        assertEquals(View.GONE, line.findViewById(R.id.lay_iggst_id).getVisibility());
    }

    @Test
    public void subFranchiseeSeesItsRequestsNotConfirmedYet() throws Exception {
        loggedInAs("SB2001", "pass2001", "Sub-Franchisee");
        pickDates(card(RepurchaseActivity.class), R.id.btnSubmit, new int[] {2026, 11, 1}, new int[] {2026, 11, 25});
        DeliveredStatusListActivity menu = follow(DeliveredStatusListActivity.class);
        AdapterView<?> choices = menu.findViewById(R.id.listview_sub_to_sup_list_id);
        assertEquals("Repurchase Product Req. Not Confirm", choices.getItemAtPosition(0));
        choices.performItemClick(null, 0, 0);
        RecyclerView requests = listed(follow(SupToSubNotCnfrmListActivity.class), R.id.recyclerview_id_super_to_admin, 2);
        row(requests, 0).performClick();
        RepurchaseStatusDetailsActivity details = follow(RepurchaseStatusDetailsActivity.class);
        waitShown(details, R.id.invoicelayout);
        assertEquals("588", text(details, R.id.txtPayableAmt_sup_status));
        assertEquals(View.GONE, details.findViewById(R.id.invoicetextview_sup_status).getVisibility());
    }

    @Test
    public void deliveredToSubLeadsToDetailsProductsKitsLogAndInvoice() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        pickDates(card(SuperToSubDeliveredActivity.class), R.id.supertosub_delivered_btnSubmit,
                new int[] {2026, 10, 1}, new int[] {2026, 11, 30});
        SuperToSubDeliveredCnfrmListActivity list = follow(SuperToSubDeliveredCnfrmListActivity.class);
        row(listed(list, R.id.supertosub_delivered_recyclerview_id_super_to_admin, 1), 0).performClick();

        SuperToSubDeliveredStatusDetailsActivity details = follow(SuperToSubDeliveredStatusDetailsActivity.class);
        waitShown(details, R.id.supertosub_delivered_invoicelayout);
        assertEquals("F-9004", text(details, R.id.supertosub_delivered_txtBillNo_sup_status));
        details.findViewById(R.id.supertosub_delivered_productDetails_sup_status).performClick();
        RecyclerView products = listed(follow(SuperToSubDeliveredSubStatusProdDtlsActivity.class),
                R.id.supertosub_recyclerview_prod_details_status_id, 2);
        row(products, 1).findViewById(R.id.supertosub_delivered_kitDetails_Id).performClick();
        RecyclerView kit = listed(follow(SuperToSubKitDetailsActivity.class), R.id.supertosub_delivered_recyclerView_kitDetails_id, 2);
        assertEquals("Amla Juice", ((TextView) row(kit, 0).findViewById(R.id.kit_ProductName)).getText().toString());
        details.findViewById(R.id.supertosub_delivered_TransactionLog_sup_status).performClick();
        listed(follow(SuperToSubDeliveredStatusTransactionLogActivity.class), R.id.supertosub_delivered_recycler_transaction_log_id, 6);

        details.findViewById(R.id.supertosub_delivered_invoicetextview_sup_status).performClick();
        assertEquals(2, invoiceLines(follow(InoviceActivity.class)).getCount());
    }

    @Test
    public void distributedNotYetDeliveredOpensWithoutInvoice() throws Exception {
        loggedInAs("NA3001", "pass3001", "Nutraved-A-Franchisee");
        pickDates(card(SuperToSubDeliveredActivity.class), R.id.supertosub_delivered_btnSubmit,
                new int[] {2026, 11, 1}, new int[] {2026, 11, 30});
        AdapterView<?> choices = follow(SuperToSubDeliveredStatusListActivity.class)
                .findViewById(R.id.supertosub_delivered_listview_sub_to_sup_list_id);
        choices.performItemClick(null, 1, 1);
        SuperToSubDeliveredNotCnfrmdActivity list = follow(SuperToSubDeliveredNotCnfrmdActivity.class);
        row(listed(list, R.id.supertosub_delivered_recyclerview_id_super_to_admin, 1), 0).performClick();
        SuperToSubDeliveredStatusDetailsActivity details = follow(SuperToSubDeliveredStatusDetailsActivity.class);
        waitShown(details, R.id.supertosub_delivered_invoicelayout);
        assertEquals("No", text(details, R.id.supertosub_delivered_txtDelivered_sup_status));
        assertEquals(View.GONE, details.findViewById(R.id.supertosub_delivered_invoicetextview_sup_status).getVisibility());
    }

    @Test
    public void requestsToTheCompanyLeadToDetailsProductsKitsLogAndInvoice() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        requestsToCompany(0);
        SupToAdminCnfrmListActivity list = follow(SupToAdminCnfrmListActivity.class);
        RecyclerView requests = listed(list, R.id.recyclerview_id_super_to_admin, 2);
        assertEquals("A-9706", ((TextView) row(requests, 0).findViewById(R.id.txtInvNo)).getText().toString());
        row(requests, 0).performClick();

        SuperToAdminStatusDetailActivity details = follow(SuperToAdminStatusDetailActivity.class);
        waitShown(details, R.id.invoicelayout);
        assertEquals("1160", text(details, R.id.txtDepositedAmt_sup_status));
        assertEquals("UTR77120", text(details, R.id.txtchqNo_sup_status));
        details.findViewById(R.id.productDetails_sup_status).performClick();
        RecyclerView products = listed(follow(SuperToAdminDetailsStatusProdDtlsActivty.class), R.id.recyclerview_prod_details_status_id, 2);
        row(products, 0).findViewById(R.id.kitDetails_Id).performClick();
        RecyclerView kit = listed(follow(KitDetailsActivity.class), R.id.recyclerView_kitDetails_id, 2);
        assertEquals("1", ((TextView) row(kit, 1).findViewById(R.id.kit_Free_qty)).getText().toString());
        details.findViewById(R.id.TransactionLog_sup_status).performClick();
        listed(follow(SuperToAdminStatusDetailsTransactionLogActivity.class), R.id.recycler_transaction_log_id, 4);

        details.findViewById(R.id.invoicetextview_sup_status).performClick();
        SuperToAdminInvoiceActivity invoice = follow(SuperToAdminInvoiceActivity.class);
        waitShown(invoice, R.id.invoicelayout);
        assertEquals("1160.00", text(invoice, R.id.txtTotAmt));
        invoice.findViewById(R.id.invoicetextview).performClick();
        AdapterView<?> lines = follow(com.IxreDex.android.InvoiceSuperToAdmin.InvoiceDetailsActivity.class).findViewById(R.id.invoice_list);
        assertEquals(2, lines.getCount());

        // The older two-list screen, which nothing starts, shows the list last loaded.
        Intent older = new Intent(RuntimeEnvironment.getApplication(), SuperToAdminStatusListActivity.class)
                .putExtra("edtFDate", "10/01/2026").putExtra("edtTDate", "11/30/2026");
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
    public void ibdInvoiceShowsItsHeaderAndLines() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InoviceActivity.class)
                .putExtra("InvType", "I").putExtra("REPURCHASE_INVID", 9202);
        InoviceActivity invoice = Robolectric.buildActivity(InoviceActivity.class, intent).setup().get();
        AdapterView<?> lines = invoiceLines(invoice);
        assertEquals("IBD7002", text(invoice, R.id.txtFranId));
        assertEquals("Sunita Patil", text(invoice, R.id.txtShopName));
        assertEquals(1, lines.getCount());
    }

    @Test
    public void rangeWithoutRequestsShowsNoRecords() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        pickDates(card(RepurchaseActivity.class), R.id.btnSubmit, new int[] {2025, 1, 1}, new int[] {2025, 1, 30});
        SupToSubCnfrmListActivity list = follow(SupToSubCnfrmListActivity.class);
        waitFor(list::isFinishing);
        assertEquals("No Records Found ", toast());
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPage() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        pickDates(card(RepurchaseActivity.class), R.id.btnSubmit, new int[] {2026, 9, 1}, new int[] {2026, 11, 12});
        SupToSubCnfrmListActivity list = follow(SupToSubCnfrmListActivity.class);
        RecyclerView requests = listed(list, R.id.recyclerview_id_super_to_admin, 5);
        requests.scrollToPosition(4);
        listed(list, R.id.recyclerview_id_super_to_admin, 6);
        assertTrue(list.findViewById(R.id.admin_status_loading_bottom_progressBar).getVisibility() != View.VISIBLE);
    }
}
