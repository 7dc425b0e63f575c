package com.lornevel.app.domain.data.local.topic;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lornevel.app.entities.local.topic.Topic;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface TopicDao {
    /**
     * Blocking call that returns null when no topic matches. Room rejects it on the main thread.
     */
    @Query("SELECT * FROM topics WHERE serverId=:serverId")
    Topic getUnique(String serverId);

    /**
     * Re-queries whenever the topics table changes, and emits nothing while no row matches.
     */
    @Query("SELECT * FROM topics WHERE serverId=:serverId")
    Flowable<Topic> getFlowableUnique(String serverId);

    @Query("SELECT * FROM topics WHERE isViewed = 1")
    Flowable<List<Topic>> getViewedAll();

    /**
     * REPLACE overwrites a stored topic that clashes on a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Topic topic);

    @Update
    void update(Topic topic);

    @Delete
    void deleteTopic(Topic topic);
}
