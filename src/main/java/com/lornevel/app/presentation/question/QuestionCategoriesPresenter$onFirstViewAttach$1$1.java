package com.lornevel.app.presentation.question;

import com.lornevel.app.entities.network.qa.QaCategory;
import com.lornevel.app.ui.global.list.item.qa.QaCategoryItem;

import io.reactivex.functions.Function;

/**
 * Maps one category to an item. selectedTopicId is read at apply time through the outer objects,
 * so the id current when mapping runs is used.
 */
public final class QuestionCategoriesPresenter$onFirstViewAttach$1$1<T, R> implements Function<QaCategory, QaCategoryItem> {
    public final QuestionCategoriesPresenter$onFirstViewAttach$1 this$0;

    public QuestionCategoriesPresenter$onFirstViewAttach$1$1(QuestionCategoriesPresenter$onFirstViewAttach$1 questionCategoriesPresenter$onFirstViewAttach$1) {
        this.this$0 = questionCategoriesPresenter$onFirstViewAttach$1;
    }

    @Override
    public final QaCategoryItem apply(QaCategory it) {
        return new QaCategoryItem(this.this$0.this$0.selectedTopicId, it);
    }
}
