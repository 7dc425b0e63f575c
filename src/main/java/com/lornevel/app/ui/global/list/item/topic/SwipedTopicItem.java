/*
 * Turns a topic row into a swipeable one, with callbacks for tapping the row and for the remove
 * button underneath it. bind lets the base class set the name, the author and the author's
 * visibility. It then replaces the locked state and the empty remove handler that the base class
 * leaves behind.
 */
package com.lornevel.app.ui.global.list.item.topic;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemSwipedTopicBinding;
import com.lornevel.app.entities.local.topic.Topic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SwipedTopicItem extends TopicItem {

    private final Function1<Topic, Unit> onTopicClicked;
    private final Function1<Topic, Unit> onRemoveClicked;

    @SuppressWarnings("unchecked")
    public SwipedTopicItem(
            Topic topic,
            Function1<? super Topic, Unit> onTopicClicked,
            Function1<? super Topic, Unit> onRemoveClicked
    ) {
        super(topic);
        // The wildcard callbacks are narrowed with an unchecked cast; they are only called with
        // this item's own topic.
        this.onTopicClicked = (Function1<Topic, Unit>) onTopicClicked;
        this.onRemoveClicked = (Function1<Topic, Unit>) onRemoveClicked;
    }

    @Override
    public void bind(ItemSwipedTopicBinding viewBinding, int position) {
        super.bind(viewBinding, position);
        // A recycled view may still be swiped open from its previous item. Closing it without
        // animation shows the new row at rest before drag is unlocked.
        viewBinding.swipeLayout.close(false);
        viewBinding.swipeLayout.setLockDrag(false);
        viewBinding.topicWrap.setOnClickListener(v -> getOnTopicClicked().invoke(getTopic()));
        viewBinding.remove.setOnClickListener(v -> getOnRemoveClicked().invoke(getTopic()));
        viewBinding.topic.setText(getTopic().getName());
        // Author visibility stays as the base class set it, so an empty author remains invisible
        // here too.
        viewBinding.author.setText(getTopic().getAuthor());
    }

    @Override
    public long getId() {
        Long id = StringsKt.toLongOrNull(getTopic().getServerId());
        return id != null ? id.longValue() : super.getId();
    }

    @Override
    public int getLayout() {
        return R.layout.item_swiped_topic;
    }

    public final Function1<Topic, Unit> getOnRemoveClicked() {
        return onRemoveClicked;
    }

    public final Function1<Topic, Unit> getOnTopicClicked() {
        return onTopicClicked;
    }

}
