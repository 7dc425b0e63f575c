/*
 * Wraps the list of topics that Gson reads from the JSON key newTopics; it defaults to an empty
 * list.
 */
package com.lornevel.app.entities.network.topic

import com.google.gson.annotations.SerializedName

data class NewTopicResponse(
    @SerializedName("newTopics") val topics: List<TopicResponse> = emptyList(),
)
