/*
 * Decides when to ask the user for an app rating, and stores and uploads that rating, keeping all
 * of its state in a private SharedPreferences file. showRateFlow counts a launch and succeeds only
 * when no rating was set, the stored install timestamp has passed and at least three launches were
 * counted; on success it moves the next prompt 60 days out. saveRating writes the rating and
 * feedback, then calls sendRateToServer, which uploads a stored rating once and resets it to the
 * sentinel disableRate after the server accepts it. The work runs on the io scheduler.
 */
package com.lornevel.app.domain.repositories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.support.AppHelpers;

import com.lornevel.app.domain.data.errors.NotPositiveRatingError;
import com.lornevel.app.domain.data.network.LornevelService;
import com.lornevel.app.domain.system.SchedulerProvider;
import com.lornevel.app.utils.ExtentionsKt;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableDefer;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

@SuppressLint("CheckResult")
public final class FeedbackRepository {

    public static final Companion Companion = new Companion();
    @NotNull
    private final Context context;
    @NotNull
    private final LornevelService lornevelService;
    @NotNull
    private final SchedulerProvider schedulers;
    /**
     * Minimum number of counted launches before the prompt may show; the constructor sets it to 3.
     */
    private final int launchCount;
    /**
     * Sentinel meaning there is nothing to upload; it is also the default read for RATING_KEY, so
     * a missing key counts as no pending rating.
     */
    private final int disableRate;
    private static final String SHARED_PREFERENCES_NAME = "FeedbackPreferences";
    private static final String VERSION_APP_KEY = "version_app";
    private static final String INSTALL_TIMESTAMP_KEY = "app_install_timestamp";
    private static final String RATING_WAS_SET_KEY = "rating_was_set";
    private static final String LAUNCH_COUNT_KEY = "launch_count";
    private static final String RATING_KEY = "rating_value";
    private static final String FEEDBACK_KEY = "feedback_value";
    private static final String RATING_SET_TIMESTAMP_KEY = "rating_set_timestamp";
    /**
     * 86,400,000 ms; the product fits in an int before it widens to long.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * Non-null while an upload is in flight, so sendRateToServer starts no second one; doFinally
     * clears it on completion, error or disposal.
     */
    @Nullable
    private Disposable feedbackDisposable;

    public FeedbackRepository(@NotNull Context context, @NotNull LornevelService lornevelService, @NotNull SchedulerProvider schedulers) {
        this.context = context;
        this.lornevelService = lornevelService;
        this.schedulers = schedulers;
        this.launchCount = 3;
        this.disableRate = Integer.MIN_VALUE;
        // Stamps version 8 and resets the install timestamp to now when the timestamp is missing
        // or the stored version is below 8; timePassed is then already true, so only the launch
        // count holds back the first prompt.
        if (!getPrefs().contains(INSTALL_TIMESTAMP_KEY) | getPrefs().getInt(VERSION_APP_KEY, 0) < 8) {

            getPrefs().edit()
                    .putInt(VERSION_APP_KEY, 8)
                    .putLong(INSTALL_TIMESTAMP_KEY, getNowDateTime())
                    .apply();

        }

        // Retries a rating that was saved but never reset, for example one whose earlier upload
        // ended in error.
        sendRateToServer();
    }

    private final long getNowDateTime() {
        return System.currentTimeMillis();
    }

