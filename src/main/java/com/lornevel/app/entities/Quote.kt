/*
 * Parcelable quote with author and topic name, filled by Gson from JSON keys of the same names.
 */
package com.lornevel.app.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Quote (
    @SerializedName("quote") val quote: String,
    @SerializedName("author") val author: String,
    @SerializedName("topicName") val topicName: String
) : Parcelable
