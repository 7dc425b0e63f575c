/*
 * Toothpick factory that builds an AskQuestionPresenter by looking up its four constructor
 * arguments in the scope it is given. The question type is whatever String that scope binds,
 * looked up by class with no name. Every annotation flag returns false, so a new presenter is
 * created on each request instead of a cached one. getTargetScope returns the caller's scope
 * unchanged.
 */
package com.lornevel.app.presentation.question.ask;

import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.domain.system.message.SystemMessageNotifier;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AskQuestionPresenter__Factory implements Factory<AskQuestionPresenter> {

    @Override public AskQuestionPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new AskQuestionPresenter(
                targetScope.getInstance(String.class)
                , 
                targetScope.getInstance(Router.class)
                , 
                targetScope.getInstance(QuestionInteractor.class)
                , 
                targetScope.getInstance(SystemMessageNotifier.class)
        );
    }

    @Override public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }

    @Override public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
