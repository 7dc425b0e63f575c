/*
 * Fills a TopicFlowFragment's injected fields from a Toothpick scope: FlowFragment's members first
 * through the parent injector, then the router field.
 */
package com.lornevel.app.ui.topic;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.lornevel.app.ui.topic.TopicFlowFragment}
 */
public final class TopicFlowFragment__MemberInjector implements MemberInjector<com.lornevel.app.ui.topic.TopicFlowFragment>  {

  private MemberInjector<com.lornevel.app.ui.global.FlowFragment> superMemberInjector = new com.lornevel.app.ui.global.FlowFragment__MemberInjector();

  @Override
  public void inject(com.lornevel.app.ui.topic.TopicFlowFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Same scope as the parent injection, so both resolve from one graph.
    target.router = scope.getInstance(ru.terrakok.cicerone.Router.class);
  }

}
