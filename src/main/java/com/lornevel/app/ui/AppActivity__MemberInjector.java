/*
 * Fills AppActivity's injected fields from a Toothpick scope. The BaseActivity injector runs first
 * for the inherited members, then the SystemMessageNotifier is read from the same scope into the
 * activity's public field.
 */
package com.lornevel.app.ui;

import com.lornevel.app.domain.system.message.SystemMessageNotifier;
import com.lornevel.app.ui.global.BaseActivity;
import com.lornevel.app.ui.global.BaseActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity__MemberInjector implements MemberInjector<AppActivity> {
  private MemberInjector<BaseActivity> superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(AppActivity target, Scope scope) {
    // Parent first, so base-class members are in place before the subclass field is set.
    this.superMemberInjector.inject(target, scope);
    target.systemMessageNotifier = scope.getInstance(com.lornevel.app.domain.system.message.SystemMessageNotifier.class);
  }
}
