/*
 * A Toothpick factory that builds a new FeedbackFlowPresenter with FlowRouter and
 * FeedbackInteractor taken from the given scope. Every annotation flag returns false, so Toothpick
 * neither caches the presenter as a singleton nor binds it to a particular scope.
 */
package com.lornevel.app.presentation.feedback;

import com.lornevel.app.domain.interactors.FeedbackInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by the Toothpick library to create instances of
 * {@link FeedbackFlowPresenter}.
 */
public final class FeedbackFlowPresenter__Factory implements Factory<FeedbackFlowPresenter> {

  @Override
  public FeedbackFlowPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new FeedbackFlowPresenter(
        scope.getInstance(com.lornevel.app.domain.system.flow.FlowRouter.class),
        scope.getInstance(com.lornevel.app.domain.interactors.FeedbackInteractor.class)
    );
  }

  /**
   * Returning the incoming scope unchanged means the dependencies are resolved in the caller's own
   * scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
  return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
