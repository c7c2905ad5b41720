/*
 * Covers a franchisee's product stock screen, the QR code screen, and the flow for ordering on
 * behalf of an IBD, from looking up the IBD id through the product list and cart to payment. Local
 * helpers chain these screens. lookUp types an id and taps proceed, productList proceeds again to
 * the IBD's first code number, and scan plays a toolbar scan through the permission request and
 * the capture result. Each test logs in first, because the data shown depends on the franchisee.
 * Several tests pass extras straight to a screen to start it mid-flow.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.OnBehalfOfIBD.GetIBDIdActivity;
import com.IxreDex.android.OnBehalfOfIBD.KitDetailsActivity;
import com.IxreDex.android.OnBehalfOfIBD.OptionMenuActivity;
import com.IxreDex.android.OnBehalfOfIBD.PaymentPurchaseActivity;
import com.IxreDex.android.OnBehalfOfIBD.ProductListActivity;
import com.IxreDex.android.ProductsStockDetails.ProductStocksActivity;
import com.IxreDex.android.QRCode.QRActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The franchisee's product stock, its QR code, and ordering on behalf of an IBD.
 */
public class IbdOrderTest extends BackendTest {

    /** Waits for a list to fill and returns its row at position. */
    private static View row(Activity activity, int listId, int position) {
        // Idling the main looper runs queued work such as a posted list fill before the row is
        // looked up; the other row overload does the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    /** Taps the toolbar's scan item, allows the permissions, and hands the text back as the capture screen would. */
    private static void scan(Activity activity, int menuItemId, String scanned) {
        shadowOf(activity).clickMenuItem(menuItemId);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // new int[n] is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Granting must lead to a for-result start of the zxing-embedded CaptureActivity, and the
        // scanned text is returned under Intents.Scan.RESULT with RESULT_OK.
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, scanned));
    }

    private static GetIBDIdActivity lookUp(String ibdId) {
        GetIBDIdActivity getIbd = Robolectric.buildActivity(GetIBDIdActivity.class).setup().get();
        type(getIbd, R.id.edtibdID_id, ibdId);
        // A single proceed looks the id up; productList taps proceed a second time, once the code
        // number section is shown, to reach the products.
        getIbd.findViewById(R.id.button_proceed_id).performClick();
        return getIbd;
    }

    /** From the IBD id screen, the IBD's first code number, to its product list. */
    private static ProductListActivity productList(String ibdId) {
        GetIBDIdActivity getIbd = lookUp(ibdId);
        waitShown(getIbd, R.id.lay_getCodeNo_id);
        getIbd.findViewById(R.id.button_proceed_id).performClick();
        return follow(ProductListActivity.class);
    }

    @Test
    public void stockShowsTheFranchiseeStockAndSearchesByName() throws Exception {
        loggedIn("SF1001", "pass1001");
        ProductStocksActivity stock = Robolectric.buildActivity(ProductStocksActivity.class).setup().get();
        View first = row(stock, R.id.recyclerview_stock_List_Id, 0);
        // The stock list holds 10 products, and the first shows 40 in the received amount field
        // and 200 as sales cost.
        assertEquals(10, ((RecyclerView) stock.findViewById(R.id.recyclerview_stock_List_Id)).getAdapter().getItemCount());
        assertEquals("Amla Juice", text(first, R.id.txt_Product_Name_ID));
        assertEquals("40", text(first, R.id.txt_Payment_Received_Amount_value_id));
        assertEquals("200", text(first, R.id.txt_Product_Sales_cost_value_ID));

        // The search is matched ignoring case, since ALOE finds 2 products, the first being Aloe
        // Vera Juice.
        search(stock, R.id.toolbar_stock, "ALOE");
        RecyclerView list = stock.findViewById(R.id.recyclerview_stock_List_Id);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Aloe Vera Juice", text(row(stock, R.id.recyclerview_stock_List_Id, 0), R.id.txt_Product_Name_ID));
    }

    @Test
    public void ibdOrderByTypedIdIsPaidInCashAndTheStockStaysUntilDistributed() throws Exception {
        loggedIn("SF1001", "pass1001");
        // The id is typed in lower case, and the screen shows it as IBD7001 with two code numbers
        // in the spinner.
        GetIBDIdActivity getIbd = lookUp("ibd7001");
        waitShown(getIbd, R.id.lay_getCodeNo_id);
        assertEquals("IBD7001", text(getIbd, R.id.txtibdID_id));
        assertEquals("RAVI KUMAR", text(getIbd, R.id.txtibdName_id));
        assertEquals(2, ((Spinner) getIbd.findViewById(R.id.spinner_code_Id)).getCount());
        getIbd.findViewById(R.id.button_proceed_id).performClick();
        ProductListActivity products = follow(ProductListActivity.class);

        View amla = row(products, R.id.recyclerViewList_Id, 0);
        // Two taps on the first product's add button and one on the first search result give a
        // cart of 3 items worth 436.00 with 22 PV.
        amla.findViewById(R.id.button_add_id).performClick();
        amla.findViewById(R.id.button_add_id).performClick();
        search(products, R.id.toolbar_ibdprolist, "neem");
        row(products, R.id.recyclerViewList_Id, 0).findViewById(R.id.button_add_id).performClick();
        assertEquals("3", text(products, R.id.tcartvalueid));
        assertEquals("436.00", text(products, R.id.amt_id));
        assertEquals("22", text(products, R.id.totpv));
        products.findViewById(R.id.proceed_Button_ID).performClick();

        PaymentPurchaseActivity payment = follow(PaymentPurchaseActivity.class);
        waitShown(payment, R.id.main_lay_id);
        // The payment screen carries over the 436.00 total, and the payable amount equals it.
        assertEquals("436.00", text(payment, R.id.Total_amt_id));
        assertEquals("436.00", text(payment, R.id.payable_amt_id));
        assertEquals("Ravi Kumar", text(payment, R.id.Edt_Bill_Name_id));
        ((Spinner) payment.findViewById(R.id.mode_of_Payment_spinner_id)).setSelection(1);
        type(payment, R.id.Edt_Delivery_address_id, "7 Baner Road, Pune");
        // The condition holds at once, so the wait ends after its first check, before payment is
        // tapped.
        waitFor(() -> true);
        payment.findViewById(R.id.Make_Payment_id).performClick();
        follow(MainMenuActivity.class);
        assertEquals("Request 9300 placed for IBD IBD7001", toast());

        ProductStocksActivity stock = Robolectric.buildActivity(ProductStocksActivity.class).setup().get();
        // The first product still shows 40, as before the order, so placing request 9300 does not
        // change the franchisee's stock.
        assertEquals("40", text(row(stock, R.id.recyclerview_stock_List_Id, 0), R.id.txt_Payment_Received_Amount_value_id));
    }

    @Test
    public void myQrCodeScannedOnTheIbdIdScreenFindsThatIbd() throws Exception {
        loggedIn("SB2001", "pass2001");
        QRActivity qr = Robolectric.buildActivity(QRActivity.class).setup().get();
        waitShown(qr, R.id.txt_IBD_ID);
        assertEquals("SB2001", text(qr, R.id.txt_IBD_ID));
        // The QR image is read back from the ImageView's bitmap and decoded with zxing's
        // QRCodeReader; the decoded text feeds the next step.
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.QRCodegenerateId)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String qrText = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();

        // The scan is done logged in as a different franchisee, SF1001, which then looks up SB2001
        // by the scanned text.
        loggedIn("SF1001", "pass1001");
        GetIBDIdActivity getIbd = Robolectric.buildActivity(GetIBDIdActivity.class).setup().get();
        scan(getIbd, R.id.scan_menu_items, qrText);
        waitFor(() -> text(getIbd, R.id.edtibdID_id).equals("SB2001"));
        getIbd.findViewById(R.id.button_proceed_id).performClick();
        waitShown(getIbd, R.id.lay_getCodeNo_id);
        assertEquals("NASHIK SUB FRANCHISE", text(getIbd, R.id.txtibdName_id));
    }

    @Test
    public void barcodeScanAddsTheScannedProduct() throws Exception {
        loggedIn("SF1001", "pass1001");
        ProductListActivity products = productList("IBD7002");
        row(products, R.id.recyclerViewList_Id, 0);
        // The product for the scanned code is expected first in the list with quantity 1, and the
        // cart count becomes 1.
        scan(products, R.id.scan_items, "8901000000059");
        waitFor(() -> text(products, R.id.tcartvalueid).equals("1"));
        View neem = row(products, R.id.recyclerViewList_Id, 0);
        assertEquals("Neem Soap", text(neem, R.id.txt_Product_Name_ID));
        assertEquals("1", text(neem, R.id.edt_qty_value_id));
        // Proceed is enabled once the cart holds an item.
        assertTrue(products.findViewById(R.id.proceed_Button_ID).isEnabled());
    }

    @Test
    public void optionMenuShowsTheIbdBalancesAndOpensTheListWithRedemption() throws Exception {
        loggedIn("SF1001", "pass1001");
        // The IBD and code number keys are what OptionMenuActivity needs to load the balances,
        // here 200.00 for redemption and 80.00 for gift voucher redemption.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptionMenuActivity.class)
                .putExtra("Intent_IBDIdKey", "IBD7001").putExtra("Intent_CodeKey", "7001B");
        OptionMenuActivity options = Robolectric.buildActivity(OptionMenuActivity.class, intent).setup().get();
        waitFor(() -> text(options, R.id.option_RedemptionId).equals("₹200.00"));
        assertEquals("₹80.00", text(options, R.id.option_GiftVoucherRedemptionId));
        options.findViewById(R.id.option_RedemptionId).performClick();

        ProductListActivity products = follow(ProductListActivity.class);
        // The redemption balance passes through to the product list as 200.00; adding the first
        // product, worth 100.00, leaves 200.00 − 100.00 = 100.00.
        assertEquals("200.00", text(products, R.id.txtRedemptionvalueId));
        row(products, R.id.recyclerViewList_Id, 0).findViewById(R.id.button_add_id).performClick();
        assertEquals("100.00", text(products, R.id.amt_id));
        assertEquals("100.00", text(products, R.id.txtRedemptionvalueId));
    }

    @Test
    public void reopenedHeldCartCapsTheRedemptionAtHalfTheTotal() throws Exception {
        loggedIn("SF1001", "pass1001");
        // Flag R with value 200.00 opens the product list in redemption mode, as the option menu
        // does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("Intent_IBDIdKey", "IBD7001")
                .putExtra("Intent_CodeKey", "7001A").putExtra("flag", "R").putExtra("value", "200.00");
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        row(products, R.id.recyclerViewList_Id, 0).findViewById(R.id.button_add_id).performClick();
        row(products, R.id.recyclerViewList_Id, 2).findViewById(R.id.button_add_id).performClick();
        products.findViewById(R.id.proceed_Button_ID).performClick();
        follow(PaymentPurchaseActivity.class);

        // The same intent opened again shows the held cart from the first visit: 172.00 in the
        // amount field and 28.00 left in the redemption field.
        ProductListActivity again = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        row(again, R.id.recyclerViewList_Id, 0);
        assertEquals("172.00", text(again, R.id.amt_id));
        assertEquals("28.00", text(again, R.id.txtRedemptionvalueId));
    }

    @Test
    public void unknownIbdIdShowsTheReason() throws Exception {
        loggedIn("SF1001", "pass1001");
        GetIBDIdActivity getIbd = lookUp("IBD9999");
        // An unknown id closes the screen, and the toast names the id.
        waitFor(getIbd::isFinishing);
        assertEquals("Unknown IBD Id IBD9999", toast());
    }

    @Test
    public void heldCartShowsItsTotalsAddingStopsAtTheStockAndAKitShowsItsProducts() throws Exception {
        // NA3001 already has a held cart for IBD7003, so its 144.00 total and 6 PV show before
        // anything is added.
        loggedIn("NA3001", "pass3001");
        ProductListActivity products = productList("IBD7003");
        row(products, R.id.recyclerViewList_Id, 0);
        assertEquals("144.00", text(products, R.id.txtTotalCartAmountvalueid));
        assertEquals("6", text(products, R.id.totpv));

        search(products, R.id.toolbar_ibdprolist, "kit");
        View kit = row(products, R.id.recyclerViewList_Id, 0);
        // Five taps on the kit's add button leave its quantity at 4, and the cart count reads 6.
        for (int tap = 0; tap < 5; tap++) kit.findViewById(R.id.button_add_id).performClick();
        assertEquals("4", text(row(products, R.id.recyclerViewList_Id, 0), R.id.edt_qty_value_id));
        assertEquals("6", text(products, R.id.tcartvalueid));

        row(products, R.id.recyclerViewList_Id, 0).findViewById(R.id.kitDetails_Id).performClick();
        KitDetailsActivity kitDetails = follow(KitDetailsActivity.class);
        // The kit details list the kit's two products, the second being Neem Soap.
        assertEquals(2, ((RecyclerView) kitDetails.findViewById(R.id.recyclerView_kitDetails_id)).getAdapter().getItemCount());
        assertEquals("Neem Soap", text(row(kitDetails, R.id.recyclerView_kitDetails_id, 1), R.id.kit_ProductName));
    }

    @Test
    public void chequeWithoutBankNameIsRefusedAndNothingIsSent() throws Exception {
        loggedIn("NA3001", "pass3001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentPurchaseActivity.class)
                .putExtra("Intent_IBDIdKey", "IBD7003").putExtra("Intent_CodeNoKey", "7003A").putExtra("flag", "WR");
        PaymentPurchaseActivity payment = Robolectric.buildActivity(PaymentPurchaseActivity.class, intent).setup().get();
        waitShown(payment, R.id.main_lay_id);
        assertEquals("144.00", text(payment, R.id.Total_amt_id));
        ((Spinner) payment.findViewById(R.id.mode_of_Payment_spinner_id)).setSelection(2);
        type(payment, R.id.Edt_DD_Cheque_id, "004512");
        waitFor(() -> true);
        payment.findViewById(R.id.Make_Payment_id).performClick();
        // The wait runs for a full second, so a request or screen change started by the tap would
        // have time to show.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("Enter D.D./Cheque No or Bank Name !", toast());
        // No activity was started and the payment screen stays open, so the refused payment goes
        // nowhere.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!payment.isFinishing());
    }
}
