package com.oracle.common.utils

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.wearable.CapabilityApi
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.MessageApi
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manages the node search for the paired device
 *
 * @constructor [GoogleApiClient] to be used for the initialisation of the manger
 * @param CAPABILITY message capability used to find the paired device
 *
 */
class NodeManager(private val mGoogleApiClient: GoogleApiClient,
                  private val CAPABILITY: String,
                  private val PATH: String) {

    @Volatile
    private var transcriptionNodeId: String? = null
    private val messageListenerAdded = AtomicBoolean(false)
    var listener: NodeListener? = null

    private val nodes: Collection<String>
        get() {
            val nodes = Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).await()
            return nodes.nodes.map { it.id }.toSet()
        }

    /**
     * Setup starts during construction, and callbacks are skipped while listener is still null, so
     * assign it promptly.
     */
    init {
        setupNode()
    }

    /**
     * Start building for the node using GoogleApiClient
     *
     */
    private fun setupNode() {
        // await() blocks, so the capability lookup and listener registration run on their own
        // thread instead of the caller's.
        val nodeSetupThread = Thread {

            val capabilityResult = Wearable.CapabilityApi.getCapability(
                    mGoogleApiClient, CAPABILITY, CapabilityApi.FILTER_REACHABLE).await()
            // The current reachable nodes are applied first, so a node is known even if no
            // capability change ever arrives.
            updateTranscriptionCapability(capabilityResult.capability)

            val capabilityListener = CapabilityApi.CapabilityListener { capabilityInfo -> updateTranscriptionCapability(capabilityInfo) }

            Wearable.CapabilityApi.addCapabilityListener(
                    mGoogleApiClient, capabilityListener, CAPABILITY)
        }
        nodeSetupThread.start()
    }

    /**
     * Function for the callback called from [setupNode] to handle node found after request
     * @param capabilityInfo CapabilityInfo object to check for nodes found for the message capability
     *
     */
    private fun updateTranscriptionCapability(capabilityInfo: CapabilityInfo) {
        val connectedNodes = capabilityInfo.nodes

        // Replaced on every capability update; null when no node advertises the capability.
        transcriptionNodeId = pickBestNodeId(connectedNodes)

        if (transcriptionNodeId.isNullOrEmpty()) {
            listener?.onNodeNotFound()
        } else {
            listener?.onNodeFound()
            if (messageListenerAdded.compareAndSet(false, true)) {
                Wearable.MessageApi.addListener(mGoogleApiClient) { messageEvent -> listener?.onMessageReceived(messageEvent) }
            }
        }
    }

    /**
     * Helper method to pick the best node available
     * @param nodes Nodes that were found for the message capability
     *
     */
    private fun pickBestNodeId(nodes: Set<Node>): String? {
        // Returns the first nearby node, otherwise the last node iterated, and null for an empty
        // set.
        var bestNodeId: String? = null
        // Find a nearby node or pick one arbitrarily
        for (node in nodes) {
            if (node.isNearby) {
                return node.id
            }
            bestNodeId = node.id
        }
        return bestNodeId
    }

    /**
     * Sending some text message
     * @param msg String msg to be sent
     *
     */
    fun sendMessage(msg: String) {
        val bytes = msg.toByteArray()

        // Messages are dropped without notice until a node has been picked.
        if (transcriptionNodeId != null) {
            Wearable.MessageApi.sendMessage(mGoogleApiClient,
                    transcriptionNodeId, PATH, bytes).setResultCallback(
                    ResultCallback<MessageApi.SendMessageResult> {
                        it.status.isSuccess
                    })
        }
    }
    /**
     * Same as sendMessage(msg), but uses the given path instead of the one passed at construction.
     */
    fun sendMessage(path: String,msg: String) {
        val bytes = msg.toByteArray()

        if (transcriptionNodeId != null) {
            Wearable.MessageApi.sendMessage(mGoogleApiClient,
                    transcriptionNodeId, path, bytes).setResultCallback(
                    ResultCallback<MessageApi.SendMessageResult> {
                        it.status.isSuccess
                    })
        }
    }

    interface NodeListener {
        fun onNodeFound()

        fun onNodeNotFound()

        fun onMessageReceived(messageEvent: MessageEvent)
    }

    interface DataLayerListener {
        fun onDataItemChanged(value: String)
    }


}
