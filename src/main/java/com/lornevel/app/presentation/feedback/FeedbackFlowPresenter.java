/*
 * Handles the two outcomes of the rate dialog: declining, and submitting a rating with text. Each
 * action starts an interactor Completable and closes the flow chain in doFinally. The dialog is
 * therefore dismissed on success, on error or on disposal. Each subscription goes to
 * disposeOnDestroy so that it does not outlive the presenter.
 */
package com.lornevel.app.presentation.feedback;

import com.lornevel.app.Screens;
import com.lornevel.app.domain.interactors.FeedbackInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.global.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * Presenter for feedback flow step
 *
 * @property flowRouter for navigation
 * @property feedbackInteractor for feedback functionality
 */
public final class FeedbackFlowPresenter extends BasePresenter<FeedbackFlowDialogView> {
    private final FlowRouter flowRouter;
    private final FeedbackInteractor feedbackInteractor;

    public FeedbackFlowPresenter(FlowRouter flowRouter, FeedbackInteractor feedbackInteractor) {
        super();
        this.flowRouter = flowRouter;
        this.feedbackInteractor = feedbackInteractor;
    }

    /**
     * Records that the rate flow should not be shown again, and logs any failure instead of
     * surfacing it.
     */
    public final void onCancel() {
        Disposable d = this.feedbackInteractor.neverShowRateFlow().doFinally(new Action() {
            @Override
            public final void run() {
                flowRouter.finishChain();
            }
        }).subscribe(EmptyCancelAction.INSTANCE, CancelErrorLogger.INSTANCE);
        this.disposeOnDestroy(d);
    }

    /**
     * On success the Play Market screen starts first and finishChain runs afterwards, because
     * doFinally fires after the downstream completion callback. On failure only finishChain runs.
     */
    public final void onRate(int rating, String feedback) {

        Disposable d = this.feedbackInteractor.saveRating(rating, feedback).doFinally(new Action() {
            @Override
            public final void run() {
                flowRouter.finishChain();
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
                flowRouter.startFlow(Screens.PlayMarket.INSTANCE);
            }
        }, RateErrorLogger.INSTANCE);
        this.disposeOnDestroy(d);
    }
}
