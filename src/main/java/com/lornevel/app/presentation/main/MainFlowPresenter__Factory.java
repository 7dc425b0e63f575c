/*
 * Creates MainFlowPresenter for Toothpick by reading the router, auth interactor and user
 * interactor from the scope passed in and handing them to the constructor. Every annotation flag
 * is false, so nothing here asks the injector to cache or release the presenter.
 */
package com.lornevel.app.presentation.main;

import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.interactors.UserInteractor;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class MainFlowPresenter__Factory implements Factory<MainFlowPresenter> {
  @SuppressWarnings("unchecked")
  @Override public MainFlowPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The router is looked up by the type Router, so a binding for Router must exist in this scope.
    Router router = targetScope.getInstance(Router.class);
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

  /**
   * Returning the given scope means the dependencies come from whichever scope asks for the
   * presenter, not from a fixed parent.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
