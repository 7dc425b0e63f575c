/*
 * Runs the paid-content journeys against the test billing client and test server. lockedContent
 * signs in and opens a locked practice page, and plans taps its buy button and waits for both plan
 * rows. The tests then choose, restore or buy a plan and check the alerts, the started Intents and
 * the expiry stored for user u1. Tests that need an owned plan or an accepted receipt set
 * BillingClient.testOwnedSku or LornevelServer.setReceiptsPaid before lockedContent. Started
 * Intents are consumed as they are read.
 */
package com.lornevel.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.lornevel.app.domain.data.local.LornevelDatabase;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.inapp.InAppFlowFragment;
import com.lornevel.server.LornevelServer;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static com.lornevel.app.InAppFeedbackViews.findText;
import static com.lornevel.app.AppRunner.io;
import static com.lornevel.app.InAppFeedbackViews.startedIntent;
import static com.lornevel.app.InAppFeedbackViews.string;
import static com.lornevel.app.InAppFeedbackViews.tap;
import static com.lornevel.app.InAppFeedbackViews.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J26 (plans, restore), J27 (buying the chosen plan) and J30 (About, Contact, Terms, Privacy). */
public class InAppJobsTest extends AppTest {
    /** Signed in as ann, on the paid "Practice Set" of "Adding Fractions", showing its buy section. */
    private static AppActivity lockedContent() {
        // Signing in runs before start, so the activity opens with ann already signed in.
        AppRunner.signIn("ann", "ann12345");
        AppActivity activity = AppRunner.start().get();
        tap(activity, "Adding Fractions");
        tap(activity, "Practice Problems");
        // Both checks are needed: view returns null until the section exists in a window, and
        // locked dereferences it.
        AppRunner.await(() -> view(activity, R.id.lockableSection) != null && locked(activity));
        return activity;
    }

    private static boolean locked(AppActivity activity) {
        return view(activity, R.id.lockableSection).getVisibility() == View.VISIBLE;
    }

    private static boolean inPlansFlow(AppActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InAppFlowFragment;
    }

    /** Buy on the locked content, waiting for the two plans. */
    private static RecyclerView plans(AppActivity activity) {
        tap(activity, R.id.startTrialBtn);
        // Exactly two laid-out children are required, because the tests read rows by index: 0 is
        // monthly and 1 is yearly.
        AppRunner.await(() -> inPlansFlow(activity) && view(activity, R.id.planList) != null
                && ((RecyclerView) view(activity, R.id.planList)).getChildCount() == 2);
        return view(activity, R.id.planList);
    }

