/*
 * Wraps a list of topics read from the JSON key topics, defaulting to an empty list.
 */
package com.lornevel.app.entities.network.topic

import com.google.gson.annotations.SerializedName

data class TopicsForUserResponse(
    @SerializedName("topics")
    val topics: List<TopicResponse> = emptyList(),
)
