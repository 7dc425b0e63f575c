/*
 * Implements TopicDao over one RoomDatabase. The constructor builds three statement adapters that
 * hold the insert, update and delete SQL and bind a Topic's eight fields by position. Each write
 * method hands a Topic to one of these adapters. The reads bind serverId, or nothing, into a
 * pooled RoomSQLiteQuery and turn each cursor row into a Topic through the shared converter. A
 * column added to the table must therefore be added to the adapters and the converter alike.
 */
package com.lornevel.app.domain.data.local.topic;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevel.app.entities.local.topic.Topic;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the `topics` table. Writes run on the calling thread in their own transaction;
 * the Flowables query again whenever `topics` changes.
 */
public final class TopicDao_Impl implements TopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic;

  private final EntityDeletionOrUpdateAdapter<Topic> __deletionAdapterOfTopic;

  private final EntityDeletionOrUpdateAdapter<Topic> __updateAdapterOfTopic;

  public TopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of an id of 0, so a new Topic with id 0 does not store
        // 0 as its id, while an id such as 7 is written as given; OR REPLACE deletes any row that
        // clashes on a key before writing.
        return "INSERT OR REPLACE INTO `topics` (`id`,`serverId`,`author`,`name`,`views`,`isFollowed`,`url`,`isViewed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        // Positions 1 to 8 must follow the column list in createQuery; each nullable String binds
        // NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getViews() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getViews());
        }
        // Booleans are stored as 1 for true and 0 for false.
        final int _tmp = value.isFollowed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        final int _tmp_1 = value.isViewed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__deletionAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed Topic do not matter and an id
        // that is not stored deletes nothing.
        return "DELETE FROM `topics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTopic = new EntityDeletionOrUpdateAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw out of handle, so update's transaction ends
        // without being marked successful and is rolled back.
        return "UPDATE OR ABORT `topics` SET `id` = ?,`serverId` = ?,`author` = ?,`name` = ?,`views` = ?,`isFollowed` = ?,`url` = ?,`isViewed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Topic value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getViews() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getViews());
        }
        final int _tmp = value.isFollowed() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        final int _tmp_1 = value.isViewed() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The ninth argument picks the row by the Topic's id, the same value bound to position 1,
        // so update never moves a row to a new id; an id that is not stored changes no row.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insert(final Topic topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopic.insert(topic);
      // Reached only if the write did not throw; without it, endTransaction in finally rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Topic topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopic(final Topic topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Topic getUnique(final String serverId) {
    final String _sql = "SELECT * FROM topics WHERE serverId=?";
    // Takes a pooled query with one argument slot; the finally block releases it after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and serverId=NULL is never true in SQL, so getUnique(null)
    // always returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Topic _result;
      // Only the first row is read; if several rows share a serverId, which one comes back is left
      // to SQLite.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_Topic(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Topic> getFlowableUnique(final String serverId) {
    final String _sql = "SELECT * FROM topics WHERE serverId=?";
    // Acquired once per getFlowableUnique call and reused by every re-query; it is released only
    // in the callable's finalize, when the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // The table list tells Room which table's changes trigger a new query.
    return RxRoom.createFlowable(__db, false, new String[]{"topics"}, new Callable<Topic>() {
      @Override
      public Topic call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Topic _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Topic(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor closes here; the statement must stay open for the next re-query.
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
  public Flowable<List<Topic>> getViewedAll() {
    final String _sql = "SELECT * FROM topics WHERE isViewed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"topics"}, new Callable<List<Topic>>() {
      @Override
      public List<Topic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized from the row count; when no topic is viewed, an empty list is emitted.
          final List<Topic> _result = new ArrayList<Topic>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Topic _item;
            _item = __entityCursorConverter_Topic(_cursor);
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

  private Topic __entityCursorConverter_Topic(Cursor _cursor) {
    // Column indices are looked up by name on each row, so the converter fits any column order
    // that SELECT * returns; a missing column throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
    final int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpServerId;
    _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
    final String _tmpAuthor;
    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
    final String _tmpName;
    _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpViews;
    _tmpViews = _cursor.getString(_cursorIndexOfViews);
    final boolean _tmpIsFollowed;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsFollowed);
    // The stored value becomes true when it is nonzero, so 1 gives true and 0 gives false.
    _tmpIsFollowed = _tmp != 0;
    final String _tmpUrl;
    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
    final boolean _tmpIsViewed;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewed);
    _tmpIsViewed = _tmp_1 != 0;
    // The constructor arguments must keep this order; two adjacent String fields swapped would
    // still compile and silently mix their values.
    return new Topic(_tmpId,_tmpServerId,_tmpAuthor,_tmpName,_tmpViews,_tmpIsFollowed,_tmpUrl,_tmpIsViewed);
  }
}
