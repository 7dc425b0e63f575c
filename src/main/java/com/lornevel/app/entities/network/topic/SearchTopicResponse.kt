/*
 * Holds the topics read from the JSON key topics, with no default value.
 */
package com.lornevel.app.entities.network.topic

import com.google.gson.annotations.SerializedName

data class SearchTopicResponse(
    @SerializedName("topics")
    val topics: List<TopicResponse>
)
