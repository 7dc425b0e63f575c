package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.TopicRepository;
import com.lornevel.app.entities.local.topic.ResourceWithChilds;
import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.entities.local.topic.TopicResChild;

import g.a.b;
import g.a.h_2;
import g.a.u;

import i.s.c.g_2;

import java.util.List;

/**
 * Thin layer over TopicRepository: every method forwards its argument unchanged and returns the
 * repository's result as is, with no caching.
 */
public final class TopicInteractor {
    private final TopicRepository topicRepository;

    public TopicInteractor(TopicRepository topicRepository) {
        g_2.e(topicRepository, "topicRepository");
        this.topicRepository = topicRepository;
    }

    public final u<TopicResChild> getTopicResChild(String contentId) {
        g_2.e(contentId, "contentId");
        return this.topicRepository.getTopicResChild(contentId);
    }

    public final u<List<TopicResChild>> getTopicResChilds(String parentId) {
        g_2.e(parentId, "parentId");
        return this.topicRepository.getTopicResChilds(parentId);
    }

    public final u<List<ResourceWithChilds>> getTopicResource(String topicId) {
        g_2.e(topicId, "topicId");
        return this.topicRepository.getTopicResource(topicId);
    }

    /**
     * Forwards to loadNewTopic; the repository keeps the singular name.
     */
    public final u<List<Topic>> loadNewTopics() {
        return this.topicRepository.loadNewTopic();
    }

    public final u<List<Topic>> loadPopularTopics() {
        return this.topicRepository.loadPopularTopic();
    }

    /**
     * Forwards to loadTopicResources, while getTopicResource is the reading counterpart.
     */
    public final b loadTopicResource(String topicId) {
        g_2.e(topicId, "topicId");
        return this.topicRepository.loadTopicResources(topicId);
    }

    public final u<List<Topic>> loadTopicsByUser(String userId) {
        g_2.e(userId, "userId");
        return this.topicRepository.loadTopicsByUser(userId);
    }

    /**
     * The whole Topic is passed on, not only its id.
     */
    public final b removeTopic(Topic topic) {
        g_2.e(topic, "topic");
        return this.topicRepository.removeTopic(topic);
    }

    /**
     * Unlike the u-returning lookups, the subscribe methods hand back h_2 from the repository.
     */
    public final h_2<Topic> subscribeTopic(String topicId) {
        g_2.e(topicId, "topicId");
        return this.topicRepository.subscribeTopic(topicId);
    }

    public final h_2<List<Topic>> subscribeViewedTopics() {
        return this.topicRepository.subscribeViewedTopics();
    }
}
