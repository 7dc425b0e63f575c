/*
 * Declares the quiz table operations Room generates code for: observe all quizzes,
 * insert-or-replace one, delete one by key, and look up one by serverId.
 */
package com.lornevel.app.domain.data.local.quiz;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lornevel.app.entities.local.quiz.Quiz;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface QuizDao {

    @Query("SELECT * FROM quizzes")
    Flowable<List<Quiz>> getFlowableAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Quiz quiz);

    @Delete
    void delete(Quiz quiz);

    /**
     * Room's Single fails with an error rather than emitting null when no quiz has this serverId.
     */
    @Query(value = "SELECT * FROM quizzes WHERE serverId=:serverId")
    Single<Quiz> getSingleUnique(String serverId);
}
