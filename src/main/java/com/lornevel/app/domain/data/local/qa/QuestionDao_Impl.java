/*
 * Stores Question rows in the `questions` table and reads them back, either alone or together with
 * the users they point to. The constructor builds three reusable statement adapters:
 * insert-or-replace, delete by id, and update by id. The insert and update adapters share one date
 * converter that turns the creation date into a long. Each write method runs its adapter inside a
 * transaction on the shared database. Each read method binds its query, then wraps a Callable in
 * an RxJava Flowable or Single; the Callable maps cursor rows to Question objects, closes the
 * cursor, and the statement is released when the Callable is finalized. getWithUser first gathers
 * the userId values of the matching rows, loads the users with those server ids in batches through
 * the private helper, and then attaches the list to the result.
 */
package com.lornevel.app.domain.data.local.qa;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevel.app.domain.data.local.converter.BadgesIdConverter;
import com.lornevel.app.domain.data.local.converter.LocalDateTimeConverter;
import com.lornevel.app.entities.local.qa.Question;
import com.lornevel.app.entities.local.qa.QuestionWithUser;
import com.lornevel.app.entities.local.user.User;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

public final class QuestionDao_Impl implements QuestionDao {
  /**
   * The database every adapter and query runs against. Write methods use its transaction calls,
   * and read methods pass it to DBUtil.query and RxRoom.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll. Its statement is INSERT OR REPLACE, so a row that conflicts on a
   * unique key, such as an existing id, is deleted and replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  /**
   * Used by delete. It matches on the id column alone, so every other field of the Question passed
   * in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Question> __deletionAdapterOfQuestion;

  /**
   * Used by update. UPDATE OR ABORT makes a constraint conflict throw and undo that statement. A
   * Question whose id is not in the table changes nothing and does not throw.
   */
  private final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

  /**
   * Shared by the insert and update bindings and by every Question read, so a createdDate written
   * as a long is read back through the same mapping.
   */
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  /**
   * Used only in the user-loading helper, to decode the badges text column into a list of strings.
   */
  private final BadgesIdConverter __badgesIdConverter = new BadgesIdConverter();

