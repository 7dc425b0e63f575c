/*
 * Stores a topic's resources in topic_res, built from a TopicResourceResponse and linked to the
 * topic by a topicId the caller supplies.
 */
package com.lornevel.app.entities.local.topic

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.lornevel.app.entities.network.topic.TopicResourceResponse

/**
 * Uniqueness is on contentId alone, so one resource cannot be stored twice even under different
 * topics.
 */
@Entity(
    tableName = "topic_res",
    indices = [Index(unique = true, value = ["contentId"])]
)
data class TopicRes(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val topicId: String,
    val contentId: String,
    val name: String,
    val sort: Int,
    val url: String,
) {
    constructor(
        topicId: String,
        topicResourceResponse: TopicResourceResponse
    ) : this(
        id = 0,
        topicId = topicId,
        contentId = topicResourceResponse.contentId,
        name = topicResourceResponse.name,
        sort = topicResourceResponse.sort,
        url = topicResourceResponse.url,
    )
}
