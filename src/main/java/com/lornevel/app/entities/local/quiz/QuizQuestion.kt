/*
 * Maps quiz questions from the network into rows of quiz_questions, each linked to its quiz by
 * quizId; the secondary constructor copies a QuizQuestionsResponse field by field and attaches the
 * quizId the caller supplies.
 */
package com.lornevel.app.entities.local.quiz

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lornevel.app.domain.data.local.converter.LocalDateTimeConverter
import com.lornevel.app.entities.network.quiz.QuizQuestionsResponse
import org.joda.time.LocalDateTime

/**
 * The unique index allows at most one row per serverId, so storing the same server question twice
 * conflicts with the existing row.
 */
@Entity(
    tableName = "quiz_questions",
    indices = [Index(unique = true, value = ["serverId"])]
)
/**
 * This converter lets Room persist both LocalDateTime columns.
 */
@TypeConverters(LocalDateTimeConverter::class)
data class QuizQuestion(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val quizId: String,
    val serverId: String,
    val percentCorrect: Double,
    val difficulty: Int,
    val createdDate: LocalDateTime,
    val question: String,
    val timesSkipped: String,
    val modifiedDate: LocalDateTime,
    val type: String,
    val status: String


) {
    /**
     * Passing id = 0 leaves the key unset, so SQLite assigns a new one on insert.
     */
    constructor(
        quizId: String, response: QuizQuestionsResponse
    ) : this(
        id = 0,
        quizId = quizId,
        serverId = response.serverId,
        percentCorrect = response.percentCorrect,
        difficulty = response.difficulty,
        createdDate = response.createdDate,
        question = response.question,
        timesSkipped = response.timesSkipped,
        modifiedDate = response.modifiedDate,
        type = response.type,
        status = response.status
    )

}
