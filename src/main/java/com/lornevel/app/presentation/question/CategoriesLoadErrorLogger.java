/*
 * Logs category loading errors through Timber at error level; the presenter uses the shared
 * INSTANCE as its error consumer.
 */
package com.lornevel.app.presentation.question;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class CategoriesLoadErrorLogger implements Consumer<Throwable> {
    public static final CategoriesLoadErrorLogger INSTANCE = new CategoriesLoadErrorLogger();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it);
    }
}
