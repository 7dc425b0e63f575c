package com.lornevel.app.presentation.main;

import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.interactors.UserInteractor;

import o.a.a.e_2;

import toothpick.Factory;
import toothpick.Scope;

/**
 * No singleton or scope annotation flags are set, so every request builds a new MainFlowPresenter.
 */
public final class MainFlowPresenter__Factory implements Factory<MainFlowPresenter> {
  @SuppressWarnings("unchecked")
  @Override public MainFlowPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The router is looked up by the type e_2, so a binding for e_2 must exist in this scope.
    e_2 router = targetScope.getInstance(e_2.class);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);
    return new MainFlowPresenter(router, authInteractor, userInteractor);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
