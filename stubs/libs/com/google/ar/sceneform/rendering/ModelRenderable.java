// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

/** A box shape with a material, as ShapeFactory makes it. */
public class ModelRenderable extends Renderable {
    private final Vector3 size;
    private final Vector3 center;
    private final Material material;

    ModelRenderable(Vector3 size, Vector3 center, Material material) {
        this.size = new Vector3(size);
        this.center = new Vector3(center);
        this.material = material;
    }

    public Vector3 getSize() {
        return new Vector3(size);
    }

    public Vector3 getCenter() {
        return new Vector3(center);
    }

    public Material getMaterial() {
        return material;
    }
}
