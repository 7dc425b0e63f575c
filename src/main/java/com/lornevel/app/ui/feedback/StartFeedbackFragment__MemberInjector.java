/*
 * Fills a StartFeedbackFragment's injected fields from a Toothpick scope.
 */
package com.lornevel.app.ui.feedback;

import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.global.BaseFragment;
import com.lornevel.app.ui.global.BaseFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StartFeedbackFragment__MemberInjector implements MemberInjector<StartFeedbackFragment> {
  private MemberInjector<BaseFragment> superMemberInjector = new BaseFragment__MemberInjector();

  @Override // toothpick.MemberInjector
  public void inject(StartFeedbackFragment startFeedbackFragment, Scope scope) {
    // Injects the superclass fields before this class's own fields, matching the order of the
    // class hierarchy.
    this.superMemberInjector.inject(startFeedbackFragment, scope);
    // The router for the enclosing flow is resolved here, and the lookup fails if none is bound in
    // reach of this scope.
    startFeedbackFragment.flowRouter = scope.getInstance(FlowRouter.class);
  }
}
