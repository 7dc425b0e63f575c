package com.lornevel.app.presentation.question;

import com.lornevel.app.entities.network.qa.QaCategory;
import com.lornevel.app.ui.global.list.item.qa.QaCategoryItem;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stores the response on the presenter before mapping so later selections can remap without
 * refetching. An empty response yields an empty list, which replaces the progress item.
 */
public final class QuestionCategoriesPresenter$onFirstViewAttach$1<T, R> implements Function<List<QaCategory>, SingleSource<? extends List<QaCategoryItem>>> {
    public final QuestionCategoriesPresenter this$0;

    public QuestionCategoriesPresenter$onFirstViewAttach$1(QuestionCategoriesPresenter questionCategoriesPresenter) {
        this.this$0 = questionCategoriesPresenter;
    }

    @Override
    public final SingleSource<? extends List<QaCategoryItem>> apply(List<QaCategory> categoriesResponse) {
        this.this$0.categories = categoriesResponse;
        return Observable.fromIterable(this.this$0.categories).map(new QuestionCategoriesPresenter$onFirstViewAttach$1$1<>(this)).toList();
    }
}
