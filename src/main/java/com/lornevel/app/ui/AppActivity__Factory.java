/*
 * Toothpick factory that creates AppActivity with its no-argument constructor and then runs
 * AppActivity__MemberInjector on it with the given scope. This way the injected fields are set
 * before the instance is returned. The scope is used as is, and every annotation query returns
 * false.
 */
package com.lornevel.app.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity__Factory implements Factory<AppActivity> {
  /**
   * One injector instance is reused for every createInstance call.
   */
  private MemberInjector<AppActivity> memberInjector =
      new AppActivity__MemberInjector();

  @Override
  public AppActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppActivity appActivity = new AppActivity();
    memberInjector.inject(appActivity, targetScope);
    return appActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
