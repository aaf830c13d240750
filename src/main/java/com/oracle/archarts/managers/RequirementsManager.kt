package com.oracle.archarts.managers

import android.app.Activity
import com.google.ar.core.ArCoreApk
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.oracle.archarts.utils.CameraPermissionUtil
import com.oracle.archarts.utils.SupportVerifier

class RequirementsManager(var activity: Activity) {

    private var installRequested: Boolean = false
    private lateinit var callback: ARManager.ARManagerImpl

    /**
     * Reports at most one outcome per call: success or an error code. When the camera permission
     * is requested instead, the result arrives through manageOnRequestPermissionsResult. While
     * ARCore's install is requested, nothing is reported: its screen pauses this one, and the
     * check runs again on resume.
     */
    fun checkRequirements(callback: ARManager.ARManagerImpl) {
        this.callback = callback

        // handleException always returns non-empty text, so an empty message means checkArCoreApk
        // threw nothing. Any UnavailableException, whatever its subtype, maps to
        // ERROR_AR_CORE_NOT_INSTALLED.
        var message: String = ""
        try {
            if (!checkArCoreApk()) return

        } catch (e: UnavailableException) {
            message = handleException(e)
        }

        if (message.isEmpty()) {
            // ensure device is supported
            if (checkIsSupportedDevice()) {
                if (!verifyCameraPermission()) {
                    requestCameraPermission()
                } else {
                    callback.onRequirementsSuccess()
                }
            } else {
                callback.onAnyError(ARManager.ERROR_DEVICE_NOT_SUPPORTED)
            }
        } else {
            callback.onAnyError(ARManager.ERROR_AR_CORE_NOT_INSTALLED)
        }
    }

    /**
     * Called after the permission dialog returns. It must follow checkRequirements, which sets
     * callback.
     */
    fun manageOnRequestPermissionsResult() {
        if (!verifyCameraPermission()) {
            if (!shouldShowRequestPermissionRationale()) {
                // Permission denied with checking "Do not ask again".
                callback.onAnyError(ARManager.ERROR_CAMERA_PERMISSION_DENIED_DAA)
                launchPermissionSettings()
            } else {
                callback.onAnyError(ARManager.ERROR_CAMERA_PERMISSION_DENIED)
            }
        } else {
            callback.onRequirementsSuccess()
        }
    }

    private fun checkIsSupportedDevice(): Boolean {
        return SupportVerifier.checkIsSupportedDevice(activity)
    }

    private fun verifyCameraPermission(): Boolean {
        return CameraPermissionUtil.hasCameraPermission(activity)
    }

    private fun requestCameraPermission() {
        CameraPermissionUtil.requestCameraPermission(activity)
    }

    private fun shouldShowRequestPermissionRationale(): Boolean {
        return CameraPermissionUtil.shouldShowRequestPermissionRationale(activity)
    }

    private fun launchPermissionSettings() {
        CameraPermissionUtil.launchPermissionSettings(activity)
    }

    /**
     * Passes true only until an install has been requested; after INSTALL_REQUESTED, later calls
     * pass false. Returns false while the install is requested, true for any other status.
     */
    @Throws(UnavailableDeviceNotCompatibleException::class, UnavailableUserDeclinedInstallationException::class)
    private fun checkArCoreApk(): Boolean {
        // check if ARCore is installed
        when (ArCoreApk.getInstance().requestInstall(activity, !installRequested)) {
            ArCoreApk.InstallStatus.INSTALLED -> {
                // Success: Safe to create the AR session.
            }
            ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                // Remember the request so the user is not prompted again.
                installRequested = true
                return false
            }
            else -> {}
        }
        return true
    }

    /**
     * Maps each known subtype to a user message, and other subtypes keep the generic text.
     * checkRequirements only tests whether the result is empty.
     */
    private fun handleException(sessionException: UnavailableException): String {
        var message = "Failed to get ARCore"
        when (sessionException) {
            is UnavailableArcoreNotInstalledException -> message = "Please install ARCore"
            is UnavailableApkTooOldException -> message = "Please update ARCore"
            is UnavailableSdkTooOldException -> message = "Please update this app"
            is UnavailableDeviceNotCompatibleException -> message = "This device does not support AR"
            else ->  {/* no-op*/}
        }
        return message
    }
}
