/*
 * Drives the Quizzes tab through Robolectric: the list of popular quizzes, taking a quiz one
 * question screen at a time, the result screen with its score and points, and removing a viewed
 * quiz. quizzesTab waits for three quiz rows and tapQuiz opens one by id. answers, answer,
 * tapAnswer and textColor find answer rows by server id. answerNext waits for a question screen
 * that differs from the one passed in, then taps the given answer. answerAll chains those calls
 * and returns the result screen. Each answerNext call needs the screen returned by the previous
 * one, so the same question is never answered twice.
 */
package com.lornevel.app;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornevel.app.domain.data.local.LornevelDatabase;
import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.global.LoaderFragment;
import com.lornevel.app.ui.global.list.item.quiz.QuizAnswerItem;
import com.lornevel.app.ui.global.list.item.quiz.QuizShortInfoItem;
import com.lornevel.app.ui.global.list.item.quiz.SwipedQuizItem;
import com.lornevel.app.ui.quiz.QuizFlowFragment;
import com.lornevel.app.ui.quiz.QuizInfo;
import com.lornevel.app.ui.quiz.QuizListFragment;
import com.lornevel.app.ui.quiz.QuizQuestionFragment;
import com.lornevel.app.ui.quiz.QuizResultFragment;
import com.lornevel.app.ui.quiz.QuizResultInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.terrakok.cicerone.Router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J10–J13: the Quizzes tab, taking a quiz, answering its questions, the result. */
public class QuizJobsTest extends AppTest {

    @Test
    public void j10QuizzesTabListsPopularQuizzesAndOpensOne() {
        AppActivity activity = AppRunner.start().get();
        RecyclerView list = quizzesTab(activity);
        QuizShortInfoItem top = QuizUi.items(list, QuizShortInfoItem.class).get(0);
        assertEquals("Photosynthesis Check", ((TextView) QuizUi.row(list, top).findViewById(R.id.topic)).getText().toString());
        QuizUi.tap(list, top, R.id.topicWrap);
        QuizUi.await(activity, QuizQuestionFragment.class);
        activity.onBackPressed();
        RecyclerView again = QuizUi.list(QuizUi.await(activity, QuizListFragment.class), R.id.recycleView);
        // Going back after opening the top quiz leaves one viewed row, which must be z2. That row
        // is the quiz "Photosynthesis Check" shown at the top.
        AppRunner.await(() -> QuizUi.items(again, SwipedQuizItem.class).size() == 1);
        assertEquals("z2", QuizUi.items(again, SwipedQuizItem.class).get(0).getInfo().getQuizId());
    }

    @Test
    public void j11TakingAQuizLoadsItBehindTheQuoteLoaderAndShowsProgress() {
        AppActivity activity = AppRunner.start().get();
        tapQuiz(activity, "z1");
        // The loader screen must appear before the first question screen.
        QuizUi.await(activity, LoaderFragment.class);
        QuizQuestionFragment question = QuizUi.await(activity, QuizQuestionFragment.class);
        QuizFlowFragment flow = QuizUi.await(activity, QuizFlowFragment.class);
        assertEquals("Fraction Basics", text(flow, R.id.toolbarTitle));
        assertEquals("Question 1 of 3 (0%)", text(flow, R.id.progressText));
        AppRunner.await(() -> !text(question, R.id.questionView).isEmpty());
    }

    @Test
    public void j12OnlyTheFirstTapCountsAndMarksRightAndWrong() {
        AppActivity activity = AppRunner.start().get();
        tapQuiz(activity, "z1");
        QuizQuestionFragment first = QuizUi.await(activity, QuizQuestionFragment.class);
        RecyclerView answers = answers(first);
        // The wrong answer za2 is tapped first, then the right one za1. Both turn white, meaning
        // right and wrong are both marked. The untouched za3 keeps its normal colour, and progress
        // moves on only once.
        tapAnswer(answers, "za2");
        tapAnswer(answers, "za1");
        int white = activity.getColor(R.color.white);
        assertEquals(white, textColor(answers, "za1"));
        assertEquals(white, textColor(answers, "za2"));
        assertEquals(activity.getColor(R.color.color_text), textColor(answers, "za3"));
        assertEquals("Question 2 of 3 (33%)", text(QuizUi.await(activity, QuizFlowFragment.class), R.id.progressText));
        // Inner call answers question 2 with za5 and returns that screen. The outer call waits for
        // question 3 and answers za9.
        answerNext(activity, answerNext(activity, first, "za5"), "za9");
        QuizResultFragment result = QuizUi.await(activity, QuizResultFragment.class);
        // Only the first tap on question 1 (wrong) counted, so 2 of 3 are right. The score reads
        // 66%, so 66.7 is cut down, not rounded up.
        AppRunner.await(() -> text(result, R.id.scoreText).equals("Your score: 66%"));
        assertEquals("2 of 3 correct", text(result, R.id.correctCount));
    }

