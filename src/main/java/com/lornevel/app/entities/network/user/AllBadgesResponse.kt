/*
 * Gson model that maps the JSON "badges" array to a list of BadgeResponse items.
 */
package com.lornevel.app.entities.network.user

import com.google.gson.annotations.SerializedName

data class AllBadgesResponse (
    @SerializedName("badges")
    val badges: List<BadgeResponse> = listOf()
)
