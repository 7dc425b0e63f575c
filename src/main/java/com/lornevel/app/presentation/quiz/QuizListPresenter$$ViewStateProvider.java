/*
 * Supplies Moxy with a QuizListView$$State, which records view commands for the quiz list
 * presenter and replays them to its view.
 */
package com.lornevel.app.presentation.quiz;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class QuizListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new QuizListView$$State();
    }
}
