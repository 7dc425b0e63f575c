package com.lornevel.app.presentation.guides;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs a failed initial popular-topics load. The popular list keeps its current value.
 */
public final class GuidesListPresenter$onFirstViewAttach$2<T> implements Consumer<Throwable> {
public static final GuidesListPresenter$onFirstViewAttach$2 INSTANCE = new GuidesListPresenter$onFirstViewAttach$2();

@Override
public final void accept(Throwable it) {
Timber.e(it);
}
}
