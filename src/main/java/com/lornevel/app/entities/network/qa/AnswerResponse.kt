/*
 * One answer in a question thread: its id, its author as a nested user object, its creation time
 * as a Joda LocalDateTime, and its text.
 */
package com.lornevel.app.entities.network.qa

import com.lornevel.app.entities.network.user.UserResponse
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class AnswerResponse(
    @SerializedName("answerID") val id: String,
    @SerializedName("user") val user: UserResponse,
    @SerializedName("createdDate") val createdDate: LocalDateTime,
    @SerializedName("answerText") val text: String
)
