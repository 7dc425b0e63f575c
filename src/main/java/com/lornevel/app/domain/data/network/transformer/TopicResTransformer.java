package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;
import com.lornevel.app.entities.network.topic.TopicResourcesResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one topic response into a pair of lists: resource rows and child rows, every row tagged
 * with this topicId.
 */
public final class TopicResTransformer
        implements SingleTransformer<TopicResourcesResponse, Pair<? extends List<? extends TopicRes>, ? extends List<? extends TopicResChild>>> {
    private final String topicId;

    public TopicResTransformer(String topicId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        this.topicId = topicId;
    }

    @Override
    public SingleSource<Pair<? extends List<? extends TopicRes>, ? extends List<? extends TopicResChild>>> apply(Single<TopicResourcesResponse> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Both lists are filled by the per-resource step below and read into the emitted pair only
        // at the end. defer makes new lists for each subscription.
        Single result = Single.defer(() -> {
            ArrayList<TopicRes> topicRes = new ArrayList<>();
            ArrayList<TopicResChild> topicResChild = new ArrayList<>();
            // Collects every resource and its children, then emits both lists once
            return upstream.flatMapObservable(new TopicResourcesCollector(this, topicRes, topicResChild)).toList()
                    .map(new TopicResListsCopier(topicRes, topicResChild));
        });
        Intrinsics.checkNotNullExpressionValue(result, "upstream\n            .fl\u2026 topicResChild.toList() }");
        return result;
    }

    public final String getTopicId() {
        return topicId;
    }
}
