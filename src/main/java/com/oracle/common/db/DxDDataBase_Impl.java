/*
 * Defines an eight-table SQLite schema at version 6 for Room, and hands out lazily built DAO
 * objects bound to this database. createOpenHelper wires a RoomOpenHelper delegate whose callbacks
 * create, drop, open and validate the tables, and Room invokes them when the file is first built,
 * opened or migrated. onOpen must store the connection and start invalidation tracking before any
 * callback queries run. The same table names recur in the create statements, drop statements,
 * validation maps, invalidation tracker and clearAllTables, so a schema change has to be carried
 * into every one of those places. The DAO getters share this instance's monitor, and each caches a
 * single implementation object.
 */
package com.oracle.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database for the abstract DxDDataBase type. Each overridden DAO accessor returns
 * one cached implementation, and the library hooks below describe the schema. The suppressions
 * cover unchecked generic casts and deprecated library calls used in this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DxDDataBase_Impl extends DxDDataBase {
  // Cached DAO, null until userDao() first runs. It is volatile so that a thread reading it
  // outside the lock sees a fully constructed object, which the double-checked getter depends on.
  private volatile UserDao _userDao;

  // Filled in lazily by searchHistoryDao() and cached the same way as _userDao.
  private volatile SearchHistoryDao _searchHistoryDao;

  // Filled in lazily by smartFeedMyFeedDao() and cached the same way as _userDao.
  private volatile SmartFeedMyFeedDao _smartFeedMyFeedDao;

  // Filled in lazily by smartFeedSharedDao() and cached the same way as _userDao.
  private volatile SmartFeedSharedDao _smartFeedSharedDao;

  // Filled in lazily by defaultSmartFeedDao() and cached the same way as _userDao.
  private volatile DefaultSmartFeedDao _defaultSmartFeedDao;

  // Filled in lazily by searchFeedDao() and cached the same way as _userDao.
  private volatile SearchFeedDao _searchFeedDao;

  // Filled in lazily by commentsDao() and cached the same way as _userDao.
  private volatile CommentsDao _commentsDao;

  // Builds the SQLite open helper used by this database. The delegate's callbacks decide how the
  // file is created, checked and migrated. The factory taken from the configuration does the
  // actual opening, using the configured context and file name.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares schema version 6 with the version stored in the file to choose
    // between creating, upgrading or simply opening it. The two hash strings passed after the
    // delegate are checked against the identity hash stored in room_master_table on each open. If
    // the stored value matches neither, the open fails. The first hash must therefore stay equal
    // to the one inserted by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs when the file has no schema yet, and again right after dropAllTables during a
      // destructive migration. IF NOT EXISTS makes a repeated call harmless. Every name is quoted
      // with backticks so that a keyword used as a column, such as `group`, still parses.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by the TEXT id, which is declared NOT NULL. Apart from id, only isSSO rejects
        // NULL, matching the notNull flags checked in onValidateSchema. Prefixed columns such as
        // connection_model_port are ordinary nullable columns of this one table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userName` TEXT, `authHash` TEXT, `isSSO` INTEGER NOT NULL, `id` TEXT NOT NULL, `version` INTEGER, `modifiedTime` INTEGER, `pictureUrl` TEXT, `userId` TEXT, `preferredName` TEXT, `connection_model_host` TEXT, `connection_model_port` INTEGER, `connection_model_tenantId` TEXT, `connection_model_isSecure` INTEGER, `connection_model_isDemoMode` INTEGER, `connection_model_isNewAPI` INTEGER, `device_model_type` TEXT, `device_model_os` TEXT, `device_model_deviceId` TEXT, `device_model_registrationToken` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite record the highest id used in sqlite_sequence, so ids are
        // never reused. For example, after rows 1 to 5 are deleted, the next insert still gets id
        // 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER, `subjectArea` TEXT, `isOpenQuery` INTEGER NOT NULL)");
        // searchHistoryId is a NOT NULL integer, but no foreign key or index is declared on it.
        // SQLite therefore does not check that it names an existing SearchHistory row, and
        // deleting history rows does not delete these. score is REAL NOT NULL, so inserting NULL
        // there violates the constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchHistoryId` INTEGER NOT NULL, `columnName` TEXT, `docId` TEXT, `keywordText` TEXT, `resultType` TEXT, `score` REAL NOT NULL, `subjectArea` TEXT, `tableName` TEXT, `columnDisplayName` TEXT, `subjectAreaDisplayName` TEXT, `displayName` TEXT)");
        // This table, smartfeedmyfeed and smartfeedsharedfeed share the same 33-column layout: ten
        // feed columns, the 17 columns of the search table, then six owner_ columns. Editing a
        // shared column means editing each table's create statement and its validation map
        // separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `defaultsmartfeed` (`feedId` TEXT, `groupId` TEXT, `username` TEXT, `userProfilePictureURL` TEXT, `separatorTitle` TEXT, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER, `sharedUsersCount` INTEGER NOT NULL, `reminders` TEXT, `sharedUsers` TEXT, `id` TEXT NOT NULL, `type` INTEGER NOT NULL, `cardType` INTEGER NOT NULL, `group` INTEGER NOT NULL, `title` TEXT, `isNearbySharing` INTEGER NOT NULL, `searchResults` TEXT, `chartMetadata` TEXT, `tableChartMetadata` TEXT, `contentTerms` TEXT, `autoCompleteResults` TEXT, `isTruncatedModel` INTEGER NOT NULL, `askChartType` TEXT, `originalCardType` TEXT, `filterWrapper` TEXT, `dataServiceModelHash` INTEGER NOT NULL, `vaProjectConfig` TEXT, `owner_id` TEXT, `owner_version` INTEGER, `owner_modifiedTime` INTEGER, `owner_pictureUrl` TEXT, `owner_userId` TEXT, `owner_preferredName` TEXT, PRIMARY KEY(`id`))");
        // Same columns as defaultsmartfeed, but in its own table. Primary keys are per table, so
        // the same id can exist here and in the other feed tables at once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `smartfeedmyfeed` (`feedId` TEXT, `groupId` TEXT, `username` TEXT, `userProfilePictureURL` TEXT, `separatorTitle` TEXT, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER, `sharedUsersCount` INTEGER NOT NULL, `reminders` TEXT, `sharedUsers` TEXT, `id` TEXT NOT NULL, `type` INTEGER NOT NULL, `cardType` INTEGER NOT NULL, `group` INTEGER NOT NULL, `title` TEXT, `isNearbySharing` INTEGER NOT NULL, `searchResults` TEXT, `chartMetadata` TEXT, `tableChartMetadata` TEXT, `contentTerms` TEXT, `autoCompleteResults` TEXT, `isTruncatedModel` INTEGER NOT NULL, `askChartType` TEXT, `originalCardType` TEXT, `filterWrapper` TEXT, `dataServiceModelHash` INTEGER NOT NULL, `vaProjectConfig` TEXT, `owner_id` TEXT, `owner_version` INTEGER, `owner_modifiedTime` INTEGER, `owner_pictureUrl` TEXT, `owner_userId` TEXT, `owner_preferredName` TEXT, PRIMARY KEY(`id`))");
        // Same columns as defaultsmartfeed, in a third independent table with its own id key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `smartfeedsharedfeed` (`feedId` TEXT, `groupId` TEXT, `username` TEXT, `userProfilePictureURL` TEXT, `separatorTitle` TEXT, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER, `sharedUsersCount` INTEGER NOT NULL, `reminders` TEXT, `sharedUsers` TEXT, `id` TEXT NOT NULL, `type` INTEGER NOT NULL, `cardType` INTEGER NOT NULL, `group` INTEGER NOT NULL, `title` TEXT, `isNearbySharing` INTEGER NOT NULL, `searchResults` TEXT, `chartMetadata` TEXT, `tableChartMetadata` TEXT, `contentTerms` TEXT, `autoCompleteResults` TEXT, `isTruncatedModel` INTEGER NOT NULL, `askChartType` TEXT, `originalCardType` TEXT, `filterWrapper` TEXT, `dataServiceModelHash` INTEGER NOT NULL, `vaProjectConfig` TEXT, `owner_id` TEXT, `owner_version` INTEGER, `owner_modifiedTime` INTEGER, `owner_pictureUrl` TEXT, `owner_userId` TEXT, `owner_preferredName` TEXT, PRIMARY KEY(`id`))");
        // Holds exactly the 17-column middle block that the three feed tables share, keyed by TEXT
        // id, with none of the feed or owner_ columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `cardType` INTEGER NOT NULL, `group` INTEGER NOT NULL, `title` TEXT, `isNearbySharing` INTEGER NOT NULL, `searchResults` TEXT, `chartMetadata` TEXT, `tableChartMetadata` TEXT, `contentTerms` TEXT, `autoCompleteResults` TEXT, `isTruncatedModel` INTEGER NOT NULL, `askChartType` TEXT, `originalCardType` TEXT, `filterWrapper` TEXT, `dataServiceModelHash` INTEGER NOT NULL, `vaProjectConfig` TEXT, PRIMARY KEY(`id`))");
        // Keyed by commentId. id, version, modifiedTime, pictureUrl, userId and preferredName
        // reuse column names from user, but here all of them are nullable and none is a key.
        // feedId has no foreign key, so removing a feed row leaves its comments in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`commentId` TEXT NOT NULL, `commentText` TEXT, `createTime` INTEGER, `mAttachment` TEXT, `feedId` TEXT, `id` TEXT, `version` INTEGER, `modifiedTime` INTEGER, `pictureUrl` TEXT, `userId` TEXT, `preferredName` TEXT, PRIMARY KEY(`commentId`))");
        // Room's bookkeeping table. It holds the identity hash that RoomOpenHelper reads on every
        // open to confirm that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at this fixed id even if creation runs more than
        // once. The stored hash must equal the first hash passed to RoomOpenHelper, or later opens
        // fail the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4a62ff1950ec6260839793ad8e03235')");
      }

      // RoomOpenHelper calls this during destructive migration, when no migration path reaches
      // version 6 and destructive fallback is allowed, and then calls createAllTables to rebuild
      // empty tables. IF EXISTS skips tables that are absent. room_master_table is not dropped
      // here; its row is overwritten by the later INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `Results`");
        _db.execSQL("DROP TABLE IF EXISTS `defaultsmartfeed`");
        _db.execSQL("DROP TABLE IF EXISTS `smartfeedmyfeed`");
        _db.execSQL("DROP TABLE IF EXISTS `smartfeedsharedfeed`");
        _db.execSQL("DROP TABLE IF EXISTS `search`");
        _db.execSQL("DROP TABLE IF EXISTS `comments`");
        // mCallbacks is RoomDatabase's list of callbacks added on the builder, and it can be null
        // when none were added, hence the check. Callbacks hear about the data loss only after
        // every drop has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so registered callbacks can seed rows into
      // tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters here. mDatabase must be set and the invalidation tracker initialised on
      // this connection before callbacks run. Otherwise a callback that reads or writes would use
      // a missing connection or escape change tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes any full-text-search sync triggers so migration SQL can
      // alter tables without them firing. No FTS tables are declared here, which is also why the
      // shadow-table map in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables there are no sync triggers to restore after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations to confirm that the file matches the entity definitions. For each
      // table it builds the expected TableInfo, reads the actual one from SQLite, and at the first
      // mismatch returns a failed result holding both descriptions. Tables after the failing one
      // are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's capacity equals the 19 columns. Each Column gives the name, SQL type, notNull
        // flag, position in the primary key (0 means not part of it) and default value. For
        // example, id below is TEXT, notNull true and position 1, matching `id` TEXT NOT NULL with
        // PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(19);
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("authHash", new TableInfo.Column("authHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSSO is the only non-key column here flagged notNull, mirroring INTEGER NOT NULL in the
        // create statement.
        _columnsUser.put("isSSO", new TableInfo.Column("isSSO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("preferredName", new TableInfo.Column("preferredName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("connection_model_host", new TableInfo.Column("connection_model_host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("connection_model_port", new TableInfo.Column("connection_model_port", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("connection_model_tenantId", new TableInfo.Column("connection_model_tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("connection_model_isSecure", new TableInfo.Column("connection_model_isSecure", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("connection_model_isDemoMode", new TableInfo.Column("connection_model_isDemoMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("connection_model_isNewAPI", new TableInfo.Column("connection_model_isNewAPI", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("device_model_type", new TableInfo.Column("device_model_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("device_model_os", new TableInfo.Column("device_model_os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("device_model_deviceId", new TableInfo.Column("device_model_deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("device_model_registrationToken", new TableInfo.Column("device_model_registrationToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets declare that the table has no foreign keys and no indices. An index or key
        // added to the file but not listed here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // The message names the table, the model class it maps to, and both schemas, so the
        // offending column can be found by comparing the Expected and Found text.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.oracle.common.models.LoggedUserModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Four columns. id is INTEGER, notNull and at key position 1, which matches INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL. isOpenQuery is the only other non-null column.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("subjectArea", new TableInfo.Column("subjectArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("isOpenQuery", new TableInfo.Column("isOpenQuery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        // The table name must match the create statement's case exactly, SearchHistory, because
        // TableInfo equality includes the name.
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.oracle.common.models.SearchHistoryItem).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Twelve columns; id, searchHistoryId and score are the only non-null ones.
        final HashMap<String, TableInfo.Column> _columnsResults = new HashMap<String, TableInfo.Column>(12);
        _columnsResults.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("searchHistoryId", new TableInfo.Column("searchHistoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("columnName", new TableInfo.Column("columnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("docId", new TableInfo.Column("docId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("keywordText", new TableInfo.Column("keywordText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("resultType", new TableInfo.Column("resultType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here must match the affinity SQLite reports for score; a type change in the create
        // statement without a matching change here fails validation.
        _columnsResults.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("subjectArea", new TableInfo.Column("subjectArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("columnDisplayName", new TableInfo.Column("columnDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("subjectAreaDisplayName", new TableInfo.Column("subjectAreaDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResults.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResults = new HashSet<TableInfo.Index>(0);
        // Built with empty foreign-key and index sets, so the searchHistoryId link is checked by
        // neither SQLite nor this validation.
        final TableInfo _infoResults = new TableInfo("Results", _columnsResults, _foreignKeysResults, _indicesResults);
        final TableInfo _existingResults = TableInfo.read(_db, "Results");
        if (!_infoResults.equals(_existingResults)) {
          return new RoomOpenHelper.ValidationResult(false, "Results(com.oracle.common.models.net.search.AutoCompleteModel.Results).\n"
                  + " Expected:\n" + _infoResults + "\n"
                  + " Found:\n" + _existingResults);
        }
        // Thirty-three columns. The notNull flags must equal the create statement's NOT NULL set:
        // createdAt, sharedUsersCount, id, type, cardType, group, isNearbySharing,
        // isTruncatedModel and dataServiceModelHash.
        final HashMap<String, TableInfo.Column> _columnsDefaultsmartfeed = new HashMap<String, TableInfo.Column>(33);
        _columnsDefaultsmartfeed.put("feedId", new TableInfo.Column("feedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("userProfilePictureURL", new TableInfo.Column("userProfilePictureURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("separatorTitle", new TableInfo.Column("separatorTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("sharedUsersCount", new TableInfo.Column("sharedUsersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("reminders", new TableInfo.Column("reminders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("sharedUsers", new TableInfo.Column("sharedUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only key column, at position 1. feedId is also present, but it is nullable and
        // has no uniqueness constraint.
        _columnsDefaultsmartfeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("cardType", new TableInfo.Column("cardType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Stored under the name group; the backtick quoting in the create statement is what lets
        // this keyword serve as a column name.
        _columnsDefaultsmartfeed.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("isNearbySharing", new TableInfo.Column("isNearbySharing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("searchResults", new TableInfo.Column("searchResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("chartMetadata", new TableInfo.Column("chartMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("tableChartMetadata", new TableInfo.Column("tableChartMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("contentTerms", new TableInfo.Column("contentTerms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("autoCompleteResults", new TableInfo.Column("autoCompleteResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("isTruncatedModel", new TableInfo.Column("isTruncatedModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("askChartType", new TableInfo.Column("askChartType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("originalCardType", new TableInfo.Column("originalCardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("filterWrapper", new TableInfo.Column("filterWrapper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("dataServiceModelHash", new TableInfo.Column("dataServiceModelHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("vaProjectConfig", new TableInfo.Column("vaProjectConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // owner_id is not part of the key and is nullable, like every other owner_ column.
        _columnsDefaultsmartfeed.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("owner_version", new TableInfo.Column("owner_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("owner_modifiedTime", new TableInfo.Column("owner_modifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("owner_pictureUrl", new TableInfo.Column("owner_pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("owner_userId", new TableInfo.Column("owner_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultsmartfeed.put("owner_preferredName", new TableInfo.Column("owner_preferredName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultsmartfeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultsmartfeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultsmartfeed = new TableInfo("defaultsmartfeed", _columnsDefaultsmartfeed, _foreignKeysDefaultsmartfeed, _indicesDefaultsmartfeed);
        final TableInfo _existingDefaultsmartfeed = TableInfo.read(_db, "defaultsmartfeed");
        if (!_infoDefaultsmartfeed.equals(_existingDefaultsmartfeed)) {
          return new RoomOpenHelper.ValidationResult(false, "defaultsmartfeed(com.oracle.common.models.DefaultSmartFeedModel).\n"
                  + " Expected:\n" + _infoDefaultsmartfeed + "\n"
                  + " Found:\n" + _existingDefaultsmartfeed);
        }
        // Expects the same 33 columns as defaultsmartfeed under another table name. The map is
        // built separately, so editing one table's expectations does not change the other's.
        final HashMap<String, TableInfo.Column> _columnsSmartfeedmyfeed = new HashMap<String, TableInfo.Column>(33);
        _columnsSmartfeedmyfeed.put("feedId", new TableInfo.Column("feedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("userProfilePictureURL", new TableInfo.Column("userProfilePictureURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("separatorTitle", new TableInfo.Column("separatorTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("sharedUsersCount", new TableInfo.Column("sharedUsersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("reminders", new TableInfo.Column("reminders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("sharedUsers", new TableInfo.Column("sharedUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("cardType", new TableInfo.Column("cardType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("isNearbySharing", new TableInfo.Column("isNearbySharing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("searchResults", new TableInfo.Column("searchResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("chartMetadata", new TableInfo.Column("chartMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("tableChartMetadata", new TableInfo.Column("tableChartMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("contentTerms", new TableInfo.Column("contentTerms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("autoCompleteResults", new TableInfo.Column("autoCompleteResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("isTruncatedModel", new TableInfo.Column("isTruncatedModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("askChartType", new TableInfo.Column("askChartType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("originalCardType", new TableInfo.Column("originalCardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("filterWrapper", new TableInfo.Column("filterWrapper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("dataServiceModelHash", new TableInfo.Column("dataServiceModelHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("vaProjectConfig", new TableInfo.Column("vaProjectConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("owner_version", new TableInfo.Column("owner_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("owner_modifiedTime", new TableInfo.Column("owner_modifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("owner_pictureUrl", new TableInfo.Column("owner_pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("owner_userId", new TableInfo.Column("owner_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedmyfeed.put("owner_preferredName", new TableInfo.Column("owner_preferredName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartfeedmyfeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartfeedmyfeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartfeedmyfeed = new TableInfo("smartfeedmyfeed", _columnsSmartfeedmyfeed, _foreignKeysSmartfeedmyfeed, _indicesSmartfeedmyfeed);
        // Compared independently, so a mismatch here is reported even when defaultsmartfeed
        // passed.
        final TableInfo _existingSmartfeedmyfeed = TableInfo.read(_db, "smartfeedmyfeed");
        if (!_infoSmartfeedmyfeed.equals(_existingSmartfeedmyfeed)) {
          return new RoomOpenHelper.ValidationResult(false, "smartfeedmyfeed(com.oracle.common.models.SmartFeedMyFeedModel).\n"
                  + " Expected:\n" + _infoSmartfeedmyfeed + "\n"
                  + " Found:\n" + _existingSmartfeedmyfeed);
        }
        // Third copy of the shared feed layout, expected for smartfeedsharedfeed.
        final HashMap<String, TableInfo.Column> _columnsSmartfeedsharedfeed = new HashMap<String, TableInfo.Column>(33);
        _columnsSmartfeedsharedfeed.put("feedId", new TableInfo.Column("feedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("userProfilePictureURL", new TableInfo.Column("userProfilePictureURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("separatorTitle", new TableInfo.Column("separatorTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("sharedUsersCount", new TableInfo.Column("sharedUsersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("reminders", new TableInfo.Column("reminders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("sharedUsers", new TableInfo.Column("sharedUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("cardType", new TableInfo.Column("cardType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("isNearbySharing", new TableInfo.Column("isNearbySharing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("searchResults", new TableInfo.Column("searchResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("chartMetadata", new TableInfo.Column("chartMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("tableChartMetadata", new TableInfo.Column("tableChartMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("contentTerms", new TableInfo.Column("contentTerms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("autoCompleteResults", new TableInfo.Column("autoCompleteResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("isTruncatedModel", new TableInfo.Column("isTruncatedModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("askChartType", new TableInfo.Column("askChartType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("originalCardType", new TableInfo.Column("originalCardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("filterWrapper", new TableInfo.Column("filterWrapper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("dataServiceModelHash", new TableInfo.Column("dataServiceModelHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("vaProjectConfig", new TableInfo.Column("vaProjectConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("owner_version", new TableInfo.Column("owner_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("owner_modifiedTime", new TableInfo.Column("owner_modifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("owner_pictureUrl", new TableInfo.Column("owner_pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("owner_userId", new TableInfo.Column("owner_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartfeedsharedfeed.put("owner_preferredName", new TableInfo.Column("owner_preferredName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartfeedsharedfeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartfeedsharedfeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartfeedsharedfeed = new TableInfo("smartfeedsharedfeed", _columnsSmartfeedsharedfeed, _foreignKeysSmartfeedsharedfeed, _indicesSmartfeedsharedfeed);
        final TableInfo _existingSmartfeedsharedfeed = TableInfo.read(_db, "smartfeedsharedfeed");
        if (!_infoSmartfeedsharedfeed.equals(_existingSmartfeedsharedfeed)) {
          return new RoomOpenHelper.ValidationResult(false, "smartfeedsharedfeed(com.oracle.common.models.SmartFeedSharedModel).\n"
                  + " Expected:\n" + _infoSmartfeedsharedfeed + "\n"
                  + " Found:\n" + _existingSmartfeedsharedfeed);
        }
        // Seventeen columns, the same names and flags as the middle block of the feed tables,
        // keyed by id at position 1.
        final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(17);
        _columnsSearch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("cardType", new TableInfo.Column("cardType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("isNearbySharing", new TableInfo.Column("isNearbySharing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("searchResults", new TableInfo.Column("searchResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("chartMetadata", new TableInfo.Column("chartMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("tableChartMetadata", new TableInfo.Column("tableChartMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("contentTerms", new TableInfo.Column("contentTerms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("autoCompleteResults", new TableInfo.Column("autoCompleteResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("isTruncatedModel", new TableInfo.Column("isTruncatedModel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("askChartType", new TableInfo.Column("askChartType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("originalCardType", new TableInfo.Column("originalCardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("filterWrapper", new TableInfo.Column("filterWrapper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("dataServiceModelHash", new TableInfo.Column("dataServiceModelHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearch.put("vaProjectConfig", new TableInfo.Column("vaProjectConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearch = new TableInfo("search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        final TableInfo _existingSearch = TableInfo.read(_db, "search");
        if (!_infoSearch.equals(_existingSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "search(com.oracle.common.models.SearchFeedModel).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
        // Eleven columns; commentId is the only non-null column and the only key.
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(11);
        _columnsComments.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("commentText", new TableInfo.Column("commentText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("mAttachment", new TableInfo.Column("mAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("feedId", new TableInfo.Column("feedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here id is an ordinary nullable column at key position 0; the key is commentId.
        _columnsComments.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("modifiedTime", new TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("preferredName", new TableInfo.Column("preferredName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComments = new TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(_db, "comments");
        if (!_infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "comments(com.oracle.common.models.net.majel.SmartFeedComment).\n"
                  + " Expected:\n" + _infoComments + "\n"
                  + " Found:\n" + _existingComments);
        }
        // Reached only when all eight tables matched their expected TableInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f4a62ff1950ec6260839793ad8e03235", "209d503e6427a33d415035efd9f4b1c2");
    // Passes the helper the context, the database name and the RoomOpenHelper callback. The
    // callback is what connects the delegate above to the helper's open, create and upgrade
    // lifecycle.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whichever SupportSQLiteOpenHelper.Factory the
    // builder selected decides how the file is actually opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks writes to the listed tables so that observers of queries on them can be notified. Each
  // name must match a created table exactly; a table left out would never signal changes. Both
  // maps are empty because this schema has no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","SearchHistory","Results","defaultsmartfeed","smartfeedmyfeed","smartfeedsharedfeed","search","comments");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // emptying every table and vacuuming may take a long time.
    super.assertNotMainThread();
    // Getting the writable database first makes sure the file is created or migrated and validated
    // before any rows are deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction: either every table is emptied, or a throwing
      // delete leads endTransaction to roll all of them back. DELETE leaves sqlite_sequence alone,
      // so AUTOINCREMENT ids continue afterwards; a SearchHistory whose highest id was 5 gets 6
      // next.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `Results`");
      _db.execSQL("DELETE FROM `defaultsmartfeed`");
      _db.execSQL("DELETE FROM `smartfeedmyfeed`");
      _db.execSQL("DELETE FROM `smartfeedsharedfeed`");
      _db.execSQL("DELETE FROM `search`");
      _db.execSQL("DELETE FROM `comments`");
      // Marking success only after the last delete means any exception above leaves the
      // transaction to be rolled back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded. The checkpoint and vacuum below
      // sit in the same finally block, so they also run after a failure.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies pending pages into the main file. The returned
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no enclosing transaction
      // is still open, as happens when this is called from within another transaction. VACUUM
      // rebuilds the file and gives back the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes that its implementation reports as required,
  // so Room can check on build that every one was supplied. The map has seven entries, one per
  // DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmartFeedMyFeedDao.class, SmartFeedMyFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmartFeedSharedDao.class, SmartFeedSharedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefaultSmartFeedDao.class, DefaultSmartFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchFeedDao.class, SearchFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration specs exist, so nothing has to be registered on the
  // builder for them.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are declared, so upgrades to version 6 depend on migrations supplied
  // through the configuration or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList() with no arguments gives a fixed-size empty list, and adding to it throws.
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path. The
  // second check under the lock prevents two threads that both saw null from building two
  // instances. Each DAO is constructed with this database instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // The re-check is needed because another thread may have set the field while this one
        // waited for the monitor.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same locked lazy pattern as userDao(). All getters synchronize on this instance, so first-time
  // creation of different DAOs is serialized.
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  // Same locked lazy pattern as userDao(), caching the instance in _smartFeedMyFeedDao.
  @Override
  public SmartFeedMyFeedDao smartFeedMyFeedDao() {
    if (_smartFeedMyFeedDao != null) {
      return _smartFeedMyFeedDao;
    } else {
      synchronized(this) {
        if(_smartFeedMyFeedDao == null) {
          _smartFeedMyFeedDao = new SmartFeedMyFeedDao_Impl(this);
        }
        return _smartFeedMyFeedDao;
      }
    }
  }

  // Same locked lazy pattern as userDao(), caching the instance in _smartFeedSharedDao.
  @Override
  public SmartFeedSharedDao smartFeedSharedDao() {
    if (_smartFeedSharedDao != null) {
      return _smartFeedSharedDao;
    } else {
      synchronized(this) {
        if(_smartFeedSharedDao == null) {
          _smartFeedSharedDao = new SmartFeedSharedDao_Impl(this);
        }
        return _smartFeedSharedDao;
      }
    }
  }

  // Same locked lazy pattern as userDao(), caching the instance in _defaultSmartFeedDao.
  @Override
  public DefaultSmartFeedDao defaultSmartFeedDao() {
    if (_defaultSmartFeedDao != null) {
      return _defaultSmartFeedDao;
    } else {
      synchronized(this) {
        if(_defaultSmartFeedDao == null) {
          _defaultSmartFeedDao = new DefaultSmartFeedDao_Impl(this);
        }
        return _defaultSmartFeedDao;
      }
    }
  }

  // Same locked lazy pattern as userDao(), caching the instance in _searchFeedDao.
  @Override
  public SearchFeedDao searchFeedDao() {
    if (_searchFeedDao != null) {
      return _searchFeedDao;
    } else {
      synchronized(this) {
        if(_searchFeedDao == null) {
          _searchFeedDao = new SearchFeedDao_Impl(this);
        }
        return _searchFeedDao;
      }
    }
  }

  // Same locked lazy pattern as userDao(); after the first call every later call returns the same
  // _commentsDao without locking.
  @Override
  public CommentsDao commentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      synchronized(this) {
        if(_commentsDao == null) {
          _commentsDao = new CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }
}
