package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.network.topic.TopicResourcesResponse;

import g.a.d0.e_2;
import g.a.o_2;
import g.a.r;

import i.s.c.g_2;

import java.util.List;

/**
 * Sends each resource of one response through the per-resource step, which fills the two lists
 * this apply call owns.
 */
public final class TopicResTransformer$apply$1<T, R> implements e_2<TopicResourcesResponse, r<? extends Boolean>> {
    public final TopicResTransformer this$0;
    public final List $topicRes;
    public final List $topicResChild;

    public TopicResTransformer$apply$1(TopicResTransformer topicResTransformer, List list, List list2) {
        this.this$0 = topicResTransformer;
        this.$topicRes = list;
        this.$topicResChild = list2;
    }

    @Override
    public final r<? extends Boolean> apply(TopicResourcesResponse it) {
        g_2.e(it, "it");
        return o_2.f(it.getTopicResourcesResponse()).g(new TopicResTransformer$apply$1$1(this));
    }
}
