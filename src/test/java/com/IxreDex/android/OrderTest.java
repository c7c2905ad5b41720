/*
 * Tests the three ordering flows against the backend's stored data: a super franchisee ordering
 * for its sub franchisee, a sub franchisee ordering from its super franchisee, and a franchisee
 * requesting stock from the company. Each flow picks products in a list, proceeds to a payment
 * screen and pays. It then checks the last stored request and the stock counts the backend keeps.
 * The helpers wait on spinners and rows that replies fill, and lastRequest reads the newest entry
 * of the backend's requests array, so checks after a payment see what that payment stored. Further
 * tests cover redemption and gift voucher balances, a refused OTP, an emptied cart and a refused
 * cheque.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubActivity;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubFranDetailsActivity;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.KitDetailsActivity;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.OptionMenuActivity;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.PaymentPurchaseActivity;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.ProdPurFranStateCityActivity;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.ProductListActivity;
import com.IxreDex.android.RequestSuperToAdmin.SuperToAdminListActivity;
import com.IxreDex.android.RequestSuperToAdmin.SuperToAdminPaymentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ordering: for a sub franchisee, from a super franchisee, and from the company.
 */
public class OrderTest extends BackendTest {

    /** Waits until the spinner holds a reply's rows, then picks one. */
    private static void pick(Activity activity, int spinnerId, int position) {
        Spinner spinner = activity.findViewById(spinnerId);
        // A spinner may hold an ArrayAdapter before the reply arrives. Only a different adapter
        // with more than position entries counts as filled, so position must be below that count.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position
                && !(spinner.getAdapter() instanceof android.widget.ArrayAdapter));
        spinner.setSelection(position);
    }

    /** Waits until the product list shows the row, then taps the view in it. */
    private static void tap(Activity activity, int listId, int position, int viewId) {
        row(activity.findViewById(listId), position).findViewById(viewId).performClick();
    }

    /** The state, district and franchisee picker, from its start to the product list. */
    private static ProductListActivity chooseFranchisee() {
        // State, district and franchisee are picked in turn, each at index 1, and each pick waits
        // until its spinner holds a reply's rows.
        ProdPurFranStateCityActivity picker = started(ProdPurFranStateCityActivity.class).get();
        pick(picker, R.id.fran_state_spinner, 1);
        pick(picker, R.id.fran_District_spinner_id, 1);
        pick(picker, R.id.select_fran__spinner_id, 1);
        // The click waits until submit is enabled.
        waitFor(() -> picker.findViewById(R.id.submit_button).isEnabled());
        picker.findViewById(R.id.submit_button).performClick();
        return follow(ProductListActivity.class);
    }

    private JsonObject lastRequest() {
        // The newest request is the array's last element. With an empty array, get(-1) throws, so
        // this is called only after a payment has stored one.
        return backend.data.getAsJsonArray("requests").get(backend.data.getAsJsonArray("requests").size() - 1).getAsJsonObject();
    }

    /**
     * A super franchisee orders for SB2001 and pays cash. The stock moves only when the request is
     * distributed afterwards.
     */
    @Test
    public void superFranchiseeOrdersForItsSubFranchiseePaysCashAndDistributesTheOrder() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        ProductListActivity list = chooseFranchisee();
        assertEquals("Sub Fran. Id. SB2001", text(list, R.id.App_Title2));
        // Proceed stays disabled while the cart is empty.
        assertFalse(list.findViewById(R.id.proceed_Button_ID).isEnabled());
        tap(list, R.id.recyclerViewList_Id, 0, R.id.button_add_id);
        tap(list, R.id.recyclerViewList_Id, 0, R.id.button_add_id);
        // Two adds of row 0 give 400.00 and a count of 2, so that product costs 200.00 here.
        assertEquals("400.00", text(list, R.id.txtTotalCartAmountvalueid));
        assertEquals("2", text(list, R.id.tcartvalueid));

        // search for the kit, take 5 of the 8 held, and see what it holds
        search(list, R.id.toolbar_subfran, "kit");
        // Five kits at 400.00 each add 2000.00. With the 400.00 already chosen, that makes the
        // 2400.00 expected on the payment screen.
        for (int kit = 0; kit < 5; kit++) tap(list, R.id.recyclerViewList_Id, 0, R.id.button_add_id);
        tap(list, R.id.recyclerViewList_Id, 0, R.id.kitDetails_Id1);
        KitDetailsActivity kit = follow(KitDetailsActivity.class);
        RecyclerView parts = kit.findViewById(R.id.recyclerView_kitDetails_id);
        // The kit holds two products.
        assertEquals(2, parts.getAdapter().getItemCount());

        list.findViewById(R.id.proceed_Button_ID).performClick();
        PaymentPurchaseActivity payment = follow(PaymentPurchaseActivity.class);
        waitFor(() -> text(payment, R.id.Total_amt_id).equals("2400.00"));
        assertEquals("2400.00", text(payment, R.id.payable_amt_id));
        // The OTP field is hidden when paying for this order, unlike the redemption order further
        // below.
        assertEquals(View.GONE, payment.findViewById(R.id.Edt_OTP_id).getVisibility());
        ((Spinner) payment.findViewById(R.id.mode_of_Payment_spinner_id)).setSelection(1);
        // Cash mode, index 1, disables the cheque field.
        waitFor(() -> !payment.findViewById(R.id.Edt_DD_Cheque_id).isEnabled());
        type(payment, R.id.Edt_Delivery_address_id, "12 Gangapur Road, Nashik");
        payment.findViewById(R.id.Make_Payment_id).performClick();
        // Paying returns to the main menu and shows a payment toast.
        assertEquals(MainMenuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(toast().startsWith("Payment received"));

        JsonObject request = lastRequest();
        // The request stores the flow SUB, SB2001 as buyer, SF1001 as both seller and placer,
        // status PAID and mode Cash.
        assertEquals("SUB SB2001 SF1001 SF1001 PAID Cash", String.join(" ", request.get("Flow").getAsString(),
                request.get("Buyer").getAsString(), request.get("Seller").getAsString(),
                request.get("PlacedBy").getAsString(), request.get("Status").getAsString(),
                request.getAsJsonObject("Payment").get("Mode").getAsString()));
        // SF1001 still holds all 8 of product 10, the kit, after payment, so nothing has been
        // taken yet.
        assertEquals(8, stock("SF1001", 10));

        // the goods leave the seller's stock when the request is distributed
        row(rows(started(DistributeSupToSubActivity.class).get(), R.id.recycler_distribute_sup_to_Sub_id, 5), 4).performClick();
        distribute(follow(DistributeSupToSubFranDetailsActivity.class), 9300, "SB2001");
        // Distribution moves the five kits: 8 less 5 leaves 3 with SF1001, and SB2001 now holds 5.
        assertEquals(3, stock("SF1001", 10));
        assertEquals(5, stock("SB2001", 10));
    }

    /**
     * The sub franchisee orders from SF1001 and pays by cheque.
     */
    @Test
    public void subFranchiseeRequestsFromItsSuperFranchiseeAndPaysByCheque() throws Exception {
        loggedInAs("SB2001", "pass2001", "Sub-Franchisee");
        ProductListActivity list = chooseFranchisee();
        assertEquals("Super Fran. Id. SF1001", text(list, R.id.App_Title2));
        // Tapping the quantity field of row 2 opens a dialog, where the quantity 3 is typed and
        // confirmed.
        tap(list, R.id.recyclerViewList_Id, 2, R.id.edt_qty_value_id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Pqty_add_edittext)).setText("3");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Three of that product give 432.0, so one costs 144. The list shows one decimal here,
        // while the payment screen shows two.
        waitFor(() -> text(list, R.id.txtTotalCartAmountvalueid).equals("432.0"));

        list.findViewById(R.id.proceed_Button_ID).performClick();
        PaymentPurchaseActivity payment = follow(PaymentPurchaseActivity.class);
        waitFor(() -> text(payment, R.id.Total_amt_id).equals("432.00"));
        ((Spinner) payment.findViewById(R.id.mode_of_Payment_spinner_id)).setSelection(2);
        // Cheque mode, index 2, enables the cheque field, which then takes the cheque number and
        // the bank.
        waitFor(() -> payment.findViewById(R.id.Edt_DD_Cheque_id).isEnabled());
        type(payment, R.id.Edt_DD_Cheque_id, "004513");
        type(payment, R.id.Edt_Bank_Name_id, "State Bank of India");
        payment.findViewById(R.id.Make_Payment_id).performClick();
        assertEquals(MainMenuActivity.class.getName(), nextStarted().getComponent().getClassName());

        JsonObject request = lastRequest();
        // The request stores SB2001 as buyer and placer, SF1001 as seller, and the cheque number
        // as typed, with its leading zeros kept.
        assertEquals("SB2001 SF1001 SB2001 004513", String.join(" ", request.get("Buyer").getAsString(),
                request.get("Seller").getAsString(), request.get("PlacedBy").getAsString(),
                request.getAsJsonObject("Payment").get("ChequeNo").getAsString()));
        // SF1001 holds 30 of product 3 after this order.
        assertEquals(30, stock("SF1001", 3));
    }

    /** The company's product list, started as the purchase tab's card starts it. */
    private static SuperToAdminListActivity companyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuperToAdminListActivity.class)
                .putExtra("value", "0").putExtra("flag", "WR").putExtra("Intent_FranIdKey", (String) null);
        return Robolectric.buildActivity(SuperToAdminListActivity.class, intent).setup().get();
    }

    /**
     * SF1001 requests one kit from the company and pays cash.
     */
    @Test
    public void franchiseeRequestsStockFromTheCompany() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        SuperToAdminListActivity list = companyList();
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerViewList_Id)).getAdapter() != null);
        search(list, R.id.toolbar_subfran, "kit");
        tap(list, R.id.recyclerViewList_Id, 0, R.id.button_add_id);
        tap(list, R.id.recyclerViewList_Id, 0, R.id.kitDetails_Id1);
        com.IxreDex.android.RequestSuperToAdmin.KitDetailsActivity kit = follow(com.IxreDex.android.RequestSuperToAdmin.KitDetailsActivity.class);
        assertEquals(2, ((RecyclerView) kit.findViewById(R.id.recyclerView_kitDetails_id)).getAdapter().getItemCount());

        list.findViewById(R.id.proceed_Button_ID).performClick();
        SuperToAdminPaymentActivity payment = follow(SuperToAdminPaymentActivity.class);
        waitFor(() -> text(payment, R.id.Total_amt_id).equals("400.00"));
        // The company payment screen has a state spinner holding two entries.
        assertEquals(2, ((Spinner) payment.findViewById(R.id.State_spinner_id)).getAdapter().getCount());
        ((Spinner) payment.findViewById(R.id.mode_of_Payment_spinner_id)).setSelection(1);
        waitFor(() -> !payment.findViewById(R.id.Edt_DD_Cheque_id).isEnabled());
        payment.findViewById(R.id.Make_Payment_id).performClick();
        assertEquals(MainMenuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(toast().startsWith("Payment received"));

        JsonObject request = lastRequest();
        // The request's flow is ADMIN, with ADMIN as seller and status PAID, and its company bank
        // account text begins with State Bank of India.
        assertEquals("ADMIN SF1001 ADMIN PAID", String.join(" ", request.get("Flow").getAsString(),
                request.get("Buyer").getAsString(), request.get("Seller").getAsString(), request.get("Status").getAsString()));
        assertTrue(request.getAsJsonObject("Payment").get("CompBankAc").getAsString().startsWith("State Bank of India"));
        // The company holds 299 of product 10 after the request.
        assertEquals(299, stock("ADMIN", 10));
    }

    /**
     * NA3001, a franchise of another type, sees ₹80.00 as its balance, and the list started from
     * that option shows 80.00 without the sign.
     */
    @Test
    public void companyOptionMenuOfAnotherFranchiseTypeShowsItsBalanceAndOrdersWithIt() throws Exception {
        loggedInAs("NA3001", "pass3001", "Nutraved-A-Franchisee");
        com.IxreDex.android.RequestSuperToAdmin.OptionMenuActivity options = started(com.IxreDex.android.RequestSuperToAdmin.OptionMenuActivity.class).get();
        waitFor(() -> text(options, R.id.option_RedemptionId).equals("₹80.00"));
        options.findViewById(R.id.option_RedemptionId).performClick();
        assertEquals("80.00", text(follow(SuperToAdminListActivity.class), R.id.txtRedemptionvalueId));
    }

    /**
     * Compares each of the first ten rows with the backend's products in order, so a row rebound
     * to another product while scrolling fails here.
     */
    @Test
    public void rowsScrolledIntoViewShowAndTapTheirOwnProducts() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        ProductListActivity list = chooseFranchisee();
        RecyclerView products = listed(list, R.id.recyclerViewList_Id, 10);
        for (int i = 0; i < 10; i++)
            assertEquals(backend.data.getAsJsonArray("products").get(i).getAsJsonObject().get("ProdName").getAsString(),
                    text(row(products, i), R.id.txt_Product_Name_ID));
        // One add of the tenth row gives a total of 400.00.
        tap(list, R.id.recyclerViewList_Id, 9, R.id.button_add_id);
        assertEquals("400.00", text(list, R.id.txtTotalCartAmountvalueid));
    }

    /**
     * One add enables proceed and one subtract disables it again, so a cart brought back to zero
     * cannot go on.
     */
    @Test
    public void checkoutWithNothingChosenCannotProceed() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        SuperToAdminListActivity list = companyList();
        tap(list, R.id.recyclerViewList_Id, 0, R.id.button_add_id);
        assertTrue(list.findViewById(R.id.proceed_Button_ID).isEnabled());
        tap(list, R.id.recyclerViewList_Id, 0, R.id.button_sub_id);
        assertFalse(list.findViewById(R.id.proceed_Button_ID).isEnabled());
    }

    /**
     * A cheque with a bank but no number is refused before any request is stored, and the chosen
     * cart carries over into a new list.
     */
    @Test
    public void chequeWithoutNumberIsRefusedAndTheListShowsTheHeldQuantities() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        SuperToAdminListActivity list = companyList();
        tap(list, R.id.recyclerViewList_Id, 0, R.id.button_add_id);
        tap(list, R.id.recyclerViewList_Id, 0, R.id.button_add_id);
        list.findViewById(R.id.proceed_Button_ID).performClick();
        SuperToAdminPaymentActivity payment = follow(SuperToAdminPaymentActivity.class);
        waitFor(() -> text(payment, R.id.Total_amt_id).equals("400.00"));
        ((Spinner) payment.findViewById(R.id.mode_of_Payment_spinner_id)).setSelection(2);
        type(payment, R.id.Edt_Bank_Name_id, "HDFC Bank");
        // The count is taken before paying, so the check below can show that the refusal added no
        // request.
        int requests = backend.data.getAsJsonArray("requests").size();
        payment.findViewById(R.id.Make_Payment_id).performClick();
        assertEquals("Enter D.D./Cheque No or Bank Name !", toast());
        assertEquals(requests, backend.data.getAsJsonArray("requests").size());

        // A new list built with the same extras shows the two held of row 0, the 400.00 total and
        // an enabled proceed.
        SuperToAdminListActivity again = companyList();
        assertEquals("2", text(row(again.findViewById(R.id.recyclerViewList_Id), 0), R.id.edt_qty_value_id));
        assertEquals("400.00", text(again, R.id.txtTotalCartAmountvalueid));
        assertTrue(again.findViewById(R.id.proceed_Button_ID).isEnabled());
    }

    /**
     * SF1001 orders for SB2001 with its ₹120.00 redemption balance. An OTP that does not match is
     * refused, and then the right one is accepted.
     */
    @Test
    public void optionMenuOrdersWithRedemptionAndAWrongOtpIsRefused() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptionMenuActivity.class).putExtra("Intent_FranIdKey", "SB2001");
        OptionMenuActivity menu = Robolectric.buildActivity(OptionMenuActivity.class, intent).setup().get();
        waitFor(() -> text(menu, R.id.option_RedemptionId).equals("\u20b9120.00"));
        menu.findViewById(R.id.option_RedemptionId).performClick();
        ProductListActivity list = follow(ProductListActivity.class);
        assertEquals("Redemption Amt:", text(list, R.id.txttitleRedemptionId));
        tap(list, R.id.recyclerViewList_Id, 0, R.id.button_add_id);
        // One product at 80.00 sets the amount field. With 120.00 to redeem, the payable amount on
        // the next screen is also 80.00.
        assertEquals("80.00", text(list, R.id.amt_id));

        list.findViewById(R.id.proceed_Button_ID).performClick();
        PaymentPurchaseActivity payment = follow(PaymentPurchaseActivity.class);
        waitFor(() -> text(payment, R.id.payable_amt_id).equals("80.00"));
        assertEquals("120.00", text(payment, R.id.redemption_amt_id));
        ((Spinner) payment.findViewById(R.id.mode_of_Payment_spinner_id)).setSelection(1);
        // The real OTP is read from the backend's stored cart of SF1001 for SB2001.
        String otp = backend.data.getAsJsonObject("orderCarts").getAsJsonObject("SF1001").getAsJsonObject("SB2001").get("Otp").getAsString();
        EditText otpField = payment.findViewById(R.id.Edt_OTP_id);
        // Typing 222222 when the real OTP is 111111, and 111111 otherwise, makes certain the first
        // attempt does not match.
        otpField.setText(otp.equals("111111") ? "222222" : "111111");
        payment.findViewById(R.id.Make_Payment_id).performClick();
        // The refusal comes from a reply, so the check waits for its toast.
        waitFor(() -> "Wrong OTP".equals(toast()));
        otpField.setText(otp);
        payment.findViewById(R.id.Make_Payment_id).performClick();
        assertEquals(MainMenuActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After payment, SB2001's stored redemption balance is 0.
        assertEquals(0, backend.data.getAsJsonObject("balances").getAsJsonObject("SB2001").get("Redemption").getAsInt());
    }

    /**
     * SF1001's company option menu shows ₹300.00 as redemption. Its gift voucher option opens the
     * list with a gift voucher balance of 100.00.
     */
    @Test
    public void companyOptionMenuOpensTheListWithTheGiftVoucherBalance() throws Exception {
        loggedInAs("SF1001", "pass1001", "Super-Franchisee");
        com.IxreDex.android.RequestSuperToAdmin.OptionMenuActivity menu = Robolectric.buildActivity(
                com.IxreDex.android.RequestSuperToAdmin.OptionMenuActivity.class).setup().get();
        waitFor(() -> text(menu, R.id.option_RedemptionId).equals("\u20b9300.00"));
        menu.findViewById(R.id.option_GiftVoucherRedemptionId).performClick();
        SuperToAdminListActivity list = follow(SuperToAdminListActivity.class);
        assertEquals("Gift Voc. Bal:", text(list, R.id.txttitleRedemptionId));
        assertEquals("100.00", text(list, R.id.txtRedemptionvalueId));
    }
}
