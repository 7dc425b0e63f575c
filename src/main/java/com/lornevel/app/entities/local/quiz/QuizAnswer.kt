/*
 * Stores one answer option of a quiz question as a Room row in quiz_answers, linked to its
 * question by the string quizQuestionId and kept unique by serverId.
 */
package com.lornevel.app.entities.local.quiz

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.lornevel.app.domain.data.local.converter.LocalDateTimeConverter
import com.lornevel.app.entities.network.quiz.QuizAnswersResponse

import org.joda.time.LocalDateTime

@Entity(
    tableName = "quiz_answers",
    indices = [
        Index(value = ["serverId"], unique = true)
    ]
)
@TypeConverters(value = [LocalDateTimeConverter::class])
data class QuizAnswer(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val quizQuestionId: String,
    val serverId: String,
    val createdDate: LocalDateTime,
    val answer: String,
    val modifiedDate: LocalDateTime,
    val isCorrect: Boolean,
    val status: String
) {

    /**
     * The question id comes from the caller, not from the response. isCorrect is true only when
     * the response field equals 1, so 0, 2 or any other number gives false.
     */
    constructor(quizQuestionId: String, response: QuizAnswersResponse) : this(
        id = 0,
        quizQuestionId = quizQuestionId,
        serverId = response.serverId,
        createdDate = response.createdDate,
        answer = response.answer,
        modifiedDate = response.modifiedDate,
        isCorrect = response.isCorrect == 1,
        status = response.status
    )
}
