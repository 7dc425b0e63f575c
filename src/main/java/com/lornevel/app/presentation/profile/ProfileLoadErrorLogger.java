package com.lornevel.app.presentation.profile;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * A shared, stateless handler for profile load errors. They are logged and never shown.
 */
public final class ProfileLoadErrorLogger implements Consumer<Throwable> {

    public static final ProfileLoadErrorLogger INSTANCE = new ProfileLoadErrorLogger();

    public final void accept(Throwable it) {
        Timber.e(it);
    }
}
