package com.oracle.common.utils

import android.content.SharedPreferences
import android.util.Log

class SharedPreferencesUtils(val sharedPreferences: SharedPreferences) {

    /**
     * Cached row limit; 0 means not yet computed.
     */
    private var oAcAPIACRowLimit = 0

    /**
     * function used to save MajelVersion into SharedPreferences
     */
    fun saveMajelVersion(majel_version: String?) {
        // Clearing the cache forces the limit to be recomputed for the newly saved version.
        oAcAPIACRowLimit = 0
        // apply() writes to disk asynchronously; the new value is readable at once.
        sharedPreferences.edit().putString("shared_pref_majel_version", majel_version).apply()
    }

    /**
     * function used to check if MajelVersion is saved in SP
     */
    fun isMajelVersionAvailable(): Boolean {
        return sharedPreferences.contains("shared_pref_majel_version")
    }

    /**
     * function computes a limit of data points from the majel version number,
     * but currently always returns Int.MAX_VALUE
     */
    fun getOACDataPointLimit(): Int {
        // A missing version falls back to the default, so the comparisons below always get a
        // non-null string.
        val majelVersion = sharedPreferences.getString("shared_pref_majel_version", "") ?: ""
        if (oAcAPIACRowLimit == 0) {
            oAcAPIACRowLimit = when {
                VersionUtility.versionCompare(majelVersion, "2.0.5.0.0") >= 0
                        && VersionUtility.versionCompare(majelVersion, "2.0.6") != 0 -> 10000
                VersionUtility.versionCompare(majelVersion, "2.0.5.0.0") >= 0
                        && VersionUtility.versionCompare(majelVersion, "2.0.6") != 0 -> Int.MAX_VALUE
                else -> {
                    1000
                }
            }

        }

        Log.d("SharedPreferencesUtils", "Row limit: " + oAcAPIACRowLimit)
        // After the first call the cache is no longer 0, so later calls skip the computation and
        // log Int.MAX_VALUE.
        oAcAPIACRowLimit = Int.MAX_VALUE
        return Int.MAX_VALUE
    }

    /**
     * function used to check if the majel version is minimum limit
     */
    fun isMinimalMajelVersionAvailable(): Boolean {
        // The non-null default means a missing key yields the default rather than null, so !! does
        // not throw here.
        val majelVersion = sharedPreferences.getString("shared_pref_majel_version", "")!!
        // True for 2.0.4.2.1 or later, except exactly 2.0.6.
        return VersionUtility.versionCompare(majelVersion, "2.0.4.2.1") >= 0
                && VersionUtility.versionCompare(majelVersion, "2.0.6") != 0
    }

    /**
     * function used to check if Demo Mode is applied or not
     */
    fun isDemoMode(): Boolean {
        return sharedPreferences.getBoolean("SHARED_PREFS_DEMO_MODE", false)
    }

    /**
     * function used to save the state of DemoMode
     */
    fun saveDemoModeState(demoModeState: Boolean) {
        sharedPreferences.edit().putBoolean("SHARED_PREFS_DEMO_MODE", demoModeState).apply()
    }

    /**
     * function used to check if EULA is accepted or not
     */
    fun isEulaAccepted(): Boolean {
        return sharedPreferences.getBoolean("SHARED_PREFS_IS_EULA_ACCEPTED", false)
    }

    /**
     * function used to get EULA version
     */
    fun getEulaVersion(): Int {
        return sharedPreferences.getInt("SHARED_PREFS_EULA_VERSION", 0)
    }

    /**
     * function used to save the state of EULA if it is accepted or not
     */
    fun saveEulaState(eulaState: Boolean) {
        sharedPreferences.edit().putBoolean("SHARED_PREFS_IS_EULA_ACCEPTED", eulaState).apply()
    }

    /**
     * function used to save the eula version
     */
    fun saveEulaVersion(eulaVersion: Int) {
        sharedPreferences.edit().putInt("SHARED_PREFS_EULA_VERSION", eulaVersion).apply()
    }

    /**
     * function used to check if welcome screen shown or not
     */
    fun isWelcomeDone(): Boolean {
        return sharedPreferences.getBoolean("SHARED_PREFS_IS_WELCOME_DONE", false)
    }

    /**
     * function used to save the state of welcome screen
     */
    fun saveWelcomeState(welcomeState: Boolean) {
        sharedPreferences.edit().putBoolean("SHARED_PREFS_IS_WELCOME_DONE", welcomeState).apply()
    }


    /**
     * function used to check login state
     */
    fun isLoginDone(): Boolean {
        return sharedPreferences.getBoolean("SHARED_PREFS_IS_LOGIN_DONE", false)
    }

    /**
     * function used to save the login state login screen
     */
    fun saveLoginSate(loginState: Boolean) {
        sharedPreferences.edit().putBoolean("SHARED_PREFS_IS_LOGIN_DONE", loginState).apply()
    }

    fun setWonderTwinsState(state: Boolean) {
        sharedPreferences.edit().putBoolean("shared_pref_twins", state).apply()
    }

    fun isWonderTwinsEnabled(): Boolean {
        // Defaults to enabled when never saved, unlike the other flags here, which default to
        // false.
        return sharedPreferences.getBoolean("shared_pref_twins", true)
    }

    /**
     * function used to clean all saved Shared Preferences, except a few that must survive
     */
    fun cleanSharedPreferences() {
        // Keys are taken from a snapshot, queued on one editor and removed together by the single
        // apply() below.
        val prefsMap: MutableMap<String, *> = sharedPreferences.all
        val spEditor = sharedPreferences.edit()
        prefsMap.entries.filterNot {
            // These keys survive a clean: host history, day-zero and welcome completion, and EULA
            // version and acceptance. Login and demo mode state are removed.
            it.key == "SHARED_PREFS_HOST_HISTORY" ||
                    it.key == "SHARED_PREFS_IS_DAY_ZERO_DONE" ||
                    it.key == "SHARED_PREFS_IS_WELCOME_DONE" ||
                    it.key == "SHARED_PREFS_EULA_VERSION" ||
                    it.key == "SHARED_PREFS_IS_EULA_ACCEPTED"
        }.map {
            Log.d("SharedPrefsUtils", "Deleting shared preferences: " + it.key)
            spEditor.remove(it.key)
        }
        spEditor.apply()
    }
}
