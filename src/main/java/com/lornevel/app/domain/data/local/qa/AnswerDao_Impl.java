/*
 * Maps rows of the answers table to and from Answer objects through the Room library and serves
 * them as plain blocking writes or RxJava streams. Writes go through three statement adapters
 * built once in the constructor, and each write runs inside its own database transaction. The read
 * methods acquire a query, bind the question or server id, and build Answer objects column by
 * column. getAllWithUser makes two passes over one cursor: the first gathers the distinct user
 * ids, a helper loads the matching users into per-id lists, and the second pass pairs each answer
 * with its list. The helper splits the id set into chunks so each users query stays within the
 * bind-parameter limit.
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
import com.lornevel.app.entities.local.qa.Answer;
import com.lornevel.app.entities.local.qa.AnswerWithUser;
import com.lornevel.app.entities.local.user.User;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.joda.time.LocalDateTime;

public final class AnswerDao_Impl implements AnswerDao {
  /**
   * Shared by every adapter, query and transaction in this class; all reads and writes go through
   * this one database.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT statement from the constructor; insert and insertAll reuse it for
   * every row.
   */
  private final EntityInsertionAdapter<Answer> __insertionAdapterOfAnswer;

  /**
   * Turns an answer's createdDate into a long when binding and back into a LocalDateTime when
   * reading rows.
   */
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  /**
   * Used only when reading users in the relationship fetch, to turn the stored badges string into
   * a list.
   */
  private final BadgesIdConverter __badgesIdConverter = new BadgesIdConverter();

  /**
   * Deletes rows by the answer's id alone; the other fields of the passed Answer play no part in
   * the match.
   */
  private final EntityDeletionOrUpdateAdapter<Answer> __deletionAdapterOfAnswer;

  /**
   * Rewrites all six columns of the row whose id matches the passed answer's id.
   */
  private final EntityDeletionOrUpdateAdapter<Answer> __updateAdapterOfAnswer;

  /**
   * The three adapters are created here against the given database and keep their SQL for the life
   * of this object.
   */
  public AnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new answer with the default id is stored without
        // id 0. OR REPLACE makes an insert that clashes with an existing row replace that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `answers` (`id`,`serverId`,`questionId`,`userId`,`createdDate`,`text`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        // Placeholders are numbered from 1 in the column order of the SQL above, so this order
        // must match that column list.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, because bindString would not
        // accept a null value.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        // createdDate is stored as a long produced by the converter, not as text.
        stmt.bindLong(5, __localDateTimeConverter.fromLocaleDateTime(value.getCreatedDate()));
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
      }
    };
    this.__deletionAdapterOfAnswer = new EntityDeletionOrUpdateAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled from the answer's id in bind below.
        return "DELETE FROM `answers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAnswer = new EntityDeletionOrUpdateAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement and rolls back its change if a constraint is violated. The
        // id in the WHERE clause is the same one written to the id column, so the key itself never
        // changes here.
        return "UPDATE OR ABORT `answers` SET `id` = ?,`serverId` = ?,`questionId` = ?,`userId` = ?,`createdDate` = ?,`text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        stmt.bindLong(5, __localDateTimeConverter.fromLocaleDateTime(value.getCreatedDate()));
        if (value.getText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText());
        }
        // Parameter 7 feeds the WHERE clause; it repeats the id bound at 1 so the update finds the
        // row by its current key.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /**
   * Inserts one answer in its own transaction, replacing any row that has the same key.
   */
  @Override
  public void insert(final Answer answer) {
    // Fails fast when called inside a suspending transaction, where this blocking transaction
    // could not be used.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswer.insert(answer);
      // Marks the work as committed; if the insert throws, this line is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given answers are inserted in one transaction, so a failure on any of them leaves none
   * stored; an empty array commits nothing.
   */
  @Override
  public void insertAll(final Answer... answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswer.insert(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals the answer's id; no error occurs when no row matches.
   */
  @Override
  public void delete(final Answer answer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnswer.handle(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every given answer by id in one transaction, so a failure part way rolls back the
   * earlier deletes too.
   */
  @Override
  public void deleteAll(final Answer... answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnswer.handleMultiple(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row matched by id in its own transaction; an answer whose id is in no row changes
   * nothing.
   */
  @Override
  public void update(final Answer answer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAnswer.handle(answer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a stream that emits the whole answers table now and again after each change to that
   * table, as RxRoom re-runs the query for the listed table.
   */
  @Override
  public Flowable<List<Answer>> getAll() {
    final String _sql = "SELECT * FROM answers";
    // The query has no placeholders, so it is acquired with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name "answers" is what RxRoom watches; the false means the read is not wrapped in
    // a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"answers"}, new Callable<List<Answer>>() {
      @Override
      public List<Answer> call() throws Exception {
        // Runs the query each time the stream emits, and the cursor is closed in the finally block
        // below even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run; a missing column throws here instead of
          // giving wrong values later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // The list is sized to the row count; with no rows an empty list is emitted, not an
          // error.
          final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Answer _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final LocalDateTime _tmpCreatedDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            // The stored long is handed to the converter to rebuild the LocalDateTime that insert
            // and update wrote.
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item = new Answer(_tmpId,_tmpServerId,_tmpQuestionId,_tmpUserId,_tmpCreatedDate,_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired statement is released only when this callable is discarded, since the same
      // statement serves every re-run of the query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the answers for one question and attaches to each the users whose serverId equals the
   * answer's userId. Example: rows with userIds u1, u2, u1 and null give two keys, one users query
   * with two placeholders, and an empty list for the row with a null userId.
   */
  @Override
  public Single<List<AnswerWithUser>> getAllWithUser(final String questionId) {
    final String _sql = "SELECT * FROM answers WHERE questionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null questionId is bound as NULL, and since questionId=NULL is never true in SQL the
    // result is an empty list.
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    return RxRoom.createSingle(new Callable<List<AnswerWithUser>>() {
      @Override
      public List<AnswerWithUser> call() throws Exception {
        // Both the answers query and the users query run in one transaction, so answers and users
        // are read as one consistent state.
        __db.beginTransaction();
        try {
          // The true here allows DBUtil to copy the cursor into memory, as it is read twice below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            // Keys are userIds; each maps to a list that the helper fills with matching users.
            final ArrayMap<String, ArrayList<User>> _collectionUsers = new ArrayMap<String, ArrayList<User>>();
            while (_cursor.moveToNext()) {
              // Answers with no userId add no key, so they never cause a users lookup.
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfUserId);
                // Several answers with the same userId share one key and one list, so that user is
                // fetched once.
                if (_collectionUsers.get(_tmpKey) == null) {
                  _collectionUsers.put(_tmpKey, new ArrayList<User>());
                }
              }
            }
            // Rewinds to before the first row so the second loop visits every answer again from
            // the start.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionUsers in place; after this call each list holds all
            // users whose serverId equals its key.
            __fetchRelationshipusersAscomLornevelAppEntitiesLocalUserUser(_collectionUsers);
            final List<AnswerWithUser> _result = new ArrayList<AnswerWithUser>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AnswerWithUser _item;
              final Answer _tmpAnswer;
              // An Answer is built unless every column of the row is NULL, in which case the item
              // gets a null answer.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfQuestionId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfText))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpServerId;
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                final String _tmpQuestionId;
                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final LocalDateTime _tmpCreatedDate;
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _tmpAnswer = new Answer(_tmpId,_tmpServerId,_tmpQuestionId,_tmpUserId,_tmpCreatedDate,_tmpText);
              }  else  {
                _tmpAnswer = null;
              }
              // Answers with the same userId receive the very same list object from the map, not
              // separate copies.
              ArrayList<User> _tmpUsersCollection = null;
              if (!_cursor.isNull(_cursorIndexOfUserId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfUserId);
                _tmpUsersCollection = _collectionUsers.get(_tmpKey_1);
              }
              // A row with no userId, or whose key found no list, still gets an empty list rather
              // than null.
              if (_tmpUsersCollection == null) {
                _tmpUsersCollection = new ArrayList<User>();
              }
              _item = new AnswerWithUser();
              _item.setAnswer(_tmpAnswer);
              _item.setUsers(_tmpUsersCollection);
              _result.add(_item);
            }
            // Committed only after both passes succeed; any exception skips this and the
            // transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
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
   * Reads the answers of one question once, without watching for changes; no matches give an empty
   * list and a null questionId matches nothing.
   */
  @Override
  public Single<List<Answer>> getSingleAll(final String questionId) {
    final String _sql = "SELECT * FROM answers WHERE questionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getAllWithUser, a null id is bound as NULL, which the = comparison never matches.
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    return RxRoom.createSingle(new Callable<List<Answer>>() {
      @Override
      public List<Answer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Answer _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final LocalDateTime _tmpCreatedDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item = new Answer(_tmpId,_tmpServerId,_tmpQuestionId,_tmpUserId,_tmpCreatedDate,_tmpText);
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

  /**
   * Emits the answer with the given serverId, or fails with EmptyResultSetException when none
   * exists.
   */
  @Override
  public Single<Answer> getUnique(final String serverId) {
    final String _sql = "SELECT * FROM answers WHERE serverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    return RxRoom.createSingle(new Callable<Answer>() {
      @Override
      public Answer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final Answer _result;
          // Only the first row is read, so if several rows share the serverId the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpQuestionId;
            _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final LocalDateTime _tmpCreatedDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __localDateTimeConverter.toLocaleDateTime(_tmp);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result = new Answer(_tmpId,_tmpServerId,_tmpQuestionId,_tmpUserId,_tmpCreatedDate,_tmpText);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is turned into an error the subscriber
          // receives in onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Fills the lists in _map with users whose serverId equals a key, adding to the lists already in
   * the map. Callers read the results from the lists they passed in; nothing is returned.
   */
  private void __fetchRelationshipusersAscomLornevelAppEntitiesLocalUserUser(
      final ArrayMap<String, ArrayList<User>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, so the lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that stay within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in map order into chunks of at most MAX_BIND_PARAMETER_CNT and each chunk
      // is handled by a recursive call. With a limit L and 2L+5 keys, the calls get L, L and then
      // 5 keys.
      ArrayMap<String, ArrayList<User>> _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so users added during the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent off and replaced by a fresh map, and counting starts again for the
        // next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomLornevelAppEntitiesLocalUserUser(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; it is skipped when the key count is an exact multiple of the
      // limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipusersAscomLornevelAppEntitiesLocalUserUser(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only users whose serverId appears in the key set are selected; one placeholder per key is
    // added below.
    _stringBuilder.append("SELECT `id`,`serverId`,`username`,`firstName`,`lastName`,`email`,`bio`,`userImageThumbnail`,`userImageProfile`,`points`,`badges`,`isEducator`,`loggedIn`,`grades`,`personType`,`createdSecond`,`createdMinute`,`createdHour`,`createdDay`,`createdMonth`,`createdYear`,`modifiedSecond`,`modifiedMinute`,`modifiedHour`,`modifiedDay`,`modifiedMonth`,`modifiedYear`,`questionCount`,`subscriberQuestionCount`,`quizzesTakenCount`,`quizzesTakenUniqueCount`,`topicFollowingCount`,`expiryDate` FROM `users` WHERE `serverId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key separated by commas, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in set order from index 1, matching the placeholders just added.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "serverId");
      // Without a serverId column no row could be matched to a key, so the lists are left
      // unfilled.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every index may be -1, and each field below falls back to 0, null or false when its column
      // is absent.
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
      final int _cursorIndexOfEducator = CursorUtil.getColumnIndex(_cursor, "isEducator");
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
      while(_cursor.moveToNext()) {
        // A user row with a NULL serverId cannot match any key and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // A row whose serverId is not a key of this map is skipped, because get returns null for
          // it.
          final ArrayList<User> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final User _item_1;
            final int _tmpId;
            // An absent id column gives a User with id 0 instead of failing the fetch.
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
              // Badges are stored as one string and split into a list by the converter.
              _tmpBadges = __badgesIdConverter.toBadges(_tmp);
            }
            final boolean _tmpIsEducator;
            final int _tmp_1;
            if (_cursorIndexOfEducator == -1) {
              _tmp_1 = 0;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEducator);
            }
            // Booleans are stored as integers; any nonzero value reads as true and an absent
            // column reads as false.
            _tmpIsEducator = _tmp_1 != 0;
            final boolean _tmpLoggedIn;
            final int _tmp_2;
            if (_cursorIndexOfLoggedIn == -1) {
              _tmp_2 = 0;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            }
            _tmpLoggedIn = _tmp_2 != 0;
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
            final long _tmpExpiryDate;
            if (_cursorIndexOfExpiryDate == -1) {
              _tmpExpiryDate = 0;
            } else {
              _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            // The constructor takes 33 values in the same order as the SELECT list above.
            _item_1 = new User(_tmpId,_tmpServerId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpBio,_tmpUserImageThumbnail,_tmpUserImageProfile,_tmpPoints,_tmpBadges,_tmpIsEducator,_tmpLoggedIn,_tmpGrades,_tmpPersonType,_tmpCreatedSecond,_tmpCreatedMinute,_tmpCreatedHour,_tmpCreatedDay,_tmpCreatedMonth,_tmpCreatedYear,_tmpModifiedSecond,_tmpModifiedMinute,_tmpModifiedHour,_tmpModifiedDay,_tmpModifiedMonth,_tmpModifiedYear,_tmpQuestionCount,_tmpSubscriberQuestionCount,_tmpQuizzesTakenCount,_tmpQuizzesTakenUniqueCount,_tmpTopicFollowingCount,_tmpExpiryDate);
            // Several users with the same serverId are all added, so a list can hold more than one
            // user.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even on the early return above, since that return is inside the try.
      _cursor.close();
    }
  }
}
