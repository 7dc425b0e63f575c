package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;
import com.lornevel.app.entities.network.topic.TopicResourceChildResponse;
import com.lornevel.app.entities.network.topic.TopicResourceResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-resource step: adds one TopicRes, then one TopicResChild for each content item, all tagged
 * with the transformer's topicId.
 */
public final class TopicResTransformer$apply$1$1<T, R> implements Function<TopicResourceResponse, Boolean> {
    public final TopicResTransformer$apply$1 this$0;

    public TopicResTransformer$apply$1$1(TopicResTransformer$apply$1 topicResTransformer_apply_1) {
        this.this$0 = topicResTransformer_apply_1;
    }

    @Override
    public final Boolean apply(TopicResourceResponse res) {
        Intrinsics.checkNotNullParameter(res, "res");
        // Each child row stores its parent's content id as its type.
        String resType = res.getContentId();
        this.this$0.$topicRes.add(new TopicRes(this.this$0.this$0.getTopicId(), res));
        for (TopicResourceChildResponse resChild : res.getContent()) {
            this.this$0.$topicResChild.add(new TopicResChild(this.this$0.this$0.getTopicId(), resType, resChild));
        }
        // The value itself is never used; the lists are the real output.
        return Boolean.valueOf(true);
    }
}
