package com.oracle.archarts.managers

import android.app.Activity
import android.util.Log
import android.util.Pair
import com.google.ar.sceneform.math.Vector3
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import java.util.ArrayList
import java.util.HashMap

/**
 * Shares an AR chart through rooms of the realtime database. The host takes a new room code (a
 * counter every new room increments), then stores the cloud anchor id, the chart data and the
 * bars' local positions under that code; a second device listens to the same room to resolve the
 * anchor and draw the same chart.
 */
class FirebaseManager(activity: Activity) {

    interface RoomCodeListener {
        fun onNewRoomCode(newRoomCode: Long?)
        fun onError(error: DatabaseError)
    }

    interface CloudAnchorIdListener {
        fun onNewCloudAnchorId(cloudAnchorId: String)
    }

    interface CloudAnchorDataListener {
        fun onNewChartData(chartData: ArrayList<HashMap<String, Any>>)
    }

    interface LocalPositionListener {
        fun onLocalPositions(pairs: List<Pair<String, Vector3>>)
    }

    companion object {
        private const val TAG = "FirebaseManager"
        private const val KEY_ROOT_DIR = "ar_chart_rooms"
        private const val KEY_NEXT_ROOM_CODE = "next_room_code"
        private const val KEY_ANCHOR_ID = "hosted_anchor_id"
        private const val KEY_CHART_DATA = "chart_data"
        private const val KEY_POSITIONS = "local_positions"
        private const val KEY_NAME = "name"
        private const val KEY_X = "x"
        private const val KEY_Y = "y"
        private const val KEY_Z = "z"
    }

    private val rootRef: DatabaseReference

    /** Every listener registered on a room, with its reference, so clearRoomListener can drop them all. */
    private val roomListeners = ArrayList<Pair<DatabaseReference, ValueEventListener>>()

    init {
        // The realtime database belongs to the default FirebaseApp, set up here if nothing has done it yet.
        if (FirebaseApp.getApps(activity).isEmpty()) {
            FirebaseApp.initializeApp(activity)
        }
        rootRef = FirebaseDatabase.getInstance().reference.child(KEY_ROOT_DIR)
    }

    /**
     * Increments the room counter in one transaction, so two hosts never get the same code, and
     * reports the new value (1 for the first room).
     */
    fun getNewRoomCode(listener: RoomCodeListener?) {
        rootRef.child(KEY_NEXT_ROOM_CODE).runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                val lastRoomCode = (currentData.value as? Number)?.toLong() ?: 0L
                currentData.value = lastRoomCode + 1
                return Transaction.success(currentData)
            }

            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                if (error != null) {
                    Log.w(TAG, "No new room code: ${error.message}")
                    listener?.onError(error)
                } else if (committed) {
                    listener?.onNewRoomCode((currentData?.value as? Number)?.toLong())
                }
            }
        })
    }

    fun storeAnchorIdInRoom(roomCode: Long, cloudAnchorId: String) {
        roomRef(roomCode).child(KEY_ANCHOR_ID).setValue(cloudAnchorId)
    }

    fun storeChartData(roomCode: Long, chartData: ArrayList<HashMap<String, Any>>) {
        roomRef(roomCode).child(KEY_CHART_DATA).setValue(chartData)
    }

    /** Stores each node's name and local position, in order. */
    fun storeRelativePositions(roomCode: Long, positions: List<Pair<String, Vector3>>) {
        val stored = ArrayList<HashMap<String, Any>>()
        for (position in positions) {
            stored.add(hashMapOf(
                KEY_NAME to position.first,
                KEY_X to position.second.x,
                KEY_Y to position.second.y,
                KEY_Z to position.second.z))
        }
        roomRef(roomCode).child(KEY_POSITIONS).setValue(stored)
    }

    /** Reports the room's cloud anchor id each time one is stored (not while the room has none). */
    fun registerNewListenerForRoom(roomCode: Long?, listener: CloudAnchorIdListener) {
        addRoomListener(roomRef(roomCode).child(KEY_ANCHOR_ID)) { snapshot ->
            val cloudAnchorId = snapshot.value as? String
            if (!cloudAnchorId.isNullOrEmpty()) {
                listener.onNewCloudAnchorId(cloudAnchorId)
            }
        }
    }

    /** Reports the room's chart data, one map of String keys per bar, each time it is stored. */
    fun registerNewListenerForChartData(roomCode: Long?, listener: CloudAnchorDataListener) {
        addRoomListener(roomRef(roomCode).child(KEY_CHART_DATA)) { snapshot ->
            val rows = snapshot.value as? List<*> ?: return@addRoomListener
            val chartData = ArrayList<HashMap<String, Any>>()
            for (row in rows) {
                val item = HashMap<String, Any>()
                (row as? Map<*, *>)?.forEach { (key, value) ->
                    if (key != null && value != null) {
                        item[key.toString()] = value
                    }
                }
                chartData.add(item)
            }
            listener.onNewChartData(chartData)
        }
    }

    /** Reports the stored local positions each time the host stores them. */
    fun registerLocalPositionListener(roomCode: Long?, listener: LocalPositionListener) {
        addRoomListener(roomRef(roomCode).child(KEY_POSITIONS)) { snapshot ->
            val rows = snapshot.value as? List<*> ?: return@addRoomListener
            val pairs = ArrayList<Pair<String, Vector3>>()
            for (row in rows) {
                val item = row as? Map<*, *> ?: continue
                val name = item[KEY_NAME] as? String ?: continue
                pairs.add(Pair(name, Vector3(
                    (item[KEY_X] as? Number)?.toFloat() ?: 0f,
                    (item[KEY_Y] as? Number)?.toFloat() ?: 0f,
                    (item[KEY_Z] as? Number)?.toFloat() ?: 0f)))
            }
            listener.onLocalPositions(pairs)
        }
    }

    /** Stops every room listener registered so far; the rooms' values stay in the database. */
    fun clearRoomListener() {
        for (registration in roomListeners) {
            registration.first.removeEventListener(registration.second)
        }
        roomListeners.clear()
    }

    private fun roomRef(roomCode: Long?): DatabaseReference = rootRef.child(roomCode.toString())

    private fun addRoomListener(ref: DatabaseReference, onValue: (DataSnapshot) -> Unit) {
        val valueListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                onValue(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                Log.w(TAG, "Room listener on $ref cancelled: ${error.message}")
            }
        }
        ref.addValueEventListener(valueListener)
        roomListeners.add(Pair(ref, valueListener))
    }
}
