/*
 * Drives the app's Questions tab through Robolectric the way a user would, then checks the lists,
 * dialogs and stored rows the app produces. Each test starts the activity and reaches its screen
 * through shared helpers. questionsTab waits for the four popular rows. openQuestion taps one of
 * them and waits until its question and answer-count rows are bound. askFromTab, pick and send
 * fill in and submit the ask form. alert, message, views and recent read back the dialog, the
 * database and the server. Screens and rows are found through QuizUi, which only returns resumed
 * fragments.
 */
package com.lornevel.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevel.app.domain.data.local.LornevelDatabase;
import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.auth.AuthFlowFragment;
import com.lornevel.app.ui.global.dialogs.questions.QuestionCategoriesDialogFragment;
import com.lornevel.app.ui.global.list.item.AnswerItem;
import com.lornevel.app.ui.global.list.item.QuoteLoaderItem;
import com.lornevel.app.ui.global.list.item.qa.AnswerCountItem;
import com.lornevel.app.ui.global.list.item.qa.QaCategoryItem;
import com.lornevel.app.ui.global.list.item.qa.QaShortInfoItem;
import com.lornevel.app.ui.global.list.item.qa.QuestionItem;
import com.lornevel.app.ui.global.list.item.qa.SwipeQuestionItem;
import com.lornevel.app.ui.question.QuestionFragment;
import com.lornevel.app.ui.question.QuestionsListFragment;
import com.lornevel.app.ui.question.ask.AskQuestionFragment;
import com.lornevel.server.LornevelServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.terrakok.cicerone.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6–J9: the Questions tab, a question with its answers, asking one, the category picker. */
public class QuestionJobsTest extends AppTest {

    @Test
    public void j6QuestionsTabListsPopularQuestionsAndOpensOne() {
        AppActivity activity = AppRunner.start().get();
        RecyclerView list = questionsTab(activity);
        QaShortInfoItem top = QuizUi.items(list, QaShortInfoItem.class).get(0);
        // Checks both the item's model id and the text bound into its row view, so a binding that
        // shows the wrong field fails even when the item itself is right.
        assertEquals("q2", top.getInfo().getQuestionId());
        assertEquals("Why do plants need sunlight to make food?",
                ((TextView) QuizUi.row(list, top).findViewById(R.id.question)).getText().toString().trim());
        openQuestion(activity, "q2");
        // Coming back from q2 must leave exactly one swipeable row, which is the question just
        // viewed.
        activity.onBackPressed();
        RecyclerView again = QuizUi.list(QuizUi.await(activity, QuestionsListFragment.class), R.id.recycleView);
        AppRunner.await(() -> QuizUi.items(again, SwipeQuestionItem.class).size() == 1);
    }

    @Test
    public void j7QuestionShowsAskerAndAnswersAndRefreshReloadsIt() {
        AppActivity activity = AppRunner.start().get();
        RecyclerView list = openQuestion(activity, "q1");
        QuestionItem question = QuizUi.items(list, QuestionItem.class).get(0);
        assertEquals("Ann Lee", ((TextView) QuizUi.row(list, question).findViewById(R.id.userName)).getText().toString());
        assertEquals(2, QuizUi.items(list, AnswerItem.class).size());
        AnswerCountItem count = QuizUi.items(list, AnswerCountItem.class).get(0);
        assertEquals("2 Answers", ((TextView) QuizUi.row(list, count).findViewById(R.id.answerCount)).getText().toString());
        // The stored view count is 43 before the refresh. It must reach 44 afterwards, which shows
        // the refresh wrote a new server copy into the database instead of redrawing the cached
        // row.
        assertEquals(43, views("q1"));
        shadowOf(activity).clickMenuItem(R.id.refresh_action);
        AppRunner.await(() -> views("q1") == 44);
    }

