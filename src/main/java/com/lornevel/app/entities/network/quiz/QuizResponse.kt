/*
 * Gson-mapped top-level quiz payload that nests a SubjectResponse, TopicResponse entries and
 * QuizQuestionsResponse items, so one parse yields the quiz, its questions and each question's
 * answers. Its timestamps are Joda LocalDateTime values.
 */
package com.lornevel.app.entities.network.quiz

import com.lornevel.app.entities.network.topic.TopicResponse
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Where the annotation differs from the property name, the JSON key wins, for example quizID fills
 * serverId and imageURL fills imageUrl. When the class is built from Kotlin code, topics and
 * questions default to empty lists and url and imageUrl default to null.
 */
data class QuizResponse(
    @SerializedName("quizID") val serverId: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("questionCount") val questionCount: Int,
    @SerializedName("subject") val subject: SubjectResponse,
    @SerializedName("topics") val topics: List<TopicResponse> = listOf(),
    @SerializedName("questions") val questions: List<QuizQuestionsResponse> = listOf(),
    @SerializedName("timesStarted") val timesStarted: Int,
    @SerializedName("createdDate") val createdDate: LocalDateTime,
    @SerializedName("modifiedDate") val modifiedDate: LocalDateTime,
    @SerializedName("sortNumber") val sortNumber: Int,
    @SerializedName("url") val url: String? = null,
    @SerializedName("imageURL") val imageUrl: String? = null,
    @SerializedName("status") val status: String,
)
