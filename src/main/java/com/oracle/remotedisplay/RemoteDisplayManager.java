package com.oracle.remotedisplay;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.common.api.Status;
import com.oracle.remotedisplay.presentation.PresentationService;

/**
 * Generic class to manage a CastRemoteDisplayLocalService instance
 */
public class RemoteDisplayManager {

    private final String TAG = RemoteDisplayManager.class.getSimpleName();
    private final String IS_CASTING_TAG = "IS_CASTING_TAG";

    private Context mContext;
    private String mRemoteDisplayAppID;
    private CastPresentationImpl mCallback;
    /**
     * Set true only once a remote display session has started and false on disconnect; it is saved
     * to the bundle so a recreated activity knows to rebuild the mirror.
     */
    private boolean isCasting;

    /**
     * Static, so the selected device outlives this manager and is shared with a manager created
     * for a recreated activity.
     */
    private static CastDevice mSelectedDevice;

    private MediaRouter mMediaRouter;
    private MediaRouteSelector mMediaRouteSelector;
    private MediaRouter.Callback mMediaRouterCallback;

    /**
     * Constructor
     *
     * @param context         Current app context
     * @param remoteDisplayID The remote display application ID
     * @param callback        Callback permitting to retrieve the view to mirror on the cast device
     */
    public RemoteDisplayManager(Context context, String remoteDisplayID, CastPresentationImpl callback) {
        mContext = context;
        mRemoteDisplayAppID = remoteDisplayID;
        mCallback = callback;
    }


    /**
     * Start method to be placed at onCreateOptionsMenu in activity
     *
     * @param menu provided menu
     */
    public void onCreateOptionsMenu(Menu menu) {
        // The selector is built in onCreate, so this must be called after it.
        MenuItem mediaRouteMenuItem = menu.findItem(R.id.menu_media_route);
        if (mediaRouteMenuItem != null) {
            MediaRouteActionProvider actionProvider = (MediaRouteActionProvider) MenuItemCompat.
                    getActionProvider(mediaRouteMenuItem);
            actionProvider.setRouteSelector(mMediaRouteSelector);
        } else {
            Log.e(TAG, "Missing Toolbar icon. Should add a menu item with id:menu_media_route");
        }
    }


    /**
     * Start method to be placed at onCreate  in activity
     *
     * @param savedInstanceState Activity original bundle
     */
    public void onCreate(Bundle savedInstanceState) {
        // Check if we were casting
        if (savedInstanceState != null) {
            isCasting = (boolean) savedInstanceState.get(IS_CASTING_TAG);
        }

        // The service keeps running across activity recreation, but the new view hierarchy is not
        // wrapped yet, so the mirror layout is created again around the new view.
        if (isCasting) {
            // Get the current instance
            PresentationService instance = (PresentationService) CastRemoteDisplayLocalService.getInstance();
            // Recreate the mirror
            if (instance != null) {
                instance.createMirrorFrameLayout(mCallback.getViewToMirror());
            } else {
                isCasting = false;
            }
        }


        // Create a MediaRouteSelector for media route discovery.
        mMediaRouter = MediaRouter.getInstance(mContext);

        // Only routes that can run this remote display application ID are discovered and offered.
        mMediaRouteSelector = new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent
                        .categoryForCast(mRemoteDisplayAppID))
                .build();
        mMediaRouterCallback = new MyMediaRouterCallback();
    }


    /**
     * Connect the CastRemoteDisplayLocalService
     */
    private void connect() {
        // Create a service notification
        Intent intent = new Intent(mContext, mContext.getClass());
        // CLEAR_TOP with SINGLE_TOP makes the notification bring back the existing activity
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(mContext,
                0, intent, PendingIntent.FLAG_IMMUTABLE);
        CastRemoteDisplayLocalService.NotificationSettings settings =
                new CastRemoteDisplayLocalService.NotificationSettings.Builder()
                        .setNotificationPendingIntent(notificationPendingIntent).build();

        // Start the remote display service.
        CastRemoteDisplayLocalService.startService(
                mContext,
                PresentationService.class, mRemoteDisplayAppID,
                mSelectedDevice, settings,
                new CastRemoteDisplayLocalService.Callbacks() {

                    // The mirror layout is created once the session has started
                    @Override
                    public void onServiceCreated(
                            CastRemoteDisplayLocalService
                                    service) {
                    }

                    @Override
                    public void onRemoteDisplaySessionError(
                            Status
                                    errorReason) {
                    }

                    @Override
                    public void onRemoteDisplaySessionStarted(
                            CastRemoteDisplayLocalService service) {
                        // Casting is recorded only once the session is running, so state saved
                        // before this point restores as not casting.
                        isCasting = true;

                        PresentationService castService = (PresentationService)
                                service;
                        // Wraps the callback's view so that its drawing is copied to the
                        // presentation on the Cast device.
                        castService.createMirrorFrameLayout(mCallback.getViewToMirror());
                    }

                    @Override
                    public void onRemoteDisplaySessionEnded(
                            CastRemoteDisplayLocalService service) {
                        isCasting = false;
                    }
                });
    }


    /**
     * Disconnect the CastRemoteDisplayLocalService
     */
    private void disconnect() {
        // The flag is cleared here and also in onRemoteDisplaySessionEnded.
        isCasting = false;
        CastRemoteDisplayLocalService.stopService();
    }


    /**
     * Perform proper actions on start
     */
    public void onStart() {
        // Discovery runs only between onStart and onStop, where the callback is removed again.
        mMediaRouter.addCallback(mMediaRouteSelector, mMediaRouterCallback,
                MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
    }

    /**
     * Perform proper actions on stop
     */
    public void onStop() {
        mMediaRouter.removeCallback(mMediaRouterCallback);
    }

    /**
     * Perform proper actions on destroy
     */
    public void onDestroy() {
        // Stops the service outright; the activity decides whether it is really finishing.
        disconnect();
    }


    private class MyMediaRouterCallback extends
            MediaRouter.Callback {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            // connect() reads this device, so it must be set first.
            mSelectedDevice = CastDevice.getFromBundle(route.getExtras());
            connect();
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
            // Unselecting the route always ends the remote display session.
            disconnect();
        }
    }


    /**
     * Implement this interface so that the CastService can retrieve the View it streams.
     */
    public interface CastPresentationImpl {
        /**
         * The returned view must be a ViewGroup whose first child is a ViewGroup, because
         * PresentationService casts both.
         */
        View getViewToMirror();
    }


    /**
     * Saving the last state of the device: casting or not casting.
     */
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate under the same key.
        outState.putBoolean(IS_CASTING_TAG, isCasting);
    }

}
