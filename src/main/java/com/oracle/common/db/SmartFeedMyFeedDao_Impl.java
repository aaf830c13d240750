/*
 * Stores SmartFeedMyFeedModel objects in the SQLite table smartfeedmyfeed and reads them back,
 * using Room's adapter and statement classes on one shared RoomDatabase. The constructor builds
 * every write statement once; each write method later runs its statement inside its own
 * transaction. The nested owner User is flattened into six owner_* columns, and list or object
 * fields go through the shared Converters instance as strings. Reads turn cursor rows back into
 * fresh models, and the two LiveData reads re-run their query whenever the table changes.
 */
package com.oracle.common.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oracle.common.db.util.Converters;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.net.majel.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps one model to one row of smartfeedmyfeed. Every public method first calls
 * assertNotSuspendingTransaction, so none of them may be called from inside a transaction held by
 * suspending code. Column order is fixed by the SQL strings in the constructor, and the bind
 * indices and cursor lookups must follow it exactly.
 */
@SuppressWarnings("unchecked")
public final class SmartFeedMyFeedDao_Impl implements SmartFeedMyFeedDao {
  /**
   * Shared database handle that every adapter, shared statement and query in this class is built
   * on; transactions are opened and closed through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole models with INSERT OR REPLACE, so an insert that clashes with an existing row on
   * a unique constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<SmartFeedMyFeedModel> __insertionAdapterOfSmartFeedMyFeedModel;

  /**
   * Deletes by the model's id column only; no other field of the model takes part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<SmartFeedMyFeedModel> __deletionAdapterOfSmartFeedMyFeedModel;

  /**
   * Rewrites every column of the row whose id matches the model's id, using UPDATE OR REPLACE so a
   * constraint clash replaces the conflicting row rather than aborting.
   */
  private final EntityDeletionOrUpdateAdapter<SmartFeedMyFeedModel> __updateAdapterOfSmartFeedMyFeedModel;

  /**
   * Reusable DELETE-by-id statement for the String overload of deleteItem; it is borrowed with
   * acquire and must be handed back with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  /**
   * Reusable statement that empties the whole table; it is acquired and released the same way as
   * the delete-by-id statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSmartFeed;

  /**
   * Turns the list, reminder, filter and config fields into strings on write and back on read;
   * each write converter has a matching read converter, and the two must stay in step or stored
   * rows will not read back.
   */
  private final Converters __converters = new Converters();

