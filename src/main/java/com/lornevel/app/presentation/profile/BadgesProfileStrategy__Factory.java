/*
 * Toothpick factory that builds a BadgesProfileStrategy by fetching its four constructor arguments
 * from the scope it is asked on. getTargetScope returns that scope unchanged and every annotation
 * flag is false, so the strategy is treated as unscoped and not releasable, and each request
 * yields a new instance resolved from the caller's scope.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.domain.interactors.UserInteractor;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.profile.UserResType;

import toothpick.Factory;
import toothpick.Scope;

public final class BadgesProfileStrategy__Factory implements Factory<BadgesProfileStrategy> {
  @SuppressWarnings("unchecked")
  @Override
  public BadgesProfileStrategy createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are fetched in constructor order; UserResType and FlowRouter are passed on to the
    // ProfileResStrategy base.
    UserResType userResType = targetScope.getInstance(UserResType.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    AnalyticsManager analyticsManager = targetScope.getInstance(AnalyticsManager.class);
    UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);
    return new BadgesProfileStrategy(userResType, flowRouter, analyticsManager, userInteractor);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
