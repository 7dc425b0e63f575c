/*
 * Builds QuestionCategoriesPresenter for Toothpick from a String and a QuestionInteractor taken
 * from the given scope; all annotation flags are false, so the presenter is unscoped.
 */
package com.lornevel.app.presentation.question;

import com.lornevel.app.domain.interactors.QuestionInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionCategoriesPresenter__Factory implements Factory<QuestionCategoriesPresenter> {
  @Override
  public QuestionCategoriesPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The topic id is whatever String is bound in this scope, so that scope's String binding must
    // be the selected topic id.
    String selectedTopicId = targetScope.getInstance(String.class);
    QuestionInteractor questionInteractor = targetScope.getInstance(QuestionInteractor.class);
    return new QuestionCategoriesPresenter(selectedTopicId, questionInteractor);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
