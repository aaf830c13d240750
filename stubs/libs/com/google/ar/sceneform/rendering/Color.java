// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves.
package com.google.ar.sceneform.rendering;

/** A colour with float channels from 0 to 1. */
public class Color {
    public float r;
    public float g;
    public float b;
    public float a = 1f;

    public Color(float r, float g, float b) {
        this(r, g, b, 1f);
    }

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** From a packed ARGB int such as android.graphics.Color.parseColor gives. */
    public Color(int argb) {
        this(((argb >> 16) & 0xFF) / 255f, ((argb >> 8) & 0xFF) / 255f, (argb & 0xFF) / 255f,
                ((argb >>> 24) & 0xFF) / 255f);
    }

    @Override
    public String toString() {
        return "[r=" + r + ", g=" + g + ", b=" + b + ", a=" + a + "]";
    }
}
