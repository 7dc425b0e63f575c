/*
 * Gives LoginPresenter its view state: getViewState returns a new LoginView$$State on each call,
 * which buffers commands for LoginView.
 */
package com.lornevel.app.presentation.auth.login;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoginView$$State();
    }

}
