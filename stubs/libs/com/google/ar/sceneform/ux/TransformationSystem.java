// Stand-in for com.google.ar.sceneform.ux:sceneform-ux, which no registry serves.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

/**
 * Keeps the selected TransformableNode and tells the selection visualizer. Touches would drive
 * drag, pinch and twist gestures; with no hit testing there are none to recognise.
 */
public class TransformationSystem {
    private final SelectionVisualizer selectionVisualizer;
    private TransformableNode selectedNode;

    public TransformationSystem(DisplayMetrics displayMetrics, SelectionVisualizer selectionVisualizer) {
        this.selectionVisualizer = selectionVisualizer;
    }

    public SelectionVisualizer getSelectionVisualizer() {
        return selectionVisualizer;
    }

    /** The selected node, or null. */
    public TransformableNode getSelectedNode() {
        return selectedNode;
    }

    /** Selects the node (null clears the selection). Returns true. */
    public boolean selectNode(TransformableNode node) {
        if (node == selectedNode) {
            return true;
        }
        if (selectedNode != null) {
            selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        selectedNode = node;
        if (node != null) {
            selectionVisualizer.applySelectionVisual(node);
        }
        return true;
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
    }
}
