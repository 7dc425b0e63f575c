package com.lornevel.app.presentation.question;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Stateless shared error handler. The throwable is passed on and the view is not updated.
 */
public final class QuestionCategoriesPresenter$onFirstViewAttach$4<T> implements Consumer<Throwable> {
    public static final QuestionCategoriesPresenter$onFirstViewAttach$4 INSTANCE = new QuestionCategoriesPresenter$onFirstViewAttach$4<>();

    @Override
    public final void accept(Throwable it) {
        Timber.e(it);
    }
}
