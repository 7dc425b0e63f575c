/*
 * Toothpick factory that builds an AnalyticsManager from the App instance it looks up in the scope
 * it is given. Every has-annotation query returns false, and getTargetScope returns the scope
 * unchanged. The factory therefore declares no singleton or scope of its own, and each
 * createInstance call constructs a new manager.
 */
package com.lornevel.app.domain.system;

import com.lornevel.app.App;

import toothpick.Factory;
import toothpick.Scope;

public final class AnalyticsManager__Factory implements Factory<AnalyticsManager> {

  @Override
  public AnalyticsManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    App app = targetScope.getInstance(App.class);
    return new AnalyticsManager(app);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
