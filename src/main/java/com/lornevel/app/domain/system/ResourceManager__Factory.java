/*
 * Toothpick factory that builds a ResourceManager from the Context it looks up in the scope it is
 * given. Every has-annotation query returns false, and getTargetScope returns the scope unchanged.
 * The factory therefore declares no singleton or scope of its own, and each createInstance call
 * constructs a new ResourceManager.
 */
package com.lornevel.app.domain.system;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ResourceManager__Factory implements Factory<ResourceManager> {

  @Override
  public ResourceManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    return new ResourceManager(context);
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
