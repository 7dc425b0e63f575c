/*
 * Shows a topic resource as a titled section row and also carries the list of its children, which
 * callers read through getChilds. bind uses only the resource name, never the children. The id is
 * the resource's content id parsed as a number, or the library default when it does not parse.
 */
package com.lornevel.app.ui.global.list.item.topic;

import android.view.View;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemTopicSectionBinding;
import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.text.StringsKt;

import java.util.List;

public final class TopicResourceItem extends BindableItem<ItemTopicSectionBinding> {

    private final TopicRes topicRes;
    /**
     * The list reference is stored exactly as passed in.
     */
    private final List<TopicResChild> childs;

    public TopicResourceItem(
            TopicRes topicRes,
            List<TopicResChild> childs
    ) {
        super();
        this.topicRes = topicRes;
        this.childs = childs;
    }

    @Override
    public void bind(ItemTopicSectionBinding viewBinding, int position) {
        viewBinding.title.setText(topicRes.getName());
    }

    public final List<TopicResChild> getChilds() {
        return childs;
    }

    @Override
    public long getId() {
        Long id = StringsKt.toLongOrNull(topicRes.getContentId());
        return id != null ? id.longValue() : super.getId();
    }

    public final TopicRes getTopicRes() {
        return topicRes;
    }

    @Override
    public ItemTopicSectionBinding initializeViewBinding(View v) {
        return ItemTopicSectionBinding.bind(v);
    }

    @Override
    public int getLayout() {
        // TopicContentItem returns the same layout, so rows of both kinds share one view type.
        return R.layout.item_topic_section;
    }

}
