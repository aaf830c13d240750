// Stand-in for com.google.firebase:firebase-database (ValueEventListener), which no registry serves:
// told of the value of a path of the in-memory database, on the main thread. The in-memory database has
// no access rules, so nothing cancels a listener.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
