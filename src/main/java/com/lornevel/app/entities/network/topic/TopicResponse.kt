/*
 * Describes one topic sent by the server. Every field has a default, so Gson can use the no-arg
 * constructor, and any missing key keeps its default.
 */
package com.lornevel.app.entities.network.topic

import com.google.gson.annotations.SerializedName

data class TopicResponse(
    @SerializedName("topicID")
    val topicId: String = "",

    @SerializedName("topicAuthor")
    val topicAuthor: String = "",

    @SerializedName("topicName")
    val topicName: String = "",

    @SerializedName("topicViews")
    val topicViews: String = "",

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("isFollowed")
    val isFollowed: Boolean = false,
)
