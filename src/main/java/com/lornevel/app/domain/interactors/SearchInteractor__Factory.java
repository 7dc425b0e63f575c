/*
 * Lets Toothpick build a SearchInteractor: createInstance resolves the topic, question and quiz
 * repositories from the scope it is given and passes them to the constructor in that order.
 * getTargetScope returns the scope passed in, and every annotation flag reports false, so no scope
 * or singleton binding is declared.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.QuestionRepository;
import com.lornevel.app.domain.repositories.QuizRepository;
import com.lornevel.app.domain.repositories.TopicRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchInteractor__Factory implements Factory<SearchInteractor> {
    @Override
    public SearchInteractor createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new SearchInteractor(
                targetScope.getInstance(TopicRepository.class),
                targetScope.getInstance(QuestionRepository.class),
                targetScope.getInstance(QuizRepository.class)
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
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
}
