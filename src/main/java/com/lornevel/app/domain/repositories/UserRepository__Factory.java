/*
 * Toothpick factory for UserRepository. It resolves seven dependencies from the given scope:
 * LornevelService, LornevelDatabase, RawAppData, ResourceManager, SchedulerProvider, a Picasso
 * image loader and AuthHolder.
 */
package com.lornevel.app.domain.repositories;

import toothpick.Factory;
import toothpick.Scope;

public final class UserRepository__Factory implements Factory<UserRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public UserRepository createInstance(Scope scope) {
    // Lookups happen in the scope passed in, which getTargetScope returns unchanged.
    Scope targetScope = getTargetScope(scope);
    com.lornevel.app.domain.data.network.LornevelService param1 = targetScope.getInstance(com.lornevel.app.domain.data.network.LornevelService.class);
    com.lornevel.app.domain.data.local.LornevelDatabase param2 = targetScope.getInstance(com.lornevel.app.domain.data.local.LornevelDatabase.class);
    com.lornevel.app.domain.data.storage.RawAppData param3 = targetScope.getInstance(com.lornevel.app.domain.data.storage.RawAppData.class);
    com.lornevel.app.domain.system.ResourceManager param4 = targetScope.getInstance(com.lornevel.app.domain.system.ResourceManager.class);
    com.lornevel.app.domain.system.SchedulerProvider param5 = targetScope.getInstance(com.lornevel.app.domain.system.SchedulerProvider.class);
    com.squareup.picasso.Picasso param6 = targetScope.getInstance(com.squareup.picasso.Picasso.class);
    com.lornevel.app.domain.data.auth.AuthHolder param7 = targetScope.getInstance(com.lornevel.app.domain.data.auth.AuthHolder.class);
    // The seven values go to the constructor positionally, so this order must track its parameter
    // list whenever that list changes.
    return new UserRepository(param1, param2, param3, param4, param5, param6, param7);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Each flag returns false, so the class reports no scope, singleton or releasable annotation.
   */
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
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
