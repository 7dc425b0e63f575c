/*
 * Toothpick factory that creates a ProfileEditPresenter from the FlowRouter, UserInteractor and
 * SystemMessageNotifier bound in the requesting scope. getTargetScope returns that scope as is and
 * all annotation flags report false, so no scope or singleton caching applies and each call builds
 * a new presenter.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileEditPresenter__Factory implements Factory<ProfileEditPresenter> {
  @SuppressWarnings("unchecked")
  @Override
  public ProfileEditPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    // Arguments follow the constructor's order: router, interactor, then notifier.
    return new ProfileEditPresenter(flowRouter, userInteractor, systemMessageNotifier);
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
