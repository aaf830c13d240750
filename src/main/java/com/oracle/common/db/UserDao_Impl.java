/*
 * Stores and loads user records in the `user` table through Room on Android, mapping each
 * LoggedUserModel and its nested connection and device objects to one flat row. The constructor
 * builds one adapter or shared statement per write, and each write method runs inside its own
 * transaction on the shared database. Binding writes the nested objects into prefixed columns.
 * Reading rebuilds a nested object only when at least one of its columns is non-null. getUser
 * returns the first row as LiveData that re-queries whenever the table changes, while
 * getUserNoLiveData reads every row once on the calling thread.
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

import com.oracle.common.models.ConnectionModel;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.net.majel.DeviceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of UserDao; every SQL operation goes through the single database handle
 * given to the constructor, so all methods share its connection pool, transactions and
 * invalidation tracking.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database handle used to begin and end transactions, run queries and notify or observe table
   * changes.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole user row with INSERT OR REPLACE, so an insert that collides with an existing
   * row on a key overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<LoggedUserModel> __insertionAdapterOfLoggedUserModel;

  /**
   * Deletes the row whose id matches the given model's id; no other field is read.
   */
  private final EntityDeletionOrUpdateAdapter<LoggedUserModel> __deletionAdapterOfLoggedUserModel;

  /**
   * Rewrites all nineteen columns of the row matched by id.
   */
  private final EntityDeletionOrUpdateAdapter<LoggedUserModel> __updateAdapterOfLoggedUserModel;

  /**
   * Reusable statement for the argument-free table wipe; it is acquired and released around each
   * clearTable call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Builds all four statement holders once, so later calls only bind values and execute.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The nineteen placeholders are filled by bind below in the same order as the column list, so
    // adding or moving a column means changing both the string and every index in bind.
    this.__insertionAdapterOfLoggedUserModel = new EntityInsertionAdapter<LoggedUserModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`userName`,`authHash`,`isSSO`,`id`,`version`,`modifiedTime`,`pictureUrl`,`userId`,`preferredName`,`connection_model_host`,`connection_model_port`,`connection_model_tenantId`,`connection_model_isSecure`,`connection_model_isDemoMode`,`connection_model_isNewAPI`,`device_model_type`,`device_model_os`,`device_model_deviceId`,`device_model_registrationToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoggedUserModel value) {
        if (value.getUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserName());
        }
        if (value.getAuthHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthHash());
        }
        // isSSO is a nullable Boolean stored as a three-state integer: true becomes 1, false
        // becomes 0, and null stays NULL, which the readers turn back into null.
        final Integer _tmp;
        if (value.isSSO() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSSO() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVersion());
        }
        if (value.getModifiedTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getModifiedTime());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPictureUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getPreferredName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreferredName());
        }
        // The connection object is flattened into columns 10 to 15. When it is null, all six are
        // bound NULL, which is the exact state the readers check to return a null connection
        // again.
        final ConnectionModel _tmpConnection = value.getConnection();
        if (_tmpConnection != null) {
          if (_tmpConnection.getHost() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpConnection.getHost());
          }
          // Port is a primitive and is always bound when a connection exists, so a stored
          // connection always has a non-null port column even when host and tenant are null.
          stmt.bindLong(11, _tmpConnection.getPort());
          if (_tmpConnection.getTenantId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpConnection.getTenantId());
          }
          // Booleans are stored as 1 for true and 0 for false; for example, isSecure true and
          // isDemoMode false bind 1 to slot 13 and 0 to slot 14.
          final int _tmp_1;
          _tmp_1 = _tmpConnection.isSecure() ? 1 : 0;
          stmt.bindLong(13, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpConnection.isDemoMode() ? 1 : 0;
          stmt.bindLong(14, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpConnection.isNewAPI() ? 1 : 0;
          stmt.bindLong(15, _tmp_3);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The device object fills columns 16 to 19 in the same way: string fields that are null
        // become NULL, and a missing device makes all four NULL.
        final DeviceModel _tmpDevice = value.getDevice();
        if (_tmpDevice != null) {
          if (_tmpDevice.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDevice.getType());
          }
          if (_tmpDevice.getOs() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDevice.getOs());
          }
          if (_tmpDevice.getDeviceId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDevice.getDeviceId());
          }
          if (_tmpDevice.getRegistrationToken() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDevice.getRegistrationToken());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // The row to delete is chosen only by id. A model with a null id binds NULL, and because `id =
    // NULL` is never true in SQL, no row is deleted.
    this.__deletionAdapterOfLoggedUserModel = new EntityDeletionOrUpdateAdapter<LoggedUserModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoggedUserModel value) {
        // Only placeholder 1 exists here, so id is the only value bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT stops the statement if a constraint is violated. It has twenty placeholders:
    // nineteen for SET, in the same order as the insert, and a twentieth for the WHERE id.
    this.__updateAdapterOfLoggedUserModel = new EntityDeletionOrUpdateAdapter<LoggedUserModel>(__db) {
      @Override
      public String createQuery() {
        // Because SET writes id and WHERE matches on id with the same value, the update changes
        // every other column of that row and leaves its identity unchanged.
        return "UPDATE OR ABORT `user` SET `userName` = ?,`authHash` = ?,`isSSO` = ?,`id` = ?,`version` = ?,`modifiedTime` = ?,`pictureUrl` = ?,`userId` = ?,`preferredName` = ?,`connection_model_host` = ?,`connection_model_port` = ?,`connection_model_tenantId` = ?,`connection_model_isSecure` = ?,`connection_model_isDemoMode` = ?,`connection_model_isNewAPI` = ?,`device_model_type` = ?,`device_model_os` = ?,`device_model_deviceId` = ?,`device_model_registrationToken` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoggedUserModel value) {
        // Slots 1 to 19 are bound exactly as in the insertion adapter, including NULL for missing
        // nested objects.
        if (value.getUserName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserName());
        }
        if (value.getAuthHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthHash());
        }
        final Integer _tmp;
        if (value.isSSO() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSSO() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVersion());
        }
        if (value.getModifiedTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getModifiedTime());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPictureUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getPreferredName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPreferredName());
        }
        final ConnectionModel _tmpConnection = value.getConnection();
        if (_tmpConnection != null) {
          if (_tmpConnection.getHost() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpConnection.getHost());
          }
          stmt.bindLong(11, _tmpConnection.getPort());
          if (_tmpConnection.getTenantId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpConnection.getTenantId());
          }
          final int _tmp_1;
          _tmp_1 = _tmpConnection.isSecure() ? 1 : 0;
          stmt.bindLong(13, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpConnection.isDemoMode() ? 1 : 0;
          stmt.bindLong(14, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpConnection.isNewAPI() ? 1 : 0;
          stmt.bindLong(15, _tmp_3);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final DeviceModel _tmpDevice = value.getDevice();
        if (_tmpDevice != null) {
          if (_tmpDevice.getType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDevice.getType());
          }
          if (_tmpDevice.getOs() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDevice.getOs());
          }
          if (_tmpDevice.getDeviceId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDevice.getDeviceId());
          }
          if (_tmpDevice.getRegistrationToken() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDevice.getRegistrationToken());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Slot 20 is the WHERE key. If the id is null, nothing matches and no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
    // Removes every row of `user` with no WHERE clause.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction: setTransactionSuccessful is only reached if the insert
   * does not throw, and endTransaction in finally then commits or rolls back. The assertion
   * rejects calls made from inside a suspending transaction.
   */
  @Override
  public void insert(final LoggedUserModel loggedUserModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoggedUserModel.insert(loggedUserModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes inside a transaction in the same way as insert. The number of rows affected that
   * handle reports is discarded.
   */
  @Override
  public void delete(final LoggedUserModel loggedUserModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLoggedUserModel.handle(loggedUserModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates inside a transaction. A model whose id matches no row leaves the table unchanged and
   * raises no error.
   */
  @Override
  public void update(final LoggedUserModel loggedUserModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoggedUserModel.handle(loggedUserModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction starts and released only after it
   * ends, so it is held for the whole call and returned even if the delete throws.
   */
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the unconditional DELETE, emptying the table. Its row count is
      // not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  /**
   * Returns an observable holding the first user row, or null when the table is empty. The query
   * runs again through the invalidation tracker whenever a write touches `user`, such as insert,
   * update, delete or clearTable.
   */
  @Override
  public LiveData<LoggedUserModel> getUser() {
    final String _sql = "SELECT * FROM user";
    // The query has no arguments, so the acquired statement is created with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query is not wrapped in a transaction, and the table name array
    // lists the only table whose changes trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<LoggedUserModel>() {
      @Override
      public LoggedUserModel call() throws Exception {
        // The cursor is closed in the finally block on every run, but the statement is kept,
        // because the same callable runs again on every invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run and throw if a column is missing, so
          // a schema that lacks any of the nineteen columns fails here before any row is read.
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAuthHash = CursorUtil.getColumnIndexOrThrow(_cursor, "authHash");
          final int _cursorIndexOfIsSSO = CursorUtil.getColumnIndexOrThrow(_cursor, "isSSO");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_host");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_port");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_tenantId");
          final int _cursorIndexOfIsSecure = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_isSecure");
          final int _cursorIndexOfIsDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_isDemoMode");
          final int _cursorIndexOfIsNewAPI = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_isNewAPI");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model_type");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model_os");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model_deviceId");
          final int _cursorIndexOfRegistrationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model_registrationToken");
          final LoggedUserModel _result;
          // Only the first row is mapped, and any further rows are ignored. An empty table makes
          // moveToFirst return false and yields null.
          if(_cursor.moveToFirst()) {
            final ConnectionModel _tmpConnection;
            // A connection is rebuilt unless all six of its columns are NULL. For example, a row
            // with only connection_model_port set still produces a ConnectionModel with a null
            // host and tenant.
            if (!(_cursor.isNull(_cursorIndexOfHost) && _cursor.isNull(_cursorIndexOfPort) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfIsSecure) && _cursor.isNull(_cursorIndexOfIsDemoMode) && _cursor.isNull(_cursorIndexOfIsNewAPI))) {
              _tmpConnection = new ConnectionModel();
              if (_cursor.isNull(_cursorIndexOfHost)) {
                _tmpConnection.setHost(null);
              } else {
                _tmpConnection.setHost(_cursor.getString(_cursorIndexOfHost));
              }
              // Port is read without a null check, unlike host and tenantId, because setPort takes
              // the primitive that getInt returns.
              _tmpConnection.setPort(_cursor.getInt(_cursorIndexOfPort));
              if (_cursor.isNull(_cursorIndexOfTenantId)) {
                _tmpConnection.setTenantId(null);
              } else {
                _tmpConnection.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
              }
              final boolean _tmp;
              // Any non-zero integer maps to true, so a stored 1 or 2 both read back as true, and
              // only 0 reads as false.
              _tmp = _cursor.getInt(_cursorIndexOfIsSecure) != 0;
              _tmpConnection.setSecure(_tmp);
              final boolean _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDemoMode) != 0;
              _tmpConnection.setIsDemoMode(_tmp_1);
              final boolean _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewAPI) != 0;
              _tmpConnection.setNewAPI(_tmp_2);
            }  else  {
              _tmpConnection = null;
            }
            final DeviceModel _tmpDevice;
            // The device is rebuilt unless all four device columns are NULL, and each string
            // column is copied or set to null one by one.
            if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfOs) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfRegistrationToken))) {
              _tmpDevice = new DeviceModel();
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpDevice.setType(null);
              } else {
                _tmpDevice.setType(_cursor.getString(_cursorIndexOfType));
              }
              if (_cursor.isNull(_cursorIndexOfOs)) {
                _tmpDevice.setOs(null);
              } else {
                _tmpDevice.setOs(_cursor.getString(_cursorIndexOfOs));
              }
              if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                _tmpDevice.setDeviceId(null);
              } else {
                _tmpDevice.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
              }
              if (_cursor.isNull(_cursorIndexOfRegistrationToken)) {
                _tmpDevice.setRegistrationToken(null);
              } else {
                _tmpDevice.setRegistrationToken(_cursor.getString(_cursorIndexOfRegistrationToken));
              }
            }  else  {
              _tmpDevice = null;
            }
            _result = new LoggedUserModel();
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _result.setUserName(null);
            } else {
              _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
            }
            if (_cursor.isNull(_cursorIndexOfAuthHash)) {
              _result.setAuthHash(null);
            } else {
              _result.setAuthHash(_cursor.getString(_cursorIndexOfAuthHash));
            }
            // SSO keeps three states: a NULL column gives null, 0 gives false, and any other
            // integer gives true.
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSSO)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSSO);
            }
            // The boxed check stops null from being unboxed when comparing with 0.
            _result.setSSO(_tmp_3 == null ? null : _tmp_3 != 0);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _result.setVersion(null);
            } else {
              _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            }
            if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
              _result.setModifiedTime(null);
            } else {
              _result.setModifiedTime(_cursor.getLong(_cursorIndexOfModifiedTime));
            }
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _result.setPictureUrl(null);
            } else {
              _result.setPictureUrl(_cursor.getString(_cursorIndexOfPictureUrl));
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _result.setUserId(null);
            } else {
              _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            }
            if (_cursor.isNull(_cursorIndexOfPreferredName)) {
              _result.setPreferredName(null);
            } else {
              _result.setPreferredName(_cursor.getString(_cursorIndexOfPreferredName));
            }
            // The nested objects, built earlier from the same row, are attached last. Either one
            // is null when all of its columns were NULL.
            _result.setConnection(_tmpConnection);
            _result.setDevice(_tmpDevice);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, because the LiveData may
      // re-run the query many times while it is observed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every row once on the calling thread and returns them as a list that is empty, not null,
   * when the table has no rows. Unlike getUser, this list does not change when the table changes
   * later.
   */
  @Override
  public List<LoggedUserModel> getUserNoLiveData() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This runs before the query so that a call made inside a suspending transaction fails before
    // a cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfAuthHash = CursorUtil.getColumnIndexOrThrow(_cursor, "authHash");
      final int _cursorIndexOfIsSSO = CursorUtil.getColumnIndexOrThrow(_cursor, "isSSO");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_host");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_port");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_tenantId");
      final int _cursorIndexOfIsSecure = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_isSecure");
      final int _cursorIndexOfIsDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_isDemoMode");
      final int _cursorIndexOfIsNewAPI = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_model_isNewAPI");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model_type");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model_os");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model_deviceId");
      final int _cursorIndexOfRegistrationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model_registrationToken");
      // The list is sized to the row count, so adding the rows does not make it grow.
      final List<LoggedUserModel> _result = new ArrayList<LoggedUserModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row in turn and stops at
      // the end.
      while(_cursor.moveToNext()) {
        final LoggedUserModel _item;
        final ConnectionModel _tmpConnection;
        // Uses the same all-NULL rule as getUser: a connection is built for a row if any one of
        // its six columns holds a value.
        if (!(_cursor.isNull(_cursorIndexOfHost) && _cursor.isNull(_cursorIndexOfPort) && _cursor.isNull(_cursorIndexOfTenantId) && _cursor.isNull(_cursorIndexOfIsSecure) && _cursor.isNull(_cursorIndexOfIsDemoMode) && _cursor.isNull(_cursorIndexOfIsNewAPI))) {
          _tmpConnection = new ConnectionModel();
          if (_cursor.isNull(_cursorIndexOfHost)) {
            _tmpConnection.setHost(null);
          } else {
            _tmpConnection.setHost(_cursor.getString(_cursorIndexOfHost));
          }
          _tmpConnection.setPort(_cursor.getInt(_cursorIndexOfPort));
          if (_cursor.isNull(_cursorIndexOfTenantId)) {
            _tmpConnection.setTenantId(null);
          } else {
            _tmpConnection.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
          }
          final boolean _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSecure) != 0;
          _tmpConnection.setSecure(_tmp);
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDemoMode) != 0;
          _tmpConnection.setIsDemoMode(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewAPI) != 0;
          _tmpConnection.setNewAPI(_tmp_2);
        }  else  {
          _tmpConnection = null;
        }
        final DeviceModel _tmpDevice;
        // The device follows the same rule: it is null for a row only when type, os, deviceId and
        // registrationToken are all NULL.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfOs) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfRegistrationToken))) {
          _tmpDevice = new DeviceModel();
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpDevice.setType(null);
          } else {
            _tmpDevice.setType(_cursor.getString(_cursorIndexOfType));
          }
          if (_cursor.isNull(_cursorIndexOfOs)) {
            _tmpDevice.setOs(null);
          } else {
            _tmpDevice.setOs(_cursor.getString(_cursorIndexOfOs));
          }
          if (_cursor.isNull(_cursorIndexOfDeviceId)) {
            _tmpDevice.setDeviceId(null);
          } else {
            _tmpDevice.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
          }
          if (_cursor.isNull(_cursorIndexOfRegistrationToken)) {
            _tmpDevice.setRegistrationToken(null);
          } else {
            _tmpDevice.setRegistrationToken(_cursor.getString(_cursorIndexOfRegistrationToken));
          }
        }  else  {
          _tmpDevice = null;
        }
        _item = new LoggedUserModel();
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.setUserName(null);
        } else {
          _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        }
        if (_cursor.isNull(_cursorIndexOfAuthHash)) {
          _item.setAuthHash(null);
        } else {
          _item.setAuthHash(_cursor.getString(_cursorIndexOfAuthHash));
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsSSO)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSSO);
        }
        // As in getUser, a NULL column becomes null and any non-zero value becomes true.
        _item.setSSO(_tmp_3 == null ? null : _tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.setVersion(null);
        } else {
          _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        }
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _item.setModifiedTime(null);
        } else {
          _item.setModifiedTime(_cursor.getLong(_cursorIndexOfModifiedTime));
        }
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _item.setPictureUrl(null);
        } else {
          _item.setPictureUrl(_cursor.getString(_cursorIndexOfPictureUrl));
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUserId(null);
        } else {
          _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfPreferredName)) {
          _item.setPreferredName(null);
        } else {
          _item.setPreferredName(_cursor.getString(_cursorIndexOfPreferredName));
        }
        _item.setConnection(_tmpConnection);
        _item.setDevice(_tmpDevice);
        // Each item is a new object built from its own row, so items in the list never share
        // nested objects.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a String, integer, long or a
   * boolean stored as 1 or 0, with no custom type conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
