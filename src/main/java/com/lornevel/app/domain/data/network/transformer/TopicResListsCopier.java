/*
 * Turns the end of the resource stream into its result: once every resource has been collected
 * into the two shared lists, the list of per-resource Boolean markers is discarded. It emits a
 * pair of copies of both lists.
 */
package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopicResListsCopier
        implements Function<List<Boolean>, kotlin.Pair<? extends List<? extends TopicRes>, ? extends List<? extends TopicResChild>>> {
    /**
     * These are the same ArrayLists that TopicResTransformer hands to its collector, so they are
     * already full when apply runs.
     */
    public final List topicRes;
    public final List topicResChild;

    public TopicResListsCopier(List topicRes, List topicResChild) {
        this.topicRes = topicRes;
        this.topicResChild = topicResChild;
    }

    @Override
    public final kotlin.Pair<List<TopicRes>, List<TopicResChild>> apply(List<Boolean> it) {
        // Only a null check is made on the markers; their count and values do not affect the
        // result.
        Intrinsics.checkNotNullParameter(it, "it");
        // toList copies the current contents, so the emitted pair no longer tracks the working
        // lists.
        return new kotlin.Pair<>(CollectionsKt.toList(this.topicRes), CollectionsKt.toList(this.topicResChild));
    }
}
