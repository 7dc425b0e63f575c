/*
 * Supplies the view state for QuestionsListPresenter; each getViewState call builds a new
 * QuestionsListView$$State, so calls share no state.
 */
package com.lornevel.app.presentation.question;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class QuestionsListPresenter$$ViewStateProvider extends ViewStateProvider {
    public QuestionsListPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new QuestionsListView$$State();
    }
}
