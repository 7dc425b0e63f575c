package com.lornevel.app.presentation.guides;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs refresh failures. Neither list changes when the zip fails.
 */
public final class GuidesListPresenter$onSwipeRefresh$4<T> implements Consumer<Throwable> {
public static final GuidesListPresenter$onSwipeRefresh$4 INSTANCE = new GuidesListPresenter$onSwipeRefresh$4();

@Override
public final void accept(Throwable it) {
Timber.e(it);
}
}
