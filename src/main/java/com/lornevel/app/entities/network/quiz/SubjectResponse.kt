/*
 * Describes the subject a quiz summary belongs to, read from its "subject" object; visible and
 * moreMenu are kept as raw strings.
 */
package com.lornevel.app.entities.network.quiz

import com.google.gson.annotations.SerializedName

data class SubjectResponse(
  @SerializedName("subjectID") val serverId: String,
  @SerializedName("name") val name: String,
  @SerializedName("visible") val visible: String,
  @SerializedName("moreMenu") val moreMenu: String
)
