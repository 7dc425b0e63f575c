/*
 * Toothpick factory that builds a QuestionRepository. It resolves LornevelService,
 * LornevelDatabase, AuthHolder and SchedulerProvider from the given scope and passes them on in
 * constructor order.
 */
package com.lornevel.app.domain.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionRepository__Factory implements Factory<QuestionRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionRepository createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so lookups use whatever bindings that scope
    // can reach.
    Scope targetScope = getTargetScope(scope);
    com.lornevel.app.domain.data.network.LornevelService param1 = targetScope.getInstance(com.lornevel.app.domain.data.network.LornevelService.class);
    com.lornevel.app.domain.data.local.LornevelDatabase param2 = targetScope.getInstance(com.lornevel.app.domain.data.local.LornevelDatabase.class);
    com.lornevel.app.domain.data.auth.AuthHolder param3 = targetScope.getInstance(com.lornevel.app.domain.data.auth.AuthHolder.class);
    com.lornevel.app.domain.system.SchedulerProvider param4 = targetScope.getInstance(com.lornevel.app.domain.system.SchedulerProvider.class);
    // Argument order must match the constructor's parameter list, because each value is fetched by
    // its class.
    return new QuestionRepository(param1, param2, param3, param4);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Every flag here returns false, so the class reports no scoping or singleton annotation.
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
