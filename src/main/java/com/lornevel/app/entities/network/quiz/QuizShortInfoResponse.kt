/*
 * Holds one quiz summary as Gson reads it from the server's JSON keys and exposes it through
 * QuizShortInfo, where questionCount and url serve that interface directly and two getters rename
 * other fields.
 */
package com.lornevel.app.entities.network.quiz

import com.lornevel.app.entities.network.topic.TopicResponse
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class QuizShortInfoResponse(
  @SerializedName("quizID") val serverId: String,
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String,
  @SerializedName("sort_number") val sortNumber: Int,
  @SerializedName("questionCount") override val questionCount: Int,
  @SerializedName("subject") val subject: SubjectResponse,
  @SerializedName("topics") val topics: List<TopicResponse>,
  @SerializedName("times_started") val timesStarted: Long,
  @SerializedName("createdDate") val createdDate: LocalDateTime,
  @SerializedName("modifiedDate") val modifiedDate: LocalDateTime,
  @SerializedName("url") override val url: String,
  @SerializedName("imageURL") val imageURL: String,
  @SerializedName("status") val status: String
) : QuizShortInfo {

  /**
   * Forwards to the "quizID" value, so quizId always equals serverId.
   */
  override val quizId: String
    get() = serverId

  /**
   * The interface's text is the quiz title; description is not exposed through it.
   */
  override val text: String
    get() = title
}
