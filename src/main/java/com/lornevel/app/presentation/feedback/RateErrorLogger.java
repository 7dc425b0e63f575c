/*
 * Logs a failed rating save at debug level via Timber, while doFinally still closes the flow.
 */
package com.lornevel.app.presentation.feedback;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RateErrorLogger implements Consumer<Throwable> {
public static final RateErrorLogger INSTANCE = new RateErrorLogger();

@Override
public final void accept(Throwable it) {
Timber.d(it);
}
}
