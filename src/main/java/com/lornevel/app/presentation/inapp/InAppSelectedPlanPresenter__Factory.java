/*
 * Builds an InAppSelectedPlanPresenter for the Toothpick injector. createInstance resolves its
 * scope through getTargetScope, which returns the scope it was given. It then pulls the router,
 * selected SubPlan, in-app interactor, resource manager and message notifier from that scope and
 * passes them to the constructor in that order. Every annotation flag returns false, so this
 * factory asks for no singleton, releasable or scope handling.
 */
package com.lornevel.app.presentation.inapp;

import com.lornevel.app.domain.interactors.InAppInteractor;
import com.lornevel.app.domain.system.ResourceManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.entities.SubPlan;

import toothpick.Factory;
import toothpick.Scope;

public final class InAppSelectedPlanPresenter__Factory implements Factory<InAppSelectedPlanPresenter> {
  @SuppressWarnings("unchecked")
  @Override public InAppSelectedPlanPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    // The SubPlan is looked up by type, so the presenter gets whichever SubPlan the calling scope
    // binds; that binding is how the chosen plan reaches it.
    SubPlan selectedPlan = targetScope.getInstance(SubPlan.class);
    InAppInteractor inAppInteractor = targetScope.getInstance(InAppInteractor.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    return new InAppSelectedPlanPresenter(router, selectedPlan, inAppInteractor, resourceManager, systemMessageNotifier);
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
