/*
 * Toothpick factory that resolves a Router from the requesting scope and builds a new
 * ProfileFlowPresenter with it. The target scope is the one passed in, and every annotation flag
 * is false, so the presenter is neither scoped, singleton nor releasable.
 */
package com.lornevel.app.presentation.profile;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileFlowPresenter__Factory implements Factory<ProfileFlowPresenter> {
  @Override
  public ProfileFlowPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(Router.class);
    return new ProfileFlowPresenter(router);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
