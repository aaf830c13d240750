/*
 * Runs a shared AR bar chart session: one device hosts a cloud anchor under a room code, and
 * others resolve it and show the same chart. Construction finds the scene view and container in
 * the given layout and creates the managers. It registers tap and per-frame listeners, then starts
 * a session whose success hands it to the cloud anchor manager. Hosting goes createHost → room
 * code → tap anchor → cloud id → stored anchor id and chart data. Resolving goes resolveRoom →
 * anchor id → resolved anchor → chart data and node positions. anchorNode is the single parent of
 * chart nodes, currentMode gates taps, and jsonModel must be set through setChartModel before any
 * chart is built or shared.
 */
package com.oracle.archarts

import android.app.Activity
import android.util.Pair
import android.view.MotionEvent
import android.widget.FrameLayout

import com.google.ar.core.Anchor
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Point
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer
import com.google.ar.sceneform.ux.TransformationSystem
import com.google.firebase.database.DatabaseError
import com.oracle.archarts.charts.BarChart
import com.oracle.archarts.listeners.RoomCodeAndCloudAnchorIdListener
import com.oracle.archarts.managers.ARManager
import com.oracle.archarts.managers.CloudAnchorManager
import com.oracle.archarts.managers.FirebaseManager
import com.oracle.archarts.managers.PlaneDiscoveryManager
import com.oracle.archarts.managers.SessionManager
import com.oracle.archarts.utils.PointCloudNode

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CompletableFuture

/**
 * mainLayout must be non-null and contain both ar_scene_view and containerView, otherwise the !!
 * calls in init throw NullPointerException.
 */
class ArMain(val activity: Activity, mainLayout: FrameLayout?, callback: ARManager.ARManagerImpl) {
    /**
     * Receives the session once it is set up and again on every frame, along with each frame's
     * updated anchors.
     */
    internal  val cloudManager : CloudAnchorManager = CloudAnchorManager()
    val callback: ARManager.ARManagerImpl
    /**
     * Non-null once a host flow has started, which makes createHost return early; only resetMode
     * clears it.
     */
    private var hostListener: RoomCodeAndCloudAnchorIdListener? = null
    private lateinit var firebaseManager: FirebaseManager
    private val planeDiscoveryManager: PlaneDiscoveryManager
    /**
     * Set when Firebase returns a new room; checkAndMaybeShare needs both this and cloudAnchorId
     * before writing anything.
     */
    internal var roomCode: Long? = null
    /**
     * Holds the first hosted cloud id; later completions are ignored while it is non-null.
     */
    internal var cloudAnchorId: String? = null
    /**
     * The one anchor node whose children are the chart; setNewAnchor is the only place it is
     * replaced or cleared.
     */
    private var anchorNode: AnchorNode? = null
    /**
     * lateinit, so localChart or checkAndMaybeShare throws UninitializedPropertyAccessException if
     * setChartModel was never called.
     */
    private lateinit var jsonModel: ArrayList<HashMap<String, Any>>
    private lateinit var pointCloudNode: PointCloudNode
    internal var currentMode: HostResolveMode = HostResolveMode.NONE
    /**
     * The current chart node, detached before a new one is built so only one chart hangs under the
     * anchor.
     */
    private var center: BarChart? = null
    private  var arSceneView: ArSceneView
    private lateinit var sessionManager: SessionManager
    private val containerView: FrameLayout
    private lateinit var transformationSystem: TransformationSystem
    private lateinit var materialRed: CompletableFuture<Material>
    private lateinit var materialGreen: CompletableFuture<Material>
    private lateinit var materialBlue: CompletableFuture<Material>
    private lateinit var materialSurface: CompletableFuture<Material>

    private var values = intArrayOf(10, 20, 10, 20)



    /**
     * initVars must run before initSession because it sets the lateinit sessionManager, and
     * planeDiscoveryManager must exist before initVars attaches its view.
     */
    init {
        this.callback = callback
        this.arSceneView = mainLayout!!.findViewById<ArSceneView>(R.id.ar_scene_view)!!
        this.containerView = mainLayout!!.findViewById<FrameLayout>(R.id.containerView)!!
        this.planeDiscoveryManager = PlaneDiscoveryManager()
        this.initVars()
        this.initializeScene(this.arSceneView.scene) // register the scene tap and update listeners
        this.initSession()

    }
    private fun initVars() {
        this.planeDiscoveryManager.createAndAttachView(this.activity, this.containerView)
        this.firebaseManager = FirebaseManager(this.activity)
        this.sessionManager = SessionManager(this.activity)
        this.currentMode = HostResolveMode.NONE
        this.transformationSystem =
            TransformationSystem(activity.resources.displayMetrics, FootprintSelectionVisualizer())
        this.materialRed = MaterialFactory.makeOpaqueWithColor(
            this.activity,
            Color(0.9f, 0.0f, 0.0f)
        )
        this.materialGreen = MaterialFactory.makeOpaqueWithColor(
            this.activity,
            Color(0.0f, 0.9f, 0.0f)
        )
        this.materialBlue = MaterialFactory.makeOpaqueWithColor(
            this.activity,
            Color(0.0f, 0.0f, 0.9f)
        )
        this.materialSurface = MaterialFactory.makeTransparentWithColor(
            this.activity,
            Color(0.5f, 0.5f, 0.5f, 0.5f)
        )
    }

