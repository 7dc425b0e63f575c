/*
 * Shows a Q&A category as a radio button labelled with its topic name. It is checked when its
 * topic id equals the selected topic id fixed at construction.
 */
package com.lornevel.app.ui.global.list.item.qa;

import android.view.View;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemQuestionCategoryBinding;
import com.lornevel.app.entities.network.qa.QaCategory;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.text.StringsKt;

import java.util.Objects;

public final class QaCategoryItem extends BindableItem<ItemQuestionCategoryBinding> {
    /**
     * May be null. Only a category whose topic id is also null is then checked.
     */
    private final String selectedTopicId;
    private final QaCategory qaCategory;

    public QaCategoryItem(String selectedTopicId, QaCategory qaCategory) {
        super();
        this.selectedTopicId = selectedTopicId;
        this.qaCategory = qaCategory;
    }

    public final QaCategory getQaCategory() {
        return qaCategory;
    }

    @Override
    public int getLayout() {
        return R.layout.item_question_category;
    }

    @Override
    public ItemQuestionCategoryBinding initializeViewBinding(View view) {
        return ItemQuestionCategoryBinding.bind(view);
    }

    @Override
    public void bind(ItemQuestionCategoryBinding viewBinding, int position) {
        viewBinding.radioButton.setText(qaCategory.getTopicName());
        // The checked state is set on every bind because row views are reused, and a recycled view
        // would otherwise keep the previous row's state.
        viewBinding.radioButton.setChecked(Objects.equals(qaCategory.getTopicId(), selectedTopicId));
    }

    // Uses the numeric topic id when there is one, else the default id.
    @Override
    public long getId() {
        // A topic id of "42" gives 42. A non-numeric id such as "general" gives null and falls
        // back to the base id.
        Long topicId = StringsKt.toLongOrNull(qaCategory.getTopicId());
        return topicId != null ? topicId.longValue() : super.getId();
    }
}
