/*
 * Supplies a new InAppSelectedPlanView$$State each time InAppSelectedPlanPresenter needs a view
 * state to record and replay commands.
 */
package com.lornevel.app.presentation.inapp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class InAppSelectedPlanPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InAppSelectedPlanView$$State();
    }
}
