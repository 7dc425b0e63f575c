/*
 * Describes one resource of a topic, with its JSON names mapped to shorter properties. Sort is an
 * integer, and content holds the resource's nested child entries.
 */
package com.lornevel.app.entities.network.topic

import com.google.gson.annotations.SerializedName

data class TopicResourceResponse(
    @SerializedName("contentID")
    val contentId: String,

    @SerializedName("resourceName")
    val name: String,

    @SerializedName("resourceSort")
    val sort: Int,

    @SerializedName("url")
    val url: String,

    @SerializedName("content")
    val content: List<TopicResourceChildResponse> = emptyList(),
)
