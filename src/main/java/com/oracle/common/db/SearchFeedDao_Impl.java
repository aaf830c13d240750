/*
 * Stores and reads SearchFeedModel rows in the SQLite table `search` through Room, turning each
 * model into a 17-column row and back. Two Room adapters and one shared DELETE statement are built
 * once in the constructor and reused by the write methods, which each run inside their own
 * transaction. Nested fields such as search results, content terms, autocomplete results, the
 * filter wrapper and the project config go through the Converters instance as JSON text on the way
 * in and out. The read methods either return a value directly on the calling thread or return
 * LiveData that re-runs its query whenever Room sees the `search` table change. Column order in
 * the INSERT and UPDATE text must match the bind indices, and the read side looks up the same
 * column names.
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
import com.oracle.common.models.SearchFeedModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write wraps its work in begin/setTransactionSuccessful/end on the shared RoomDatabase. Each
 * direct read checks the transaction state and then queries on the caller's thread. The LiveData
 * reads defer the query to Room's invalidation tracker.
 */
public final class SearchFeedDao_Impl implements SearchFeedDao {
  /**
   * Database handle passed into the constructor. Every method uses it for transactions, queries
   * and the invalidation tracker, so the instance is only usable as long as that database is open.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert overloads. It owns the INSERT text and the binding of one
   * model to the 17 placeholders.
   */
  private final EntityInsertionAdapter<SearchFeedModel> __insertionAdapterOfSearchFeedModel;

  /**
   * Backs updateModel. Its bind fills 18 placeholders, 17 for the SET list plus the trailing WHERE
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<SearchFeedModel> __updateAdapterOfSearchFeedModel;

  /**
   * One compiled DELETE reused across clearTable calls. Each call must acquire it and then release
   * it so the next call can get it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Used by both the binders and the row readers, so a column written by one converter method must
   * be readable by its matching read method (resultsToJSON with fromJSON, filterWrapperToJSON with
   * stringToFilterWrapper, and so on).
   */
  private final Converters __converters = new Converters();

