/*
 * Supplies a new InAppPlansView$$State whenever InAppPlansPresenter asks for a view state to
 * record and replay commands.
 */
package com.lornevel.app.presentation.inapp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class InAppPlansPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InAppPlansView$$State();
    }
}
