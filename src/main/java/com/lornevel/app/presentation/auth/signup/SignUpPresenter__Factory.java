/*
 * Lets Toothpick build a new SignUpPresenter on each call by pulling its three dependencies from
 * the given scope. Every annotation flag returns false and getTargetScope returns the scope
 * unchanged, so the factory caches nothing and resolves in the scope it is handed.
 */
package com.lornevel.app.presentation.auth.signup;

import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create new instances of {@link SignUpPresenter}.
 */
public final class SignUpPresenter__Factory implements Factory<SignUpPresenter> {

  @Override
  public SignUpPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FlowRouter flowRouter = scope.getInstance(com.lornevel.app.domain.system.flow.FlowRouter.class);
    AuthInteractor authInteractor = scope.getInstance(com.lornevel.app.domain.interactors.AuthInteractor.class);
    SystemMessageNotifier systemMessageNotifier = scope.getInstance(com.lornevel.app.domain.system.message.SystemMessageNotifier.class);
    // A fresh presenter is built for each call, and the factory keeps no reference to it.
    return new SignUpPresenter(flowRouter, authInteractor, systemMessageNotifier);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
