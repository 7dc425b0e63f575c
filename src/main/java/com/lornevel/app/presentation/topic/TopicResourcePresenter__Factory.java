/*
 * Builds a TopicResourcePresenter for Toothpick by taking a ResourceInfo, a FlowRouter and a
 * TopicInteractor from the given scope and passing them to the constructor in that order. The
 * target scope is the scope passed in, and every annotation query returns false.
 */
package com.lornevel.app.presentation.topic;

import com.lornevel.app.domain.interactors.TopicInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.topic.ResourceInfo;

import toothpick.Factory;
import toothpick.Scope;

public final class TopicResourcePresenter__Factory implements Factory<TopicResourcePresenter> {
  @Override
  public TopicResourcePresenter createInstance(Scope scope) {
    // The scope passed in is used directly, so all three dependencies must be resolvable from it.
    Scope targetScope = getTargetScope(scope);
    ResourceInfo resourceInfo = targetScope.getInstance(com.lornevel.app.ui.topic.ResourceInfo.class);
    FlowRouter flowRouter = targetScope.getInstance(com.lornevel.app.domain.system.flow.FlowRouter.class);
    TopicInteractor topicInteractor = targetScope.getInstance(com.lornevel.app.domain.interactors.TopicInteractor.class);
    // Each call constructs a new presenter; the factory keeps no instance of its own.
    return new TopicResourcePresenter(resourceInfo, flowRouter, topicInteractor);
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
