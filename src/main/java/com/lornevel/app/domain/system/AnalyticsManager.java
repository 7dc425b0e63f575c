/*
 * Reports which screen the user is viewing to Firebase Analytics. The constructor gets the
 * Firebase instance for the given App. Both openScreen overloads end in a single setCurrentScreen
 * call that tags an activity with the ScreenName path. The Fragment overload only finds its host
 * activity and hands off to the Activity overload, so logging and reporting stay in one place.
 */
package com.lornevel.app.domain.system;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lornevel.app.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AnalyticsManager {

    private final FirebaseAnalytics analytics;
    private final App app;

    public AnalyticsManager(App app) {
        super();
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        Intrinsics.checkNotNullExpressionValue(analytics, "FirebaseAnalytics.getInstance(app)");
        this.analytics = analytics;
    }

    public final App getApp() {
        return app;
    }

    /**
     * Logs the activity's simple class name and the path through Timber, then reports the path as
     * the screen name with no screen-class override.
     */
    @MainThread
    public final void openScreen(Activity activity, ScreenName screen) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Timber.d("Activity = " + activity.getClass().getSimpleName() + ", Send screen name = " + screen.getName());
        analytics.setCurrentScreen(activity, screen.getName(), null);
    }

    @MainThread
    public final void openScreen(Fragment fragment, ScreenName screen) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(screen, "screen");
        // requireActivity throws if the fragment is not attached to an activity, so call this only
        // while the fragment has a host.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
        openScreen(activity, screen);
    }
}
