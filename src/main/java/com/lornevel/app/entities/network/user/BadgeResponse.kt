/*
 * Gson model for a single badge, where the JSON key "badgeID" becomes serverId and every other key
 * maps to the field with the same name.
 */
package com.lornevel.app.entities.network.user

import com.google.gson.annotations.SerializedName

data class BadgeResponse (
    @SerializedName("badgeID")
    val serverId: String,
    @SerializedName("visibility")
    val visibility: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("desc")
    val desc: String,
)
