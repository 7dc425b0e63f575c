/*
 * Room DAO for the answers table. Its reads cover every answer, the answers of one question with
 * or without their related user, and a single answer by server id. Writes use replace-on-conflict
 * inserts, updates, and single or bulk deletes.
 */
package com.lornevel.app.domain.data.local.qa;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.lornevel.app.entities.local.qa.Answer;
import com.lornevel.app.entities.local.qa.AnswerWithUser;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface AnswerDao {
    /**
     * The Flowable emits the whole list again after any change to the answers table.
     */
    @Query("SELECT * FROM answers")
    Flowable<List<Answer>> getAll();

    @Query("SELECT * FROM answers WHERE questionId=:questionId")
    @Transaction
    Single<List<AnswerWithUser>> getAllWithUser(String questionId);

    /**
     * Fails with EmptyResultSetException when no answer has this server id.
     */
    @Query("SELECT * FROM answers WHERE serverId=:serverId")
    Single<Answer> getUnique(String serverId);

    @Query("SELECT * FROM answers WHERE questionId=:questionId")
    Single<List<Answer>> getSingleAll(String questionId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Answer answer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Answer... answers);

    @Update
    void update(Answer answer);

    @Delete
    void delete(Answer answer);

    /**
     * Deletes by primary key; answers not in the table are skipped without error.
     */
    @Delete
    void deleteAll(Answer... answers);
}
