package com.oracle.singularity;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Google Play services app on the host: a device the app targets has it installed,
 * so Play services' own availability check answers SUCCESS there. Robolectric's host has no such app
 * (and no Google-signed package to verify), so without this every availability check would show Play
 * services' error dialog. Registered for every test and the start command in robolectric.properties.
 */
@Implements(GooglePlayServicesUtilLight.class)
public class ShadowPlayServicesUtil {

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
