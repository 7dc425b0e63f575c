/*
 * Shows a quiz summary as a row in the swipeable topic layout, with swiping locked and the remove
 * button doing nothing. The adapter-facing bind overload keeps the click listener that Groupie
 * hands over and passes nulls to the base class, so the library attaches nothing to the row
 * itself. The topic area's own click handler then forwards taps to that stored listener. The
 * question count fills a plural string, and the item id comes from the quiz id when it parses as a
 * number.
 */
package com.lornevel.app.ui.global.list.item.quiz;

import android.view.View;

import androidx.annotation.CallSuper;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemSwipedTopicBinding;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;

import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.OnItemLongClickListener;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import kotlin.text.StringsKt;

import java.util.List;

public class QuizShortInfoItem extends BindableItem<ItemSwipedTopicBinding> {

    private OnItemClickListener onItemClickListener;
    private final QuizShortInfo info;

    public QuizShortInfoItem(QuizShortInfo info) {
        super();
        this.info = info;
    }

    @Override
    @CallSuper
    public void bind(ItemSwipedTopicBinding viewBinding, int position) {
        // The swipeable subclasses use this same layout and so the same view type, so a recycled
        // row may arrive unlocked or still holding their handlers. Locking drag and clearing the
        // remove listener here resets that state.
        viewBinding.swipeLayout.setLockDrag(true);
        viewBinding.topicWrap.setOnClickListener(v -> {
            // The field is read when the tap happens, not when the row is bound, so the listener
            // stored after super.bind in the other overload is already in place by then.
            OnItemClickListener listener = onItemClickListener;
            if (listener != null) {
                listener.onItemClick(this, v);
            }
        });
        viewBinding.remove.setOnClickListener(null);

        viewBinding.topic.setText(info.getText());
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // In English, 1 selects the singular form and 5 the plural one.
        viewBinding.author.setText(viewBinding.getRoot().getContext().getResources()
                .getQuantityString(R.plurals.questions, info.getQuestionCount(),
                        info.getQuestionCount()));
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
        // Falls back to the default id when the quiz id is not numeric
        Long id = StringsKt.toLongOrNull(info.getQuizId());
        return id != null ? id.longValue() : super.getId();
    }

    public final QuizShortInfo getInfo() {
        return info;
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
