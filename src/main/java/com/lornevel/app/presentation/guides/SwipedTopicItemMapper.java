/*
 * Turns a Topic into a SwipedTopicItem whose click and remove callbacks reach GuidesListPresenter
 * through the owning ViewedTopicItemsMapper. The two inner classes are one-argument Kotlin lambdas
 * that call onTopicClicked or onRemoveTopic and return Unit.
 */
package com.lornevel.app.presentation.guides;

import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.ui.global.list.item.topic.SwipedTopicItem;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwipedTopicItemMapper implements Function<Topic, SwipedTopicItem> {
final class TopicClickHandler extends Lambda<Unit> implements Function1<Topic, Unit> {
public TopicClickHandler() {
super(1);
}

@Override
public Unit invoke(Topic it) {
SwipedTopicItemMapper.this.owner.presenter.onTopicClicked(it);
return Unit.INSTANCE;
}
}
final class RemoveTopicHandler extends Lambda<Unit> implements Function1<Topic, Unit> {
public RemoveTopicHandler() {
super(1);
}

@Override
public Unit invoke(Topic it) {
owner.presenter.onRemoveTopic(it);
return Unit.INSTANCE;
}
}
@Override
final public SwipedTopicItem apply(Topic topic) {
// Each item gets its own new pair of handlers, both bound to this mapper's owner.
return new SwipedTopicItem(topic, new TopicClickHandler(), new RemoveTopicHandler());
}
    public final ViewedTopicItemsMapper owner;

    public SwipedTopicItemMapper(ViewedTopicItemsMapper owner) {
        this.owner = owner;
    }
}
