/*
 * Toothpick factory for AuthFlowPresenter: createInstance takes the target scope, which
 * getTargetScope returns as given, asks it for a Router and passes that to the constructor, so
 * each call builds a new presenter. Every annotation query returns false, so no scope, singleton
 * or releasable flag is reported.
 */
package com.lornevel.app.presentation.auth;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthFlowPresenter__Factory implements Factory<AuthFlowPresenter> {

  @Override
  public AuthFlowPresenter createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    return new AuthFlowPresenter(
        targetScope.getInstance(Router.class)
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
