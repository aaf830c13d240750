/*
 * Shared base for reminder schedulers. It keeps the Context that subclasses use. Subclasses supply
 * how a reminder is set and cancelled, and which request code they answer to. The base also offers
 * two Google Play services checks, which return true only on ConnectionResult.SUCCESS and may show
 * the library's error dialog so the user can resolve the problem.
 */
package com.oracle.singularity.utils.reminders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseReminderUtil {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Set once by the constructor; used here for the toast and by subclasses for system services.
     */
    protected Context mContext;

    public BaseReminderUtil(Context context) {
        this.mContext = context;
    }

    public abstract void setReminder(@NonNull Bundle params);

    public abstract void cancelReminder(@NonNull String reminderId);

    public abstract int getRequestCode();

    /**
     * Results for any other request code are ignored. For this utility's code, any result other
     * than RESULT_OK shows a short toast.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == getRequestCode()) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(mContext, "Play Services unavailable", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * With a null activity nothing is queried and false is returned. The dialog appears only for
     * the four listed codes; any other failure returns false with no dialog.
     */
    public boolean checkGooglePlaySevices(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = 0;
        if (activity != null) {
            result = googleAPI.isGooglePlayServicesAvailable(activity);
            if (result == ConnectionResult.SUCCESS) {
                return true;
            } else if (result == ConnectionResult.SERVICE_MISSING
                    || result == ConnectionResult.SERVICE_INVALID
                    || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                    || result == ConnectionResult.SERVICE_DISABLED) {
                googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
        }
        return false;
    }

    /**
     * Queries with the stored Context, so a null activity still gets an answer. The dialog needs
     * both a non-null activity and a user-resolvable error.
     */
    public boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(mContext);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result) && activity != null) {
                googleAPI.getErrorDialog(activity, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

}
