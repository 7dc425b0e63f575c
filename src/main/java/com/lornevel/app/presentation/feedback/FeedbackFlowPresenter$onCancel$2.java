package com.lornevel.app.presentation.feedback;

import io.reactivex.functions.Action;

/**
 * Empty success handler for onCancel, since navigation is done by the attached action.
 */
public final class FeedbackFlowPresenter$onCancel$2 implements Action {
public static final FeedbackFlowPresenter$onCancel$2 INSTANCE = new FeedbackFlowPresenter$onCancel$2();

@Override
public final void run() {
}
}
