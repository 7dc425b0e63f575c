/*
 * Gives Moxy the view state for QuestionCategoriesPresenter; each call returns a fresh
 * QuestionCategoriesView$$State that records and forwards view commands.
 */
package com.lornevel.app.presentation.question;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class QuestionCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new QuestionCategoriesView$$State();
    }
}
