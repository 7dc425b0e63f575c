/*
 * Makes the question summary row swipeable. After the parent bind fills the texts, clears the
 * remove handler and locks dragging, this item unlocks dragging. It then replaces the topic and
 * remove click handlers with the two callbacks given at construction, and each callback receives
 * this row's question info.
 */
package com.lornevel.app.ui.global.list.item.qa;

import android.view.View;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemSwipedQuestionTopicBinding;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;

import kotlin.jvm.functions.Function1;

public final class SwipeQuestionItem extends QaShortInfoItem {
    private final Function1<QuestionShortInfo, kotlin.Unit> onQaClicked;
    private final Function1<QuestionShortInfo, kotlin.Unit> onRemoveClicked;

    @SuppressWarnings("unchecked")
    public SwipeQuestionItem(
            QuestionShortInfo info,
            Function1<? super QuestionShortInfo, kotlin.Unit> onQaClicked,
            Function1<? super QuestionShortInfo, kotlin.Unit> onRemoveClicked
    ) {
        super(info);
        // The cast only narrows the wildcard type. Each callback is invoked only with the
        // QuestionShortInfo held by this item.
        this.onQaClicked = (Function1<QuestionShortInfo, kotlin.Unit>) onQaClicked;
        this.onRemoveClicked = (Function1<QuestionShortInfo, kotlin.Unit>) onRemoveClicked;
    }

    public final Function1<QuestionShortInfo, kotlin.Unit> getOnQaClicked() {
        return onQaClicked;
    }

    public final Function1<QuestionShortInfo, kotlin.Unit> getOnRemoveClicked() {
        return onRemoveClicked;
    }

    @Override
    public int getLayout() {
        return R.layout.item_swiped_question_topic;
    }

    @Override
    public ItemSwipedQuestionTopicBinding initializeViewBinding(View view) {
        return ItemSwipedQuestionTopicBinding.bind(view);
    }

    @Override
    public void bind(ItemSwipedQuestionTopicBinding viewBinding, int position) {
        // The parent bind must run first: the lines after it undo its drag lock and its cleared
        // remove handler. In the other order the row would stay locked and have no remove action.
        super.bind(viewBinding, position);

        viewBinding.swipeLayout.setLockDrag(false);
        // This replaces the parent's topic-area listener, so the Groupie click listener stored by
        // the parent is not called for this row.
        viewBinding.topicWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnQaClicked().invoke(getInfo());
            }
        });
        viewBinding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the info. Taking the row out of the list is left to the callback.
                getOnRemoveClicked().invoke(getInfo());
            }
        });
    }
}
