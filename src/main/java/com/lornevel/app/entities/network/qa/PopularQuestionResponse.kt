/*
 * Wraps the list of short question entries sent under "popularQuestions".
 */
package com.lornevel.app.entities.network.qa

import com.google.gson.annotations.SerializedName

data class PopularQuestionResponse(
    @SerializedName("popularQuestions") val popularQa: List<QuestionShortResponse>
)
