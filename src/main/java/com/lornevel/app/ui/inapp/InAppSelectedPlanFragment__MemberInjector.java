/*
 * Fills the injected fields of InAppSelectedPlanFragment, first the inherited ones and then
 * billingClient, taken from the given scope.
 */
package com.lornevel.app.ui.inapp;

import com.android.billingclient.api.BillingClient;
import com.lornevel.app.ui.global.BaseFragment;
import com.lornevel.app.ui.global.BaseFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InAppSelectedPlanFragment__MemberInjector implements MemberInjector<InAppSelectedPlanFragment> {
  private MemberInjector<BaseFragment> superMemberInjector = new BaseFragment__MemberInjector();

  @Override
  public void inject(InAppSelectedPlanFragment target, Scope scope) {
    // BaseFragment's fields are filled before the subclass's own field, so its injector must run
    // first.
    this.superMemberInjector.inject(target, scope);
    target.billingClient = scope.getInstance(BillingClient.class);
  }
}
