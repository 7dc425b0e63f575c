/*
 * Stores and reads TopicResChild rows in the topic_res_child table for the TopicResChildDao
 * interface, using one prepared insert adapter and one delete adapter built in the constructor and
 * shared by all writes. Writes run at once inside a database transaction. The three queries bind
 * their argument when called but only hit the database when the returned Single is subscribed.
 * Each query callable turns every cursor row back into a TopicResChild by column name, closes the
 * cursor each time, and releases its pooled statement only when the callable is finalized.
 */
package com.lornevel.app.domain.data.local.topic;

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

import com.lornevel.app.entities.local.topic.TopicResChild;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TopicResChildDao_Impl implements TopicResChildDao {
  /**
   * Database that all adapters, transactions and queries in this class run against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; its statement and bind order must stay in step with
   * each other.
   */
  private final EntityInsertionAdapter<TopicResChild> __insertionAdapterOfTopicResChild;

  /**
   * Deletes by primary key only, so a TopicResChild needs just a correct id to be removed.
   */
  private final EntityDeletionOrUpdateAdapter<TopicResChild> __deletionAdapterOfTopicResChild;

  public TopicResChildDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicResChild = new EntityInsertionAdapter<TopicResChild>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key conflicts instead of failing, and nullif
        // turns an id of 0 into NULL, so an entity whose id is 0 stores NULL rather than the
        // literal 0 in the id column.
        return "INSERT OR REPLACE INTO `topic_res_child` (`id`,`title`,`topicId`,`subtitle`,`contentId`,`parentContentId`,`isFree`,`url`,`body`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicResChild value) {
        // Bind positions 1 to 9 follow the column list in createQuery, so adding or reordering a
        // column means changing both places together.
        stmt.bindLong(1, value.getId());
        // Each nullable string field is written as SQL NULL rather than passed as a Java null to
        // bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicId());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentId());
        }
        if (value.getParentContentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentContentId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below treat any nonzero value as true.
        _tmp = value.isFree() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getBody() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBody());
        }
      }
    };
    this.__deletionAdapterOfTopicResChild = new EntityDeletionOrUpdateAdapter<TopicResChild>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `topic_res_child` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicResChild value) {
        // Only the id is bound, so the other fields of the passed object play no part in which row
        // is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final TopicResChild topicResChild) {
    // Rejects a call made while a suspending transaction is running, before this blocking
    // transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfTopicResChild.insert(topicResChild);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final TopicResChild... topicResChild) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows go through one transaction, so a failure on any row rolls back the whole
      // batch; an empty array commits nothing.
      __insertionAdapterOfTopicResChild.insert(topicResChild);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final TopicResChild... topicResChild) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element; an element whose id matches no row deletes nothing and
      // raises no error.
      __deletionAdapterOfTopicResChild.handleMultiple(topicResChild);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<TopicResChild>> getSingleAll(final String parentId) {
    // Returns children whose parentContentId matches, in no guaranteed order because the query has
    // no ORDER BY.
    final String _sql = "SELECT * FROM topic_res_child WHERE parentContentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null parentId binds SQL NULL, and parentContentId=NULL never matches in SQL, so a null
    // argument always gives an empty list.
    if (parentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, parentId);
    }
    return RxRoom.createSingle(new Callable<List<TopicResChild>>() {
      @Override
      public List<TopicResChild> call() throws Exception {
        // Runs on subscription, not when getSingleAll is called, so later writes made before
        // subscribing are seen.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once by name before the loop; a missing column throws here
          // instead of on each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentContentId");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          // Sized to the row count; zero matching rows give an empty list, not an error.
          final List<TopicResChild> _result = new ArrayList<TopicResChild>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicResChild _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpParentContentId;
            _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            // Maps the stored integer back to a boolean, for example 1 or 2 give true and 0 gives
            // false.
            _tmpIsFree = _tmp != 0;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item = new TopicResChild(_tmpId,_tmpTitle,_tmpTopicId,_tmpSubtitle,_tmpContentId,_tmpParentContentId,_tmpIsFree,_tmpUrl,_tmpBody);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to the pool only when the callable is garbage-collected, so each
        // subscription before that reruns the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TopicResChild>> getSingleByTopicAll(final String topicId) {
    // Same row mapping as getSingleAll but filters on topicId; a null topicId likewise matches no
    // rows.
    final String _sql = "SELECT * FROM topic_res_child WHERE topicId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (topicId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, topicId);
    }
    return RxRoom.createSingle(new Callable<List<TopicResChild>>() {
      @Override
      public List<TopicResChild> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentContentId");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final List<TopicResChild> _result = new ArrayList<TopicResChild>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TopicResChild _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpParentContentId;
            _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item = new TopicResChild(_tmpId,_tmpTitle,_tmpTopicId,_tmpSubtitle,_tmpContentId,_tmpParentContentId,_tmpIsFree,_tmpUrl,_tmpBody);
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
  public Single<TopicResChild> getUnique(final String contentId) {
    // Only the first matching row is read; if several rows share a contentId, which one comes
    // first is not fixed because there is no ORDER BY.
    final String _sql = "SELECT * FROM topic_res_child WHERE contentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    return RxRoom.createSingle(new Callable<TopicResChild>() {
      @Override
      public TopicResChild call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfParentContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentContentId");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final TopicResChild _result;
          // moveToFirst is false when no row matches, which leads to the exception below rather
          // than a null result.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpParentContentId;
            _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _result = new TopicResChild(_tmpId,_tmpTitle,_tmpTopicId,_tmpSubtitle,_tmpContentId,_tmpParentContentId,_tmpIsFree,_tmpUrl,_tmpBody);
          } else {
            _result = null;
          }
          // An empty result makes the Single fail with EmptyResultSetException, e.g. an unknown
          // contentId goes to onError, because a Single cannot emit null.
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
}
