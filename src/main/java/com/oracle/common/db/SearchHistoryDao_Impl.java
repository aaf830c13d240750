/*
 * Stores search history items and their autocomplete results in two SQLite tables, SearchHistory
 * and Results, through Room on one shared database handle. Writes go through insertion, deletion
 * and update adapters or reusable shared statements, and each write runs in its own transaction
 * that commits only if the statement completes. Reads return LiveData whose query runs again
 * whenever the invalidation tracker reports a change to the tables it watches. Each history read
 * first collects the distinct history ids from its cursor, then loads the matching Results rows in
 * batched IN queries and attaches them as a list to each item. Results link to history rows only
 * through their searchHistoryId column.
 */
package com.oracle.common.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oracle.common.db.util.Converters;
import com.oracle.common.models.SearchHistoryItem;
import com.oracle.common.models.SearchHistoryItemWithAutocomplete;
import com.oracle.common.models.net.search.AutoCompleteModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SearchHistoryDao against one RoomDatabase; all adapters and shared statements are
 * built once in the constructor and reused by every later call.
 */
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * Database handle that every statement, transaction and LiveData query in this class runs
   * against.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole SearchHistoryItem row, replacing any existing row that conflicts on a key.
   */
  private final EntityInsertionAdapter<SearchHistoryItem> __insertionAdapterOfSearchHistoryItem;

  /**
   * Writes a whole Results row with the same replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<AutoCompleteModel.Results> __insertionAdapterOfResults;

  /**
   * Deletes rows by id alone; the other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SearchHistoryItem> __deletionAdapterOfSearchHistoryItem;

  private final EntityDeletionOrUpdateAdapter<AutoCompleteModel.Results> __deletionAdapterOfResults;

  /**
   * Rewrites all four columns of the row whose id matches the item's id.
   */
  private final EntityDeletionOrUpdateAdapter<SearchHistoryItem> __updateAdapterOfSearchHistoryItem;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands out the same statement through
   * acquire, so every caller must release it after use before another caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletSearchHistoryItemById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResultsByRelationId;

  private final SharedSQLiteStatement __preparedStmtOfClearSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearSearchHistoryResults;

  /**
   * Converts the item's time stamp to a Long for storage and back again on read; a null Long is
   * stored as a NULL column.
   */
  private final Converters __converters = new Converters();

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryItem = new EntityInsertionAdapter<SearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an item whose id was never set is not
        // stored under key 0; an id of 7 binds as 7 and, with OR REPLACE, overwrites any row
        // already holding 7.
        return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`timeStamp`,`subjectArea`,`isOpenQuery`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
        // Bind positions 1 to 4 follow the column list in createQuery; reordering either side
        // alone would put values in the wrong columns.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A time stamp that converts to null is stored as NULL rather than as 0.
        _tmp = __converters.dateToTimestamp(value.getTimeStamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getSubjectArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectArea());
        }
        final int _tmp_1;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        _tmp_1 = value.isOpenQuery() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__insertionAdapterOfResults = new EntityInsertionAdapter<AutoCompleteModel.Results>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders, bound in the same order by bind below; an id of 0 again becomes
        // NULL through nullif.
        return "INSERT OR REPLACE INTO `Results` (`id`,`searchHistoryId`,`columnName`,`docId`,`keywordText`,`resultType`,`score`,`subjectArea`,`tableName`,`columnDisplayName`,`subjectAreaDisplayName`,`displayName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoCompleteModel.Results value) {
        stmt.bindLong(1, value.getId());
        // searchHistoryId is the link to the parent SearchHistory row that the relation query and
        // deleteResultsByRelationId match on.
        stmt.bindLong(2, value.getSearchHistoryId());
        if (value.getColumnName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColumnName());
        }
        if (value.getDocId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocId());
        }
        if (value.getKeywordText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeywordText());
        }
        if (value.getResultType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResultType());
        }
        // The score is bound as a double and read back later with getFloat, the type setScore
        // takes.
        stmt.bindDouble(7, value.getScore());
        if (value.getSubjectArea() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubjectArea());
        }
        if (value.getTableName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTableName());
        }
        if (value.getColumnDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColumnDisplayName());
        }
        if (value.getSubjectAreaDisplayName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubjectAreaDisplayName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayName());
        }
      }
    };
    this.__deletionAdapterOfSearchHistoryItem = new EntityDeletionOrUpdateAdapter<SearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so an item with an id that no row holds deletes nothing.
        return "DELETE FROM `SearchHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfResults = new EntityDeletionOrUpdateAdapter<AutoCompleteModel.Results>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Results` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoCompleteModel.Results value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSearchHistoryItem = new EntityDeletionOrUpdateAdapter<SearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row's unique key, that row
        // is removed so the update can go ahead.
        return "UPDATE OR REPLACE `SearchHistory` SET `id` = ?,`timeStamp` = ?,`subjectArea` = ?,`isOpenQuery` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getTimeStamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getSubjectArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectArea());
        }
        final int _tmp_1;
        _tmp_1 = value.isOpenQuery() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The fifth parameter feeds the WHERE clause and is the same id bound to position 1, so
        // the row keeps its key and only the other three columns change.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeletSearchHistoryItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by raw id, so the caller does not need to build a SearchHistoryItem first.
        final String _query = "DELETE FROM SearchHistory WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResultsByRelationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Results row that points at one history id.
        final String _query = "DELETE FROM Results WHERE searchHistoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement touches only SearchHistory; Results rows are cleared by the separate
        // statement below.
        final String _query = "DELETE FROM SearchHistory";
        return _query;
      }
    };
    this.__preparedStmtOfClearSearchHistoryResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Results";
        return _query;
      }
    };
  }

  @Override
  public Long insertHistoryItem(final SearchHistoryItem searchHistoryItem) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally; if it throws,
    // endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, which a caller can then store as searchHistoryId
      // on that item's results.
      final Long _result = __insertionAdapterOfSearchHistoryItem.insertAndReturnId(searchHistoryItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertContentTerms(final List<AutoCompleteModel.Results> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input element, in list order; all rows are written in one transaction,
      // so a failure part-way stores none of them.
      List<Long> _result = __insertionAdapterOfResults.insertAndReturnIdsList(results);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletSearchHistoryItem(final SearchHistoryItem searchHistoryItem,
      final List<AutoCompleteModel.Results> results) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // _total counts rows actually deleted: a history row that exists plus three matching results
      // gives 4, and ids that match nothing add 0.
      _total +=__deletionAdapterOfSearchHistoryItem.handle(searchHistoryItem);
      // The results are deleted by their own ids in the same transaction as the history row, so
      // either both deletions persist or neither does.
      _total +=__deletionAdapterOfResults.handleMultiple(results);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletSearchHistoryItem(final SearchHistoryItem searchHistoryItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 if a row with the item's id was deleted, otherwise 0.
      _total +=__deletionAdapterOfSearchHistoryItem.handle(searchHistoryItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSearchHistoryItem(final SearchHistoryItem searchHistoryItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows updated, which is 0 when no row has the item's id.
      _total +=__updateAdapterOfSearchHistoryItem.handle(searchHistoryItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletSearchHistoryItemById(final long historyId) {
    __db.assertNotSuspendingTransaction();
    // The value is bound before the transaction begins; because the acquired statement is shared,
    // it is released in finally after the transaction ends, whether or not the delete failed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletSearchHistoryItemById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, historyId);
    __db.beginTransaction();
    try {
      // Rows deleted: 1 if the id existed, otherwise 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletSearchHistoryItemById.release(_stmt);
    }
  }

  @Override
  public int deleteResultsByRelationId(final long searchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResultsByRelationId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, searchId);
    __db.beginTransaction();
    try {
      // Count of Results rows removed; 0 when the history id has none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResultsByRelationId.release(_stmt);
    }
  }

  @Override
  public void clearSearchHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchHistory.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded since the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchHistory.release(_stmt);
    }
  }

  @Override
  public void clearSearchHistoryResults() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchHistoryResults.acquire();
    __db.beginTransaction();
    try {
      // Deletes every Results row regardless of its searchHistoryId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchHistoryResults.release(_stmt);
    }
  }

  @Override
  public LiveData<SearchHistoryItemWithAutocomplete> getAutoCompleteItem(final long historyId) {
    final String _sql = "SELECT * FROM SearchHistory WHERE id = ?";
    // The RoomSQLiteQuery comes from a pool with one bind slot; it stays bound to historyId for
    // every rerun of the LiveData query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, historyId);
    // The LiveData reruns call whenever either table changes, so added or removed results also
    // refresh the item; the false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Results","SearchHistory"}, false, new Callable<SearchHistoryItemWithAutocomplete>() {
      @Override
      public SearchHistoryItemWithAutocomplete call() throws Exception {
        // The cursor is closed in finally on every path, including when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfSubjectArea = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectArea");
          final int _cursorIndexOfIsOpenQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpenQuery");
          final LongSparseArray<ArrayList<AutoCompleteModel.Results>> _collectionResultsList = new LongSparseArray<ArrayList<AutoCompleteModel.Results>>();
          // The first pass collects each non-null id as a key with an empty list, skipping
          // duplicates, so the relation query sees each id once.
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionResultsList.containsKey(_tmpKey)) {
                _collectionResultsList.put(_tmpKey, new ArrayList<AutoCompleteModel.Results>());
              }
            }
          }
          // Rewinds the cursor to before the first row so later moves start again from the top.
          _cursor.moveToPosition(-1);
          // Fills each empty list in place with the matching Results rows.
          __fetchRelationshipResults(_collectionResultsList);
          final SearchHistoryItemWithAutocomplete _result;
          // Only the first row is used; when no row has this id, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final SearchHistoryItem _tmpSearchHistoryItem;
            // A row whose four columns are all NULL yields a null history item, but the wrapper is
            // still built with its results list.
            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfSubjectArea) && _cursor.isNull(_cursorIndexOfIsOpenQuery))) {
              _tmpSearchHistoryItem = null;
            } else {
              _tmpSearchHistoryItem = new SearchHistoryItem();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpSearchHistoryItem.setId(_tmpId);
              final Long _tmpTimeStamp;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
              _tmpSearchHistoryItem.setTimeStamp(__converters.fromTimestamp(_tmpTimeStamp));
              final String _tmpSubjectArea;
              if (_cursor.isNull(_cursorIndexOfSubjectArea)) {
                _tmpSubjectArea = null;
              } else {
                _tmpSubjectArea = _cursor.getString(_cursorIndexOfSubjectArea);
              }
              _tmpSearchHistoryItem.setSubjectArea(_tmpSubjectArea);
              final boolean _tmpIsOpenQuery;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOpenQuery);
              // Any nonzero stored value maps to true.
              _tmpIsOpenQuery = _tmp != 0;
              _tmpSearchHistoryItem.setOpenQuery(_tmpIsOpenQuery);
            }
            final ArrayList<AutoCompleteModel.Results> _tmpResultsCollection;
            final long _tmpKey_1;
            if (! _cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Looks up the list filled by the relation fetch; when the id is present it is
              // always found, since the first pass put every non-null id in the map.
              _tmpResultsCollection = _collectionResultsList.get(_tmpKey_1);
            } else {
              _tmpResultsCollection = null;
            }
            ArrayList<AutoCompleteModel.Results> _tmpResults;
            // Falls back to an empty list, so the wrapper's results list is never null.
            if(_tmpResultsCollection != null) {
              _tmpResults = _tmpResultsCollection;
            } else {
              _tmpResults = new ArrayList<AutoCompleteModel.Results>();
            }
            _result = new SearchHistoryItemWithAutocomplete();
            _result.setSearchHistoryItem(_tmpSearchHistoryItem);
            _result.setResultsList(_tmpResults);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is finalized, because the LiveData
        // may call it many times while it is observed.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchHistoryItemWithAutocomplete>> loadAutoCompleteItems() {
    // Returns at most the ten most recent items, newest first by timeStamp; under DESC, SQLite
    // puts rows with a NULL timeStamp last.
    final String _sql = "SELECT * FROM SearchHistory ORDER BY timeStamp DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same two tables as getAutoCompleteItem, so a change to either one reruns the
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Results","SearchHistory"}, false, new Callable<List<SearchHistoryItemWithAutocomplete>>() {
      @Override
      public List<SearchHistoryItemWithAutocomplete> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfSubjectArea = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectArea");
          final int _cursorIndexOfIsOpenQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpenQuery");
          final LongSparseArray<ArrayList<AutoCompleteModel.Results>> _collectionResultsList = new LongSparseArray<ArrayList<AutoCompleteModel.Results>>();
          // The first pass gathers each distinct non-null id, as in getAutoCompleteItem.
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionResultsList.containsKey(_tmpKey)) {
                _collectionResultsList.put(_tmpKey, new ArrayList<AutoCompleteModel.Results>());
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipResults(_collectionResultsList);
          // Capacity is preset to the row count, which the LIMIT keeps at 10 or fewer.
          final List<SearchHistoryItemWithAutocomplete> _result = new ArrayList<SearchHistoryItemWithAutocomplete>(_cursor.getCount());
          // The second pass builds one wrapper per row in cursor order, keeping the newest-first
          // order; an empty table gives an empty list, not null.
          while(_cursor.moveToNext()) {
            final SearchHistoryItem _tmpSearchHistoryItem;
            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfSubjectArea) && _cursor.isNull(_cursorIndexOfIsOpenQuery))) {
              _tmpSearchHistoryItem = null;
            } else {
              _tmpSearchHistoryItem = new SearchHistoryItem();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpSearchHistoryItem.setId(_tmpId);
              final Long _tmpTimeStamp;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
              _tmpSearchHistoryItem.setTimeStamp(__converters.fromTimestamp(_tmpTimeStamp));
              final String _tmpSubjectArea;
              if (_cursor.isNull(_cursorIndexOfSubjectArea)) {
                _tmpSubjectArea = null;
              } else {
                _tmpSubjectArea = _cursor.getString(_cursorIndexOfSubjectArea);
              }
              _tmpSearchHistoryItem.setSubjectArea(_tmpSubjectArea);
              final boolean _tmpIsOpenQuery;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOpenQuery);
              _tmpIsOpenQuery = _tmp != 0;
              _tmpSearchHistoryItem.setOpenQuery(_tmpIsOpenQuery);
            }
            final ArrayList<AutoCompleteModel.Results> _tmpResultsCollection;
            final long _tmpKey_1;
            // Each wrapper gets the list collected for its id, or a new empty list when the id
            // column is NULL.
            if (! _cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpResultsCollection = _collectionResultsList.get(_tmpKey_1);
            } else {
              _tmpResultsCollection = null;
            }
            ArrayList<AutoCompleteModel.Results> _tmpResults;
            if(_tmpResultsCollection != null) {
              _tmpResults = _tmpResultsCollection;
            } else {
              _tmpResults = new ArrayList<AutoCompleteModel.Results>();
            }
            final SearchHistoryItemWithAutocomplete _item;
            _item = new SearchHistoryItemWithAutocomplete();
            _item.setSearchHistoryItem(_tmpSearchHistoryItem);
            _item.setResultsList(_tmpResults);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AutoCompleteModel.Results>> loadAutoCompleteResultsItems() {
    final String _sql = "SELECT * FROM Results";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only Results, so changes to SearchHistory do not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Results"}, false, new Callable<List<AutoCompleteModel.Results>>() {
      @Override
      public List<AutoCompleteModel.Results> call() throws Exception {
        // Returns every Results row, each mapped field by field; NULL text columns become null
        // strings.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchHistoryId");
          final int _cursorIndexOfColumnName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnName");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfKeywordText = CursorUtil.getColumnIndexOrThrow(_cursor, "keywordText");
          final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "resultType");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSubjectAreaModel = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectArea");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
          final int _cursorIndexOfColumnDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "columnDisplayName");
          final int _cursorIndexOfSubjectAreaDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectAreaDisplayName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          // An empty table gives an empty list.
          final List<AutoCompleteModel.Results> _result = new ArrayList<AutoCompleteModel.Results>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AutoCompleteModel.Results _item;
            _item = new AutoCompleteModel.Results();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpSearchHistoryId;
            _tmpSearchHistoryId = _cursor.getLong(_cursorIndexOfSearchHistoryId);
            _item.setSearchHistoryId(_tmpSearchHistoryId);
            final String _tmpColumnName;
            if (_cursor.isNull(_cursorIndexOfColumnName)) {
              _tmpColumnName = null;
            } else {
              _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
            }
            _item.setColumnName(_tmpColumnName);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            _item.setDocId(_tmpDocId);
            final String _tmpKeywordText;
            if (_cursor.isNull(_cursorIndexOfKeywordText)) {
              _tmpKeywordText = null;
            } else {
              _tmpKeywordText = _cursor.getString(_cursorIndexOfKeywordText);
            }
            _item.setKeywordText(_tmpKeywordText);
            final String _tmpResultType;
            if (_cursor.isNull(_cursorIndexOfResultType)) {
              _tmpResultType = null;
            } else {
              _tmpResultType = _cursor.getString(_cursorIndexOfResultType);
            }
            _item.setResultType(_tmpResultType);
            final float _tmpScore;
            // The score is read as a float, the type setScore takes.
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final String _tmpSubjectArea;
            if (_cursor.isNull(_cursorIndexOfSubjectAreaModel)) {
              _tmpSubjectArea = null;
            } else {
              _tmpSubjectArea = _cursor.getString(_cursorIndexOfSubjectAreaModel);
            }
            _item.setSubjectArea(_tmpSubjectArea);
            final String _tmpTableName;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName = null;
            } else {
              _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
            }
            _item.setTableName(_tmpTableName);
            final String _tmpColumnDisplayName;
            if (_cursor.isNull(_cursorIndexOfColumnDisplayName)) {
              _tmpColumnDisplayName = null;
            } else {
              _tmpColumnDisplayName = _cursor.getString(_cursorIndexOfColumnDisplayName);
            }
            _item.setColumnDisplayName(_tmpColumnDisplayName);
            final String _tmpSubjectAreaDisplayName;
            if (_cursor.isNull(_cursorIndexOfSubjectAreaDisplayName)) {
              _tmpSubjectAreaDisplayName = null;
            } else {
              _tmpSubjectAreaDisplayName = _cursor.getString(_cursorIndexOfSubjectAreaDisplayName);
            }
            _item.setSubjectAreaDisplayName(_tmpSubjectAreaDisplayName);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so this DAO asks Room to supply no type converters; it builds its own
   * Converters instance in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in _map with Results rows whose searchHistoryId equals the key, changing only
   * the contents of those lists, so the caller must first put an empty list for each id.
   */
  private void __fetchRelationshipResults(final LongSparseArray<ArrayList<AutoCompleteModel.Results>> _map) {
    // No ids means no query at all.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters a statement may bind, so a larger key set is split into
    // chunks of at most MAX_BIND_PARAMETER_CNT, each fetched by a recursive call; for 2,100 keys
    // and a limit of 999, that gives chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<AutoCompleteModel.Results>> _tmpInnerMap = new LongSparseArray<ArrayList<AutoCompleteModel.Results>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read once; _map is not changed while the loop copies it.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so rows added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipResults(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AutoCompleteModel.Results>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; it is skipped when the key count is an exact multiple of the
      // limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipResults(_tmpInnerMap);
      }
      // All chunks are done; falling through would run one query with too many parameters.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`searchHistoryId`,`columnName`,`docId`,`keywordText`,`resultType`,`score`,`subjectArea`,`tableName`,`columnDisplayName`,`subjectAreaDisplayName`,`displayName` FROM `Results` WHERE `searchHistoryId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order, starting at parameter 1.
    for (int _i = 0; _i < _map.size(); _i++) {
      long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The parent key column is found by name; if there is no such column, no rows can be matched
      // and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "searchHistoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit SELECT column list above, so they must change
      // whenever that list changes.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSearchHistoryId = 1;
      final int _cursorIndexOfColumnName = 2;
      final int _cursorIndexOfDocId = 3;
      final int _cursorIndexOfKeywordText = 4;
      final int _cursorIndexOfResultType = 5;
      final int _cursorIndexOfScore = 6;
      final int _cursorIndexOfSubjectAreaModel = 7;
      final int _cursorIndexOfTableName = 8;
      final int _cursorIndexOfColumnDisplayName = 9;
      final int _cursorIndexOfSubjectAreaDisplayName = 10;
      final int _cursorIndexOfDisplayName = 11;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL searchHistoryId, or with one not in this chunk's map, are skipped
        // rather than causing a failure.
        if (! _cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AutoCompleteModel.Results> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AutoCompleteModel.Results _item_1;
            _item_1 = new AutoCompleteModel.Results();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpSearchHistoryId;
            _tmpSearchHistoryId = _cursor.getLong(_cursorIndexOfSearchHistoryId);
            _item_1.setSearchHistoryId(_tmpSearchHistoryId);
            final String _tmpColumnName;
            if (_cursor.isNull(_cursorIndexOfColumnName)) {
              _tmpColumnName = null;
            } else {
              _tmpColumnName = _cursor.getString(_cursorIndexOfColumnName);
            }
            _item_1.setColumnName(_tmpColumnName);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            _item_1.setDocId(_tmpDocId);
            final String _tmpKeywordText;
            if (_cursor.isNull(_cursorIndexOfKeywordText)) {
              _tmpKeywordText = null;
            } else {
              _tmpKeywordText = _cursor.getString(_cursorIndexOfKeywordText);
            }
            _item_1.setKeywordText(_tmpKeywordText);
            final String _tmpResultType;
            if (_cursor.isNull(_cursorIndexOfResultType)) {
              _tmpResultType = null;
            } else {
              _tmpResultType = _cursor.getString(_cursorIndexOfResultType);
            }
            _item_1.setResultType(_tmpResultType);
            final float _tmpScore;
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            _item_1.setScore(_tmpScore);
            final String _tmpSubjectArea;
            if (_cursor.isNull(_cursorIndexOfSubjectAreaModel)) {
              _tmpSubjectArea = null;
            } else {
              _tmpSubjectArea = _cursor.getString(_cursorIndexOfSubjectAreaModel);
            }
            _item_1.setSubjectArea(_tmpSubjectArea);
            final String _tmpTableName;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName = null;
            } else {
              _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
            }
            _item_1.setTableName(_tmpTableName);
            final String _tmpColumnDisplayName;
            if (_cursor.isNull(_cursorIndexOfColumnDisplayName)) {
              _tmpColumnDisplayName = null;
            } else {
              _tmpColumnDisplayName = _cursor.getString(_cursorIndexOfColumnDisplayName);
            }
            _item_1.setColumnDisplayName(_tmpColumnDisplayName);
            final String _tmpSubjectAreaDisplayName;
            if (_cursor.isNull(_cursorIndexOfSubjectAreaDisplayName)) {
              _tmpSubjectAreaDisplayName = null;
            } else {
              _tmpSubjectAreaDisplayName = _cursor.getString(_cursorIndexOfSubjectAreaDisplayName);
            }
            _item_1.setSubjectAreaDisplayName(_tmpSubjectAreaDisplayName);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item_1.setDisplayName(_tmpDisplayName);
            // Rows are appended in cursor order; the query has no ORDER BY, so the order within a
            // list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally frees the cursor even if mapping a row throws.
      _cursor.close();
    }
  }
}