  /**
   * Only builds the adapter and statement objects and keeps the database; no SQL runs here, and
   * each object supplies its SQL text later through createQuery.
   */
  public SmartFeedMyFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmartFeedMyFeedModel = new EntityInsertionAdapter<SmartFeedMyFeedModel>(__db) {
      @Override
      public String createQuery() {
        // Lists 33 columns and 33 placeholders; bind below fills them by position 1 to 33, so
        // adding, removing or reordering a column means changing this string and every bind index
        // together.
        return "INSERT OR REPLACE INTO `smartfeedmyfeed` (`feedId`,`groupId`,`username`,`userProfilePictureURL`,`separatorTitle`,`createdAt`,`modifiedAt`,`sharedUsersCount`,`reminders`,`sharedUsers`,`id`,`type`,`cardType`,`group`,`title`,`isNearbySharing`,`searchResults`,`chartMetadata`,`tableChartMetadata`,`contentTerms`,`autoCompleteResults`,`isTruncatedModel`,`askChartType`,`originalCardType`,`filterWrapper`,`dataServiceModelHash`,`vaProjectConfig`,`owner_id`,`owner_version`,`owner_modifiedTime`,`owner_pictureUrl`,`owner_userId`,`owner_preferredName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartFeedMyFeedModel value) {
        if (value.getFeedId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeedId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getUserProfilePictureURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserProfilePictureURL());
        }
        if (value.getSeparatorTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeparatorTitle());
        }
        // createdAt is bound directly with bindLong, unlike modifiedAt just below, which is
        // written as NULL when the model holds no value.
        stmt.bindLong(6, value.getCreatedAt());
        if (value.getModifiedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getModifiedAt());
        }
        stmt.bindLong(8, value.getSharedUsersCount());
        final String _tmp;
        // The converter result, not the reminders object itself, decides the column value: a null
        // string from reminderstoJSON becomes SQL NULL.
        _tmp = __converters.reminderstoJSON(value.getReminders());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // Shared users are stored as a single string column; on read, stringToUserList turns that
        // string back into the list.
        _tmp_1 = __converters.userListToString(value.getSharedUsers());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        // type, cardType and group are written as plain integers with bindLong; the read side
        // takes them back with getInt.
        stmt.bindLong(12, value.getType());
        stmt.bindLong(13, value.getCardType());
        stmt.bindLong(14, value.getGroup());
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        final int _tmp_2;
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false;
        // the read side takes any non-zero value as true.
        _tmp_2 = value.isNearbySharing() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final String _tmp_3;
        // Search results are written by resultsToJSON and later read back by fromJSON, so those
        // two converters form a pair.
        _tmp_3 = __converters.resultsToJSON(value.getSearchResults());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getChartMetadata() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChartMetadata());
        }
        if (value.getTableChartMetadata() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTableChartMetadata());
        }
        final String _tmp_4;
        _tmp_4 = __converters.contentTermsToJSON(value.getContentTerms());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.autoCompleteResultToJSON(value.getAutoCompleteResults());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final int _tmp_6;
        // Same 1 or 0 encoding as isNearbySharing; for example, true is stored as 1 and read back
        // as true because 1 != 0.
        _tmp_6 = value.isTruncatedModel() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        if (value.getAskChartType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAskChartType());
        }
        if (value.getOriginalCardType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOriginalCardType());
        }
        final String _tmp_7;
        // The filter wrapper goes out through filterWrapperToJSON and comes back through
        // stringToFilterWrapper on read.
        _tmp_7 = __converters.filterWrapperToJSON(value.getFilterWrapper());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        // The int hash is widened to long for binding; the read side narrows it back with getInt,
        // so the value round-trips unchanged.
        stmt.bindLong(26, value.getDataServiceModelHash());
        final String _tmp_8;
        // The project config is written by projectConfigToJSON and read back by
        // projectConfingFromJSON; the two names differ but they are the matching pair.
        _tmp_8 = __converters.projectConfigToJSON(value.getVaProjectConfig());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        // The owner occupies columns 28 to 33. A null owner writes NULL into all six, and the
        // readers turn an all-NULL group back into a null owner, so an owner whose six fields are
        // all null is read back as no owner at all.
        final User _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          if (_tmpOwner.getId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpOwner.getId());
          }
          // Version and modified time are boxed values, so each is checked for null before
          // bindLong unboxes it.
          if (_tmpOwner.getVersion() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpOwner.getVersion());
          }
          if (_tmpOwner.getModifiedTime() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpOwner.getModifiedTime());
          }
          if (_tmpOwner.getPictureUrl() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpOwner.getPictureUrl());
          }
          if (_tmpOwner.getUserId() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpOwner.getUserId());
          }
          if (_tmpOwner.getPreferredName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpOwner.getPreferredName());
          }
        } else {
          // All six owner columns must still be bound when the owner is missing; leaving them
          // unbound would let a stale value from an earlier use of the reused statement carry
          // over.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // Deletion adapter for deleteItem(SmartFeedMyFeedModel); it binds a single parameter, the id.
    this.__deletionAdapterOfSmartFeedMyFeedModel = new EntityDeletionOrUpdateAdapter<SmartFeedMyFeedModel>(__db) {
      @Override
      public String createQuery() {
        // Matches rows on id alone, so two models with the same id delete the same row.
        return "DELETE FROM `smartfeedmyfeed` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartFeedMyFeedModel value) {
        // A null id binds SQL NULL, and in SQL id = NULL is never true, so a model without an id
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter for updateModel; its statement has 34 parameters, the 33 SET values followed
    // by the id in the WHERE clause.
    this.__updateAdapterOfSmartFeedMyFeedModel = new EntityDeletionOrUpdateAdapter<SmartFeedMyFeedModel>(__db) {
      @Override
      public String createQuery() {
        // id also appears in the SET list; because both the SET value and the WHERE value come
        // from the same model, the row keeps its id.
        return "UPDATE OR REPLACE `smartfeedmyfeed` SET `feedId` = ?,`groupId` = ?,`username` = ?,`userProfilePictureURL` = ?,`separatorTitle` = ?,`createdAt` = ?,`modifiedAt` = ?,`sharedUsersCount` = ?,`reminders` = ?,`sharedUsers` = ?,`id` = ?,`type` = ?,`cardType` = ?,`group` = ?,`title` = ?,`isNearbySharing` = ?,`searchResults` = ?,`chartMetadata` = ?,`tableChartMetadata` = ?,`contentTerms` = ?,`autoCompleteResults` = ?,`isTruncatedModel` = ?,`askChartType` = ?,`originalCardType` = ?,`filterWrapper` = ?,`dataServiceModelHash` = ?,`vaProjectConfig` = ?,`owner_id` = ?,`owner_version` = ?,`owner_modifiedTime` = ?,`owner_pictureUrl` = ?,`owner_userId` = ?,`owner_preferredName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartFeedMyFeedModel value) {
        // Positions 1 to 33 are bound exactly as in the insertion adapter, so any column change
        // must be repeated here with the same index.
        if (value.getFeedId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeedId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getUserProfilePictureURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserProfilePictureURL());
        }
        if (value.getSeparatorTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeparatorTitle());
        }
        // Same as the insert path: createdAt is bound with no null check, while modifiedAt below
        // may be NULL.
        stmt.bindLong(6, value.getCreatedAt());
        if (value.getModifiedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getModifiedAt());
        }
        stmt.bindLong(8, value.getSharedUsersCount());
        final String _tmp;
        _tmp = __converters.reminderstoJSON(value.getReminders());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.userListToString(value.getSharedUsers());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        stmt.bindLong(12, value.getType());
        stmt.bindLong(13, value.getCardType());
        stmt.bindLong(14, value.getGroup());
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        final int _tmp_2;
        // The flag is encoded as 1 or 0 here too, so an update writes it the same way an insert
        // does.
        _tmp_2 = value.isNearbySharing() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __converters.resultsToJSON(value.getSearchResults());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getChartMetadata() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChartMetadata());
        }
        if (value.getTableChartMetadata() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTableChartMetadata());
        }
        final String _tmp_4;
        _tmp_4 = __converters.contentTermsToJSON(value.getContentTerms());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __converters.autoCompleteResultToJSON(value.getAutoCompleteResults());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isTruncatedModel() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        if (value.getAskChartType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAskChartType());
        }
        if (value.getOriginalCardType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOriginalCardType());
        }
        final String _tmp_7;
        _tmp_7 = __converters.filterWrapperToJSON(value.getFilterWrapper());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        stmt.bindLong(26, value.getDataServiceModelHash());
        final String _tmp_8;
        _tmp_8 = __converters.projectConfigToJSON(value.getVaProjectConfig());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        // The owner is flattened into columns 28 to 33 exactly as on insert, with all six set to
        // NULL when the owner is null.
        final User _tmpOwner = value.getOwner();
        if (_tmpOwner != null) {
          if (_tmpOwner.getId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpOwner.getId());
          }
          if (_tmpOwner.getVersion() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpOwner.getVersion());
          }
          if (_tmpOwner.getModifiedTime() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpOwner.getModifiedTime());
          }
          if (_tmpOwner.getPictureUrl() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpOwner.getPictureUrl());
          }
          if (_tmpOwner.getUserId() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpOwner.getUserId());
          }
          if (_tmpOwner.getPreferredName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpOwner.getPreferredName());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // Parameter 34 is the WHERE id; it carries the same value as parameter 11. If no row has
        // this id, the update changes nothing and inserts nothing.
        if (value.getId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getId());
        }
      }
    };
    // Shared statement for deleting by a raw id string, so callers do not need a model object.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses no backticks around the table name, unlike the adapter statements; both forms name
        // the same table.
        final String _query = "DELETE FROM smartfeedmyfeed WHERE id = ?";
        return _query;
      }
    };
    // Shared statement that deletes every row in the table.
    this.__preparedStmtOfClearSmartFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM smartfeedmyfeed";
        return _query;
      }
    };
  }

  /**
   * Wraps a single insert in a transaction. If the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the write back.
   */
  @Override
  public void insert(SmartFeedMyFeedModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSmartFeedMyFeedModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction, so one failing row rolls back every row of the
   * call; an empty list writes nothing and the empty transaction commits.
   */
  @Override
  public void insert(List<SmartFeedMyFeedModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSmartFeedMyFeedModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the model's id; rows the id does not match are left alone and
   * no error is raised.
   */
  @Override
  public void deleteItem(SmartFeedMyFeedModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete; the rest of the model is ignored.
      __deletionAdapterOfSmartFeedMyFeedModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites an existing row with every field of the model; a model whose id is not in the table
   * produces no change at all.
   */
  @Override
  public void updateModel(SmartFeedMyFeedModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSmartFeedMyFeedModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id string. The statement is borrowed before binding, and release in the finally
   * block hands it back even when the delete throws, so it can be reused on the next call.
   */
  @Override
  public void deleteItem(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The transaction starts after binding; only the execute step needs to be inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  /**
   * Empties the table within one transaction; observers of the LiveData reads below are told of
   * the change through the invalidation tracker once it commits.
   */
  @Override
  public void clearSmartFeed() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSmartFeed.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSmartFeed.release(_stmt);
    }
  }

  /**
   * Returns a LiveData of every row. The query does not run here but inside call, which the
   * invalidation tracker runs when the LiveData becomes active and again after each change to
   * smartfeedmyfeed. With no ORDER BY the row order is whatever SQLite returns, and an empty table
   * gives an empty list, not null.
   */
  @Override
  public LiveData<List<SmartFeedMyFeedModel>> getSmartFeedModel() {
    final String _sql = "SELECT * FROM smartfeedmyfeed";
    // Acquired with zero bind arguments. It is held for the life of the callable and only released
    // in finalize, because the same statement is re-run on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the smartfeedmyfeed table; the false argument means the query is not wrapped in
    // a transaction when it runs.
    return __db.getInvalidationTracker().createLiveData(new String[] {"smartfeedmyfeed"}, false, new Callable<List<SmartFeedMyFeedModel>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<SmartFeedMyFeedModel> call() throws Exception {
        // Runs the prepared query; the false and null arguments ask for no cursor copy and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, not per row; getColumnIndexOrThrow throws if a
          // column is missing, so renaming a column without changing these names fails loudly at
          // read time.
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUserProfilePictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfilePictureURL");
          final int _cursorIndexOfSeparatorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "separatorTitle");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfSharedUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUsersCount");
          final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
          final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUsers");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNearbySharing = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearbySharing");
          final int _cursorIndexOfSearchResults = CursorUtil.getColumnIndexOrThrow(_cursor, "searchResults");
          final int _cursorIndexOfChartMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "chartMetadata");
          final int _cursorIndexOfTableChartMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "tableChartMetadata");
          final int _cursorIndexOfContentTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTerms");
          final int _cursorIndexOfAutoCompleteResults = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteResults");
          final int _cursorIndexOfIsTruncatedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "isTruncatedModel");
          final int _cursorIndexOfAskChartType = CursorUtil.getColumnIndexOrThrow(_cursor, "askChartType");
          final int _cursorIndexOfOriginalCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCardType");
          final int _cursorIndexOfFilterWrapper = CursorUtil.getColumnIndexOrThrow(_cursor, "filterWrapper");
          final int _cursorIndexOfDataServiceModelHash = CursorUtil.getColumnIndexOrThrow(_cursor, "dataServiceModelHash");
          final int _cursorIndexOfVaProjectConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "vaProjectConfig");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfOwnerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_version");
          final int _cursorIndexOfOwnerModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_modifiedTime");
          final int _cursorIndexOfOwnerPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_pictureUrl");
          final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_userId");
          final int _cursorIndexOfOwnerPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_preferredName");
          // The list is sized to the row count up front, so filling it never needs to grow it.
          final List<SmartFeedMyFeedModel> _result = new ArrayList<SmartFeedMyFeedModel>(_cursor.getCount());
          // Each pass builds one new model from the current row; models are never reused between
          // rows.
          while (_cursor.moveToNext()) {
            final SmartFeedMyFeedModel _item;
            final User _tmpOwner;
            // The owner is null only when all six owner columns are NULL. If any one is set, a
            // User is built; for example owner_id set and the other five NULL gives a User whose
            // id is set and whose other five fields are null.
            if (((_cursor.isNull(_cursorIndexOfOwnerId)) && (_cursor.isNull(_cursorIndexOfOwnerVersion)) && (_cursor.isNull(_cursorIndexOfOwnerModifiedTime)) && (_cursor.isNull(_cursorIndexOfOwnerPictureUrl)) && (_cursor.isNull(_cursorIndexOfOwnerUserId)) && (_cursor.isNull(_cursorIndexOfOwnerPreferredName)))) {
              _tmpOwner = null;
            } else {
              _tmpOwner = new User();
              final String _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              }
              _tmpOwner.setId(_tmpOwnerId);
              final Integer _tmpOwnerVersion;
              if (_cursor.isNull(_cursorIndexOfOwnerVersion)) {
                _tmpOwnerVersion = null;
              } else {
                // Version is read with getInt into a boxed Integer, so a NULL column stays null
                // instead of becoming 0.
                _tmpOwnerVersion = _cursor.getInt(_cursorIndexOfOwnerVersion);
              }
              _tmpOwner.setVersion(_tmpOwnerVersion);
              final Long _tmpOwnerModifiedTime;
              if (_cursor.isNull(_cursorIndexOfOwnerModifiedTime)) {
                _tmpOwnerModifiedTime = null;
              } else {
                _tmpOwnerModifiedTime = _cursor.getLong(_cursorIndexOfOwnerModifiedTime);
              }
              _tmpOwner.setModifiedTime(_tmpOwnerModifiedTime);
              final String _tmpOwnerPictureUrl;
              if (_cursor.isNull(_cursorIndexOfOwnerPictureUrl)) {
                _tmpOwnerPictureUrl = null;
              } else {
                _tmpOwnerPictureUrl = _cursor.getString(_cursorIndexOfOwnerPictureUrl);
              }
              _tmpOwner.setPictureUrl(_tmpOwnerPictureUrl);
              final String _tmpOwnerUserId;
              if (_cursor.isNull(_cursorIndexOfOwnerUserId)) {
                _tmpOwnerUserId = null;
              } else {
                _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
              }
              _tmpOwner.setUserId(_tmpOwnerUserId);
              final String _tmpOwnerPreferredName;
              if (_cursor.isNull(_cursorIndexOfOwnerPreferredName)) {
                _tmpOwnerPreferredName = null;
              } else {
                _tmpOwnerPreferredName = _cursor.getString(_cursorIndexOfOwnerPreferredName);
              }
              _tmpOwner.setPreferredName(_tmpOwnerPreferredName);
            }
            // The model is built with its no-argument constructor and then filled one setter at a
            // time, in column order.
            _item = new SmartFeedMyFeedModel();
            final String _tmpFeedId;
            if (_cursor.isNull(_cursorIndexOfFeedId)) {
              _tmpFeedId = null;
            } else {
              _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
            }
            _item.setFeedId(_tmpFeedId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _item.setUsername(_tmpUsername);
            final String _tmpUserProfilePictureURL;
            if (_cursor.isNull(_cursorIndexOfUserProfilePictureURL)) {
              _tmpUserProfilePictureURL = null;
            } else {
              _tmpUserProfilePictureURL = _cursor.getString(_cursorIndexOfUserProfilePictureURL);
            }
            _item.setUserProfilePictureURL(_tmpUserProfilePictureURL);
            final String _tmpSeparatorTitle;
            if (_cursor.isNull(_cursorIndexOfSeparatorTitle)) {
              _tmpSeparatorTitle = null;
            } else {
              _tmpSeparatorTitle = _cursor.getString(_cursorIndexOfSeparatorTitle);
            }
            _item.setSeparatorTitle(_tmpSeparatorTitle);
            final long _tmpCreatedAt;
            // createdAt is read with no NULL check, matching the write side, which always binds a
            // value for it.
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final Long _tmpModifiedAt;
            // modifiedAt is checked first, so a NULL column gives a null Long rather than a
            // number.
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            }
            _item.setModifiedAt(_tmpModifiedAt);
            final int _tmpSharedUsersCount;
            _tmpSharedUsersCount = _cursor.getInt(_cursorIndexOfSharedUsersCount);
            _item.setSharedUsersCount(_tmpSharedUsersCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReminders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReminders);
            }
            // A NULL reminders column hands null to remindersFromJSON; what the model ends up
            // holding then depends on that converter.
            _item.setReminders(__converters.remindersFromJSON(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSharedUsers);
            }
            // stringToUserList reverses userListToString from the write path.
            _item.setSharedUsers(__converters.stringToUserList(_tmp_1));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpCardType;
            _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
            _item.setCardType(_tmpCardType);
            final int _tmpGroup;
            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
            _item.setGroup(_tmpGroup);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final boolean _tmpIsNearbySharing;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNearbySharing);
            // Any non-zero value reads as true; for example a stored 1 gives true and a stored 0
            // gives false.
            _tmpIsNearbySharing = _tmp_2 != 0;
            _item.setNearbySharing(_tmpIsNearbySharing);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSearchResults)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSearchResults);
            }
            // fromJSON reverses resultsToJSON from the write path.
            _item.setSearchResults(__converters.fromJSON(_tmp_3));
            final String _tmpChartMetadata;
            if (_cursor.isNull(_cursorIndexOfChartMetadata)) {
              _tmpChartMetadata = null;
            } else {
              _tmpChartMetadata = _cursor.getString(_cursorIndexOfChartMetadata);
            }
            _item.setChartMetadata(_tmpChartMetadata);
            final String _tmpTableChartMetadata;
            if (_cursor.isNull(_cursorIndexOfTableChartMetadata)) {
              _tmpTableChartMetadata = null;
            } else {
              _tmpTableChartMetadata = _cursor.getString(_cursorIndexOfTableChartMetadata);
            }
            _item.setTableChartMetadata(_tmpTableChartMetadata);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContentTerms)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContentTerms);
            }
            _item.setContentTerms(__converters.contentTermsFromJSON(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAutoCompleteResults)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAutoCompleteResults);
            }
            _item.setAutoCompleteResults(__converters.autoCompleteResultsFromJSON(_tmp_5));
            final boolean _tmpIsTruncatedModel;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTruncatedModel);
            _tmpIsTruncatedModel = _tmp_6 != 0;
            _item.setTruncatedModel(_tmpIsTruncatedModel);
            final String _tmpAskChartType;
            if (_cursor.isNull(_cursorIndexOfAskChartType)) {
              _tmpAskChartType = null;
            } else {
              _tmpAskChartType = _cursor.getString(_cursorIndexOfAskChartType);
            }
            _item.setAskChartType(_tmpAskChartType);
            final String _tmpOriginalCardType;
            if (_cursor.isNull(_cursorIndexOfOriginalCardType)) {
              _tmpOriginalCardType = null;
            } else {
              _tmpOriginalCardType = _cursor.getString(_cursorIndexOfOriginalCardType);
            }
            _item.setOriginalCardType(_tmpOriginalCardType);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFilterWrapper)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfFilterWrapper);
            }
            // stringToFilterWrapper reverses filterWrapperToJSON from the write path.
            _item.setFilterWrapper(__converters.stringToFilterWrapper(_tmp_7));
            final int _tmpDataServiceModelHash;
            // Read back as int, matching the int that was widened to long on write.
            _tmpDataServiceModelHash = _cursor.getInt(_cursorIndexOfDataServiceModelHash);
            _item.setDataServiceModelHash(_tmpDataServiceModelHash);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVaProjectConfig)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVaProjectConfig);
            }
            // projectConfingFromJSON reverses projectConfigToJSON from the write path.
            _item.setVaProjectConfig(__converters.projectConfingFromJSON(_tmp_8));
            // The owner built before the model is attached last; it may be null, as decided by the
            // all-NULL check above.
            _item.setOwner(_tmpOwner);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is closed even when a converter throws partway
          // through a row.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, since every refresh
      // of the LiveData re-runs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData of at most one row. The id is bound once here, so the LiveData always looks
   * up this id; it emits null when no row matches.
   */
  @Override
  public LiveData<SmartFeedMyFeedModel> getSmartFeedModel(final String id) {
    // LIMIT 1 stops at the first match. The double space inside the string does not change the
    // query.
    final String _sql = "SELECT * FROM smartfeedmyfeed  WHERE id = ? LIMIT 1";
    // Acquired with one bind slot for the id; it is kept until the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches the whole table, so a change to any row, even one with another id, re-runs this
    // lookup.
    return __db.getInvalidationTracker().createLiveData(new String[] {"smartfeedmyfeed"}, false, new Callable<SmartFeedMyFeedModel>() {
      @Override
      @SuppressWarnings("unchecked")
      public SmartFeedMyFeedModel call() throws Exception {
        // Runs the single-row query again on each refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfUserProfilePictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfilePictureURL");
          final int _cursorIndexOfSeparatorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "separatorTitle");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfSharedUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUsersCount");
          final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
          final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUsers");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfNearbySharing = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearbySharing");
          final int _cursorIndexOfSearchResults = CursorUtil.getColumnIndexOrThrow(_cursor, "searchResults");
          final int _cursorIndexOfChartMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "chartMetadata");
          final int _cursorIndexOfTableChartMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "tableChartMetadata");
          final int _cursorIndexOfContentTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTerms");
          final int _cursorIndexOfAutoCompleteResults = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteResults");
          final int _cursorIndexOfIsTruncatedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "isTruncatedModel");
          final int _cursorIndexOfAskChartType = CursorUtil.getColumnIndexOrThrow(_cursor, "askChartType");
          final int _cursorIndexOfOriginalCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCardType");
          final int _cursorIndexOfFilterWrapper = CursorUtil.getColumnIndexOrThrow(_cursor, "filterWrapper");
          final int _cursorIndexOfDataServiceModelHash = CursorUtil.getColumnIndexOrThrow(_cursor, "dataServiceModelHash");
          final int _cursorIndexOfVaProjectConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "vaProjectConfig");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfOwnerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_version");
          final int _cursorIndexOfOwnerModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_modifiedTime");
          final int _cursorIndexOfOwnerPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_pictureUrl");
          final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_userId");
          final int _cursorIndexOfOwnerPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_preferredName");
          // Left unassigned until the branch below decides between a built model and null.
          final SmartFeedMyFeedModel _result;
          // moveToFirst is false for an empty result, which sends control to the else branch and a
          // null result.
          if(_cursor.moveToFirst()) {
            final User _tmpOwner;
            // Same rule as the list query: all six owner columns NULL gives a null owner, and any
            // single set column gives a User.
            if (((_cursor.isNull(_cursorIndexOfOwnerId)) && (_cursor.isNull(_cursorIndexOfOwnerVersion)) && (_cursor.isNull(_cursorIndexOfOwnerModifiedTime)) && (_cursor.isNull(_cursorIndexOfOwnerPictureUrl)) && (_cursor.isNull(_cursorIndexOfOwnerUserId)) && (_cursor.isNull(_cursorIndexOfOwnerPreferredName)))) {
              _tmpOwner = null;
            } else {
              _tmpOwner = new User();
              final String _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              }
              _tmpOwner.setId(_tmpOwnerId);
              final Integer _tmpOwnerVersion;
              if (_cursor.isNull(_cursorIndexOfOwnerVersion)) {
                _tmpOwnerVersion = null;
              } else {
                _tmpOwnerVersion = _cursor.getInt(_cursorIndexOfOwnerVersion);
              }
              _tmpOwner.setVersion(_tmpOwnerVersion);
              final Long _tmpOwnerModifiedTime;
              if (_cursor.isNull(_cursorIndexOfOwnerModifiedTime)) {
                _tmpOwnerModifiedTime = null;
              } else {
                _tmpOwnerModifiedTime = _cursor.getLong(_cursorIndexOfOwnerModifiedTime);
              }
              _tmpOwner.setModifiedTime(_tmpOwnerModifiedTime);
              final String _tmpOwnerPictureUrl;
              if (_cursor.isNull(_cursorIndexOfOwnerPictureUrl)) {
                _tmpOwnerPictureUrl = null;
              } else {
                _tmpOwnerPictureUrl = _cursor.getString(_cursorIndexOfOwnerPictureUrl);
              }
              _tmpOwner.setPictureUrl(_tmpOwnerPictureUrl);
              final String _tmpOwnerUserId;
              if (_cursor.isNull(_cursorIndexOfOwnerUserId)) {
                _tmpOwnerUserId = null;
              } else {
                _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
              }
              _tmpOwner.setUserId(_tmpOwnerUserId);
              final String _tmpOwnerPreferredName;
              if (_cursor.isNull(_cursorIndexOfOwnerPreferredName)) {
                _tmpOwnerPreferredName = null;
              } else {
                _tmpOwnerPreferredName = _cursor.getString(_cursorIndexOfOwnerPreferredName);
              }
              _tmpOwner.setPreferredName(_tmpOwnerPreferredName);
            }
            // The model is filled the same way as in the list query, and must stay in step with it
            // when columns change.
            _result = new SmartFeedMyFeedModel();
            final String _tmpFeedId;
            if (_cursor.isNull(_cursorIndexOfFeedId)) {
              _tmpFeedId = null;
            } else {
              _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
            }
            _result.setFeedId(_tmpFeedId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            _result.setUsername(_tmpUsername);
            final String _tmpUserProfilePictureURL;
            if (_cursor.isNull(_cursorIndexOfUserProfilePictureURL)) {
              _tmpUserProfilePictureURL = null;
            } else {
              _tmpUserProfilePictureURL = _cursor.getString(_cursorIndexOfUserProfilePictureURL);
            }
            _result.setUserProfilePictureURL(_tmpUserProfilePictureURL);
            final String _tmpSeparatorTitle;
            if (_cursor.isNull(_cursorIndexOfSeparatorTitle)) {
              _tmpSeparatorTitle = null;
            } else {
              _tmpSeparatorTitle = _cursor.getString(_cursorIndexOfSeparatorTitle);
            }
            _result.setSeparatorTitle(_tmpSeparatorTitle);
            final long _tmpCreatedAt;
            // createdAt is read with no NULL check, as in the list query.
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final Long _tmpModifiedAt;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            }
            _result.setModifiedAt(_tmpModifiedAt);
            final int _tmpSharedUsersCount;
            _tmpSharedUsersCount = _cursor.getInt(_cursorIndexOfSharedUsersCount);
            _result.setSharedUsersCount(_tmpSharedUsersCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReminders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReminders);
            }
            _result.setReminders(__converters.remindersFromJSON(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSharedUsers);
            }
            _result.setSharedUsers(__converters.stringToUserList(_tmp_1));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpCardType;
            _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
            _result.setCardType(_tmpCardType);
            final int _tmpGroup;
            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
            _result.setGroup(_tmpGroup);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final boolean _tmpIsNearbySharing;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNearbySharing);
            // Non-zero means true, matching the 1 or 0 written by the adapters.
            _tmpIsNearbySharing = _tmp_2 != 0;
            _result.setNearbySharing(_tmpIsNearbySharing);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSearchResults)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSearchResults);
            }
            _result.setSearchResults(__converters.fromJSON(_tmp_3));
            final String _tmpChartMetadata;
            if (_cursor.isNull(_cursorIndexOfChartMetadata)) {
              _tmpChartMetadata = null;
            } else {
              _tmpChartMetadata = _cursor.getString(_cursorIndexOfChartMetadata);
            }
            _result.setChartMetadata(_tmpChartMetadata);
            final String _tmpTableChartMetadata;
            if (_cursor.isNull(_cursorIndexOfTableChartMetadata)) {
              _tmpTableChartMetadata = null;
            } else {
              _tmpTableChartMetadata = _cursor.getString(_cursorIndexOfTableChartMetadata);
            }
            _result.setTableChartMetadata(_tmpTableChartMetadata);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContentTerms)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContentTerms);
            }
            _result.setContentTerms(__converters.contentTermsFromJSON(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAutoCompleteResults)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAutoCompleteResults);
            }
            _result.setAutoCompleteResults(__converters.autoCompleteResultsFromJSON(_tmp_5));
            final boolean _tmpIsTruncatedModel;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTruncatedModel);
            _tmpIsTruncatedModel = _tmp_6 != 0;
            _result.setTruncatedModel(_tmpIsTruncatedModel);
            final String _tmpAskChartType;
            if (_cursor.isNull(_cursorIndexOfAskChartType)) {
              _tmpAskChartType = null;
            } else {
              _tmpAskChartType = _cursor.getString(_cursorIndexOfAskChartType);
            }
            _result.setAskChartType(_tmpAskChartType);
            final String _tmpOriginalCardType;
            if (_cursor.isNull(_cursorIndexOfOriginalCardType)) {
              _tmpOriginalCardType = null;
            } else {
              _tmpOriginalCardType = _cursor.getString(_cursorIndexOfOriginalCardType);
            }
            _result.setOriginalCardType(_tmpOriginalCardType);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFilterWrapper)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfFilterWrapper);
            }
            _result.setFilterWrapper(__converters.stringToFilterWrapper(_tmp_7));
            final int _tmpDataServiceModelHash;
            _tmpDataServiceModelHash = _cursor.getInt(_cursorIndexOfDataServiceModelHash);
            _result.setDataServiceModelHash(_tmpDataServiceModelHash);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVaProjectConfig)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVaProjectConfig);
            }
            _result.setVaProjectConfig(__converters.projectConfingFromJSON(_tmp_8));
            // The owner is attached last, possibly as null.
            _result.setOwner(_tmpOwner);
          } else {
            // No matching row gives null, which the LiveData passes on to its observers.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the statement is kept for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Synchronous single-row lookup that runs on the calling thread and returns the model, or null
   * when no row has this id.
   */
  @Override
  public SmartFeedMyFeedModel getSmartFeedModelNoLiveData(final String id) {
    // Same SQL as the LiveData single-row lookup.
    final String _sql = "SELECT * FROM smartfeedmyfeed  WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding but before the query, so a call made from inside a suspending
    // transaction fails before any read happens.
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData variants, the query runs right away on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name and throw if a column is missing.
      final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserProfilePictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfilePictureURL");
      final int _cursorIndexOfSeparatorTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "separatorTitle");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final int _cursorIndexOfSharedUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUsersCount");
      final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
      final int _cursorIndexOfSharedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUsers");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNearbySharing = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearbySharing");
      final int _cursorIndexOfSearchResults = CursorUtil.getColumnIndexOrThrow(_cursor, "searchResults");
      final int _cursorIndexOfChartMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "chartMetadata");
      final int _cursorIndexOfTableChartMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "tableChartMetadata");
      final int _cursorIndexOfContentTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTerms");
      final int _cursorIndexOfAutoCompleteResults = CursorUtil.getColumnIndexOrThrow(_cursor, "autoCompleteResults");
      final int _cursorIndexOfIsTruncatedModel = CursorUtil.getColumnIndexOrThrow(_cursor, "isTruncatedModel");
      final int _cursorIndexOfAskChartType = CursorUtil.getColumnIndexOrThrow(_cursor, "askChartType");
      final int _cursorIndexOfOriginalCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCardType");
      final int _cursorIndexOfFilterWrapper = CursorUtil.getColumnIndexOrThrow(_cursor, "filterWrapper");
      final int _cursorIndexOfDataServiceModelHash = CursorUtil.getColumnIndexOrThrow(_cursor, "dataServiceModelHash");
      final int _cursorIndexOfVaProjectConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "vaProjectConfig");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfOwnerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_version");
      final int _cursorIndexOfOwnerModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_modifiedTime");
      final int _cursorIndexOfOwnerPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_pictureUrl");
      final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_userId");
      final int _cursorIndexOfOwnerPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_preferredName");
      final SmartFeedMyFeedModel _result;
      // An empty result skips the block and ends with null below.
      if(_cursor.moveToFirst()) {
        final User _tmpOwner;
        // All six owner columns NULL gives a null owner; any single set column gives a User with
        // only that field filled.
        if (((_cursor.isNull(_cursorIndexOfOwnerId)) && (_cursor.isNull(_cursorIndexOfOwnerVersion)) && (_cursor.isNull(_cursorIndexOfOwnerModifiedTime)) && (_cursor.isNull(_cursorIndexOfOwnerPictureUrl)) && (_cursor.isNull(_cursorIndexOfOwnerUserId)) && (_cursor.isNull(_cursorIndexOfOwnerPreferredName)))) {
          _tmpOwner = null;
        } else {
          _tmpOwner = new User();
          final String _tmpOwnerId;
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
          }
          _tmpOwner.setId(_tmpOwnerId);
          final Integer _tmpOwnerVersion;
          if (_cursor.isNull(_cursorIndexOfOwnerVersion)) {
            _tmpOwnerVersion = null;
          } else {
            _tmpOwnerVersion = _cursor.getInt(_cursorIndexOfOwnerVersion);
          }
          _tmpOwner.setVersion(_tmpOwnerVersion);
          final Long _tmpOwnerModifiedTime;
          if (_cursor.isNull(_cursorIndexOfOwnerModifiedTime)) {
            _tmpOwnerModifiedTime = null;
          } else {
            _tmpOwnerModifiedTime = _cursor.getLong(_cursorIndexOfOwnerModifiedTime);
          }
          _tmpOwner.setModifiedTime(_tmpOwnerModifiedTime);
          final String _tmpOwnerPictureUrl;
          if (_cursor.isNull(_cursorIndexOfOwnerPictureUrl)) {
            _tmpOwnerPictureUrl = null;
          } else {
            _tmpOwnerPictureUrl = _cursor.getString(_cursorIndexOfOwnerPictureUrl);
          }
          _tmpOwner.setPictureUrl(_tmpOwnerPictureUrl);
          final String _tmpOwnerUserId;
          if (_cursor.isNull(_cursorIndexOfOwnerUserId)) {
            _tmpOwnerUserId = null;
          } else {
            _tmpOwnerUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
          }
          _tmpOwner.setUserId(_tmpOwnerUserId);
          final String _tmpOwnerPreferredName;
          if (_cursor.isNull(_cursorIndexOfOwnerPreferredName)) {
            _tmpOwnerPreferredName = null;
          } else {
            _tmpOwnerPreferredName = _cursor.getString(_cursorIndexOfOwnerPreferredName);
          }
          _tmpOwner.setPreferredName(_tmpOwnerPreferredName);
        }
        // The model is filled with the same steps and converters as in the two LiveData reads; all
        // three must change together.
        _result = new SmartFeedMyFeedModel();
        final String _tmpFeedId;
        if (_cursor.isNull(_cursorIndexOfFeedId)) {
          _tmpFeedId = null;
        } else {
          _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
        }
        _result.setFeedId(_tmpFeedId);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpUserProfilePictureURL;
        if (_cursor.isNull(_cursorIndexOfUserProfilePictureURL)) {
          _tmpUserProfilePictureURL = null;
        } else {
          _tmpUserProfilePictureURL = _cursor.getString(_cursorIndexOfUserProfilePictureURL);
        }
        _result.setUserProfilePictureURL(_tmpUserProfilePictureURL);
        final String _tmpSeparatorTitle;
        if (_cursor.isNull(_cursorIndexOfSeparatorTitle)) {
          _tmpSeparatorTitle = null;
        } else {
          _tmpSeparatorTitle = _cursor.getString(_cursorIndexOfSeparatorTitle);
        }
        _result.setSeparatorTitle(_tmpSeparatorTitle);
        final long _tmpCreatedAt;
        // Read with no NULL check, as in the other two readers.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final Long _tmpModifiedAt;
        if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
          _tmpModifiedAt = null;
        } else {
          _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        }
        _result.setModifiedAt(_tmpModifiedAt);
        final int _tmpSharedUsersCount;
        _tmpSharedUsersCount = _cursor.getInt(_cursorIndexOfSharedUsersCount);
        _result.setSharedUsersCount(_tmpSharedUsersCount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReminders)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReminders);
        }
        _result.setReminders(__converters.remindersFromJSON(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSharedUsers);
        }
        _result.setSharedUsers(__converters.stringToUserList(_tmp_1));
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpCardType;
        _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
        _result.setCardType(_tmpCardType);
        final int _tmpGroup;
        _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        _result.setGroup(_tmpGroup);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final boolean _tmpIsNearbySharing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNearbySharing);
        // Any non-zero value reads as true.
        _tmpIsNearbySharing = _tmp_2 != 0;
        _result.setNearbySharing(_tmpIsNearbySharing);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSearchResults)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSearchResults);
        }
        // fromJSON reverses resultsToJSON from the write path.
        _result.setSearchResults(__converters.fromJSON(_tmp_3));
        final String _tmpChartMetadata;
        if (_cursor.isNull(_cursorIndexOfChartMetadata)) {
          _tmpChartMetadata = null;
        } else {
          _tmpChartMetadata = _cursor.getString(_cursorIndexOfChartMetadata);
        }
        _result.setChartMetadata(_tmpChartMetadata);
        final String _tmpTableChartMetadata;
        if (_cursor.isNull(_cursorIndexOfTableChartMetadata)) {
          _tmpTableChartMetadata = null;
        } else {
          _tmpTableChartMetadata = _cursor.getString(_cursorIndexOfTableChartMetadata);
        }
        _result.setTableChartMetadata(_tmpTableChartMetadata);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContentTerms)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContentTerms);
        }
        _result.setContentTerms(__converters.contentTermsFromJSON(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAutoCompleteResults)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAutoCompleteResults);
        }
        _result.setAutoCompleteResults(__converters.autoCompleteResultsFromJSON(_tmp_5));
        final boolean _tmpIsTruncatedModel;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTruncatedModel);
        _tmpIsTruncatedModel = _tmp_6 != 0;
        _result.setTruncatedModel(_tmpIsTruncatedModel);
        final String _tmpAskChartType;
        if (_cursor.isNull(_cursorIndexOfAskChartType)) {
          _tmpAskChartType = null;
        } else {
          _tmpAskChartType = _cursor.getString(_cursorIndexOfAskChartType);
        }
        _result.setAskChartType(_tmpAskChartType);
        final String _tmpOriginalCardType;
        if (_cursor.isNull(_cursorIndexOfOriginalCardType)) {
          _tmpOriginalCardType = null;
        } else {
          _tmpOriginalCardType = _cursor.getString(_cursorIndexOfOriginalCardType);
        }
        _result.setOriginalCardType(_tmpOriginalCardType);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFilterWrapper)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFilterWrapper);
        }
        _result.setFilterWrapper(__converters.stringToFilterWrapper(_tmp_7));
        final int _tmpDataServiceModelHash;
        _tmpDataServiceModelHash = _cursor.getInt(_cursorIndexOfDataServiceModelHash);
        _result.setDataServiceModelHash(_tmpDataServiceModelHash);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfVaProjectConfig)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfVaProjectConfig);
        }
        // projectConfingFromJSON reverses projectConfigToJSON from the write path.
        _result.setVaProjectConfig(__converters.projectConfingFromJSON(_tmp_8));
        // The owner is attached last, possibly as null.
        _result.setOwner(_tmpOwner);
      } else {
        // No matching row: the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here right away because, unlike the LiveData reads, nothing re-runs this
      // statement later.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter has to be supplied from outside; this class creates its
   * own Converters in the field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
