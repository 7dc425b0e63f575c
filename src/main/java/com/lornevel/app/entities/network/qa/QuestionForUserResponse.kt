/*
 * Holds the question summaries Gson reads from the "myQuestions" array, with an empty-list
 * default.
 */
package com.lornevel.app.entities.network.qa

import com.google.gson.annotations.SerializedName

data class QuestionForUserResponse(
    @SerializedName("myQuestions")
    val questions: List<QuestionShortResponse> = emptyList()
)
