/*
 * Keeps the welcome screen's state while the fragment is re-created: the permissions manager the
 * fragment sets, whether the icons were painted, and a count of permission results, plus injected
 * preferences. permissionsManager stays null until setPermissionsManager runs.
 */
package com.oracle.singularity.ui.welcome;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.utils.PermissionsManager;

import javax.inject.Inject;

public class WelcomeFragmentViewModel extends AndroidViewModel {

    @Inject SharedPreferences sharedPreferences;
    @Inject SharedPreferencesUtils sharedPreferencesUtils;
    private PermissionsManager permissionsManager;
    /**
     * Once true, the fragment repaints the icons red or green after its view is rebuilt.
     */
    private boolean colorHasChanged = false;
    private int permissionAskCount = 0;

    @Inject
    public WelcomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isColorHasChanged() {
        return colorHasChanged;
    }

    public void setColorHasChanged(boolean colorHasChanged) {
        this.colorHasChanged = colorHasChanged;
    }

    public int getPermissionAskCount() {
        return permissionAskCount;
    }

    /**
     * The fragment calls this once per result with request code 100, and shows a blocked-app
     * notice when the count exceeds 2 with permissions still missing, that is, from the third
     * result on.
     */
    public void increasePermissionAskCount() {
        this.permissionAskCount++;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public SharedPreferencesUtils getSharedPreferencesUtils() {
        return sharedPreferencesUtils;
    }

    public PermissionsManager getPermissionsManager() {
        return permissionsManager;
    }

    public void setPermissionsManager(PermissionsManager permissionsManager) {
        this.permissionsManager = permissionsManager;
    }
}
