/*
 * Fronts the AR feature for an activity: requirement checks go to RequirementsManager, while
 * session, hosting, resolving and chart data go to an ArMain built on the first initAR.
 * setArCallback must run before checkRequirements or initAR, since both hand on the lateinit
 * callback. Before initAR the null-safe forwards do nothing, except setChartModel, which throws
 * because of its !!.
 */
package com.oracle.archarts.managers

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.oracle.archarts.ArMain
import com.oracle.archarts.R
import java.util.ArrayList
import java.util.HashMap

class ARManager(var activity: Activity) {

    private var arMain : ArMain? = null
    private lateinit var callback : ARManagerImpl
    private val requirementsManager = RequirementsManager(activity)
    private var mainLayout: FrameLayout? = null

    interface ARManagerImpl {
        fun onRequirementsSuccess()
        fun onAnyError(error: Int)

        fun onRoomCodeRetrieved(roomCode: Long?)
        fun onResolvedSuccess()
    }

    companion object {
        const val ERROR_DEVICE_NOT_SUPPORTED = 1
        const val ERROR_CAMERA_PERMISSION_DENIED = 2
        const val ERROR_CAMERA_PERMISSION_DENIED_DAA = 3
        const val ERROR_AR_CORE_NOT_INSTALLED = 4
        const val ERROR_CANNOT_CREATE_SESSION = 5
        const val ERROR_CAMERA_NOT_AVAILABLE = 6
        const val ERROR_FIREBASE_DB = 7
        const val ERROR_CLOUD_ANCHOR = 8
        const val ERROR_RESOLVING = 9
        const val ERROR_NOT_TRACKING = 16
    }

    fun setArCallback(callback: ARManagerImpl) {
        this.callback = callback
    }

    fun checkRequirements() {
        requirementsManager.checkRequirements(callback)
    }

    fun manageOnRequestPermissionsResult() {
        requirementsManager.manageOnRequestPermissionsResult()
    }

    fun initAR(container: ViewGroup) {
        inflateView(container)
        // On the first call ArMain does not exist yet, so it is built with the inflated layout;
        // later calls go to initSession on the existing instance.
        arMain?.initSession() ?: run {
            arMain = ArMain(activity, mainLayout, callback)
        }
    }

    private fun inflateView(container: ViewGroup) {
        // Inflates only once, so repeated initAR calls do not stack layouts; inflate with a parent
        // attaches the view and returns that parent, so container itself must be a FrameLayout for
        // the cast.
        if (mainLayout == null) {
            mainLayout =
                    LayoutInflater.from(activity).inflate(R.layout.main_layout, container) as FrameLayout
        } else {
            return
        }
    }

    fun createHost() {
        arMain?.createHost()
    }

    fun stopHostingOrResolving() {
        arMain?.stopHostingOrResolving()
    }

    fun resolveRoom(roomCode: Long?) {
        arMain?.resolveRoom(roomCode)
    }

    fun onPause() {
        arMain?.onPause()
    }

    fun onDestroy() {
        arMain?.onDestroy()
    }

    fun setChartModel(array: ArrayList<HashMap<String, Any>>) {
        arMain!!.setChartModel(array)
    }
}
