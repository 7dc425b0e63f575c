/*
 * Toothpick factory for QuotesRepository. It fetches RawAppData and SchedulerProvider from the
 * given scope and calls the two-argument constructor.
 */
package com.lornevel.app.domain.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class QuotesRepository__Factory implements Factory<QuotesRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public QuotesRepository createInstance(Scope scope) {
    // getTargetScope returns its argument, so no other scope is searched first.
    Scope targetScope = getTargetScope(scope);
    com.lornevel.app.domain.data.storage.RawAppData param1 = targetScope.getInstance(com.lornevel.app.domain.data.storage.RawAppData.class);
    com.lornevel.app.domain.system.SchedulerProvider param2 = targetScope.getInstance(com.lornevel.app.domain.system.SchedulerProvider.class);
    return new QuotesRepository(param1, param2);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * This and the other flags all return false; the class carries no scope, singleton or releasable
   * annotation.
   */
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
