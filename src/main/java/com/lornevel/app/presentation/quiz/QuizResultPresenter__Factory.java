/*
 * Creates a QuizResultPresenter for Toothpick. It resolves a Cicerone Router, the QuizResultInfo,
 * the QuizInteractor and a ResourceManager from the given scope, which getTargetScope passes
 * through unchanged. Unlike the question factory, it asks for the plain Router rather than
 * FlowRouter. All annotation queries return false, so nothing is kept as scoped or singleton and
 * every call constructs a new presenter.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.domain.system.ResourceManager;
import com.lornevel.app.ui.quiz.QuizResultInfo;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class QuizResultPresenter__Factory implements Factory<QuizResultPresenter> {

    @Override
    public QuizResultPresenter createInstance(final Scope scope) {
        final Scope targetScope = getTargetScope(scope);

        return new QuizResultPresenter(
                targetScope.getInstance(Router.class),
                targetScope.getInstance(QuizResultInfo.class),
                targetScope.getInstance(QuizInteractor.class),
                targetScope.getInstance(ResourceManager.class)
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
