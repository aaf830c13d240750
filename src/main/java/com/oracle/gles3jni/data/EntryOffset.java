/*
 * Entry holding only an offset, 1 by default; DataSet.getEntry returns it when a point has no
 * values.
 */
package com.oracle.gles3jni.data;

public class EntryOffset extends Entry {

    public final int offset;

    public EntryOffset() {
        this.offset = 1;
    }

    public EntryOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public EntryType getType() {
        return EntryType.ENTRY_OFFSET;
    }
}
