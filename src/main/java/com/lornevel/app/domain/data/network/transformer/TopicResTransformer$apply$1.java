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
public final class TopicResTransformer$apply$1<T, R> implements Function<TopicResourcesResponse, ObservableSource<? extends Boolean>> {
    public final TopicResTransformer this$0;
    public final List $topicRes;
    public final List $topicResChild;

    public TopicResTransformer$apply$1(TopicResTransformer topicResTransformer, List list, List list2) {
        this.this$0 = topicResTransformer;
        this.$topicRes = list;
        this.$topicResChild = list2;
    }

    @Override
    public final ObservableSource<? extends Boolean> apply(TopicResourcesResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it.getTopicResourcesResponse()).map(new TopicResTransformer$apply$1$1(this));
    }
}
