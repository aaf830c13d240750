package com.oracle.gles3jni.data;

import java.util.ArrayList;
import java.util.List;

public class AggregateBranch extends AggregateNode {

    //Branch subnodes
    private List<AggregateNode> subnodes;

    /**
     * A node which allocates itself as native aggregate data structure
     * @param subnodes a list of nodes the current node will be holding
     * @param title label for this branch
     *
     */
    public AggregateBranch(List<AggregateNode> subnodes, String title) {
        //init native object
        nativeHandle = createBranch(subnodes);
        // Copied so later changes to the caller's list do not alter what getNode() returns.
        this.subnodes = new ArrayList<>(subnodes);
        setString(title);
    }

    /**
     * Get an AggregateNode by index
     * @param index index of AggregateNode
     * @return  AggregateNode by index
     */
    public AggregateNode getNode(int index) {
        // Index runs from 0 to the list size minus one; anything else throws
        // IndexOutOfBoundsException.
        return subnodes.get(index);
    }

    /**
     * Native memory is freed only when the collector finalizes this object.
     */
    @Override
    protected void finalize() {
        //release native object
        destroyAggregateBranch(nativeHandle);
    }

    private native void destroyAggregateBranch(long handle);

    protected native long createBranch(List<AggregateNode> subnodes);

    public native int getCount();

    @Override
    public native double getValue();

    protected native void setString(String title);
}
