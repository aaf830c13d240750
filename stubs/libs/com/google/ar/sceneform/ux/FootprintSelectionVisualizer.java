// Stand-in for com.google.ar.sceneform.ux:sceneform-ux, which no registry serves.
package com.google.ar.sceneform.ux;

/** Would draw a footprint under the selected node; with no rendering there is nothing to draw. */
public class FootprintSelectionVisualizer implements SelectionVisualizer {

    public FootprintSelectionVisualizer() {
    }

    @Override
    public void applySelectionVisual(TransformableNode node) {
    }

    @Override
    public void removeSelectionVisual(TransformableNode node) {
    }
}
