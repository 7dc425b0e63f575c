package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.FeedbackRepository;

import g.a.b;

import i.s.c.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * This is a thin pass-through to FeedbackRepository; nothing is stored here between calls.
 */
public final class FeedbackInteractor {

    private final FeedbackRepository feedbackRepository;

    public FeedbackInteractor(FeedbackRepository feedbackRepository) {
        g_2.e(feedbackRepository, "feedbackRepository");
        this.feedbackRepository = feedbackRepository;
    }

    @NotNull
    public final b isShowRateFlow() {
        return feedbackRepository.showRateFlow();
    }

    @NotNull
    public final b neverShowRateFlow() {
        return feedbackRepository.neverShowRateFlow();
    }

    @NotNull
    public final b saveRating(int rating, @NotNull String feedback) {
        g_2.e(feedback, "feedback");
        return feedbackRepository.saveRating(rating, feedback);
    }
}
