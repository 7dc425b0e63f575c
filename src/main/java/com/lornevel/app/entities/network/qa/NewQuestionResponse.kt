/*
 * Wraps the list of short question entries sent under "recentQuestions".
 */
package com.lornevel.app.entities.network.qa

import com.google.gson.annotations.SerializedName

data class NewQuestionResponse(
    @SerializedName("recentQuestions") val newQa: List<QuestionShortResponse>
)
