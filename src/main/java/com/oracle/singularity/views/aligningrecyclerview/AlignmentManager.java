/*
 * Static helpers that link or unlink a group of AligningRecyclerView instances along the given
 * axes.
 */
package com.oracle.singularity.views.aligningrecyclerview;

public final class AlignmentManager {
    private AlignmentManager() {
        throw new UnsupportedOperationException("No instances.");
    }

    public static void join(int alignAxes, AligningRecyclerView... recyclerViews){
        // Binds every ordered pair of distinct views in both directions, so three views give six
        // bindTo calls; pairs that are equal are skipped.
        for(AligningRecyclerView from : recyclerViews){
            for(AligningRecyclerView to : recyclerViews){
                if(!from.equals(to)) {
                    from.bindTo(to, alignAxes);
                }
            }
        }
    }

    public static void disjoin(int alignAxes, AligningRecyclerView... recyclerViews) {
        // Same pairwise walk as join, removing each directed link on the given axes.
        for(AligningRecyclerView from : recyclerViews){
            for(AligningRecyclerView to : recyclerViews){
                if(!from.equals(to)) {
                    from.unbindFrom(to, alignAxes);
                }
            }
        }
    }
}
