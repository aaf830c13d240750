package com.oracle.gles3jni.data;

/**
 * Each Entry object represents one single entry in a chart.
 */

public abstract class Entry {

    /**
     * Returns the type of this entry
     */
    public abstract EntryType getType();

}
