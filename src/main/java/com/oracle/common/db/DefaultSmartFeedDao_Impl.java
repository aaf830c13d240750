/*
 * Stores DefaultSmartFeedModel rows in the defaultsmartfeed SQLite table through Room, mapping
 * each model to 33 columns and back. The constructor builds five reusable statement holders on the
 * shared RoomDatabase: an insertion adapter, a delete-by-entity adapter, an update adapter and two
 * fixed DELETE statements, and every write method runs one of them inside a database transaction.
 * List and object fields such as reminders, shared users, search results and filter settings pass
 * through one Converters instance as text columns, while the owner User is flattened into six
 * owner_ columns. Reads either return LiveData that re-runs its query whenever the table changes,
 * or return one row read immediately on the calling thread.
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
import com.oracle.common.models.DefaultSmartFeedModel;
import com.oracle.common.models.net.majel.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so any code added here will
 * not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DefaultSmartFeedDao_Impl implements DefaultSmartFeedDao {
  // Owning database for every statement below; transactions, invalidation tracking and query
  // execution all go through it.
  private final RoomDatabase __db;

  // Writes through INSERT OR REPLACE, so inserting a model whose key conflicts with a stored row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<DefaultSmartFeedModel> __insertionAdapterOfDefaultSmartFeedModel;

  // Single converter instance shared by every bind and read path. Each string-typed field it
  // writes is read back through a paired method, so both directions must stay consistent for a
  // model to survive a round trip.
  private final Converters __converters = new Converters();

  // Deletes by the id column alone; every other field of the passed model is ignored.
  private final EntityDeletionOrUpdateAdapter<DefaultSmartFeedModel> __deletionAdapterOfDefaultSmartFeedModel;

  // Rewrites all 33 columns of the row whose id matches the model's id.
  private final EntityDeletionOrUpdateAdapter<DefaultSmartFeedModel> __updateAdapterOfDefaultSmartFeedModel;

  // Reusable DELETE by a raw id string, for callers that hold only the id and not a model.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Reusable statement that empties the whole table with no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfClearSmartFeed;

  // Only constructs the statement holders and stores the database; no query is executed here.
  public DefaultSmartFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter supplies its SQL through createQuery and fills the placeholders
    // through bind; the placeholder numbers in bind must follow the column order in createQuery
    // exactly.
    this.__insertionAdapterOfDefaultSmartFeedModel = new EntityInsertionAdapter<DefaultSmartFeedModel>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the placeholder numbering used by bind: feedId is 1, id is 11,
        // vaProjectConfig is 27 and the six owner_ columns are 28 to 33. Adding or moving a column
        // means renumbering every bind call after it, or values land in the wrong columns without
        // any error.
        return "INSERT OR REPLACE INTO `defaultsmartfeed` (`feedId`,`groupId`,`username`,`userProfilePictureURL`,`separatorTitle`,`createdAt`,`modifiedAt`,`sharedUsersCount`,`reminders`,`sharedUsers`,`id`,`type`,`cardType`,`group`,`title`,`isNearbySharing`,`searchResults`,`chartMetadata`,`tableChartMetadata`,`contentTerms`,`autoCompleteResults`,`isTruncatedModel`,`askChartType`,`originalCardType`,`filterWrapper`,`dataServiceModelHash`,`vaProjectConfig`,`owner_id`,`owner_version`,`owner_modifiedTime`,`owner_pictureUrl`,`owner_userId`,`owner_preferredName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 33 placeholders from one model: nullable references become SQL NULL, booleans
      // become 1 or 0, and converter output is bound as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultSmartFeedModel value) {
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
        // createdAt, sharedUsersCount, type, cardType, group and dataServiceModelHash are bound
        // with no null check, so they are always stored as integers.
        stmt.bindLong(6, value.getCreatedAt());
        // modifiedAt is nullable: null is stored as SQL NULL and read back as a null Long, not as
        // 0.
        if (value.getModifiedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getModifiedAt());
        }
        stmt.bindLong(8, value.getSharedUsersCount());
        final String _tmp;
        // Reminders are turned into text by the converter; a null result is stored as NULL, and
        // the read path passes that null straight back to remindersFromJSON.
        _tmp = __converters.reminderstoJSON(value.getReminders());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // Shared users go through userListToString here; the read path reverses it with
        // stringToUserList.
        _tmp_1 = __converters.userListToString(value.getSharedUsers());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // id is placeholder 11 in this statement but 1 in the deletion adapter and 34 in the
        // update's WHERE clause; each statement numbers its own parameters from 1.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        // type, cardType and group are stored as integer columns and read back with getInt into
        // int setters.
        stmt.bindLong(12, value.getType());
        stmt.bindLong(13, value.getCardType());
        stmt.bindLong(14, value.getGroup());
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        final int _tmp_2;
        // Booleans become integers: true binds 1 and false binds 0. Reading uses != 0, so any
        // nonzero stored value, for example 2, comes back true.
        _tmp_2 = value.isNearbySharing() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final String _tmp_3;
        // Search results are written by resultsToJSON but read back by fromJSON; those two methods
        // form the pair for this column.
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
        // Content terms are written by contentTermsToJSON and read back by contentTermsFromJSON.
        _tmp_4 = __converters.contentTermsToJSON(value.getContentTerms());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        final String _tmp_5;
        // Autocomplete results are written by autoCompleteResultToJSON and read back by
        // autoCompleteResultsFromJSON.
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
        // The filter wrapper is written by filterWrapperToJSON and read back by
        // stringToFilterWrapper.
        _tmp_7 = __converters.filterWrapperToJSON(value.getFilterWrapper());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        // dataServiceModelHash is stored as a plain integer with no converter involved.
        stmt.bindLong(26, value.getDataServiceModelHash());
        final String _tmp_8;
        // vaProjectConfig is written by projectConfigToJSON and read back by
        // projectConfingFromJSON.
        _tmp_8 = __converters.projectConfigToJSON(value.getVaProjectConfig());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        // The embedded owner is flattened into columns 28 to 33; each owner field is bound on its
        // own, so a User with only some fields set stores NULL in the rest.
        final User _tmpOwner = value.getOwner();
        // The null check comes first because calling owner getters on a null owner would throw a
        // NullPointerException.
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
          // A missing owner stores NULL in all six owner columns. On reading, a row whose six
          // owner columns are all NULL yields a null owner, so a null owner survives the round
          // trip.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // Binds only the id; used by deleteItem(DefaultSmartFeedModel).
    this.__deletionAdapterOfDefaultSmartFeedModel = new EntityDeletionOrUpdateAdapter<DefaultSmartFeedModel>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only. With a null id, id = NULL is never true in SQL, so no row is deleted
        // and no error is raised.
        return "DELETE FROM `defaultsmartfeed` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultSmartFeedModel value) {
        // A null model id binds NULL, which per the query above deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Used by updateModel; its bind repeats the insert's 33 values and adds the id once more for
    // the WHERE clause.
    this.__updateAdapterOfDefaultSmartFeedModel = new EntityDeletionOrUpdateAdapter<DefaultSmartFeedModel>(__db) {
      @Override
      public String createQuery() {
        // 34 placeholders: 1 to 33 set every column in the same order as the insert, and 34 is the
        // WHERE id. OR REPLACE means that if the new values collide with a uniqueness constraint
        // held by another row, SQLite removes that other row instead of aborting.
        return "UPDATE OR REPLACE `defaultsmartfeed` SET `feedId` = ?,`groupId` = ?,`username` = ?,`userProfilePictureURL` = ?,`separatorTitle` = ?,`createdAt` = ?,`modifiedAt` = ?,`sharedUsersCount` = ?,`reminders` = ?,`sharedUsers` = ?,`id` = ?,`type` = ?,`cardType` = ?,`group` = ?,`title` = ?,`isNearbySharing` = ?,`searchResults` = ?,`chartMetadata` = ?,`tableChartMetadata` = ?,`contentTerms` = ?,`autoCompleteResults` = ?,`isTruncatedModel` = ?,`askChartType` = ?,`originalCardType` = ?,`filterWrapper` = ?,`dataServiceModelHash` = ?,`vaProjectConfig` = ?,`owner_id` = ?,`owner_version` = ?,`owner_modifiedTime` = ?,`owner_pictureUrl` = ?,`owner_userId` = ?,`owner_preferredName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultSmartFeedModel value) {
        // Binds the same 33 values in the same order as the insert's bind; the two bind methods
        // must be changed together whenever a column is added.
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
        // Non-null numeric fields are bound directly here, exactly as in the insert.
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
        // id is also written into the SET list at 11. Since 34 binds the same value, the row keeps
        // its id; changing a model's id and calling update looks up the new id and so cannot move
        // an existing row.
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
        // Owner handling mirrors the insert: a null owner writes NULL to all six owner columns, so
        // updating a model whose owner is null erases the stored owner.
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
        // Placeholder 34 feeds the WHERE clause; a null id matches no row, so the update changes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getId());
        }
      }
    };
    // Shared statement for deleteItem(String); acquire and release guard its reuse.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the entity deletion adapter, but the parameter comes from a raw string
        // instead of a model.
        final String _query = "DELETE FROM defaultsmartfeed WHERE id = ?";
        return _query;
      }
    };
    // Shared statement for clearSmartFeed.
    this.__preparedStmtOfClearSmartFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed in one statement.
        final String _query = "DELETE FROM defaultsmartfeed";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction. setTransactionSuccessful must come before
  // endTransaction, otherwise endTransaction rolls the insert back; an exception from the adapter
  // skips that call, so the finally block rolls back.
  @Override
  public void insert(final DefaultSmartFeedModel defaultSmartFeedModel) {
    // Fails fast if the caller is inside a suspending Room transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds this model, executes it and releases the
      // statement itself.
      __insertionAdapterOfDefaultSmartFeedModel.insert(defaultSmartFeedModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every model inside one transaction: if any row fails, none of the list is kept. An
  // empty list opens and commits a transaction that writes nothing.
  @Override
  public void insert(final List<DefaultSmartFeedModel> smartFeedModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for every element, rebinding it for each model
      // in list order; with OR REPLACE, a later element with the same key overwrites an earlier
      // one.
      __insertionAdapterOfDefaultSmartFeedModel.insert(smartFeedModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the model's id, inside a transaction that rolls back if the
  // delete throws.
  @Override
  public void deleteItem(final DefaultSmartFeedModel defaultSmartFeedModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id and runs the DELETE; the number of rows removed is not
      // returned to the caller.
      __deletionAdapterOfDefaultSmartFeedModel.handle(defaultSmartFeedModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the stored row matching the model's id. A model whose id matches no row is silently
  // ignored: unlike insert, update never creates a row.
  @Override
  public void updateModel(final DefaultSmartFeedModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 34 placeholders and runs the UPDATE; its affected-row count is dropped.
      __updateAdapterOfDefaultSmartFeedModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by raw id without needing a model; a null or unknown id removes nothing and raises no
  // error.
  @Override
  public void deleteItem(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be given back with release, which
    // the finally block does, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The parameter is bound before the transaction starts; only executeUpdateDelete runs inside
    // it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and also when the delete throws, so the shared statement is
      // never left checked out.
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  // Removes every row. Any LiveData from the getSmartFeedModel methods sees the table change and
  // re-queries, emitting an empty list or null.
  @Override
  public void clearSmartFeed() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, the same order
    // deleteItem(String) uses.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSmartFeed.acquire();
    __db.beginTransaction();
    try {
      // The removed-row count is dropped; clearing an already empty table succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSmartFeed.release(_stmt);
    }
  }

  // Returns LiveData holding every stored model; the query runs lazily and again after each
  // committed change to the table, not at the moment this method returns.
  @Override
  public LiveData<List<DefaultSmartFeedModel>> getSmartFeedModel() {
    final String _sql = "SELECT * FROM defaultsmartfeed";
    // The query takes no arguments, so 0 slots are reserved. It is acquired once here and reused
    // by every run of the callable below for as long as the LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the defaultsmartfeed table, so each committed write to it makes the
    // callable run again and post a fresh list. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"defaultsmartfeed"}, false, new Callable<List<DefaultSmartFeedModel>>() {
      // Runs when the LiveData becomes active and after each invalidation, on Room's query
      // executor rather than the caller's thread.
      @Override
      public List<DefaultSmartFeedModel> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if
          // any of these 33 columns is absent from the result, so a schema mismatch fails here
          // instead of producing partial models.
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
          // The row's own id column, distinct from owner_id, which belongs to the embedded owner.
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
          // The six owner_ indices feed the all-null test that decides whether an owner object
          // exists at all.
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfOwnerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_version");
          final int _cursorIndexOfOwnerModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_modifiedTime");
          final int _cursorIndexOfOwnerPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_pictureUrl");
          final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_userId");
          final int _cursorIndexOfOwnerPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_preferredName");
          // Sized to the row count; with no rows the list is empty, never null.
          final List<DefaultSmartFeedModel> _result = new ArrayList<DefaultSmartFeedModel>(_cursor.getCount());
          // Each loop pass reads one row into a new model; the cursor starts before the first row,
          // so moveToNext also positions the first one.
          while(_cursor.moveToNext()) {
            final DefaultSmartFeedModel _item;
            final User _tmpOwner;
            // An owner is rebuilt only if at least one of the six owner columns is non-null.
            // Example: owner_userId holds a value and the other five are NULL, so a User is
            // created with userId set and its other five fields null; all six NULL gives a null
            // owner.
            if (_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerVersion) && _cursor.isNull(_cursorIndexOfOwnerModifiedTime) && _cursor.isNull(_cursorIndexOfOwnerPictureUrl) && _cursor.isNull(_cursorIndexOfOwnerUserId) && _cursor.isNull(_cursorIndexOfOwnerPreferredName)) {
              _tmpOwner = null;
            } else {
              // Created empty and filled through setters; each owner field copies its column or
              // stays null.
              _tmpOwner = new User();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfOwnerId);
              }
              _tmpOwner.setId(_tmpId);
              // owner_version is read into an Integer and owner_modifiedTime into a Long, each
              // kept null when its column is NULL rather than defaulting to 0.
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
            }
            // Built with the no-argument constructor and filled field by field through setters.
            _item = new DefaultSmartFeedModel();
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
            // createdAt is read with no null check into a primitive long, matching the
            // unconditional bind on the write side.
            final long _tmpCreatedAt;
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
            // sharedUsersCount is read straight into an int with no null check.
            _tmpSharedUsersCount = _cursor.getInt(_cursorIndexOfSharedUsersCount);
            _item.setSharedUsersCount(_tmpSharedUsersCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReminders)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReminders);
            }
            // The stored reminders text, or null, is turned back into the model's reminders value
            // by the converter.
            _item.setReminders(__converters.remindersFromJSON(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedUsers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSharedUsers);
            }
            // stringToUserList reverses userListToString from the bind side.
            _item.setSharedUsers(__converters.stringToUserList(_tmp_1));
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            // _tmpId_1 holds the row's own id, kept apart from the owner's _tmpId read above.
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
            _tmp_2 = _cursor.getInt(_cursorIndexOfNearbySharing);
            // Any nonzero stored integer reads as true; 0 reads as false.
            _tmpIsNearbySharing = _tmp_2 != 0;
            _item.setNearbySharing(_tmpIsNearbySharing);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSearchResults)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSearchResults);
            }
            // fromJSON is the read-side partner of resultsToJSON.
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
            // contentTermsFromJSON reverses contentTermsToJSON.
            _item.setContentTerms(__converters.contentTermsFromJSON(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAutoCompleteResults)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAutoCompleteResults);
            }
            // autoCompleteResultsFromJSON reverses autoCompleteResultToJSON.
            _item.setAutoCompleteResults(__converters.autoCompleteResultsFromJSON(_tmp_5));
            final boolean _tmpIsTruncatedModel;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTruncatedModel);
            _tmpIsTruncatedModel = _tmp_6 != 0;
            // The same != 0 rule as isNearbySharing decides this flag.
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
            // stringToFilterWrapper reverses filterWrapperToJSON.
            _item.setFilterWrapper(__converters.stringToFilterWrapper(_tmp_7));
            final int _tmpDataServiceModelHash;
            _tmpDataServiceModelHash = _cursor.getInt(_cursorIndexOfDataServiceModelHash);
            // The hash is read back as an int with no null check.
            _item.setDataServiceModelHash(_tmpDataServiceModelHash);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfVaProjectConfig)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfVaProjectConfig);
            }
            // projectConfingFromJSON reverses projectConfigToJSON.
            _item.setVaProjectConfig(__converters.projectConfingFromJSON(_tmp_8));
            // The owner built before this model is attached last; it is null when all six owner
            // columns were NULL.
            _item.setOwner(_tmpOwner);
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
          return _result;
        } finally {
          // The cursor is closed on every run, including when a converter or index lookup throws.
          _cursor.close();
        }
      }

      // The shared query object is released only when this callable is garbage-collected, because
      // every re-run of call needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData for one model by id, emitting null while no row has that id.
  @Override
  public LiveData<DefaultSmartFeedModel> getSmartFeedModel(final String id) {
    // LIMIT 1 caps the result at one row even if several rows shared the same id.
    final String _sql = "SELECT * FROM defaultsmartfeed WHERE id = ? LIMIT 1";
    // One argument slot is reserved. The id is bound once here, so the returned LiveData always
    // tracks the id passed at creation; a different id needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes the whole table: any write to defaultsmartfeed, even to other ids, re-runs this
    // lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"defaultsmartfeed"}, false, new Callable<DefaultSmartFeedModel>() {
      @Override
      public DefaultSmartFeedModel call() throws Exception {
        // Re-executes the single bound query on each invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based index lookups as the list query, with the same exception if a column
          // is missing.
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
          final DefaultSmartFeedModel _result;
          // moveToFirst returns false when no row matched, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            final User _tmpOwner;
            // Same owner rule as the list query: all six owner columns NULL means no owner object.
            if (_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerVersion) && _cursor.isNull(_cursorIndexOfOwnerModifiedTime) && _cursor.isNull(_cursorIndexOfOwnerPictureUrl) && _cursor.isNull(_cursorIndexOfOwnerUserId) && _cursor.isNull(_cursorIndexOfOwnerPreferredName)) {
              _tmpOwner = null;
            } else {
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
            }
            // Fields are copied in the same order and with the same null and converter handling as
            // the list query.
            _result = new DefaultSmartFeedModel();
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
            _tmp_2 = _cursor.getInt(_cursorIndexOfNearbySharing);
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
            // The owner, possibly null, is attached after all other fields.
            _result.setOwner(_tmpOwner);
          } else {
            // No matching row yields null rather than an exception, so observers must handle a
            // null value.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable itself is garbage-collected, since call may run many
        // times before that.
        _statement.release();
      }
    });
  }

  // Runs the same single-row lookup at once on the calling thread, blocking until it finishes, and
  // returns the model or null. Unlike the LiveData version it does not follow later changes.
  @Override
  public DefaultSmartFeedModel getSmartFeedModelNoLiveData(final String id) {
    final String _sql = "SELECT * FROM defaultsmartfeed WHERE id = ? LIMIT 1";
    // A fresh query object is acquired per call and released in the finally block, so no bound
    // state carries between calls.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Fails fast when called inside a suspending Room transaction, as the write methods do.
    __db.assertNotSuspendingTransaction();
    // The query runs right away on the calling thread instead of through the invalidation tracker.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups throw if the table lacks any expected column, before any row is read.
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
      final DefaultSmartFeedModel _result;
      // With LIMIT 1 there is at most one row to read; none means the result is null.
      if(_cursor.moveToFirst()) {
        final User _tmpOwner;
        // All six owner columns NULL gives a null owner; otherwise a User is built from whichever
        // are set.
        if (_cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerVersion) && _cursor.isNull(_cursorIndexOfOwnerModifiedTime) && _cursor.isNull(_cursorIndexOfOwnerPictureUrl) && _cursor.isNull(_cursorIndexOfOwnerUserId) && _cursor.isNull(_cursorIndexOfOwnerPreferredName)) {
          _tmpOwner = null;
        } else {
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
        }
        // Populated with the same column mapping and converter calls as the two LiveData readers.
        _result = new DefaultSmartFeedModel();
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
        _tmp_2 = _cursor.getInt(_cursorIndexOfNearbySharing);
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
        // An unknown or null id returns null to the caller rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed even if mapping throws partway through a row.
      _cursor.close();
      // Unlike the LiveData readers, nothing keeps this query for reuse, so it is released
      // together with the cursor.
      _statement.release();
    }
  }

  // Returns an empty list: the Converters used here are created directly as a field, not supplied
  // to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
