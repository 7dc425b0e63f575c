/*
 * Drives the app under Robolectric to check what happens at start. The signed-in user's profile is
 * refreshed into the local database, and a server version newer than the app swaps the main screen
 * for the update screen. The rate prompt appears or stays away according to the launch counter and
 * postponed date kept in the "FeedbackPreferences" shared preferences. launch closes the previous
 * activity and waits until one of those two values changes, so launches are counted one at a time;
 * rateDialog then finds the prompt by its screen key.
 */
package com.lornevel.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.lornevel.app.domain.data.local.LornevelDatabase;
import com.lornevel.app.domain.data.network.LornevelService;
import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.entities.network.user.UserResponse;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.feedback.FeedbackFlowDialogFragment;
import com.lornevel.app.ui.main.MainFlowFragment;
import com.lornevel.app.ui.update.UpdateAppFragment;
import com.lornevel.server.LornevelServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.lornevel.app.AppRunner.io;
import static com.lornevel.app.InAppFeedbackViews.startedIntent;
import static com.lornevel.app.InAppFeedbackViews.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J0 (checks at start), J29 (forced update) and the rules of the rate prompt. */
public class StartChecksJobsTest extends AppTest {
    /**
     * One day in milliseconds, 86,400,000; the long factor keeps the product long, and it serves
     * both as the sixty-day step and as the tolerance.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Same preference file the app's feedback logic writes; tests read "launch_count" and
     * "app_install_timestamp" from it and overwrite the latter to put the postponed date in the
     * past.
     */
    static SharedPreferences feedbackPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("FeedbackPreferences", Context.MODE_PRIVATE);
    }

    /** One launch of the app: the previous one is closed, then the start checks are awaited. */
    static ActivityController<AppActivity> launch(ActivityController<AppActivity> previous) {
        // Closing the earlier controller first means each start below begins from a closed app.
        if (previous != null) {
            previous.pause().stop().destroy();
        }
        // Both values are read before starting, so the wait can see that this launch was handled:
        // either the counter moved or the postponed date was rewritten, and either change ends the
        // wait.
        int before = feedbackPrefs().getInt("launch_count", 0);
        long postponed = feedbackPrefs().getLong("app_install_timestamp", 0);
        ActivityController<AppActivity> controller = AppRunner.start();
        // Without this wait the caller could check rateDialog before this launch had been
        // recorded.
        AppRunner.await(() -> feedbackPrefs().getInt("launch_count", 0) != before
                || feedbackPrefs().getLong("app_install_timestamp", 0) != postponed);
        return controller;
    }

    static FeedbackFlowDialogFragment rateDialog(AppActivity activity) {
        AppRunner.idle();
        // Looked up by tag equal to the FeedbackFlow screen key, not in R.id.container where the
        // main screens live.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(
                com.lornevel.app.Screens.FeedbackFlow.INSTANCE.getScreenKey());
        // Null both when no fragment has the tag and when it is no longer added, so a dismissed
        // prompt counts as gone.
        return f instanceof FeedbackFlowDialogFragment && f.isAdded() ? (FeedbackFlowDialogFragment) f : null;
    }

    /** The decision is taken off the main thread after the launch is counted. */
    static void awaitRateDialog(AppActivity activity) {
        AppRunner.await(() -> rateDialog(activity) != null);
    }

    private static Fragment screen(AppActivity activity) {
        // MainFlowFragment normally, UpdateAppFragment once a newer server version has been seen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startRefreshesMyProfileAndKeepsMainScreenWhenServerVersionIsNotNewer() {
        AppRunner.signIn("carla", "carla12345");
        LornevelDatabase db = QuizUi.get(LornevelDatabase.class);
        io(() -> {
            // Deleting the stored row "u3" means the await below can only pass once the start
            // refresh has written it again.
            db.userDao().delete(db.userDao().getUnique("u3"));
            return null;
        });
        // The test expects "1.0.10" not to count as newer than the app, so the main screen must
        // stay.
        LornevelServer.setAndroidVersion("1.0.10");

        AppActivity activity = AppRunner.start().get();

        AppRunner.await(() -> io(() -> db.userDao().getUnique("u3")) != null);
        // The profile the service returns for the same id is compared field by field with the
        // stored row.
        UserResponse held = QuizUi.fetch(QuizUi.get(LornevelService.class).getUserInfo("u3")).getMyProfile();
        User stored = io(() -> db.userDao().getUnique("u3"));
        assertEquals(held.getEmail(), stored.getEmail());
        assertEquals(held.getPoints(), stored.getPoints());
        assertEquals(held.getTopicFollowingCount(), stored.getTopicFollowingCount());
        assertEquals(held.getExpiryDate(), stored.getExpiryDate());
        assertTrue(screen(activity) instanceof MainFlowFragment);
    }

    @Test
    public void newerServerVersionReplacesEverythingWithUpdateScreenWhoseButtonOpensStore() {
        // "1.2" is expected to count as newer, so start replaces the main screen with
        // UpdateAppFragment.
        LornevelServer.setAndroidVersion("1.2");
        AppActivity activity = AppRunner.start().get();
        AppRunner.await(() -> screen(activity) instanceof UpdateAppFragment);

        // The update button must start a view intent for the store listing of com.lornevel.app.
        tap(activity, R.id.updateBtn);
        Intent store = startedIntent(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.lornevel.app"), store.getData());

        // Back from the update screen finishes the activity instead of returning to another
        // screen.
        activity.onBackPressed();
        AppRunner.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateFlowOpensOnThirdLaunchAndThenWaitsSixtyDays() {
        // The first two launches show no prompt; the third does.
        ActivityController<AppActivity> c = launch(null);
        assertNull(rateDialog(c.get()));
        c = launch(c);
        assertNull(rateDialog(c.get()));
        c = launch(c);
        awaitRateDialog(c.get());
        long postponedTo = feedbackPrefs().getLong("app_install_timestamp", 0);
        // Showing the prompt moves the date about sixty days ahead: now plus 5,184,000,000 ms,
        // accepted within 86,400,000 ms either way.
        assertTrue(Math.abs(postponedTo - System.currentTimeMillis() - 60 * DAY) < DAY);

        // After "Later" the prompt closes, and three more launches before the new date still show
        // nothing.
        tap(c.get(), R.id.latterBtn);
        assertNull(rateDialog(c.get()));
        for (int i = 0; i < 3; i++) {
            c = launch(c);
            assertNull(rateDialog(c.get()));
        }
        // Neither choice sends feedback, so the server's feedback list stays empty.
        assertTrue(LornevelServer.feedback().isEmpty());
    }

    @Test
    public void laterAsksAgainOnceTheDateHasPassedButNoThanksNeverAsksAgain() {
        ActivityController<AppActivity> c = launch(launch(launch(null)));
        tap(c.get(), R.id.latterBtn);
        // sixty days on: the postponed date lies behind
        feedbackPrefs().edit().putLong("app_install_timestamp", System.currentTimeMillis() - 1).apply();
        // Once the date lies behind, two launches still show no prompt and the third shows it
        // again.
        c = launch(launch(c));
        assertNull(rateDialog(c.get()));
        c = launch(c);
        awaitRateDialog(c.get());

        AppActivity asked = c.get();
        // After "No thanks", even with the date moved into the past, four launches never show the
        // prompt.
        tap(asked, R.id.cancelBtn);
        // The wait makes sure the dismissal is handled before the preference is rewritten.
        AppRunner.await(() -> rateDialog(asked) == null);
        feedbackPrefs().edit().putLong("app_install_timestamp", System.currentTimeMillis() - 1).apply();
        for (int i = 0; i < 4; i++) {
            c = launch(c);
            assertNull(rateDialog(c.get()));
        }
        assertTrue(LornevelServer.feedback().isEmpty());
    }
}
