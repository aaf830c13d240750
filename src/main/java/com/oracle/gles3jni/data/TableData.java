/*
 * Wraps a list of TableColumn objects in a native table built from them; the list is kept for
 * column count and lookup, and finalize frees the native table.
 */
package com.oracle.gles3jni.data;

import java.util.List;

public class TableData implements DataBase {

    private List<TableColumn> cols;

    private long nativeHandle;

    private boolean isFinalizingOnNative;

    static {
        System.loadLibrary("gl3");
    }

    public TableData(List<TableColumn> cols) {
        // The caller's list is stored without copying, so later changes to it show in getNumCols
        // and getColumn.
        this.cols = cols;
        // init native object
        nativeHandle = createTableData(cols);
    }

    public int getNumCols() {
        return cols.size();
    }

    public TableColumn getColumn(int index) {
        return cols.get(index);
    }

    @Override
    protected void finalize() {
        //free native object
        destroyTableData(nativeHandle);
    }

    private native long createTableData(List<TableColumn> cols);

    private native void destroyTableData(long handle);

    @Override
    public int getType() {
        return DataBase.TABLE_DATA;
    }
}
