/*
 * Logs an error from the viewed-topics stream; after that error the stream ends and sends no
 * further updates.
 */
package com.lornevel.app.presentation.guides;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ViewedTopicsErrorLogger implements Consumer<Throwable> {
public static final ViewedTopicsErrorLogger INSTANCE = new ViewedTopicsErrorLogger();

@Override
public final void accept(Throwable it) {
Timber.e(it);
}
}
