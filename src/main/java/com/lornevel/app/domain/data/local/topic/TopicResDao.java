/*
 * Declares the reads and writes for topic_res rows: replacing inserts, deletes, and two lookups by
 * topicId sorted by sort ascending, one mapped to TopicRes and one to ResourceWithChilds.
 */
package com.lornevel.app.domain.data.local.topic;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lornevel.app.entities.local.topic.ResourceWithChilds;
import com.lornevel.app.entities.local.topic.TopicRes;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface TopicResDao {
    /**
     * A row with a conflicting key is replaced rather than raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TopicRes topicRes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(TopicRes... topicRes);

    @Delete
    void deleteAll(TopicRes... topicResList);

    /**
     * Same SQL as getSingleAll; only the result type differs.
     */
    @Query("SELECT * FROM topic_res WHERE topicId=:topicId ORDER BY sort ASC")
    Single<List<ResourceWithChilds>> getResourceWithChildsAll(String topicId);

    @Query("SELECT * FROM topic_res WHERE topicId=:topicId ORDER BY sort ASC")
    Single<List<TopicRes>> getSingleAll(String topicId);
}
