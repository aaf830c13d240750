/*
 * Data containers report their kind through getType, returning one of these constants.
 */
package com.oracle.gles3jni.data;

public interface DataBase {

    static final int CHART_DATA = 0;
    static final int TABLE_DATA = 1;
    static final int AGGREGATE_DATA = 2;
    static final int MULTI_DATA = 3;
    static final int PERFORMANCE_DATA = 4;

    public int getType();
}
