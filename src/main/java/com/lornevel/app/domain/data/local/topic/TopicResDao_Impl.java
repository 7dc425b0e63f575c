/*
 * Stores and reads rows of the topic_res table through a Room database, and can return each
 * resource together with its topic_res_child rows. Writes go through two adapters built once in
 * the constructor: one inserts or replaces, the other deletes by id, and each write method wraps
 * its adapter call in its own transaction. The two reads bind the topic id right away but run the
 * query only when the returned Single is subscribed. The child lookup walks one cursor twice: the
 * first pass collects distinct contentId keys into a map, a helper fills that map's lists from
 * topic_res_child, and the second pass pairs each row with its list.
 */
package com.lornevel.app.domain.data.local.topic;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lornevel.app.entities.local.topic.ResourceWithChilds;
import com.lornevel.app.entities.local.topic.TopicRes;
import com.lornevel.app.entities.local.topic.TopicResChild;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TopicResDao_Impl implements TopicResDao {
  /**
   * Every statement and transaction in this class runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert methods.
   */
  private final EntityInsertionAdapter<TopicRes> __insertionAdapterOfTopicRes;

  /**
   * Matches rows on id alone, so the other fields of the passed TopicRes play no part in the
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<TopicRes> __deletionAdapterOfTopicRes;

  public TopicResDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicRes = new EntityInsertionAdapter<TopicRes>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved TopicRes with id 0 does not claim
        // id 0. OR REPLACE deletes and rewrites a row that clashes on a key instead of failing.
        return "INSERT OR REPLACE INTO `topic_res` (`id`,`topicId`,`contentId`,`name`,`sort`,`url`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicRes value) {
        // Bind positions follow the column list: 1 id, 2 topicId, 3 contentId, 4 name, 5 sort, 6
        // url.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as an explicit NULL, because bindString does not accept a
        // null value.
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // sort is a primitive int, so it needs no null branch.
        stmt.bindLong(5, value.getSort());
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
      }
    };
    this.__deletionAdapterOfTopicRes = new EntityDeletionOrUpdateAdapter<TopicRes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `topic_res` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicRes value) {
        // The only placeholder is the id in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final TopicRes res) {
    // Refuses to start a blocking transaction while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicRes.insert(res);
      // Marks the commit. If the insert throws, this is skipped and endTransaction in the finally
      // block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final TopicRes... res) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row rolls them all back. An empty
      // array commits nothing.
      __insertionAdapterOfTopicRes.insert(res);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final TopicRes... res) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity. An entity whose id matches no row deletes nothing and
      // raises no error.
      __deletionAdapterOfTopicRes.handleMultiple(res);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each resource is paired with the topic_res_child rows whose parentContentId equals its
   * contentId. A resource with a null or unmatched contentId gets an empty list, never null. A
   * null topicId binds NULL, and topicId=NULL matches no row, so the result is empty.
   */
  @Override
  public Single<List<ResourceWithChilds>> getResourceWithChildsAll(final String topicId) {
    final String _sql = "SELECT * FROM topic_res WHERE topicId=? ORDER BY sort ASC";
    // One placeholder, for topicId. The statement is bound here, once, and every subscription to
    // the Single reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    // The callable runs on each subscription. No matching rows gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<ResourceWithChilds>>() {
      @Override
      public List<ResourceWithChilds> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // Keyed by contentId, so resources that share a contentId share one child list. For
          // example, rows with contentIds a, b, a make two keys, and both a resources receive the
          // same list instance.
          final ArrayMap<String, ArrayList<TopicResChild>> _collectionChildren = new ArrayMap<String, ArrayList<TopicResChild>>();
          while (_cursor.moveToNext()) {
            // Rows with a NULL contentId add no key, so they never get a child query.
            if (!_cursor.isNull(_cursorIndexOfContentId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfContentId);
              ArrayList<TopicResChild> _tmpChildrenCollection = _collectionChildren.get(_tmpKey);
              if (_tmpChildrenCollection == null) {
                _tmpChildrenCollection = new ArrayList<TopicResChild>();
                _collectionChildren.put(_tmpKey, _tmpChildrenCollection);
              }
            }
          }
          // Rewinds to before the first row so the second pass starts at row 0. Without it the
          // loop below would read nothing.
          _cursor.moveToPosition(-1);
          // Fills the lists in place. It must run before the second pass, which only reads the
          // map.
          __fetchRelationshiptopicResChildAscomLornevelAppEntitiesLocalTopicTopicResChild(_collectionChildren);
          final List<ResourceWithChilds> _result = new ArrayList<ResourceWithChilds>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ResourceWithChilds _item;
            final TopicRes _tmpResource;
            // The resource is set to null only when every one of its six columns is NULL.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfUrl))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTopicId;
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
              final String _tmpContentId;
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final int _tmpSort;
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              _tmpResource = new TopicRes(_tmpId,_tmpTopicId,_tmpContentId,_tmpName,_tmpSort,_tmpUrl);
            }  else  {
              _tmpResource = null;
            }
            ArrayList<TopicResChild> _tmpChildrenCollection_1 = null;
            // Looks up with the same key as the first pass, so every non-null contentId finds the
            // list that the helper filled.
            if (!_cursor.isNull(_cursorIndexOfContentId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfContentId);
                _tmpChildrenCollection_1 = _collectionChildren.get(_tmpKey_1);
            }
            // Guarantees a non-null children list even when the lookup found nothing.
            if(_tmpChildrenCollection_1 == null) {
              _tmpChildrenCollection_1 = new ArrayList<TopicResChild>();
            }
            _item = new ResourceWithChilds();
            _item.setResource(_tmpResource);
            _item.setChildren(_tmpChildrenCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement once the callable is finalized. Until then every
        // subscription shares it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TopicRes>> getSingleAll(final String topicId) {
    // Same query as the child-aware read, but it maps only the topic_res columns and skips the
    // relation passes.
    final String _sql = "SELECT * FROM topic_res WHERE topicId=? ORDER BY sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    return RxRoom.createSingle(new Callable<List<TopicRes>>() {
      @Override
      public List<TopicRes> call() throws Exception {
        // The cursor is read in one forward pass, unlike the two passes in
        // getResourceWithChildsAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // Pre-sized to the row count, and filled in the sort order the query gives.
          final List<TopicRes> _result = new ArrayList<TopicRes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TopicRes _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item = new TopicRes(_tmpId,_tmpTopicId,_tmpContentId,_tmpName,_tmpSort,_tmpUrl);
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
   * Takes a map from parentContentId to list and appends each matching topic_res_child row to that
   * key's list. A key with no matching rows keeps its empty list.
   */
  private void __fetchRelationshiptopicResChildAscomLornevelAppEntitiesLocalTopicTopicResChild(
      final ArrayMap<String, ArrayList<TopicResChild>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce an invalid empty IN list, so the helper returns without
    // querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits the keys into chunks no larger than the bind-parameter limit and recurses on each
    // chunk. With a limit of 999, for example, 2003 keys run as chunks of 999, 999 and 5.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<TopicResChild>> _tmpInnerMap = new ArrayMap<String, ArrayList<TopicResChild>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the caller's map, so rows added during the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptopicResChildAscomLornevelAppEntitiesLocalTopicTopicResChild(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TopicResChild>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk. A key count that divides evenly leaves _tmpIndex at 0 and
      // skips this.
      if (_tmpIndex > 0) {
        __fetchRelationshiptopicResChildAscomLornevelAppEntitiesLocalTopicTopicResChild(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`topicId`,`subtitle`,`contentId`,`parentContentId`,`isFree`,`url`,`body` FROM `topic_res_child` WHERE `parentContentId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, for example "?,?,?" for three keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order. For an IN list only the count has to match the
    // placeholders.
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
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // matched, so all lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentContentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndex(_cursor, "topicId");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndex(_cursor, "subtitle");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndex(_cursor, "contentId");
      final int _cursorIndexOfParentContentId = CursorUtil.getColumnIndex(_cursor, "parentContentId");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndex(_cursor, "isFree");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndex(_cursor, "body");
      while(_cursor.moveToNext()) {
        // Rows with a NULL parentContentId, or a key missing from this map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<TopicResChild> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TopicResChild _item_1;
            final int _tmpId;
            // Each missing column falls back to a default: 0 for id, null for strings and false
            // for isFree.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTopicId;
            if (_cursorIndexOfTopicId == -1) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpSubtitle;
            if (_cursorIndexOfSubtitle == -1) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpContentId;
            if (_cursorIndexOfContentId == -1) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpParentContentId;
            if (_cursorIndexOfParentContentId == -1) {
              _tmpParentContentId = null;
            } else {
              _tmpParentContentId = _cursor.getString(_cursorIndexOfParentContentId);
            }
            final boolean _tmpIsFree;
            if (_cursorIndexOfIsFree == -1) {
              _tmpIsFree = false;
            } else {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsFree);
              // isFree is stored as an integer, and any non-zero value counts as true. For
              // example, 1 and 2 both give true, and 0 gives false.
              _tmpIsFree = _tmp != 0;
            }
            final String _tmpUrl;
            if (_cursorIndexOfUrl == -1) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpBody;
            if (_cursorIndexOfBody == -1) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item_1 = new TopicResChild(_tmpId,_tmpTitle,_tmpTopicId,_tmpSubtitle,_tmpContentId,_tmpParentContentId,_tmpIsFree,_tmpUrl,_tmpBody);
            // Children are appended in cursor order. The query has no ORDER BY, so it does not fix
            // that order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when building a row throws, so an error on one row does not leave
      // it open.
      _cursor.close();
    }
  }
}
