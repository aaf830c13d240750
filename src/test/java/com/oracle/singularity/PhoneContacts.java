package com.oracle.singularity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/** Stands in for the phone's contacts provider (ContactsContract): a fixed address book, names with e-mails. */
public class PhoneContacts extends ContentProvider {

    private static final String[][] BOOK = {
            {"1", "Dora Diaz", "dora@example.com"},
            {"2", "Carol Chen", "carol@example.com"},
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
        if (uri.getPath().contains("phones") && uri.getLastPathSegment().matches("\\d+")) {
            // One picked phone row (the contact picker's answer): Dora's work number.
            MatrixCursor phone = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.LABEL,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            phone.addRow(new Object[] {"555-0101", ContactsContract.CommonDataKinds.Phone.TYPE_WORK, null, "Dora Diaz"});
            return phone;
        }
        if (uri.getPath().contains("phones")) {
            return new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
        }
        MatrixCursor contacts = new MatrixCursor(new String[] {ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        for (String[] c : BOOK) contacts.addRow(new Object[] {c[0], c[1], "0"});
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
