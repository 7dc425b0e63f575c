/*
 * Holds a user's profile as a Room row built from a UserResponse, with created and modified times
 * split into integer fields and badge ids kept as a list stored through BadgesIdConverter. Derived
 * getters only read stored fields: a joined name, null for empty image links, and the expiry value
 * scaled by 1000.
 */
package com.lornevel.app.entities.local.user

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lornevel.app.domain.data.local.converter.BadgesIdConverter
import com.lornevel.app.entities.network.user.UserResponse

/**
 * serverId is unique, so each server user maps to at most one row.
 */
@Entity(
    tableName = "users",
    indices = [Index(value = ["serverId"], unique = true)]
)
@TypeConverters(BadgesIdConverter::class)
data class User(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val serverId: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val bio: String,
    val userImageThumbnail: String,
    val userImageProfile: String,
    val points: Int,
    val badges: List<String>,
    val isEducator: Boolean,
    val loggedIn: Boolean,
    val grades: String,
    val personType: String,
    val createdSecond: Int,
    val createdMinute: Int,
    val createdHour: Int,
    val createdDay: Int,
    val createdMonth: Int,
    val createdYear: Int,
    val modifiedSecond: Int,
    val modifiedMinute: Int,
    val modifiedHour: Int,
    val modifiedDay: Int,
    val modifiedMonth: Int,
    val modifiedYear: Int,
    val questionCount: Int,
    val subscriberQuestionCount: Int,
    val quizzesTakenCount: Int,
    val quizzesTakenUniqueCount: Int,
    val topicFollowingCount: Int,
    val expiryDate: Long
) {
    /**
     * Copies every field across one to one; id 0 leaves key assignment to Room's autoGenerate.
     */
    constructor(user: UserResponse) : this(
        id = 0,
        serverId = user.userId,
        username = user.username,
        firstName = user.firstName,
        lastName = user.lastName,
        email = user.email,
        bio = user.bio,
        userImageThumbnail = user.userImageThumbnail,
        userImageProfile = user.userImageProfile,
        points = user.points,
        badges = user.badges,
        isEducator = user.isEducator,
        loggedIn = user.loggedIn,
        grades = user.grades,
        personType = user.personType,
        createdSecond = user.createdSecond,
        createdMinute = user.createdMinute,
        createdHour = user.createdHour,
        createdDay = user.createdDay,
        createdMonth = user.createdMonth,
        createdYear = user.createdYear,
        modifiedSecond = user.modifiedSecond,
        modifiedMinute = user.modifiedMinute,
        modifiedHour = user.modifiedHour,
        modifiedDay = user.modifiedDay,
        modifiedMonth = user.modifiedMonth,
        modifiedYear = user.modifiedYear,
        questionCount = user.questionCount,
        subscriberQuestionCount = user.subscriberQuestionCount,
        quizzesTakenCount = user.quizzesTakenCount,
        quizzesTakenUniqueCount = user.quizzesTakenUniqueCount,
        topicFollowingCount = user.topicFollowingCount,
        expiryDate = user.expiryDate
    )

    /**
     * Always joins with one space, so firstName "Ann" with an empty lastName yields "Ann " with a
     * trailing space.
     */
    val fullName: String get() = "$firstName $lastName"

    /**
     * Returns null instead of an empty string so callers can rely on null checks; a
     * whitespace-only value is not empty and is returned as is.
     */
    fun getThumbnailUrl(): String? {
        if (userImageThumbnail.isEmpty()) return null
        return userImageThumbnail
    }

    /**
     * Same empty-to-null rule as the thumbnail, applied to userImageProfile.
     */
    val avatarUrl: String? get() {
        if (userImageProfile.isEmpty()) return null
        return userImageProfile
    }

    /**
     * Scales expiryDate by 1000 in Long arithmetic, e.g. 1,700,000,000 becomes 1,700,000,000,000.
     */
    fun getAccessDate(): Long = expiryDate * 1000
}
