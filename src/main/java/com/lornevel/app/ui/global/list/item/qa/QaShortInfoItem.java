/*
 * Shows a question summary row: topic name, the question as plain text, and an answer count, all
 * inside a swipe layout whose drag is locked here. The five-argument bind withholds Groupie's
 * click listeners from the base bind and stores the click one. The topic area then forwards its
 * clicks to that stored listener. Subclasses call the two-argument bind first, then may unlock
 * dragging and replace the listeners.
 */
package com.lornevel.app.ui.global.list.item.qa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.core.text.HtmlCompat;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemSwipedQuestionTopicBinding;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;

import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.OnItemLongClickListener;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import kotlin.text.StringsKt;

import java.util.List;

public class QaShortInfoItem extends BindableItem<ItemSwipedQuestionTopicBinding> {
    private final QuestionShortInfo info;

    public QaShortInfoItem(QuestionShortInfo info) {
        super();
        this.info = info;
    }

    public final QuestionShortInfo getInfo() {
        return info;
    }

    @Override
    public int getLayout() {
        return R.layout.item_swiped_question_topic;
    }

    @Override
    public ItemSwipedQuestionTopicBinding initializeViewBinding(View view) {
        return ItemSwipedQuestionTopicBinding.bind(view);
    }

    /**
     * Assigned after the base bind returns. It is read only when a click happens, so the
     * topic-area listener still sees the current value.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    @CallSuper
    public void bind(ItemSwipedQuestionTopicBinding viewBinding, int position) {
        viewBinding.topicWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copied to a local so the null check and the call use the same reference.
                OnItemClickListener listener = onItemClickListener;
                if (listener != null) {
                    listener.onItemClick(QaShortInfoItem.this, view);
                }
            }
        });

        // Clears any remove handler a reused view might still carry from a subclass bind.
        viewBinding.remove.setOnClickListener(null);
        // Locking the drag keeps this plain row from being swiped open.
        viewBinding.swipeLayout.setLockDrag(true);

        viewBinding.category.setText(info.getTopicName());
        // A blank question hides the view, yet its text is still set on the next line.
        viewBinding.question.setVisibility(!StringsKt.isBlank(info.getQuestionText()) ? View.VISIBLE : View.GONE);
        // The question is parsed as HTML and then flattened with toString, so "<b>Why?</b>" shows
        // as "Why?" without styling.
        viewBinding.question.setText(HtmlCompat.fromHtml(info.getQuestionText(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString());
        // The answer count is passed twice: once to pick the plural form and once for the
        // placeholder.
        viewBinding.count.setText(viewBinding.getRoot().getResources().getQuantityString(R.plurals.answer, info.getAnswerCount(), info.getAnswerCount()));
    }

    // Keeps the click listener for the topic area instead of letting the base item attach it to the whole view.
    @Override
    public void bind(
            GroupieViewHolder<ItemSwipedQuestionTopicBinding> viewHolder,
            int position,
            List<Object> payloads,
            OnItemClickListener onItemClickListener,
            OnItemLongClickListener onItemLongClickListener
    ) {
        super.bind(viewHolder, position, payloads, null, null);
        // Stored for the topic-area listener set in the two-argument bind.
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getId() {
        // A question id of "105" gives 105. A non-numeric id falls back to the base id.
        Long questionId = StringsKt.toLongOrNull(info.getQuestionId());
        return questionId != null ? questionId.longValue() : super.getId();
    }
}
