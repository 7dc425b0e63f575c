/*
 * Creates QuizProfileStrategy instances for Toothpick, pulling the user resource type, flow
 * router, analytics manager and quiz interactor out of the supplied scope in the order the
 * constructor takes them. Every annotation flag returns false, so the strategy is handled as an
 * unscoped, non-releasable class.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.domain.system.AnalyticsManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.profile.UserResType;

import toothpick.Factory;
import toothpick.Scope;

public final class QuizProfileStrategy__Factory implements Factory<QuizProfileStrategy> {
  @Override
  public QuizProfileStrategy createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserResType userResType = targetScope.getInstance(UserResType.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    AnalyticsManager analyticsManager = targetScope.getInstance(AnalyticsManager.class);
    QuizInteractor quizInteractor = targetScope.getInstance(QuizInteractor.class);
    return new QuizProfileStrategy(userResType, flowRouter, analyticsManager, quizInteractor);
  }

  /**
   * Returns the scope unchanged, so the dependencies are looked up in exactly the scope the
   * injector passes to createInstance.
   */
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
  public boolean hasScopeAnnotation() {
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
}
