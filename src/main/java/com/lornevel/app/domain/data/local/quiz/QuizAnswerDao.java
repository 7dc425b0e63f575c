/*
 * Room DAO for quiz answers, read by their parent question or by a list of server ids, with
 * replace-on-conflict inserts and bulk delete.
 */
package com.lornevel.app.domain.data.local.quiz;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lornevel.app.entities.local.quiz.QuizAnswer;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface QuizAnswerDao {
    /**
     * Re-emits the question's answer list whenever the quiz_answers table changes.
     */
    @Query("SELECT * FROM quiz_answers WHERE quizQuestionId=:quizQuestionId")
    Flowable<List<QuizAnswer>> getFlowableAll(String quizQuestionId);

    @Query("SELECT * FROM quiz_answers WHERE quizQuestionId=:quizQuestionId")
    Single<List<QuizAnswer>> getSingleAll(String quizQuestionId);

    /**
     * This overload is chosen by its List argument and returns only the listed answers; an empty
     * list yields an empty result.
     */
    @Query("SELECT * FROM quiz_answers WHERE serverId IN (:quizAnswerIds)")
    Single<List<QuizAnswer>> getSingleAll(List<String> quizAnswerIds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuizAnswer quizAnswer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(QuizAnswer... quizAnswers);

    /**
     * Deletes each given answer by primary key.
     */
    @Delete
    void deleteAll(QuizAnswer... quizAnswers);
}
