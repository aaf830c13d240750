// Stand-in for com.google.firebase:firebase-database (DatabaseReference), which no registry serves: a
// path into the in-memory database of FirebaseDatabase. Values and listeners are kept there; writes
// are applied at once and the listeners of the paths they change hear of it on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    /** The reference to a path below this one ("a" or "a/b"). */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** The last key of the path, or null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Replaces the value at this path (null removes it). The task is complete once it is stored. */
    public Task<Void> setValue(Object value) {
        database.setValue(path, value);
        return Tasks.forResult(null);
    }

    /** Listens for the value at this path: once with its current value, then on every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /** Changes the value at this path atomically with the handler; onComplete follows on the main thread. */
    public void runTransaction(Transaction.Handler handler) {
        database.runTransaction(path, handler);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference ref && ref.database == database && ref.path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
