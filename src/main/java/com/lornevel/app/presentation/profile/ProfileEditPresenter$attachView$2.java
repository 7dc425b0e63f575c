package com.lornevel.app.presentation.profile;

import g.a.d0.d_2;

import p.a.a;

/**
 * A shared, stateless handler for crop path errors. They are logged and never shown.
 */
public final class ProfileEditPresenter$attachView$2<T> implements d_2<Throwable> {

    public static final ProfileEditPresenter$attachView$2 INSTANCE = new ProfileEditPresenter$attachView$2<>();

    public final void accept(Throwable it) {
        a.d(it);
    }
}
