// Stand-in for com.google.firebase:firebase-database (Transaction), which no registry serves: the
// handler and result of a transaction on the in-memory database, which runs it once under its lock.
package com.google.firebase.database;

public class Transaction {

    public interface Handler {
        /** Reads and changes the current value; returns success(currentData) to store it, or abort(). */
        Result doTransaction(MutableData currentData);

        /** Called on the main thread with the error (or null), whether it was stored, and the value now. */
        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        private final boolean success;

        private Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(true);
    }

    public static Result abort() {
        return new Result(false);
    }
}
