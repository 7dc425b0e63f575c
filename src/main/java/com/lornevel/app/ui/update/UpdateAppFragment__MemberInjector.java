/*
 * Injects an UpdateAppFragment: BaseFragment's members first through superMemberInjector, then the
 * router from the same scope. UpdateAppFragment__Factory.createInstance calls this right after
 * construction.
 */
package com.lornevel.app.ui.update;

import com.lornevel.app.ui.global.BaseFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link UpdateAppFragment}
 */
public final class UpdateAppFragment__MemberInjector implements MemberInjector<UpdateAppFragment>  {

  private MemberInjector<BaseFragment> superMemberInjector = new com.lornevel.app.ui.global.BaseFragment__MemberInjector();

  @Override
  public void inject(UpdateAppFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(ru.terrakok.cicerone.Router.class);
  }

}
