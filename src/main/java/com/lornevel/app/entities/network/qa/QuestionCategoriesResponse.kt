/*
 * Wraps the topic list sent under "qaCategories", declared empty by default.
 */
package com.lornevel.app.entities.network.qa

import com.google.gson.annotations.SerializedName

data class QuestionCategoriesResponse(
    @SerializedName("qaCategories") val categories: List<QaCategory> = listOf()
)
