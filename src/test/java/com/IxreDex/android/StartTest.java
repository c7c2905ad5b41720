/*
 * Covers the app's start: the splash decides between the login entry and the main menu from the
 * stored session. Login then stores the session details, and input errors are reported. Sessions
 * are prepared through the login helpers and read back from the stored preferences. The
 * refused-session case logs in twice so the first session is ended, then stores a made-up session
 * id before the splash runs. The checks use toasts, the next started activity and the stored
 * preference values.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.IxreDex.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.IxreDex.android.Splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Launch, login and the main menu.
 */
public class StartTest extends BackendTest {

    @Test
    public void launchWithoutSessionOpensTheLoginEntry() {
        // With no stored session the splash leads to the login entry rather than the main menu.
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(LoginORProductActivity.class);
    }

    @Test
    public void splashClosedDuringItsDelayOpensNothing() throws Exception {
        // The splash is finished and taken through pause, stop and destroy before its delay runs
        // out.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().finish();
        splash.pause().stop().destroy();
        // The real-time sleep outlasts the splash's wait, and idling the main looper runs anything
        // it posted. The assertion then shows that a closed splash starts nothing.
        Thread.sleep(4500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void launchWithSavedSessionOpensTheMainMenu() throws Exception {
        // A stored sub-franchisee session makes the splash open the main menu.
        loggedIn("SB2001", "pass2001");
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(MainMenuActivity.class);
        // The franchisee type is stored again when the session is checked, so the sub-franchisee
        // role is readable after launch.
        assertEquals("Sub-Franchisee", preference().getFranType());
    }

    @Test
    public void launchWithRefusedSessionClearsItAndOpensTheLoginEntry() throws Exception {
        loggedIn("SF1001", "pass1001");
        loggedIn("SF1001", "pass1001"); // a later login ends the stored session
        // The stored id is replaced, so the splash sends a session the backend refuses.
        preference().setUserSessionId("stale");
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(LoginORProductActivity.class);
        // A refused session empties both the stored user name and the session id before the login
        // entry opens.
        assertEquals("", preference().getUserName());
        assertEquals("", preference().getUserSessionId());
    }

    @Test
    public void loginStoresTheSessionAndOpensTheMainMenu() {
        login("SF1001", "pass1001");
        MainMenuActivity menu = follow(MainMenuActivity.class);
        assertEquals("SF1001", preference().getUserName());
        assertEquals("Pune Super Franchise", preference().getUserServerName());
        assertEquals("Super-Franchisee", preference().getFranType());
        assertTrue(preference().getUserSessionId().length() > 0);
        // The main menu is expected to show its tab bar.
        assertTrue(menu.findViewById(R.id.tabs) instanceof TabLayout);
    }

    @Test
    public void wrongPasswordShowsTheReason() {
        // The login helper returns the login screen. Its button is awaited because the button is
        // disabled while the request runs.
        Button button = login("SF1001", "wrong").findViewById(R.id.login_button);
        waitFor(button::isEnabled);
        assertEquals("Invalid Login Name or Password", toast());
        // A failed login leaves no session stored.
        assertEquals("", preference().getUserSessionId());
    }

    @Test
    public void emptyFieldsAreRefused() {
        // An empty name is reported before the password is checked. An empty password is then
        // reported on its own.
        login("", "pass1001");
        assertEquals("Please enter Login Name", toast());
        login("SF1001", "");
        assertEquals("Please enter Password", toast());
        // Neither refused attempt starts any screen.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
