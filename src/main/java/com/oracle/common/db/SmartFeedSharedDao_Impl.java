/*
 * Stores SmartFeedSharedModel rows in the smartfeedsharedfeed SQLite table through Room and reads
 * them back, either once on the calling thread or as LiveData that re-runs its query whenever the
 * table is written. Writes go through three entity adapters (insert-or-replace, delete by id,
 * update-or-replace by id) and two reusable raw statements (delete one id, delete every row), and
 * each write runs in its own transaction on the shared RoomDatabase. The insert, update and read
 * paths share one 33-column layout. Plain columns are copied as they are, booleans are stored as 1
 * or 0, and complex fields become strings through one Converters instance. The owner User is
 * flattened into six owner_ columns. The read paths rebuild each model field by field from a
 * cursor, looking columns up by name, and use the same conversions in reverse as the bind code.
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
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.majel.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SmartFeedSharedDao against a single RoomDatabase. All state sits in final fields set
 * once in the constructor. The adapters and shared statements compile their SQL only when first
 * acquired and then reuse it, so an instance can serve any number of calls without re-preparing
 * SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SmartFeedSharedDao_Impl implements SmartFeedSharedDao {
  // Database that every adapter, shared statement and query in this class runs against. It also
  // supplies the transactions wrapped around each write and the invalidation tracker that drives
  // the LiveData reads.
  private final RoomDatabase __db;

  // Writes whole models with INSERT OR REPLACE. If a model clashes with a stored row on a primary
  // key or unique column, the stored row is replaced instead of the insert failing. Both insert
  // overloads use this adapter.
  private final EntityInsertionAdapter<SmartFeedSharedModel> __insertionAdapterOfSmartFeedSharedModel;

  // One converter instance shared by every bind and read path. It turns reminders, shared users,
  // search results, content terms, autocomplete results, the filter wrapper and the project config
  // into strings and back. Field initialisers run before the constructor body, so this field is
  // set before any adapter created below can bind.
  private final Converters __converters = new Converters();

  // Deletes by the model's id alone; every other field of the passed model is ignored when
  // matching.
  private final EntityDeletionOrUpdateAdapter<SmartFeedSharedModel> __deletionAdapterOfSmartFeedSharedModel;

  // Rewrites all 33 columns of the row whose id equals the model's id, using OR REPLACE conflict
  // handling.
  private final EntityDeletionOrUpdateAdapter<SmartFeedSharedModel> __updateAdapterOfSmartFeedSharedModel;

  // Reusable delete-by-id statement for callers that hold only an id string; acquired and released
  // around each use instead of being compiled per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Reusable statement that empties the whole table; it takes no bind arguments.
  private final SharedSQLiteStatement __preparedStmtOfClearSmartFeed;

  // Builds the adapters and statements but runs no SQL. Each SQL string is compiled only when its
  // statement is first acquired, so constructing the DAO does not touch the database file.
  public SmartFeedSharedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmartFeedSharedModel = new EntityInsertionAdapter<SmartFeedSharedModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: placeholder n fills the n-th listed
        // column. Adding or moving a column means renumbering every bind call, both here and in
        // the update adapter. The six owner_ columns hold the flattened owner User.
        return "INSERT OR REPLACE INTO `smartfeedsharedfeed` (`feedId`,`groupId`,`username`,`userProfilePictureURL`,`separatorTitle`,`createdAt`,`modifiedAt`,`sharedUsersCount`,`reminders`,`sharedUsers`,`id`,`type`,`cardType`,`group`,`title`,`isNearbySharing`,`searchResults`,`chartMetadata`,`tableChartMetadata`,`contentTerms`,`autoCompleteResults`,`isTruncatedModel`,`askChartType`,`originalCardType`,`filterWrapper`,`dataServiceModelHash`,`vaProjectConfig`,`owner_id`,`owner_version`,`owner_modifiedTime`,`owner_pictureUrl`,`owner_userId`,`owner_preferredName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one model into the 33 placeholders. Nullable reference fields bind SQL NULL when
      // null and their value otherwise. Primitive fields bind directly with no null branch.
      // Converter outputs get the same null check as plain strings before binding.
      @Override
      public void bind(SupportSQLiteStatement stmt, SmartFeedSharedModel value) {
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
        // createdAt is bound as a plain long and never as NULL. modifiedAt, just after it, is a
        // boxed value and takes the NULL branch when it is missing.
        stmt.bindLong(6, value.getCreatedAt());
        if (value.getModifiedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getModifiedAt());
        }
        stmt.bindLong(8, value.getSharedUsersCount());
        final String _tmp;
        // Reminders are stored as the string the converter produces; a null result becomes SQL
        // NULL at position 9.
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
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read side treats any non-zero value as true.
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
        // The int hash is widened to long for bindLong; values round-trip unchanged because the
        // read side narrows back with getInt.
        stmt.bindLong(26, value.getDataServiceModelHash());
        final String _tmp_8;
        _tmp_8 = __converters.projectConfigToJSON(value.getVaProjectConfig());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        // The owner is flattened into positions 28 to 33. A null owner binds NULL into all six. A
        // non-null owner whose six fields are all null is stored the same way, and the read side
        // turns an all-NULL group back into a null owner, so both cases read back as a null owner.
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
          // All six owner placeholders must still be bound when there is no owner, or they would
          // keep whatever this reused statement held from its previous bind.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // Delete adapter: its handle call binds the model's id and executes the DELETE for that one
    // model.
    this.__deletionAdapterOfSmartFeedSharedModel = new EntityDeletionOrUpdateAdapter<SmartFeedSharedModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. With a null id the comparison id = NULL is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `smartfeedsharedfeed` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartFeedSharedModel value) {
        // Position 1 is the only placeholder; a null id binds NULL and matches no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter: its handle call binds a model and executes the UPDATE for that one model.
    this.__updateAdapterOfSmartFeedSharedModel = new EntityDeletionOrUpdateAdapter<SmartFeedSharedModel>(__db) {
      @Override
      public String createQuery() {
        // This statement has 34 placeholders: 33 SET values in the same order as the insert, then
        // the id again for the WHERE clause. With OR REPLACE, if the new values clash with another
        // row on a unique constraint, the clashing row is deleted instead of the update aborting.
        return "UPDATE OR REPLACE `smartfeedsharedfeed` SET `feedId` = ?,`groupId` = ?,`username` = ?,`userProfilePictureURL` = ?,`separatorTitle` = ?,`createdAt` = ?,`modifiedAt` = ?,`sharedUsersCount` = ?,`reminders` = ?,`sharedUsers` = ?,`id` = ?,`type` = ?,`cardType` = ?,`group` = ?,`title` = ?,`isNearbySharing` = ?,`searchResults` = ?,`chartMetadata` = ?,`tableChartMetadata` = ?,`contentTerms` = ?,`autoCompleteResults` = ?,`isTruncatedModel` = ?,`askChartType` = ?,`originalCardType` = ?,`filterWrapper` = ?,`dataServiceModelHash` = ?,`vaProjectConfig` = ?,`owner_id` = ?,`owner_version` = ?,`owner_modifiedTime` = ?,`owner_pictureUrl` = ?,`owner_userId` = ?,`owner_preferredName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmartFeedSharedModel value) {
        // Positions 1 to 33 are bound exactly as in the insertion adapter; only position 34, the
        // WHERE id, is new. Any change to the insert bind order must be copied here.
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
        // As in the insert, createdAt always binds a number and modifiedAt may bind NULL.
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
        // The id is also written into the SET list, from the same getter as the WHERE value, so
        // the updated row keeps the id it was matched by.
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
        // The owner flattening follows the same rules as the insert: a missing owner writes NULL
        // into all six owner_ columns, which overwrites any owner previously stored on the row.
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
        // Binds the WHERE id. Example: a model with id "a1" binds "a1" at positions 11 and 34 and
        // updates only the row whose id is "a1". If no row has that id, nothing changes and no row
        // is inserted.
        if (value.getId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getId());
        }
      }
    };
    // The SQL is written without backticks, but it targets the same table and column as the delete
    // adapter.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM smartfeedsharedfeed WHERE id = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row in the table is removed.
    this.__preparedStmtOfClearSmartFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM smartfeedsharedfeed";
        return _query;
      }
    };
  }

  // Runs the insert inside a transaction. setTransactionSuccessful is reached only if the insert
  // did not throw, so endTransaction in finally commits on success and rolls back on failure.
  // assertNotSuspendingTransaction checks that this blocking call is not being mixed with a
  // suspending transaction.
  @Override
  public void insert(final SmartFeedSharedModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose key matches a stored row replaces that row because of OR REPLACE. The
      // exception from a failed bind or statement passes up to the caller after the rollback.
      __insertionAdapterOfSmartFeedSharedModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every item goes in under one transaction, so the batch is all or nothing. With three items
  // where the second throws, the first is rolled back and the third is never tried. An empty list
  // inserts nothing but still opens and commits an empty transaction.
  @Override
  public void insert(final List<SmartFeedSharedModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the same compiled statement once per list element, in list
      // order. When two elements share a key, the later one wins because each insert replaces the
      // row stored before it.
      __insertionAdapterOfSmartFeedSharedModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches item's id, inside a transaction that rolls back if the delete
  // throws. Deleting a model that is not stored is not an error; it removes zero rows.
  @Override
  public void deleteItem(final SmartFeedSharedModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSmartFeedSharedModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row keyed by item's id inside its own transaction. A model with no stored row is
  // not inserted; the update affects zero rows and the call returns normally.
  @Override
  public void updateModel(final SmartFeedSharedModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSmartFeedSharedModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The id is bound before the transaction begins, since binding touches no table. The statement
  // is released in finally, after endTransaction, so it goes back to the shared slot even when the
  // delete throws.
  @Override
  public void deleteItem(final String cacheId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    // A null cacheId binds NULL, and id = NULL matches no row, so nothing is deleted.
    if (cacheId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cacheId);
    }
    // The transaction makes the delete visible as one committed write, which the invalidation
    // tracker then reports to the LiveData queries on this table.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  // Empties the table in one statement inside a transaction. Once it commits, active LiveData from
  // either getSmartFeedModel overload re-runs its query: the list form then emits an empty list
  // and the by-id form emits null.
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

  // Returns LiveData that runs the callable below on Room's query executor while it is observed.
  // It runs again each time a write invalidates the smartfeedsharedfeed table. The query takes no
  // arguments, so one pooled RoomSQLiteQuery is acquired here and reused for every run.
  @Override
  public LiveData<List<SmartFeedSharedModel>> getSmartFeedModel() {
    final String _sql = "SELECT * FROM smartfeedsharedfeed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch for invalidation. false for inTransaction means each run
    // is a single query with no transaction wrapped around it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"smartfeedsharedfeed"}, false, new Callable<List<SmartFeedSharedModel>>() {
      @Override
      public List<SmartFeedSharedModel> call() throws Exception {
        // maybeCopy is false, so the cursor is read directly; it is closed in finally after every
        // run, whether the mapping finished or threw.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so column order in the table does
          // not matter here. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException, which fails that run.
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
          final int _cursorIndexOfIsNearbySharing = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearbySharing");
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
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<SmartFeedSharedModel> _result = new ArrayList<SmartFeedSharedModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SmartFeedSharedModel _item;
            final User _tmpOwner;
            // A User is built only if at least one of the six owner_ columns is non-null. Example:
            // owner_id "u7" with the other five NULL gives a User whose id is "u7" and whose other
            // fields are null. All six NULL gives a null owner.
            if (!(_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerVersion) && _cursor.isNull(_cursorIndexOfOwnerModifiedTime) && _cursor.isNull(_cursorIndexOfOwnerPictureUrl) && _cursor.isNull(_cursorIndexOfOwnerUserId) && _cursor.isNull(_cursorIndexOfOwnerPreferredName))) {
              _tmpOwner = new User();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfOwnerId);
              }
              _tmpOwner.setId(_tmpId);
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfOwnerVersion)) {
                _tmpVersion = null;
              } else {
                // owner_version is read as Integer and owner_modifiedTime as Long, each staying
                // null when its column is NULL, unlike the primitive columns of the model itself.
                _tmpVersion = _cursor.getInt(_cursorIndexOfOwnerVersion);
              }
              _tmpOwner.setVersion(_tmpVersion);
              final Long _tmpModifiedTime;
              if (_cursor.isNull(_cursorIndexOfOwnerModifiedTime)) {
                _tmpModifiedTime = null;
              } else {
                _tmpModifiedTime = _cursor.getLong(_cursorIndexOfOwnerModifiedTime);
              }
              _tmpOwner.setModifiedTime(_tmpModifiedTime);
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfOwnerPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfOwnerPictureUrl);
              }
              _tmpOwner.setPictureUrl(_tmpPictureUrl);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfOwnerUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
              }
              _tmpOwner.setUserId(_tmpUserId);
              final String _tmpPreferredName;
              if (_cursor.isNull(_cursorIndexOfOwnerPreferredName)) {
                _tmpPreferredName = null;
              } else {
                _tmpPreferredName = _cursor.getString(_cursorIndexOfOwnerPreferredName);
              }
              _tmpOwner.setPreferredName(_tmpPreferredName);
            }  else  {
              _tmpOwner = null;
            }
            // A fresh model is filled through setters one column at a time; the owner, computed
            // first, is attached last.
            _item = new SmartFeedSharedModel();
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
            // Primitive columns such as createdAt, sharedUsersCount, type, cardType, group and
            // dataServiceModelHash are read with no null check, unlike boxed modifiedAt just
            // below.
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final Long _tmpModifiedAt;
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
            // When the column is NULL the converter receives null. The value it returns for that
            // case is what the model gets.
            _item.setReminders(__converters.remindersFromJSON(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSharedUsers);
            }
            // Shared users come back through stringToUserList, the counterpart of the
            // userListToString call used when binding.
            _item.setSharedUsers(__converters.stringToUserList(_tmp_1));
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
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
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNearbySharing);
            // Example: a stored 1 gives true and 0 gives false; any other non-zero integer also
            // gives true.
            _tmpIsNearbySharing = _tmp_2 != 0;
            _item.setNearbySharing(_tmpIsNearbySharing);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSearchResults)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSearchResults);
            }
            // Search results are read back with fromJSON, paired with resultsToJSON on the write
            // side.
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
            // The filter wrapper is read back with stringToFilterWrapper, paired with
            // filterWrapperToJSON on the write side.
            _item.setFilterWrapper(__converters.stringToFilterWrapper(_tmp_7));
            final int _tmpDataServiceModelHash;
            _tmpDataServiceModelHash = _cursor.getInt(_cursorIndexOfDataServiceModelHash);
            _item.setDataServiceModelHash(_tmpDataServiceModelHash);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVaProjectConfig)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVaProjectConfig);
            }
            // projectConfingFromJSON is the read-side pair of projectConfigToJSON used when
            // binding position 27.
            _item.setVaProjectConfig(__converters.projectConfingFromJSON(_tmp_8));
            // The owner may be null here, either because all six owner_ columns were NULL or
            // because no owner was stored.
            _item.setOwner(_tmpOwner);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when this callable is garbage-collected,
      // because the LiveData may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row whose id equals searchQuery, or null when there is none. It re-emits after every
  // write to the table, including writes that touch other rows.
  @Override
  public LiveData<SmartFeedSharedModel> getSmartFeedModel(final String searchQuery) {
    // LIMIT 1 lets SQLite stop after the first match; the mapping below reads only the first row
    // anyway.
    final String _sql = "SELECT * FROM smartfeedsharedfeed  WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchQuery binds NULL, and id = NULL matches no row, so the LiveData emits null.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Same table-level invalidation as the list query. The bound argument stays in the pooled
    // query, so every re-run looks up the same id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"smartfeedsharedfeed"}, false, new Callable<SmartFeedSharedModel>() {
      @Override
      public SmartFeedSharedModel call() throws Exception {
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
          final int _cursorIndexOfIsNearbySharing = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearbySharing");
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
          final SmartFeedSharedModel _result;
          // moveToFirst returns false when no row matched, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            final User _tmpOwner;
            // The owner is rebuilt with the same rule as the list query: at least one non-null
            // owner_ column gives a User, otherwise the owner is null.
            if (!(_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerVersion) && _cursor.isNull(_cursorIndexOfOwnerModifiedTime) && _cursor.isNull(_cursorIndexOfOwnerPictureUrl) && _cursor.isNull(_cursorIndexOfOwnerUserId) && _cursor.isNull(_cursorIndexOfOwnerPreferredName))) {
              _tmpOwner = new User();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfOwnerId);
              }
              _tmpOwner.setId(_tmpId);
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfOwnerVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfOwnerVersion);
              }
              _tmpOwner.setVersion(_tmpVersion);
              final Long _tmpModifiedTime;
              if (_cursor.isNull(_cursorIndexOfOwnerModifiedTime)) {
                _tmpModifiedTime = null;
              } else {
                _tmpModifiedTime = _cursor.getLong(_cursorIndexOfOwnerModifiedTime);
              }
              _tmpOwner.setModifiedTime(_tmpModifiedTime);
              final String _tmpPictureUrl;
              if (_cursor.isNull(_cursorIndexOfOwnerPictureUrl)) {
                _tmpPictureUrl = null;
              } else {
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfOwnerPictureUrl);
              }
              _tmpOwner.setPictureUrl(_tmpPictureUrl);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfOwnerUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
              }
              _tmpOwner.setUserId(_tmpUserId);
              final String _tmpPreferredName;
              if (_cursor.isNull(_cursorIndexOfOwnerPreferredName)) {
                _tmpPreferredName = null;
              } else {
                _tmpPreferredName = _cursor.getString(_cursorIndexOfOwnerPreferredName);
              }
              _tmpOwner.setPreferredName(_tmpPreferredName);
            }  else  {
              _tmpOwner = null;
            }
            _result = new SmartFeedSharedModel();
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
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId_1);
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
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNearbySharing);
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
            _result.setOwner(_tmpOwner);
          } else {
            // No matching row, so the LiveData value becomes null rather than an empty model.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is collected, because the bound query is reused on every
      // re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same id lookup synchronously on the calling thread and returns the model, or null
  // when no row matches or searchQuery is null. Unlike the LiveData form it does not observe the
  // table, and the pooled query is released as soon as the cursor is closed.
  @Override
  public SmartFeedSharedModel getSmartFeedModelNoLiveData(final String searchQuery) {
    final String _sql = "SELECT * FROM smartfeedsharedfeed  WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Checked after binding but before querying; binding touches no database state.
    __db.assertNotSuspendingTransaction();
    // The query runs right here on the calling thread; no executor or observer is involved.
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
      final int _cursorIndexOfIsNearbySharing = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearbySharing");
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
      final SmartFeedSharedModel _result;
      // No row means the method returns null.
      if(_cursor.moveToFirst()) {
        final User _tmpOwner;
        // Same owner rule as the other read paths: an all-NULL group of owner_ columns yields a
        // null owner.
        if (!(_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerVersion) && _cursor.isNull(_cursorIndexOfOwnerModifiedTime) && _cursor.isNull(_cursorIndexOfOwnerPictureUrl) && _cursor.isNull(_cursorIndexOfOwnerUserId) && _cursor.isNull(_cursorIndexOfOwnerPreferredName))) {
          _tmpOwner = new User();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfOwnerId);
          }
          _tmpOwner.setId(_tmpId);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfOwnerVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfOwnerVersion);
          }
          _tmpOwner.setVersion(_tmpVersion);
          final Long _tmpModifiedTime;
          if (_cursor.isNull(_cursorIndexOfOwnerModifiedTime)) {
            _tmpModifiedTime = null;
          } else {
            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfOwnerModifiedTime);
          }
          _tmpOwner.setModifiedTime(_tmpModifiedTime);
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfOwnerPictureUrl)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfOwnerPictureUrl);
          }
          _tmpOwner.setPictureUrl(_tmpPictureUrl);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfOwnerUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfOwnerUserId);
          }
          _tmpOwner.setUserId(_tmpUserId);
          final String _tmpPreferredName;
          if (_cursor.isNull(_cursorIndexOfOwnerPreferredName)) {
            _tmpPreferredName = null;
          } else {
            _tmpPreferredName = _cursor.getString(_cursorIndexOfOwnerPreferredName);
          }
          _tmpOwner.setPreferredName(_tmpPreferredName);
        }  else  {
          _tmpOwner = null;
        }
        _result = new SmartFeedSharedModel();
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
        final String _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId_1);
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
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNearbySharing);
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
        _result.setOwner(_tmpOwner);
      } else {
        // A missing row is reported as null, so callers must null-check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor closes; both happen in finally, so they run
      // even when mapping throws.
      _statement.release();
    }
  }

  // Reports no type converters that callers must supply; the Converters used here is created by
  // this class as its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
