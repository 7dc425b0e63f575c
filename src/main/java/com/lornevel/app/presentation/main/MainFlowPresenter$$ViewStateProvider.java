/*
 * Gives Moxy a new MainFlowView$$State on each getViewState call, which serves as the
 * command-recording view state for MainFlowPresenter.
 */
package com.lornevel.app.presentation.main;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MainFlowPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainFlowView$$State();
    }
}
