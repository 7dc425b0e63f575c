/*
 * Wraps the "quizzes" JSON array of quiz summaries and defaults to an empty list.
 */
package com.lornevel.app.entities.network.quiz

import com.google.gson.annotations.SerializedName

data class QuizzesResponse(
  @SerializedName("quizzes") val quizzes: List<QuizShortInfoResponse> = emptyList()
)
