/*
 * Immutable record of one directed link from a source view to a target view along one axis value.
 */
package com.oracle.singularity.views.aligningrecyclerview;

class Binding {
    private final AligningRecyclerView mFrom;
    private final AligningRecyclerView mTo;
    private final int mOrientation;

    Binding(AligningRecyclerView from, AligningRecyclerView to, int axis) {
        mFrom = from;
        mTo = to;
        mOrientation = axis;
    }

    int getOrientation() {
        return mOrientation;
    }

    AligningRecyclerView getTo() {
        return mTo;
    }

    AligningRecyclerView getFrom() {
        return mFrom;
    }
}
