package com.oracle.singularity.ui.reminders

/**
 * Request codes must stay distinct so each result reaches its own handler.
 */
private const val GEOFENCE_REQUEST = 100

private const val GEOFENCE_REQUEST_WITH_BOUNDS = 101

private const val CONTACTS_REQUEST = 300
