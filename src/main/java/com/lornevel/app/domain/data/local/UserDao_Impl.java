/*
 * Converts User objects to SQL rows and back, and also writes and looks up badges by server id.
 * Each write method opens a transaction and hands the entity to an adapter. The adapter compiles
 * its SQL once and fills the placeholders by position, through __bindUser or an inline binder.
 * Reads come in three forms for one user: a blocking call, a Single that fails when no row
 * matches, and a Flowable that re-queries whenever the users table changes. All three map rows
 * through __entityCursorConverter_User. The column list in the insert SQL, the SET list in the
 * update SQL and the indices in __bindUser must stay in step.
 */
package com.lornevel.app.domain.data.local;

import android.database.Cursor;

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
import com.lornevel.app.entities.local.user.Badge;
import com.lornevel.app.entities.local.user.User;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the `users` table, plus the `badges` reads and writes that have no DAO of their
 * own. Writes run on the calling thread in their own transaction; Rx reads query on subscription.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * The database whose transactions, queries and invalidation tracker every method here uses.
   */
  private final RoomDatabase __db;

  /**
   * Upserts users: a new row for id 0, otherwise a replacement of the row that conflicts on id or
   * serverId.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Shared by every statement and query here, so badges are written and read with one separator.
   */
  private final BadgesIdConverter __badgesIdConverter = new BadgesIdConverter();

  /**
   * Writes badges. It is the only badge write in this class; the badge reads below are built by
   * hand.
   */
  private final EntityInsertionAdapter<Badge> __insertionAdapterOfBadge;

  /**
   * Deletes a user by primary key only; every other field of the passed User is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Rewrites every column of the row whose id matches. The WHERE clause uses the User's own id.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter reuses one compiled statement, rebinding it for every entity it writes.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so AUTOINCREMENT assigns a fresh key, while a non-zero
        // id targets that row. OR REPLACE also fires on the unique serverId index. For example,
        // writing a User with id 0 and serverId "a" while row 5 holds serverId "a" deletes row 5
        // and inserts a new row with a higher id.
        return "INSERT OR REPLACE INTO `users` (`id`,`serverId`,`username`,`firstName`,`lastName`,`email`,`bio`,`userImageThumbnail`,`userImageProfile`,`points`,`badges`,`isEducator`,`loggedIn`,`grades`,`personType`,`createdSecond`,`createdMinute`,`createdHour`,`createdDay`,`createdMonth`,`createdYear`,`modifiedSecond`,`modifiedMinute`,`modifiedHour`,`modifiedDay`,`modifiedMonth`,`modifiedYear`,`questionCount`,`subscriberQuestionCount`,`quizzesTakenCount`,`quizzesTakenUniqueCount`,`topicFollowingCount`,`expiryDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        __bindUser(stmt, value);
      }
    };
    this.__insertionAdapterOfBadge = new EntityInsertionAdapter<Badge>(__db) {
      @Override
      public String createQuery() {
        // The same upsert rule applies to badges: id 0 creates a row, and a repeated serverId
        // replaces the stored badge along with its id.
        return "INSERT OR REPLACE INTO `badges` (`id`,`serverId`,`name`,`sort`,`type`,`url`,`desc`,`visibility`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Badge value) {
        // Placeholder positions follow the column order in the SQL above: 1 is id, 2 is serverId,
        // and so on up to 8 for visibility.
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getSort());
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesc());
        }
        // SQLite has no boolean type, so visibility is stored as 1 or 0. The visible-badge query
        // later filters on the value 1.
        final int _tmp = value.getVisibility() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A row whose id is not present makes this delete nothing and raises no error.
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflict, such as setting serverId to one held by another row, throw
        // instead of replacing. Because the update method never reaches setTransactionSuccessful
        // in that case, the change is rolled back.
        return "UPDATE OR ABORT `users` SET `id` = ?,`serverId` = ?,`username` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`bio` = ?,`userImageThumbnail` = ?,`userImageProfile` = ?,`points` = ?,`badges` = ?,`isEducator` = ?,`loggedIn` = ?,`grades` = ?,`personType` = ?,`createdSecond` = ?,`createdMinute` = ?,`createdHour` = ?,`createdDay` = ?,`createdMonth` = ?,`createdYear` = ?,`modifiedSecond` = ?,`modifiedMinute` = ?,`modifiedHour` = ?,`modifiedDay` = ?,`modifiedMonth` = ?,`modifiedYear` = ?,`questionCount` = ?,`subscriberQuestionCount` = ?,`quizzesTakenCount` = ?,`quizzesTakenUniqueCount` = ?,`topicFollowingCount` = ?,`expiryDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        __bindUser(stmt, value);
        // Position 34 is the WHERE id, bound after the 33 SET values that __bindUser fills. The
        // new and old id are therefore the same value, and the row key never changes through
        // update.
        stmt.bindLong(34, value.getId());
      }
    };
  }

  /**
   * The transaction makes the single insert atomic. If the adapter throws, endTransaction runs
   * without the success mark and nothing is written.
   */
  @Override
  public void insert(final User user) {
    // Room's guard that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All users share one transaction: if any insert fails, none of the array is stored.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload for badges. An empty array still opens and commits a transaction, but writes nothing.
   */
  @Override
  public void insertAll(final Badge... badges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadge.insert(badges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs inside a transaction like the writes above. The users observed by Flowables are
   * re-queried once the transaction commits.
   */
  @Override
  public void delete(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only an existing row. If no row has the given id, the update affects zero rows and no
   * exception is raised.
   */
  @Override
  public void update(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is built and bound when this method is called, but the query only runs when the
   * Single is subscribed. Each subscription re-reads the current row with the same serverId.
   */
  @Override
  public Single<User> getSingleUnique(final String serverId) {
    final String _sql = "SELECT * FROM users WHERE serverId=?";
    // The statement comes from Room's shared pool. It is returned to the pool only in finalize
    // below, after the callable is no longer referenced.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds SQL NULL. Because "serverId=?" never matches NULL, that case always
    // ends in the empty-result error below.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
          }
          // The Single form turns "no row" into an EmptyResultSetException, which reaches
          // subscribers as onError. The Flowable and blocking forms return null instead.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement must stay bound for as long as the Single can still be subscribed. It
      // is therefore released when the callable is garbage-collected, not after the first query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the user with this serverId once at subscription and again after every committed change
   * to the users table, whichever row changed.
   */
  @Override
  public Flowable<User> getFlowableUnique(final String serverId) {
    final String _sql = "SELECT * FROM users WHERE serverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // The table name given here is the one the invalidation tracker watches. It must match a name
    // listed in the database's createInvalidationTracker.
    return RxRoom.createFlowable(__db, false, new String[]{"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
          }
          // Returns null when no row matches; in the Rx pipeline the callable's null result
          // becomes no emission rather than an error.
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
   * Blocking variant: it queries on the calling thread and returns null when no row has this
   * serverId.
   */
  @Override
  public User getUnique(final String serverId) {
    final String _sql = "SELECT * FROM users WHERE serverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // The guard is checked after binding but before the cursor is opened, so a misuse fails before
    // any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_User(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Rx forms, the statement goes back to the pool as soon as this single query
      // finishes.
      _statement.release();
    }
  }

  /**
   * Returns the visible badges among the given server ids, ordered by their sort column. Ids with
   * no stored badge are skipped silently.
   */
  @Override
  public Single<List<Badge>> getAllVisibleBadges(final List<String> badgeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM badges WHERE serverId IN (");
    final int _inputSize = badgeIds.size();
    // One placeholder is added per id. For example, the list ["b1","b2"] gives "serverId IN (?,?)"
    // with b1 bound at 1 and b2 at 2. An empty list yields "IN ()", which SQLite accepts and
    // matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only badges stored with visibility 1 pass. Ties in sort come back in whatever order SQLite
    // returns them.
    _stringBuilder.append(") AND visibility == 1 ORDER BY sort ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The running index follows the list order, so duplicate ids take separate placeholders but
    // still match one row each.
    for (String _item : badgeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<Badge>>() {
      @Override
      public List<Badge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the result does not depend on the order of
          // columns behind SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          // The list is sized to the row count, and an empty result produces an empty list rather
          // than an error.
          final List<Badge> _result = new ArrayList<Badge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Badge _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final boolean _tmpVisibility;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisibility);
            // Any non-zero stored value counts as visible.
            _tmpVisibility = _tmp != 0;
            _item = new Badge(_tmpId,_tmpServerId,_tmpName,_tmpSort,_tmpType,_tmpUrl,_tmpDesc,_tmpVisibility);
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

  /**
   * Same id lookup as getAllVisibleBadges but without the visibility filter, so hidden badges are
   * included too.
   */
  @Override
  public Single<List<Badge>> getMyAllBadges(final List<String> badgeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM badges WHERE serverId IN (");
    final int _inputSize = badgeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Without the visibility clause, this is the only difference from the visible-badge SQL above.
    _stringBuilder.append(") ORDER BY sort ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : badgeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Maps rows exactly as the visible-badge query does.
    return RxRoom.createSingle(new Callable<List<Badge>>() {
      @Override
      public List<Badge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final List<Badge> _result = new ArrayList<Badge>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Badge _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final boolean _tmpVisibility;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisibility);
            _tmpVisibility = _tmp != 0;
            _item = new Badge(_tmpId,_tmpServerId,_tmpName,_tmpSort,_tmpType,_tmpUrl,_tmpDesc,_tmpVisibility);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement only once the callable is collected, as in the other
        // Single queries.
        _statement.release();
      }
    });
  }

  /**
   * Builds a User from the cursor's current row, so callers must have moved the cursor onto a row
   * first. Any column missing from the result makes getColumnIndexOrThrow throw.
   */
  private User __entityCursorConverter_User(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
    final int _cursorIndexOfUserImageThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageThumbnail");
    final int _cursorIndexOfUserImageProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageProfile");
    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
    final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
    final int _cursorIndexOfIsEducator = CursorUtil.getColumnIndexOrThrow(_cursor, "isEducator");
    final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
    final int _cursorIndexOfGrades = CursorUtil.getColumnIndexOrThrow(_cursor, "grades");
    final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
    final int _cursorIndexOfCreatedSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSecond");
    final int _cursorIndexOfCreatedMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "createdMinute");
    final int _cursorIndexOfCreatedHour = CursorUtil.getColumnIndexOrThrow(_cursor, "createdHour");
    final int _cursorIndexOfCreatedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDay");
    final int _cursorIndexOfCreatedMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "createdMonth");
    final int _cursorIndexOfCreatedYear = CursorUtil.getColumnIndexOrThrow(_cursor, "createdYear");
    final int _cursorIndexOfModifiedSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSecond");
    final int _cursorIndexOfModifiedMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedMinute");
    final int _cursorIndexOfModifiedHour = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedHour");
    final int _cursorIndexOfModifiedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDay");
    final int _cursorIndexOfModifiedMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedMonth");
    final int _cursorIndexOfModifiedYear = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedYear");
    final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
    final int _cursorIndexOfSubscriberQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberQuestionCount");
    final int _cursorIndexOfQuizzesTakenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quizzesTakenCount");
    final int _cursorIndexOfQuizzesTakenUniqueCount = CursorUtil.getColumnIndexOrThrow(_cursor, "quizzesTakenUniqueCount");
    final int _cursorIndexOfTopicFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topicFollowingCount");
    // expiryDate is read as a long and every other numeric column as an int, matching the types
    // the User constructor takes.
    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpServerId;
    _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
    final String _tmpUsername;
    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
    final String _tmpFirstName;
    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    final String _tmpLastName;
    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    final String _tmpEmail;
    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    final String _tmpBio;
    _tmpBio = _cursor.getString(_cursorIndexOfBio);
    final String _tmpUserImageThumbnail;
    _tmpUserImageThumbnail = _cursor.getString(_cursorIndexOfUserImageThumbnail);
    final String _tmpUserImageProfile;
    _tmpUserImageProfile = _cursor.getString(_cursorIndexOfUserImageProfile);
    final int _tmpPoints;
    _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
    final List<String> _tmpBadges;
    final String _tmp;
    _tmp = _cursor.getString(_cursorIndexOfBadges);
    // The badge-id text is parsed back into a list by the same converter that wrote it in
    // __bindUser.
    _tmpBadges = __badgesIdConverter.toBadges(_tmp);
    final boolean _tmpIsEducator;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEducator);
    // Booleans come back from the stored 0 or 1: any non-zero value means true.
    _tmpIsEducator = _tmp_1 != 0;
    final boolean _tmpLoggedIn;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
    _tmpLoggedIn = _tmp_2 != 0;
    final String _tmpGrades;
    _tmpGrades = _cursor.getString(_cursorIndexOfGrades);
    final String _tmpPersonType;
    _tmpPersonType = _cursor.getString(_cursorIndexOfPersonType);
    final int _tmpCreatedSecond;
    _tmpCreatedSecond = _cursor.getInt(_cursorIndexOfCreatedSecond);
    final int _tmpCreatedMinute;
    _tmpCreatedMinute = _cursor.getInt(_cursorIndexOfCreatedMinute);
    final int _tmpCreatedHour;
    _tmpCreatedHour = _cursor.getInt(_cursorIndexOfCreatedHour);
    final int _tmpCreatedDay;
    _tmpCreatedDay = _cursor.getInt(_cursorIndexOfCreatedDay);
    final int _tmpCreatedMonth;
    _tmpCreatedMonth = _cursor.getInt(_cursorIndexOfCreatedMonth);
    final int _tmpCreatedYear;
    _tmpCreatedYear = _cursor.getInt(_cursorIndexOfCreatedYear);
    final int _tmpModifiedSecond;
    _tmpModifiedSecond = _cursor.getInt(_cursorIndexOfModifiedSecond);
    final int _tmpModifiedMinute;
    _tmpModifiedMinute = _cursor.getInt(_cursorIndexOfModifiedMinute);
    final int _tmpModifiedHour;
    _tmpModifiedHour = _cursor.getInt(_cursorIndexOfModifiedHour);
    final int _tmpModifiedDay;
    _tmpModifiedDay = _cursor.getInt(_cursorIndexOfModifiedDay);
    final int _tmpModifiedMonth;
    _tmpModifiedMonth = _cursor.getInt(_cursorIndexOfModifiedMonth);
    final int _tmpModifiedYear;
    _tmpModifiedYear = _cursor.getInt(_cursorIndexOfModifiedYear);
    final int _tmpQuestionCount;
    _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
    final int _tmpSubscriberQuestionCount;
    _tmpSubscriberQuestionCount = _cursor.getInt(_cursorIndexOfSubscriberQuestionCount);
    final int _tmpQuizzesTakenCount;
    _tmpQuizzesTakenCount = _cursor.getInt(_cursorIndexOfQuizzesTakenCount);
    final int _tmpQuizzesTakenUniqueCount;
    _tmpQuizzesTakenUniqueCount = _cursor.getInt(_cursorIndexOfQuizzesTakenUniqueCount);
    final int _tmpTopicFollowingCount;
    _tmpTopicFollowingCount = _cursor.getInt(_cursorIndexOfTopicFollowingCount);
    final long _tmpExpiryDate;
    _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
    return new User(_tmpId,_tmpServerId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpBio,_tmpUserImageThumbnail,_tmpUserImageProfile,_tmpPoints,_tmpBadges,_tmpIsEducator,_tmpLoggedIn,_tmpGrades,_tmpPersonType,_tmpCreatedSecond,_tmpCreatedMinute,_tmpCreatedHour,_tmpCreatedDay,_tmpCreatedMonth,_tmpCreatedYear,_tmpModifiedSecond,_tmpModifiedMinute,_tmpModifiedHour,_tmpModifiedDay,_tmpModifiedMonth,_tmpModifiedYear,_tmpQuestionCount,_tmpSubscriberQuestionCount,_tmpQuizzesTakenCount,_tmpQuizzesTakenUniqueCount,_tmpTopicFollowingCount,_tmpExpiryDate);
  }

  /**
   * Fills placeholders 1 to 33 in the column order of the insert SQL, which the update SQL's SET
   * list repeats. Adding or moving a column means changing both SQL strings and these indices
   * together.
   */
  private void __bindUser(SupportSQLiteStatement stmt, User value) {
    stmt.bindLong(1, value.getId());
    if (value.getServerId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getServerId());
    }
    if (value.getUsername() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUsername());
    }
    if (value.getFirstName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getFirstName());
    }
    if (value.getLastName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getLastName());
    }
    if (value.getEmail() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getEmail());
    }
    if (value.getBio() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getBio());
    }
    if (value.getUserImageThumbnail() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getUserImageThumbnail());
    }
    if (value.getUserImageProfile() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getUserImageProfile());
    }
    stmt.bindLong(10, value.getPoints());
    // The badge list is turned into one string by the converter, and a null result binds SQL NULL.
    final String _tmp = __badgesIdConverter.fromBadges(value.getBadges());
    if (_tmp == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmp);
    }
    // isEducator and loggedIn are stored as 1 for true and 0 for false.
    final int _tmp_1 = value.isEducator() ? 1 : 0;
    stmt.bindLong(12, _tmp_1);
    final int _tmp_2 = value.getLoggedIn() ? 1 : 0;
    stmt.bindLong(13, _tmp_2);
    if (value.getGrades() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getGrades());
    }
    if (value.getPersonType() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getPersonType());
    }
    stmt.bindLong(16, value.getCreatedSecond());
    stmt.bindLong(17, value.getCreatedMinute());
    stmt.bindLong(18, value.getCreatedHour());
    stmt.bindLong(19, value.getCreatedDay());
    stmt.bindLong(20, value.getCreatedMonth());
    stmt.bindLong(21, value.getCreatedYear());
    stmt.bindLong(22, value.getModifiedSecond());
    stmt.bindLong(23, value.getModifiedMinute());
    stmt.bindLong(24, value.getModifiedHour());
    stmt.bindLong(25, value.getModifiedDay());
    stmt.bindLong(26, value.getModifiedMonth());
    stmt.bindLong(27, value.getModifiedYear());
    stmt.bindLong(28, value.getQuestionCount());
    stmt.bindLong(29, value.getSubscriberQuestionCount());
    stmt.bindLong(30, value.getQuizzesTakenCount());
    stmt.bindLong(31, value.getQuizzesTakenUniqueCount());
    stmt.bindLong(32, value.getTopicFollowingCount());
    // Position 33 is expiryDate, the last SET value. The update adapter then binds the WHERE id at
    // 34.
    stmt.bindLong(33, value.getExpiryDate());
  }
}
