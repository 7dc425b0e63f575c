/*
 * Logs a failed load of new topics as an error via Timber and leaves the shown list unchanged.
 */
package com.lornevel.app.presentation.guides;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class NewTopicsErrorLogger implements Consumer<Throwable> {
public static final NewTopicsErrorLogger INSTANCE = new NewTopicsErrorLogger();

@Override
public final void accept(Throwable it) {
Timber.e(it);
}
}
