package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.IxreDex.android.Utils.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pick(Activity screen, int icon, int year, int month, int day) {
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
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        preference.setUserName(loginName);
        preference.setUserSessionId(sesId);
        return sesId;
    }
}
