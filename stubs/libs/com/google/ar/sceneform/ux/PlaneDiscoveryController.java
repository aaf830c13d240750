// Stand-in for com.google.ar.sceneform.ux:sceneform-ux, which no registry serves.
package com.google.ar.sceneform.ux;

import android.view.View;

/** Shows and hides the hint view that asks the user to move the phone until a plane is found. */
public class PlaneDiscoveryController {
    private final View instructionsView;

    public PlaneDiscoveryController(View instructionsView) {
        this.instructionsView = instructionsView;
    }

    public void show() {
        if (instructionsView != null) {
            instructionsView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (instructionsView != null) {
            instructionsView.setVisibility(View.GONE);
        }
    }
}
