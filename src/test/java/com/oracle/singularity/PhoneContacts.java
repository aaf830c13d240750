package com.oracle.singularity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/** Stands in for the phone's contacts provider (ContactsContract): a fixed address book, names with an e-mail and a phone. */
public class PhoneContacts extends ContentProvider {

    private static final String[][] BOOK = {
            {"1", "Dora Diaz", "dora@example.com", "555-0101"},
            {"2", "Carol Chen", "carol@example.com", "555-0102"},
    };

    /** Installs it under the contacts authority, as a device has it. */
    static void install() {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.getPath().contains("emails")) {
            MatrixCursor emails = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Email.DATA});
            for (String[] c : BOOK) {
                if (args != null && c[0].equals(args[0])) emails.addRow(new Object[] {c[2]});
            }
            return emails;
        }
        if (uri.getPath().contains("phones")) {
            // A contact's phones (CONTACT_ID = ?), or the row that the contact picker answers (phones/ID): each
            // contact has one, a work number, whose row id is the contact's.
            String id = uri.getLastPathSegment().matches("\\d+") ? uri.getLastPathSegment() : args == null ? null : args[0];
            MatrixCursor phones = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.LABEL,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            for (String[] c : BOOK) {
                if (id == null || c[0].equals(id)) phones.addRow(new Object[] {c[3], ContactsContract.CommonDataKinds.Phone.TYPE_WORK, null, c[1]});
            }
            return phones;
        }
        MatrixCursor contacts = new MatrixCursor(new String[] {ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        for (String[] c : BOOK) contacts.addRow(new Object[] {c[0], c[1], "1"});
        return contacts;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
