/*
 * Supplies the view state for AuthFlowPresenter: getViewState returns a fresh MvpView$$State on
 * each call, and that object then holds the presenter's view commands.
 */
package com.lornevel.app.presentation.auth;

import com.arellomobile.mvp.MvpView;
import com.lornevel.app.presentation.MvpView$$State;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AuthFlowPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MvpView$$State();
    }

}
