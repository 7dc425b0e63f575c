/*
 * Step of the category load that caches the network response in the presenter and then turns each
 * category into a list item.
 */
package com.lornevel.app.presentation.question;

import com.lornevel.app.entities.network.qa.QaCategory;
import com.lornevel.app.ui.global.list.item.qa.QaCategoryItem;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public final class CategoryItemsMapper implements Function<List<QaCategory>, SingleSource<? extends List<QaCategoryItem>>> {
    public final QuestionCategoriesPresenter presenter;

    public CategoryItemsMapper(QuestionCategoriesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final SingleSource<? extends List<QaCategoryItem>> apply(List<QaCategory> categoriesResponse) {
        // Storing the response first lets onCategorySelected rebuild the items later without
        // another request; the cache is overwritten each time a response arrives.
        this.presenter.categories = categoriesResponse;
        return Observable.fromIterable(this.presenter.categories).map(new CategoryItemMapper(this)).toList();
    }
}
