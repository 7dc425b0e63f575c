package com.lornevel.app.presentation.guides;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs errors from the viewed-topics stream. After an error the stream stops, so the viewed list
 * is no longer updated.
 */
public final class GuidesListPresenter$onFirstViewAttach$7<T> implements Consumer<Throwable> {
public static final GuidesListPresenter$onFirstViewAttach$7 INSTANCE = new GuidesListPresenter$onFirstViewAttach$7();

@Override
public final void accept(Throwable it) {
Timber.e(it);
}
}