    private static String alertText() {
        // Each step tolerates null, so awaitAlert can poll before any dialog or message view
        // exists.
        Dialog alert = QuizUi.shownDialog();
        TextView message = alert == null ? null : alert.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static void awaitAlert(String text) {
        AppRunner.await(() -> text.equals(alertText()));
    }

    @Test
    public void buyOnLockedContentShowsBothPlansWithYearlyDiscountAndRestoreFindsNoPurchase() {
        AppActivity activity = lockedContent();
        RecyclerView list = plans(activity);
        View yearly = list.getChildAt(1);
        // 44.91 is 75% of twelve monthly payments of 4.99 (59.88 × 0.75 = 44.91), which matches
        // the 25% saving shown.
        assertEquals("$44.91", ((TextView) yearly.findViewById(R.id.price)).getText().toString());
        assertEquals("Save 25%", ((TextView) yearly.findViewById(R.id.discount)).getText().toString());
        // The yearly plan starts selected, while the monthly row shows no discount and an
        // invisible check.
        assertEquals(View.VISIBLE, yearly.findViewById(R.id.selected_icon).getVisibility());
        View monthly = list.getChildAt(0);
        assertEquals("$4.99", ((TextView) monthly.findViewById(R.id.price)).getText().toString());
        assertEquals("", ((TextView) monthly.findViewById(R.id.discount)).getText().toString());
        assertEquals(View.INVISIBLE, monthly.findViewById(R.id.selected_icon).getVisibility());

        tap(activity, R.id.restoreBtn);
        // This test sets no owned SKU, and restore answers with this alert while the plans flow
        // stays open.
        awaitAlert("Purchase list is empty");
        assertTrue(inPlansFlow(activity));
    }

    @Test
    public void continueShowsChosenPlanWithTermsAndPrivacyAndUnpaidPurchaseKeepsContentLocked() {
        AppActivity activity = lockedContent();
        plans(activity);
        // Tapping the price text climbs to its clickable row and selects the monthly plan.
        tap(activity, "$4.99");
        tap(activity, R.id.continueBtn);
        AppRunner.await(() -> findText(activity, "Monthly plan: $4.99 per month.") != null);
        assertTrue(((TextView) view(activity, R.id.planRules)).getText().toString().contains("$4.99"));

        tap(activity, string(R.string.terms_of_service));
        // startedIntent takes each Intent off the list, so the privacy check sees only the Intent
        // from its own tap.
        assertEquals(Uri.parse("https://www.studyhelp.example/help/tos"), startedIntent(activity).getData());
        tap(activity, string(R.string.privacy_policy));
        assertEquals(Uri.parse("https://www.studyhelp.example/help/privacy"), startedIntent(activity).getData());

        tap(activity, R.id.continueBtn);
        // With no owned SKU or paid receipts set in this test, the purchase ends in the generic
        // error alert.
        awaitAlert(string(R.string.unknown_error));
        tap(activity, R.id.cancelBtn);
        // Cancel is tapped twice before the plans flow is gone, and the content is still locked
        // afterwards.
        tap(activity, R.id.cancelBtn);
        AppRunner.await(() -> !inPlansFlow(activity));
        assertTrue(locked(activity));
    }

    @Test
    public void paidPurchaseIsValidatedStoresTheExpiryAndUnlocksTheContent() {
        BillingClient.testOwnedSku = "yearly";
        LornevelServer.setReceiptsPaid(true);
        AppActivity activity = lockedContent();
        plans(activity);
        // Continue is tapped without choosing a plan, so the preselected yearly plan is the one
        // summarised and bought.
        tap(activity, R.id.continueBtn);
        AppRunner.await(() -> findText(activity, "Yearly plan: $44.91 per year.") != null);
        tap(activity, R.id.continueBtn);

        AppRunner.await(() -> !inPlansFlow(activity) && !locked(activity));
        LornevelDatabase db = QuizUi.get(LornevelDatabase.class);
        long expiry = io(() -> db.userDao().getUnique("u1").getExpiryDate());
        // The expiry is in seconds, so the clock is divided by 1000. 360 × 86400 = 31,104,000
        // seconds, a little under a year from now.
        assertTrue(expiry > System.currentTimeMillis() / 1000 + 360L * 86400);
    }

    @Test
    public void restoredPurchaseThatTheServerRefusesKeepsContentLocked() {
        BillingClient.testOwnedSku = "monthly";
        AppActivity activity = lockedContent();
        plans(activity);
        tap(activity, R.id.restoreBtn);
        // The monthly SKU is owned, but receipts were not marked paid, and the restore ends in the
        // generic error alert.
        awaitAlert(string(R.string.unknown_error));
        assertTrue(inPlansFlow(activity));
        LornevelDatabase db = QuizUi.get(LornevelDatabase.class);
        assertEquals(0L, (long) io(() -> db.userDao().getUnique("u1").getExpiryDate()));
    }

    /**
     * The tall h2000dp screen lets the About and Contact rows be laid out, since findText only
     * walks views that exist in the window.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void profileAboutAndContactRowsOpenTheirPages() {
        AppRunner.signIn("ann", "ann12345");
        AppActivity activity = AppRunner.start().get();
        tap(activity, R.id.avatar);
        tap(activity, string(R.string.app));
        Intent about = startedIntent(activity);
        assertNotNull(about);
        assertEquals(Uri.parse("http://m.studyhelp.example/help/about-app"), about.getData());
        tap(activity, string(R.string.contact_support));
        assertEquals(Uri.parse("http://m.studyhelp.example/jax/index.php/util/contactus"),
                startedIntent(activity).getData());
    }
}
