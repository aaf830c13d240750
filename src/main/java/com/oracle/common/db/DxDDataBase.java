/*
 * Upgrades the on-device SQLite schema one version at a time, from version 1 to version 6, and
 * declares accessors for the data access objects. Each Migration field covers one version step.
 * Its migrate method rebuilds a table in four moves: create a replacement under a temporary name,
 * sometimes copy rows into it with INSERT ... SELECT, drop the old table, then rename the
 * replacement into place. When these migrations are given to Room, it chains them in ascending
 * order, so each step relies on the tables the previous step left. Several steps drop tables
 * without copying them, so those rows are lost on upgrade.
 */
package com.oracle.common.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The static Migration fields and the DAO accessors share nothing at run time. The migrations
 * reach the database only through the SupportSQLiteDatabase passed to migrate, never through the
 * DAOs.
 */
public abstract class DxDDataBase extends RoomDatabase {

    // Second version
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Room calls this while the database is still at version 1. After it returns, Room checks
        // the resulting tables against the schema it expects for version 2. The column names,
        // types and NOT NULL flags written below must therefore match that schema exactly, or
        // opening the database fails.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The two helpers touch different tables, so their order does not matter. An exception
            // in either one propagates out of migrate and stops the upgrade.
            migrateSmartFeedTableFrom1To2(database);
            migrateSearchFeedTableFrom1To2(database);
        }
        // Migrates smartfeed table from version 1 to version 2
        private void migrateSmartFeedTableFrom1To2(SupportSQLiteDatabase database){
            // Builds the version 2 shape under a temporary name so the old rows can still be read
            // while the new table is filled. reminders, tableChartMetadata, askChartType,
            // originalCardType and filterWrapper are absent from the copy below, so every copied
            // row gets NULL in them. All five are nullable TEXT, so the copy breaks no NOT NULL
            // rule. GROUP is an SQL keyword, which is why `group` is backtick-quoted.
            database.execSQL("CREATE TABLE `smartfeed_new` (`id` TEXT NOT NULL, " +
                    "`feedId` TEXT, `groupId` TEXT, `username` TEXT, " +
                    "`userProfilePictureURL` TEXT, `separatorTitle` TEXT, " +
                    "`createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER, " +
                    "`sharedUsersCount` INTEGER NOT NULL, `feedOwnerUserId` TEXT, " +
                    "`feedOwnerPreferredName` TEXT, `feedOwnerPictureURL` TEXT, " +
                    "`feedOwnerModifiedTime` INTEGER NOT NULL, `reminder` TEXT, " +
                    "`reminders` TEXT, `sharedUsers` TEXT, `type` INTEGER NOT NULL, " +
                    "`cardType` INTEGER NOT NULL, `group` INTEGER NOT NULL, `title` TEXT, " +
                    "`isNearbySharing` INTEGER NOT NULL, `searchResults` TEXT, " +
                    "`chartMetadata` TEXT, `tableChartMetadata` TEXT, `contentTerms` TEXT, " +
                    "`autoCompleteResults` TEXT, `isTruncatedModel` INTEGER NOT NULL, " +
                    "`askChartType` TEXT, `originalCardType` TEXT, `filterWrapper` TEXT, " +
                    "`vaProjectConfig` TEXT, PRIMARY KEY(`id`))");
            // Values are matched by position between the INSERT list and the SELECT list, not by
            // name, so the two lists must stay in the same order. Example: a version 1 row with
            // reminder 'r1' lands in smartfeed_new with reminder 'r1' and reminders NULL. The
            // version 1 table must have every selected column, or the statement fails.
            database.execSQL("INSERT INTO smartfeed_new (`id`, " +
                    "`feedId`, `groupId`, `username`, " +
                    "`userProfilePictureURL`, `separatorTitle`, " +
                    "`createdAt`, `modifiedAt`, " +
                    "`sharedUsersCount`, `feedOwnerUserId`, " +
                    "`feedOwnerPreferredName`, `feedOwnerPictureURL`, " +
                    "`feedOwnerModifiedTime`, `reminder`, " +
                    "`sharedUsers`, `type`, " +
                    "`cardType`, `group`, " +
                    "`title`, `isNearbySharing`, " +
                    "`searchResults`, `chartMetadata`, " +
                    "`contentTerms`, `autoCompleteResults`, " +
                    "`isTruncatedModel`, `vaProjectConfig`)" +
                    "SELECT `id`, " +
                    "`feedId`, `groupId`, `username`, " +
                    "`userProfilePictureURL`, `separatorTitle`, " +
                    "`createdAt`, `modifiedAt`, " +
                    "`sharedUsersCount`, `feedOwnerUserId`, " +
                    "`feedOwnerPreferredName`, `feedOwnerPictureURL`, " +
                    "`feedOwnerModifiedTime`, `reminder`, " +
                    "`sharedUsers`, `type`, " +
                    "`cardType`, `group`, " +
                    "`title`, `isNearbySharing`, " +
                    "`searchResults`, `chartMetadata`, " +
                    "`contentTerms`, `autoCompleteResults`, " +
                    "`isTruncatedModel`, `vaProjectConfig`" +
                    "FROM smartfeed");
            // The drop must come before the rename, because RENAME TO fails while a table called
            // smartfeed still exists. The copy must already be done at this point, since the old
            // rows are gone after this.
            database.execSQL("DROP TABLE smartfeed");
            database.execSQL("ALTER TABLE smartfeed_new "+
                    "RENAME TO smartfeed");
        }

        // Recreates the search table; its rows are not carried over
        private void migrateSearchFeedTableFrom1To2(SupportSQLiteDatabase database){
            // Its columns are the same set, in the same order, as the tail of smartfeed_new from
            // type through vaProjectConfig.
            database.execSQL("CREATE TABLE `search_new` (`id` TEXT NOT NULL, "+
                    "`type` INTEGER NOT NULL, "+
                    "`cardType` INTEGER NOT NULL, "+
                    "`group` INTEGER NOT NULL, "+
                    "`title` TEXT, "+
                    "`isNearbySharing` INTEGER NOT NULL, "+
                    "`searchResults` TEXT, "+
                    "`chartMetadata` TEXT, "+
                    "`tableChartMetadata` TEXT, "+
                    "`contentTerms` TEXT, "+
                    "`autoCompleteResults` TEXT, "+
                    "`isTruncatedModel` INTEGER NOT NULL, "+
                    "`askChartType` TEXT, "+
                    "`originalCardType` TEXT, "+
                    "`filterWrapper` TEXT, "+
                    "`vaProjectConfig` TEXT, "+
                    "PRIMARY KEY(`id`))");
            // The DROP has no IF EXISTS, so a version 1 database must already have a search table,
            // or the step throws.
            database.execSQL("DROP TABLE search");
            database.execSQL("ALTER TABLE search_new "+
                    "RENAME TO search");
        }
    };

    //version 3
    public static Migration MIGRATION_2_3 = new Migration(2, 3) {
        // Runs against the version 2 layout: smartfeed as MIGRATION_1_2 left it, and a user table
        // that has the sixteen columns selected in migrateUserTableFrom2To3.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            migrateSmartFeedTableFrom2To3(database);
            migrateUserTableFrom2To3(database);
        }

        // Rebuilds smartfeed without the singular reminder column. Every other column, including
        // reminders, is carried over.
        private void migrateSmartFeedTableFrom2To3(SupportSQLiteDatabase database){
            // The column list equals the version 2 table minus `reminder`. There is no IF NOT
            // EXISTS here. The name smartfeed_new is free at this point because MIGRATION_1_2
            // renamed its own smartfeed_new away.
            database.execSQL("CREATE TABLE `smartfeed_new` (`id` TEXT NOT NULL, " +
                    "`feedId` TEXT, `groupId` TEXT, `username` TEXT, " +
                    "`userProfilePictureURL` TEXT, `separatorTitle` TEXT, " +
                    "`createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER, " +
                    "`sharedUsersCount` INTEGER NOT NULL, `feedOwnerUserId` TEXT, " +
                    "`feedOwnerPreferredName` TEXT, `feedOwnerPictureURL` TEXT, " +
                    "`feedOwnerModifiedTime` INTEGER NOT NULL, `reminders` TEXT, " +
                    "`sharedUsers` TEXT, `type` INTEGER NOT NULL, " +
                    "`cardType` INTEGER NOT NULL, `group` INTEGER NOT NULL, `title` TEXT, " +
                    "`isNearbySharing` INTEGER NOT NULL, `searchResults` TEXT, " +
                    "`chartMetadata` TEXT, `tableChartMetadata` TEXT, `contentTerms` TEXT, " +
                    "`autoCompleteResults` TEXT, `isTruncatedModel` INTEGER NOT NULL, " +
                    "`askChartType` TEXT, `originalCardType` TEXT, `filterWrapper` TEXT, " +
                    "`vaProjectConfig` TEXT, PRIMARY KEY(`id`))");
            // Unlike the 1→2 copy, tableChartMetadata, askChartType, originalCardType and
            // filterWrapper are listed, since the version 2 table already has them. Existing rows
            // keep their values in those columns after this step.
            database.execSQL("INSERT INTO smartfeed_new (`id`, " +
                    "`feedId`, `groupId`, `username`, " +
                    "`userProfilePictureURL`, `separatorTitle`, " +
                    "`createdAt`, `modifiedAt`, " +
                    "`sharedUsersCount`, `feedOwnerUserId`, " +
                    "`feedOwnerPreferredName`, `feedOwnerPictureURL`, " +
                    "`feedOwnerModifiedTime`, `reminders`, " +
                    "`sharedUsers`, `type`, " +
                    "`cardType`, `group`, " +
                    "`title`, `isNearbySharing`, " +
                    "`searchResults`, `chartMetadata`, " +
                    "`contentTerms`, `autoCompleteResults`, " +
                    "`isTruncatedModel`, `vaProjectConfig`, " +
                    "`tableChartMetadata`, `askChartType`, " +
                    "`originalCardType`, `filterWrapper`)" +
                    "SELECT `id`, " +
                    "`feedId`, `groupId`, `username`, " +
                    "`userProfilePictureURL`, `separatorTitle`, " +
                    "`createdAt`, `modifiedAt`, " +
                    "`sharedUsersCount`, `feedOwnerUserId`, " +
                    "`feedOwnerPreferredName`, `feedOwnerPictureURL`, " +
                    "`feedOwnerModifiedTime`, `reminders`, " +
                    "`sharedUsers`, `type`, " +
                    "`cardType`, `group`, " +
                    "`title`, `isNearbySharing`, " +
                    "`searchResults`, `chartMetadata`, " +
                    "`contentTerms`, `autoCompleteResults`, " +
                    "`isTruncatedModel`, `vaProjectConfig`, " +
                    "`tableChartMetadata`, `askChartType`, " +
                    "`originalCardType`, `filterWrapper` " +
                    "FROM smartfeed");
            // Example: a version 2 row with reminder 'a' and reminders 'b' leaves this step with
            // only reminders 'b'. The reminder value is not copied anywhere before this drop.
            database.execSQL("DROP TABLE smartfeed");
            database.execSQL("ALTER TABLE smartfeed_new "+
                    "RENAME TO smartfeed");
        }

        // Rebuilds user to the version 3 layout. device_model_registrationToken is not in the
        // copy, so it is NULL in every migrated row.
        private void migrateUserTableFrom2To3(SupportSQLiteDatabase database){
            // id is both the primary key and the only NOT NULL column. A NULL id or two old rows
            // sharing an id make the copy below fail. NULLs in any other column are accepted.
            database.execSQL("CREATE TABLE `user_new` (`userName` TEXT, `authHash` TEXT, "+
                    "`id` TEXT NOT NULL, `version` INTEGER, `modifiedTime` INTEGER, "+
                    "`pictureUrl` TEXT, `userId` TEXT, `preferredName` TEXT, "+
                    "`connection_model_host` TEXT, `connection_model_port` INTEGER, "+
                    "`connection_model_tenantId` TEXT, `connection_model_isSecure` INTEGER, "+
                    "`connection_model_isDemoMode` INTEGER, `device_model_type` TEXT, "+
                    "`device_model_os` TEXT, `device_model_deviceId` TEXT, "+
                    "`device_model_registrationToken` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("INSERT INTO user_new (`userName`, `authHash`, `id`, `version`, `modifiedTime`, "+
            "`pictureUrl`, `userId`, `preferredName`, `connection_model_host`, `connection_model_port`, "+
            "`connection_model_tenantId`, `connection_model_isSecure`, `connection_model_isDemoMode`, `device_model_type`, "+
            "`device_model_os`, `device_model_deviceId`) SELECT `userName`, `authHash`, `id`, `version`, `modifiedTime`, "+
            "`pictureUrl`, `userId`, `preferredName`, `connection_model_host`, `connection_model_port`, "+
            "`connection_model_tenantId`, `connection_model_isSecure`, `connection_model_isDemoMode`, `device_model_type`, "+
            "`device_model_os`, `device_model_deviceId` FROM user");
            // Same drop-then-rename order as the smartfeed step, because the rename needs the name
            // user to be free.
            database.execSQL("DROP TABLE user");
            database.execSQL("ALTER TABLE user_new "+
            "RENAME TO user");
        }
    };

    //version 4
    public static Migration MIGRATION_3_4 = new Migration(3, 4) {
        // user and search are copied; smartfeed and lense are discarded, and three new empty feed
        // tables are started. A version 3 database must contain user, search, smartfeed and lense,
        // since none of the DROP statements use IF EXISTS.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Besides id, isSSO is the only NOT NULL column, so the copy below must supply a value
            // for it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_new` (" +
                    "`userName` TEXT," +
                    " `authHash` TEXT," +
                    " `isSSO` INTEGER NOT NULL," +
                    " `id` TEXT NOT NULL," +
                    " `version` INTEGER, " +
                    "`modifiedTime` INTEGER, " +
                    "`pictureUrl` TEXT, " +
                    "`userId` TEXT," +
                    " `preferredName` TEXT," +
                    " `connection_model_host` TEXT, " +
                    "`connection_model_port` INTEGER, " +
                    "`connection_model_tenantId` TEXT, " +
                    "`connection_model_isSecure` INTEGER, " +
                    "`connection_model_isDemoMode` INTEGER, " +
                    "`device_model_type` TEXT, " +
                    "`device_model_os` TEXT, " +
                    "`device_model_deviceId` TEXT, " +
                    "`device_model_registrationToken` TEXT, " +
                    "PRIMARY KEY(`id`))");
            // The literal 0 in the third SELECT position fills isSSO, so every existing user comes
            // out with isSSO 0. Leaving it out would put NULL there and violate NOT NULL.
            // device_model_registrationToken is copied in this step, so rows keep whatever value
            // they held under version 3.
            database.execSQL("INSERT INTO `user_new` (`userName` " +
                    ",`authHash`, " +
                    "`isSSO`, " +
                    " `id`," +
                    " `version`, " +
                    "`modifiedTime`, " +
                    "`pictureUrl`, " +
                    "`userId`, " +
                    "`preferredName`, " +
                    "`connection_model_host`, " +
                    "`connection_model_port`, " +
                    "`connection_model_tenantId`, " +
                    "`connection_model_isSecure`, " +
                    "`connection_model_isDemoMode`, " +
                    "`device_model_type`, " +
                    "`device_model_os`, " +
                    "`device_model_deviceId`, " +
                    "`device_model_registrationToken`)" +
                    "SELECT `userName`, " +
                    "`authHash`, " +
                    "0, " +
                    "`id`, " +
                    "`version`, " +
                    "`modifiedTime`, " +
                    "`pictureUrl`, " +
                    "`userId`, " +
                    "`preferredName`, " +
                    "`connection_model_host` ," +
                    "`connection_model_port`, " +
                    "`connection_model_tenantId`, " +
                    "`connection_model_isSecure`, " +
                    "`connection_model_isDemoMode`, " +
                    "`device_model_type` ," +
                    "`device_model_os`, " +
                    "`device_model_deviceId`, " +
                    "`device_model_registrationToken` " +
                    "FROM user");

            // Drop, then rename, as in the earlier steps. After this, user has isSSO and every
            // other column keeps its value.
            database.execSQL("DROP TABLE user");

            database.execSQL("ALTER TABLE user_new RENAME TO user");

            // smartfeed rows are not copied into any of the three tables created below, so the
            // feed data is discarded here.
            database.execSQL("DROP TABLE smartfeed");

            // lense is removed outright, and nothing in this step replaces it.
            database.execSQL("DROP TABLE lense");

            // defaultsmartfeed, smartfeedmyfeed and smartfeedsharedfeed share one column list: the
            // version 3 smartfeed columns plus dataServiceModelHash INTEGER NOT NULL. With IF NOT
            // EXISTS, a table that already has the name is left unchanged instead of causing an
            // error.
            database.execSQL("CREATE TABLE IF NOT EXISTS `defaultsmartfeed` (" +
                    "`id` TEXT NOT NULL, " +
                    "`feedId` TEXT, " +
                    "`groupId` TEXT, " +
                    "`username` TEXT, " +
                    "`userProfilePictureURL` TEXT, " +
                    "`separatorTitle` TEXT, " +
                    "`createdAt` INTEGER NOT NULL, " +
                    "`modifiedAt` INTEGER, " +
                    "`sharedUsersCount` INTEGER NOT NULL, " +
                    "`feedOwnerUserId` TEXT, " +
                    "`feedOwnerPreferredName` TEXT, " +
                    "`feedOwnerPictureURL` TEXT, " +
                    "`feedOwnerModifiedTime` INTEGER NOT NULL, " +
                    "`reminders` TEXT," +
                    " `sharedUsers` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`cardType` INTEGER NOT NULL, " +
                    "`group` INTEGER NOT NULL, " +
                    "`title` TEXT," +
                    " `isNearbySharing` INTEGER NOT NULL, " +
                    "`searchResults` TEXT, " +
                    "`chartMetadata` TEXT," +
                    " `tableChartMetadata` TEXT, " +
                    "`contentTerms` TEXT, " +
                    "`autoCompleteResults` TEXT, " +
                    "`isTruncatedModel` INTEGER NOT NULL, " +
                    "`askChartType` TEXT, " +
                    "`originalCardType` TEXT, " +
                    "`filterWrapper` TEXT, " +
                    "`dataServiceModelHash` INTEGER NOT NULL, " +
                    "`vaProjectConfig` TEXT, PRIMARY KEY(`id`))");
            // Same columns as defaultsmartfeed, and it also starts empty.
            database.execSQL("CREATE TABLE IF NOT EXISTS `smartfeedmyfeed` (" +
                    "`id` TEXT NOT NULL, " +
                    "`feedId` TEXT," +
                    " `groupId` TEXT," +
                    " `username` TEXT," +
                    " `userProfilePictureURL` TEXT," +
                    " `separatorTitle` TEXT, " +
                    "`createdAt` INTEGER NOT NULL, " +
                    "`modifiedAt` INTEGER," +
                    " `sharedUsersCount` INTEGER NOT NULL," +
                    " `feedOwnerUserId` TEXT, " +
                    "`feedOwnerPreferredName` TEXT, " +
                    "`feedOwnerPictureURL` TEXT," +
                    " `feedOwnerModifiedTime` INTEGER NOT NULL, " +
                    "`reminders` TEXT," +
                    " `sharedUsers` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`cardType` INTEGER NOT NULL, " +
                    "`group` INTEGER NOT NULL, " +
                    "`title` TEXT," +
                    " `isNearbySharing` INTEGER NOT NULL, " +
                    "`searchResults` TEXT, " +
                    "`chartMetadata` TEXT, " +
                    "`tableChartMetadata` TEXT," +
                    " `contentTerms` TEXT, " +
                    "`autoCompleteResults` TEXT, " +
                    "`isTruncatedModel` INTEGER NOT NULL, " +
                    "`askChartType` TEXT, " +
                    "`originalCardType` TEXT, " +
                    "`filterWrapper` TEXT, " +
                    "`dataServiceModelHash` INTEGER NOT NULL, " +
                    "`vaProjectConfig` TEXT, PRIMARY KEY(`id`))");
            // A third table with the identical layout and no rows. Room's later schema check
            // compares each of the three tables on its own, so all three definitions must match
            // what Room expects.
            database.execSQL("CREATE TABLE IF NOT EXISTS `smartfeedsharedfeed` (" +
                    "`id` TEXT NOT NULL, " +
                    "`feedId` TEXT, " +
                    "`groupId` TEXT, " +
                    "`username` TEXT," +
                    " `userProfilePictureURL` TEXT, " +
                    "`separatorTitle` TEXT, " +
                    "`createdAt` INTEGER NOT NULL," +
                    " `modifiedAt` INTEGER, " +
                    "`sharedUsersCount` INTEGER NOT NULL," +
                    " `feedOwnerUserId` TEXT, " +
                    "`feedOwnerPreferredName` TEXT," +
                    " `feedOwnerPictureURL` TEXT," +
                    " `feedOwnerModifiedTime` INTEGER NOT NULL, " +
                    "`reminders` TEXT," +
                    " `sharedUsers` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`cardType` INTEGER NOT NULL," +
                    " `group` INTEGER NOT NULL, " +
                    "`title` TEXT," +
                    " `isNearbySharing` INTEGER NOT NULL," +
                    " `searchResults` TEXT, " +
                    "`chartMetadata` TEXT," +
                    " `tableChartMetadata` TEXT," +
                    " `contentTerms` TEXT, " +
                    "`autoCompleteResults` TEXT," +
                    " `isTruncatedModel` INTEGER NOT NULL," +
                    " `askChartType` TEXT," +
                    " `originalCardType` TEXT, " +
                    "`filterWrapper` TEXT," +
                    " `dataServiceModelHash` INTEGER NOT NULL," +
                    " `vaProjectConfig` TEXT, " +
                    "PRIMARY KEY(`id`))");
            // search_new is the version 3 search layout plus dataServiceModelHash INTEGER NOT
            // NULL, placed just before vaProjectConfig.
            database.execSQL("CREATE TABLE IF NOT EXISTS `search_new` (" +
                    "`id` TEXT NOT NULL," +
                    " `type` INTEGER NOT NULL," +
                    " `cardType` INTEGER NOT NULL, " +
                    "`group` INTEGER NOT NULL," +
                    " `title` TEXT, " +
                    "`isNearbySharing` INTEGER NOT NULL," +
                    " `searchResults` TEXT, `chartMetadata` TEXT," +
                    " `tableChartMetadata` TEXT, " +
                    "`contentTerms` TEXT," +
                    " `autoCompleteResults` TEXT," +
                    " `isTruncatedModel` INTEGER NOT NULL, " +
                    "`askChartType` TEXT, " +
                    "`originalCardType` TEXT, " +
                    "`filterWrapper` TEXT," +
                    " `dataServiceModelHash` INTEGER NOT NULL, " +
                    "`vaProjectConfig` TEXT, PRIMARY KEY(`id`))");
            // Unlike smartfeed rows, search rows are kept. The literal 0 sits in the sixteenth
            // SELECT position, matching dataServiceModelHash in the INSERT list, so each copied
            // row gets hash 0 and meets NOT NULL. Example: a row with id 'q1' and vaProjectConfig
            // 'c' becomes id 'q1', dataServiceModelHash 0, vaProjectConfig 'c'.
            database.execSQL("INSERT INTO `search_new` (`id`, `type`, `cardType`," +
                    " `group`, `title`, `isNearbySharing`, `searchResults`, `chartMetadata`, " +
                    "`tableChartMetadata`, `contentTerms`, `autoCompleteResults`," +
                    " `isTruncatedModel`, `askChartType`, `originalCardType`, " +
                    "`filterWrapper`, `dataServiceModelHash`, `vaProjectConfig`)" +
                    "SELECT `id`, `type`, `cardType`, `group`, `title`, `isNearbySharing`, " +
                    " `searchResults`, `chartMetadata`, `tableChartMetadata`, `contentTerms`" +
                    ", `autoCompleteResults`, `isTruncatedModel`, `askChartType`," +
                    " `originalCardType`, `filterWrapper`, " +
                    "0, `vaProjectConfig` FROM search");
            // The rename needs the name search to be free, so the old table is dropped first.
            database.execSQL("DROP TABLE search");
            database.execSQL("ALTER TABLE search_new RENAME TO search");
        }
    };

    //Version 5
    public static Migration MIGRATION_4_5 = new Migration(4, 5) {
        // Touches only the user table; every other table passes to version 5 as MIGRATION_3_4 left
        // it.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds connection_model_isNewAPI as a nullable INTEGER. No user_new remains from
            // MIGRATION_3_4, which renamed it to user. The INSERT below names isNewAPI before
            // isDemoMode, while this table declares them the other way round. Values go by list
            // position, so the 0 and the isDemoMode value land correctly only while the INSERT and
            // SELECT lists keep the same order.
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_new` (" +
                    "`userName` TEXT," +
                    " `authHash` TEXT," +
                    " `isSSO` INTEGER NOT NULL," +
                    " `id` TEXT NOT NULL," +
                    " `version` INTEGER, " +
                    "`modifiedTime` INTEGER, " +
                    "`pictureUrl` TEXT, " +
                    "`userId` TEXT," +
                    " `preferredName` TEXT," +
                    " `connection_model_host` TEXT, " +
                    "`connection_model_port` INTEGER, " +
                    "`connection_model_tenantId` TEXT, " +
                    "`connection_model_isSecure` INTEGER, " +
                    "`connection_model_isDemoMode` INTEGER, " +
                    "`connection_model_isNewAPI` INTEGER, " +
                    "`device_model_type` TEXT, " +
                    "`device_model_os` TEXT, " +
                    "`device_model_deviceId` TEXT, " +
                    "`device_model_registrationToken` TEXT, " +
                    "PRIMARY KEY(`id`))");
            // New isNewAPI column starts at 0, isDemoMode keeps its old value
            database.execSQL("INSERT INTO `user_new` (`userName` " +
                    ",`authHash`, " +
                    "`isSSO`, " +
                    " `id`," +
                    " `version`, " +
                    "`modifiedTime`, " +
                    "`pictureUrl`, " +
                    "`userId`, " +
                    "`preferredName`, " +
                    "`connection_model_host`, " +
                    "`connection_model_port`, " +
                    "`connection_model_tenantId`, " +
                    "`connection_model_isSecure`, " +
                    "`connection_model_isNewAPI`, " +
                    "`connection_model_isDemoMode`, " +
                    "`device_model_type`, " +
                    "`device_model_os`, " +
                    "`device_model_deviceId`, " +
                    "`device_model_registrationToken`)" +
                    "SELECT `userName`, " +
                    "`authHash`, " +
                    "isSSO, " +
                    "`id`, " +
                    "`version`, " +
                    "`modifiedTime`, " +
                    "`pictureUrl`, " +
                    "`userId`, " +
                    "`preferredName`, " +
                    "`connection_model_host` ," +
                    "`connection_model_port`, " +
                    "`connection_model_tenantId`, " +
                    "`connection_model_isSecure`, " +
                    "0, " +
                    "`connection_model_isDemoMode`, " +
                    "`device_model_type` ," +
                    "`device_model_os`, " +
                    "`device_model_deviceId`, " +
                    "`device_model_registrationToken` " +
                    "FROM user");

            // After the copy, the drop and rename give user the version 5 layout. isSSO, whether
            // still 0 from MIGRATION_3_4 or changed since, carries over unchanged.
            database.execSQL("DROP TABLE user");

            database.execSQL("ALTER TABLE user_new RENAME TO user");
        }
    };

    //Version 6
    public static Migration MIGRATION_5_6 = new Migration(5, 6) {
        // Rebuilds the three feed tables, replacing the four feedOwner columns with six nullable
        // owner_ columns. No rows are copied, so every row in defaultsmartfeed, smartfeedmyfeed
        // and smartfeedsharedfeed is discarded.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // All the owner_ columns are nullable, so rows inserted later need not supply them.
            // feedOwnerModifiedTime, which was NOT NULL, no longer exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS `defaultsmartfeed_new` (" +
                    "`id` TEXT NOT NULL, " +
                    "`feedId` TEXT, " +
                    "`groupId` TEXT, " +
                    "`username` TEXT, " +
                    "`userProfilePictureURL` TEXT, " +
                    "`separatorTitle` TEXT, " +
                    "`createdAt` INTEGER NOT NULL, " +
                    "`modifiedAt` INTEGER, " +
                    "`sharedUsersCount` INTEGER NOT NULL, " +
                    "`reminders` TEXT," +
                    " `sharedUsers` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`cardType` INTEGER NOT NULL, " +
                    "`group` INTEGER NOT NULL, " +
                    "`title` TEXT," +
                    " `isNearbySharing` INTEGER NOT NULL, " +
                    "`searchResults` TEXT, " +
                    "`chartMetadata` TEXT," +
                    " `tableChartMetadata` TEXT, " +
                    "`contentTerms` TEXT, " +
                    "`autoCompleteResults` TEXT, " +
                    "`isTruncatedModel` INTEGER NOT NULL, " +
                    "`askChartType` TEXT, " +
                    "`originalCardType` TEXT, " +
                    "`filterWrapper` TEXT, " +
                    "`dataServiceModelHash` INTEGER NOT NULL, " +
                    "`vaProjectConfig` TEXT, " +

                    "`owner_id` TEXT, " +
                    "`owner_version` INTEGER, " +
                    "`owner_modifiedTime` INTEGER, " +
                    "`owner_pictureUrl` TEXT, " +
                    "`owner_userId` TEXT, " +
                    "`owner_preferredName` TEXT, " +


                    "PRIMARY KEY(`id`))");
            // The old defaultsmartfeed is dropped without an INSERT ... SELECT, so the renamed
            // table starts empty.
            database.execSQL("DROP TABLE defaultsmartfeed");

            database.execSQL("ALTER TABLE defaultsmartfeed_new RENAME TO defaultsmartfeed");

            // Same column list as defaultsmartfeed_new, applied to smartfeedmyfeed.
            database.execSQL("CREATE TABLE IF NOT EXISTS `smartfeedmyfeed_new` (" +
                    "`id` TEXT NOT NULL, " +
                    "`feedId` TEXT," +
                    " `groupId` TEXT," +
                    " `username` TEXT," +
                    " `userProfilePictureURL` TEXT," +
                    " `separatorTitle` TEXT, " +
                    "`createdAt` INTEGER NOT NULL, " +
                    "`modifiedAt` INTEGER," +
                    " `sharedUsersCount` INTEGER NOT NULL," +
                    " `reminders` TEXT," +
                    " `sharedUsers` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`cardType` INTEGER NOT NULL, " +
                    "`group` INTEGER NOT NULL, " +
                    "`title` TEXT," +
                    " `isNearbySharing` INTEGER NOT NULL, " +
                    "`searchResults` TEXT, " +
                    "`chartMetadata` TEXT, " +
                    "`tableChartMetadata` TEXT," +
                    " `contentTerms` TEXT, " +
                    "`autoCompleteResults` TEXT, " +
                    "`isTruncatedModel` INTEGER NOT NULL, " +
                    "`askChartType` TEXT, " +
                    "`originalCardType` TEXT, " +
                    "`filterWrapper` TEXT, " +
                    "`dataServiceModelHash` INTEGER NOT NULL, " +
                    "`vaProjectConfig` TEXT, " +

                    "`owner_id` TEXT, " +
                    "`owner_version` INTEGER, " +
                    "`owner_modifiedTime` INTEGER, " +
                    "`owner_pictureUrl` TEXT, " +
                    "`owner_userId` TEXT, " +
                    "`owner_preferredName` TEXT, " +

                    "PRIMARY KEY(`id`))");

            // Again there is no copy, so the version 5 smartfeedmyfeed rows are lost here.
            database.execSQL("DROP TABLE smartfeedmyfeed");

            database.execSQL("ALTER TABLE smartfeedmyfeed_new RENAME TO smartfeedmyfeed");

            // Like the other two, smartfeedsharedfeed must exist at version 5, because its DROP
            // statement lacks IF EXISTS.
            database.execSQL("CREATE TABLE IF NOT EXISTS `smartfeedsharedfeed_new` (" +
                    "`id` TEXT NOT NULL, " +
                    "`feedId` TEXT, " +
                    "`groupId` TEXT, " +
                    "`username` TEXT," +
                    " `userProfilePictureURL` TEXT, " +
                    "`separatorTitle` TEXT, " +
                    "`createdAt` INTEGER NOT NULL," +
                    " `modifiedAt` INTEGER, " +
                    "`sharedUsersCount` INTEGER NOT NULL," +
                    " `reminders` TEXT," +
                    " `sharedUsers` TEXT, " +
                    "`type` INTEGER NOT NULL, " +
                    "`cardType` INTEGER NOT NULL," +
                    " `group` INTEGER NOT NULL, " +
                    "`title` TEXT," +
                    " `isNearbySharing` INTEGER NOT NULL," +
                    " `searchResults` TEXT, " +
                    "`chartMetadata` TEXT," +
                    " `tableChartMetadata` TEXT," +
                    " `contentTerms` TEXT, " +
                    "`autoCompleteResults` TEXT," +
                    " `isTruncatedModel` INTEGER NOT NULL," +
                    " `askChartType` TEXT," +
                    " `originalCardType` TEXT, " +
                    "`filterWrapper` TEXT," +
                    " `dataServiceModelHash` INTEGER NOT NULL," +
                    " `vaProjectConfig` TEXT, " +

                    "`owner_id` TEXT, " +
                    "`owner_version` INTEGER, " +
                    "`owner_modifiedTime` INTEGER, " +
                    "`owner_pictureUrl` TEXT, " +
                    "`owner_userId` TEXT, " +
                    "`owner_preferredName` TEXT, " +

                    "PRIMARY KEY(`id`))");

            // After this rename, all three feed tables have the version 6 layout and hold no rows.
            database.execSQL("DROP TABLE smartfeedsharedfeed");

            database.execSQL("ALTER TABLE smartfeedsharedfeed_new RENAME TO smartfeedsharedfeed");


        }
    };


    /**
     * Seven abstract accessors, each returning one DAO type. They have no bodies here, so a
     * concrete subclass must provide them.
     */
    public abstract SearchFeedDao searchFeedDao();

    public abstract UserDao userDao();
    public abstract DefaultSmartFeedDao defaultSmartFeedDao();
    public abstract SmartFeedSharedDao smartFeedSharedDao();
    public abstract SmartFeedMyFeedDao smartFeedMyFeedDao();
    public abstract SearchHistoryDao searchHistoryDao();
    public abstract CommentsDao commentsDao();

}
