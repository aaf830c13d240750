/*
 * Subscribes to Nearby messages while the activity is resumed and shows each found message in an
 * accept or decline dialog. subscribe and unsubscribe record the wanted state in two flags. They
 * then call the Messages API at once or, when the client is not connected, start a connection and
 * let onConnected carry out the pending request. onResume subscribes, onPause unsubscribes and
 * onStart resets both flags. A cancelled permission resolution drops the pending request and
 * reports denial, while a granted one resubscribes if a subscription is still pending.
 */
package com.oracle.singularity.nearby;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.oracle.singularity.R;

public class NearbySubscriptionManager extends NearbyManager {

    private static final String TAG = "NearbySubsManager";

    /**
     * The same instance goes to subscribe and unsubscribe so the API can match them. Found
     * messages are shown on the UI thread unless the activity is finishing.
     */
    MessageListener mMessageListener = new MessageListener() {
        @Override
        public void onFound(final Message message) {

            if (!mWeakActivityReference.get().isFinishing()) {
                mWeakActivityReference.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOnMessageDialog(message);
                    }
                });
            }
        }
    };
    private NearbySubscriptionListener mListener;
    /**
     * isAutoSubscribe marks a subscription still to be made, and isAutoUnsubscribe one still to be
     * removed; when both are set, onConnected unsubscribes.
     */
    private boolean isAutoSubscribe, isAutoUnsubscribe;
    /**
     * Newest incoming-message dialog, which unsubscribe cancels if it is still showing.
     */
    private Dialog mDialog;

    public NearbySubscriptionManager(FragmentActivity activity, NearbySubscriptionListener listener) {
        super(activity);

        mListener = listener;
    }

    public void setNearbySubscriptionListener(NearbySubscriptionListener listener) {
        mListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constants.REQUEST_RESOLVE_ERROR) {
            // Cleared for every result code so that a later 2802 can start a new resolution.
            finishedResolvingNearbyPermissionError();
            if (resultCode == Activity.RESULT_OK) {
                // Permission granted or error resolved, so subscribe again
                // if a subscription is still pending.
                if (isAutoSubscribe && !isAutoUnsubscribe) {
                    subscribe();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Permission not granted so the user has denied our request.
                isAutoSubscribe = false;
                isAutoUnsubscribe = false;
                mListener.onPermissionDenied();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // when starting, not auto subscribe and auto unsubscribe
        isAutoSubscribe = false;
        isAutoUnsubscribe = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // auto subscription
        subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();

        // auto unsubscription
        unsubscribe();
    }

    /**
     * Runs the request left pending while disconnected. Example: onResume calls subscribe before a
     * connection, leaving sub true and unsub false, so here sub is cleared and subscribe runs on
     * the connected client. If onPause followed, unsub is true and unsubscribe runs instead.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // auto subscription if requested
        if (isAutoSubscribe && (!isAutoUnsubscribe)) {
            isAutoSubscribe = false;

            // subscribe
            subscribe();
        }
        // auto unsubscription if requested
        else if (isAutoUnsubscribe) {
            isAutoSubscribe = false;
            isAutoUnsubscribe = false;

            // unsubscribe
            unsubscribe();
        }

        // super runs last, so the listener hears of the connection after the pending request was
        // sent.
        super.onConnected(bundle);
    }

    /**
     * Needs a client from initGoogleAPI. It subscribes with default options, not PUB_SUB_STRATEGY.
     */
    public void subscribe() {
        Log.i(TAG, "trying to subscribe");

        // auto subscription
        isAutoSubscribe = true;
        isAutoUnsubscribe = false;

        // not connected yet: connect, subscription follows in onConnected
        if (!mGoogleApiClient.isConnected()) {
            if (!mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            }
        }
        // connected: subscribe now
        else {
            Nearby.Messages.subscribe(mGoogleApiClient, mMessageListener)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            if (status.isSuccess()) {
                                // Clearing the pending flag stops onConnected from subscribing
                                // again after a later reconnect.
                                isAutoSubscribe = false;
                                Log.i(TAG, "subscribed successfully");
                                mListener.onSubscribe(status);
                                // also auto unsubscribe if requested
                                if (isAutoUnsubscribe) {
                                    unsubscribe();
                                }
                            } else {
                                Log.i(TAG, "could not subscribe");
                                // The flag stays set, so the subscription is retried on the next
                                // connection or after a granted resolution.
                                handleUnsuccessfulNearbyResult(status);
                            }
                        }
                    });
        }
    }

    /**
     * isAutoSubscribe is left as it is, so a subscribe still in flight sees isAutoUnsubscribe in
     * its success callback and unsubscribes right after.
     */
    public void unsubscribe() {
        Log.i(TAG, "trying to unsubscribe");

        // auto unsubscription
        isAutoUnsubscribe = true;

        // cancel dialog open by onFound
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }

        // not connected yet: connect, unsubscription follows in onConnected
        if (!mGoogleApiClient.isConnected()) {
            if (!mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            }
        }
        // connected: unsubscribe now
        else {
            Nearby.Messages.unsubscribe(mGoogleApiClient, mMessageListener)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            if (status.isSuccess()) {
                                // Cleared only on success; after a failure the request stays
                                // pending for the next connection.
                                isAutoUnsubscribe = false;
                                Log.i(TAG, "unsubscribed successfully");
                                if (!mWeakActivityReference.get().isFinishing()) {
                                    mListener.onUnsubscribe(status);
                                }
                            } else {
                                Log.i(TAG, "could not unsubscribe");
                                handleUnsuccessfulNearbyResult(status);
                            }
                        }
                    });
        }
    }

    /**
     * mDialog keeps only the newest dialog, so that is the one unsubscribe can cancel.
     */
    private void showOnMessageDialog(Message message) {
        final ShareItem sharedItem = ShareItem.fromNearbyMessage(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(mWeakActivityReference.get(), android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);

        builder.setTitle(R.string.nearby_incoming_title);
        builder.setMessage(mWeakActivityReference.get().getString(R.string.nearby_incoming_body, sharedItem.getDeviceInformation()));
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                mListener.onMessage(sharedItem);
            }
        });

        builder.setNegativeButton(android.R.string.no, null);
        mDialog = builder.show();
    }

    @Override
    public void onStop() {
    }

    /**
     * onPermissionDenied follows a cancelled resolution, and onUnsubscribe is skipped while the
     * activity is finishing.
     */
    public interface NearbySubscriptionListener {
        void onPermissionDenied();
        void onMessage(ShareItem shareItem);
        void onSubscribe(Status status);
        void onUnsubscribe(Status status);
    }
}
