/*
 * Gives Moxy a plain MvpView$$State for ProfileFlowPresenter, since its view is the bare MvpView
 * with no commands of its own to record.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.presentation.MvpView$$State;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfileFlowPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new MvpView$$State();
    }

}
