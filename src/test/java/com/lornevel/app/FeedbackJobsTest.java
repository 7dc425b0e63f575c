/*
 * Drives the rate flow on Robolectric. rateScreen reaches the Rate screen inside the feedback
 * dialog, and rate sets a star count and submits. Each test then checks which child screen the
 * dialog shows, whether it closes, which Intent was started and what the test server recorded.
 * current looks in the dialog's own child fragment manager, because the flow's screens live there
 * and not in the activity's container.
 */
package com.lornevel.app;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.feedback.FeedbackFlowDialogFragment;
import com.lornevel.app.ui.feedback.FeedbackFragment;
import com.lornevel.app.ui.feedback.RateFragment;
import com.lornevel.server.LornevelServer;

import org.junit.Test;

import static com.lornevel.app.InAppFeedbackViews.startedIntent;
import static com.lornevel.app.InAppFeedbackViews.tap;
import static com.lornevel.app.InAppFeedbackViews.view;
import static com.lornevel.app.StartChecksJobsTest.launch;
import static com.lornevel.app.StartChecksJobsTest.rateDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28: the rate flow the third launch opens, its rating bands and what reaches the server. */
public class FeedbackJobsTest extends AppTest {

    /** The third launch, with the rate flow open on its Rate screen. */
    private static AppActivity rateScreen() {
        // launch is chained three times, each call given the previous result, and rateBtn then
        // moves the dialog to its Rate screen.
        AppActivity activity = launch(launch(launch(null))).get();
        StartChecksJobsTest.awaitRateDialog(activity);
        tap(activity, R.id.rateBtn);
        AppRunner.await(() -> current(activity) instanceof RateFragment);
        return activity;
    }

    private static Object current(AppActivity activity) {
        FeedbackFlowDialogFragment flow = rateDialog(activity);
        // Null while the dialog is not showing, so await can poll this both before the flow opens
        // and after it closes.
        return flow == null ? null : flow.getChildFragmentManager().findFragmentById(R.id.container);
    }

    private static void rate(AppActivity activity, int stars) {
        RatingBar bar = view(activity, R.id.ratingBar);
        // The rating is set directly on the bar rather than by touch, so 0 leaves the bar empty.
        bar.setRating(stars);
        tap(activity, R.id.submitBtn);
    }

    @Test
    public void fourOrFiveStarsAreSentAndOpenTheStorePage() {
        AppActivity activity = rateScreen();
        rate(activity, 4);

        // The dialog must close before the store Intent is read, and the feedback list is polled
        // because the record may reach the server later.
        AppRunner.await(() -> rateDialog(activity) == null);
        Intent store = startedIntent(activity);
        assertEquals(Uri.parse("market://details?id=com.lornevel.app"), store.getData());
        AppRunner.await(() -> LornevelServer.feedback().size() == 1);
        assertEquals(4, LornevelServer.feedback().get(0).get("rating").getAsInt());
    }

    @Test
    public void noStarsShakeAndOneToThreeAskForTextThatIsSentWithoutStore() {
        AppActivity activity = rateScreen();
        rate(activity, 0);
        assertTrue(current(activity) instanceof RateFragment);
        // An empty rating keeps the Rate screen and starts exactly one animation on the bar.
        assertEquals(1, shadowOf((android.view.View) view(activity, R.id.ratingBar)).getAnimations().size());

        rate(activity, 3);
        AppRunner.await(() -> current(activity) instanceof FeedbackFragment);
        EditText text = view(activity, R.id.feedback);
        // The ampersand and percent sign check that the reason reaches the server unchanged.
        text.setText("Too short & 100% too hard?");
        tap(activity, R.id.submitBtn);

        AppRunner.await(() -> rateDialog(activity) == null);
        AppRunner.await(() -> LornevelServer.feedback().size() == 1);
        JsonObject sent = LornevelServer.feedback().get(0);
        assertEquals(3, sent.get("rating").getAsInt());
        assertEquals("Too short & 100% too hard?", sent.get("reason").getAsString());
        // With three stars no store page is opened, so no Intent is left on the started list.
        assertNull(startedIntent(activity));
    }
}
