/*
 * Shows a topic as a locked row in the swipeable layout, with its name and author; the author is
 * hidden but keeps its space when empty. The adapter-facing bind overload takes the Groupie click
 * listener for itself and gives the base class nulls. The topic area's own handler forwards taps
 * to the stored listener, which is read at tap time. The id is the server id when it is numeric.
 */
package com.lornevel.app.ui.global.list.item.topic;

import android.view.View;

import androidx.annotation.CallSuper;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemSwipedTopicBinding;
import com.lornevel.app.entities.local.topic.Topic;

import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.OnItemLongClickListener;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import kotlin.text.StringsKt;

import java.util.List;

public class TopicItem extends BindableItem<ItemSwipedTopicBinding> {

    private OnItemClickListener onItemClickListener;
    private final Topic topic;

    public TopicItem(Topic topic) {
        super();
        this.topic = topic;
    }

    @Override
    @CallSuper
    public void bind(ItemSwipedTopicBinding viewBinding, int position) {
        // The swipeable subclass shares this layout and view type, so a recycled row may come in
        // unlocked or holding its callbacks. These two resets undo that state.
        viewBinding.swipeLayout.setLockDrag(true);
        viewBinding.topicWrap.setOnClickListener(v -> {
            // The field is read at tap time, so assigning it after super.bind in the other
            // overload still takes effect.
            OnItemClickListener listener = onItemClickListener;
            if (listener != null) {
                listener.onItemClick(this, v);
            }
        });
        viewBinding.remove.setOnClickListener(null);

        viewBinding.topic.setText(topic.getName());
        // Keep the row height stable when there is no author
        viewBinding.author.setVisibility(topic.getAuthor().length() == 0 ? View.INVISIBLE : View.VISIBLE);
        viewBinding.author.setText(topic.getAuthor());
    }

    @Override
    public void bind(GroupieViewHolder<ItemSwipedTopicBinding> viewHolder, int position, List<Object> payloads,
            OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        // Click handling is done by this item itself, so the adapter gets no listeners
        super.bind(viewHolder, position, payloads, null, null);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getId() {
        // Falls back to the default id when the server id is not numeric
        Long id = StringsKt.toLongOrNull(topic.getServerId());
        return id != null ? id.longValue() : super.getId();
    }

    public final Topic getTopic() {
        return topic;
    }

    @Override
    public ItemSwipedTopicBinding initializeViewBinding(View v) {
        return ItemSwipedTopicBinding.bind(v);
    }

    @Override
    public int getLayout() {
        return R.layout.item_swiped_topic;
    }

}
