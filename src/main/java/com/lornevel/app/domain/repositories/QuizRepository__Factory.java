/*
 * Toothpick factory that creates a QuizRepository from a LornevelService, a LornevelDatabase and a
 * SchedulerProvider, all taken from the given scope.
 */
package com.lornevel.app.domain.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class QuizRepository__Factory implements Factory<QuizRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public QuizRepository createInstance(Scope scope) {
    // Resolution happens in the scope passed in, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    com.lornevel.app.domain.data.network.LornevelService param1 = targetScope.getInstance(com.lornevel.app.domain.data.network.LornevelService.class);
    com.lornevel.app.domain.data.local.LornevelDatabase param2 = targetScope.getInstance(com.lornevel.app.domain.data.local.LornevelDatabase.class);
    com.lornevel.app.domain.system.SchedulerProvider param3 = targetScope.getInstance(com.lornevel.app.domain.system.SchedulerProvider.class);
    // The three values go to the constructor in the order they were fetched.
    return new QuizRepository(param1, param2, param3);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * All five annotation flags return false: no scope, singleton or releasable marker.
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
