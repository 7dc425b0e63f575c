/*
 * Logs a failed load of popular topics as an error via Timber and leaves the shown list unchanged.
 */
package com.lornevel.app.presentation.guides;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class PopularTopicsErrorLogger implements Consumer<Throwable> {
public static final PopularTopicsErrorLogger INSTANCE = new PopularTopicsErrorLogger();

@Override
public final void accept(Throwable it) {
Timber.e(it);
}
}
