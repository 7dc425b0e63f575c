/*
 * Lets Toothpick build a QuestionInteractor by resolving its QuestionRepository from the given
 * scope. createInstance constructs a new interactor on each call, and every annotation query
 * returns false, so no scope, singleton or releasable marking is reported.
 */
package com.lornevel.app.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class QuestionInteractor__Factory implements Factory<com.lornevel.app.domain.interactors.QuestionInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.lornevel.app.domain.interactors.QuestionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository must be resolvable from the target scope, since the constructor takes it as
    // its only argument.
    com.lornevel.app.domain.repositories.QuestionRepository param1 = targetScope.getInstance(com.lornevel.app.domain.repositories.QuestionRepository.class);
    return new com.lornevel.app.domain.interactors.QuestionInteractor(param1);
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
    // Hands back the incoming scope unchanged, so resolution happens in the caller's scope.
    return scope;
  }
}
