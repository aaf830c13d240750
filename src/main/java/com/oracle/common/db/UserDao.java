/*
 * Room DAO for user_table, where callers insert, update, delete or clear the stored logged-in user
 * and read it as LiveData or as a list on the calling thread.
 */
package com.oracle.common.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.oracle.common.models.LoggedUserModel;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LoggedUserModel userModel);
    @Delete
    void delete(LoggedUserModel userModel);
    /**
     * LIMIT 1 without ORDER BY means that if several rows exist, which one is returned is not
     * defined.
     */
    @Query("SELECT * FROM user_table LIMIT 1")
    LiveData<LoggedUserModel> getUser();
    /**
     * Returns every row synchronously, so this is the way to detect more than one stored user.
     */
    @Query("SELECT * FROM user_table")
    List<LoggedUserModel> getUserNoLiveData();
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(LoggedUserModel userModel);
    @Query("DELETE FROM user_table")
    void clearTable();
}
