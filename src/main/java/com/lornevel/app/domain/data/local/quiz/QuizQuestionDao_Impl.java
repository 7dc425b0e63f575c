/*
 * Stores, deletes and reads quiz question rows in the `quiz_questions` table through a Room
 * database. Writes go through two adapters built once in the constructor: one inserts or replaces
 * rows, the other deletes them by id. Each write runs inside its own transaction. Reads bind a
 * single string argument to a pooled query and map every cursor row to a QuizQuestion through the
 * shared date converter. The reads are returned as a Flowable that re-runs whenever the table
 * changes, or as one-shot Singles.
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
import com.lornevel.app.entities.local.quiz.QuizQuestion;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

public final class QuizQuestionDao_Impl implements QuizQuestionDao {
  /**
   * Database handle shared by both adapters and every query; all transactions and cursors in this
   * class are opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuizQuestion> __insertionAdapterOfQuizQuestion;

  private final EntityDeletionOrUpdateAdapter<QuizQuestion> __deletionAdapterOfQuizQuestion;

  /**
   * One converter instance turns both date fields into longs when binding rows and back into
   * LocalDateTime when reading them, so writes and reads use the same encoding.
   */
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  public QuizQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizQuestion = new EntityInsertionAdapter<QuizQuestion>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an id of 7 is written as 7 but an id of 0 is
        // written as NULL. OR REPLACE means a row that conflicts with an existing key overwrites
        // it instead of failing.
        return "INSERT OR REPLACE INTO `quiz_questions` (`id`,`quizId`,`serverId`,`percentCorrect`,`difficulty`,`createdDate`,`question`,`timesSkipped`,`modifiedDate`,`type`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizQuestion value) {
        // Placeholder indexes follow the column list in the query above, so index 6 is createdDate
        // and index 9 is modifiedDate; reordering either the list or these calls would store
        // values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Reference-typed fields are bound as SQL NULL when absent, while the primitive fields
        // (id, percentCorrect, difficulty) are bound directly with no null branch.
        if (value.getQuizId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuizId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerId());
        }
        stmt.bindDouble(4, value.getPercentCorrect());
        stmt.bindLong(5, value.getDifficulty());
        // The date goes through the converter before binding; nothing here checks it for null
        // first, so whatever the converter does with a null date is what gets stored or thrown.
        stmt.bindLong(6, __localDateTimeConverter.fromLocaleDateTime(value.getCreatedDate()));
        if (value.getQuestion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestion());
        }
        if (value.getTimesSkipped() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimesSkipped());
        }
        stmt.bindLong(9, __localDateTimeConverter.fromLocaleDateTime(value.getModifiedDate()));
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfQuizQuestion = new EntityDeletionOrUpdateAdapter<QuizQuestion>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the object passed to delete have no
        // effect on which row is removed.
        return "DELETE FROM `quiz_questions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizQuestion value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final QuizQuestion question) {
    // If an insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizQuestion.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final QuizQuestion... questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written in one transaction, so a failure on any element rolls back the
      // elements written before it as well.
      __insertionAdapterOfQuizQuestion.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final QuizQuestion... questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each question's id is bound in turn and the delete statement runs once per element. An
      // empty array opens and commits a transaction that changes nothing, and an id with no
      // matching row is simply skipped.
      __deletionAdapterOfQuizQuestion.handleMultiple(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<QuizQuestion>> getFlowableAll(final String quizId) {
    final String _sql = "SELECT * FROM quiz_questions WHERE quizId=?";
    // The pooled statement is acquired once, outside the callable, so every re-run of the query
    // reuses this binding; it is returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition `quizId=NULL`, which is never true in SQL, so a null quizId
    // yields an empty list rather than rows whose quizId is null.
    if (quizId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizId);
    }
    // Naming `quiz_questions` as the observed table makes the Flowable run the callable again
    // after any write to that table, including the inserts and deletes in this class, and emit the
    // new list.
    return RxRoom.createFlowable(__db, false, new String[]{"quiz_questions"}, new Callable<List<QuizQuestion>>() {
      @Override
      public List<QuizQuestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed from SELECT *, so the
          // mapping survives a change in column order; a missing column makes
          // getColumnIndexOrThrow throw and fails the query.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfPercentCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "percentCorrect");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfTimesSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "timesSkipped");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is presized to the cursor's row count, and rows are appended in cursor order.
          final List<QuizQuestion> _result = new ArrayList<QuizQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuizQuestion _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuizId;
            _tmpQuizId = _cursor.getString(_cursorIndexOfQuizId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final double _tmpPercentCorrect;
            _tmpPercentCorrect = _cursor.getDouble(_cursorIndexOfPercentCorrect);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final LocalDateTime _tmpCreatedDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            // Dates come back as longs and are turned into LocalDateTime by the same converter
            // that encoded them in the insertion adapter.
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpTimesSkipped;
            _tmpTimesSkipped = _cursor.getString(_cursorIndexOfTimesSkipped);
            final LocalDateTime _tmpModifiedDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            _tmpModifiedDate = __localDateTimeConverter.toLocaleDateTime(_tmp_1);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            // Constructor arguments must keep this order, matching the column reads above; a
            // swapped pair of String fields would compile but put data in the wrong fields.
            _item = new QuizQuestion(_tmpId,_tmpQuizId,_tmpServerId,_tmpPercentCorrect,_tmpDifficulty,_tmpCreatedDate,_tmpQuestion,_tmpTimesSkipped,_tmpModifiedDate,_tmpType,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or the converter
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing here rather than after the first run keeps the statement alive for every
        // re-query until the callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<QuizQuestion>> getSingleAll(final String quizId) {
    final String _sql = "SELECT * FROM quiz_questions WHERE quizId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quizId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizId);
    }
    return RxRoom.createSingle(new Callable<List<QuizQuestion>>() {
      @Override
      public List<QuizQuestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfPercentCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "percentCorrect");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfTimesSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "timesSkipped");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // With no matching rows the loop never runs and the Single succeeds with an empty list
          // rather than an error.
          final List<QuizQuestion> _result = new ArrayList<QuizQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuizQuestion _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuizId;
            _tmpQuizId = _cursor.getString(_cursorIndexOfQuizId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final double _tmpPercentCorrect;
            _tmpPercentCorrect = _cursor.getDouble(_cursorIndexOfPercentCorrect);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final LocalDateTime _tmpCreatedDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpTimesSkipped;
            _tmpTimesSkipped = _cursor.getString(_cursorIndexOfTimesSkipped);
            final LocalDateTime _tmpModifiedDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            _tmpModifiedDate = __localDateTimeConverter.toLocaleDateTime(_tmp_1);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item = new QuizQuestion(_tmpId,_tmpQuizId,_tmpServerId,_tmpPercentCorrect,_tmpDifficulty,_tmpCreatedDate,_tmpQuestion,_tmpTimesSkipped,_tmpModifiedDate,_tmpType,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<QuizQuestion> getSingleUnique(final String serverId) {
    // serverId is not declared unique in any constraint visible here, so several rows may match;
    // only the first row returned is used.
    final String _sql = "SELECT * FROM quiz_questions WHERE serverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId is bound as NULL and can never match, so it always leads to the empty-result
    // error below.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    return RxRoom.createSingle(new Callable<QuizQuestion>() {
      @Override
      public QuizQuestion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfPercentCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "percentCorrect");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfTimesSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "timesSkipped");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final QuizQuestion _result;
          // moveToFirst reads only the first matching row. With no ORDER BY, which of several
          // duplicate rows comes first is up to the database.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuizId;
            _tmpQuizId = _cursor.getString(_cursorIndexOfQuizId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final double _tmpPercentCorrect;
            _tmpPercentCorrect = _cursor.getDouble(_cursorIndexOfPercentCorrect);
            final int _tmpDifficulty;
            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
            final LocalDateTime _tmpCreatedDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final String _tmpTimesSkipped;
            _tmpTimesSkipped = _cursor.getString(_cursorIndexOfTimesSkipped);
            final LocalDateTime _tmpModifiedDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            _tmpModifiedDate = __localDateTimeConverter.toLocaleDateTime(_tmp_1);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result = new QuizQuestion(_tmpId,_tmpQuizId,_tmpServerId,_tmpPercentCorrect,_tmpDifficulty,_tmpCreatedDate,_tmpQuestion,_tmpTimesSkipped,_tmpModifiedDate,_tmpType,_tmpStatus);
          } else {
            // Null marks the no-row case; the constructed object is never null, so the check below
            // fires only when the cursor was empty.
            _result = null;
          }
          if (_result == null) {
            // An empty result makes the Single fail with EmptyResultSetException, with the SQL in
            // the message, instead of emitting null, which a Single cannot carry. Callers must
            // handle this error to treat "not found" as a normal case.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success and the exception path, including the
          // empty-result throw just above.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement goes back to Room's pool only when this callable is collected, so each
        // subscription to the returned Single reuses the same bound serverId.
        _statement.release();
      }
    });
  }
}
