/*
 * Holds one user record as read from a JSON response, with Gson mapping each key named in
 * @SerializedName onto a Kotlin property. The type only carries data: equality, copy and toString
 * come from it being a data class, and nothing here checks or converts the values.
 */
package com.lornevel.app.entities.network.user

import com.google.gson.annotations.SerializedName

/**
 * Most keys match the property names, but userID, fname and lname do not, so a property can be
 * renamed safely only while its annotation keeps the server key. Creation and modification times
 * arrive as six separate Int parts each, from second to year, while expiryDate is a single Long.
 */
data class UserResponse(
    @SerializedName("userID")
    val userId: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("fname")
    val firstName: String,
    @SerializedName("lname")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("bio")
    val bio: String = "",
    @SerializedName("userImageThumbnail")
    val userImageThumbnail: String = "",
    @SerializedName("userImageProfile")
    val userImageProfile: String = "",
    @SerializedName("points")
    val points: Int,
    @SerializedName("badges")
    val badges: List<String> = emptyList(),
    @SerializedName("isEducator")
    val isEducator: Boolean = false,
    @SerializedName("loggedIn")
    val loggedIn: Boolean = false,
    @SerializedName("grades")
    val grades: String,
    @SerializedName("personType")
    val personType: String,
    @SerializedName("createdSecond")
    val createdSecond: Int,
    @SerializedName("createdMinute")
    val createdMinute: Int,
    @SerializedName("createdHour")
    val createdHour: Int,
    @SerializedName("createdDay")
    val createdDay: Int,
    @SerializedName("createdMonth")
    val createdMonth: Int,
    @SerializedName("createdYear")
    val createdYear: Int,
    @SerializedName("modifiedSecond")
    val modifiedSecond: Int,
    @SerializedName("modifiedMinute")
    val modifiedMinute: Int,
    @SerializedName("modifiedHour")
    val modifiedHour: Int,
    @SerializedName("modifiedDay")
    val modifiedDay: Int,
    @SerializedName("modifiedMonth")
    val modifiedMonth: Int,
    @SerializedName("modifiedYear")
    val modifiedYear: Int,
    @SerializedName("questionCount")
    val questionCount: Int,
    @SerializedName("subscriberQuestionCount")
    val subscriberQuestionCount: Int,
    @SerializedName("quizzesTakenCount")
    val quizzesTakenCount: Int,
    @SerializedName("quizzesTakenUniqueCount")
    val quizzesTakenUniqueCount: Int,
    @SerializedName("topicFollowingCount")
    val topicFollowingCount: Int,
    @SerializedName("expiryDate")
    val expiryDate: Long
)
