/*
 * Builds SearchPresenter instances for Toothpick by resolving whichever SearchProvider binding the
 * given scope holds. Every annotation flag reports false, so the factory declares no scope or
 * lifetime behaviour of its own.
 */
package com.lornevel.app.presentation.search;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchPresenter__Factory implements Factory<SearchPresenter> {
  @Override
  public SearchPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchProvider searchProvider = targetScope.getInstance(SearchProvider.class);
    return new SearchPresenter(searchProvider);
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
