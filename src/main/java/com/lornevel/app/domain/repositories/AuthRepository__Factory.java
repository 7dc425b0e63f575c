/*
 * Lets Toothpick construct an AuthRepository: createInstance resolves the service, database,
 * scheduler provider, auth holder and cookie holder from the scope it receives and passes them in
 * the constructor's order. getTargetScope returns that same scope, and every annotation flag is
 * false, so no scope, singleton or releasable binding is declared for the repository.
 */
package com.lornevel.app.domain.repositories;

import com.lornevel.app.domain.data.auth.AuthHolder;
import com.lornevel.app.domain.data.auth.CookieHolder;
import com.lornevel.app.domain.data.local.LornevelDatabase;
import com.lornevel.app.domain.data.network.LornevelService;
import com.lornevel.app.domain.system.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for {@link AuthRepository}
 */
public final class AuthRepository__Factory implements Factory<AuthRepository> {
    @Override
    public AuthRepository createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new AuthRepository(
            targetScope.getInstance(LornevelService.class),
            targetScope.getInstance(LornevelDatabase.class),
            targetScope.getInstance(SchedulerProvider.class),
            targetScope.getInstance(AuthHolder.class),
            targetScope.getInstance(CookieHolder.class));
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
