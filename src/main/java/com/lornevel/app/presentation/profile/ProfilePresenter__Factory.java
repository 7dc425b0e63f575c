/*
 * Toothpick factory for ProfilePresenter that resolves a UserInfo, FlowRouter, UserInteractor and
 * AuthInteractor from the requesting scope and passes them to the constructor in that order.
 * getTargetScope keeps the scope it is given and every annotation flag returns false, so Toothpick
 * treats the presenter as unscoped and builds a new one on each request.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.profile.UserInfo;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePresenter__Factory implements Factory<ProfilePresenter> {
  @SuppressWarnings("unchecked")
  @Override
  public ProfilePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call resolves by class in this scope, so all four types must be reachable
    // from it.
    UserInfo userInfo = targetScope.getInstance(UserInfo.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    return new ProfilePresenter(userInfo, flowRouter, userInteractor, authInteractor);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
