/*
 * Fills a FeedbackFragment's injected fields from a Toothpick scope.
 */
package com.lornevel.app.ui.feedback;

import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.global.BaseFragment;
import com.lornevel.app.ui.global.BaseFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FeedbackFragment__MemberInjector implements MemberInjector<FeedbackFragment> {
  private MemberInjector<BaseFragment> superMemberInjector = new BaseFragment__MemberInjector();

  @Override // toothpick.MemberInjector
  public void inject(FeedbackFragment feedbackFragment, Scope scope) {
    // Fields declared in BaseFragment are injected first, then this fragment's own FlowRouter.
    this.superMemberInjector.inject(feedbackFragment, scope);
    // Resolves the router for the current flow from the scope. Lookup fails if no FlowRouter is
    // bound in this scope or its parents.
    feedbackFragment.flowRouter = scope.getInstance(FlowRouter.class);
  }
}
