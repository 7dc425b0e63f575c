/*
 * Supplies the quiz flow presenter's view state by creating a new QuizFlowView$$State on each
 * call.
 */
package com.lornevel.app.presentation.quiz;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class QuizFlowPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new QuizFlowView$$State();
    }
}
