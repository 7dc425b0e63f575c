/*
 * A Toothpick factory that builds a QuizListPresenter by resolving its router and quiz interactor
 * from the given scope.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class QuizListPresenter__Factory implements Factory<QuizListPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public QuizListPresenter createInstance(Scope scope) {
    // The target scope is the passed scope itself, so both dependencies must be bound there or in
    // one of its parent scopes.
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(com.lornevel.app.domain.system.flow.FlowRouter.class);
    QuizInteractor quizInteractor = targetScope.getInstance(com.lornevel.app.domain.interactors.QuizInteractor.class);
    return new QuizListPresenter(flowRouter, quizInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so Toothpick treats the presenter as unscoped and builds a new
   * one for each request.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
