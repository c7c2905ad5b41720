package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.Inovice.InoviceActivity;
import com.IxreDex.android.Inovice.InvoiceDetailsActivity;
import com.IxreDex.android.Login.LoginActivity;
import com.IxreDex.android.Utils.AppPreference;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/**
 * Runs each test against a fresh stand-in backend, which the app reaches through api.base.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base", backend.base());
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        System.clearProperty("api.base");
        // The banner slider's Picasso singleton keeps a dispatcher thread that ends with the test.
        java.lang.reflect.Field picasso = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    /** Runs the main looper, where Volley delivers replies, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the app starts an activity and returns its intent. */
    protected static Intent nextStarted() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts the given activity, and starts it as Android would. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens the main menu, selects the tab with the given title and taps a card of its fragment. */
    protected static void tapCard(String tab, Class<? extends Fragment> fragment, int cardId) {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        TabLayout tabs = menu.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (tab.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        waitFor(() -> menu.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> fragment.isInstance(f) && f.isResumed()));
        menu.getSupportFragmentManager().getFragments().stream().filter(fragment::isInstance)
                .findFirst().get().getView().findViewById(cardId).performClick();
    }

    /** Starts a screen as Android starts a declared activity, or as a menu's card does: no extras. */
    protected static <T extends Activity> ActivityController<T> started(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types into the search field of the screen's toolbar. */
    protected static void search(Activity activity, int toolbarId, String query) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        waitFor(() -> toolbar.getMenu().findItem(R.id.menu_items) != null);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_items).getActionView()).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list shows n rows, scrolling to its end so that later pages load. */
    protected static RecyclerView rows(Activity activity, int listId, int n) {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> {
            if (list.getAdapter() == null) return false;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == n;
        });
        return list;
    }

    /** Waits until the list shows count rows, without scrolling. */
    protected static RecyclerView listed(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    protected static void waitShown(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** The view of a list row, once the list has laid it out (scrolling to it again after a reply sets up the list). */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The stand-in's request row ReqNo. */
    protected JsonObject request(int reqNo) {
        for (JsonElement e : backend.data.getAsJsonArray("requests"))
            if (e.getAsJsonObject().get("ReqNo").getAsInt() == reqNo) return e.getAsJsonObject();
        throw new AssertionError("no request " + reqNo);
    }

    /** The stand-in's stock of the product held by the login. */
    protected int stock(String loginName, int prodSrNo) {
        JsonObject stock = backend.data.getAsJsonObject("stock").getAsJsonObject(loginName);
        return stock.has("" + prodSrNo) ? stock.get("" + prodSrNo).getAsInt() : 0;
    }

    /** The OTP dialog the screen shows, or null (a re-shown one can lose its tag while the dismissal ends). */
    protected static DialogFragment otpDialog(AppCompatActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof DialogFragment) return (DialogFragment) fragment;
        return null;
    }

    /** Presses a distribute screen's Distribute and waits for the OTP dialog. */
    protected static DialogFragment pressDistribute(AppCompatActivity details) {
        details.findViewById(R.id.btn_Distribute_id).performClick();
        waitFor(() -> otpDialog(details) != null && otpDialog(details).getDialog() != null);
        return otpDialog(details);
    }

    protected static void enter(DialogFragment dialog, String otp) {
        ((EditText) dialog.getDialog().findViewById(R.id.barcode_edittext)).setText(otp);
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
    }

    /** Distributes the request shown with the OTP the stand-in made for it; the screen closes. */
    protected void distribute(AppCompatActivity details, int reqNo, String buyer) {
        enter(pressDistribute(details), request(reqNo).get("Otp").getAsString());
        waitFor(details::isFinishing);
        assertEquals("Request " + reqNo + " distributed to " + buyer, toast());
        assertEquals("DISTRIBUTED", request(reqNo).get("Status").getAsString());
    }

    /** Enters a wrong OTP: the Reason shows, the dialog opens again and the request stays paid. */
    protected void enterWrongOtp(AppCompatActivity details, int reqNo) {
        enter(pressDistribute(details), "WRONG");
        waitFor(() -> ("Wrong OTP for request " + reqNo).equals(toast()));
        waitFor(() -> otpDialog(details) != null && otpDialog(details).getDialog() != null
                && otpDialog(details).getDialog().isShowing());
        assertEquals("PAID", request(reqNo).get("Status").getAsString());
    }

    /** Removes the request shown; the screen closes. */
    protected void remove(Activity details, int reqNo) {
        details.findViewById(R.id.btn_Remove_id).performClick();
        waitFor(details::isFinishing);
        assertEquals("Request " + reqNo + " removed", toast());
        assertEquals("REMOVED", request(reqNo).get("Status").getAsString());
    }

    /** Delivers the request shown by the courier on 5 December 2026, picked with the date picker. */
    protected void deliver(Activity details, int reqNo, String courier) {
        type(details, R.id.edt_courier_details, courier);
        pick(details, R.id.courier_calender, 2026, 12, 5);
        details.findViewById(R.id.btn_Deliver_id).performClick();
        assertFalse(details.findViewById(R.id.btn_Deliver_id).isEnabled());
        waitFor(details::isFinishing);
        assertEquals("Request " + reqNo + " delivered", toast());
        JsonObject delivered = request(reqNo);
        assertEquals("DELIVERED", delivered.get("Status").getAsString());
        assertEquals(courier, delivered.getAsJsonObject("Courier").get("Name").getAsString());
        assertEquals("2026-12-05", delivered.getAsJsonObject("Courier").get("Date").getAsString());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a date with the picker the icon opens (month 1-12). */
    protected static void pick(Activity screen, int icon, int year, int month, int day) {
        screen.findViewById(icon).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks both dates of a date screen (imgFromCal, imgToCal) with its pickers, checking that the
     * To picker opens on the current month, then submits.
     */
    protected static void pickDates(Activity screen, int submit, int[] from, int[] to) {
        pick(screen, R.id.imgFromCal, from[0], from[1], from[2]);
        screen.findViewById(R.id.imgToCal).performClick();
        DatePickerDialog toPicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), toPicker.getDatePicker().getMonth());
        toPicker.dismiss();
        pick(screen, R.id.imgToCal, to[0], to[1], to[2]);
        screen.findViewById(submit).performClick();
    }

    /** The invoice header (waited for) and the list of its lines, from the lines screen. */
    protected static AdapterView<?> invoiceLines(InoviceActivity invoice) {
        waitShown(invoice, R.id.invoicelayout);
        invoice.findViewById(R.id.invoicetextview).performClick();
        return follow(InvoiceDetailsActivity.class).findViewById(R.id.invoice_list);
    }

    /** From a status details screen: its products, then the kit of the product at position; the kit's list. */
    protected static RecyclerView productKit(Activity details, Class<? extends Activity> productsScreen, int products,
            int position, Class<? extends Activity> kitScreen) {
        details.findViewById(R.id.productDetails_sup_status).performClick();
        RecyclerView list = listed(follow(productsScreen), R.id.recyclerview_prod_details_status_id, products);
        row(list, position).findViewById(R.id.kitDetails_Id).performClick();
        return listed(follow(kitScreen), R.id.recyclerView_kitDetails_id, 2);
    }

    /** From a status details screen: its transaction log of count rows. */
    protected static RecyclerView transactionLog(Activity details, Class<? extends Activity> logScreen, int count) {
        details.findViewById(R.id.TransactionLog_sup_status).performClick();
        return listed(follow(logScreen), R.id.recycler_transaction_log_id, count);
    }

    protected static AppPreference preference() {
        return new AppPreference(RuntimeEnvironment.getApplication());
    }

    /** Types the login and password into the login screen and presses Login. */
    protected static LoginActivity login(String loginName, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.login_name_edittext, loginName);
        type(activity, R.id.password_edittext, password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    /** Logs in on the backend and stores the franchise type, as the login screen does. */
    protected void loggedInAs(String loginName, String password, String franType) throws Exception {
        loggedIn(loginName, password);
        preference().setFranType(franType);
    }

    /** Logs in on the backend, as an earlier run of the app would have, and stores the session. */
    protected String loggedIn(String loginName, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.base()
                + "/App/Franchisee/Fran_WebServices/Fran_login.php").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"LoginName\":\"" + loginName + "\",\"Password\":\"" + password + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String reply = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        String sesId = reply.replaceAll(".*\"SesId\":\"([^\"]*)\".*", "$1");
        preference().setUserName(loginName);
        preference().setUserSessionId(sesId);
        return sesId;
    }
}
