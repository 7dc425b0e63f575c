/*
 * Toothpick factory that builds a FeedbackFragment with its no-argument constructor, then fills
 * its injected fields from the given scope. Every annotation flag below is false and the target
 * scope is the caller's scope. As a result, each request gets a new, uncached instance.
 */
package com.lornevel.app.ui.feedback;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FeedbackFragment__Factory implements Factory<FeedbackFragment> {
  private MemberInjector<FeedbackFragment> memberInjector = new FeedbackFragment__MemberInjector();

  @Override // toothpick.Factory
  public FeedbackFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeedbackFragment feedbackFragment = new FeedbackFragment();
    // Members are injected after construction, so the fields are still null while the constructor
    // runs.
    this.memberInjector.inject(feedbackFragment, targetScope);
    return feedbackFragment;
  }

  @Override // toothpick.Factory
  public Scope getTargetScope(Scope scope) {
    // The instance is not bound to any named scope; it is built in whatever scope asks for it.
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