  /**
   * The adapters are built once per instance and reused by every call. The database passed in must
   * contain both the questions and the users tables, because getWithUser reads from both.
   */
  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. A Question that still has id 0 therefore lets
        // the database choose the key, while id 5 writes or replaces the row with key 5. Columns
        // and placeholders are listed in the same order, positions 1 to 13.
        return "INSERT OR REPLACE INTO `questions` (`id`,`serverId`,`text`,`description`,`createdDate`,`topicId`,`topicName`,`userId`,`views`,`url`,`isPremium`,`expertCount`,`answerCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        // The raw id is bound here. The SQL, not this code, maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        // Nullable strings take an explicit NULL branch because bindString needs a non-null value.
        // The same pattern repeats for text, description, topicId, topicName, userId and url.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // createdDate has no null branch. Whatever the converter returns for the Question's date,
        // including for a null date, is bound as a plain long.
        final long _tmp = __localDateTimeConverter.fromLocaleDateTime(value.getCreatedDate());
        stmt.bindLong(5, _tmp);
        if (value.getTopicId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopicId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        // views is read as an int and widened to long. SQLite stores integers of any width in the
        // same INTEGER storage class.
        stmt.bindLong(9, value.getViews());
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        // SQLite has no boolean type, so isPremium is stored as 1 or 0. The read paths treat any
        // non-zero value as true.
        final int _tmp_1 = value.isPremium() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // Both counters are bound as longs in positions 12 and 13, the last columns in the INSERT
        // list.
        stmt.bindLong(12, value.getExpertCount());
        stmt.bindLong(13, value.getAnswerCount());
      }
    };
    this.__deletionAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // Exactly one placeholder, the id. Deleting a Question that was never stored, or whose id
        // is still 0, matches no row.
        return "DELETE FROM `questions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        // Only the key is bound, so a stale copy of a Question still deletes the current row with
        // that id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes id, and the WHERE clause selects by id at position 14. Both
        // come from getId(), so the key is rewritten to the same value and the row never moves.
        return "UPDATE OR ABORT `questions` SET `id` = ?,`serverId` = ?,`text` = ?,`description` = ?,`createdDate` = ?,`topicId` = ?,`topicName` = ?,`userId` = ?,`views` = ?,`url` = ?,`isPremium` = ?,`expertCount` = ?,`answerCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        // Positions 1 to 13 repeat the insert binding. Unlike insert there is no nullif here, so
        // an id of 0 is bound as 0.
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Same conversion as the insert path, so an updated createdDate is stored in the same long
        // form that the reads convert back.
        final long _tmp = __localDateTimeConverter.fromLocaleDateTime(value.getCreatedDate());
        stmt.bindLong(5, _tmp);
        if (value.getTopicId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopicId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        stmt.bindLong(9, value.getViews());
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        final int _tmp_1 = value.isPremium() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getExpertCount());
        stmt.bindLong(13, value.getAnswerCount());
        // Position 14 is the WHERE key. The row changed is the one whose id equals this Question's
        // id.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public void insert(final Question question) {
    // Room's check that this blocking write is not run from inside a suspending transaction. It
    // comes before beginTransaction so that a wrong caller fails before any lock is taken.
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction. setTransactionSuccessful is reached only if the
    // adapter did not throw, and endTransaction in finally then commits or rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestion.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Question... questions) {
    // Same guard as insert. Here it protects a batch write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside one transaction, so an exception on any element rolls
      // back the whole batch. An empty array inserts nothing but still opens and commits a
      // transaction.
      __insertionAdapterOfQuestion.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Question question) {
    // Same guard and transaction pattern as the other writes, so a failed delete leaves the table
    // unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is discarded here. Deleting a
      // Question that is not stored is a silent no-op.
      __deletionAdapterOfQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Question question) {
    // Same guard and transaction pattern as the other writes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count is discarded. A missing id changes nothing, and an ABORT conflict
      // throws through finally, where endTransaction rolls back.
      __updateAdapterOfQuestion.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Question>> getAll() {
    final String _sql = "SELECT * FROM questions";
    // The statement has zero arguments. It is acquired once here and reused for every re-run of
    // the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker watches only the questions table. A change to that table re-runs
    // the Callable and emits a new list, while changes to other tables such as users do not. The
    // false flag means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"questions"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        // A new cursor is opened on every run and closed in finally. This keeps a long-lived
        // Flowable from holding a cursor between emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if SELECT * lacks an entity column. This makes a schema
          // mismatch fail loudly instead of filling fields with defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfExpertCount = CursorUtil.getColumnIndexOrThrow(_cursor, "expertCount");
          final int _cursorIndexOfAnswerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answerCount");
          // Presized to the row count. An empty table yields an empty list rather than an error.
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          // moveToNext starts from before the first row, so the loop visits each row exactly once.
          while (_cursor.moveToNext()) {
            final Question _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final LocalDateTime _tmpCreatedDate;
            final long _tmp;
            // The date is read as a long and converted back through the same converter used for
            // writes.
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            final String _tmpTopicName;
            _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final int _tmpViews;
            _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsPremium;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
            // Any non-zero stored value becomes true. For example, 1 gives true and 0 gives false.
            _tmpIsPremium = _tmp_1 != 0;
            final int _tmpExpertCount;
            _tmpExpertCount = _cursor.getInt(_cursorIndexOfExpertCount);
            final int _tmpAnswerCount;
            _tmpAnswerCount = _cursor.getInt(_cursorIndexOfAnswerCount);
            // Constructor arguments follow the table's column order. Adding a column requires
            // changing the projection reads and this call together.
            _item = new Question(_tmpId,_tmpServerId,_tmpText,_tmpDescription,_tmpCreatedDate,_tmpTopicId,_tmpTopicName,_tmpUserId,_tmpViews,_tmpUrl,_tmpIsPremium,_tmpExpertCount,_tmpAnswerCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the Callable is finalized, not after each run,
        // because the Flowable may run the same statement many times while it is subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Question> getUnique(final String serverId) {
    final String _sql = "SELECT * FROM questions WHERE serverId=?";
    // One argument, the serverId placeholder. It is bound once here, outside the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and "serverId = NULL" matches no row in SQL, so a null serverId always ends
    // in EmptyResultSetException.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // createSingle runs the Callable when subscribed. Every new subscription re-runs the query
    // with the same bound argument.
    return RxRoom.createSingle(new Callable<Question>() {
      @Override
      public Question call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfExpertCount = CursorUtil.getColumnIndexOrThrow(_cursor, "expertCount");
          final int _cursorIndexOfAnswerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answerCount");
          final Question _result;
          // moveToFirst both checks for a row and positions on it. Any rows after the first are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final LocalDateTime _tmpCreatedDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            final String _tmpTopicName;
            _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final int _tmpViews;
            _tmpViews = _cursor.getInt(_cursorIndexOfViews);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsPremium;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_1 != 0;
            final int _tmpExpertCount;
            _tmpExpertCount = _cursor.getInt(_cursorIndexOfExpertCount);
            final int _tmpAnswerCount;
            _tmpAnswerCount = _cursor.getInt(_cursorIndexOfAnswerCount);
            _result = new Question(_tmpId,_tmpServerId,_tmpText,_tmpDescription,_tmpCreatedDate,_tmpTopicId,_tmpTopicName,_tmpUserId,_tmpViews,_tmpUrl,_tmpIsPremium,_tmpExpertCount,_tmpAnswerCount);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
          // delivered through onError. The message includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws, including when the
          // empty-result exception is raised.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the Callable is collected, so re-subscribing to the same Single still has
        // a usable statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<QuestionWithUser> getWithUser(final String serverId) {
    final String _sql = "SELECT * FROM questions WHERE serverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    return RxRoom.createSingle(new Callable<QuestionWithUser>() {
      @Override
      public QuestionWithUser call() throws Exception {
        // The question read and the user lookup run in one transaction, so both see the same
        // database state even if another thread writes in between.
        __db.beginTransaction();
        try {
          // Unlike the other reads, this query passes true to DBUtil.query, because the cursor is
          // walked twice and read inside a transaction.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
            final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
            final int _cursorIndexOfExpertCount = CursorUtil.getColumnIndexOrThrow(_cursor, "expertCount");
            final int _cursorIndexOfAnswerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answerCount");
            // Maps a userId key to the list of users that will be attached to it. The first pass
            // creates an empty list for each distinct key, and the helper fills those lists.
            final ArrayMap<String, ArrayList<User>> _collectionUsers = new ArrayMap<String, ArrayList<User>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL userId add no key, so they never join the IN query and end up
              // with an empty user list.
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfUserId);
                // Reusing the existing list makes duplicate userIds share one entry. Each id is
                // therefore bound only once in the IN clause.
                ArrayList<User> _tmpUsersCollection = _collectionUsers.get(_tmpKey);
                if (_tmpUsersCollection == null) {
                  _tmpUsersCollection = new ArrayList<User>();
                  _collectionUsers.put(_tmpKey, _tmpUsersCollection);
                }
              }
            }
            // Moves the cursor back to before the first row after the key-collecting pass, so the
            // mapping pass starts at the top.
            _cursor.moveToPosition(-1);
            // Must run before the result is built. It fills the lists stored in _collectionUsers
            // in place, and the result takes those same list objects.
            __fetchRelationshipusersAscomLornevelAppEntitiesLocalUserUser(_collectionUsers);
            final QuestionWithUser _result;
            // Only the first row becomes the result, as in getUnique.
            if(_cursor.moveToFirst()) {
              final Question _tmpQuestion;
              // A Question is built unless every one of its columns is NULL. In that all-NULL case
              // the result carries a null question rather than a Question full of defaults.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfTopicName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfViews) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfIsPremium) && _cursor.isNull(_cursorIndexOfExpertCount) && _cursor.isNull(_cursorIndexOfAnswerCount))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpServerId;
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final LocalDateTime _tmpCreatedDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
                final String _tmpTopicId;
                _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                final String _tmpTopicName;
                _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final int _tmpViews;
                _tmpViews = _cursor.getInt(_cursorIndexOfViews);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final boolean _tmpIsPremium;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_1 != 0;
                final int _tmpExpertCount;
                _tmpExpertCount = _cursor.getInt(_cursorIndexOfExpertCount);
                final int _tmpAnswerCount;
                _tmpAnswerCount = _cursor.getInt(_cursorIndexOfAnswerCount);
                _tmpQuestion = new Question(_tmpId,_tmpServerId,_tmpText,_tmpDescription,_tmpCreatedDate,_tmpTopicId,_tmpTopicName,_tmpUserId,_tmpViews,_tmpUrl,_tmpIsPremium,_tmpExpertCount,_tmpAnswerCount);
              }  else  {
                _tmpQuestion = null;
              }
              // Looks up the list for this row's userId. A NULL userId, or a key with no list,
              // gives a new empty list, so setUsers never receives null.
              ArrayList<User> _tmpUsersCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                _tmpUsersCollection_1 = _collectionUsers.get(_tmpKey_1);
              }
              if (_tmpUsersCollection_1 == null) {
                _tmpUsersCollection_1 = new ArrayList<User>();
              }
              // The users list normally holds zero or one user. It holds more only if several
              // users rows share the same serverId, because the helper appends one entry per
              // matching row.
              _result = new QuestionWithUser();
              _result.setQuestion(_tmpQuestion);
              _result.setUsers(_tmpUsersCollection_1);
            } else {
              _result = null;
            }
            // Thrown before setTransactionSuccessful, so the transaction ends unmarked. Since the
            // callable only reads, nothing is lost on rollback.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Marked successful only after the result is fully built. endTransaction in the outer
            // finally then commits.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // This runs after the cursor's own finally, so the cursor is closed before the
          // transaction ends, whether the call succeeded or threw.
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * For each key in _map, appends every users row whose serverId equals that key to the key's
   * list. The lists are changed in place, and keys with no matching user keep an empty list.
   */
  private void __fetchRelationshipusersAscomLornevelAppEntitiesLocalUserUser(
      final ArrayMap<String, ArrayList<User>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all. An empty IN () list is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement. A larger map is split into chunks
    // of MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. For example, with a cap of
    // 999, 2100 keys run as chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // split map
      ArrayMap<String, ArrayList<User>> _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so users added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the cap, it is queried and a new empty chunk is started, so no
        // chunk ever exceeds the parameter limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomLornevelAppEntitiesLocalUserUser(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk, for example the final 102 keys in the 2100-key case. The
      // check skips an empty trailing chunk when the size divides evenly.
      if (_tmpIndex > 0) {
        __fetchRelationshipusersAscomLornevelAppEntitiesLocalUserUser(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names every users column explicitly instead of using SELECT *. The IN list is opened here
    // and closed after the placeholders.
    _stringBuilder.append("SELECT `id`,`serverId`,`username`,`firstName`,`lastName`,`email`,`bio`,`userImageThumbnail`,`userImageProfile`,`points`,`badges`,`isEducator`,`loggedIn`,`grades`,`personType`,`createdSecond`,`createdMinute`,`createdHour`,`createdDay`,`createdMonth`,`createdYear`,`modifiedSecond`,`modifiedMinute`,`modifiedHour`,`modifiedDay`,`modifiedMonth`,`modifiedYear`,`questionCount`,`subscriberQuestionCount`,`quizzesTakenCount`,`quizzesTakenUniqueCount`,`topicFollowingCount`,`expiryDate` FROM `users` WHERE `serverId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, separated by commas. For example, 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no others, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet iteration order, each at the next index starting from 1. The order
    // does not matter for IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs on the caller's thread, inside getWithUser's transaction when called from there. The
    // cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without a serverId column no row can be
      // matched to a key, so the method returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "serverId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column index may be -1. The mapping below substitutes 0, false or null for any
      // missing column instead of failing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndex(_cursor, "bio");
      final int _cursorIndexOfUserImageThumbnail = CursorUtil.getColumnIndex(_cursor, "userImageThumbnail");
      final int _cursorIndexOfUserImageProfile = CursorUtil.getColumnIndex(_cursor, "userImageProfile");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndex(_cursor, "points");
      final int _cursorIndexOfBadges = CursorUtil.getColumnIndex(_cursor, "badges");
      final int _cursorIndexOfIsEducator = CursorUtil.getColumnIndex(_cursor, "isEducator");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndex(_cursor, "loggedIn");
      final int _cursorIndexOfGrades = CursorUtil.getColumnIndex(_cursor, "grades");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndex(_cursor, "personType");
      final int _cursorIndexOfCreatedSecond = CursorUtil.getColumnIndex(_cursor, "createdSecond");
      final int _cursorIndexOfCreatedMinute = CursorUtil.getColumnIndex(_cursor, "createdMinute");
      final int _cursorIndexOfCreatedHour = CursorUtil.getColumnIndex(_cursor, "createdHour");
      final int _cursorIndexOfCreatedDay = CursorUtil.getColumnIndex(_cursor, "createdDay");
      final int _cursorIndexOfCreatedMonth = CursorUtil.getColumnIndex(_cursor, "createdMonth");
      final int _cursorIndexOfCreatedYear = CursorUtil.getColumnIndex(_cursor, "createdYear");
      final int _cursorIndexOfModifiedSecond = CursorUtil.getColumnIndex(_cursor, "modifiedSecond");
      final int _cursorIndexOfModifiedMinute = CursorUtil.getColumnIndex(_cursor, "modifiedMinute");
      final int _cursorIndexOfModifiedHour = CursorUtil.getColumnIndex(_cursor, "modifiedHour");
      final int _cursorIndexOfModifiedDay = CursorUtil.getColumnIndex(_cursor, "modifiedDay");
      final int _cursorIndexOfModifiedMonth = CursorUtil.getColumnIndex(_cursor, "modifiedMonth");
      final int _cursorIndexOfModifiedYear = CursorUtil.getColumnIndex(_cursor, "modifiedYear");
      final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndex(_cursor, "questionCount");
      final int _cursorIndexOfSubscriberQuestionCount = CursorUtil.getColumnIndex(_cursor, "subscriberQuestionCount");
      final int _cursorIndexOfQuizzesTakenCount = CursorUtil.getColumnIndex(_cursor, "quizzesTakenCount");
      final int _cursorIndexOfQuizzesTakenUniqueCount = CursorUtil.getColumnIndex(_cursor, "quizzesTakenUniqueCount");
      final int _cursorIndexOfTopicFollowingCount = CursorUtil.getColumnIndex(_cursor, "topicFollowingCount");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndex(_cursor, "expiryDate");
      while (_cursor.moveToNext()) {
        // A users row with a NULL serverId cannot belong to any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows come only from keys in the IN list, so the lookup normally finds a list. A null
        // result skips the row without error.
        final ArrayList<User> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final User _item_1;
          final int _tmpId;
          // Every field follows the same pattern. A missing column gives the type's default: 0 for
          // numbers, null for strings and badges, false for booleans.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpServerId;
          if (_cursorIndexOfServerId == -1) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
          }
          final String _tmpUsername;
          if (_cursorIndexOfUsername == -1) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpFirstName;
          if (_cursorIndexOfFirstName == -1) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursorIndexOfLastName == -1) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpEmail;
          if (_cursorIndexOfEmail == -1) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpBio;
          if (_cursorIndexOfBio == -1) {
            _tmpBio = null;
          } else {
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
          }
          final String _tmpUserImageThumbnail;
          if (_cursorIndexOfUserImageThumbnail == -1) {
            _tmpUserImageThumbnail = null;
          } else {
            _tmpUserImageThumbnail = _cursor.getString(_cursorIndexOfUserImageThumbnail);
          }
          final String _tmpUserImageProfile;
          if (_cursorIndexOfUserImageProfile == -1) {
            _tmpUserImageProfile = null;
          } else {
            _tmpUserImageProfile = _cursor.getString(_cursorIndexOfUserImageProfile);
          }
          final int _tmpPoints;
          if (_cursorIndexOfPoints == -1) {
            _tmpPoints = 0;
          } else {
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
          }
          final List<String> _tmpBadges;
          if (_cursorIndexOfBadges == -1) {
            _tmpBadges = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBadges);
            // Badges are stored as a single text value and decoded into a list by the converter.
            // The missing-column case bypasses the converter and yields null.
            _tmpBadges = __badgesIdConverter.toBadges(_tmp);
          }
          final boolean _tmpIsEducator;
          if (_cursorIndexOfIsEducator == -1) {
            _tmpIsEducator = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEducator);
            // Stored as an integer, so any non-zero value means true. The same rule applies to
            // loggedIn below.
            _tmpIsEducator = _tmp_1 != 0;
          }
          final boolean _tmpLoggedIn;
          if (_cursorIndexOfLoggedIn == -1) {
            _tmpLoggedIn = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp_2 != 0;
          }
          final String _tmpGrades;
          if (_cursorIndexOfGrades == -1) {
            _tmpGrades = null;
          } else {
            _tmpGrades = _cursor.getString(_cursorIndexOfGrades);
          }
          final String _tmpPersonType;
          if (_cursorIndexOfPersonType == -1) {
            _tmpPersonType = null;
          } else {
            _tmpPersonType = _cursor.getString(_cursorIndexOfPersonType);
          }
          // The created and modified times are stored as separate integer parts, each read
          // independently and each defaulting to 0 when its column is missing.
          final int _tmpCreatedSecond;
          if (_cursorIndexOfCreatedSecond == -1) {
            _tmpCreatedSecond = 0;
          } else {
            _tmpCreatedSecond = _cursor.getInt(_cursorIndexOfCreatedSecond);
          }
          final int _tmpCreatedMinute;
          if (_cursorIndexOfCreatedMinute == -1) {
            _tmpCreatedMinute = 0;
          } else {
            _tmpCreatedMinute = _cursor.getInt(_cursorIndexOfCreatedMinute);
          }
          final int _tmpCreatedHour;
          if (_cursorIndexOfCreatedHour == -1) {
            _tmpCreatedHour = 0;
          } else {
            _tmpCreatedHour = _cursor.getInt(_cursorIndexOfCreatedHour);
          }
          final int _tmpCreatedDay;
          if (_cursorIndexOfCreatedDay == -1) {
            _tmpCreatedDay = 0;
          } else {
            _tmpCreatedDay = _cursor.getInt(_cursorIndexOfCreatedDay);
          }
          final int _tmpCreatedMonth;
          if (_cursorIndexOfCreatedMonth == -1) {
            _tmpCreatedMonth = 0;
          } else {
            _tmpCreatedMonth = _cursor.getInt(_cursorIndexOfCreatedMonth);
          }
          final int _tmpCreatedYear;
          if (_cursorIndexOfCreatedYear == -1) {
            _tmpCreatedYear = 0;
          } else {
            _tmpCreatedYear = _cursor.getInt(_cursorIndexOfCreatedYear);
          }
          final int _tmpModifiedSecond;
          if (_cursorIndexOfModifiedSecond == -1) {
            _tmpModifiedSecond = 0;
          } else {
            _tmpModifiedSecond = _cursor.getInt(_cursorIndexOfModifiedSecond);
          }
          final int _tmpModifiedMinute;
          if (_cursorIndexOfModifiedMinute == -1) {
            _tmpModifiedMinute = 0;
          } else {
            _tmpModifiedMinute = _cursor.getInt(_cursorIndexOfModifiedMinute);
          }
          final int _tmpModifiedHour;
          if (_cursorIndexOfModifiedHour == -1) {
            _tmpModifiedHour = 0;
          } else {
            _tmpModifiedHour = _cursor.getInt(_cursorIndexOfModifiedHour);
          }
          final int _tmpModifiedDay;
          if (_cursorIndexOfModifiedDay == -1) {
            _tmpModifiedDay = 0;
          } else {
            _tmpModifiedDay = _cursor.getInt(_cursorIndexOfModifiedDay);
          }
          final int _tmpModifiedMonth;
          if (_cursorIndexOfModifiedMonth == -1) {
            _tmpModifiedMonth = 0;
          } else {
            _tmpModifiedMonth = _cursor.getInt(_cursorIndexOfModifiedMonth);
          }
          final int _tmpModifiedYear;
          if (_cursorIndexOfModifiedYear == -1) {
            _tmpModifiedYear = 0;
          } else {
            _tmpModifiedYear = _cursor.getInt(_cursorIndexOfModifiedYear);
          }
          final int _tmpQuestionCount;
          if (_cursorIndexOfQuestionCount == -1) {
            _tmpQuestionCount = 0;
          } else {
            _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
          }
          final int _tmpSubscriberQuestionCount;
          if (_cursorIndexOfSubscriberQuestionCount == -1) {
            _tmpSubscriberQuestionCount = 0;
          } else {
            _tmpSubscriberQuestionCount = _cursor.getInt(_cursorIndexOfSubscriberQuestionCount);
          }
          final int _tmpQuizzesTakenCount;
          if (_cursorIndexOfQuizzesTakenCount == -1) {
            _tmpQuizzesTakenCount = 0;
          } else {
            _tmpQuizzesTakenCount = _cursor.getInt(_cursorIndexOfQuizzesTakenCount);
          }
          final int _tmpQuizzesTakenUniqueCount;
          if (_cursorIndexOfQuizzesTakenUniqueCount == -1) {
            _tmpQuizzesTakenUniqueCount = 0;
          } else {
            _tmpQuizzesTakenUniqueCount = _cursor.getInt(_cursorIndexOfQuizzesTakenUniqueCount);
          }
          final int _tmpTopicFollowingCount;
          if (_cursorIndexOfTopicFollowingCount == -1) {
            _tmpTopicFollowingCount = 0;
          } else {
            _tmpTopicFollowingCount = _cursor.getInt(_cursorIndexOfTopicFollowingCount);
          }
          // expiryDate is the only user field read as a long. It defaults to 0 when the column is
          // missing.
          final long _tmpExpiryDate;
          if (_cursorIndexOfExpiryDate == -1) {
            _tmpExpiryDate = 0;
          } else {
            _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
          }
          // Constructor arguments follow the order of the SELECT column list above. Adding a users
          // column requires updating the projection, the index lookups and this call together.
          _item_1 = new User(_tmpId,_tmpServerId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpBio,_tmpUserImageThumbnail,_tmpUserImageProfile,_tmpPoints,_tmpBadges,_tmpIsEducator,_tmpLoggedIn,_tmpGrades,_tmpPersonType,_tmpCreatedSecond,_tmpCreatedMinute,_tmpCreatedHour,_tmpCreatedDay,_tmpCreatedMonth,_tmpCreatedYear,_tmpModifiedSecond,_tmpModifiedMinute,_tmpModifiedHour,_tmpModifiedDay,_tmpModifiedMonth,_tmpModifiedYear,_tmpQuestionCount,_tmpSubscriberQuestionCount,_tmpQuizzesTakenCount,_tmpQuizzesTakenUniqueCount,_tmpTopicFollowingCount,_tmpExpiryDate);
          // Appends rather than replaces. Several users rows with the same serverId all end up in
          // the same list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed even when mapping throws. The RoomSQLiteQuery acquired for this helper is not
      // released here.
      _cursor.close();
    }
  }
}
