/*
 * Logs a failed zipped refresh as an error, while doFinally hides the spinner separately.
 */
package com.lornevel.app.presentation.guides;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RefreshErrorLogger implements Consumer<Throwable> {
public static final RefreshErrorLogger INSTANCE = new RefreshErrorLogger();

@Override
public final void accept(Throwable it) {
Timber.e(it);
}
}
