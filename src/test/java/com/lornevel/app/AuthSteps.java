package com.lornevel.app;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevel.app.domain.data.auth.AuthHolder;
import com.lornevel.app.domain.data.auth.CookieHolder;
import com.lornevel.app.domain.data.local.LornevelDatabase;
import com.lornevel.app.entities.local.user.User;
import com.lornevel.app.ui.auth.login.LoginFragment;
import com.lornevel.app.ui.auth.signup.SignUpFragment;
import com.lornevel.app.ui.main.MainFlowFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** User steps shared by the profile and authentication tests: screens are found as the app stacks them. */
final class AuthSteps {
    private AuthSteps() {
    }

    /** The innermost screen: the fragment on top of R.id.container, followed into nested flows. */
    static Fragment current(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        while (f != null && f.isAdded() && f.getChildFragmentManager().findFragmentById(R.id.container) != null) {
            f = f.getChildFragmentManager().findFragmentById(R.id.container);
        }
        return f;
    }

    /** Runs the main looper with its clock moving, so layout passes and animations come due. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Like AppRunner.await, with the looper clock moving. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the innermost screen is of the given class and its view exists. */
    static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        until(() -> type.isInstance(current(activity)) && current(activity).getView() != null);
        return type.cast(current(activity));
    }

    static <T extends View> T view(FragmentActivity activity, int id) {
        return current(activity).requireView().findViewById(id);
    }

    static void click(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        settle();
    }

    static void type(FragmentActivity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
        settle();
    }

    /** Clicks the list row of the current screen that shows the text (waiting for it to load). */
    static View clickRow(FragmentActivity activity, String text) {
        View[] row = new View[1];
        until(() -> (row[0] = row(view(activity, R.id.recycleView), text)) != null);
        row[0].performClick();
        settle();
        return row[0];
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The text of the alert or toast-less dialog shown last, once it is showing. */
    static String alertText() {
        until(() -> QuizUi.shownDialog() != null);
        return ((TextView) QuizUi.shownDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Signs in from the main screen through the avatar, sign-up link and log-in form. */
    static void signIn(FragmentActivity activity, String login, String password) {
        openAuth(activity);
        click(activity, R.id.loginBtn);
        await(activity, LoginFragment.class);
        type(activity, R.id.loginInput, login);
        type(activity, R.id.passwordInput, password);
        click(activity, R.id.loginBtn);
        await(activity, MainFlowFragment.class);
    }

    /** Signed out: the avatar opens the authentication flow on sign-up. */
    static void openAuth(FragmentActivity activity) {
        avatar(activity).performClick();
        settle();
        await(activity, SignUpFragment.class);
    }

    static View avatar(FragmentActivity activity) {
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return main.requireView().findViewById(R.id.avatar);
    }

    static AuthHolder authHolder() {
        return QuizUi.get(AuthHolder.class);
    }

    static CookieHolder cookieHolder() {
        return QuizUi.get(CookieHolder.class);
    }

    /** My stored user row, read off the main thread as Room requires. */
    static User storedUser(String id) {
        return AppRunner.io(() -> QuizUi.get(LornevelDatabase.class).userDao().getUnique(id));
    }
}
