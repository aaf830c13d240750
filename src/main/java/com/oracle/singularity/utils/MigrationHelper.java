/*
 * Opens the app's SQLite database at version 2. When an older version is found, it hands each
 * stored user to a callback and then drops the old tables. A new database gets no tables from
 * onCreate. The callback must be passed in the constructor, since onUpgrade runs when the helper
 * first opens an older database.
 */
package com.oracle.singularity.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Helper to handle the migrations to this version V2.
 */

public class MigrationHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "SINGULARITY_DATABASE";
    /**
     * Opening a database stored with a lower version makes SQLiteOpenHelper call onUpgrade; an
     * equal version calls neither onCreate nor onUpgrade.
     */
    public static final int DB_VERSION = 2;

    private static final String USER_COLUMN_USER_UUID = "user_id";
    private static final String USER_COLUMN_USERNAME = "username";
    private static final String USER_COLUMN_PREFERREDNAME = "nickname";
    private static final String USER_COLUMN_AUTH_HASH = "user_auth_hash";
    private static final String USER_COLUMN_CONNECTION = "connection";
    private static final String USER_COLUMN_DEVICE = "device";
    private static final String USER_COLUMN_MODIFIED_TIME = "modified_time";
    private static final String USER_COLUMN_PICTURE_URL = "picture_url";


    MigrationResults callback;

    public MigrationHelper(Context context, MigrationResults callback) {
        super(context, DB_NAME, null, DB_VERSION);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("migration", "onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("migration", "onUpgrade");

        // Rows are read and passed on before the drops below, since the USER table is gone
        // afterwards; with a null callback the users are dropped unreported.
        Cursor cursor = db.rawQuery("SELECT * FROM USER", null);
        if (cursor.moveToFirst()) {
            do {
                // Passing values
                String userName = cursor.getString(cursor.getColumnIndex(USER_COLUMN_USERNAME));
                String prefName = cursor.getString(cursor.getColumnIndex(USER_COLUMN_PREFERREDNAME));
                String userID = cursor.getString(cursor.getColumnIndex(USER_COLUMN_USER_UUID));
                String connection = cursor.getString(cursor.getColumnIndex(USER_COLUMN_CONNECTION));
                String hash = cursor.getString(cursor.getColumnIndex(USER_COLUMN_AUTH_HASH));

                Log.d("migration connection",connection);

                if (callback != null) {
                    // The argument order puts hash before connection, unlike the order of the
                    // reads above.
                    callback.onMigrationResults(userName, prefName, userID, hash, connection);
                }

            } while (cursor.moveToNext());
        }

        cursor.close();

        // Drops every old table whether or not it exists, leaving the database empty at version 2.
        db.execSQL("DROP TABLE IF EXISTS USER");
        db.execSQL("DROP TABLE IF EXISTS HISTORY");
        db.execSQL("DROP TABLE IF EXISTS BRING_BACK");
        db.execSQL("DROP TABLE IF EXISTS SEARCH");
        db.execSQL("DROP TABLE IF EXISTS DETAIL");
        db.execSQL("DROP TABLE IF EXISTS NEARBY");
        db.execSQL("DROP TABLE IF EXISTS LENSE");


    }


    public interface MigrationResults {
        void onMigrationResults(String userName, String prefName, String userID, String auth_hash, String connection);
    }

}
