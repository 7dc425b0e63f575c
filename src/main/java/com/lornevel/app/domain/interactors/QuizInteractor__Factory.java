/*
 * Lets Toothpick create a QuizInteractor, resolving its QuizRepository from the target scope. All
 * annotation flags return false, so Toothpick treats the binding as unscoped, non-singleton and
 * non-releasable.
 */
package com.lornevel.app.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class QuizInteractor__Factory implements Factory<com.lornevel.app.domain.interactors.QuizInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.lornevel.app.domain.interactors.QuizInteractor createInstance(Scope scope) {
    // Resolves in the scope passed in, because getTargetScope below returns its argument
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    com.lornevel.app.domain.repositories.QuizRepository param1 = targetScope.getInstance(com.lornevel.app.domain.repositories.QuizRepository.class);
    return new com.lornevel.app.domain.interactors.QuizInteractor(param1);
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
    // Returns the caller's scope unchanged, so no other scope is consulted.
    return scope;
  }
}
