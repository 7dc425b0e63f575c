/*
 * One Q&A topic as sent by the server, with its id, author, name and view count all kept as
 * strings.
 */
package com.lornevel.app.entities.network.qa

import com.google.gson.annotations.SerializedName

data class QaCategory(
    @SerializedName("topicID") val topicId: String = "",
    @SerializedName("topicAuthor") val topicAuthor: String = "",
    @SerializedName("topicName") val topicName: String = "",
    @SerializedName("topicViews") val topicViews: String = "",
    @SerializedName("hasContent") val hasContent: Boolean = false,
    @SerializedName("isQa") val isQa: Int = 1,
    @SerializedName("sort") val sort: Int = 0
)
