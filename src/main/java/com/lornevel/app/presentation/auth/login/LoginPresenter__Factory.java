/*
 * Toothpick factory for LoginPresenter: createInstance asks the scope from getTargetScope, which
 * is the scope passed in, for a FlowRouter, an AuthInteractor and a SystemMessageNotifier, and
 * passes them to the constructor in that order. Each call builds a new presenter, and every
 * annotation query returns false.
 */
package com.lornevel.app.presentation.auth.login;

import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginPresenter__Factory implements Factory<LoginPresenter> {

  @Override
  public LoginPresenter createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    // All three dependencies are fetched by class from the same target scope, so each must be
    // available there.
    return new LoginPresenter(
        targetScope.getInstance(FlowRouter.class),
        targetScope.getInstance(AuthInteractor.class),
        targetScope.getInstance(SystemMessageNotifier.class)
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
