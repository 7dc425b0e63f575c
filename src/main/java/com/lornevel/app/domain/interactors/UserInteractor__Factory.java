/*
 * Lets Toothpick build a UserInteractor by resolving its one UserRepository from the scope passed
 * to createInstance. getTargetScope returns that same scope, and all five annotation flags are
 * false, so the factory declares no scope or singleton binding.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UserInteractor__Factory implements Factory<UserInteractor> {
    @Override
    public UserInteractor createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new UserInteractor(targetScope.getInstance(UserRepository.class));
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
