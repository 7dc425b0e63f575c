/*
 * Flattens one network resource into local rows. One TopicRes row is added for the resource and
 * one TopicResChild row for each of its child entries, each tagged with the transformer's topic
 * id. The rows go into the lists reached through resourcesCollector, which TopicResListsCopier
 * later copies.
 */
package com.lornevel.app.domain.data.network.transformer;

import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;
import com.lornevel.app.entities.network.topic.TopicResourceChildResponse;
import com.lornevel.app.entities.network.topic.TopicResourceResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TopicResourceRowsCollector implements Function<TopicResourceResponse, Boolean> {
    public final TopicResourcesCollector resourcesCollector;

    public TopicResourceRowsCollector(TopicResourcesCollector resourcesCollector) {
        this.resourcesCollector = resourcesCollector;
    }

    @Override
    public final Boolean apply(TopicResourceResponse res) {
        Intrinsics.checkNotNullParameter(res, "res");
        // Each child row stores its parent's content id as its parentContentId.
        String parentContentId = res.getContentId();
        // The parent row is added before its children, so the topicRes list keeps the order in
        // which resources arrive.
        this.resourcesCollector.topicRes.add(new TopicRes(this.resourcesCollector.transformer.getTopicId(), res));
        // A resource with an empty content list adds only its own TopicRes row, so a topic with
        // three resources and five children yields 3 and 5 rows.
        for (TopicResourceChildResponse resChild : res.getContent()) {
            this.resourcesCollector.topicResChild.add(new TopicResChild(this.resourcesCollector.transformer.getTopicId(), parentContentId, resChild));
        }
        // The true marker only gives the stream one element per resource for toList to collect.
        return true;
    }
}
