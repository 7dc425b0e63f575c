/*
 * Declares the Room queries for quiz questions, selected by quizId or serverId. Writes use REPLACE
 * on key conflicts, and deletion matches the entity key.
 */
package com.lornevel.app.domain.data.local.quiz;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lornevel.app.entities.local.quiz.QuizQuestion;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface QuizQuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuizQuestion question);

    /**
     * REPLACE overwrites quiz questions that share a key with an inserted one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(QuizQuestion... questions);

    @Delete
    void deleteAll(QuizQuestion... questions);

    /**
     * Emits the current list and emits again whenever quiz_questions is reported as changed.
     */
    @Query("SELECT * FROM quiz_questions WHERE quizId=:quizId")
    Flowable<List<QuizQuestion>> getFlowableAll(String quizId);

    /**
     * Emits the current questions once, an empty list if none match.
     */
    @Query("SELECT * FROM quiz_questions WHERE quizId=:quizId")
    Single<List<QuizQuestion>> getSingleAll(String quizId);

    /**
     * Errors with EmptyResultSetException when no question has this serverId.
     */
    @Query("SELECT * FROM quiz_questions WHERE serverId=:serverId")
    Single<QuizQuestion> getSingleUnique(String serverId);
}
