/*
 * Holds chart points in a native structure reached through nativeHandle, created empty or from a
 * list of entries and extended with addToDataSet. getEntry reads one point's values back from
 * native code and rebuilds an Entry1D, Entry2D or Entry3D according to the type given at
 * construction. The min, max, sum and count queries are answered by native code, and finalize
 * frees the native structure.
 */
package com.oracle.gles3jni.data;

import java.util.List;

public class DataSet {

    private static final String TAG = "DataSet";

    protected long nativeHandle;

    /**
     * One of the ChartData DATASET_ constants; it decides how many values getEntry uses.
     */
    private int type;

    static {
        System.loadLibrary("gl3");
    }
    /** After constructed, the DataSet only has empty native structures, data must be added later with addToDataSet()*/
    public DataSet(final int type) {
        this.type = type;

        nativeHandle = createEmptyDataSet(type);
    }

    public DataSet(final List<Entry> values, final int type) {
        this.type = type;

        nativeHandle = createDataSet(values, type);
    }

    public Entry getEntry(final int index) {
        double[] values = getValues(index);

        // A null value array yields an EntryOffset with offset 1 instead of a point.
        if (values == null) return new EntryOffset();

        switch (type) {
            case ChartData.DATASET_1D:
                return new Entry1D(values[0]);
            case ChartData.DATASET_2D:
                return new Entry2D(values[0], values[1]);
            case ChartData.DATASET_3D:
                return new Entry3D(values[0], values[1], values[2]);
            // Types without a case here, including DATASET_4D, also give an EntryOffset.
            default:
                return new EntryOffset();
        }
    }

    public int getType() {
        return type;
    }

    @Override
    protected void finalize() {
        destroyDataSet();
    }

    private native double[] getValues(final int index);

    private native long createDataSet(final List<Entry> values, final int type);

    public native void addToDataSet(final List<Entry> values);

    private native long createEmptyDataSet(final int type);

    private native void destroyDataSet();

    public native double getD1Min();

    public native double getD1Max();

    public native double getD2Min();

    public native double getD2Max();

    public native double getD3Min();

    public native double getD3Max();

    public native double getMinD1Positive();

    public native double getMinD2Positive();

    public native double getMinD3Positive();

    public native double getMaxD1PositiveSum();

    public native double getMaxD2PositiveSum();

    public native double getMaxD3PositiveSum();

    public native int getTotalCount();

    public native int getValidCount();
}
