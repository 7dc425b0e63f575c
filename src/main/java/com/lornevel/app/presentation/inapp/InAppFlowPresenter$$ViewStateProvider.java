/*
 * Supplies Moxy with the view state for InAppFlowPresenter, using the shared MvpView$$State
 * instead of a state class of its own.
 */
package com.lornevel.app.presentation.inapp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.lornevel.app.presentation.MvpView$$State;

public class InAppFlowPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MvpView$$State();
    }
}
