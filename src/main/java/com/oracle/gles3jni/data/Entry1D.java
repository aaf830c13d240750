package com.oracle.gles3jni.data;

/**
 * Base of Entry2D and Entry3D, so every higher-dimension entry also carries d1.
 */
public class Entry1D extends Entry {
    public final double d1;

    /**
     * Constructor for initializing only 1 dimension value.
     * @param d1 single dimension value
     */
    public Entry1D(double d1) {
        this.d1 = d1;
    }

    @Override
    public EntryType getType() {
        return EntryType.ENTRY_1D;
    }
}
