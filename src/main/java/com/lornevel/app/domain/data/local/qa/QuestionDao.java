/*
 * Room DAO for the questions table. It observes all questions, fetches one by server id either
 * alone or with its related user, and offers replace-on-conflict inserts, updates and deletes.
 */
package com.lornevel.app.domain.data.local.qa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.lornevel.app.entities.local.qa.Question;
import com.lornevel.app.entities.local.qa.QuestionWithUser;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface QuestionDao {
    @Query("SELECT * FROM questions")
    Flowable<List<Question>> getAll();

    /**
     * The Single fails with EmptyResultSetException if no question has this server id.
     */
    @Query("SELECT * FROM questions WHERE serverId=:serverId")
    Single<Question> getUnique(String serverId);

    @Query("SELECT * FROM questions WHERE serverId=:serverId")
    @Transaction
    Single<QuestionWithUser> getWithUser(String serverId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Question question);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Question... questions);

    @Update
    void update(Question question);

    /**
     * Matches by primary key; deleting a question that is absent changes nothing.
     */
    @Delete
    void delete(Question question);
}
