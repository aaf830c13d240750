/*
 * Base helper that builds a GoogleApiClient for an activity that it holds only weakly, and
 * receives that client's connection callbacks. A subclass first calls one of the initGoogleAPI
 * overloads, which stores the client in mGoogleApiClient for the subclass's Nearby calls.
 * Connection events are passed on to an optional NearbyManagerListener. The lifecycle hooks and
 * onActivityResult do nothing here; subclasses override the ones they need.
 * handleUnsuccessfulNearbyResult starts at most one permission resolution at a time, guarded by a
 * flag that finishedResolvingNearbyPermissionError clears.
 */
package com.oracle.singularity.nearby;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Strategy;

import java.lang.ref.WeakReference;

public abstract class NearbyManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "NearbyManager";
    /**
     * Same 180-second value as Constants.TTL_IN_SECONDS, kept as its own constant here.
     */
    private static final int TTL_IN_SECONDS = 3 * 60; // 3 minutes in seconds

    /**
     * Built once and used in the subclasses' publish and subscribe options, so publications and
     * subscriptions made with it end after 180 seconds.
     */
    static final Strategy PUB_SUB_STRATEGY = new Strategy.Builder()
            .setTtlSeconds(TTL_IN_SECONDS).build();

    @SuppressWarnings("WeakerAccess")
    WeakReference<FragmentActivity> mWeakActivityReference;

    private NearbyManagerListener mListener;

    protected GoogleApiClient mGoogleApiClient;

    /**
     * True while a resolution dialog is pending, so repeated 2802 results start only one dialog.
     */
    private boolean mResolvingNearbyPermissionError = false;

    private boolean mIsGoogleAPIConnecting;

    public NearbyManager(FragmentActivity activity) {
        mWeakActivityReference = new WeakReference<>(activity);
    }

    /**
     * Later builder, dialog and resolution calls use the new activity; a client that is already
     * built keeps the activity it was built with.
     */
    public void setWeakActivityReference(FragmentActivity activity) {
        mWeakActivityReference = new WeakReference<>(activity);
    }

    public void setNearbyManagerListener(NearbyManagerListener listener) {
        mListener = listener;
    }

    /**
     * Adds only the Nearby Messages API and auto-manages the client with the default client id, so
     * the activity connects and disconnects it. This object receives both connection and failure
     * callbacks. The client is stored for subclasses and also returned.
     */
    public GoogleApiClient initGoogleAPI() {
        mGoogleApiClient = new GoogleApiClient.Builder(mWeakActivityReference.get())
                                // use the MESSAGES_API
                            .addApi(Nearby.MESSAGES_API)
                            .addConnectionCallbacks(this)
                            .enableAutoManage(mWeakActivityReference.get(), this)
                            .build();

        return mGoogleApiClient;
    }

    /**
     * Same as the three-argument form with autoManage set to true.
     */
    public GoogleApiClient initGoogleAPI(int clientID, Api... apis) {
        return initGoogleAPI(clientID, true, apis);
    }

    /**
     * With autoManage the activity drives connect and disconnect, and clientID must differ from
     * the activity's other auto-managed clients. Without it the failure listener is registered
     * directly, and the owner must call connect and disconnect itself.
     */
    public GoogleApiClient initGoogleAPI(int clientID, boolean autoManage, Api... apis) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(mWeakActivityReference.get());

        // use APIs
        for (Api api : apis) {
            builder.addApi(api);
        }

        // set client callbacks
        builder.addConnectionCallbacks(this);

        // auto manage if required
        if (autoManage) {
            builder.enableAutoManage(mWeakActivityReference.get(), clientID, this);
        } else {
            builder.addOnConnectionFailedListener(this);
        }

        // build the client
        mGoogleApiClient = builder.build();

        return mGoogleApiClient;
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    public boolean isGoogleAPIConnecting() {
        // Returns false, rather than throwing, before any client has been built.
        return mGoogleApiClient != null && mGoogleApiClient.isConnecting();
    }

    /**
     * Throws NullPointerException if no client has been built yet.
     */
    public void stopAutoManage() {
        mGoogleApiClient.stopAutoManage(mWeakActivityReference.get());
    }

    /**
     * Lifecycle hooks are empty here; the owning activity forwards its callbacks, and subclasses
     * override the hooks they use.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        if (mListener != null) {
            mListener.onGoogleAPIConnected(bundle);
        }

        // Only written here; the public isGoogleAPIConnecting asks the client directly.
        mIsGoogleAPIConnecting = false;

        Log.d(TAG, "onConnected: ");
    }

    @Override
    public void onConnectionSuspended(int i) {

        if (mListener != null) {
            mListener.onGoogleAPIConnectionSuspended(i);
        }

        Log.d(TAG, "onConnectionSuspended: ");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        if (mListener != null) {
            mListener.onGoogleAPIConnectionFailed(connectionResult);
        }

        Log.d(TAG, "onConnectionFailed: ");
    }

    /**
     * Subclasses that rely on handleUnsuccessfulNearbyResult must call
     * finishedResolvingNearbyPermissionError when REQUEST_RESOLVE_ERROR returns here, or the flag
     * stays set and later 2802 results open no dialog.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    protected void finishedResolvingNearbyPermissionError() {
        mResolvingNearbyPermissionError = false;
    }

    /**
     * Acts only on status code 2802. Example: the first 2802 sets the flag and launches the
     * resolution with request code 1001. A second 2802 that arrives before the result clears the
     * flag is ignored.
     */
    protected void handleUnsuccessfulNearbyResult(Status status) {
        Log.i(TAG, "processing error, status = " + status);
        // 2802: the app still needs the user's Nearby permission
        if (status.getStatusCode() == 2802) {
            if (!mResolvingNearbyPermissionError) {
                try {
                    // Reset via finishedResolvingNearbyPermissionError() from onActivityResult.
                    mResolvingNearbyPermissionError = true;
                    // This will result in a dialog if the permission is not available.
                    status.startResolutionForResult(mWeakActivityReference.get(), Constants.REQUEST_RESOLVE_ERROR);
                } catch (IntentSender.SendIntentException e) {
                    // The launch failed, so no result will come back; clearing the flag lets the
                    // next 2802 try again.
                    mResolvingNearbyPermissionError = false;
                    e.printStackTrace();
                }
            }
        } else {
            status.getStatusCode();
        }
    }

    /**
     * Each event is forwarded only when a listener has been set through setNearbyManagerListener.
     */
    public interface NearbyManagerListener {
        void onGoogleAPIConnected(Bundle bundle);
        void onGoogleAPIConnectionSuspended(int i);
        void onGoogleAPIConnectionFailed(@NonNull ConnectionResult connectionResult);
    }
}
