/*
 * Turns one topic-resources response into a stream of Boolean flags, one for each resource. Each
 * flag comes from a TopicResourceRowsCollector that adds that resource's rows to the two lists
 * held here. The flags carry no data; the filled lists are the result.
 */
package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.network.topic.TopicResourcesResponse;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Sends each resource of one response through the per-resource step, which fills the two lists
 * this apply call owns.
 */
public final class TopicResourcesCollector implements Function<TopicResourcesResponse, ObservableSource<? extends Boolean>> {
    public final TopicResTransformer transformer;
    public final List topicRes;
    public final List topicResChild;

    public TopicResourcesCollector(TopicResTransformer transformer, List topicRes, List topicResChild) {
        this.transformer = transformer;
        this.topicRes = topicRes;
        this.topicResChild = topicResChild;
    }

    @Override
    public final ObservableSource<? extends Boolean> apply(TopicResourcesResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new per-resource step is made for each response, but every step writes into this
        // object's lists; an empty resource list emits no flags and adds no rows.
        return Observable.fromIterable(it.getTopicResourcesResponse()).map(new TopicResourceRowsCollector(this));
    }
}
