/*
 * Builds a TopicContentPresenter by looking up its six dependencies in the given scope and passing
 * them to the constructor in order. No scope, singleton or releasable annotation is reported, so
 * each createInstance call returns a new presenter.
 */
package com.lornevel.app.presentation.topic;

import com.lornevel.app.domain.interactors.AuthInteractor;
import com.lornevel.app.domain.interactors.TopicInteractor;
import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.event.SystemEventNotifier;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.topic.ResourceInfo;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.lornevel.app.presentation.topic.TopicContentPresenter
 */
public final class TopicContentPresenter__Factory implements Factory<TopicContentPresenter> {

  @Override
  public TopicContentPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument, so every lookup below goes to the scope the caller
    // passed in.
    Scope targetScope = getTargetScope(scope);
        ResourceInfo resourceInfo = targetScope.getInstance(ResourceInfo.class);
        FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
        SystemEventNotifier systemEventNotifier = targetScope.getInstance(SystemEventNotifier.class);
        TopicInteractor topicInteractor = targetScope.getInstance(TopicInteractor.class);
        UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);
        AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    // The argument order must match the constructor: resourceInfo, flowRouter,
    // systemEventNotifier, topicInteractor, userInteractor, authInteractor.
    return new TopicContentPresenter(
        resourceInfo,         flowRouter,         systemEventNotifier,         topicInteractor,         userInteractor,         authInteractor        );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returns false, so the presenter is not kept in a scope as a single shared instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

}
