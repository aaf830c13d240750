// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves.
package com.google.ar.sceneform.rendering;

/** What a node would draw. Both shadow flags start on. */
public abstract class Renderable {
    private boolean shadowCaster = true;
    private boolean shadowReceiver = true;

    public boolean isShadowCaster() {
        return shadowCaster;
    }

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }

    public boolean isShadowReceiver() {
        return shadowReceiver;
    }

    public void setShadowReceiver(boolean shadowReceiver) {
        this.shadowReceiver = shadowReceiver;
    }

    void copyFlagsFrom(Renderable other) {
        shadowCaster = other.shadowCaster;
        shadowReceiver = other.shadowReceiver;
    }
}
