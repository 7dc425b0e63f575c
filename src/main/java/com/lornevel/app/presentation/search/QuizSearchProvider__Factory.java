/*
 * Builds QuizSearchProvider instances for Toothpick. createInstance resolves a FlowRouter and a
 * SearchInteractor from the given scope and passes them to the constructor. Every annotation flag
 * reports false, so the factory declares no scope, singleton or releasable behaviour of its own.
 */
package com.lornevel.app.presentation.search;

import com.lornevel.app.domain.interactors.SearchInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class QuizSearchProvider__Factory implements Factory<QuizSearchProvider> {
  @Override
  public QuizSearchProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    SearchInteractor searchInteractor = targetScope.getInstance(SearchInteractor.class);
    return new QuizSearchProvider(flowRouter, searchInteractor);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
