package com.oracle.gles3jni.data;

public class Entry3D extends Entry2D {

    public final double d3;

    /**
     * Constructor for initializing 3 values.
     * @param d1 x dimension value
     * @param d2 y dimension value
     * @param d3 z dimension value
     */
    public Entry3D(double d1, double d2, double d3) {
        // d1 and d2 are stored by the Entry2D and Entry1D constructors.
        super(d1, d2);
        this.d3 = d3;
    }

    @Override
    public EntryType getType() {
        return EntryType.ENTRY_3D;
    }

}
