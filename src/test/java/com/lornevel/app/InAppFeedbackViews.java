package com.lornevel.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import java.util.ArrayList;
import java.util.List;


import static org.robolectric.Shadows.shadowOf;

/** What the plans and feedback tests do as a user: sign in, find and tap views by text, read started Intents. */
final class InAppFeedbackViews {
    private InAppFeedbackViews() {
    }

    /** Root views of the activity and of every dialog fragment it shows. */
    static List<View> roots(FragmentActivity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        addDialogRoots(activity.getSupportFragmentManager(), roots);
        return roots;
    }

    private static void addDialogRoots(FragmentManager fm, List<View> roots) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
            if (f.isAdded()) {
                addDialogRoots(f.getChildFragmentManager(), roots);
            }
        }
    }

    /** The last visible view showing the text (a row rather than the header above it, a dialog over the screen). */
    static TextView findText(FragmentActivity activity, String text) {
        TextView[] last = {null};
        for (View root : roots(activity)) {
            findText(root, text, last);
        }
        return last[0];
    }

    private static void findText(View view, String text, TextView[] last) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            last[0] = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findText(group.getChildAt(i), text, last);
            }
        }
    }

    /** Waits for a view showing the text, then taps it (or the row holding it) and runs the looper. */
    static void tap(FragmentActivity activity, String text) {
        AppRunner.await(() -> findText(activity, text) != null);
        View view = findText(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRunner.idle();
    }

    static <T extends View> T view(FragmentActivity activity, int id) {
        for (View root : roots(activity)) {
            T found = root.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(FragmentActivity activity, int id) {
        AppRunner.await(() -> view(activity, id) != null);
        view(activity, id).performClick();
        AppRunner.idle();
    }

    /** The next Intent the app started (null when none); reading it takes it off the list. */
    static Intent startedIntent(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String string(int res, Object... args) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(res, args);
    }
}
