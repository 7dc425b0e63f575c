/*
 * Runs the app under Robolectric and walks through the main screen, the study tab, a topic, its
 * resources and content by tapping shown texts through TopicUi, asserting on what appears. Tests
 * that need a session call AppRunner.signIn before or during the run; the paid case also sets
 * BillingClient.testOwnedSku and LornevelServer.setReceiptsPaid. Private helpers at the end read
 * the content text, the lock and login button visibility, the quote shown while a topic loads, and
 * the viewed topics listed between the "Viewed" and "Popular" headers. Loading happens off the
 * main thread, so most checks go through AppRunner.await.
 */
package com.lornevel.app;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.auth.AuthFlowFragment;
import com.lornevel.app.ui.profile.ProfileFlowFragment;
import com.lornevel.app.ui.question.ask.AskQuestionFragment;
import com.lornevel.app.ui.topic.TopicContentFragment;
import com.lornevel.server.LornevelServer;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1–J5 and J15: main screen, study guides, a topic, its resources and content, the quote loader. */
public class TopicJobsTest extends AppTest {

    // J1
    @Test
    public void mainScreenShowsTitleAvatarSearchAndThreeTabs() {
        AppActivity activity = AppRunner.start().get();
        // The study tab is selected at start, so the title reads "Study guides".
        assertEquals("Study guides", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(activity.findViewById(R.id.avatar).isShown());
        assertTrue(activity.findViewById(R.id.searchView).isShown());
        BottomNavigationView bar = activity.findViewById(R.id.bottomBar);
        // Exactly three tabs, with the study item checked.
        assertEquals(3, bar.getMenu().size());
        assertTrue(bar.getMenu().findItem(R.id.navigation_study).isChecked());
    }

    // J1 rule: the avatar opens sign-up without a session, and the own profile with one
    @Test
    public void avatarOpensSignUpOrOwnProfile() {
        AppActivity activity = AppRunner.start().get();
        activity.findViewById(R.id.avatar).performClick();
        AppRunner.await(() -> TopicUi.screen(activity, AuthFlowFragment.class) != null);

        // Back leaves sign-up; after signIn the avatar is looked up again before the click, so the
        // tap lands on the view present once the session is in place.
        activity.onBackPressed();
        AppRunner.signIn("ann", "ann12345");
        AppRunner.await(() -> activity.findViewById(R.id.avatar) != null);
        activity.findViewById(R.id.avatar).performClick();
        AppRunner.await(() -> TopicUi.screen(activity, ProfileFlowFragment.class) != null);
    }

    // J2
    @Test
    public void studyTabListsPopularAndNewTopicsAndViewedOnes() {
        AppActivity activity = AppRunner.start().get();
        AppRunner.await(() -> TopicUi.shows(activity, "Photosynthesis"));
        List<String> texts = TopicUi.texts(activity);
        // The first popular topic must sit two texts after the "Popular" header: a header at index
        // 5 puts Photosynthesis at 7.
        assertEquals(texts.indexOf("Popular") + 2, texts.indexOf("Photosynthesis"));
        assertTrue(texts.indexOf("Photosynthesis") < texts.indexOf("Adding Fractions"));
        // Switching to "New" must put The Water Cycle two texts after that header; settled lets
        // layout catch up before each read.
        TopicUi.tap(activity, "Popular");
        TopicUi.tap(activity, "New");
        AppRunner.await(() -> TopicUi.settled(activity).indexOf("The Water Cycle")
                == TopicUi.texts(activity).indexOf("New") + 2);
        // Switching back brings Photosynthesis into view so it can be opened.
        TopicUi.tap(activity, "Popular");

        TopicUi.tap(activity, "Photosynthesis");
        AppRunner.await(() -> TopicUi.shows(activity, "Vocabulary"));
        activity.onBackPressed();
        // Opening a topic and going back must add it to the viewed section.
        AppRunner.await(() -> viewed(activity).contains("Photosynthesis"));
    }

    // J2 rule: removing a viewed topic drops it and its stored resources, so it loads anew
    @Test
    public void removingViewedTopicForgetsItsResources() {
        AppActivity activity = AppRunner.start().get();
        TopicUi.tap(activity, "Photosynthesis");
        AppRunner.await(() -> TopicUi.shows(activity, "Vocabulary"));
        activity.onBackPressed();
        AppRunner.await(() -> viewed(activity).contains("Photosynthesis"));

        // After "Remove" empties the viewed list, reopening the topic must show the loading quote
        // again, which appears only while resources are fetched.
        TopicUi.tap(activity, "Remove");
        AppRunner.await(() -> viewed(activity).isEmpty());
        TopicUi.tap(activity, "Photosynthesis");
        AppRunner.await(() -> quote(activity) != null);
    }

    // J3 and J15: the first visit waits behind a quote, then lists the resources
    @Test
    public void topicShowsQuoteThenItsResources() {
        AppActivity activity = AppRunner.start().get();
        TopicUi.tap(activity, "Photosynthesis");
        AppRunner.await(() -> quote(activity) != null);
        // The quote has text while loading and is gone once the resources list shows.
        assertFalse(quote(activity).isEmpty());
        AppRunner.await(() -> TopicUi.shows(activity, "Vocabulary"));
        assertTrue(TopicUi.shows(activity, "Study Guide"));
        assertEquals(null, quote(activity));
        // Without a session the topic offers "Follow".
        assertTrue(TopicUi.shows(activity, "Follow"));
    }

    // J3: follow and unfollow flip the menu action
    @Test
    public void signedInUserUnfollowsAndFollowsTopic() {
        AppRunner.signIn("ann", "ann12345");
        AppActivity activity = AppRunner.start().get();
        TopicUi.tap(activity, "Photosynthesis");
        // ann already follows Photosynthesis, so the action first reads "Unfollow", then flips
        // each way.
        TopicUi.tap(activity, "Unfollow");
        AppRunner.await(() -> TopicUi.shows(activity, "Follow"));
        assertFalse(TopicUi.shows(activity, "Unfollow"));
        TopicUi.tap(activity, "Follow");
        AppRunner.await(() -> TopicUi.shows(activity, "Unfollow"));
    }

    // J3 rule: following without a session opens sign-up
    @Test
    public void followWithoutSessionOpensSignUp() {
        AppActivity activity = AppRunner.start().get();
        TopicUi.tap(activity, "Photosynthesis");
        // Without a session "Follow" leads to sign-up rather than changing anything.
        TopicUi.tap(activity, "Follow");
        AppRunner.await(() -> TopicUi.screen(activity, AuthFlowFragment.class) != null);
    }

    // J4 and J5: a resource lists its sub-sections, a sub-section shows its content
    @Test
    public void resourceListsSubSectionsAndOpensContent() {
        AppActivity activity = AppRunner.start().get();
        TopicUi.tap(activity, "Photosynthesis");
        TopicUi.tap(activity, "Study Guide");
        // The resource page lists its sub-sections, among them "The Calvin Cycle" and "Overview".
        AppRunner.await(() -> TopicUi.shows(activity, "The Calvin Cycle"));
        assertTrue(TopicUi.shows(activity, "Overview"));
        TopicUi.tap(activity, "Overview");
        AppRunner.await(() -> TopicUi.screen(activity, TopicContentFragment.class) != null
                && content(activity).contains("light"));
        // Content starts with the sub-section title on its own line.
        assertTrue(content(activity).startsWith("Overview\n"));
        // "Overview" opens unlocked even without a session.
        assertFalse(lockShown(activity));
    }

    // J5 rule: without a session, content that is not free is locked and offers log in
    @Test
    public void lockWithoutSession() {
        AppActivity activity = AppRunner.start().get();
        openContent(activity, "Study Guide", "Light Reactions");
        // "Light Reactions" is locked and the login button stays visible without a session.
        assertTrue(lockShown(activity));
        assertFalse(loginGone(activity));
        // The subscribe action also leads to sign-up when no one is signed in.
        TopicUi.tap(activity, "Subscribe to read on");
        AppRunner.await(() -> TopicUi.screen(activity, AuthFlowFragment.class) != null);
    }

    // J5 rule: signed in without a subscription, only free content is open
    @Test
    public void lockSignedInUnpaid() {
        AppRunner.signIn("ben", "ben12345");
        AppActivity activity = AppRunner.start().get();
        openContent(activity, "Study Guide", "Light Reactions");
        // Waiting for the login button to go ensures the session has reached this screen before
        // the lock is checked.
        AppRunner.await(() -> loginGone(activity));
        assertTrue(lockShown(activity));
        // Two backs return to the topic page, where "Vocabulary" opens unlocked for the same
        // unpaid user.
        activity.onBackPressed();
        activity.onBackPressed();
        TopicUi.tap(activity, "Vocabulary");
        AppRunner.await(() -> content(activity).contains("Chlorophyll") && loginGone(activity));
        assertFalse(lockShown(activity));
    }

    // J5 rule: a subscription, restored from a purchase that the stand-ins are set to accept, lifts the lock
    @Test
    public void lockLiftedWithSubscription() {
        // With testOwnedSku set, queryPurchases reports a "monthly" purchase, and the server
        // accepts its receipt.
        BillingClient.testOwnedSku = "monthly";
        LornevelServer.setReceiptsPaid(true);
        AppRunner.signIn("carla", "carla12345");
        AppActivity activity = AppRunner.start().get();
        openContent(activity, "Study Guide", "Light Reactions");
        AppRunner.await(() -> loginGone(activity));
        // The lock shows until the purchase is restored.
        assertTrue(lockShown(activity));
        // The trial button and then the restore button are tapped; the wait ends once the content
        // screen is back without the lock.
        InAppFeedbackViews.tap(activity, R.id.startTrialBtn);
        InAppFeedbackViews.tap(activity, R.id.restoreBtn);
        AppRunner.await(() -> TopicUi.screen(activity, TopicContentFragment.class) != null && !lockShown(activity));
    }

    // J5: help asks a question in the topic's category when signed in, else opens sign-up
    @Test
    public void helpAsksQuestionInTopicCategoryOrOpensSignUp() {
        AppActivity activity = AppRunner.start().get();
        openContent(activity, "Study Guide", "Overview");
        TopicUi.tap(activity, "Ask for help");
        // Without a session, help leads to sign-up.
        AppRunner.await(() -> TopicUi.screen(activity, AuthFlowFragment.class) != null);
        activity.onBackPressed();
        // Back returns to the content screen, so after signing in the same "Ask for help" text can
        // be tapped again.
        AppRunner.signIn("ben", "ben12345");
        TopicUi.tap(activity, "Ask for help");
        AppRunner.await(() -> TopicUi.screen(activity, AskQuestionFragment.class) != null);
        View ask = TopicUi.screen(activity, AskQuestionFragment.class).getView();
        // The ask form's category field is filled in asynchronously with the topic's name.
        AppRunner.await(() -> ((EditText) ask.findViewById(R.id.questionTypeInput)).getText().toString().equals("Photosynthesis"));
        ((EditText) ask.findViewById(R.id.questionInput)).setText("Why are leaves green?");
        shadowOf(activity).clickMenuItem(R.id.done_action);
        // A shown dialog marks the posted question; the newest question must then carry the
        // topic's name.
        AppRunner.await(() -> QuizUi.shownDialog() != null);
        List<? extends QuestionShortInfo> recent = QuizUi.fetch(QuizUi.get(QuestionInteractor.class).loadNewQuestions());
        assertEquals("Photosynthesis", recent.get(0).getTopicName());
    }

    /**
     * Opens a sub-section of Photosynthesis and waits until its content text has loaded.
     */
    private static void openContent(AppActivity activity, String resource, String title) {
        TopicUi.tap(activity, "Photosynthesis");
        TopicUi.tap(activity, resource);
        TopicUi.tap(activity, title);
        AppRunner.await(() -> TopicUi.screen(activity, TopicContentFragment.class) != null
                && content(activity).length() > 0);
    }

    private static String content(AppActivity activity) {
        return ((TextView) activity.findViewById(R.id.contentTxt)).getText().toString();
    }

    private static boolean lockShown(AppActivity activity) {
        // Idling first lets pending visibility changes apply before the lock is read.
        AppRunner.idle();
        return activity.findViewById(R.id.lockableSection).getVisibility() == View.VISIBLE;
    }

    private static boolean loginGone(AppActivity activity) {
        return activity.findViewById(R.id.loginBtn).getVisibility() == View.GONE;
    }

    private static String quote(AppActivity activity) {
        View quote = activity.findViewById(R.id.quote);
        // Null when the quote view is absent or not shown, so tests can wait for it to appear and
        // later check that it is gone.
        return quote != null && quote.isShown() ? ((TextView) quote).getText().toString() : null;
    }

    private static List<String> viewed(AppActivity activity) {
        List<String> texts = TopicUi.texts(activity);
        // Texts strictly between the headers: "Viewed" at 3 and "Popular" at 6 gives items 4 and
        // 5. If "Popular" is not shown, indexOf gives -1 and subList throws.
        return texts.subList(texts.indexOf("Viewed") + 1, texts.indexOf("Popular"));
    }
}
