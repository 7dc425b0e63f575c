/*
 * Builds a QuestionPresenter for Toothpick by taking a String question id, the Router and both
 * interactors from the given scope. getTargetScope returns the scope unchanged, and every
 * annotation flag reports false, so no singleton or releasable handling applies to the presenter.
 */
package com.lornevel.app.presentation.question;

import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.domain.interactors.QuotesInteractor;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked") public final class QuestionPresenter__Factory implements Factory<QuestionPresenter> {
  @Override
  public QuestionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The question id is looked up by type alone, so whichever String the scope binds becomes the
    // id.
    return new QuestionPresenter(
        targetScope.getInstance(java.lang.String.class),
        targetScope.getInstance(Router.class),
        targetScope.getInstance(QuestionInteractor.class),
        targetScope.getInstance(QuotesInteractor.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
