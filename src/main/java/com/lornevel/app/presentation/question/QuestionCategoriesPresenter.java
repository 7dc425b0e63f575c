/*
 * Presents the question categories of a topic. The first view attach loads the categories once and
 * caches them, while choosing a category only updates the selected topic id and remaps the cached
 * list without a new request. Both subscriptions go through disposeOnDestroy.
 */
package com.lornevel.app.presentation.question;

import com.lornevel.app.domain.interactors.QuestionInteractor;
import com.lornevel.app.entities.network.qa.QaCategory;
import com.lornevel.app.ui.global.BasePresenter;
import com.lornevel.app.ui.global.list.item.ProgressItem;
import com.lornevel.app.ui.global.list.item.qa.QaCategoryItem;

import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Input:
 * - String selectedTopicId - id of the selected topic
 * </br></br>
 * Local variables:
 * - QuestionInteractor questionInteractor - control of question data
 * - List<QaCategory> categories - loaded categories
 * </br></br>
 * Output:
 * - List<QaCategoryItem> - mapped loaded network categories to the list items
 */
public final class QuestionCategoriesPresenter extends BasePresenter<QuestionCategoriesView> {
    private final QuestionInteractor questionInteractor;

    /**
     * Starts as an empty list, so a selection made before the load finishes remaps nothing and
     * sends an empty item list to the view.
     */
    List<QaCategory> categories;

    /**
     * Read inside the mapping function as each item is built, so a remap after onCategorySelected
     * picks up the new id.
     */
    String selectedTopicId;

    public QuestionCategoriesPresenter(String selectedTopicId, QuestionInteractor questionInteractor) {
        super();
        this.selectedTopicId = selectedTopicId;
        this.questionInteractor = questionInteractor;
        this.categories = CollectionsKt.emptyList();
    }

    public final void onCategorySelected(QaCategory category) {
        // The id is replaced before mapping, so every rebuilt item receives the new selection;
        // errors from this remap are ignored.
        this.selectedTopicId = category.getTopicId();
        Disposable disposable = Observable.fromIterable(this.categories).map(new Function<QaCategory, QaCategoryItem>() {
            @Override
            public final QaCategoryItem apply(QaCategory it) {
                return new QaCategoryItem(QuestionCategoriesPresenter.this.selectedTopicId, it);
            }
        }).toList().subscribe(new Consumer<List<QaCategoryItem>>() {
            @Override
            public final void accept(List<QaCategoryItem> list) {
                QuestionCategoriesPresenter.this.getViewState().showCategories(list);
            }
        }, RemapErrorIgnorer.INSTANCE);
        disposeOnDestroy(disposable);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Subscribing first shows the progress item, then the response is cached and mapped by
        // CategoryItemsMapper and the items are sent to the view; on error only a log line is
        // written and no further list is sent.
        Disposable disposable = this.questionInteractor.getCategories().flatMap(new CategoryItemsMapper(this)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable subscription) {
                // Show a progress item while the categories are loading
                QuestionCategoriesPresenter.this.getViewState().showCategories(CollectionsKt.listOf(new ProgressItem()));
            }
        }).subscribe(new Consumer<List<QaCategoryItem>>() {

            @Override
            public final void accept(List<QaCategoryItem> list) {
                    QuestionCategoriesPresenter.this.getViewState().showCategories(list);
            }
        }, CategoriesLoadErrorLogger.INSTANCE);
        disposeOnDestroy(disposable);
    }
}
