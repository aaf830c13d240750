/*
 * Base tree node whose label and value are read through its native handle.
 */
package com.oracle.gles3jni.data;

public class AggregateNode {

    protected long nativeHandle;

    static {
        System.loadLibrary("gl3");
    }

    public native String getString();

    public native double getValue();
}
