/*
 * Builds AppPresenter for Toothpick by fetching its Router, AuthInteractor, UserInteractor and
 * FeedbackInteractor from the given scope and passing them to the constructor. getTargetScope
 * returns the incoming scope unchanged, and every annotation flag reports false. Each
 * createInstance call therefore constructs a new presenter from that scope's bindings.
 */
package com.lornevel.app.presentation;

import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.interactors.FeedbackInteractor;
import com.lornevel.app.domain.interactors.UserInteractor;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for com.lornevel.app.presentation.AppPresenter. */
public final class AppPresenter__Factory implements Factory<AppPresenter> {

  @Override
  public AppPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in constructor argument order and passed straight through.
    Router router = targetScope.getInstance(ru.terrakok.cicerone.Router.class);
    AuthInteractor authInteractor = targetScope.getInstance(com.lornevel.app.domain.interactors.AuthInteractor.class);
    UserInteractor userInteractor = targetScope.getInstance(com.lornevel.app.domain.interactors.UserInteractor.class);
    FeedbackInteractor feedbackInteractor = targetScope.getInstance(com.lornevel.app.domain.interactors.FeedbackInteractor.class);
    return new AppPresenter(router, authInteractor, userInteractor, feedbackInteractor);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
