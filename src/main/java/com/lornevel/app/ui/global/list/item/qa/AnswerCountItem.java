/*
 * Shows one row with a pluralized answer count taken from the constructor.
 */
package com.lornevel.app.ui.global.list.item.qa;

import android.view.View;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemAnswerCountBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class AnswerCountItem extends BindableItem<ItemAnswerCountBinding> {
    private final int answerCount;

    public AnswerCountItem(int answerCount) {
        this.answerCount = answerCount;
    }

    @Override
    public long getId() {
        // The count doubles as the row id, so a row with a new count gets a new id.
        return answerCount;
    }

    @Override
    public int getLayout() {
        return R.layout.item_answer_count;
    }

    @Override
    public ItemAnswerCountBinding initializeViewBinding(View view) {
        return ItemAnswerCountBinding.bind(view);
    }

    @Override
    public void bind(ItemAnswerCountBinding viewBinding, int position) {
        // The count is passed twice. The first picks the plural form and the second fills the
        // format placeholder, so 3 gives the plural text with 3 in it.
        viewBinding.answerCount.setText(viewBinding.getRoot().getResources().getQuantityString(R.plurals.answerUpperCase, answerCount, answerCount));
    }
}
