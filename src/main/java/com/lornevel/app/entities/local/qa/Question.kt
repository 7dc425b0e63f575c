/*
 * Room row for a question in the questions table, unique on serverId, built from a network
 * QuestionResponse by flattening its topic and user into plain columns. It also implements
 * QuestionShortInfo, so a stored question can stand in wherever that short view is expected, with
 * questionId and questionText mapped onto serverId and text.
 */
package com.lornevel.app.entities.local.qa

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lornevel.app.domain.data.local.converter.LocalDateTimeConverter
import com.lornevel.app.entities.network.qa.QuestionResponse
import com.lornevel.app.entities.network.qa.QuestionShortInfo
import org.joda.time.LocalDateTime

@Entity(
    tableName = "questions",
    indices = [Index("serverId", unique = true)]
)
@TypeConverters(
    LocalDateTimeConverter::class
)
data class Question(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val serverId: String,
    val text: String,
    val description: String,
    val createdDate: LocalDateTime,
    override val topicId: String,
    override val topicName: String,
    val userId: String,
    val views: Int,
    override val url: String,
    val isPremium: Boolean,
    val expertCount: Int,
    override val answerCount: Int
) : QuestionShortInfo {

    /**
     * Id 0 lets Room auto-generate the key, and a null url is stored as an empty string so the
     * column stays non-null.
     */
    constructor(question: QuestionResponse) : this(
        0,
        question.questionId,
        question.questionText,
        question.description,
        question.createdDate,
        question.topic.topicId,
        question.topic.topicName,
        question.user.userId,
        question.views,
        question.url ?: "",
        question.isPremium,
        question.expertCount,
        question.answerCount
    )

    override val questionId: String
        get() = serverId

    override val questionText: String
        get() = text
}
