/*
 * Wraps the single full question that Gson reads from the "question" key.
 */
package com.lornevel.app.entities.network.qa

import com.google.gson.annotations.SerializedName

data class QuestionFullInfoResponse(@SerializedName("question") val question: QuestionResponse)
