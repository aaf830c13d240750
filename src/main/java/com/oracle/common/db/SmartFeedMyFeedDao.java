/*
 * Room DAO for smart_feed_table: inserts and updates that replace on key conflict, deletes by
 * entity, by id or of every row, and reads either as LiveData, which re-emits when the table
 * changes, or as a plain value on the calling thread.
 */
package com.oracle.common.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.oracle.common.models.SmartFeedMyFeedModel;

import java.util.List;

@Dao
public interface SmartFeedMyFeedDao {
    /**
     * REPLACE makes inserting an existing key overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SmartFeedMyFeedModel myfeedModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SmartFeedMyFeedModel> myfeedModels);

    @Delete
    void deleteItem(SmartFeedMyFeedModel myfeedModel);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateModel(SmartFeedMyFeedModel myfeedModel);

    @Query("SELECT * FROM smart_feed_table")
    LiveData<List<SmartFeedMyFeedModel>>getSmartFeedModel();

    /**
     * Both this lookup and the two below key on id_column, so the id passed must match that
     * column's stored value.
     */
    @Query("SELECT * FROM smart_feed_table WHERE id_column=:id")
    LiveData<SmartFeedMyFeedModel> getSmartFeedModel(String id);

    /**
     * Runs synchronously on the caller's thread and returns null when no row has this id.
     */
    @Query("SELECT * FROM smart_feed_table WHERE id_column=:id")
    SmartFeedMyFeedModel getSmartFeedModelNoLiveData(String id);

    /**
     * Deleting an id that is not present changes no rows.
     */
    @Query("DELETE FROM smart_feed_table WHERE id_column=:id")
    void deleteItem(String id);

    @Query("DELETE FROM smart_feed_table")
    void clearSmartFeed();
}
