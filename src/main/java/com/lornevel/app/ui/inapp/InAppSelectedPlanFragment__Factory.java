/*
 * Toothpick factory for InAppSelectedPlanFragment. createInstance calls the no-argument
 * constructor, then runs the member injector against the given scope to fill the injected fields.
 * getTargetScope returns the scope unchanged and every annotation query returns false, so each
 * request builds a new fragment in the caller's scope rather than reusing a cached one.
 */
package com.lornevel.app.ui.inapp;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class InAppSelectedPlanFragment__Factory implements Factory<InAppSelectedPlanFragment> {
  private MemberInjector<InAppSelectedPlanFragment> memberInjector = new InAppSelectedPlanFragment__MemberInjector();

  @Override
  public InAppSelectedPlanFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    InAppSelectedPlanFragment inAppSelectedPlanFragment = new InAppSelectedPlanFragment();
    memberInjector.inject(inAppSelectedPlanFragment, scope);
    return inAppSelectedPlanFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
