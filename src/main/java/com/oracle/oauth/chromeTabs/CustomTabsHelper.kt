package com.oracle.oauth.chromeTabs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

/**
 * Finds a browser that supports Custom Tabs.
 */
object CustomTabsHelper {

    /**
     * The package of the default browser when it supports Custom Tabs, otherwise of the first
     * browser that does; null when none does.
     */
    fun getPackageNameToUse(context: Context): String? {
        val pm = context.packageManager
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)

        val defaultHandler = pm.resolveActivity(viewIntent, 0)?.activityInfo?.packageName

        val supporting = pm.queryIntentActivities(viewIntent, PackageManager.MATCH_ALL)
            .mapNotNull { it.activityInfo?.packageName }
            .distinct()
            .filter { supportsCustomTabs(pm, it) }

        if (defaultHandler != null && supporting.contains(defaultHandler)) {
            return defaultHandler
        }
        return supporting.firstOrNull()
    }

    private fun supportsCustomTabs(pm: PackageManager, packageName: String): Boolean {
        val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        serviceIntent.setPackage(packageName)
        return pm.resolveService(serviceIntent, 0) != null
    }
}
