package com.lornevel.app.domain.system;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lornevel.app.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import i.s.c.g_2;

import p.a.a;

/**
 * Reports which screen the user is viewing, using the screen's path as its name.
 */
public final class AnalyticsManager {

    private final FirebaseAnalytics analytics;
    private final App app;

    public AnalyticsManager(App app) {
        super();
        g_2.e(app, "app");
        this.app = app;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        g_2.d(analytics, "FirebaseAnalytics.getInstance(app)");
        this.analytics = analytics;
    }

    public final App getApp() {
        return app;
    }

    /**
     * Firebase requires setCurrentScreen to be called on the main thread.
     */
    @MainThread
    public final void openScreen(Activity activity, ScreenName screen) {
        g_2.e(activity, "activity");
        g_2.e(screen, "screen");
        a.a("Activity = " + activity.getClass().getSimpleName() + ", Send screen name = " + screen.getName());
        // A null class override makes Firebase record the activity's own class.
        analytics.setCurrentScreen(activity, screen.getName(), null);
    }

    /**
     * Reports under the host activity; requireActivity throws if the fragment is detached.
     */
    @MainThread
    public final void openScreen(Fragment fragment, ScreenName screen) {
        g_2.e(fragment, "fragment");
        g_2.e(screen, "screen");
        FragmentActivity activity = fragment.requireActivity();
        g_2.d(activity, "fragment.requireActivity()");
        openScreen(activity, screen);
    }
}
