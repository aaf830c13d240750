package com.oracle.archarts.utils

import android.content.Context
import com.google.ar.core.PointCloud
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory

/**
 * Shows ARCore's feature points, so the user sees that the camera is finding the surroundings: one
 * small cube per point, placed at the point's world position (this node stays at the scene origin).
 */
class PointCloudNode(context: Context) : Node() {

    companion object {
        /** At most this many points are shown; the rest of a large cloud is left out. */
        private const val MAX_POINTS = 100
        private const val POINT_SIZE = 0.005f
        /** Each point in the buffer is x, y, z and a confidence. */
        private const val FLOATS_PER_POINT = 4
    }

    private var timestamp: Long = 0
    private var pointRenderable: ModelRenderable? = null

    init {
        MaterialFactory.makeOpaqueWithColor(context, Color(0.0f, 0.75f, 1.0f)).thenAccept { material ->
            val cube = ShapeFactory.makeCube(Vector3(POINT_SIZE, POINT_SIZE, POINT_SIZE), Vector3(), material)
            cube.isShadowCaster = false
            cube.isShadowReceiver = false
            pointRenderable = cube
        }
    }

    /**
     * Moves the point nodes to the cloud's points. A cloud with the same timestamp as the last one is
     * the same cloud and is skipped; nothing is shown until the point material is ready.
     */
    fun update(cloud: PointCloud) {
        val renderable = pointRenderable ?: return
        if (cloud.timestamp == timestamp) {
            return
        }
        timestamp = cloud.timestamp

        val points = cloud.points
        val count = Math.min(points.limit() / FLOATS_PER_POINT, MAX_POINTS)
        val pointNodes = ArrayList(children)
        for (i in 0 until count) {
            val node = if (i < pointNodes.size) pointNodes[i] else Node().also {
                it.renderable = renderable
                it.setParent(this)
            }
            val offset = i * FLOATS_PER_POINT
            node.localPosition = Vector3(points.get(offset), points.get(offset + 1), points.get(offset + 2))
        }
        // The nodes of points the new cloud doesn't have leave the scene.
        for (i in count until pointNodes.size) {
            pointNodes[i].setParent(null)
        }
    }
}
