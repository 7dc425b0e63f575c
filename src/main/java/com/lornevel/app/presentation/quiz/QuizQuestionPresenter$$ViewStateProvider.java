/*
 * Gives the MVP library a new QuizQuestionView$$State, which records and replays the presenter's
 * commands to the question view.
 */
package com.lornevel.app.presentation.quiz;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class QuizQuestionPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new QuizQuestionView$$State();
    }
}
