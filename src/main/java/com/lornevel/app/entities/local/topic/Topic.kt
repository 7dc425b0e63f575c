/*
 * Caches topics from TopicResponse in the topics table, one row per server topicId, alongside a
 * local isViewed flag that the caller sets.
 */
package com.lornevel.app.entities.local.topic

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.lornevel.app.entities.network.topic.TopicResponse

@Entity(
    tableName = "topics",
    indices = [Index(unique = true, value = ["serverId"])]
)
data class Topic(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val serverId: String,
    val author: String,
    val name: String,
    val views: String,
    val isFollowed: Boolean,
    val url: String,
    val isViewed: Boolean,
) {
    /**
     * isViewed defaults to true when omitted, and a null url is stored as an empty string because
     * the column is non-null.
     */
    constructor(
        response: TopicResponse,
        isViewed: Boolean = true
    ) : this(
        id = 0,
        serverId = response.topicId,
        author = response.topicAuthor,
        name = response.topicName,
        views = response.topicViews,
        isFollowed = response.isFollowed,
        url = response.url ?: "",
        isViewed = isViewed
    )
}
