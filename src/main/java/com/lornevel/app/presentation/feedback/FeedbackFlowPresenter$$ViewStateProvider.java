/*
 * Supplies Moxy with the view state for FeedbackFlowPresenter, creating a new
 * FeedbackFlowDialogView$$State on each getViewState call.
 */
package com.lornevel.app.presentation.feedback;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FeedbackFlowPresenter$$ViewStateProvider extends ViewStateProvider {
@Override
public MvpViewState<? extends MvpView> getViewState() {
return new FeedbackFlowDialogView$$State();
}
}
