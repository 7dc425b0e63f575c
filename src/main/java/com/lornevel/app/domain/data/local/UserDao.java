/*
 * Room DAO for users looked up by server id, and for badges filtered by a list of ids. The same
 * user lookup comes in three forms: a one-shot Single, a Flowable that re-emits whenever the users
 * table changes, and a blocking call.
 */
package com.lornevel.app.domain.data.local;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lornevel.app.entities.local.user.Badge;
import com.lornevel.app.entities.local.user.User;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface UserDao {
    /**
     * If no row matches, the Single fails with Room's EmptyResultSetException instead of emitting
     * null.
     */
    @Query("SELECT * FROM users WHERE serverId=:serverId")
    Single<User> getSingleUnique(String serverId);

    @Query("SELECT * FROM users WHERE serverId=:serverId")
    Flowable<User> getFlowableUnique(String serverId);

    /**
     * Blocking: returns null when no row matches, and it must run off the main thread.
     */
    @Query("SELECT * FROM users WHERE serverId=:serverId")
    User getUnique(String serverId);

    /**
     * REPLACE overwrites a row with the same primary key instead of failing on the conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(User... users);

    @Update
    void update(User user);

    @Delete
    void delete(User user);

    /**
     * Keeps only listed badges whose visibility is 1, sorted ascending by sort; an empty id list
     * yields an empty list.
     */
    @Query("SELECT * FROM badges WHERE serverId IN (:badgeIds) AND visibility == 1 ORDER BY sort ASC")
    Single<List<Badge>> getAllVisibleBadges(List<String> badgeIds);

    @Query("SELECT * FROM badges WHERE serverId IN (:badgeIds) ORDER BY sort ASC")
    Single<List<Badge>> getMyAllBadges(List<String> badgeIds);

    /**
     * This insertAll overload is picked by argument type, so Badge varargs go to the badges table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Badge... badges);
}
