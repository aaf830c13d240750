// Stand-in for com.google.firebase:firebase-database (MutableData), which no registry serves: the value
// a transaction of the in-memory database reads and replaces.
package com.google.firebase.database;

public class MutableData {
    private Object node;

    MutableData(Object value) {
        this.node = FirebaseDatabase.normalize(value);
    }

    /** The value, in the forms DataSnapshot.getValue gives; null when there is none. */
    public Object getValue() {
        return FirebaseDatabase.toValue(node);
    }

    /** Sets the value the transaction will store (null removes it). */
    public void setValue(Object value) {
        node = FirebaseDatabase.normalize(value);
    }

    Object getNode() {
        return node;
    }
}
