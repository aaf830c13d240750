// Stand-in for com.google.ar.sceneform.ux:sceneform-ux, which no registry serves.
package com.google.ar.sceneform.ux;

/** Resizes the node by pinching. */
public class ScaleController extends BaseTransformationController {

    ScaleController(TransformableNode transformableNode) {
        super(transformableNode);
    }
}
