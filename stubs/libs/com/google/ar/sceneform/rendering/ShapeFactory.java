// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

/** Makes shape renderables. */
public final class ShapeFactory {

    private ShapeFactory() {
    }

    /** A box of the given size centred on the given point. */
    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable(size, center, material);
    }
}
