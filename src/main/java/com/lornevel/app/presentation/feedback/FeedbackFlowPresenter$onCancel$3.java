package com.lornevel.app.presentation.feedback;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs onCancel failures at debug level and shows nothing to the user.
 */
public final class FeedbackFlowPresenter$onCancel$3<T> implements Consumer<Throwable> {
public static final FeedbackFlowPresenter$onCancel$3 INSTANCE = new FeedbackFlowPresenter$onCancel$3();

@Override
public final void accept(Throwable it) {
Timber.d(it);
}
}
