/*
 * The flatMap function for the viewed-topics stream. It holds the presenter so that the item
 * handlers built by SwipedTopicItemMapper can reach it.
 */
package com.lornevel.app.presentation.guides;

import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.ui.global.list.item.topic.SwipedTopicItem;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;

import java.util.List;

import org.reactivestreams.Publisher;

public final class ViewedTopicItemsMapper implements Function<List<Topic>, Publisher<? extends List<SwipedTopicItem>>> {
@Override
final public Publisher<? extends List<SwipedTopicItem>> apply(List<Topic> topics) {
// Wraps every viewed topic into a swipeable item and collects them into one list
Flowable items = new FlowableFromIterable<>(topics).map(new SwipedTopicItemMapper(this));
// Collecting into one list and converting back to a Flowable gives exactly one emission per input
// list, and an empty input yields an empty list.
return new FlowableToListSingle<>(items).toFlowable();
}
    public final GuidesListPresenter presenter;

    public ViewedTopicItemsMapper(GuidesListPresenter presenter) {
        this.presenter = presenter;
    }
}
