/*
 * Adapts cloud anchor events from CloudAnchorManager and room code events from FirebaseManager
 * into one RoomCodeAndCloudAnchorIdImpl callback. Each event is forwarded unchanged, except cloud
 * task errors, which go to onAnyError.
 */
package com.oracle.archarts.listeners

import com.google.ar.core.Anchor
import com.google.firebase.database.DatabaseError
import com.oracle.archarts.managers.CloudAnchorManager
import com.oracle.archarts.managers.FirebaseManager

class RoomCodeAndCloudAnchorIdListener(private val callback: RoomCodeAndCloudAnchorIdImpl): CloudAnchorManager.CloudAnchorListener, FirebaseManager.RoomCodeListener {

    interface RoomCodeAndCloudAnchorIdImpl {
        fun onCloudTaskComplete(anchor: Anchor)
        fun onAnyError(error: Int)

        fun onNewRoomCode(newRoomCode: Long?)
        fun onError(error: DatabaseError)
    }

    override fun onCloudTaskComplete(anchor: Anchor) {
        callback.onCloudTaskComplete(anchor)
    }

    /**
     * The error code must not be null: the !! throws a NullPointerException before onAnyError is
     * reached.
     */
    override fun onCloudTaskError(error: Int?) {
        callback.onAnyError(error!!)
    }

    override fun onNewRoomCode(newRoomCode: Long?) {
        callback.onNewRoomCode(newRoomCode)
    }

    override fun onError(error: DatabaseError) {
        callback.onError(error)
    }
}
