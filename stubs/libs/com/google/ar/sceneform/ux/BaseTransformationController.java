// Stand-in for com.google.ar.sceneform.ux:sceneform-ux, which no registry serves.
package com.google.ar.sceneform.ux;

/** One kind of change a user may make to a TransformableNode; each can be turned off. */
public abstract class BaseTransformationController {
    private final TransformableNode transformableNode;
    private boolean enabled = true;

    BaseTransformationController(TransformableNode transformableNode) {
        this.transformableNode = transformableNode;
    }

    public TransformableNode getTransformableNode() {
        return transformableNode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
