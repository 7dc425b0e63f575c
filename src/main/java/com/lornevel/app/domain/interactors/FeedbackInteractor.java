/*
 * Forwards the rate-flow checks and rating submission to the FeedbackRepository passed to the
 * constructor. It null-checks object arguments and returns each repository Completable unchanged.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.FeedbackRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FeedbackInteractor {

    private final FeedbackRepository feedbackRepository;

    public FeedbackInteractor(FeedbackRepository feedbackRepository) {
        Intrinsics.checkNotNullParameter(feedbackRepository, "feedbackRepository");
        this.feedbackRepository = feedbackRepository;
    }

    @NotNull
    public final Completable isShowRateFlow() {
        return feedbackRepository.showRateFlow();
    }

    @NotNull
    public final Completable neverShowRateFlow() {
        return feedbackRepository.neverShowRateFlow();
    }

    /**
     * rating is a primitive int, so it gets no null check and no range check here; any value
     * reaches the repository exactly as given.
     */
    @NotNull
    public final Completable saveRating(int rating, @NotNull String feedback) {
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        return feedbackRepository.saveRating(rating, feedback);
    }
}
