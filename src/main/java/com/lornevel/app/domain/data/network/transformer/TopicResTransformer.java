package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;
import com.lornevel.app.entities.network.topic.TopicResourcesResponse;

import g.a.u;
import g.a.y;
import g.a.z;

import i.e_2;
import i.s.c.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one topic response into a pair of lists: resource rows and child rows, every row tagged
 * with this topicId.
 */
public final class TopicResTransformer
        implements z<TopicResourcesResponse, e_2<? extends List<? extends TopicRes>, ? extends List<? extends TopicResChild>>> {
    private final String topicId;

    public TopicResTransformer(String topicId) {
        g_2.e(topicId, "topicId");
        this.topicId = topicId;
    }

    @Override
    public y<e_2<? extends List<? extends TopicRes>, ? extends List<? extends TopicResChild>>> apply(u<TopicResourcesResponse> upstream) {
        g_2.e(upstream, "upstream");
        // Both lists are filled by the per-resource step below and read into the emitted pair only
        // at the end.
        ArrayList<TopicRes> topicRes = new ArrayList<>();
        ArrayList<TopicResChild> topicResChild = new ArrayList<>();
        // Collects every resource and its children, then emits both lists once
        u result = upstream.j(new TopicResTransformer$apply$1<>(this, topicRes, topicResChild)).j()
                .l(new TopicResTransformer$apply$2<>(topicRes, topicResChild));
        g_2.d(result, "upstream\n            .fl\u2026 topicResChild.toList() }");
        return result;
    }

    public final String getTopicId() {
        return topicId;
    }
}
