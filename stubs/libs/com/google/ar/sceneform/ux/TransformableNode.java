// Stand-in for com.google.ar.sceneform.ux:sceneform-ux, which no registry serves.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

/** A node that the user may select, move, turn and resize through a TransformationSystem. */
public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;
    private final TranslationController translationController = new TranslationController(this);
    private final RotationController rotationController = new RotationController(this);
    private final ScaleController scaleController = new ScaleController(this);

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    public TranslationController getTranslationController() {
        return translationController;
    }

    public RotationController getRotationController() {
        return rotationController;
    }

    public ScaleController getScaleController() {
        return scaleController;
    }

    /** Makes this the selected node of its TransformationSystem. */
    public boolean select() {
        return transformationSystem.selectNode(this);
    }
}
