/*
 * Maps Quiz objects to and from rows of the quizzes table: writes go through an insertion adapter
 * and a deletion adapter, each run inside its own transaction, while reads return RxJava Flowable
 * or Single streams. Both read paths turn cursor rows into Quiz objects through the same private
 * converter, so column names and the constructor order are kept in one place. The one
 * LocalDateTimeConverter instance is used both when binding dates and when reading them back.
 */
package com.lornevel.app.domain.data.local.quiz;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevel.app.domain.data.local.converter.LocalDateTimeConverter;
import com.lornevel.app.entities.local.quiz.Quiz;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

/**
 * Room access to the `quizzes` table. Dates are stored as longs through LocalDateTimeConverter.
 */
public final class QuizDao_Impl implements QuizDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Quiz> __insertionAdapterOfQuiz;

  /**
   * One instance serves both directions: fromLocaleDateTime when binding the insert and
   * toLocaleDateTime when rebuilding a Quiz, so stored longs round-trip through the same
   * converter.
   */
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  private final EntityDeletionOrUpdateAdapter<Quiz> __deletionAdapterOfQuiz;

  public QuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuiz = new EntityInsertionAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a key and writes the new one. nullif(?, 0)
        // binds an id of 0 as NULL in the id column, so a Quiz with id 0 is never stored under key
        // 0.
        return "INSERT OR REPLACE INTO `quizzes` (`id`,`serverId`,`title`,`description`,`questionCount`,`timesStarted`,`createdDate`,`modifiedDate`,`sortNumber`,`imageUrl`,`status`,`url`,`topicName`,`topicAuthor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quiz value) {
        // Indexes 1 to 14 must follow the column order in createQuery, so adding a column means
        // updating both the column list and these positions.
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getQuestionCount());
        stmt.bindLong(6, value.getTimesStarted());
        // The converter returns a primitive long, so the date columns are never bound as NULL
        // here.
        final long _tmp = __localDateTimeConverter.fromLocaleDateTime(value.getCreatedDate());
        stmt.bindLong(7, _tmp);
        final long _tmp_1 = __localDateTimeConverter.fromLocaleDateTime(value.getModifiedDate());
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getSortNumber());
        if (value.getImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUrl());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTopicName());
        }
        if (value.getTopicAuthor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTopicAuthor());
        }
      }
    };
    this.__deletionAdapterOfQuiz = new EntityDeletionOrUpdateAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        // Rows match on id alone, so the other fields of the passed Quiz are ignored, and an id
        // with no row deletes nothing.
        return "DELETE FROM `quizzes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quiz value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final Quiz quiz) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuiz.insert(quiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Quiz quiz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuiz.handle(quiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Quiz>> getFlowableAll() {
    final String _sql = "SELECT * FROM quizzes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the callable again whenever the quizzes table is reported as changed, so
    // subscribers get a new full list after each insert or delete. The same statement is reused
    // for every run.
    return RxRoom.createFlowable(__db, false, new String[]{"quizzes"}, new Callable<List<Quiz>>() {
      @Override
      public List<Quiz> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the cursor's row count, and an empty table yields an empty list
          // rather than an error.
          final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Quiz _item;
            _item = __entityCursorConverter_Quiz(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, because
      // every emission needs it while the Flowable lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Quiz> getSingleUnique(final String serverId) {
    final String _sql = "SELECT * FROM quizzes WHERE serverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, serverId=NULL never matches, so a null serverId always ends in
    // EmptyResultSetException.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    return RxRoom.createSingle(new Callable<Quiz>() {
      @Override
      public Quiz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Quiz _result;
          // If several rows share the serverId, only the first one the cursor returns is used.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Quiz(_cursor);
          } else {
            _result = null;
          }
          // Single cannot emit null, so no match is reported as an error naming the SQL.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Called once per row. Column indexes are looked up by name each time, so a query that selects
   * every column in any order works, and a missing column throws.
   */
  private Quiz __entityCursorConverter_Quiz(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
    final int _cursorIndexOfTimesStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "timesStarted");
    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
    final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
    final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
    final int _cursorIndexOfTopicAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "topicAuthor");
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpServerId;
    // getString gives null for a NULL column, which matches the null checks in the insertion bind.
    _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
    final String _tmpTitle;
    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    final String _tmpDescription;
    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    final int _tmpQuestionCount;
    _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
    final int _tmpTimesStarted;
    _tmpTimesStarted = _cursor.getInt(_cursorIndexOfTimesStarted);
    final LocalDateTime _tmpCreatedDate;
    final long _tmp;
    _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
    _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
    final LocalDateTime _tmpModifiedDate;
    final long _tmp_1;
    _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
    _tmpModifiedDate = __localDateTimeConverter.toLocaleDateTime(_tmp_1);
    final int _tmpSortNumber;
    _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
    final String _tmpImageUrl;
    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
    final String _tmpStatus;
    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    final String _tmpUrl;
    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
    final String _tmpTopicName;
    _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
    final String _tmpTopicAuthor;
    _tmpTopicAuthor = _cursor.getString(_cursorIndexOfTopicAuthor);
    // The arguments must stay in the Quiz constructor's parameter order, which is the same order
    // as the insert's column list.
    return new Quiz(_tmpId,_tmpServerId,_tmpTitle,_tmpDescription,_tmpQuestionCount,_tmpTimesStarted,_tmpCreatedDate,_tmpModifiedDate,_tmpSortNumber,_tmpImageUrl,_tmpStatus,_tmpUrl,_tmpTopicName,_tmpTopicAuthor);
  }
}
