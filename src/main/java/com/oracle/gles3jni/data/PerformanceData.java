package com.oracle.gles3jni.data;

/** This is a base performance value which allocates itself as native performance data structure
 *
 */
public class PerformanceData implements DataBase {

    private final String TAG = this.getClass().toString();

    protected long nativeHandle;

    static {
        System.loadLibrary("gl3");
    }

    /**
     * A data structure which allocates itself as native performance data structure
     * @param scale presets the maximum value in advance
     * @param value a base performance value
     */
    public PerformanceData(double value, float scale) {
        //init native object
        nativeHandle = createPerformanceDataDouble(value, scale);
    }

    /**
     * A data structure which allocates itself as native performance data structure
     * @param scale presets the maximum value in advance
     * @param value a base performance value
     */
    public PerformanceData(long value, float scale) {
        // An int argument, for example new PerformanceData(5, 1f), binds to this long overload
        // rather than the double one; 5.0 picks the double overload.
        nativeHandle = createPerformanceDataLong(value, scale);
    }

    /**
     * A data structure which allocates itself as native performance data structure
     * @param scale presets the maximum value in advance
     */
    public PerformanceData(float scale) {
        //init native object
        nativeHandle = createPerformanceData(scale);
    }

    /**
     * Native memory is freed only when the collector finalizes this object; this class has no
     * explicit release method.
     */
    @Override
    public void finalize() {
        //free native object
        destroyPerformanceData(nativeHandle);
    }

    /**
     * Each constructor uses one of these three factories, and the handle each returns is freed by
     * the same destroyPerformanceData().
     */
    private native long createPerformanceData(float scale);

    private native long createPerformanceDataDouble(double value, float scale);

    private native long createPerformanceDataLong(long value, float scale);

    private native void destroyPerformanceData(long handle);

    @Override
    public int getType() {
        return DataBase.PERFORMANCE_DATA;
    }
}
