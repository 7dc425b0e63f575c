package com.lornevel.app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.question.QuestionFragment;
import com.lornevel.app.ui.quiz.QuizQuestionFragment;
import com.lornevel.app.ui.search.SearchFragment;
import com.lornevel.app.ui.topic.TopicResourceListFragment;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job J14: search from the main screen by the current tab. */
public class SearchJobTest extends AppTest {

    // J14: the Study tab finds topics, a result opens its topic
    @Test
    public void studyTabSearchFindsTopicAndOpensIt() {
        AppActivity activity = AppRunner.start().get();
        type(activity, "photo");
        AppRunner.await(() -> results(activity).equals(Collections.singletonList("Photosynthesis")));
        assertFalse(activity.findViewById(R.id.bottomBar).isShown());
        TopicUi.tap(activity, "Photosynthesis");
        AppRunner.await(() -> TopicUi.screen(activity, TopicResourceListFragment.class) != null);
    }

    // J14: back closes the search, clears the field and shows the tabs again
    @Test
    public void backClosesSearch() {
        AppActivity activity = AppRunner.start().get();
        type(activity, "photo");
        AppRunner.await(() -> !results(activity).isEmpty());
        activity.onBackPressed();
        AppRunner.idle();
        assertNull(TopicUi.screen(activity, SearchFragment.class));
        assertEquals("", ((EditText) activity.findViewById(R.id.searchView)).getText().toString());
        assertTrue(activity.findViewById(R.id.bottomBar).isShown());
    }

    // J14: the Quizzes tab finds quizzes, a result opens the quiz
    @Test
    public void quizzesTabSearchFindsQuizAndOpensIt() {
        AppActivity activity = AppRunner.start().get();
        tab(activity, R.id.navigation_quizzes);
        type(activity, "fraction");
        AppRunner.await(() -> results(activity).contains("Fraction Basics"));
        TopicUi.tap(activity, "Fraction Basics");
        AppRunner.await(() -> TopicUi.screen(activity, QuizQuestionFragment.class) != null);
    }

    // J14: the Questions tab finds questions, a result opens the question
    @Test
    public void questionsTabSearchFindsQuestionAndOpensIt() {
        AppActivity activity = AppRunner.start().get();
        tab(activity, R.id.navigation_question);
        type(activity, "thesis");
        String text = "What makes a thesis statement arguable?";
        AppRunner.await(() -> results(activity).contains(text));
        TopicUi.tap(activity, text);
        AppRunner.await(() -> TopicUi.screen(activity, QuestionFragment.class) != null);
    }

    // Rule: typing fast searches once, for the latest text
    @Test
    public void latestQueryWins() {
        AppActivity activity = AppRunner.start().get();
        type(activity, "fraction");
        ((EditText) activity.findViewById(R.id.searchView)).setText("photo");
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            AppRunner.idle();
            assertFalse(results(activity).contains("Adding Fractions"));
            SystemClock.sleep(20);
        }
        assertEquals(Collections.singletonList("Photosynthesis"), results(activity));
    }

    // Rule: a touch on the empty search closes it; an empty result shows nothing and keeps it open
    @Test
    public void emptyResultKeepsSearchOpen() {
        AppActivity activity = AppRunner.start().get();
        type(activity, "");
        touch(activity);
        assertNull(TopicUi.screen(activity, SearchFragment.class));

        type(activity, "zzz");
        RecyclerView list = TopicUi.screen(activity, SearchFragment.class).getView().findViewById(R.id.recycleView);
        AppRunner.await(() -> list.getBackground() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        touch(activity);
        assertNotNull(TopicUi.screen(activity, SearchFragment.class));
    }

    // Rule: the whole text is the query, even with & or + in it
    @Test
    public void queryWithAmpersandOrPlusIsSentWhole() {
        AppActivity activity = AppRunner.start().get();
        type(activity, "photo&x=1");
        RecyclerView list = TopicUi.screen(activity, SearchFragment.class).getView().findViewById(R.id.recycleView);
        AppRunner.await(() -> list.getBackground() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        activity.onBackPressed();

        tab(activity, R.id.navigation_question);
        type(activity, "1/3 + 1/4");
        AppRunner.await(() -> results(activity).contains(
                "How do I add fractions with different denominators, like 1/3 + 1/4?"));
    }

    private static void tab(AppActivity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomBar)).setSelectedItemId(id);
        AppRunner.idle();
    }

    /** Focuses the main screen's search field (which opens the search) and types the text. */
    private static void type(AppActivity activity, String text) {
        EditText field = activity.findViewById(R.id.searchView);
        field.requestFocus();
        AppRunner.idle();
        field.setText(text);
        AppRunner.idle();
    }

    private static void touch(AppActivity activity) {
        View view = TopicUi.screen(activity, SearchFragment.class).getView();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppRunner.idle();
    }

    /** Texts of the shown search results (topic or quiz title, or question text). */
    private static List<String> results(AppActivity activity) {
        SearchFragment search = TopicUi.screen(activity, SearchFragment.class);
        if (search == null || search.getView() == null) {
            return Collections.emptyList();
        }
        List<String> texts = TopicUi.texts(search.getView().findViewById(R.id.recycleView));
        texts.removeIf(t -> t.equals("Remove") || t.startsWith("Lornevel ") || t.matches("\\d+ .*"));
        return texts;
    }
}
