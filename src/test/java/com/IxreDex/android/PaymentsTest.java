/*
 * Drives the payments tab screens against the test backend and checks what each one shows. Each
 * test logs in, taps one of the four cards, or builds a date screen directly. It then follows the
 * started activities and reads their lists, texts, toasts and dialogs. The helpers type a date
 * range and make a RecyclerView lay out its rows, so the row views exist before any text is read.
 * The back-arrow test keeps the first date screen and submits it a second time after the list
 * screen closes.
 */
package com.IxreDex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.PaymentStatement.FirstSalesActivity;
import com.IxreDex.android.PaymentStatement.PayStatementActivity;
import com.IxreDex.android.PaymentSummary.PaymentSumActivity;
import com.IxreDex.android.PaymentsDue.PaymentDueActivity;
import com.IxreDex.android.PaymentsReceived.PayReceivedDateActivity;
import com.IxreDex.android.PaymentsReceived.PaymentsReceivedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The payments tab: payments received, payment statement, payment summary and payment due.
 */
public class PaymentsTest extends BackendTest {

    /** Logs in as SF1001, opens the main menu's payments tab and taps one of its cards. */
    private void tapPaymentsCard(int cardId) throws Exception {
        // Every card test shares this one franchisee account, so the amounts asserted below all
        // come from its payment records.
        loggedIn("SF1001", "pass1001");
        // The tab label picks the main-menu tab and SixFragment is the fragment expected to hold
        // the card views.
        tapCard("Payments", SixFragment.class, cardId);
    }

    /** Types a dd/MM/yyyy range into a date screen and submits it. */
    private static void submitRange(Activity dates, String from, String to) {
        type(dates, R.id.fromdate_textview, from);
        type(dates, R.id.todate_textview, to);
        dates.findViewById(R.id.btnSubmit).performClick();
    }

    /**
     * Returns the adapter only after the list has one and has laid out its rows. The item count
     * and the row texts read afterwards then reflect what was loaded.
     */
    private static RecyclerView.Adapter<?> shownList(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The adapter is set once the screen's data arrives, so reading it earlier could return
        // null.
        waitFor(() -> list.getAdapter() != null);
        // A RecyclerView creates no child views until it is measured and laid out. The 1000 by
        // 5000 box is tall enough for these short lists, so text lookups on the activity can reach
        // the row views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getAdapter();
    }

    @Test
    public void paymentsReceivedListsTheRangeAndTheBackArrowLeadsToAnotherSubmit() throws Exception {
        tapPaymentsCard(R.id.cardview);
        PayReceivedDateActivity dates = follow(PayReceivedDateActivity.class);
        submitRange(dates, "01/10/2026", "30/11/2026");
        PaymentsReceivedActivity list = follow(PaymentsReceivedActivity.class);
        // The October to November range holds two payments. The amount and date checked next are
        // read from a laid-out row.
        assertEquals(2, shownList(list, R.id.recyclerview_stock_List_Id).getItemCount());
        assertEquals("3260.00", text(list, R.id.txt_Payment_Received_Cheque_Amt_value_id));
        assertEquals("15/10/2026", text(list, R.id.txt_Payment_Received_Date_value_ID));

        // The back arrow must close only the list, leaving the date screen that started it in
        // place.
        list.findViewById(R.id.action_bar_back_button).performClick();
        assertTrue(list.isFinishing());
        // Nothing new may be started by the back arrow. This also means no stray intent remains
        // for the next follow to pick up.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The same date screen object is reused, which shows it still accepts a second submit
        // after the list closed.
        submitRange(dates, "01/07/2026", "31/07/2026");
        PaymentsReceivedActivity again = follow(PaymentsReceivedActivity.class);
        // July holds a single payment, so the cheque number read next belongs to that row.
        assertEquals(1, shownList(again, R.id.recyclerview_stock_List_Id).getItemCount());
        assertEquals("310245", text(again, R.id.txt_Payment_Received_Cheque_No_value_id));
    }

    @Test
    public void aRangeWithNothingInItShowsTheReason() throws Exception {
        loggedIn("SF1001", "pass1001");
        // The date screen is built directly because the empty-range case needs no navigation from
        // the menu.
        PayReceivedDateActivity received = Robolectric.buildActivity(PayReceivedDateActivity.class).setup().get();
        submitRange(received, "01/01/2020", "31/01/2020");
        // An empty result closes the date screen itself, so the wait is for finishing rather than
        // for a new activity.
        waitFor(received::isFinishing);
        // The range is typed as day first, but the toast shows it month first. For example,
        // 31/01/2020 appears as 01/31/2020.
        assertEquals("No payments received from 01/01/2020 to 01/31/2020", toast());

        // The statement date screen reports an empty range in the same way, with its own wording.
        PayStatementActivity statement = Robolectric.buildActivity(PayStatementActivity.class).setup().get();
        submitRange(statement, "01/01/2020", "31/01/2020");
        waitFor(statement::isFinishing);
        assertEquals("No statement entries from 01/01/2020 to 01/31/2020", toast());
    }

    @Test
    public void statementShowsCommissionsAndIncentivePayments() throws Exception {
        // The second card opens the statement date screen, which is followed and submitted in one
        // step.
        tapPaymentsCard(R.id.cardview2);
        submitRange(follow(PayStatementActivity.class), "01/10/2026", "30/11/2026");
        FirstSalesActivity rows = follow(FirstSalesActivity.class);
        assertEquals("Commission Details", text(rows, R.id.App_Title));
        // Five rows mix commission entries and incentive payments. The fields checked next come
        // from both kinds.
        assertEquals(5, shownList(rows, R.id.paystate_recycler_view).getItemCount());
        assertEquals("40.00", text(rows, R.id.binary_paidlpt));
        assertEquals("IBD7001", text(rows, R.id.binary_codeno));
        assertEquals("4000.00", text(rows, R.id.icd_amount));
        assertEquals("3260.00", text(rows, R.id.icd_chqamt));
    }

    @Test
    public void summaryShowsEachIncentiveAndOpensItsDetail() throws Exception {
        tapPaymentsCard(R.id.cardview3);
        PaymentSumActivity summary = follow(PaymentSumActivity.class);
        // Four incentives are listed. The first row's due and received values, and the second
        // row's received value, are checked.
        assertEquals(4, shownList(summary, R.id.paysum_recycler_view).getItemCount());
        assertEquals("Retail Incentive", text(summary, R.id.firstincentive_text));
        assertEquals("3000.00", text(summary, R.id.firstincentive_due_text));
        assertEquals("4000.00", text(summary, R.id.firstincentive_received_text));
        assertEquals("6500.00", text(summary, R.id.secondtincentive_received_text));

        // The arrow on the first incentive opens a detail dialog instead of a new screen, so the
        // dialog is awaited through the shadow.
        summary.findViewById(R.id.firstIncentives_arrow).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Retail Incentive", shadowOf(detail).getTitle().toString());
        // The message lists due, then paid, then one line per payment with its date, cheque number
        // and amount.
        assertEquals("Due : 3000.00\nPaid : 4000.00\n15/10/2026  Cheque 310377  4000.00",
                shadowOf(detail).getMessage().toString());
    }

    @Test
    public void dueShowsWhatTheFranchiseeOwes() throws Exception {
        tapPaymentsCard(R.id.cardview4);
        PaymentDueActivity due = follow(PaymentDueActivity.class);
        // The owed amount arrives after the screen opens, so the text stays empty until the load
        // ends.
        waitFor(() -> text(due, R.id.txt_Payment_Due_ID).length() > 0);
        assertEquals("12500.00", text(due, R.id.txt_Payment_Due_ID));
    }
}
