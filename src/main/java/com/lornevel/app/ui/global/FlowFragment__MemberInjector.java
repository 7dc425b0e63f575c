/*
 * Toothpick injector for FlowFragment that fills the inherited BaseFragment members first and then
 * the navigatorHolder field from the given scope.
 */
package com.lornevel.app.ui.global;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.lornevel.app.ui.global.FlowFragment}
 */
public final class FlowFragment__MemberInjector implements MemberInjector<com.lornevel.app.ui.global.FlowFragment>  {

  private MemberInjector<com.lornevel.app.ui.global.BaseFragment> superMemberInjector = new com.lornevel.app.ui.global.BaseFragment__MemberInjector();

  @Override
  public void inject(com.lornevel.app.ui.global.FlowFragment target, Scope scope) {
    // Superclass members go first, so the whole class chain is injected from the same scope.
    superMemberInjector.inject(target, scope);
    target.navigatorHolder = scope.getInstance(ru.terrakok.cicerone.NavigatorHolder.class);
  }

}
