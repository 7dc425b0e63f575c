package com.lornevel.app.presentation.guides;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a failed initial new-topics load. The new-topics list keeps its current value.
 */
public final class GuidesListPresenter$onFirstViewAttach$4<T> implements Consumer<Throwable> {
public static final GuidesListPresenter$onFirstViewAttach$4 INSTANCE = new GuidesListPresenter$onFirstViewAttach$4();

@Override
public final void accept(Throwable it) {
Timber.e(it);
}
}
