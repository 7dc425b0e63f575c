/*
 * Shows a fixed string resource as a section header, setting the text directly on the root view of
 * its binding.
 */
package com.lornevel.app.ui.global.list.item.topic;

import android.view.View;

import androidx.annotation.StringRes;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemStudyGuidesHeaderBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class StudyGuidesHeaderItem extends BindableItem<ItemStudyGuidesHeaderBinding> {

    private final int titleRes;

    public StudyGuidesHeaderItem(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public void bind(ItemStudyGuidesHeaderBinding viewBinding, int position) {
        viewBinding.getRoot().setText(titleRes);
    }

    @Override
    public long getId() {
        // The id is the resource id itself, so two headers built with the same string share one
        // id, and the list treats them as the same item.
        return titleRes;
    }

    @Override
    public int getLayout() {
        return R.layout.item_study_guides_header;
    }

    @Override
    public ItemStudyGuidesHeaderBinding initializeViewBinding(View v) {
        return ItemStudyGuidesHeaderBinding.bind(v);
    }

}
