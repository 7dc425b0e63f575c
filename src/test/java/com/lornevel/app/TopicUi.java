/*
 * Finds what a user would see by walking the window's view tree, skipping any view that is not
 * shown and collecting non-empty TextView texts trimmed. find and shows match a whole trimmed
 * text, and tap waits through AppRunner.await, clicks the nearest handling view, then idles.
 * screen searches the activity's fragments and, recursively, their child fragments for an exact
 * class.
 */
package com.lornevel.app;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import static org.robolectric.Shadows.shadowOf;

/** Screen helpers for the topic and search tests: find shown texts, tap them, sign in. */
final class TopicUi {
    private TopicUi() {
    }

    /** Texts of the shown TextViews, in layout order. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // With a null views list, collect fills only the texts.
        collect(root, out, null);
        return out;
    }

    /** Texts after the looper clock has moved on, so pending layout passes and animations ran. */
    static List<String> settled(Activity activity) {
        // Moves the main looper clock 50 ms so delayed posts due within that time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(activity);
    }

    static TextView find(Activity activity, String text) {
        List<TextView> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), null, out);
        for (TextView view : out) {
            // Whole trimmed text must match; the first match in layout order wins.
            if (view.getText().toString().trim().equals(text)) {
                return view;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return find(activity, text) != null;
    }

    /** Waits for the text, then taps the nearest view that handles clicks. */
    static void tap(Activity activity, String text) {
        AppRunner.await(() -> shows(activity, text));
        View view = find(activity, text);
        // Climbs from the label to the first ancestor with a click listener, such as the row that
        // holds it.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling lets the click's effects run before the caller continues.
        AppRunner.idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Exact class equality, so subclasses never match; top-level fragments match without
            // the resumed check that nested ones need.
            T found = f.getClass() == type ? (T) f : screenIn(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T screenIn(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // A nested match must be resumed, which skips child fragments kept in the back stack;
            // otherwise the search goes deeper.
            T found = f.getClass() == type && f.isResumed() ? (T) f : screenIn(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        // isShown covers the whole ancestor chain, so a hidden parent prunes its subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are never collected, so blank labels cannot match or shift indexes.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            if (texts != null) {
                texts.add(((TextView) view).getText().toString().trim());
            }
            if (views != null) {
                views.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, views);
            }
        }
    }
}
