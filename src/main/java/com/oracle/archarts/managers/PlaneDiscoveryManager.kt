/*
 * Shows and hides Sceneform's plane discovery hint over an AR view. createAndAttachView must run
 * first, because it sets the lateinit controller that update, onResume and onPause use. update
 * hides the hint when any of the frame's updated planes is tracking.
 */
package com.oracle.archarts.managers

import android.app.Activity
import android.view.ViewGroup
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.ux.PlaneDiscoveryController
import com.google.ar.sceneform.ux.R

class PlaneDiscoveryManager {
    lateinit var planeDiscoveryController: PlaneDiscoveryController

    fun createAndAttachView(activity: Activity, containerView: ViewGroup) {
        val planeDiscoveryView =
            activity.layoutInflater.inflate(R.layout.sceneform_plane_discovery_layout,
                containerView, false)
        // Inflating with attachToRoot false returns the hint view itself, so it is added here by
        // hand and handed to the controller.
        containerView.addView(planeDiscoveryView)
        planeDiscoveryController = PlaneDiscoveryController(planeDiscoveryView)
    }

    fun update(frame: Frame) {
        // Hide the plane discovery hint once any plane is tracked.
        for (plane in frame.getUpdatedTrackables(Plane::class.java)) {
            if (plane.getTrackingState() == TrackingState.TRACKING) {
                planeDiscoveryController.hide()
            }
        }
    }

    fun onResume() {
        planeDiscoveryController.show()
    }

    fun onPause() {
        planeDiscoveryController.hide()
    }
}
