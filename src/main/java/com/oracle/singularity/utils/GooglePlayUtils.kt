/*
 * Holds one mutable flag recording whether the Google Play API connection is up.
 */
package com.oracle.singularity.utils

data class GooglePlayUtils (
    var isGooglePlayApiConnected : Boolean = false)
