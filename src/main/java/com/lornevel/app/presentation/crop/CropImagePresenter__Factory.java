package com.lornevel.app.presentation.crop;

import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create new instances of {@link CropImagePresenter}.
 */
public final class CropImagePresenter__Factory implements Factory<CropImagePresenter> {

  /**
   * Builds a new presenter per call from the FlowRouter, UserInteractor and SystemMessageNotifier in the given scope.
   * Nothing is cached.
   */
  @Override
  public CropImagePresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FlowRouter flowRouter = scope.getInstance(com.lornevel.app.domain.system.flow.FlowRouter.class);
    UserInteractor userInteractor = scope.getInstance(com.lornevel.app.domain.interactors.UserInteractor.class);
    com.lornevel.app.domain.system.message.SystemMessageNotifier systemMessageNotifier = scope.getInstance(com.lornevel.app.domain.system.message.SystemMessageNotifier.class);
    return new CropImagePresenter(flowRouter, userInteractor, systemMessageNotifier);
  }

  /**
   * All these flags are false, so the presenter is neither scoped, singleton nor releasable.
   */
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
