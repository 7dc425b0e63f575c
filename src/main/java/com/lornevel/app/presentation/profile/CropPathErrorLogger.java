/*
 * Shared error callback for the cropped-image path stream in ProfileEditPresenter; it only logs
 * the throwable at error level through Timber.
 */
package com.lornevel.app.presentation.profile;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class CropPathErrorLogger implements Consumer<Throwable> {

    public static final CropPathErrorLogger INSTANCE = new CropPathErrorLogger();

    public final void accept(Throwable it) {
        Timber.e(it);
    }
}
