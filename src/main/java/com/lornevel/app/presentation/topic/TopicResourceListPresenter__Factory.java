/*
 * Builds the resource-list presenter for the Toothpick container. Each of its six constructor
 * arguments, including the TopicInfo parameter, is looked up in the scope by class and passed in
 * constructor order.
 */
package com.lornevel.app.presentation.topic;

import toothpick.Factory;
import toothpick.Scope;

public final class TopicResourceListPresenter__Factory implements Factory<TopicResourceListPresenter> {
  public TopicResourceListPresenter__Factory() {
  }

  @Override
  public TopicResourceListPresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup uses the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.lornevel.app.ui.topic.TopicInfo topicInfo = targetScope.getInstance(com.lornevel.app.ui.topic.TopicInfo.class);
    com.lornevel.app.domain.system.flow.FlowRouter flowRouter = targetScope.getInstance(com.lornevel.app.domain.system.flow.FlowRouter.class);
    com.lornevel.app.domain.interactors.TopicInteractor topicInteractor = targetScope.getInstance(com.lornevel.app.domain.interactors.TopicInteractor.class);
    com.lornevel.app.domain.interactors.UserInteractor userInteractor = targetScope.getInstance(com.lornevel.app.domain.interactors.UserInteractor.class);
    com.lornevel.app.domain.interactors.QuotesInteractor quotesInteractor = targetScope.getInstance(com.lornevel.app.domain.interactors.QuotesInteractor.class);
    com.lornevel.app.domain.system.message.SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(com.lornevel.app.domain.system.message.SystemMessageNotifier.class);
    return new TopicResourceListPresenter(topicInfo, flowRouter, topicInteractor, userInteractor, quotesInteractor, systemMessageNotifier);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags return false, so the presenter is neither singleton, releasable nor bound
   * to a particular scope.
   */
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
}
