/*
 * Builds QuotePresenter instances for Toothpick. createInstance resolves a FlowRouter and a
 * QuotesInteractor from the given scope and passes them to the constructor. Every annotation flag
 * reports false, so the factory declares no scope, singleton or releasable behaviour of its own.
 */
package com.lornevel.app.presentation.quotes;

import com.lornevel.app.domain.interactors.QuotesInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class QuotePresenter__Factory implements Factory<QuotePresenter> {
  @Override
  public QuotePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    QuotesInteractor quotesInteractor = targetScope.getInstance(QuotesInteractor.class);
    return new QuotePresenter(flowRouter, quotesInteractor);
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

  /**
   * Identity mapping: both dependencies are looked up in the scope the caller passed in.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
