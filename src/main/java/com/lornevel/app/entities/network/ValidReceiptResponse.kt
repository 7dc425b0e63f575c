/*
 * Receipt check reply: an optional expiry as a Long and a success value sent as a string.
 */
package com.lornevel.app.entities.network

import com.google.gson.annotations.SerializedName

data class ValidReceiptResponse(
    @SerializedName("expiryDate") val expireDate: Long? = null,
    @SerializedName("success") val success: String? = null
)
