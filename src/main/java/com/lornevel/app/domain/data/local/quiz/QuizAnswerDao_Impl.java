/*
 * Stores, removes and reads QuizAnswer rows in the quiz_answers table through Room. The
 * constructor builds two statement adapters: one binds every column for an insert-or-replace, and
 * the other binds only the id for a delete. Each write method wraps its adapter call in a
 * transaction on the shared database. Each read method binds its arguments when it is called but
 * defers the query until an Rx subscriber runs it, then maps every cursor row to a new QuizAnswer.
 * The Flowable read runs again whenever Room reports a change to quiz_answers.
 */
package com.lornevel.app.domain.data.local.quiz;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevel.app.domain.data.local.converter.LocalDateTimeConverter;
import com.lornevel.app.entities.local.quiz.QuizAnswer;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

public final class QuizAnswerDao_Impl implements QuizAnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuizAnswer> __insertionAdapterOfQuizAnswer;

  /**
   * One converter instance is shared by the insert binding and all three readers, turning both
   * date fields into Long column values and back again.
   */
  private final LocalDateTimeConverter  __localDateTimeConverter = new LocalDateTimeConverter();

  private final EntityDeletionOrUpdateAdapter<QuizAnswer> __deletionAdapterOfQuizAnswer;

  /**
   * Both adapters are built once here and reused by every later insert and delete call on this
   * DAO.
   */
  public QuizAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizAnswer = new EntityInsertionAdapter<QuizAnswer>(__db) {
      @Override
      public String createQuery() {
        // The nullif turns a bound id of 0 into NULL, so an unsaved answer with id 0 gets a key
        // chosen by the table rather than the literal 0. Any other id replaces the existing row
        // with that id because of INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `quiz_answers` (`id`,`quizQuestionId`,`serverId`,`createdDate`,`answer`,`modifiedDate`,`isCorrect`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizAnswer value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuizQuestionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuizQuestionId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerId());
        }
        // The converter's result is unboxed into bindLong, so both createdDate and modifiedDate
        // must convert to a non-null Long here.
        final Long _tmp;
        _tmp = __localDateTimeConverter.fromLocaleDateTime(value.getCreatedDate());
        stmt.bindLong(4, _tmp);
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
        final Long _tmp_1;
        _tmp_1 = __localDateTimeConverter.fromLocaleDateTime(value.getModifiedDate());
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        // The boolean is stored as 1 or 0, and the readers restore it by treating any nonzero
        // value as true.
        _tmp_2 = value.isCorrect() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfQuizAnswer = new EntityDeletionOrUpdateAdapter<QuizAnswer>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete, and the other fields are ignored. An entity
        // whose id is not stored deletes nothing and raises no error.
        return "DELETE FROM `quiz_answers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizAnswer value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final QuizAnswer quizAnswer) {
    // This fails fast when called from inside a suspending transaction. It then opens a
    // transaction that commits at endTransaction only if setTransactionSuccessful was reached; if
    // the insert throws, the write is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizAnswer.insert(quizAnswer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final QuizAnswer... quizAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All rows go in within one transaction, so if any row fails, the rows already written in this
    // batch are rolled back too.
    try {
      __insertionAdapterOfQuizAnswer.insert(quizAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final QuizAnswer... quizAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-bound delete once per entity, all within the surrounding
      // transaction.
      __deletionAdapterOfQuizAnswer.handleMultiple(quizAnswers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<QuizAnswer>> getSingleAll(final List<String> serverIds) {
    // The IN list has to be built at call time because its number of placeholders depends on the
    // list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM quiz_answers WHERE serverId IN (");
    final int _inputSize = serverIds.size();
    // For example, three ids produce "IN (?,?,?)", and the loop below binds them to arguments 1, 2
    // and 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : serverIds) {
      // A null entry is bound as NULL, which matches no row in an SQL IN comparison, so it adds
      // nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is already bound, and the query runs only when the Single is subscribed. Each
    // subscription runs the same bound statement again.
    return RxRoom.createSingle(new Callable<List<QuizAnswer>>() {
      @Override
      public List<QuizAnswer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, so the order of columns in SELECT * does
          // not matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuizQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizQuestionId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is presized to the row count, and no matching rows yields an empty list
          // rather than null.
          final List<QuizAnswer> _result = new ArrayList<QuizAnswer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuizAnswer _item;
            final int _tmpId;
            // The id is read back as an int, even though it is bound as a long on insert.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuizQuestionId;
            _tmpQuizQuestionId = _cursor.getString(_cursorIndexOfQuizQuestionId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final Long _tmp;
            // Each raw Long is passed through the shared converter to rebuild the LocalDateTime
            // that insert stored.
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            final LocalDateTime _tmpCreatedDate;
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final Long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            final LocalDateTime _tmpModifiedDate;
            _tmpModifiedDate = __localDateTimeConverter.toLocaleDateTime(_tmp_1);
            final boolean _tmpIsCorrect;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCorrect);
            _tmpIsCorrect = _tmp_2 != 0;
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            // Values go to the constructor in column order: id, quizQuestionId, serverId,
            // createdDate, answer, modifiedDate, isCorrect, status.
            _item = new QuizAnswer(_tmpId,_tmpQuizQuestionId,_tmpServerId,_tmpCreatedDate,_tmpAnswer,_tmpModifiedDate,_tmpIsCorrect,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if the mapping throws, but the statement stays bound for
          // later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is garbage-collected, because
        // repeated subscriptions reuse it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<QuizAnswer>> getSingleAll(final String quizQuestionId) {
    // A null quizQuestionId binds NULL, and "=" never matches NULL, so that case always yields an
    // empty list.
    final String _sql = "SELECT * FROM quiz_answers WHERE quizQuestionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quizQuestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizQuestionId);
    }
    return RxRoom.createSingle(new Callable<List<QuizAnswer>>() {
      @Override
      public List<QuizAnswer> call() throws Exception {
        // Row mapping here matches the list-based getSingleAll, but the rows are filtered by a
        // single question id instead of server ids.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuizQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizQuestionId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<QuizAnswer> _result = new ArrayList<QuizAnswer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuizAnswer _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuizQuestionId;
            _tmpQuizQuestionId = _cursor.getString(_cursorIndexOfQuizQuestionId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final Long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            final LocalDateTime _tmpCreatedDate;
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final Long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            final LocalDateTime _tmpModifiedDate;
            _tmpModifiedDate = __localDateTimeConverter.toLocaleDateTime(_tmp_1);
            final boolean _tmpIsCorrect;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCorrect);
            _tmpIsCorrect = _tmp_2 != 0;
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item = new QuizAnswer(_tmpId,_tmpQuizQuestionId,_tmpServerId,_tmpCreatedDate,_tmpAnswer,_tmpModifiedDate,_tmpIsCorrect,_tmpStatus);
            _result.add(_item);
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

  @Override
  public Flowable<List<QuizAnswer>> getFlowableAll(final String quizQuestionId) {
    final String _sql = "SELECT * FROM quiz_answers WHERE quizQuestionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quizQuestionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizQuestionId);
    }
    // Passing "quiz_answers" makes Room re-run the callable and emit a fresh list after each
    // change to that table. The false flag means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"quiz_answers"}, new Callable<List<QuizAnswer>>() {
      @Override
      public List<QuizAnswer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuizQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizQuestionId");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
          final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<QuizAnswer> _result = new ArrayList<QuizAnswer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuizAnswer _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQuizQuestionId;
            _tmpQuizQuestionId = _cursor.getString(_cursorIndexOfQuizQuestionId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final Long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            final LocalDateTime _tmpCreatedDate;
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final Long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
            final LocalDateTime _tmpModifiedDate;
            _tmpModifiedDate = __localDateTimeConverter.toLocaleDateTime(_tmp_1);
            final boolean _tmpIsCorrect;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCorrect);
            _tmpIsCorrect = _tmp_2 != 0;
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item = new QuizAnswer(_tmpId,_tmpQuizQuestionId,_tmpServerId,_tmpCreatedDate,_tmpAnswer,_tmpModifiedDate,_tmpIsCorrect,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the Single readers: the statement stays with this Flowable
        // until its callable is collected.
        _statement.release();
      }
    });
  }
}
