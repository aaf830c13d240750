// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves: a scene and
// node tree with no rendering.
package com.google.ar.sceneform;

/** What a touch hit. There is no hit testing here, so no node is ever hit. */
public class HitTestResult {

    /** The node that was hit, or null. */
    public Node getNode() {
        return null;
    }
}
