/*
 * Holds the Android version string from the app config reply.
 */
package com.lornevel.app.entities.network

import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
    @SerializedName("android_version") val _version: String?
) {
    /**
     * Returns "1.1.1" when the reply carries no android_version value.
     */
    val version: String
        get() = _version ?: "1.1.1"
}
