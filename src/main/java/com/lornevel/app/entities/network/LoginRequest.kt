/*
 * Sign-in request body sent with the JSON keys "login" and "password".
 */
package com.lornevel.app.entities.network

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("login") val login: String,
    @SerializedName("password") val password: String
)
