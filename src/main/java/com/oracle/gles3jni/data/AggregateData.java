package com.oracle.gles3jni.data;

import java.util.Stack;

public class AggregateData implements DataBase {

    public final AggregateNode root;
    protected long nativeHandle;

    static {
        System.loadLibrary("gl3");
    }

    /**
     * A data structure which allocates itself as native aggregate data structure
     * @param root The root of aggregate tree
     */
    public AggregateData(AggregateNode root) {
        this.root = root;

        //init native object
        long rootHandle = createAggregateData(root);
        nativeHandle = rootHandle;
    }

    /**
     * Get a node by providing an int array of indexes of depth
     * The order of indexes is from root to the current node, which resembles the relative indexing on the chart
     *
     * @param depth an int array to access the node which resembles the relative indexing on the chart
     * @return the node reached by following the indexes from the root
     */
    public AggregateNode getNodeByDepth(int[] depth) {
        Stack<Integer> stack = new Stack<>();
        // Pushed in reverse so the first index sits on top: for {2, 0} the root's third child is
        // taken, then that child's first child.
        for (int i = depth.length - 1; i >= 0; --i) {
            stack.push(depth[i]);
        }
        return getNodeByDepth(stack, root);
    }

    private AggregateNode getNodeByDepth(Stack<Integer> stack, AggregateNode node) {
        // An empty depth array returns the root itself.
        if (stack.isEmpty()) {
            return node;
        }
        // A path longer than the tree reaches a leaf here, and the cast throws ClassCastException.
        AggregateBranch br = (AggregateBranch) node;
        AggregateNode subnode = br.getNode(stack.pop());
        return getNodeByDepth(stack, subnode);
    }

    @Override
    protected void finalize() {
        //release native object
        destroyAggregateData(nativeHandle);
    }

    private native long createAggregateData(AggregateNode root);

    private native void destroyAggregateData(long handle);

    @Override
    public int getType() {
        return DataBase.AGGREGATE_DATA;
    }
}
