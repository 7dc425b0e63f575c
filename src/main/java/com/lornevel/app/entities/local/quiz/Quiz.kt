/*
 * Stores one quiz as a row in the Room table quizzes, built from a network QuizResponse by the
 * secondary constructor. Dates pass through LocalDateTimeConverter. The class also serves as a
 * QuizShortInfo, answering quizId with the server id and text with the title.
 */
package com.lornevel.app.entities.local.quiz

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.lornevel.app.domain.data.local.converter.LocalDateTimeConverter
import com.lornevel.app.entities.network.quiz.QuizResponse
import com.lornevel.app.entities.network.quiz.QuizShortInfo

import org.joda.time.LocalDateTime

/**
 * The unique index allows at most one row per serverId, so two stored quizzes can never share a
 * server id even though each gets its own generated id.
 */
@Entity(
    tableName = "quizzes",
    indices = [
        Index(value = ["serverId"], unique = true)
    ]
)
@TypeConverters(value = [LocalDateTimeConverter::class])
data class Quiz(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val serverId: String,
    val title: String,
    val description: String,
    override val questionCount: Int,
    val timesStarted: Int,
    val createdDate: LocalDateTime,
    val modifiedDate: LocalDateTime,
    val sortNumber: Int,
    val imageUrl: String,
    val status: String,
    override val url: String,
    val topicName: String,
    val topicAuthor: String
) : QuizShortInfo {

    /**
     * Passing id 0 lets Room generate the key on insert. A null imageUrl or url becomes an empty
     * string. Only the first topic is kept, and an empty topics list leaves both topic fields
     * empty.
     */
    constructor(response: QuizResponse) : this(
        id = 0,
        serverId = response.serverId,
        title = response.title,
        description = response.description,
        questionCount = response.questionCount,
        timesStarted = response.timesStarted,
        createdDate = response.createdDate,
        modifiedDate = response.modifiedDate,
        sortNumber = response.sortNumber,
        imageUrl = response.imageUrl ?: "",
        status = response.status,
        url = response.url ?: "",
        topicName = response.topics.getOrNull(0)?.topicName ?: "",
        topicAuthor = response.topics.getOrNull(0)?.topicAuthor ?: ""
    )

    override val quizId: String
        get() = serverId
    override val text: String
        get() = title
}