  /**
   * Builds the three statement helpers up front. None of them touches the database until a DAO
   * method runs, so constructing this object does no I/O.
   */
  public SearchFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchFeedModel = new EntityInsertionAdapter<SearchFeedModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a uniqueness
        // constraint and then write the new one, so re-inserting a model acts as an overwrite
        // rather than failing. The 17 listed columns map one-to-one to bind indices 1 to 17 below.
        return "INSERT OR REPLACE INTO `search` (`id`,`type`,`cardType`,`group`,`title`,`isNearbySharing`,`searchResults`,`chartMetadata`,`tableChartMetadata`,`contentTerms`,`autoCompleteResults`,`isTruncatedModel`,`askChartType`,`originalCardType`,`filterWrapper`,`dataServiceModelHash`,`vaProjectConfig`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchFeedModel value) {
        // Nullable string columns get an explicit bindNull, because bindString is only called with
        // a non-null value here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Primitive int fields are bound with bindLong, which widens them without loss. For
        // example, a type of 3 is stored as the integer 3.
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getCardType());
        stmt.bindLong(4, value.getGroup());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any nonzero value back into true.
        _tmp = value.isNearbySharing() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final String _tmp_1;
        // The search results are stored as a single text column. Whatever the converter returns is
        // written as is, and a null return becomes SQL NULL rather than an empty string.
        _tmp_1 = __converters.resultsToJSON(value.getSearchResults());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getChartMetadata() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChartMetadata());
        }
        if (value.getTableChartMetadata() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTableChartMetadata());
        }
        final String _tmp_2;
        _tmp_2 = __converters.contentTermsToJSON(value.getContentTerms());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.autoCompleteResultToJSON(value.getAutoCompleteResults());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final int _tmp_4;
        // The same 1 or 0 encoding as isNearbySharing, so the reader's `!= 0` test round-trips it.
        _tmp_4 = value.isTruncatedModel() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.getAskChartType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAskChartType());
        }
        if (value.getOriginalCardType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOriginalCardType());
        }
        final String _tmp_5;
        // The filter wrapper is flattened to text by the converter. The read side decodes it with
        // stringToFilterWrapper, so the two must stay compatible.
        _tmp_5 = __converters.filterWrapperToJSON(value.getFilterWrapper());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // Bound directly as an integer with no null check, because the getter's value is passed
        // straight to bindLong.
        stmt.bindLong(16, value.getDataServiceModelHash());
        final String _tmp_6;
        // The project config goes through projectConfigToJSON here and comes back through
        // projectConfingFromJSON in the readers.
        _tmp_6 = __converters.projectConfigToJSON(value.getVaProjectConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
      }
    };
    // Handles updates by matching the model's current id. The bind body repeats the insert binding
    // for indices 1 to 17 and then binds the id again for the WHERE clause.
    this.__updateAdapterOfSearchFeedModel = new EntityDeletionOrUpdateAdapter<SearchFeedModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a uniqueness conflict caused by the new values by removing
        // the conflicting row. Setting `id` to the same value bound in WHERE leaves the key
        // unchanged for a normal update.
        return "UPDATE OR REPLACE `search` SET `id` = ?,`type` = ?,`cardType` = ?,`group` = ?,`title` = ?,`isNearbySharing` = ?,`searchResults` = ?,`chartMetadata` = ?,`tableChartMetadata` = ?,`contentTerms` = ?,`autoCompleteResults` = ?,`isTruncatedModel` = ?,`askChartType` = ?,`originalCardType` = ?,`filterWrapper` = ?,`dataServiceModelHash` = ?,`vaProjectConfig` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchFeedModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getCardType());
        stmt.bindLong(4, value.getGroup());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isNearbySharing() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.resultsToJSON(value.getSearchResults());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getChartMetadata() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChartMetadata());
        }
        if (value.getTableChartMetadata() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTableChartMetadata());
        }
        final String _tmp_2;
        _tmp_2 = __converters.contentTermsToJSON(value.getContentTerms());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.autoCompleteResultToJSON(value.getAutoCompleteResults());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isTruncatedModel() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.getAskChartType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAskChartType());
        }
        if (value.getOriginalCardType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOriginalCardType());
        }
        final String _tmp_5;
        _tmp_5 = __converters.filterWrapperToJSON(value.getFilterWrapper());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        stmt.bindLong(16, value.getDataServiceModelHash());
        final String _tmp_6;
        _tmp_6 = __converters.projectConfigToJSON(value.getVaProjectConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        // Index 18 is the WHERE id parameter. If the id is null, the clause becomes `id = NULL`,
        // which matches no row in SQL, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
    // A shared statement lets every clearTable call reuse one compiled DELETE instead of preparing
    // it each time.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of `search` is removed while the table itself stays.
        final String _query = "DELETE FROM search";
        return _query;
      }
    };
  }

  /**
   * Writes one model in its own transaction. A conflicting row is replaced because of the OR
   * REPLACE clause.
   */
  @Override
  public void insert(final SearchFeedModel searchFeedModel) {
    // Room throws here if the call happens inside a suspending transaction, where this blocking
    // API must not be mixed in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the model and runs the INSERT. Any exception skips the success mark, so
      // the finally block rolls the transaction back.
      __insertionAdapterOfSearchFeedModel.insert(searchFeedModel);
      // Without this mark, endTransaction would roll back the insert even though no exception was
      // thrown.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the success and failure paths, so the transaction is always closed and the
      // database is not left locked.
      __db.endTransaction();
    }
  }

  /**
   * All models in the list are written in one transaction, so either every row lands or, if any
   * insert throws, none do. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void insert(final List<SearchFeedModel> searchFeedModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list itself, reusing one bound statement for each element.
      __insertionAdapterOfSearchFeedModel.insert(searchFeedModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row whose id equals the model's id. If no row has that id, the statement
   * affects zero rows and nothing is inserted.
   */
  @Override
  public void updateModel(final SearchFeedModel searchFeedModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and executes the UPDATE and returns the affected row count, which this method
      // discards.
      __updateAdapterOfSearchFeedModel.handle(searchFeedModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of `search` inside a transaction, so observers of the table are notified
   * once the commit happens.
   */
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // no other caller can rebind it while this DELETE is running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is ignored here. Zero rows
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps it reusable even when the DELETE throws.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  /**
   * Returns LiveData over every row of `search`. The query does not run when this method is
   * called; it runs when the LiveData becomes active and again after each change to the table.
   */
  @Override
  public LiveData<List<SearchFeedModel>> getSearchFeed() {
    final String _sql = "SELECT * FROM search";
    // Zero bind arguments because the SQL has no placeholders. The pooled query object is kept for
    // the lifetime of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table to watch. Any write to `search`
    // through this database marks the LiveData stale and makes it call the Callable again. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search"}, false, new Callable<List<SearchFeedModel>>() {
      @Override
      public List<SearchFeedModel> call() throws Exception {
        // Runs on Room's background executor, not the observer's thread, so the result list is
        // built off the main thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow fails fast if the table lacks a column the model expects.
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
          // Sized from the row count so the list does not grow while being filled. An empty table
          // yields an empty list, not null.
          final List<SearchFeedModel> _result = new ArrayList<SearchFeedModel>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited exactly once, in the
          // order SQLite returns them.
          while(_cursor.moveToNext()) {
            final SearchFeedModel _item;
            _item = new SearchFeedModel();
            final String _tmpId;
            // isNull is checked first so an SQL NULL becomes a Java null. Otherwise the value is
            // read as text.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final int _tmpType;
            // Integer columns are read without a null check, so a stored NULL comes back as 0 from
            // getInt.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNearbySharing);
            // Any nonzero stored value counts as true. For example, 1 gives true and 0 gives
            // false.
            _tmpIsNearbySharing = _tmp != 0;
            _item.setNearbySharing(_tmpIsNearbySharing);
            final String _tmpSearchResults;
            if (_cursor.isNull(_cursorIndexOfSearchResults)) {
              _tmpSearchResults = null;
            } else {
              _tmpSearchResults = _cursor.getString(_cursorIndexOfSearchResults);
            }
            // The raw JSON text, or null, is handed to the converter, which decides what a null
            // column turns into.
            _item.setSearchResults(__converters.fromJSON(_tmpSearchResults));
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
            final String _tmpContentTerms;
            if (_cursor.isNull(_cursorIndexOfContentTerms)) {
              _tmpContentTerms = null;
            } else {
              _tmpContentTerms = _cursor.getString(_cursorIndexOfContentTerms);
            }
            // Content terms are decoded from text by the converter that matches contentTermsToJSON
            // on the write side.
            _item.setContentTerms(__converters.contentTermsFromJSON(_tmpContentTerms));
            final String _tmpAutoCompleteResults;
            if (_cursor.isNull(_cursorIndexOfAutoCompleteResults)) {
              _tmpAutoCompleteResults = null;
            } else {
              _tmpAutoCompleteResults = _cursor.getString(_cursorIndexOfAutoCompleteResults);
            }
            // Autocomplete results are decoded the same way, pairing with
            // autoCompleteResultToJSON.
            _item.setAutoCompleteResults(__converters.autoCompleteResultsFromJSON(_tmpAutoCompleteResults));
            final boolean _tmpIsTruncatedModel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTruncatedModel);
            _tmpIsTruncatedModel = _tmp_1 != 0;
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
            final String _tmpFilterWrapper;
            if (_cursor.isNull(_cursorIndexOfFilterWrapper)) {
              _tmpFilterWrapper = null;
            } else {
              _tmpFilterWrapper = _cursor.getString(_cursorIndexOfFilterWrapper);
            }
            // Decodes the text written by filterWrapperToJSON back into a filter wrapper object.
            _item.setFilterWrapper(__converters.stringToFilterWrapper(_tmpFilterWrapper));
            final int _tmpDataServiceModelHash;
            // Read back with getInt even though it was written with bindLong.
            _tmpDataServiceModelHash = _cursor.getInt(_cursorIndexOfDataServiceModelHash);
            _item.setDataServiceModelHash(_tmpDataServiceModelHash);
            final String _tmpVaProjectConfig;
            if (_cursor.isNull(_cursorIndexOfVaProjectConfig)) {
              _tmpVaProjectConfig = null;
            } else {
              _tmpVaProjectConfig = _cursor.getString(_cursorIndexOfVaProjectConfig);
            }
            // Restores the project config from the text written by projectConfigToJSON.
            _item.setVaProjectConfig(__converters.projectConfingFromJSON(_tmpVaProjectConfig));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including failed ones, while the statement stays
          // open for later re-runs.
          _cursor.close();
        }
      }

      // The pooled statement can only go back to the pool once the Callable is garbage-collected,
      // because the LiveData may call it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData for at most one row matched by id. It emits null when no row matches and re-queries
   * whenever `search` changes, so a later insert of that id produces a non-null value.
   */
  @Override
  public LiveData<SearchFeedModel> getSerachFeedModel(final String id) {
    final String _sql = "SELECT * FROM search WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, here, and stays fixed for every re-run of the query. A null id binds
    // NULL, and `id = NULL` never matches, so the LiveData then always emits null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Watches the whole `search` table, so writes to unrelated rows also trigger a re-query of
    // this single-row lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search"}, false, new Callable<SearchFeedModel>() {
      @Override
      public SearchFeedModel call() throws Exception {
        // Rebinding is not needed on re-runs, because the statement keeps its argument across
        // executions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final SearchFeedModel _result;
          // moveToFirst is false on an empty result. LIMIT 1 means at most one row is ever
          // present.
          if(_cursor.moveToFirst()) {
            _result = new SearchFeedModel();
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNearbySharing);
            _tmpIsNearbySharing = _tmp != 0;
            _result.setNearbySharing(_tmpIsNearbySharing);
            final String _tmpSearchResults;
            if (_cursor.isNull(_cursorIndexOfSearchResults)) {
              _tmpSearchResults = null;
            } else {
              _tmpSearchResults = _cursor.getString(_cursorIndexOfSearchResults);
            }
            // Same decode path as the list query, so both readers build identical models from the
            // same row.
            _result.setSearchResults(__converters.fromJSON(_tmpSearchResults));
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
            final String _tmpContentTerms;
            if (_cursor.isNull(_cursorIndexOfContentTerms)) {
              _tmpContentTerms = null;
            } else {
              _tmpContentTerms = _cursor.getString(_cursorIndexOfContentTerms);
            }
            _result.setContentTerms(__converters.contentTermsFromJSON(_tmpContentTerms));
            final String _tmpAutoCompleteResults;
            if (_cursor.isNull(_cursorIndexOfAutoCompleteResults)) {
              _tmpAutoCompleteResults = null;
            } else {
              _tmpAutoCompleteResults = _cursor.getString(_cursorIndexOfAutoCompleteResults);
            }
            _result.setAutoCompleteResults(__converters.autoCompleteResultsFromJSON(_tmpAutoCompleteResults));
            final boolean _tmpIsTruncatedModel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTruncatedModel);
            _tmpIsTruncatedModel = _tmp_1 != 0;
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
            final String _tmpFilterWrapper;
            if (_cursor.isNull(_cursorIndexOfFilterWrapper)) {
              _tmpFilterWrapper = null;
            } else {
              _tmpFilterWrapper = _cursor.getString(_cursorIndexOfFilterWrapper);
            }
            _result.setFilterWrapper(__converters.stringToFilterWrapper(_tmpFilterWrapper));
            final int _tmpDataServiceModelHash;
            _tmpDataServiceModelHash = _cursor.getInt(_cursorIndexOfDataServiceModelHash);
            _result.setDataServiceModelHash(_tmpDataServiceModelHash);
            final String _tmpVaProjectConfig;
            if (_cursor.isNull(_cursorIndexOfVaProjectConfig)) {
              _tmpVaProjectConfig = null;
            } else {
              _tmpVaProjectConfig = _cursor.getString(_cursorIndexOfVaProjectConfig);
            }
            _result.setVaProjectConfig(__converters.projectConfingFromJSON(_tmpVaProjectConfig));
          } else {
            // No matching row is reported as a null model rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor here releases it on each run. The statement is released separately,
          // in finalize.
          _cursor.close();
        }
      }

      // Releases the pooled query once this Callable is collected, matching the list query's
      // lifetime rule.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one row by id that runs the query immediately on the calling thread.
   * Returns null when no row matches or when id is null.
   */
  @Override
  public SearchFeedModel getSearchFeedModelNoLiveData(final String id) {
    // Same filter as getSerachFeedModel, but executed once rather than observed.
    final String _sql = "SELECT * FROM search  WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The check comes after binding but before any database access, so a misuse fails before a
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously. Calling this from the main thread blocks it for the length of the query
    // and the JSON decoding.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final SearchFeedModel _result;
      // A single moveToFirst is enough because LIMIT 1 caps the result at one row.
      if(_cursor.moveToFirst()) {
        _result = new SearchFeedModel();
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNearbySharing);
        _tmpIsNearbySharing = _tmp != 0;
        _result.setNearbySharing(_tmpIsNearbySharing);
        final String _tmpSearchResults;
        if (_cursor.isNull(_cursorIndexOfSearchResults)) {
          _tmpSearchResults = null;
        } else {
          _tmpSearchResults = _cursor.getString(_cursorIndexOfSearchResults);
        }
        // Each JSON-backed column goes through the same converter method the LiveData readers use.
        _result.setSearchResults(__converters.fromJSON(_tmpSearchResults));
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
        final String _tmpContentTerms;
        if (_cursor.isNull(_cursorIndexOfContentTerms)) {
          _tmpContentTerms = null;
        } else {
          _tmpContentTerms = _cursor.getString(_cursorIndexOfContentTerms);
        }
        _result.setContentTerms(__converters.contentTermsFromJSON(_tmpContentTerms));
        final String _tmpAutoCompleteResults;
        if (_cursor.isNull(_cursorIndexOfAutoCompleteResults)) {
          _tmpAutoCompleteResults = null;
        } else {
          _tmpAutoCompleteResults = _cursor.getString(_cursorIndexOfAutoCompleteResults);
        }
        _result.setAutoCompleteResults(__converters.autoCompleteResultsFromJSON(_tmpAutoCompleteResults));
        final boolean _tmpIsTruncatedModel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTruncatedModel);
        _tmpIsTruncatedModel = _tmp_1 != 0;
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
        final String _tmpFilterWrapper;
        if (_cursor.isNull(_cursorIndexOfFilterWrapper)) {
          _tmpFilterWrapper = null;
        } else {
          _tmpFilterWrapper = _cursor.getString(_cursorIndexOfFilterWrapper);
        }
        // The filter wrapper text is decoded here exactly as in the other readers.
        _result.setFilterWrapper(__converters.stringToFilterWrapper(_tmpFilterWrapper));
        final int _tmpDataServiceModelHash;
        _tmpDataServiceModelHash = _cursor.getInt(_cursorIndexOfDataServiceModelHash);
        _result.setDataServiceModelHash(_tmpDataServiceModelHash);
        final String _tmpVaProjectConfig;
        if (_cursor.isNull(_cursorIndexOfVaProjectConfig)) {
          _tmpVaProjectConfig = null;
        } else {
          _tmpVaProjectConfig = _cursor.getString(_cursorIndexOfVaProjectConfig);
        }
        _result.setVaProjectConfig(__converters.projectConfingFromJSON(_tmpVaProjectConfig));
      } else {
        // No row means a null return, which the caller must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both are freed even
      // if a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every row as a plain list, computed once. Later table changes do not update
   * the returned list.
   */
  @Override
  public List<SearchFeedModel> getSearchFeedAsList() {
    final String _sql = "SELECT * FROM search";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against use inside a suspending transaction before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column names here must match the INSERT column list exactly, or the lookup throws before
      // any row is read.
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
      // An empty table gives an empty list of size 0, never null.
      final List<SearchFeedModel> _result = new ArrayList<SearchFeedModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchFeedModel _item;
        _item = new SearchFeedModel();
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNearbySharing);
        _tmpIsNearbySharing = _tmp != 0;
        _item.setNearbySharing(_tmpIsNearbySharing);
        final String _tmpSearchResults;
        if (_cursor.isNull(_cursorIndexOfSearchResults)) {
          _tmpSearchResults = null;
        } else {
          _tmpSearchResults = _cursor.getString(_cursorIndexOfSearchResults);
        }
        // Search results are decoded by fromJSON, the read side of resultsToJSON.
        _item.setSearchResults(__converters.fromJSON(_tmpSearchResults));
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
        final String _tmpContentTerms;
        if (_cursor.isNull(_cursorIndexOfContentTerms)) {
          _tmpContentTerms = null;
        } else {
          _tmpContentTerms = _cursor.getString(_cursorIndexOfContentTerms);
        }
        // Content terms pass through contentTermsFromJSON before being set on the item.
        _item.setContentTerms(__converters.contentTermsFromJSON(_tmpContentTerms));
        final String _tmpAutoCompleteResults;
        if (_cursor.isNull(_cursorIndexOfAutoCompleteResults)) {
          _tmpAutoCompleteResults = null;
        } else {
          _tmpAutoCompleteResults = _cursor.getString(_cursorIndexOfAutoCompleteResults);
        }
        _item.setAutoCompleteResults(__converters.autoCompleteResultsFromJSON(_tmpAutoCompleteResults));
        final boolean _tmpIsTruncatedModel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTruncatedModel);
        _tmpIsTruncatedModel = _tmp_1 != 0;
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
        final String _tmpFilterWrapper;
        if (_cursor.isNull(_cursorIndexOfFilterWrapper)) {
          _tmpFilterWrapper = null;
        } else {
          _tmpFilterWrapper = _cursor.getString(_cursorIndexOfFilterWrapper);
        }
        _item.setFilterWrapper(__converters.stringToFilterWrapper(_tmpFilterWrapper));
        final int _tmpDataServiceModelHash;
        _tmpDataServiceModelHash = _cursor.getInt(_cursorIndexOfDataServiceModelHash);
        _item.setDataServiceModelHash(_tmpDataServiceModelHash);
        final String _tmpVaProjectConfig;
        if (_cursor.isNull(_cursorIndexOfVaProjectConfig)) {
          _tmpVaProjectConfig = null;
        } else {
          _tmpVaProjectConfig = _cursor.getString(_cursorIndexOfVaProjectConfig);
        }
        // Restores the project config the same way as the LiveData readers.
        _item.setVaProjectConfig(__converters.projectConfingFromJSON(_tmpVaProjectConfig));
        _result.add(_item);
      }
      // The list is returned while the cursor is still open, and the finally block closes it
      // afterwards.
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData readers, the statement is released right after the single run, because
      // nothing will query with it again.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter instances are supplied from outside. This class creates
   * its own Converters in the field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
