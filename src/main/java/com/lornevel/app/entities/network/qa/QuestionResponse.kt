/*
 * Gson model of one fully loaded question: its author, topic, creation time, counters and whole
 * answer list, each filled from the JSON key named in its annotation. Only url is declared
 * nullable with a default.
 */
package com.lornevel.app.entities.network.qa

import com.lornevel.app.entities.network.topic.TopicResponse
import com.lornevel.app.entities.network.user.UserResponse
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class QuestionResponse(
    @SerializedName("questionID")
    val questionId: String,
    @SerializedName("user")
    val user: UserResponse,
    @SerializedName("questionText")
    val questionText: String,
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
    @SerializedName("excerpt_word_count")
    val expertCount: Int,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("answerCount")
    val answerCount: Int,
    @SerializedName("answers")
    val answers: List<AnswerResponse>
)
