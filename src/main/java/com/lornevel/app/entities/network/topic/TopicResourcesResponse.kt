/*
 * Pairs an optional topic with its list of resources; both have default values.
 */
package com.lornevel.app.entities.network.topic

data class TopicResourcesResponse(
    val topicResponse: TopicResponse? = null,
    val topicResourcesResponse: List<TopicResourceResponse> = emptyList(),
)
