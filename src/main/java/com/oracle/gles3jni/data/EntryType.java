/*
 * Entry kinds, each paired with an int code read through the package-private getType.
 */
package com.oracle.gles3jni.data;

public enum EntryType {

    ENTRY_OFFSET(0),
    ENTRY_1D(1),
    ENTRY_2D(2),
    ENTRY_3D(3);

    final int type;

    EntryType(int m_type) {
        type = m_type;
    }

    int getType() {
        return type;
    }
}
