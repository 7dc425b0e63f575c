package com.lornevel.app.presentation.auth.signup;

import app.registry.f_2;
import app.registry.j_2;
import e.b.a.l.a;

/**
 * Returns a new SignUpView$$State on every getViewState call. Nothing is cached here.
 */
public class SignUpPresenter$$ViewStateProvider extends j_2 {
  @Override
  public a<? extends f_2> getViewState() {
    return new SignUpView$$State();
  }
}