    @Test
    public void j13ResultShowsScoreAndPointsThenSharesAndRetries() {
        AppActivity activity = AppRunner.start().get();
        tapQuiz(activity, "z1");
        // previous is null, so any resumed question screen counts as the first.
        QuizResultFragment result = answerAll(activity, null, "za1", "za5", "za9");
        AppRunner.await(() -> text(result, R.id.scoreText).equals("Your score: 100%"));
        // Three of three correct earns 30 points.
        assertEquals("You earned 30 points", text(result, R.id.points));
        shadowOf(activity).clickMenuItem(R.id.share_action);
        AppRunner.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent carries the actual share intent under EXTRA_INTENT, as a chooser
        // intent does. Its text is read from there.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("I just took the Adding Fractions quiz by Lornevel Math Team on Lornevel.",
                shared.getStringExtra(Intent.EXTRA_TEXT));
        // The again button must start the quiz over at question 1 with 0% progress.
        result.getView().findViewById(R.id.againBtn).performClick();
        QuizUi.await(activity, QuizQuestionFragment.class);
        assertEquals("Question 1 of 3 (0%)", text(QuizUi.await(activity, QuizFlowFragment.class), R.id.progressText));
    }

    @Test
    public void scoreBandsSetThePoints() {
        AppActivity activity = AppRunner.start().get();
        tapQuiz(activity, "z1");
        // A full pass with wrong answers first. z2 is then loaded through the interactor and
        // awaited before any result is built. Several cases below name answer ids, such as za10
        // and za14, that z1's screens never show.
        answerAll(activity, null, "za2", "za4", "za7");
        boolean[] loaded = {false};
        QuizUi.get(QuizInteractor.class).loadQuiz("z2").subscribe(() -> loaded[0] = true);
        AppRunner.await(() -> loaded[0]);
        Router router = QuizUi.get(Router.class);
        // Each case holds the expected points text followed by the answer ids given. For example,
        // one right answer among ten ids earns 6 points, while one among eleven earns none.
        String[][] cases = {
                {"You earned 6 points", "za1", "x1", "x2", "x3", "x4", "x5", "x6", "x7", "x8", "x9"},
                {"No points earned this time", "za1", "x1", "x2", "x3", "x4", "x5", "x6", "x7", "x8", "x9", "x10"},
                {"You earned 12 points", "za1", "za5", "za2", "za3", "za4"},
                {"You earned 24 points", "za1", "za5", "za9", "za10", "za2"},
                {"You earned 30 points", "za1", "za5", "za9", "za10", "za14"},
        };
        for (String[] c : cases) {
            // subList drops the expected text and keeps only the answer ids.
            List<String> ids = Arrays.asList(c).subList(1, c.length);
            // Builds the result screen straight from the answer ids and puts it in place of the
            // current screen, skipping the question screens. The second argument is empty.
            router.replaceScreen(new Screens.QuizResult(new QuizResultInfo("z1", Collections.emptyList(), ids)));
            AppRunner.await(() -> {
                // Looked up on every poll, because each replaceScreen call shows a new result
                // fragment.
                QuizResultFragment shown = QuizUi.find(activity.getSupportFragmentManager(), QuizResultFragment.class);
                return shown != null && text(shown, R.id.points).equals(c[0]);
            });
        }
    }

    @Test
    public void againClearsTheAnswersGivenSoFar() {
        AppActivity activity = AppRunner.start().get();
        tapQuiz(activity, "z1");
        QuizQuestionFragment first = QuizUi.await(activity, QuizQuestionFragment.class);
        // Answers questions 1 and 2 wrongly, then resets with the again action while question 3 is
        // showing.
        tapAnswer(answers(first), "za2");
        QuizQuestionFragment second = answerNext(activity, first, "za4");
        // Waits for question 3's screen to replace question 2's before keeping it as third.
        AppRunner.await(() -> QuizUi.find(activity.getSupportFragmentManager(), QuizQuestionFragment.class) != second);
        QuizQuestionFragment third = QuizUi.await(activity, QuizQuestionFragment.class);
        shadowOf(activity).clickMenuItem(R.id.again_action);
        AppRunner.await(() -> text(QuizUi.await(activity, QuizFlowFragment.class), R.id.progressText).equals("Question 1 of 3 (0%)"));
        // third is passed as previous so the first answer waits for the new question 1 screen. A
        // 100% score proves the earlier wrong answers were cleared.
        QuizResultFragment result = answerAll(activity, third, "za1", "za5", "za9");
        AppRunner.await(() -> text(result, R.id.scoreText).equals("Your score: 100%"));
    }

    @Test
    public void removingAViewedQuizRemovesItsQuestionsAndAnswers() {
        AppActivity activity = AppRunner.start().get();
        tapQuiz(activity, "z3");
        QuizUi.await(activity, QuizQuestionFragment.class);
        activity.onBackPressed();
        RecyclerView list = QuizUi.list(QuizUi.await(activity, QuizListFragment.class), R.id.recycleView);
        AppRunner.await(() -> QuizUi.items(list, SwipedQuizItem.class).size() == 1);
        LornevelDatabase db = QuizUi.get(LornevelDatabase.class);
        // Viewing z3 stored its two questions and the answers za16 and za19. Removing the row must
        // delete all of them.
        assertEquals(2, (int) AppRunner.io(() -> db.quizQuestionDao().getSingleAll("z3").blockingGet().size()));
        assertEquals(2, (int) AppRunner.io(() -> db.quizAnswerDao().getSingleAll(Arrays.asList("za16", "za19")).blockingGet().size()));
        QuizUi.tap(list, QuizUi.items(list, SwipedQuizItem.class).get(0), R.id.remove);
        AppRunner.await(() -> QuizUi.items(list, SwipedQuizItem.class).isEmpty());
        assertEquals(0, (int) AppRunner.io(() -> db.quizQuestionDao().getSingleAll("z3").blockingGet().size()));
        assertEquals(0, (int) AppRunner.io(() -> db.quizAnswerDao().getSingleAll(Arrays.asList("za16", "za19")).blockingGet().size()));
    }

    @Test
    public void aQuizThatFailsToLoadCanBeRefreshedBySwiping() {
        AppActivity activity = AppRunner.start().get();
        // Opens a quiz id for which the test expects loading to fail.
        QuizUi.get(Router.class).navigateTo(new Screens.QuizFlow(new QuizInfo("z404", "Gone", 2, "/quiz/gone")));
        QuizFlowFragment flow = QuizUi.await(activity, QuizFlowFragment.class);
        SwipeRefreshLayout swipe = flow.getView().findViewById(R.id.swipeRefresh);
        // After the failed load the swipe-to-refresh control must become enabled, so the user can
        // retry.
        AppRunner.await(swipe::isEnabled);
    }

    private static RecyclerView quizzesTab(AppActivity activity) {
        QuizUi.tab(activity, R.id.navigation_quizzes);
        RecyclerView list = QuizUi.list(QuizUi.await(activity, QuizListFragment.class), R.id.recycleView);
        // The tab counts as ready only once three quizzes are listed.
        AppRunner.await(() -> QuizUi.items(list, QuizShortInfoItem.class).size() == 3);
        return list;
    }

    private static void tapQuiz(AppActivity activity, String quizId) {
        RecyclerView list = quizzesTab(activity);
        for (QuizShortInfoItem item : QuizUi.items(list, QuizShortInfoItem.class)) {
            if (item.getInfo().getQuizId().equals(quizId)) {
                QuizUi.tap(list, item, R.id.topicWrap);
                // Stops at the first match. An unknown id taps nothing.
                return;
            }
        }
    }

    private static RecyclerView answers(QuizQuestionFragment question) {
        RecyclerView list = QuizUi.list(question, R.id.answersList);
        // The answer rows bind after the screen resumes, so at least one row is awaited.
        AppRunner.await(() -> !QuizUi.items(list, QuizAnswerItem.class).isEmpty());
        return list;
    }

    private static QuizAnswerItem answer(RecyclerView answers, String answerId) {
        for (QuizAnswerItem item : QuizUi.items(answers, QuizAnswerItem.class)) {
            if (item.getQuizAnswer().getServerId().equals(answerId)) {
                return item;
            }
        }
        // Fails the test with the missing answer id instead of tapping nothing.
        throw new AssertionError("no answer " + answerId);
    }

    private static void tapAnswer(RecyclerView answers, String answerId) {
        QuizUi.tap(answers, answer(answers, answerId), 0);
    }

    private static int textColor(RecyclerView answers, String answerId) {
        // The answer text view's current colour shows how the answer was marked.
        return ((TextView) QuizUi.row(answers, answer(answers, answerId)).findViewById(R.id.answer)).getCurrentTextColor();
    }

    /** Waits for the question screen after {@code previous}, then taps the answer. */
    private static QuizQuestionFragment answerNext(AppActivity activity, QuizQuestionFragment previous, String answerId) {
        AppRunner.await(() -> {
            QuizQuestionFragment shown = QuizUi.find(activity.getSupportFragmentManager(), QuizQuestionFragment.class);
            // Compared by identity, so the screen passed in never counts. A null previous accepts
            // any question screen.
            return shown != null && shown != previous;
        });
        QuizQuestionFragment next = QuizUi.find(activity.getSupportFragmentManager(), QuizQuestionFragment.class);
        tapAnswer(answers(next), answerId);
        return next;
    }

    private static QuizResultFragment answerAll(AppActivity activity, QuizQuestionFragment previous, String... answerIds) {
        for (String id : answerIds) {
            // previous is reassigned each time, so every answer waits for a fresh question screen.
            previous = answerNext(activity, previous, id);
        }
        return QuizUi.await(activity, QuizResultFragment.class);
    }

    private static String text(androidx.fragment.app.Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
