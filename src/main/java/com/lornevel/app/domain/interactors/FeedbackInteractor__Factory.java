/*
 * Lets Toothpick create a FeedbackInteractor, pulling its FeedbackRepository from the target
 * scope. All annotation flags return false, so Toothpick sees no scope, singleton or releasable
 * marking for this binding.
 */
package com.lornevel.app.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FeedbackInteractor__Factory implements Factory<com.lornevel.app.domain.interactors.FeedbackInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.lornevel.app.domain.interactors.FeedbackInteractor createInstance(Scope scope) {
    // The target scope is the one passed in, as getTargetScope below returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    com.lornevel.app.domain.repositories.FeedbackRepository param1 = targetScope.getInstance(com.lornevel.app.domain.repositories.FeedbackRepository.class);
    return new com.lornevel.app.domain.interactors.FeedbackInteractor(param1);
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
    // Returning the given scope means the repository is resolved wherever the request came from.
    return scope;
  }
}
