/*
 * Toothpick factory that creates a StartFeedbackFragment through its no-argument constructor, then
 * injects its fields from the given scope. The target scope is the caller's scope and every
 * annotation flag is false, so each request gets a new, uncached instance.
 */
package com.lornevel.app.ui.feedback;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StartFeedbackFragment__Factory implements Factory<StartFeedbackFragment> {
  private MemberInjector<StartFeedbackFragment> memberInjector = new StartFeedbackFragment__MemberInjector();

  @Override // toothpick.Factory
  public StartFeedbackFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StartFeedbackFragment startFeedbackFragment = new StartFeedbackFragment();
    // Injection happens after construction and before the instance is returned, so callers receive
    // it fully filled.
    this.memberInjector.inject(startFeedbackFragment, targetScope);
    return startFeedbackFragment;
  }

  @Override // toothpick.Factory
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as-is; nothing binds this type to a particular scope.
    return scope;
  }

  @Override // toothpick.Factory
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override // toothpick.Factory
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override // toothpick.Factory
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override // toothpick.Factory
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override // toothpick.Factory
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
