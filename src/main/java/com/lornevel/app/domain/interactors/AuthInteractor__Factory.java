/*
 * Lets Toothpick build an AuthInteractor by resolving its AuthRepository from the scope it is
 * given. Every annotation query answers false, so the binding is reported as unscoped,
 * non-singleton and non-releasable.
 */
package com.lornevel.app.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AuthInteractor__Factory implements Factory<com.lornevel.app.domain.interactors.AuthInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.lornevel.app.domain.interactors.AuthInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved before construction because the AuthInteractor constructor takes
    // it as its only argument.
    com.lornevel.app.domain.repositories.AuthRepository param1 = targetScope.getInstance(com.lornevel.app.domain.repositories.AuthRepository.class);
    return new com.lornevel.app.domain.interactors.AuthInteractor(param1);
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
    // Returns the given scope unchanged, so the dependency lookup happens in the caller's own
    // scope.
    return scope;
  }
}
