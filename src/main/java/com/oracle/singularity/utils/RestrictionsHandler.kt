/*
 * Reads the app's managed restrictions once, at construction. init() turns the
 * "configuration_list" entries into server configs. Callers should check hasRestrictedServer()
 * before calling getServerConfig().
 */
package com.oracle.singularity.utils

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle

class RestrictionsHandler(val context: Context) {
    private val serverConfigs: MutableList<RestrictionConfig> = mutableListOf()
    private val manager = context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
    private val appRestrictions: Bundle = manager.getApplicationRestrictions()

    /**
     * Entries that are not Bundles, or that fail while being read, are logged and skipped. A
     * missing host becomes "". Calling init twice appends duplicate configs.
     */
    fun init() {
        val list =
            appRestrictions.getParcelableArray("configuration_list")
        if (list != null && list.size > 0) {
            for (restrictionParcel in list) {
                try {
                    val restrictionDetails = restrictionParcel as Bundle
                    val host = restrictionDetails.getString("host", "")
                    val port = restrictionDetails.getInt("port")
                    val sslEnabled = restrictionDetails.getBoolean("sslEnabled")
                    serverConfigs.add(
                        RestrictionConfig(
                            host,
                            port,
                            sslEnabled
                        )
                    )
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns only the first config, and throws if the list is empty.
     */
    fun getServerConfig(): RestrictionConfig{
        return serverConfigs[0]
    }

    fun hasRestrictedServer(): Boolean{
        return serverConfigs.size > 0
    }

    fun preventScreenshot(): Boolean {
        // Returns false when the key is absent.
        return appRestrictions.getBoolean("prevent_screenshot", false)
    }

    data class RestrictionConfig(
        val host: String,
        val port: Int,
        val sslEnabled: Boolean
    )
}
