/*
 * Checks and requests runtime permissions for a fragment. One fixed set covers the welcome flow
 * and a second set the reminder flow. Each get method filters its set through
 * ContextCompat.checkSelfPermission against the application. Each ask method requests only the
 * missing permissions and does nothing when none are missing.
 */
package com.oracle.singularity.utils;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PermissionsManager {


    /**
     * Request codes sent with the welcome and reminder requests, so the fragment's result callback
     * can tell them apart.
     */
    public static final int PERMISSIONS_TAG = 100;
    public static final int REMINDER_PERMISSIONS_TAG = 251;

    /**
     * From API 33, the image-reading permission replaces the external storage write permission in
     * this set.
     */
    private String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO};

    private Application application;
    /**
     * Held weakly so the fragment can be collected; the ask methods call get() without a check and
     * need the fragment to still be reachable.
     */
    private WeakReference<Fragment> fragmentReference;

    public PermissionsManager(Application application, Fragment fragment) {
        this.application = application;
        this.fragmentReference = new WeakReference<>(fragment);
    }

    public void askForWelcomePermissions() {
        String[] permissions = getMissingPermissions();

        if (permissions.length > 0) {
            fragmentReference.get().requestPermissions(permissions, PERMISSIONS_TAG);
        }
    }

    public String[] getReminderPermission() {
        ArrayList<String> permissionsNotGranted = new ArrayList();

        // The reminder set is separate from the permissions field, which the welcome methods use.
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.RECEIVE_SMS};

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(application, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNotGranted.add(permission);
            }
        }

        String[] permissionsArray = new String[permissionsNotGranted.size()];
        permissionsNotGranted.toArray(permissionsArray);

        return permissionsArray;
    }

    public void askContactReminderPermissions() {
        String[] permissions = getReminderPermission();

        if (permissions.length > 0) {
            fragmentReference.get().requestPermissions(permissions, REMINDER_PERMISSIONS_TAG);
        }
    }

    public String[] getMissingPermissions() {
        ArrayList<String> permissionsNotGranted = new ArrayList();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(application, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNotGranted.add(permission);
            }
        }

        // The result keeps the order of the permissions field and is empty, not null, when all are
        // granted.
        return permissionsNotGranted.toArray(new String[0]);
    }

    public String[] getGrantedPermissions() {
        ArrayList<String> permissionsGranted = new ArrayList();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED) {
                permissionsGranted.add(permission);
            }
        }

        return permissionsGranted.toArray(new String[0]);
    }

}
