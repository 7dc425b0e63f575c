package com.lornevel.app.presentation.profile;

import g.a.d0.d_2;

import p.a.a;

/**
 * A shared, stateless handler for profile load errors. They are logged and never shown.
 */
public final class ProfileEditPresenter$onFirstViewAttach$2<T> implements d_2<Throwable> {

    public static final ProfileEditPresenter$onFirstViewAttach$2 INSTANCE = new ProfileEditPresenter$onFirstViewAttach$2<>();

    public final void accept(Throwable it) {
        a.d(it);
    }
}