    /**
     * Any tap on the scene goes to onTap and every scene update goes to onFrame; a null
     * hitTestResult makes the !! throw.
     */
    private fun initializeScene(scene: Scene) {
        scene.setOnTouchListener(Scene.OnTouchListener { hitTestResult: HitTestResult?, motionEvent: MotionEvent? ->  onTap(
            hitTestResult!!,
            motionEvent
        )  })
        scene.addOnUpdateListener { frameTime: FrameTime ->
            onFrame(
                frameTime
            )
        }

        this.pointCloudNode = PointCloudNode(this.activity)
        scene.addChild(this.pointCloudNode)
    }

    /**
     * The listener is registered before initSession is called, so the session result has a
     * receiver when it arrives.
     */
    fun initSession() {
        this.sessionManager!!.setSessionListener(object : SessionManager.SessionImpl {
            override fun onSessionSuccess(session: Session) {
                try {
                    arSceneView.setupSession(session)
                    arSceneView.resume()
                    planeDiscoveryManager.onResume()
                    if (arSceneView.session != null) {
                        // The cloud manager needs the live session before it can host or resolve
                        // anchors.
                        cloudManager.setSession(arSceneView.session)
                        when(currentMode) {
                            HostResolveMode.NONE ->{

                            }
                            HostResolveMode.HOSTING ->{

                            }
                            HostResolveMode.RESOLVING -> {

                            }
                        }
                    }
                } catch (e: CameraNotAvailableException) {
                    // A camera failure during setup or resume is reported as
                    // ERROR_CAMERA_NOT_AVAILABLE instead of propagating.
                    callback.onAnyError(ARManager.ERROR_CAMERA_NOT_AVAILABLE)
                }


            }

            override fun onSessionFailure(error: Int) {
                callback.onAnyError(error)

            }
        })
        this.sessionManager!!.initSession()
    }


    /**
     * Only acts in HOSTING mode and only while the camera is tracking. The first hit that passes
     * shouldCreateAnchorWithHit gets an anchor, and that anchor is sent for hosting. Returns true
     * only when no anchor node existed yet, in which case that anchor becomes local and the chart
     * is built. Later qualifying taps are still hosted but return false.
     */
    private fun onTap(hitTestResult: HitTestResult, motionEvent: MotionEvent?): Boolean {
        if (this.currentMode != HostResolveMode.HOSTING) {
            return false
        }
        // arFrame!! throws if a tap arrives before the first frame is available.
        val frame = this.arSceneView!!.arFrame
        val camera = frame!!.camera
        val trackingState = camera.trackingState
        if (motionEvent != null && trackingState == TrackingState.TRACKING) {
            for (hit in frame.hitTest(motionEvent)) {
                if (shouldCreateAnchorWithHit(hit)) {
                    val newAnchor = hit.createAnchor()
                    this.cloudManager!!.hostCloudAnchor(newAnchor, this.hostListener)
                    if (this.anchorNode == null) {
                        this.setNewAnchor(newAnchor)
                        this.localChart()

                        return true
                    }
                    return false
                }
            }
        }
        return false
    }
    /**
     * A plane hit counts only inside the plane's detected polygon. A point hit counts only with an
     * estimated surface normal. Every other trackable type is rejected.
     */
    private fun shouldCreateAnchorWithHit(hit: HitResult): Boolean {
        val trackable = hit.trackable
        if (trackable is Plane) {
            return trackable.isPoseInPolygon(hit.hitPose)
        } else if (trackable is Point) {
            return trackable.orientationMode == Point.OrientationMode.ESTIMATED_SURFACE_NORMAL
        }
        return false
    }
    /**
     * Returns at once until a frame exists. Cloud anchor updates are forwarded before the PAUSED
     * check, so hosting and resolving progress even when tracking is paused. The point cloud is
     * drawn only while not paused.
     */
    private fun onFrame(frameTime: FrameTime) {
        val frame = this.arSceneView.arFrame ?: return
        this.planeDiscoveryManager!!.update(frame)
            val camera = frame.camera
            val updatedAnchors = frame.updatedAnchors
            val trackingState = camera.trackingState
            this.cloudManager.setSession(this.arSceneView.session)
            this.cloudManager.onUpdate(updatedAnchors)
            if (trackingState == TrackingState.PAUSED) {
                return
            }
            val pointCloud = frame.acquirePointCloud()
            this.pointCloudNode.update(pointCloud)
            // ARCore point clouds must be released after use; acquiring one per frame without
            // release would exhaust them.
            pointCloud.release()
    }

