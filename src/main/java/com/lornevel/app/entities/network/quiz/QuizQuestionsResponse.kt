/*
 * Gson-mapped shape of one quiz question, holding its answers as nested QuizAnswersResponse
 * objects so that a question and its choices parse in a single pass.
 */
package com.lornevel.app.entities.network.quiz

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * timesSkipped is a String read from the snake_case key times_skipped, while the other counts and
 * the percentage are numeric.
 */
data class QuizQuestionsResponse(
    @SerializedName("questionID") val serverId: String,
    @SerializedName("percentCorrect") val percentCorrect: Double,
    @SerializedName("difficulty") val difficulty: Int,
    @SerializedName("createdDate") val createdDate: LocalDateTime,
    @SerializedName("question") val question: String,
    @SerializedName("times_skipped") val timesSkipped: String,
    @SerializedName("modifiedDate") val modifiedDate: LocalDateTime,
    @SerializedName("answers") val answers: List<QuizAnswersResponse>,
    @SerializedName("type") val type: String,
    @SerializedName("status") val status: String
)
