/*
 * Exposes topic operations by checking that String and Topic arguments are not null and delegating
 * each call to one TopicRepository. Lookups return Single, loads and removal return Completable,
 * and the subscribe methods return Flowable. No result is transformed, and nothing is kept here
 * beyond the repository reference.
 */
package com.lornevel.app.domain.interactors;

import com.lornevel.app.domain.repositories.TopicRepository;
import com.lornevel.app.entities.local.topic.ResourceWithChilds;
import com.lornevel.app.entities.local.topic.Topic;
import com.lornevel.app.entities.local.topic.TopicResChild;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopicInteractor {
    private final TopicRepository topicRepository;

    public TopicInteractor(TopicRepository topicRepository) {
        Intrinsics.checkNotNullParameter(topicRepository, "topicRepository");
        this.topicRepository = topicRepository;
    }

    public final Single<TopicResChild> getTopicResChild(String contentId) {
        // checkNotNullParameter throws at once on a null id, before any repository call is made.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return this.topicRepository.getTopicResChild(contentId);
    }

    public final Single<List<TopicResChild>> getTopicResChilds(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        return this.topicRepository.getTopicResChilds(parentId);
    }

    public final Single<List<ResourceWithChilds>> getTopicResource(String topicId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        return this.topicRepository.getTopicResource(topicId);
    }

    /**
     * No argument to check, so the repository's Single is returned unchanged.
     */
    public final Single<List<Topic>> loadNewTopics() {
        return this.topicRepository.loadNewTopic();
    }

    public final Single<List<Topic>> loadPopularTopics() {
        return this.topicRepository.loadPopularTopic();
    }

    /**
     * Returns a Completable, so the caller learns only success or failure, not the resources
     * themselves.
     */
    public final Completable loadTopicResource(String topicId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        return this.topicRepository.loadTopicResources(topicId);
    }

    public final Single<List<Topic>> loadTopicsByUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return this.topicRepository.loadTopicsByUser(userId);
    }

    /**
     * The whole Topic object is passed on, not just its id.
     */
    public final Completable removeTopic(Topic topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        return this.topicRepository.removeTopic(topic);
    }

    /**
     * Unlike the Single-returning lookups, the subscribe methods hand back Flowable from the repository.
     */
    public final Flowable<Topic> subscribeTopic(String topicId) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        return this.topicRepository.subscribeTopic(topicId);
    }

    /**
     * Like subscribeTopic, this returns the repository's Flowable, which can emit more than once.
     */
    public final Flowable<List<Topic>> subscribeViewedTopics() {
        return this.topicRepository.subscribeViewedTopics();
    }
}
