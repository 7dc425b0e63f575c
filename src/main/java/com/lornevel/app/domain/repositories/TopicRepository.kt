/*
 * Keeps topics and their resources in sync between the remote service and the local database, and
 * hands results to callers as RxJava streams. Network loads either write into the database (topic
 * resources) or map response items to Topic objects without storing them (topic lists). Local
 * reads expose single lookups or ongoing Flowable streams. Every public method subscribes on the
 * io scheduler and delivers on the ui scheduler, so database and network work stays off the main
 * thread.
 */
package com.lornevel.app.domain.repositories

import com.lornevel.app.domain.data.local.LornevelDatabase
import com.lornevel.app.domain.data.network.LornevelService
import com.lornevel.app.domain.data.network.transformer.TopicResTransformer
import com.lornevel.app.domain.system.SchedulerProvider
import com.lornevel.app.entities.local.topic.ResourceWithChilds
import com.lornevel.app.entities.local.topic.Topic
import com.lornevel.app.entities.local.topic.TopicResChild

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class TopicRepository(
    private val lornevelService: LornevelService,
    private val localDb: LornevelDatabase,
    private val schedulers: SchedulerProvider
) {

    // ###########################################################################################
    // #    external method

    //####### manage topic resources  ###########################################################
    fun loadTopicResources(topicId: String): Completable {
        // The first doOnSuccess inserts or updates the Topic row from the response header.
        // TopicResTransformer then turns the response into a pair: first the resource rows, then
        // their child rows, which are inserted in that order. When topicResponse is null, the
        // topic row is left alone but the resources are still transformed and stored.
        // ignoreElement drops the pair, so callers only see completion or an error.
        return lornevelService.getTopicResources(topicId)
            .doOnSuccess { response ->
                response.topicResponse?.let { topic ->
                    val unique = localDb.topicDao().getUnique(topicId)
                    if (unique != null) {
                        // copy keeps every field of the stored row except these four, so a refresh
                        // changes only the server-provided values.
                        val copy = unique.copy(
                            name = topic.topicName,
                            author = topic.topicAuthor,
                            views = topic.topicViews,
                            isFollowed = topic.isFollowed
                        )
                        // actualizar datos.
                        localDb.topicDao().update(copy)
                    } else {
                        // no existe, lo insertamos.
                        localDb.topicDao().insert(Topic(topic))
                    }
                }
            }
            .compose(TopicResTransformer(topicId))
            .doOnSuccess { pair ->
                localDb.topicResDao().insertAll(*pair.first.toTypedArray())
                // The spread turns each list into varargs, so an empty list means a call with no
                // rows.
                localDb.topicResChildDao().insertAll(*pair.second.toTypedArray())
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * andThen runs each step only after the previous one completes. The topic row is deleted
     * first, then its resources, then their children. An error in any step skips the steps after
     * it.
     */
    fun removeTopic(topic: Topic): Completable {
        // fromAction defers the delete until subscription, so it runs on the io scheduler set
        // below.
        return Completable.fromAction {
            // borrar el topic.
            localDb.topicDao().deleteTopic(topic)
        }
            .andThen(removeTopicRes(topic.serverId))
            .andThen(removeTopicResChild(topic.serverId))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    private fun removeTopicRes(serverId: String): Completable {
        // Loads the topic's resource rows by serverId and deletes exactly those rows. A topic with
        // no resources deletes nothing.
        return localDb.topicResDao().getSingleAll(serverId)
            .doOnSuccess {
                localDb.topicResDao().deleteAll(*it.toTypedArray())
            }
            .ignoreElement()
    }

    private fun removeTopicResChild(serverId: String): Completable {
        // Children are looked up by topic id here, unlike getTopicResChilds, which filters by
        // parent resource.
        return localDb.topicResChildDao().getSingleByTopicAll(serverId)
            .doOnSuccess {
                localDb.topicResChildDao().deleteAll(*it.toTypedArray())
            }
            .ignoreElement()
    }

    //####### manage local content  #############################################################
    fun getTopicResChild(contentId: String): Single<TopicResChild> {
        return localDb.topicResChildDao().getUnique(contentId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun getTopicResChilds(parentId: String): Single<List<TopicResChild>> {
        return localDb.topicResChildDao().getSingleAll(parentId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    //####### manage save topic  ################################################################
    fun getTopicResource(topicId: String): Single<List<ResourceWithChilds>> {
        return localDb.topicResDao()
            .getResourceWithChildsAll(topicId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /* topic list loaders  ##############################################################################*/
    fun loadNewTopic(): Single<List<Topic>> {
        // Each response topic is mapped to a Topic and collected with toList. An empty response
        // gives an empty list, not an error. Nothing is written to the database.
        return lornevelService.getNewTopics()
            .flatMapObservable { Observable.fromIterable(it.topics) }
            .map { Topic(it) }
            .toList()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun loadPopularTopic(): Single<List<Topic>> {
        return lornevelService.getPopularTopics()
            .flatMapObservable { Observable.fromIterable(it.topics) }
            .map { Topic(it) }
            .toList()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun loadTopicsByUser(userId: String): Single<List<Topic>> {
        // Same mapping as loadNewTopic, but done inside flatMap on the Single.
        return lornevelService.getTopicsByUser(userId)
            .flatMap { res ->
                Observable.fromIterable(res.topics)
                    .map { Topic(it) }
                    .toList()
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun searchTopics(query: String): Single<List<Topic>> {
        return lornevelService.searchTopics(query)
            .flatMap {
                // A missing result or topic list is treated as an empty search, not an error.
                Observable.fromIterable(it.result?.topics ?: emptyList())
                    .map { t -> Topic(t) }
                    .toList()
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /* local list loaders  ##############################################################################*/
    fun subscribeTopic(topicId: String): Flowable<Topic> {
        // Unlike the Single readers, this returns a Flowable, which can emit more than once.
        return localDb.topicDao()
            .getFlowableUnique(topicId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun subscribeViewedTopics(): Flowable<List<Topic>> {
        return localDb.topicDao().getViewedAll()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

}
