// Stand-in for com.google.firebase:firebase-database (DataSnapshot), which no registry serves: the
// value a path of the in-memory database held when an event was raised.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The last key of the snapshot's path, or null for the root. */
    public String getKey() {
        return key;
    }

    /**
     * The value: a String, Long, Double or Boolean, a List (for children keyed 0..n-1) or a Map, or
     * null when the path holds nothing.
     */
    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
