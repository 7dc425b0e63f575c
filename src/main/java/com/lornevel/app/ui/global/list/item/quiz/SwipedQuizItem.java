/*
 * Makes the quiz row swipeable and sends its taps to two callbacks given at construction: one for
 * the row and one for the remove button revealed by swiping. bind runs the base binding first and
 * then overwrites what it set. It unlocks drag and replaces the base click forwarding with direct
 * callback calls, so the Groupie listener stored by the base class is no longer reached from the
 * row.
 */
package com.lornevel.app.ui.global.list.item.quiz;

import com.lornevel.app.R;
import com.lornevel.app.databinding.ItemSwipedTopicBinding;
import com.lornevel.app.entities.network.quiz.QuizShortInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SwipedQuizItem extends QuizShortInfoItem {

    private final Function1<QuizShortInfo, Unit> onQuizClicked;
    private final Function1<QuizShortInfo, Unit> onRemoveClicked;

    @SuppressWarnings("unchecked")
    public SwipedQuizItem(
            QuizShortInfo info,
            Function1<? super QuizShortInfo, Unit> onQuizClicked,
            Function1<? super QuizShortInfo, Unit> onRemoveClicked
    ) {
        super(info);
        // The wildcard callbacks are narrowed with an unchecked cast; they are only ever called
        // with this item's own QuizShortInfo.
        this.onQuizClicked = (Function1<QuizShortInfo, Unit>) onQuizClicked;
        this.onRemoveClicked = (Function1<QuizShortInfo, Unit>) onRemoveClicked;
    }

    @Override
    public void bind(ItemSwipedTopicBinding viewBinding, int position) {
        super.bind(viewBinding, position);

        viewBinding.swipeLayout.setLockDrag(false);
        // These listeners must be set after super.bind, because the base class installs its
        // locked-row handlers on the same views.
        viewBinding.topicWrap.setOnClickListener(v -> getOnQuizClicked().invoke(getInfo()));
        viewBinding.remove.setOnClickListener(v -> getOnRemoveClicked().invoke(getInfo()));
        viewBinding.topic.setText(getInfo().getText());
        viewBinding.author.setText(viewBinding.getRoot().getContext().getResources()
                .getQuantityString(R.plurals.questions, getInfo().getQuestionCount(),
                        getInfo().getQuestionCount()));
    }

    @Override
    public long getId() {
        Long id = StringsKt.toLongOrNull(getInfo().getQuizId());
        // This is the same rule as the base class: a quiz id of "42" gives 42, and anything that
        // does not parse gives the default id.
        return id != null ? id.longValue() : super.getId();
    }

    @Override
    public int getLayout() {
        return R.layout.item_swiped_topic;
    }

    public final Function1<QuizShortInfo, Unit> getOnQuizClicked() {
        return onQuizClicked;
    }

    public final Function1<QuizShortInfo, Unit> getOnRemoveClicked() {
        return onRemoveClicked;
    }

}
