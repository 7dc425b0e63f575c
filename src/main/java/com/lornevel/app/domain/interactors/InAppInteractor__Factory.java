/*
 * Lets Toothpick build an InAppInteractor, whose constructor takes a UserRepository, a
 * BillingClient and a SchedulerProvider, all resolved from the same target scope. Every annotation
 * query answers false, so the binding carries no scope, singleton or releasable marking.
 */
package com.lornevel.app.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InAppInteractor__Factory implements Factory<com.lornevel.app.domain.interactors.InAppInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.lornevel.app.domain.interactors.InAppInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups are passed to the constructor by position, so their order must match the
    // InAppInteractor constructor's parameter order.
    com.lornevel.app.domain.repositories.UserRepository param1 = targetScope.getInstance(com.lornevel.app.domain.repositories.UserRepository.class);
    com.android.billingclient.api.BillingClient param2 = targetScope.getInstance(com.android.billingclient.api.BillingClient.class);
    com.lornevel.app.domain.system.SchedulerProvider param3 = targetScope.getInstance(com.lornevel.app.domain.system.SchedulerProvider.class);
    return new com.lornevel.app.domain.interactors.InAppInteractor(param1, param2, param3);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the given scope unchanged, so all three dependencies come from the requesting scope.
    return scope;
  }
}
