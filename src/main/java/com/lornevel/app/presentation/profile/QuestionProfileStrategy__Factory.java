/*
 * Builds QuestionProfileStrategy for the Toothpick injector by resolving the four constructor
 * dependencies from the scope it is given and passing them to the constructor. The flag methods
 * all answer false, so Toothpick sees the class as having no scope, singleton or releasable
 * annotation.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.profile.UserResType;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionProfileStrategy__Factory implements Factory<QuestionProfileStrategy> {
  @Override
  public QuestionProfileStrategy createInstance(Scope scope) {
    // Resolution happens in the caller's scope itself, since getTargetScope returns it unchanged,
    // so every one of the four types must be resolvable from that scope.
    Scope targetScope = getTargetScope(scope);
    UserResType userResType = targetScope.getInstance(UserResType.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    AnalyticsManager analyticsManager = targetScope.getInstance(AnalyticsManager.class);
    QuestionInteractor questionInteractor = targetScope.getInstance(QuestionInteractor.class);
    return new QuestionProfileStrategy(userResType, flowRouter, analyticsManager, questionInteractor);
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
