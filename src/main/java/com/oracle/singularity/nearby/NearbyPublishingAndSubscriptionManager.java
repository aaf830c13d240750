/*
 * Publishes one message and subscribes for others over Nearby Messages through the inherited
 * client, showing a dialog in both directions. publish caches the message, and on success shows a
 * dialog; closing that dialog unpublishes the cached message. Found messages are posted to the UI
 * thread as an accept or decline dialog, and accepting hands the decoded ShareItem to the
 * listener. onPause unsubscribes and unpublishes the cached message. Successes and errors go to
 * the NearbyPublishingAndSubscriptionManagerListener, and failures also go to
 * handleUnsuccessfulNearbyResult, whose resolution is finished in onActivityResult. A client must
 * be built with initGoogleAPI before any Nearby call.
 */
package com.oracle.singularity.nearby;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.google.android.gms.nearby.messages.PublishCallback;
import com.google.android.gms.nearby.messages.PublishOptions;
import com.google.android.gms.nearby.messages.SubscribeCallback;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.oracle.singularity.R;

public class NearbyPublishingAndSubscriptionManager extends NearbyManager {

    private static final String TAG = NearbyPublishingAndSubscriptionManager.class.getSimpleName();
    /**
     * Receives every result; set only by the constructor.
     */
    private NearbyPublishingAndSubscriptionManagerListener mListener;

    /**
     * Last message given to publish. It stays set after being unpublished, so onPause unpublishes
     * it again.
     */
    @Nullable
    private Message mMessage;
    /**
     * Latest incoming-message dialog; it is dismissed before a new one is shown, so at most one is
     * on screen.
     */
    private Dialog mDialog;

    public NearbyPublishingAndSubscriptionManager(FragmentActivity activity, NearbyPublishingAndSubscriptionManagerListener listener) {
        super(activity);

        mListener = listener;
    }

    /**
     * Must run on the UI thread, which is why onFound posts it. The body shows the sender's device
     * information from the decoded ShareItem. Yes passes that item to the listener, and No only
     * closes the dialog.
     */
    private void showOnMessageDialog(Message message) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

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

    /**
     * Handles only REQUEST_RESOLVE_ERROR results. The resolution flag is cleared for any result
     * code, and a cancelled resolution is reported as a denied permission.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constants.REQUEST_RESOLVE_ERROR) {
            finishedResolvingNearbyPermissionError();
            if (resultCode == Activity.RESULT_CANCELED) {
                mListener.onPermissionDenied();
            }
        }
    }

    /**
     * Takes no arguments, so it does not override the client's onConnected(Bundle) callback; it
     * subscribes only when called directly.
     */
    public void onConnected() {
        subscribe();
    }

    @SuppressWarnings("WeakerAccess")
    public void subscribe() {
        Log.i(TAG, "trying to subscribe");
        // Uses the shared 180-second strategy; on expiry the callback only logs, so nothing
        // resubscribes by itself.
        SubscribeOptions options = new SubscribeOptions.Builder()
                .setStrategy(PUB_SUB_STRATEGY)
                .setCallback(new SubscribeCallback() {
                    @Override
                    public void onExpired() {
                        super.onExpired();
                        Log.i(TAG, "No longer subscribing");
                    }
                })
                .build();

        // mMessageListener is the same instance that unsubscribe passes, which is how the Messages
        // API matches the two calls.
        Nearby.Messages.subscribe(mGoogleApiClient, mMessageListener, options)
                .setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        if (status.isSuccess()) {
                            Log.i(TAG, "subscribed successfully");
                            mListener.onSubscribe(status);
                        } else {
                            Log.i(TAG, "could not subscribe");
                            handleUnsuccessfulNearbyResult(status);
                        }
                    }
                });
    }

    /**
     * Stops both directions when the activity pauses. The null check skips unpublish when nothing
     * was ever published, which would otherwise start a connection if the client were
     * disconnected.
     */
    @Override
    public void onPause() {
        unsubscribe();
        if (mMessage != null) {
            unpublish(mMessage);
        }
    }

    public void unsubscribe() {
        Log.i(TAG, "trying to unsubscribe");

        Nearby.Messages.unsubscribe(mGoogleApiClient, mMessageListener)
                .setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        if (status.isSuccess()) {
                            Log.i(TAG, "unsubscribed successfully");
                            // The listener is skipped while the activity is finishing, because
                            // onPause also runs during teardown.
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

    @SuppressWarnings("WeakerAccess")
    public void unpublish(Message message) {
        Log.i(TAG, "trying to unpublish");
        if (!mGoogleApiClient.isConnected()) {
            if (!mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            }
        } else if (message == null) {
            return;
        } else {
            Nearby.Messages.unpublish(mGoogleApiClient, message)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            if (status.isSuccess()) {
                                Log.i(TAG, "unpublished successfully");
                                if (!mWeakActivityReference.get().isFinishing()) {
                                    mListener.onUnpublished(status);
                                }
                            } else {
                                Log.i(TAG, "could not unpublish");
                                handleUnsuccessfulNearbyResult(status);
                            }
                        }
                    });
        }
    }

    /**
     * The cache is written before publishing so onPause and the dialog can unpublish it later. A
     * second call replaces it, so those paths only unpublish the latest message.
     */
    public void publish(Message message) {
        Log.i(TAG, "trying to publish");
        // Cache the message.
        mMessage = message;

        // Publish the message
        final PublishOptions options = new PublishOptions.Builder()
                .setStrategy(PUB_SUB_STRATEGY)
                .setCallback(new PublishCallback() {
                    @Override
                    public void onExpired() {
                        super.onExpired();
                        Log.i(TAG, "No longer publishing");
                    }
                })
                .build();

        Nearby.Messages.publish(mGoogleApiClient, message, options)
                .setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        if (status.isSuccess()) {
                            Log.i(TAG, "published successfully");
                            // The dialog appears before the listener is told. The publication
                            // lasts until that dialog closes or 180 seconds pass, whichever comes
                            // first.
                            showPublishingDialog();
                            mListener.onMessagePublished(status);
                        } else {
                            Log.i(TAG, "could not publish");
                            // The listener hears about the error before the shared handler
                            // possibly opens a permission dialog.
                            mListener.onMessagePublishingError(status);
                            handleUnsuccessfulNearbyResult(status);
                        }
                    }

                });
    }

    /**
     * The button has no click handler of its own, so its dismiss reaches the dismiss listener.
     * Cancelling by back or an outside touch fires onCancel and then onDismiss, so unpublish runs
     * twice with the same cached message for one close.
     */
    private void showPublishingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mWeakActivityReference.get(), android.app.AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle(R.string.nearby_publish_title);
        builder.setMessage(R.string.nearby_publish_body);
        builder.setPositiveButton(R.string.nearby_action_dismiss, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                unpublish(mMessage);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                unpublish(mMessage);
            }
        });
        builder.show();
    }

    /**
     * The dialog is posted with runOnUiThread, so it is built on the main thread whatever thread
     * delivers onFound. Nothing is shown once the activity is finishing.
     */
    private MessageListener mMessageListener = new MessageListener() {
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


    /**
     * onUnsubscribe and onUnpublished are not called while the activity is finishing.
     */
    public interface NearbyPublishingAndSubscriptionManagerListener {
        void onPermissionDenied();
        void onMessage(ShareItem shareItem);
        void onSubscribe(Status status);
        void onUnsubscribe(Status status);
        void onMessagePublishingError(Status status);
        void onMessagePublished(Status status);
        void onUnpublished(Status status);
    }
}
