// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves.
package com.google.ar.sceneform.rendering;

/** A plain colour material, opaque or transparent. Made by MaterialFactory. */
public class Material {
    private final Color color;
    private final boolean transparent;

    Material(Color color, boolean transparent) {
        this.color = new Color(color.r, color.g, color.b, color.a);
        this.transparent = transparent;
    }

    public Color getColor() {
        return new Color(color.r, color.g, color.b, color.a);
    }

    public boolean isTransparent() {
        return transparent;
    }
}
