/*
 * Rx function turning each QaCategory into a QaCategoryItem paired with the selected topic id of
 * the owner's presenter.
 */
package com.lornevel.app.presentation.question;

import com.lornevel.app.entities.network.qa.QaCategory;
import com.lornevel.app.ui.global.list.item.qa.QaCategoryItem;

import io.reactivex.functions.Function;

public final class CategoryItemMapper implements Function<QaCategory, QaCategoryItem> {
    public final CategoryItemsMapper owner;

    public CategoryItemMapper(CategoryItemsMapper owner) {
        this.owner = owner;
    }

    @Override
    public final QaCategoryItem apply(QaCategory it) {
        // Read per call, so later items see a changed selection.
        return new QaCategoryItem(this.owner.presenter.selectedTopicId, it);
    }
}
