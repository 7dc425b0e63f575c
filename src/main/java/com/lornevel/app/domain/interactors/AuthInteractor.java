/*
 * Exposes sign-up, login, password reset, app-config check and logout as RxJava Completables by
 * forwarding each call to the one AuthRepository given to the constructor. The interactor keeps no
 * state of its own beyond that reference, and it null-checks object arguments before delegating.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.AuthRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AuthInteractor {

    private final AuthRepository authRepository;

    public AuthInteractor(AuthRepository authRepository) {
        // Throws NullPointerException naming the parameter, so a null repository fails at
        // construction instead of on a later call.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @NotNull
    public final Completable checkAppConfig() {
        return authRepository.checkConfigApp();
    }

    @NotNull
    public final Completable createAccount(@NotNull String email, @NotNull String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        return authRepository.createAccount(email, password);
    }

    @NotNull
    public final Completable forgotPassword(@NotNull String login) {
        Intrinsics.checkNotNullParameter(login, "login");
        return authRepository.forgotPassword(login);
    }

    /**
     * Answers synchronously with a plain boolean from the repository, unlike every other method
     * here, which returns a Completable.
     */
    public final boolean isSignedIn() {
        return authRepository.isSignedIn();
    }

    @NotNull
    public final Completable login(@NotNull String login, @NotNull String password) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        return authRepository.login(login, password);
    }

    @NotNull
    public final Completable logout() {
        return authRepository.logout();
    }
}
