// Stand-in for com.google.ar.sceneform.ux:sceneform-ux, which no registry serves.
package com.google.ar.sceneform.ux;

/** Shows which node is selected. */
public interface SelectionVisualizer {

    void applySelectionVisual(TransformableNode node);

    void removeSelectionVisual(TransformableNode node);
}
