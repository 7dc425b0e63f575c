/*
 * Creates ProfileResourcesPresenter for the Toothpick injector by resolving a ProfileResStrategy
 * from the given scope and passing it to the constructor. The target scope is the given scope
 * itself, every annotation flag is false, and createInstance always constructs a new presenter.
 */
package com.lornevel.app.presentation.profile;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileResourcesPresenter__Factory implements Factory<ProfileResourcesPresenter> {
    @Override
    public ProfileResourcesPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Whichever ProfileResStrategy subclass the scope binds decides what the presenter loads.
        ProfileResStrategy strategy = targetScope.getInstance(com.lornevel.app.presentation.profile.ProfileResStrategy.class);
        return new ProfileResourcesPresenter(strategy);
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
