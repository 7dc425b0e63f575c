/*
 * Builds QuestionsListPresenter for Toothpick by looking up its FlowRouter, QuestionInteractor and
 * AuthInteractor in the given scope and passing them to the constructor.
 */
package com.lornevel.app.presentation.question;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used to construct instances of {@link QuestionsListPresenter}
 */
@SuppressWarnings({
	"unchecked",
	"ReferenceEquality"
})
public final class QuestionsListPresenter__Factory implements Factory<QuestionsListPresenter> {
	@Override
	public QuestionsListPresenter createInstance(Scope scope) {
		// getTargetScope returns the scope unchanged, so dependencies come from the scope that
		// requested the presenter.
		scope = getTargetScope(scope);
		com.lornevel.app.domain.system.flow.FlowRouter flowRouter = scope.getInstance(com.lornevel.app.domain.system.flow.FlowRouter.class);
		com.lornevel.app.domain.interactors.QuestionInteractor questionInteractor = scope.getInstance(com.lornevel.app.domain.interactors.QuestionInteractor.class);
		com.lornevel.app.domain.interactors.AuthInteractor authInteractor = scope.getInstance(com.lornevel.app.domain.interactors.AuthInteractor.class);
		// A new presenter is built on every call; nothing here caches it.
		return new QuestionsListPresenter(flowRouter, questionInteractor, authInteractor);
	}

	@Override
	public boolean hasReleasableAnnotation() {
		// All annotation flags return false, so none of the releasable, scope or singleton
		// handling applies to this presenter.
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
	public boolean hasProvidesSingletonAnnotation() {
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
