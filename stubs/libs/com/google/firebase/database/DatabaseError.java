// Stand-in for com.google.firebase:firebase-database (DatabaseError), which no registry serves. The
// app's code only passes a DatabaseError to its error listeners; the in-memory database beside this
// file (FirebaseDatabase) reports a failed transaction with one of these.
package com.google.firebase.database;

public final class DatabaseError {
    public static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;

    private DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static DatabaseError fromCode(int code) {
        return new DatabaseError(code, "Database error " + code);
    }

    public static DatabaseError fromException(Throwable cause) {
        String detail = cause.getMessage() == null ? cause.getClass().getName() : cause.getMessage();
        return new DatabaseError(UNKNOWN_ERROR, detail);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
