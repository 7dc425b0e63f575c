/*
 * Toothpick factory for App. createInstance builds a plain App and runs App__MemberInjector
 * against the scope it was asked from, because getTargetScope returns that scope unchanged. Every
 * annotation flag reports false, so the factory declares no scope, singleton or releasable
 * behaviour.
 */
package com.lornevel.app;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class App__Factory implements Factory<App> {
    private MemberInjector<App> memberInjector = new App__MemberInjector();

    @Override
    public App createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        App app = new App();
        this.memberInjector.inject(app, targetScope);
        return app;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
