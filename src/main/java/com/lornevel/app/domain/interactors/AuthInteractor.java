package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.AuthRepository;

import g.a.b;

import i.s.c.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * Every method hands its arguments straight to the repository and returns the repository's result
 * as-is. No step here adds caching, retries or validation beyond the argument checks.
 */
public final class AuthInteractor {

    private final AuthRepository authRepository;

    public AuthInteractor(AuthRepository authRepository) {
        g_2.e(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @NotNull
    public final b checkAppConfig() {
        // The interactor name and the repository name differ in word order (checkAppConfig versus
        // checkConfigApp), so search for both when renaming.
        return authRepository.checkConfigApp();
    }

    @NotNull
    public final b createAccount(@NotNull String email, @NotNull String password) {
        g_2.e(email, "email");
        g_2.e(password, "password");
        return authRepository.createAccount(email, password);
    }

    @NotNull
    public final b forgotPassword(@NotNull String login) {
        g_2.e(login, "login");
        return authRepository.forgotPassword(login);
    }

    /**
     * This is the only method here that returns a plain value instead of the repository's result
     * type.
     */
    public final boolean isSignedIn() {
        return authRepository.isSignedIn();
    }

    @NotNull
    public final b login(@NotNull String login, @NotNull String password) {
        g_2.e(login, "login");
        g_2.e(password, "password");
        return authRepository.login(login, password);
    }

    @NotNull
    public final b logout() {
        return authRepository.logout();
    }
}
