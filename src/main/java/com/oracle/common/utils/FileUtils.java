package com.oracle.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * File helpers for content picked through the system pickers.
 */
public final class FileUtils {

    private static final String TAG = "FileUtils";

    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    private static final String DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents";
    private static final String MEDIA_AUTHORITY = "com.android.providers.media.documents";
    private static final String DATA_COLUMN = MediaStore.MediaColumns.DATA;

    private FileUtils() {
    }

    /**
     * Resolves a Uri to a path on the file system, for APIs that need a file (ExifInterface, for
     * example). Handles file Uris, MediaStore-style content Uris and the external storage,
     * downloads and media document providers.
     *
     * @return the absolute path, or null when the Uri does not map to a readable file path
     */
    @Nullable
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            if (DocumentsContract.isDocumentUri(context, uri)) {
                return getDocumentPath(context, uri);
            }
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return getDataColumn(context, uri, null, null);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not resolve a path for " + uri, e);
        }
        return null;
    }

    @Nullable
    private static String getDocumentPath(Context context, Uri uri) {
        String authority = uri.getAuthority();
        String documentId = DocumentsContract.getDocumentId(uri);
        if (EXTERNAL_STORAGE_AUTHORITY.equals(authority)) {
            // Document ids look like "primary:DCIM/photo.jpg"; only primary storage maps to a
            // known directory.
            String[] split = documentId.split(":", 2);
            if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            return null;
        }
        if (DOWNLOADS_AUTHORITY.equals(authority)) {
            if (documentId.startsWith("raw:")) {
                return documentId.substring("raw:".length());
            }
            if (TextUtils.isDigitsOnly(documentId)) {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                return getDataColumn(context, contentUri, null, null);
            }
            return null;
        }
        if (MEDIA_AUTHORITY.equals(authority)) {
            // Document ids look like "image:42".
            String[] split = documentId.split(":", 2);
            if (split.length != 2) {
                return null;
            }
            Uri contentUri;
            switch (split[0]) {
                case "image":
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    break;
                case "video":
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    break;
                case "audio":
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    break;
                default:
                    return null;
            }
            return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
        }
        return null;
    }

    /**
     * Reads the _data column of the first row the query returns.
     */
    @Nullable
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{DATA_COLUMN}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(DATA_COLUMN);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not read the data column of " + uri, e);
        }
        return null;
    }
}
