/*
 * Sign-up request body carrying an email and a password under matching JSON keys.
 */
package com.lornevel.app.entities.network

import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
