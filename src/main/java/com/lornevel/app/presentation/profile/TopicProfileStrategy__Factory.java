/*
 * Supplies TopicProfileStrategy to Toothpick by fetching a UserResType, FlowRouter,
 * AnalyticsManager and TopicInteractor from the given scope and calling the constructor with them.
 * All five annotation checks answer false, so no scope or singleton binding is attached and the
 * strategy is not marked releasable.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.domain.interactors.TopicInteractor;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.profile.UserResType;

import toothpick.Factory;
import toothpick.Scope;

public final class TopicProfileStrategy__Factory implements Factory<TopicProfileStrategy> {
  @Override
  public TopicProfileStrategy createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so the strategy gets whatever UserResType is
    // bound there, including the user id it later loads topics for.
    Scope targetScope = getTargetScope(scope);
    UserResType userResType = targetScope.getInstance(UserResType.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    AnalyticsManager analyticsManager = targetScope.getInstance(AnalyticsManager.class);
    TopicInteractor topicInteractor = targetScope.getInstance(TopicInteractor.class);
    return new TopicProfileStrategy(userResType, flowRouter, analyticsManager, topicInteractor);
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
