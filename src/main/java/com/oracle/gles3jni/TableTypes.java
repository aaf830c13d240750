package com.oracle.gles3jni;

/**
 * enumeration that sets values for datatypes used in tables
 */
public enum TableTypes {
    /**
     * Ordinals follow declaration order, from 0 for STRING_COLUMN to 3 for DOUBLE_COLUMN.
     */
    STRING_COLUMN,
    LONG_COLUMN,
    FLOAT_COLUMN,
    DOUBLE_COLUMN
}
