/*
 * Shows one topic resource child as a titled section row and derives its list id from the child's
 * content id.
 */
package com.lornevel.app.ui.global.list.item.topic;

import android.view.View;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemTopicSectionBinding;
import com.lornevel.app.entities.local.topic.TopicResChild;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.text.StringsKt;

public class TopicContentItem extends BindableItem<ItemTopicSectionBinding> {

    private final TopicResChild topicResChild;

    public TopicContentItem(TopicResChild topicResChild) {
        super();
        this.topicResChild = topicResChild;
    }

    @Override
    public void bind(ItemTopicSectionBinding viewBinding, int position) {
        viewBinding.title.setText(topicResChild.getTitle());
    }

    @Override
    public long getId() {
        // A content id such as "17" gives id 17, while an empty or non-numeric one falls back to
        // the library default. Two rows with equal numeric content ids therefore share one id.
        Long id = StringsKt.toLongOrNull(topicResChild.getContentId());
        return id != null ? id.longValue() : super.getId();
    }

    public final TopicResChild getTopicResChild() {
        return topicResChild;
    }

    @Override
    public ItemTopicSectionBinding initializeViewBinding(View v) {
        return ItemTopicSectionBinding.bind(v);
    }

    @Override
    public int getLayout() {
        // TopicResourceItem returns the same layout, so Groupie can reuse views between the two
        // item kinds.
        return R.layout.item_topic_section;
    }

}
