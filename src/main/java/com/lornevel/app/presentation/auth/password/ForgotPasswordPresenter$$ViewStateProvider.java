/*
 * Gives ForgotPasswordPresenter its view state: getViewState returns a new
 * ForgotPasswordView$$State on every call.
 */
package com.lornevel.app.presentation.auth.password;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ForgotPasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ForgotPasswordView$$State();
    }

}
