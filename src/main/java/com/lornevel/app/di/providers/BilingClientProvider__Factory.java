/*
 * Creates BilingClientProvider instances for Toothpick. It reads the Context and the
 * PurchasesUpdatedListener from the scope it is given, then passes both to the constructor. Every
 * flag method returns false, telling Toothpick the class has no scope, singleton or releasable
 * annotation.
 */
package com.lornevel.app.di.providers;

import toothpick.Factory;
import toothpick.Scope;

public final class BilingClientProvider__Factory implements Factory<BilingClientProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public BilingClientProvider createInstance(Scope scope) {
    // The target scope is the injecting scope itself, so both dependencies are resolved from that
    // scope or its parents. The listener must therefore be bound in a scope the caller can reach,
    // otherwise getInstance fails.
    Scope targetScope = getTargetScope(scope);
    android.content.Context param1 = (android.content.Context) targetScope.getInstance(android.content.Context.class);
    com.android.billingclient.api.PurchasesUpdatedListener param2 = (com.android.billingclient.api.PurchasesUpdatedListener) targetScope.getInstance(com.android.billingclient.api.PurchasesUpdatedListener.class);
    return new BilingClientProvider(param1, param2);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
}
