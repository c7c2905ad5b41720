/*
 * Checks the Info tab's screens: franchisee shops by state, notifications and feedback. Each
 * screen is reached either by tapping the tab's card from the main menu or by building it directly
 * after logging in as SF1001. The tests that build a screen directly cover the failure cases,
 * where only the screen's own reaction to a refused input or an empty reply matters.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;

import com.IxreDex.android.Feedback.FeedbackActivity;
import com.IxreDex.android.Franchisees.FranchiseesActivity;
import com.IxreDex.android.Franchisees.ShopData;
import com.IxreDex.android.Franchisees.State1;
import com.IxreDex.android.Notification.NotificationActivity;
import com.IxreDex.android.Notification.NotificationData;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The info tab: franchisee shops by state, notifications and feedback.
 */
public class InfoTest extends BackendTest {

    /** Logs in, opens the main menu on its Info tab and taps the tab's card. */
    private void tapInfoCard(int cardId) throws Exception {
        loggedIn("SF1001", "pass1001");
        tapCard("Info", SecondFragment.class, cardId);
    }

    /** Waits for the states and picks the named one. */
    private static void pickState(FranchiseesActivity activity, String state) {
        Spinner spinner = activity.findViewById(R.id.franchiees_spinner);
        // The spinner has no adapter until the states' reply is in, so its items are read only
        // after that.
        waitFor(() -> spinner.getAdapter() != null);
        // Every item is compared, so the last state with the given name ends up selected. If none
        // matches, the selection is left as it was and submit still runs.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Each item is cast to State1, so an adapter holding any other type throws here.
            if (((State1) spinner.getAdapter().getItem(i)).getState_Name().equals(state)) spinner.setSelection(i);
        }
        waitFor(() -> true);
        activity.findViewById(R.id.submit_button).performClick();
    }

    /**
     * Maharashtra has three shops. After submit the list is filled and the submit button is
     * hidden.
     */
    @Test
    public void franchiseeShopsOfAStateOpenToCityAndMobile() throws Exception {
        tapInfoCard(R.id.cardview);
        FranchiseesActivity franchisees = follow(FranchiseesActivity.class);
        pickState(franchisees, "Maharashtra");
        ExpandableListView list = franchisees.findViewById(R.id.franchiees_list);
        waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Nashik Nature Shop", ((ShopData) list.getExpandableListAdapter().getGroup(2)).getShopName());
        assertEquals(View.GONE, franchisees.findViewById(R.id.submit_button).getVisibility());

        // Clicking the first group expands it and adds its one child row below it, so the list's
        // children become the three groups plus one.
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitFor(() -> list.getChildCount() == 4); // the three shops and the first one's child row
        // Child 0 is the group's own row with the serial 1., and child 1 is the expanded detail
        // with Pune and the mobile number.
        assertEquals("1.", text(list.getChildAt(0), R.id.franchiees_serial_textview));
        assertEquals("Pune", text(list.getChildAt(1), R.id.franchiees_address_textview));
        assertEquals("9822010011", text(list.getChildAt(1), R.id.franchiees_mobile_textview));
    }

    /**
     * Rajasthan has no shops, so the toast names the state and the spinner's layout stays shown
     * for another pick.
     */
    @Test
    public void stateWithoutShopsShowsTheReason() throws Exception {
        loggedIn("SF1001", "pass1001");
        FranchiseesActivity franchisees = Robolectric.buildActivity(FranchiseesActivity.class).setup().get();
        pickState(franchisees, "Rajasthan");
        waitFor(() -> toast() != null);
        assertEquals("No franchisee shops in Rajasthan", toast());
        assertEquals(View.VISIBLE, franchisees.findViewById(R.id.spinner_layout).getVisibility());
    }

    @Test
    public void notificationsListTheFranchiseesOwn() throws Exception {
        tapInfoCard(R.id.cardview2);
        NotificationActivity notifications = follow(NotificationActivity.class);
        waitShown(notifications, R.id.notification_list);
        ListView list = notifications.findViewById(R.id.notification_list);
        // The list holds SF1001's two notifications, with New kit first.
        assertEquals(2, list.getCount());
        assertEquals("New kit", ((NotificationData) list.getAdapter().getItem(0)).getTitle());
    }

    /**
     * Submits whatever is typed and leaves the checks to the screen.
     */
    private static void sendFeedback(Activity activity, String subject, String message) {
        type(activity, R.id.feedback_subject_edittext, subject);
        type(activity, R.id.feedback_message_edittext, message);
        activity.findViewById(R.id.feedback_submit_button).performClick();
    }

    @Test
    public void feedbackSendsTheQueryAndShowsTheReason() throws Exception {
        tapInfoCard(R.id.cardview_3);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        sendFeedback(feedback, "Late delivery", "The May order came a week late.");
        waitFor(feedback::isFinishing);
        // The expected query number is 1 because this is the only query sent in the test.
        assertEquals("Your query no. 1 has been sent", toast());
    }

    @Test
    public void emptyFeedbackFieldsAreRefused() throws Exception {
        loggedIn("SF1001", "pass1001");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // A subject of a single space is refused just like an empty one.
        sendFeedback(feedback, " ", "The May order came a week late.");
        assertEquals("Please enter Subject", toast());
        sendFeedback(feedback, "Late delivery", "");
        assertEquals("Please enter Message", toast());
        // Neither refusal closes the screen.
        assertFalse(feedback.isFinishing());
    }
}
