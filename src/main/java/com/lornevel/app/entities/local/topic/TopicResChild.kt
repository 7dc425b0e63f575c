/*
 * Stores child items of a topic resource in topic_res_child, linking each one to its topic by
 * topicId and to its parent resource by parentContentId.
 */
package com.lornevel.app.entities.local.topic

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.lornevel.app.entities.network.topic.TopicResourceChildResponse

@Entity(
    tableName = "topic_res_child",
    indices = [Index(unique = true, value = ["contentId"])]
)
data class TopicResChild(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val title: String,
    val topicId: String,
    val subtitle: String,
    val contentId: String,
    val parentContentId: String,
    val isFree: Boolean,
    val url: String,
    val body: String = ""
) {
    /**
     * Null subtitle, url and body become empty strings, and isFree is true only for "yes" in any
     * letter case: "YES" gives true, while "no" or any other text gives false.
     */
    constructor(
        topicId: String,
        parentContentId: String,
        child: TopicResourceChildResponse
    ) : this(
        id = 0,
        title = child.title,
        topicId = topicId,
        subtitle = child.subtitle ?: "",
        contentId = child.contentId,
        parentContentId = parentContentId,
        isFree = child.isFree.equals("yes", ignoreCase = true),
        url = child.url ?: "",
        body = child.body ?: "",
    )
}
