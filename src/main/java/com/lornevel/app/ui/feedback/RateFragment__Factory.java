/*
 * Toothpick factory that builds a RateFragment with its no-argument constructor, then injects its
 * members. Because the annotation flags are all false and the target scope is the caller's scope,
 * a new instance is made on every call and none is cached.
 */
package com.lornevel.app.ui.feedback;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RateFragment__Factory implements Factory<RateFragment> {
  private MemberInjector<RateFragment> memberInjector = new RateFragment__MemberInjector();

  @Override // toothpick.Factory
  public RateFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RateFragment rateFragment = new RateFragment();
    // Injection runs on the finished object, so the constructor cannot rely on injected fields.
    this.memberInjector.inject(rateFragment, targetScope);
    return rateFragment;
  }

  @Override // toothpick.Factory
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope unchanged, which means no scope annotation redirects creation.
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
