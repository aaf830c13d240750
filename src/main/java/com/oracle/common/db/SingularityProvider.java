/*
 * Serves read-only queries over five URI shapes under one authority, handing each to an injected
 * TableDataSQLHelper. query runs the URI through a static UriMatcher, takes the table name from
 * the second path segment (plus a name from the third for header values) and returns the helper's
 * Cursor. getType maps the same match codes to item MIME types. The sqlHelper field is filled by
 * Dagger during onCreate, so it is only usable after the provider has been created.
 */
package com.oracle.common.db;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.oracle.common.sqltabledata.TableDataSQLHelper;

import dagger.android.DaggerContentProvider;

import javax.inject.Inject;

public class SingularityProvider extends DaggerContentProvider {

    public static final String URL = "content://com.oracle.provider.Singularity";
    public static final String AUTHORITY = "com.oracle.provider.Singularity";
    public static final String FACTS_TABLE_ID = "facts/*";
    public static final String HEADERS_TABLE_ID = "header/*";
    /**
     * This pattern has three segments and HEADERS_TABLE_ID has two, so a URI can match only one of
     * them.
     */
    public static final String HEADER_VALUES_TABLE_ID = "header/*/*";
    public static final String FAMILY_TABLE_ID = "family/*";
    public static final String RELATION_TABLE_ID = "relation/*";

    /**
     * These codes only need to be distinct; match returns them and both switches branch on them.
     */
    private static final int DATA_FACTS_TABLE_CODE = 800;
    private static final int DATA_HEADERS_TABLE_CODE = 801;
    private static final int DATA_FAMILY_TABLE_CODE = 802;
    private static final int DATA_RELATIONS_TABLE_CODE = 803;
    private static final int DATA_HEADER_VALUES_TABLE_CODE = 804;

    /**
     * The root uses NO_MATCH, so any URI not registered below makes match return NO_MATCH, which
     * no case in query handles.
     */
    private static UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        sUriMatcher.addURI(AUTHORITY, FACTS_TABLE_ID, DATA_FACTS_TABLE_CODE);
        sUriMatcher.addURI(AUTHORITY, HEADERS_TABLE_ID, DATA_HEADERS_TABLE_CODE);
        sUriMatcher.addURI(AUTHORITY, FAMILY_TABLE_ID, DATA_FAMILY_TABLE_CODE);
        sUriMatcher.addURI(AUTHORITY, RELATION_TABLE_ID, DATA_RELATIONS_TABLE_CODE);
        sUriMatcher.addURI(AUTHORITY, HEADER_VALUES_TABLE_ID, DATA_HEADER_VALUES_TABLE_CODE);
    }

    @Inject
    TableDataSQLHelper sqlHelper;

    @Override
    public boolean onCreate() {
        // DaggerContentProvider performs member injection inside onCreate, so dropping this super
        // call would leave sqlHelper null when query runs.
        return super.onCreate();
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // An unmatched URI falls through the switch and the caller gets null.
        Cursor ret = null;

        switch (sUriMatcher.match(uri)) {
            case DATA_FACTS_TABLE_CODE:
                String factTable = uri.getPathSegments().get(1);
                ret = sqlHelper.getFactsTableCursor(factTable);
                break;
            case DATA_HEADERS_TABLE_CODE:
                String headerTable = uri.getPathSegments().get(1);
                ret = sqlHelper.getHeadersAsCursor(headerTable);
                break;
            case DATA_FAMILY_TABLE_CODE:
                String familyTable = uri.getPathSegments().get(1);
                ret = sqlHelper.getDimensionsFamilyCursor(familyTable);
                break;
            case DATA_RELATIONS_TABLE_CODE:
                String relationsTable = uri.getPathSegments().get(1);
                ret = sqlHelper.getRelationsAsCursor(relationsTable);
                break;
            // For ".../header/regions/East" the table is "regions" (segment 1) and the name is
            // "East" (segment 2).
            case DATA_HEADER_VALUES_TABLE_CODE:
                String header3Table = uri.getPathSegments().get(1);
                String name = uri.getPathSegments().get(2);
                ret = sqlHelper.getHeaderValueFromName(header3Table, name);
        }

        return ret;
    }

    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case DATA_HEADERS_TABLE_CODE:
                return "vnd.android.cursor.item/" + AUTHORITY + ".header";
            case DATA_FAMILY_TABLE_CODE:
                return "vnd.android.cursor.item/" + AUTHORITY + ".family";
            case DATA_RELATIONS_TABLE_CODE:
                return "vnd.android.cursor.item/" + AUTHORITY + ".relation";
            case DATA_FACTS_TABLE_CODE:
                return "vnd.android.cursor.item/" + AUTHORITY + ".facts";
            case DATA_HEADER_VALUES_TABLE_CODE:
                return "vnd.android.cursor.item/" + AUTHORITY + ".header_value";
            default:
                // Unlike query, which returns null, getType throws for an unrecognised URI.
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
