package com.oracle.gles3jni.data;

public class AggregateLeaf extends AggregateNode {

    public final String title;

    /**
     * A node which allocates itself as native aggregate data structure
     * @param title node label
     * @param value node value
     */
    public AggregateLeaf(String title, double value) {
        //init native object
        nativeHandle = createLeaf(title, value);
        // The title is also held in a Java field, so it can be read without calling into the
        // native object.
        this.title = title;
    }

    @Override
    protected void finalize() {
        //release native object
        destroyAggregateLeaf(nativeHandle);
    }

    private native void destroyAggregateLeaf(long handle);

    protected native long createLeaf(String title, double value);

    @Override
    public native double getValue();

}
