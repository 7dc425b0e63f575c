package com.lornevel.app.ui.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link UpdateAppFragment}.
 * <p>
 * This Factory is not intended to be declared in your {@link toothpick.config.Module}.
 * It would then override the factory used by Toothpick for this class and fail to inject
 * members lists in this class.
 * <p>
 * Toothpick will use it transparently to create instances of {@link UpdateAppFragment}.
 */
public final class UpdateAppFragment__Factory implements Factory<UpdateAppFragment> {
    /**
     * One injector instance is reused for every fragment this factory creates.
     */
    private MemberInjector<UpdateAppFragment> memberInjector = new UpdateAppFragment__MemberInjector();


    /**
     * This factory does not support scoping, and this method should not be called.
     * If this factory is overridden (by adding an explicit factory in a {@link toothpick.config.Module}),
     * this method will have to return null.
     */
    @Override
    public Scope getTargetScope(Scope currentScope) {
        return currentScope;
    }

    @Override
    public UpdateAppFragment createInstance(Scope scope) {
        // getTargetScope returns the given scope, so injection uses the caller's scope.
        Scope targetScope = getTargetScope(scope);
        UpdateAppFragment updateAppFragment = new UpdateAppFragment();
        // Router and base-class fields are filled only after the constructor returns.
        memberInjector.inject(updateAppFragment, targetScope);
        return updateAppFragment;
    }

    /**
     * All flags return false, so nothing is cached per scope. Each createInstance call returns a
     * new fragment.
     */
    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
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
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
