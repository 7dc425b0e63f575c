/*
 * Toothpick member injector for BaseFragment. It resolves the AnalyticsManager from the scope and
 * stores it on the fragment.
 */
package com.lornevel.app.ui.global;

import com.lornevel.app.domain.system.AnalyticsManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseFragment__MemberInjector implements MemberInjector<BaseFragment> {
  @Override // toothpick.MemberInjector
  public void inject(BaseFragment baseFragment, Scope scope) {
    baseFragment.analyticsManager = scope.getInstance(AnalyticsManager.class);
  }
}
