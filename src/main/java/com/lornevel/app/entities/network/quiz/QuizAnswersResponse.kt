/*
 * Gson-mapped shape of one quiz answer from the network, with its server id, text, timestamps and
 * status.
 */
package com.lornevel.app.entities.network.quiz

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * isCorrect comes in as an Int rather than a Boolean, and the JSON key answerID fills serverId.
 */
data class QuizAnswersResponse(
    @SerializedName("answerID") val serverId: String,
    @SerializedName("createdDate") val createdDate: LocalDateTime,
    @SerializedName("answer") val answer: String,
    @SerializedName("modifiedDate") val modifiedDate: LocalDateTime,
    @SerializedName("isCorrect") val isCorrect: Int,
    @SerializedName("status") val status: String
)
