/*
 * Toothpick factory for ForgotPasswordPresenter: createInstance uses getTargetScope, which returns
 * the given scope unchanged, to look up a FlowRouter, an AuthInteractor and a
 * SystemMessageNotifier, and passes them to the constructor in that order. A new presenter is made
 * on each call, and every annotation query answers false.
 */
package com.lornevel.app.presentation.auth.password;

import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;

import toothpick.Factory;
import toothpick.Scope;

public final class ForgotPasswordPresenter__Factory implements Factory<ForgotPasswordPresenter> {

  @Override
  public ForgotPasswordPresenter createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    // Each dependency is fetched by class from the same target scope, so all three must be
    // available from that scope.
    return new ForgotPasswordPresenter(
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
