/*
 * Builds InAppPlansPresenter for the Toothpick injector. createInstance looks up the flow router,
 * in-app interactor, resource manager and system message notifier in the target scope, in that
 * order, and passes them to the constructor. Since getTargetScope returns the scope it receives
 * and every annotation flag is false, the presenter is not cached in any scope and each request
 * creates a new instance.
 */
package com.lornevel.app.presentation.inapp;

import com.lornevel.app.domain.interactors.InAppInteractor;
import com.lornevel.app.domain.system.ResourceManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link InAppPlansPresenter}.
 */
public final class InAppPlansPresenter__Factory implements Factory<com.lornevel.app.presentation.inapp.InAppPlansPresenter> {


  @Override
  public com.lornevel.app.presentation.inapp.InAppPlansPresenter createInstance(Scope scope) {
    // Resolution happens in the requesting scope itself, so its bindings, or those of its parent
    // scopes, supply the four dependencies.
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    InAppInteractor inAppInteractor = targetScope.getInstance(InAppInteractor.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    SystemMessageNotifier notifier = targetScope.getInstance(SystemMessageNotifier.class);
    return new InAppPlansPresenter(flowRouter, inAppInteractor, resourceManager, notifier);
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
