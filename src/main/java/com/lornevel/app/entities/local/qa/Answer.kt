/*
 * Room row for an answer in the answers table, with a unique index on serverId so each server
 * answer maps to at most one row.
 */
package com.lornevel.app.entities.local.qa

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lornevel.app.domain.data.local.converter.LocalDateTimeConverter
import com.lornevel.app.entities.network.qa.AnswerResponse
import org.joda.time.LocalDateTime

@Entity(
    tableName = "answers",
    indices = [Index("serverId", unique = true)]
)
@TypeConverters(
    LocalDateTimeConverter::class
)
data class Answer(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val serverId: String,
    val questionId: String,
    val userId: String,
    val createdDate: LocalDateTime,
    val text: String
) {
    /**
     * Builds a row from a network answer; id 0 lets Room generate the key, and questionId comes
     * from the caller rather than from the response.
     */
    constructor(questionId: String, answer: AnswerResponse) : this(
        0,
        answer.id,
        questionId,
        answer.user.userId,
        answer.createdDate,
        answer.text
    )
}
