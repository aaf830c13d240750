/*
 * Creates at most one ARCore session per manager, set to the latest camera image mode with cloud
 * anchors enabled, and reports it through SessionImpl. setSessionListener must be called before
 * initSession. Each initSession call reports either success with the session or failure with
 * ERROR_CANNOT_CREATE_SESSION, including when ARCore is unavailable.
 */
package com.oracle.archarts.managers

import android.app.Activity
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException

class SessionManager(var activity: Activity) {

    interface SessionImpl {
        fun onSessionSuccess(session: Session)
        fun onSessionFailure(error: Int)
    }

    private var session: Session? = null
    private lateinit var callback: SessionImpl

    fun setSessionListener(callback: SessionImpl) {
        this.callback = callback
    }

    fun initSession() {
        try {
            val session = createArSession()
            if (session == null) {
                callback.onSessionFailure(ARManager.ERROR_CANNOT_CREATE_SESSION)
            } else {
                callback.onSessionSuccess(session)
            }
        } catch (e: UnavailableException) {
            callback.onSessionFailure(ARManager.ERROR_CANNOT_CREATE_SESSION)
        }
    }

    @Throws(UnavailableApkTooOldException::class, UnavailableArcoreNotInstalledException::class,
        UnavailableDeviceNotCompatibleException::class, UnavailableSdkTooOldException::class)
    private fun createArSession(): Session? {
        // The session is cached, so later calls return the same configured instance without
        // configuring it again; if the Session constructor throws, the field stays null and the
        // next call tries again.
        if (session != null) {
            return session
        }
        session = Session(activity)
        // Create a config with cloud anchors enabled and apply it to the session.
        val config = Config(session)
        config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
        config.cloudAnchorMode = Config.CloudAnchorMode.ENABLED

        session!!.configure(config)
        return session
    }
}
