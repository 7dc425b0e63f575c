/*
 * Describes one entry nested inside a topic resource. Only title and contentId are required, while
 * subtitle, isFree, url and body may be null.
 */
package com.lornevel.app.entities.network.topic

import com.google.gson.annotations.SerializedName

data class TopicResourceChildResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("contentID")
    val contentId: String,
    @SerializedName("isFree")
    val isFree: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("body")
    val body: String? = null,
)