    @Test
    public void answersRebuiltWithTheScreenStillOpenLinksInTheBrowser() {
        ActivityController<AppActivity> controller = AppRunner.start();
        openQuestion(controller.get(), "q1");
        // recreate() destroys the activity, so the question screen and its list are looked up
        // again on the new instance, and the earlier references are not reused.
        AppActivity activity = controller.recreate().get();
        RecyclerView list = QuizUi.list(QuizUi.await(activity, QuestionFragment.class), R.id.recycleView);
        AppRunner.await(() -> QuizUi.items(list, AnswerItem.class).size() == 2);
        WebView answer = QuizUi.row(list, QuizUi.items(list, AnswerItem.class).get(0)).findViewById(R.id.answer);
        // A true return means the WebView does not load the link itself. The link must instead
        // start an ACTION_VIEW activity, even for rows rebuilt after recreation.
        assertTrue(answer.getWebViewClient().shouldOverrideUrlLoading(answer, "https://www.studyguide.example/"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void storedQuestionIsShownAtOnceWithoutTheQuoteLoader() {
        AppActivity activity = AppRunner.start().get();
        // A one-element array lets the polling lambda inside openQuestion record the loader.
        boolean[] loader = {false};
        openQuestion(activity, "q3", loader);
        // On the first visit the question is not stored yet, so the quote loader row must appear
        // at least once while it loads.
        assertTrue("first visit waits behind the quote loader", loader[0]);
        activity.onBackPressed();
        // Cleared before the second visit so only what that visit shows is counted.
        loader[0] = false;
        openQuestion(activity, "q3", loader);
        assertFalse("a stored question needs no loader", loader[0]);
    }

    @Test
    public void swipingAViewedQuestionAwayRemovesItAndItsAnswers() {
        AppActivity activity = AppRunner.start().get();
        openQuestion(activity, "q1");
        activity.onBackPressed();
        RecyclerView list = QuizUi.list(QuizUi.await(activity, QuestionsListFragment.class), R.id.recycleView);
        AppRunner.await(() -> QuizUi.items(list, SwipeQuestionItem.class).size() == 1);
        LornevelDatabase db = QuizUi.get(LornevelDatabase.class);
        // Viewing q1 stored its two answers. The same query must return zero once the swiped row
        // is removed.
        assertEquals(2, (int) AppRunner.io(() -> db.answerDao().getSingleAll("q1").blockingGet().size()));
        QuizUi.tap(list, QuizUi.items(list, SwipeQuestionItem.class).get(0), R.id.remove);
        AppRunner.await(() -> QuizUi.items(list, SwipeQuestionItem.class).isEmpty());
        assertEquals(0, (int) AppRunner.io(() -> db.answerDao().getSingleAll("q1").blockingGet().size()));
    }

    @Test
    public void j8SignedInUserAsksAQuestionFromTheTabWithTextKeptWhole() {
        AppActivity activity = AppRunner.start().get();
        // Signing in first matters: without it the ask button leads to the sign-in flow, as
        // askingFromTheTabNeedsSignIn checks.
        AppRunner.signIn("ann", "ann12345");
        AskQuestionFragment ask = askFromTab(activity);
        pick(activity, ask, "Science");
        send(activity, ask, "Is 1/2 & 2/4 the same? #fractions");
        AlertDialog done = awaitAlert();
        assertEquals("Your question has been sent.", message(done));
        // The sent text is wrapped in a paragraph, with & escaped to &amp; while /, ? and # stay
        // as typed.
        assertEquals("<p>Is 1/2 &amp; 2/4 the same? #fractions</p>", recent().get(0).getQuestionText());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog must close the ask screen.
        AppRunner.await(() -> QuizUi.find(activity.getSupportFragmentManager(), AskQuestionFragment.class) == null);
    }

    @Test
    public void askingFromTheTabNeedsSignIn() {
        AppActivity activity = AppRunner.start().get();
        questionsTab(activity);
        activity.findViewById(R.id.askBtn).performClick();
        QuizUi.await(activity, AuthFlowFragment.class);
        assertNull(QuizUi.find(activity.getSupportFragmentManager(), AskQuestionFragment.class));
    }

    @Test
    public void j9CategoryPickerListsCategoriesInOrderAndMarksThePickedOne() {
        AppActivity activity = AppRunner.start().get();
        AppRunner.signIn("ben", "ben12345");
        AskQuestionFragment ask = askFromTab(activity);
        ask.getView().findViewById(R.id.questionTypeInput).performClick();
        RecyclerView list = QuizUi.list(QuizUi.await(activity, QuestionCategoriesDialogFragment.class), R.id.recycleView);
        // The picker loads its five categories asynchronously, so the rows are awaited before
        // their names are read.
        AppRunner.await(() -> QuizUi.items(list, QaCategoryItem.class).size() == 5);
        List<String> names = new ArrayList<>();
        for (QaCategoryItem item : QuizUi.items(list, QaCategoryItem.class)) {
            names.add(item.getQaCategory().getTopicName());
        }
        assertEquals(Arrays.asList("Math", "Science", "English", "History", "Photosynthesis"), names);
        // viewId 0 taps the whole row. Index 2 is English, so exactly the third radio button must
        // be checked and the form label must read English.
        QuizUi.tap(list, QuizUi.items(list, QaCategoryItem.class).get(2), 0);
        List<Boolean> checked = new ArrayList<>();
        for (QaCategoryItem item : QuizUi.items(list, QaCategoryItem.class)) {
            checked.add(((CompoundButton) QuizUi.row(list, item).findViewById(R.id.radioButton)).isChecked());
        }
        assertEquals(Arrays.asList(false, false, true, false, false), checked);
        assertEquals("English", label(ask));
    }

    @Test
    public void presetCategoryFromTopicHelpIsTheOneSentElseItMustBePicked() {
        AppActivity activity = AppRunner.start().get();
        AppRunner.signIn("ann", "ann12345");
        Router router = QuizUi.get(Router.class);
        // The preset "science" differs from the category name only in case, yet the label becomes
        // "Science" and that topic is the one sent.
        router.navigateTo(new Screens.AskQuestion("science"));
        AskQuestionFragment ask = QuizUi.await(activity, AskQuestionFragment.class);
        AppRunner.await(() -> label(ask).equals("Science"));
        send(activity, ask, "Why is the sky blue?");
        awaitAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        QuestionShortInfo asked = recent().get(0);
        assertEquals("<p>Why is the sky blue?</p>", asked.getQuestionText());
        assertEquals("Science", asked.getTopicName());

        router.navigateTo(new Screens.AskQuestion("Adding Fractions"));
        // Waits until the earlier ask screen is gone, so the await below returns the new one
        // rather than the old one still resumed.
        AppRunner.await(() -> QuizUi.find(activity.getSupportFragmentManager(), AskQuestionFragment.class) != ask);
        AskQuestionFragment unknown = QuizUi.await(activity, AskQuestionFragment.class);
        // "Adding Fractions" is not a category, so the label stays empty.
        AppRunner.await(() -> label(unknown).isEmpty());
        send(activity, unknown, "How do fractions add?");
        assertNull(alert());
        // Sending then shows no dialog, and the server still holds 5 questions: the 4 it started
        // with plus the one sent above.
        assertEquals(5, recent().size());
    }

    @Test
    public void sendingNeedsACategoryAndTextAndShowsServerErrors() {
        AppActivity activity = AppRunner.start().get();
        AppRunner.signIn("ann", "ann12345");
        AskQuestionFragment ask = askFromTab(activity);
        // Tries to send with text but no category, then with a category but only spaces. Neither
        // attempt may show a dialog or add to the server's 4 questions.
        send(activity, ask, "Why?");
        pick(activity, ask, "Math");
        send(activity, ask, "   ");
        assertNull(alert());
        assertEquals(4, recent().size());
        // After the server is reset, a valid send fails and the server's error text becomes the
        // alert message.
        LornevelServer.reset();
        send(activity, ask, "Why?");
        assertEquals("Please sign in first", message(awaitAlert()));
    }

    private static RecyclerView questionsTab(AppActivity activity) {
        QuizUi.tab(activity, R.id.navigation_question);
        RecyclerView list = QuizUi.list(QuizUi.await(activity, QuestionsListFragment.class), R.id.recycleView);
        // The tab counts as ready only once all four popular questions are listed.
        AppRunner.await(() -> QuizUi.items(list, QaShortInfoItem.class).size() == 4);
        return list;
    }

    private static RecyclerView openQuestion(AppActivity activity, String id) {
        return openQuestion(activity, id, new boolean[1]);
    }

    /** Opens the question from the popular list; loaderSeen is set if the quote loader showed. */
    private static RecyclerView openQuestion(AppActivity activity, String id, boolean[] loaderSeen) {
        // Taps the row whose question id matches. If no row matches, nothing is tapped and no
        // question screen opens.
        RecyclerView tab = questionsTab(activity);
        for (QaShortInfoItem item : QuizUi.items(tab, QaShortInfoItem.class)) {
            if (item.getInfo().getQuestionId().equals(id)) {
                QuizUi.tap(tab, item, R.id.topicWrap);
                break;
            }
        }
        RecyclerView list = QuizUi.list(QuizUi.await(activity, QuestionFragment.class), R.id.recycleView);
        AppRunner.await(() -> {
            // ORed on every poll, so a loader row seen in any poll stays recorded even after the
            // loader is gone.
            loaderSeen[0] |= !QuizUi.items(list, QuoteLoaderItem.class).isEmpty();
            // Ready means exactly one question row plus an answer-count row, so the answers
            // section has been bound and not just the header.
            return QuizUi.items(list, QuestionItem.class).size() == 1 && !QuizUi.items(list, AnswerCountItem.class).isEmpty();
        });
        assertEquals(id, QuizUi.items(list, QuestionItem.class).get(0).getQuestion().getServerId());
        return list;
    }

    private static AskQuestionFragment askFromTab(AppActivity activity) {
        questionsTab(activity);
        activity.findViewById(R.id.askBtn).performClick();
        return QuizUi.await(activity, AskQuestionFragment.class);
    }

    private static void pick(AppActivity activity, AskQuestionFragment ask, String name) {
        ask.getView().findViewById(R.id.questionTypeInput).performClick();
        QuestionCategoriesDialogFragment picker = QuizUi.await(activity, QuestionCategoriesDialogFragment.class);
        RecyclerView list = QuizUi.list(picker, R.id.recycleView);
        AppRunner.await(() -> QuizUi.items(list, QaCategoryItem.class).size() == 5);
        for (QaCategoryItem item : QuizUi.items(list, QaCategoryItem.class)) {
            if (item.getQaCategory().getTopicName().equals(name)) {
                // Taps every row with that exact topic name. The picker is then dismissed by hand
                // and the label checked after idling.
                QuizUi.tap(list, item, 0);
            }
        }
        picker.dismiss();
        AppRunner.idle();
        assertEquals(name, label(ask));
    }

    private static void send(AppActivity activity, AskQuestionFragment ask, String text) {
        ((EditText) ask.getView().findViewById(R.id.questionInput)).setText(text);
        shadowOf(activity).clickMenuItem(R.id.done_action);
        AppRunner.idle();
    }

    private static String label(AskQuestionFragment ask) {
        return ((EditText) ask.getView().findViewById(R.id.questionTypeInput)).getText().toString();
    }

    private static AlertDialog alert() {
        // A dialog is counted only when the latest dialog is still showing and is an AlertDialog;
        // otherwise null is returned.
        return QuizUi.shownDialog() instanceof AlertDialog ? (AlertDialog) QuizUi.shownDialog() : null;
    }

    private static AlertDialog awaitAlert() {
        AppRunner.await(() -> alert() != null);
        return alert();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static int views(String questionId) {
        LornevelDatabase db = QuizUi.get(LornevelDatabase.class);
        // Reads the stored question's view count through a blocking DAO call run by AppRunner.io.
        return AppRunner.io(() -> db.questionDao().getUnique(questionId).blockingGet().getViews());
    }

    /** The recent questions as the app loads them from the server. */
    private static List<? extends QuestionShortInfo> recent() {
        // Fetched through the app's own interactor, so the tests see what the server stored, not
        // what the screen shows.
        return QuizUi.fetch(QuizUi.get(QuestionInteractor.class).loadNewQuestions());
    }
}