    /**
     * Looked up on each call; every read and write in this class goes through this one file.
     */
    private final SharedPreferences getPrefs() {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private final void sendRateToServer() {
        int rating = getPrefs().getInt(RATING_KEY, disableRate);
        if (feedbackDisposable == null && rating != disableRate) {
            String feedback = getPrefs().getString(FEEDBACK_KEY, null);
            // A null feedback stays null; otherwise it goes through ExtentionsKt.urlEncoded before
            // the call.
            feedbackDisposable = lornevelService.addFeedback(rating, feedback == null ? null : ExtentionsKt.urlEncoded(feedback))
                    .andThen(new CompletableDefer(new Callable<CompletableSource>() {
                        public final CompletableSource call() {
                            return saveRating(disableRate, "");
                        }
                    })).subscribeOn(schedulers.io())
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            feedbackDisposable = null;
                        }
                    }).subscribe(() -> Timber.d("Feedback send complete"),
                            it -> Timber.d(it));
        }

    }

    @NotNull
    public final Completable saveRating(final int rating, @NotNull final String feedback) {
        // Lazy: nothing is written to prefs until the returned Completable is subscribed.
        Completable saveAction = (new CompletableFromAction(new Action() {
            @Override
            public final void run() {
                Timber.d(AppHelpers.newBuilder("Save rating = ").append(rating).toString());
                getPrefs()
                        .edit()
                        .putInt(RATING_KEY, rating)
                        .putString(FEEDBACK_KEY, feedback.length() == 0 ? null : feedback)
                        .putBoolean(RATING_WAS_SET_KEY, true)
                        .putLong(RATING_SET_TIMESTAMP_KEY, getNowDateTime())
                        .apply();
            }
        })).doOnComplete(new Action() {
            // Runs after the write so the upload reads the new values; with disableRate it finds
            // nothing to send.
            public final void run() {
                sendRateToServer();
            }
        });
        Completable result;
        // Ratings 4 and 5 complete normally. A rating of 3 or below, including disableRate, is
        // still saved first, but the Completable then fails with NotPositiveRatingError.
        if (rating > 3) {
            result = CompletableEmpty.INSTANCE;
        } else {
            result = new CompletableError(new NotPositiveRatingError(3));
        }
        Completable completable = saveAction.andThen(result).subscribeOn(schedulers.io());
        return AppHelpers.observeOnUiCompletable(schedulers, completable, "Completable.fromAction {\u2026bserveOn(schedulers.ui())");
    }

    @NotNull
    public final Completable showRateFlow() {
        Completable completable = (new SingleFromCallable<>(new Callable<Boolean>() {

            public final Boolean call() {
                    // The launch is counted before the check, so the call made on the third launch
                    // already sees a count of 3, which meets launchCount.
                    incrementLaunch();
                    return isShowRateFlow();
                }

        })).flatMapCompletable(new Function<Boolean, CompletableSource>() {

            public final CompletableSource apply(Boolean it) {
                Completable result;
                if (it) {
                    result = CompletableEmpty.INSTANCE;
                } else {
                    // Covers each failed condition: a rating already set, the timestamp not yet
                    // passed, or too few launches.
                    result = new CompletableError(new IllegalAccessError("Rate flow was opened or time is not complete"));
                }
                return result;
            }

        }).doOnComplete(new Action() {
            // Runs only on the success path. It moves the timestamp 60 days ahead (5,184,000,000
            // ms) and clears the count, so the next prompt needs that time plus three more
            // launches.
            public final void run() {
                onLaterSelected();
            }
        })

                .subscribeOn(schedulers.io());
            return AppHelpers.observeOnUiCompletable(schedulers, completable, "Single.fromCallable {\n  \u2026bserveOn(schedulers.ui())");
    }

    private final void incrementLaunch() {
        // While a rating is set and the timestamp lies in the future, launches are not counted.
        if (ratingWasSet() && !timePassed()) return;
        getPrefs().edit()
                .putInt(LAUNCH_COUNT_KEY, getPrefs().getInt(LAUNCH_COUNT_KEY, 0) + 1)
                .apply();
    }

    private final void onLaterSelected() {
        getPrefs().edit()
                .putLong(INSTALL_TIMESTAMP_KEY, getNowDateTime() + 60 * DAY_MILLIS)
                .remove(LAUNCH_COUNT_KEY)
                .apply();
    }

    /**
     * Saves the sentinel, which marks the rating as set so isShowRateFlow stays false from then
     * on; the returned Completable still ends with NotPositiveRatingError after saving.
     */
    public final Completable neverShowRateFlow() {
        return saveRating(disableRate, "");
    }

    private final boolean isShowRateFlow() {
        return !ratingWasSet()
                && timePassed()
                && openedMoreTimes();
    }

    private final boolean timePassed() {
        // Strictly later than the stored time; a missing key defaults to 0, which is always in the
        // past.
        return getNowDateTime() > getPrefs().getLong(INSTALL_TIMESTAMP_KEY, 0);
    }

    private final boolean openedMoreTimes() {

        return getPrefs().getInt(LAUNCH_COUNT_KEY, 0) >= launchCount;
    }

    private final boolean ratingWasSet() {
        return getPrefs().getBoolean(RATING_WAS_SET_KEY, false);
    }

    /**
     * Empty holder; the private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {

        private Companion() {
        }

    }
}