    /**
     * Only the first call does anything, until resetMode clears hostListener.
     */
    fun createHost() {
        if (hostListener != null) {
            return
        }
        hostListener = RoomCodeAndCloudAnchorIdListener(object : RoomCodeAndCloudAnchorIdListener.RoomCodeAndCloudAnchorIdImpl {
            override fun onAnyError(error: Int) {
                callback.onAnyError(error)
            }
            override fun onNewRoomCode(newRoomCode: Long?) {
                roomCode = newRoomCode
                // HOSTING is entered only after the room code arrives, so taps made earlier are
                // ignored by onTap.
                currentMode = HostResolveMode.HOSTING
                callback.onRoomCodeRetrieved(roomCode)
            }
            override fun onError(error: DatabaseError) {
                callback.onAnyError(ARManager.ERROR_FIREBASE_DB)
            }
            // A cloud error is reported and leaves cloudAnchorId unset. On the first success the
            // chart is moved onto the cloud anchor before sharing, so the stored anchor id matches
            // the node that carries the chart.
            override fun onCloudTaskComplete(anchor: Anchor) {
                val cloudState = anchor.cloudAnchorState
                if (cloudState.isError) {
                    callback.onAnyError(ARManager.ERROR_CLOUD_ANCHOR)
                    return
                }
                if (cloudAnchorId == null) {
                    cloudAnchorId = anchor.cloudAnchorId
                    activity.runOnUiThread {
                        setNewAnchor(anchor)
                        checkAndMaybeShare()
                    }
                }
            }
        })
        this.firebaseManager!!.getNewRoomCode(this.hostListener)
    }

    /**
     * Does nothing in NONE mode.
     */
    fun stopHostingOrResolving() {
        if (this@ArMain.currentMode == HostResolveMode.HOSTING || this@ArMain.currentMode == HostResolveMode.RESOLVING) {
            this@ArMain.resetMode()
        }

    }

    /**
     * Switches to RESOLVING immediately, so taps are ignored from now on. The anchor id listener
     * and the position listener are registered side by side. Positions that arrive before the
     * anchor resolves find no nodes and are dropped.
     */
    fun resolveRoom(roomCode: Long?) {
        this.currentMode = HostResolveMode.RESOLVING
        this.firebaseManager!!.registerNewListenerForRoom(roomCode, object : FirebaseManager.CloudAnchorIdListener {
            override fun onNewCloudAnchorId(cloudAnchorId: String) {
                cloudManager!!.resolveCloudAnchor(cloudAnchorId, object : CloudAnchorManager.CloudAnchorListener {
                    override fun onCloudTaskComplete(anchor: Anchor?) {
                        // anchor!! throws if the cloud task reports completion without an anchor.
                        val cloudState = anchor!!.cloudAnchorState
                        if (cloudState.isError) {
                                callback.onAnyError(ARManager.ERROR_RESOLVING)
                            return
                        }
                        callback.onResolvedSuccess()
                        setNewAnchor(anchor)
                        // Each chart data update replaces jsonModel and rebuilds the chart under
                        // the resolved anchor.
                        firebaseManager!!.registerNewListenerForChartData(roomCode, object : FirebaseManager.CloudAnchorDataListener {
                            override fun onNewChartData(chartData: ArrayList<HashMap<String, Any>>) {
                                setChartModel(chartData)
                                localChart()
                            }
                        })
                    }

                    override fun onCloudTaskError(error: Int?) {
                        // error!! throws if the error code is null.
                        callback.onAnyError(error!!)
                    }


                })
            }
        })
        this.firebaseManager!!.registerLocalPositionListener(roomCode, object : FirebaseManager.LocalPositionListener {
            override fun onLocalPositions(pairs: List<Pair<String, Vector3>>) {
                updateLocalPositions(pairs)
            }
        })
    }
    /**
     * Each name is looked up under the current anchor node. Names with no matching node, or any
     * names while there is no anchor node, are skipped without error.
     */
    private fun updateLocalPositions(pairs: List<Pair<String, Vector3>>) {
        for (pair in pairs) {
            val name = pair.first
            val position = pair.second
            var sphere: Node? = null
            if (this.anchorNode != null) {
                sphere = this.anchorNode!!.findByName(name)
            }
            if (sphere != null) {
                sphere.localPosition = position
            }
        }
    }

