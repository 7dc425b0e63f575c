package com.lornevel.app.ui.global.list.item.qa;

import android.view.View;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemSwipedQuestionTopicBinding;
import com.lornevel.app.entities.network.qa.QuestionShortInfo;

import i.s.b.l_2;

public final class SwipeQuestionItem extends QaShortInfoItem {
    private final l_2<QuestionShortInfo, i.l_2> onQaClicked;
    private final l_2<QuestionShortInfo, i.l_2> onRemoveClicked;

    @SuppressWarnings("unchecked")
    public SwipeQuestionItem(
            QuestionShortInfo info,
            l_2<? super QuestionShortInfo, i.l_2> onQaClicked,
            l_2<? super QuestionShortInfo, i.l_2> onRemoveClicked
    ) {
        super(info);
        // The cast narrows the wildcard type. These callbacks are only invoked with a
        // QuestionShortInfo, which every accepted parameter type takes.
        this.onQaClicked = (l_2<QuestionShortInfo, i.l_2>) onQaClicked;
        this.onRemoveClicked = (l_2<QuestionShortInfo, i.l_2>) onRemoveClicked;
    }

    public final l_2<QuestionShortInfo, i.l_2> getOnQaClicked() {
        return onQaClicked;
    }

    public final l_2<QuestionShortInfo, i.l_2> getOnRemoveClicked() {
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
        // Must run first: the base locks drag and resets listeners, and the lines below replace
        // that. In the other order, swiping stays locked and remove does nothing.
        super.bind(viewBinding, position);

        viewBinding.swipeLayout.setLockDrag(false);
        viewBinding.topicWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This replaces the base topic listener, so the list's item click listener is not
                // called for this item.
                getOnQaClicked().invoke(getInfo());
            }
        });
        viewBinding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnRemoveClicked().invoke(getInfo());
            }
        });
    }
}
