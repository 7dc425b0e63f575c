/*
 * Shows a topic resource child as a section row, reusing the base content binding and then setting
 * the title again from the same child.
 */
package com.lornevel.app.ui.global.list.item.topic;

import com.lornevel.app.databinding.ItemTopicSectionBinding;
import com.lornevel.app.entities.local.topic.TopicResChild;

public final class GlanceItem extends TopicContentItem {

    public GlanceItem(TopicResChild topicResChild) {
        super(topicResChild);
    }

    @Override
    public void bind(ItemTopicSectionBinding viewBinding, int position) {
        super.bind(viewBinding, position);
        viewBinding.title.setText(getTopicResChild().getTitle());
    }

}
