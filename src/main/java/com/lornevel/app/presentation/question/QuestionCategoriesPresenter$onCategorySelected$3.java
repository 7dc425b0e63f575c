package com.lornevel.app.presentation.question;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so one shared instance serves every subscription. Failures leave the shown list
 * unchanged.
 */
public final class QuestionCategoriesPresenter$onCategorySelected$3<T> implements Consumer<Throwable> {
    public static final QuestionCategoriesPresenter$onCategorySelected$3 INSTANCE = new QuestionCategoriesPresenter$onCategorySelected$3<>();

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored here
    }
}
