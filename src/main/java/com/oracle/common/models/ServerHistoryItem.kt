package com.oracle.common.models

data class ServerHistoryItem(
        val serverShowUrl: String = "",
        var serverRealURl: String = ""
) {
    /**
     * The display URL is ignored, and mutating serverRealURl while stored in a hash set breaks
     * lookups.
     */
    override fun equals(other: Any?): Boolean {
        if(other is ServerHistoryItem){
            return serverRealURl.equals(other.serverRealURl)
        }
        return false
    }

    // equality depends only on the real URL, so the hash must too
    override fun hashCode(): Int {
        return serverRealURl.hashCode()
    }
}
