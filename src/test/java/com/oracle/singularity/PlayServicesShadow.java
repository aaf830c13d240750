package com.oracle.singularity;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Google Play services app of a device: the host has none, so GoogleApiAvailability
 * reports it installed and up to date, as on the devices the app is made for. Applied to every test and
 * to the start command through robolectric.properties.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesShadow {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
