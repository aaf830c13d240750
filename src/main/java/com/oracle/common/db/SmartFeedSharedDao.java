/*
 * Room DAO for smart_feed_shared_table, with the same operations as the my-feed DAO:
 * replace-on-conflict inserts and updates, deletes by entity, id or whole table, and LiveData or
 * synchronous reads.
 */
package com.oracle.common.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.oracle.common.models.SmartFeedSharedModel;

import java.util.List;

@Dao
public interface SmartFeedSharedDao {
    /**
     * A row whose key already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SmartFeedSharedModel sharedModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SmartFeedSharedModel> sharedModels);

    @Delete
    void deleteItem(SmartFeedSharedModel sharedModel);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateModel(SmartFeedSharedModel sharedModel);

    /**
     * Emits the full table again after every change to smart_feed_shared_table.
     */
    @Query("SELECT * FROM smart_feed_shared_table")
    LiveData<List<SmartFeedSharedModel>> getSmartFeedModel();

    @Query("SELECT * FROM smart_feed_shared_table WHERE id_column=:id")
    LiveData<SmartFeedSharedModel> getSmartFeedModel(String id);

    /**
     * Blocking read on the calling thread; the result is null when the id is absent.
     */
    @Query("SELECT * FROM smart_feed_shared_table WHERE id_column=:id")
    SmartFeedSharedModel getSmartFeedModelNoLiveData(String id);

    @Query("DELETE FROM smart_feed_shared_table WHERE id_column=:id")
    void deleteItem(String id);

    /**
     * Removes every row; observers of the LiveData queries then receive empty or null results.
     */
    @Query("DELETE FROM smart_feed_shared_table")
    void clearSmartFeed();
}
