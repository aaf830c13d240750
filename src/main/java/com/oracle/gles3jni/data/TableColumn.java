/*
 * Holds one table column. The rows are passed to the native create method chosen by the TableTypes
 * value, and the resulting handle serves the typed getters. The Java row list is kept only for
 * counting rows. finalize must call the destroy method that matches the create method used, so
 * both switches dispatch on the same stored type.
 */
package com.oracle.gles3jni.data;

import com.oracle.gles3jni.TableTypes;

import java.util.List;

public class TableColumn {

    private TableTypes type;

    private long nativeHandle;

    /**
     * Same list reference the caller passed, not a copy, so later changes to it alter getNumRows.
     */
    private List<Object> rows;

    static {
        System.loadLibrary("gl3");
    }

    public TableColumn(String colName, List<Object> rows, TableTypes type) {
        this.type = type;
        this.rows = rows;

        // If the type matches no case, nativeHandle stays 0.
        switch (this.type) {
            case STRING_COLUMN:
                nativeHandle = createTextColumn(colName, this.rows);
                break;
            case FLOAT_COLUMN:
                // FLOAT_COLUMN uses the number create and destroy pair.
                nativeHandle = createNumberColumn(colName, this.rows);
                break;
            case LONG_COLUMN:
                nativeHandle = createLongColumn(colName, this.rows);
                break;
            case DOUBLE_COLUMN:
                nativeHandle = createDoubleColumn(colName, this.rows);
                break;
        }
    }

    public int getNumRows() {
        return rows.size();
    }

    public TableTypes getType() {
        return type;
    }

    @Override
    protected void finalize() {
        // Must mirror the constructor's switch so each handle goes to the destroy call of the kind
        // that created it.
        switch (this.type) {
            case STRING_COLUMN:
                destroyTableTextColumn(nativeHandle);
                break;
            case FLOAT_COLUMN:
                destroyTableNumberColumn(nativeHandle);
                break;
            case LONG_COLUMN:
                destroyTableLongColumn(nativeHandle);
                break;
            case DOUBLE_COLUMN:
                destroyTableDoubleColumn(nativeHandle);
                break;
        }
    }

    private native long createTextColumn(String colName, List<Object> rows);

    private native long createNumberColumn(String colName, List<Object> rows);

    private native long createDoubleColumn(String colName, List<Object> rows);

    private native long createLongColumn(String colName, List<Object> rows);

    private native void destroyTableTextColumn(long handle);

    private native void destroyTableNumberColumn(long handle);

    private native void destroyTableDoubleColumn(long handle);

    private native void destroyTableLongColumn(long handle);

    public native float getValue(int index);

    public native double getDouble(int index);

    public native String getString(int index);

    public native long getLong(int index);
}
