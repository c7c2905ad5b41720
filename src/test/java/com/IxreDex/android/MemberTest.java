/*
 * Covers screens that the tests build directly with Robolectric: the genealogy codes and a code's
 * chain, the registration form and its dialog, the product requests received from sub franchisees,
 * and the sample card. Most tests log in first and then check the rows, dialog texts or toasts
 * that the backend's replies produce. The registration tests go further: one logs in with the
 * login the dialog shows, and one leaves the form before its reply to check that nothing is shown.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.Genology.GeneDetailActivity;
import com.IxreDex.android.Genology.GenologyActivity;
import com.IxreDex.android.ProductPurchase.ProductPurchaseRequestFromSubFran.ProductListRequestedFromSubFranActivity;
import com.IxreDex.android.Registration.RegistrationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/**
 * The screens nothing in the app starts: genealogy, registration, the requests received from sub
 * franchisees, and the sample card.
 */
public class MemberTest extends BackendTest {

    /**
     * SF1001 has two codes, and clicking the first one starts the chain screen with that code.
     */
    @Test
    public void genealogyCodesLeadToACodesChain() throws Exception {
        loggedIn("SF1001", "pass1001");
        GenologyActivity codes = Robolectric.buildActivity(GenologyActivity.class).setup().get();
        waitShown(codes, R.id.gene_list);
        AdapterView<?> list = codes.findViewById(R.id.gene_list);
        assertEquals(2, list.getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);

        // nextStarted returns the intent the click asked for, not a running screen, so the chain
        // screen is built from that intent here.
        Intent intent = nextStarted();
        assertEquals("1001A", intent.getStringExtra("genecode"));
        GeneDetailActivity chain = Robolectric.buildActivity(GeneDetailActivity.class, intent).setup().get();
        waitShown(chain, R.id.gene_detail_list);
        AdapterView<?> rows = chain.findViewById(R.id.gene_detail_list);
        // The chain has five rows, and each row item is a map keyed by field name. Row 1 is 2001A
        // with LRPos L, and the last row, index 4, is 7001B.
        assertEquals(5, rows.getCount());
        Map<?, ?> second = (Map<?, ?>) rows.getItemAtPosition(1);
        assertEquals("2001A", second.get("CodeNo"));
        assertEquals("L", second.get("LRPos"));
        assertEquals("7001B", ((Map<?, ?>) rows.getItemAtPosition(4)).get("CodeNo"));
    }

    @Test
    public void genealogyFailureShowsTheServersReason() throws Exception {
        // NC5001 has no codes, so the screen closes itself and the toast carries the server's
        // reason with the id.
        loggedIn("NC5001", "pass5001");
        GenologyActivity codes = Robolectric.buildActivity(GenologyActivity.class).setup().get();
        waitFor(codes::isFinishing);
        assertEquals("No code numbers for NC5001", toast());
    }

    /**
     * Fills the form with a reference id, the second sales type, a name and a mobile number, then
     * submits.
     */
    private static void register(RegistrationActivity form, String referenceId) {
        type(form, R.id.reference_id_edittext, referenceId);
        ((Spinner) form.findViewById(R.id.sales_type_spinner)).setSelection(1);
        type(form, R.id.full_name_edittext, "Meera Joshi");
        type(form, R.id.mobile_number_edittext, "9822012345");
        form.findViewById(R.id.register_button).performClick();
    }

    @Test
    public void registrationShowsTheNewLoginWhichThenWorks() throws Exception {
        loggedIn("SF1001", "pass1001");
        RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        register(form, "SF1001");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog puts Mr. before the typed name, Meera Joshi.
        assertEquals("Name: Mr. Meera Joshi", ((TextView) dialog.findViewById(R.id.name_textview)).getText().toString());
        // The labels are stripped so the login and password can be typed back in below; MB8001 is
        // the login the dialog is expected to show.
        String login = ((TextView) dialog.findViewById(R.id.login_id_text)).getText().toString().replace("LoginId: ", "");
        String password = ((TextView) dialog.findViewById(R.id.password_text)).getText().toString().replace("Password: ", "");
        assertEquals("MB8001", login);

        // Logging in with the shown pair and reaching the main menu proves the account was stored.
        login(login, password);
        follow(MainMenuActivity.class);
    }

    @Test
    public void registrationLeftBeforeItsReplyShowsNothing() throws Exception {
        loggedIn("SF1001", "pass1001");
        ActivityController<RegistrationActivity> form = Robolectric.buildActivity(RegistrationActivity.class).setup();
        register(form.get(), "SF1001");
        // The form is torn down right after submit, so its reply arrives with no screen to show it
        // on.
        form.pause().stop().destroy();
        // The real sleep gives the reply time to come back off the main thread. Idling the main
        // looper then runs anything it posted.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void registrationWithAnUnknownReferenceIdShowsTheReason() throws Exception {
        loggedIn("SF1001", "pass1001");
        // XX9999 is not a known id, so the form shows the reason as a toast.
        register(Robolectric.buildActivity(RegistrationActivity.class).setup().get(), "XX9999");
        waitFor(() -> toast() != null);
        assertEquals("Unknown reference id XX9999", toast());
    }

    @Test
    public void requestsReceivedFromSubFranchiseesShow() throws Exception {
        loggedIn("SF1001", "pass1001");
        ProductListRequestedFromSubFranActivity screen =
                Robolectric.buildActivity(ProductListRequestedFromSubFranActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerViewList_Id);
        // The adapter is set once the requests' reply is in, and it then holds six products.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(6, list.getAdapter().getItemCount());
        // RecyclerView creates its row views only during layout, so the list is measured and laid
        // out by hand before child 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View first = list.getChildAt(0);
        assertEquals("Amla Juice", text(first, R.id.txt_Product_Name_ID));
        // The first row shows Amla Juice with quantity 2, and one add makes it 3.
        assertEquals("2", text(first, R.id.edt_qty_value_id));
        first.findViewById(R.id.button_add_id).performClick();
        waitFor(() -> {
            // Each check lays the list out again so the rebound row shows the new quantity.
            list.layout(0, 0, 1000, 3000);
            return "3".equals(text(list.getChildAt(0), R.id.edt_qty_value_id));
        });
        // The query is passed straight to the screen's listener, which leaves one matching row.
        screen.onQueryTextChange("TURMERIC");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void sampleCardShowsTheLoginLayout() {
        // Needs no login: the sample card's layout has a login button.
        assertNotNull(Robolectric.buildActivity(Sample_Card_Activity.class).setup().get().findViewById(R.id.login_button));
    }
}
