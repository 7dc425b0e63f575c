package com.lornevel.app.presentation.profile;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * A shared, stateless handler for crop path errors. They are logged and never shown.
 */
public final class ProfileEditPresenter$attachView$2<T> implements Consumer<Throwable> {

    public static final ProfileEditPresenter$attachView$2 INSTANCE = new ProfileEditPresenter$attachView$2<>();

    public final void accept(Throwable it) {
        Timber.e(it);
    }
}
