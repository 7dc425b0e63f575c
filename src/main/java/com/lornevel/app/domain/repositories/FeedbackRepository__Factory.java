/*
 * Toothpick factory that builds a FeedbackRepository. It pulls a Context, a LornevelService and a
 * SchedulerProvider from the scope it is given and passes them to the constructor in that order.
 */
package com.lornevel.app.domain.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class FeedbackRepository__Factory implements Factory<FeedbackRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public FeedbackRepository createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so each dependency resolves from the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    android.content.Context param1 = targetScope.getInstance(android.content.Context.class);
    com.lornevel.app.domain.data.network.LornevelService param2 = targetScope.getInstance(com.lornevel.app.domain.data.network.LornevelService.class);
    com.lornevel.app.domain.system.SchedulerProvider param3 = targetScope.getInstance(com.lornevel.app.domain.system.SchedulerProvider.class);
    return new FeedbackRepository(param1, param2, param3);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * This flag and the four after it all return false: the class declares no scope, singleton or
   * releasable annotation.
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