    /**
     * Writes the anchor id first and then the chart data; jsonModel must already be set or the
     * second write throws.
     */
    internal fun checkAndMaybeShare() {
        val roomCode = this.roomCode
        val cloudAnchorId = this.cloudAnchorId
        if (roomCode == null || cloudAnchorId == null) {
            return
        }
        this.firebaseManager!!.storeAnchorIdInRoom(roomCode, cloudAnchorId)
        this.firebaseManager!!.storeChartData(roomCode, this.jsonModel)
    }

    /**
     * Collects the name and local position of each direct child of the anchor node. roomCode!!
     * throws when no room has been assigned.
     */
    private fun storePositions() {
        val localPositions: MutableList<Pair<String, Vector3>> = ArrayList()
        if (this.anchorNode != null) {
            for (child in this.anchorNode!!.children) {
                val pair = Pair(child.name, child.localPosition)
                localPositions.add(pair)
            }
        }
        this.firebaseManager!!.storeRelativePositions(this.roomCode!!, localPositions)
    }
    /**
     * Clears mode, listeners and ids, then drops the anchor node together with its chart; roomCode
     * is left as it was.
     */
    private fun resetMode() {
        this.currentMode = HostResolveMode.NONE
        this.firebaseManager!!.clearRoomListener()
        this.hostListener = null
        this.cloudAnchorId = null
        this.center = null
        this.setNewAnchor(null)
        this.cloudManager!!.clearListeners()
    }

    /**
     * Four cases. Existing node plus new anchor: the children move to a fresh node and the old
     * anchor is detached. No node plus new anchor: a fresh, empty node is created. Existing node
     * with an anchor plus null: it is detached and cleared. No node plus null: anchorNode stays
     * null. For example, a host's tap builds the chart on a local anchor, and the later cloud
     * anchor takes over that chart.
     */
    internal fun setNewAnchor(newAnchor: Anchor?) {
        var singleAnchorNode: AnchorNode? = null
        if (this.anchorNode != null && newAnchor != null) {
            // move the children of the existing anchor node onto a new anchor node
            singleAnchorNode = AnchorNode(newAnchor)
            singleAnchorNode.setParent(this.arSceneView.scene)
            if (this.anchorNode != null) {
                // Reparenting removes each child from the old node's list, so iterating the live
                // list while moving would change it mid-loop.
                val oldChildList = ArrayList(this.anchorNode!!.children) // iterate over a copy of the children
                for (sphere in oldChildList) {
                    sphere.setParent(singleAnchorNode)
                }
                this.anchorNode!!.anchor?.detach()
                this.anchorNode!!.setParent(null)
            }
        } else if (this.anchorNode == null && newAnchor != null) {
            singleAnchorNode = AnchorNode(newAnchor)
            singleAnchorNode.setParent(this.arSceneView.scene)
        } else if (this.anchorNode != null && this.anchorNode!!.anchor != null) {
            this.anchorNode!!.anchor!!.detach()
            this.anchorNode!!.setParent(null)
            this.anchorNode = null
            return
        }
        this.anchorNode = singleAnchorNode
    }

    /**
     * Pauses rendering and plane discovery together; nothing in this class resumes them apart from
     * a new session success.
     */
    fun onPause() {
        if (this.arSceneView != null) {
            this.arSceneView!!.pause()
        }
        planeDiscoveryManager!!.onPause()
    }

    fun onDestroy() {
        if (this.arSceneView != null) {
            this.arSceneView!!.destroy()
        }
    }
    enum class HostResolveMode
    {
        NONE, HOSTING, RESOLVING
    }


    /**
     * Stores the given list itself, so later changes the caller makes to it show up in the next
     * chart build or share.
     */
    fun setChartModel(chartData : ArrayList<HashMap<String, Any>>) {
        jsonModel = chartData
    }

    /**
     * Does nothing until an anchor node exists. Otherwise it replaces any previous chart with one
     * built from jsonModel and attaches it to the anchor node.
     */
    internal fun localChart() {
        if(this.anchorNode == null ) return
        this.center?.setParent(null)
        this.center = BarChart(transformationSystem)
        this.center!!.createChart(jsonModel, activity)
        this.center!!.setParent(this.anchorNode)
        this.center!!.select()
    }
}
