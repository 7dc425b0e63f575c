/*
 * Gson model of a question summary without answers that also serves as a QuestionShortInfo. JSON
 * fields land in the constructor properties, and the interface's topic and url members are derived
 * from them on each access.
 */
package com.lornevel.app.entities.network.qa

import com.lornevel.app.entities.network.topic.TopicResponse
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class QuestionShortResponse(

    @SerializedName("questionID")
    override val questionId: String,
    @SerializedName("questionText")
    override val questionText: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("createdDate")
    val createdDate: LocalDateTime,
    @SerializedName("topic")
    val topic: TopicResponse,
    @SerializedName("views")
    val views: Int,
    @SerializedName("premium")
    val isPremium: Boolean,
    @SerializedName("url")
    val _url: String? = null,
    @SerializedName("excerpt_word_count")
    val expertCount: Int,
    @SerializedName("answerCount")
    override val answerCount: Int
) : QuestionShortInfo {
    /**
     * Topic id and name come from the nested topic object rather than being stored separately.
     */
    override val topicId get() = topic.topicId
    override val topicName get() = topic.topicName
    /**
     * A missing or null "url" becomes an empty string, so QuestionShortInfo callers always get a
     * non-null value.
     */
    override val url get() = _url ?: ""
}
