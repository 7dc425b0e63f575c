/*
 * Supplies the presenter's view state; each getViewState call builds a fresh
 * AskQuestionView$$State, so no state is shared between calls.
 */
package com.lornevel.app.presentation.question.ask;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AskQuestionPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AskQuestionView$$State();
    }
}
