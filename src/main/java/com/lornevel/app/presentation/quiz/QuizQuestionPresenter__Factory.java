/*
 * Builds a QuizQuestionPresenter for the Toothpick injector, taking its FlowRouter,
 * QuizQuestionInfo and QuizInteractor from the scope it is called with; getTargetScope returns
 * that scope unchanged. Every has*Annotation method returns false, so no scope, singleton or
 * releasable marking applies and each createInstance call yields a new presenter.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.quiz.QuizQuestionInfo;

import toothpick.Factory;
import toothpick.Scope;

public final class QuizQuestionPresenter__Factory implements Factory<QuizQuestionPresenter> {

    @Override
    public QuizQuestionPresenter createInstance(final Scope scope) {
        final Scope targetScope = getTargetScope(scope);

        return new QuizQuestionPresenter(
                targetScope.getInstance(FlowRouter.class),
                targetScope.getInstance(QuizQuestionInfo.class),
                targetScope.getInstance(QuizInteractor.class)
        );
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        return scope;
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
