/*
 * Fills a RateFragment's injected fields from a Toothpick scope.
 */
package com.lornevel.app.ui.feedback;

import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.global.BaseFragment;
import com.lornevel.app.ui.global.BaseFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RateFragment__MemberInjector implements MemberInjector<RateFragment> {
  private MemberInjector<BaseFragment> superMemberInjector = new BaseFragment__MemberInjector();

  @Override // toothpick.MemberInjector
  public void inject(RateFragment rateFragment, Scope scope) {
    // Injects the BaseFragment fields first, analyticsManager among them.
    this.superMemberInjector.inject(rateFragment, scope);
    // A FlowRouter binding must be reachable from this scope or its parents, or the lookup fails.
    rateFragment.flowRouter = scope.getInstance(FlowRouter.class);
  }
}
