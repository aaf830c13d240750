// Stand-in for com.google.ar.sceneform.ux:sceneform-ux, which no registry serves.
package com.google.ar.sceneform.ux;

/** Turns the node by twisting. */
public class RotationController extends BaseTransformationController {

    RotationController(TransformableNode transformableNode) {
        super(transformableNode);
    }
}
