/*
 * Supplies the view-state proxy for the sign-up presenter. Each call returns a new
 * SignUpView$$State instance.
 */
package com.lornevel.app.presentation.auth.signup;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SignUpPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SignUpView$$State();
  }
}
