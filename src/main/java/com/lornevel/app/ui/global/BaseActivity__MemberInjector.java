/*
 * Toothpick member injector for BaseActivity. It resolves the navigator holder from the scope and
 * stores it on the activity.
 */
package com.lornevel.app.ui.global;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseActivity__MemberInjector implements MemberInjector<BaseActivity> {
  @Override // toothpick.MemberInjector
  public void inject(BaseActivity baseActivity, Scope scope) {
    baseActivity.navigatorHolder = scope.getInstance(NavigatorHolder.class);
  }
}
