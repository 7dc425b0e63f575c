/*
 * Holds the question summaries Gson reads from the search response's "qa" array.
 */
package com.lornevel.app.entities.network.qa

import com.google.gson.annotations.SerializedName

data class SearchQuestionResponse(@SerializedName("qa") val questions: List<QuestionShortResponse>)
