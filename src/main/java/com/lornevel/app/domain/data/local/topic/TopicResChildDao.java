/*
 * Room DAO for topic_res_child rows: both inserts replace clashing rows, and each of the three
 * reads returns a Single that queries once when subscribed, by parent content id, by topic id or
 * by content id.
 */
package com.lornevel.app.domain.data.local.topic;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lornevel.app.entities.local.topic.TopicResChild;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface TopicResChildDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TopicResChild topicResChild);

    /**
     * REPLACE overwrites children that share a key with an inserted one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(TopicResChild... topicResChild);

    /**
     * Room matches each passed child by its primary key.
     */
    @Delete
    void deleteAll(TopicResChild... topicResChild);

    /**
     * A parentId with no children gives an empty list, not an error, unlike getUnique.
     */
    @Query("SELECT * FROM topic_res_child WHERE parentContentId=:parentId")
    Single<List<TopicResChild>> getSingleAll(String parentId);

    @Query("SELECT * FROM topic_res_child WHERE topicId=:topicId")
    Single<List<TopicResChild>> getSingleByTopicAll(String topicId);

    /**
     * Errors with EmptyResultSetException when no child has this contentId.
     */
    @Query("SELECT * FROM topic_res_child WHERE contentId=:contentId")
    Single<TopicResChild> getUnique(String contentId);
}
