/*
 * Builds InAppFlowPresenter for the Toothpick injector. createInstance resolves the router, system
 * event notifier and in-app interactor from the target scope and passes them to the constructor.
 * Every annotation flag reports false and the target scope is the scope passed in, so the
 * presenter is unscoped and a new one is made on each request.
 */
package com.lornevel.app.presentation.inapp;

import com.lornevel.app.domain.interactors.InAppInteractor;
import com.lornevel.app.domain.system.event.SystemEventNotifier;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link InAppFlowPresenter}.
 */
public final class InAppFlowPresenter__Factory implements Factory<com.lornevel.app.presentation.inapp.InAppFlowPresenter> {


  @Override
  public com.lornevel.app.presentation.inapp.InAppFlowPresenter createInstance(Scope scope) {
    // This returns the same scope, so dependencies come from whichever scope asked for the
    // presenter.
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(Router.class);
    SystemEventNotifier systemEventNotifier = targetScope.getInstance(SystemEventNotifier.class);
    InAppInteractor inAppInteractor = targetScope.getInstance(InAppInteractor.class);
    return new InAppFlowPresenter(router, systemEventNotifier, inAppInteractor);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
