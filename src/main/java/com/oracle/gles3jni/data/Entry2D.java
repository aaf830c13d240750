package com.oracle.gles3jni.data;

/**
 * An Entry2D reference may also hold an Entry3D; getType() tells them apart.
 */
public class Entry2D extends Entry1D {
    public final double d2;

    /**
     * Constructor for initializing 2 values.
     * @param d1 x dimension value
     * @param d2 y dimension value
     */
    public Entry2D(double d1, double d2) {
        super(d1);
        this.d2 = d2;
    }

    @Override
    public EntryType getType() {
        return EntryType.ENTRY_2D;
    }
}
