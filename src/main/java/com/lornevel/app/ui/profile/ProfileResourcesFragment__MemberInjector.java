/*
 * Fills a ProfileResourcesFragment's injected fields from a Toothpick scope.
 */
package com.lornevel.app.ui.profile;

import com.lornevel.app.presentation.profile.ProfileResStrategy;
import com.lornevel.app.ui.global.BaseFragment;
import com.lornevel.app.ui.global.BaseFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileResourcesFragment__MemberInjector implements MemberInjector<ProfileResourcesFragment> {
  private MemberInjector<BaseFragment> superMemberInjector = new BaseFragment__MemberInjector();

  @Override public void inject(ProfileResourcesFragment target, Scope scope) {
    // BaseFragment fields are injected first, so inherited dependencies are set before the
    // fragment's own field.
    this.superMemberInjector.inject(target, scope);
    // The strategy comes from whatever ProfileResStrategy binding the scope resolves.
    target.profileStrategy = scope.getInstance(ProfileResStrategy.class);
  }
}
