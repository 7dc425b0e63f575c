/*
 * Builds a QuizFlowPresenter for Toothpick by pulling each of its five constructor dependencies
 * from the scope it is given. Every annotation flag returns false, and getTargetScope returns the
 * passed scope unchanged. Each createInstance call therefore makes a new presenter resolved in the
 * caller's scope.
 */
package com.lornevel.app.presentation.quiz;

import com.lornevel.app.domain.interactors.QuizInteractor;
import com.lornevel.app.domain.system.ResourceManager;
import com.lornevel.app.domain.system.flow.FlowRouter;
import com.lornevel.app.ui.quiz.QuizInfo;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class QuizFlowPresenter__Factory implements Factory<QuizFlowPresenter> {
    @Override
    public QuizFlowPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new QuizFlowPresenter(
                targetScope.getInstance(Router.class),
                targetScope.getInstance(FlowRouter.class),
                targetScope.getInstance(QuizInfo.class),
                targetScope.getInstance(QuizInteractor.class),
                targetScope.getInstance(ResourceManager.class));
    }

    @Override
    public boolean hasSingletonAnnotation() {
        // Returning false means no singleton is kept, so every request creates a new presenter.
        return false;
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
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
