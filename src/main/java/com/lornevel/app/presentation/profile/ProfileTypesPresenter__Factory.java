/*
 * Creates ProfileTypesPresenter for the Toothpick injector by resolving a String and a
 * UserInteractor from the given scope. The String is looked up by class alone, with no name, and
 * becomes the initial selectedType. The target scope is the given scope, every annotation flag is
 * false, and createInstance always constructs a new presenter.
 */
package com.lornevel.app.presentation.profile;

import com.lornevel.app.domain.interactors.UserInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileTypesPresenter__Factory implements Factory<ProfileTypesPresenter> {
    @Override
    public ProfileTypesPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        String selectedType = targetScope.getInstance(String.class);
        UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);

        return new ProfileTypesPresenter(selectedType, userInteractor);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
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
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
