/*
 * Toothpick factory that builds a ProfileResourcesFragment with its no-argument constructor, then
 * fills its injected fields from the scope passed in.
 */
package com.lornevel.app.ui.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileResourcesFragment__Factory implements Factory<ProfileResourcesFragment> {
  /**
   * Sets both the inherited BaseFragment fields and the fragment's profile strategy.
   */
  private MemberInjector<ProfileResourcesFragment> memberInjector = new ProfileResourcesFragment__MemberInjector();

  @Override public ProfileResourcesFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileResourcesFragment profileResourcesFragment = new ProfileResourcesFragment();
    memberInjector.inject(profileResourcesFragment, targetScope);
    return profileResourcesFragment;
  }

  /**
   * Injects into the caller's scope as it is, with no parent or named scope looked up.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so the fragment is bound to no scope, and each createInstance
   * call returns a new fragment.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
