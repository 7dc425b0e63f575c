/*
 * Lets Toothpick build a QuotesInteractor by pulling its QuotesRepository from the given scope.
 * createInstance constructs a new interactor on each call, and every annotation query answers
 * false, so no scope, singleton or releasable marking is reported.
 */
package com.lornevel.app.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class QuotesInteractor__Factory implements Factory<com.lornevel.app.domain.interactors.QuotesInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.lornevel.app.domain.interactors.QuotesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository must be available in the target scope, since it is the constructor's only
    // argument.
    com.lornevel.app.domain.repositories.QuotesRepository param1 = targetScope.getInstance(com.lornevel.app.domain.repositories.QuotesRepository.class);
    return new com.lornevel.app.domain.interactors.QuotesInteractor(param1);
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
    // Returns the incoming scope unchanged, so the lookup above runs in the requesting scope.
    return scope;
  }
}
