/*
 * Toothpick factory that builds a new Prefs from the Context bound in the requesting scope. Every
 * annotation flag reports false, so the factory marks no scope, no singleton and no releasable
 * instance, and each request for Prefs runs createInstance again.
 */
package com.lornevel.app.domain.data.storage;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class Prefs__Factory implements Factory<Prefs> {
  @Override
  public Prefs createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context param1 = targetScope.getInstance(Context.class);
    return new Prefs(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved in the scope that asked, with no move to a parent or named scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // This and the remaining flags stay false.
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
