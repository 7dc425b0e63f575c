/*
 * Logs a failed never-show-rate request at debug level through Timber, shared as one stateless
 * instance.
 */
package com.lornevel.app.presentation.feedback;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class CancelErrorLogger implements Consumer<Throwable> {
public static final CancelErrorLogger INSTANCE = new CancelErrorLogger();

@Override
public final void accept(Throwable it) {
Timber.d(it);
}
}
