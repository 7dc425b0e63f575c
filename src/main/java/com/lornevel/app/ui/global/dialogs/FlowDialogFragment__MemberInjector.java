/*
 * Toothpick injector that sets FlowDialogFragment.navigatorHolder to the NavigatorHolder instance
 * from the given scope.
 */
package com.lornevel.app.ui.global.dialogs;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FlowDialogFragment__MemberInjector implements MemberInjector<FlowDialogFragment> {
   public void inject(FlowDialogFragment target, Scope scope) {
      target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
   }
}
