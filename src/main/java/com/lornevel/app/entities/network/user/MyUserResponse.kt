/*
 * Gson wrapper that parses the JSON "user" object as a UserResponse and stores it in myProfile.
 */
package com.lornevel.app.entities.network.user

import com.google.gson.annotations.SerializedName

data class MyUserResponse(
	@SerializedName("user")
	val myProfile: UserResponse
)
