// Stand-in for com.google.ar.sceneform.ux:sceneform-ux, which no registry serves.
package com.google.ar.sceneform.ux;

/** Moves the node by dragging. */
public class TranslationController extends BaseTransformationController {

    TranslationController(TransformableNode transformableNode) {
        super(transformableNode);
    }
}
