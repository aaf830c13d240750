/*
 * Publishes a single message over Nearby Messages and keeps it published only while a confirmation
 * dialog is open. publish caches the message and on success shows that dialog; any way of closing
 * it moves the cached message out through unpublishCachedMessage and unpublishes it. onStart
 * connects the client and onStop disconnects it, so the owner must forward those lifecycle calls.
 * Every entry point returns quietly until initGoogleAPI has stored a client.
 */
package com.oracle.singularity.nearby;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.PublishCallback;
import com.google.android.gms.nearby.messages.PublishOptions;
import com.oracle.singularity.R;
import com.oracle.singularity.utils.LogUtil;

public class NearbyPublishingManager extends NearbyManager {

    private static final String TAG = NearbyPublishingManager.class.getSimpleName();

    @Nullable
    private Message mMessage;
    private NearbyPublishingListener mListener;

    public NearbyPublishingManager(FragmentActivity activity, NearbyPublishingListener listener) {
        super(activity);

        mListener = listener;
    }


    @Override
    public void onStart() {
        // Does nothing until initGoogleAPI has stored a client.
        if (mGoogleApiClient == null) {
            return;
        }
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        if (mGoogleApiClient == null) {
            return;
        }
        mGoogleApiClient.disconnect();
    }

    /**
     * Without a client it returns silently, so the listener hears nothing. Otherwise the cached
     * message replaces any earlier one.
     */
    public void publish(Message message) {
        if (mGoogleApiClient == null) {
            return;
        }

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
                .setResultCallback(status -> {
                    if (status.isSuccess()) {
                        LogUtil.i("published successfully");
                        // On success the dialog is shown before the listener is told. On failure
                        // the listener is told, and then a permission resolution may start.
                        showPublishingDialog();
                        mListener.onMessagePublished(status);
                    } else {
                        LogUtil.i("could not publish");
                        mListener.onMessagePublishingError(status);
                        handleUnsuccessfulNearbyResult(status);
                    }
                });
    }

    public void unpublish(Message message) {
        if (mGoogleApiClient == null) {
            return;
        }

        Log.i(TAG, "trying to unpublish");

        // Reached when the cache was already cleared by an earlier close event.
        if (message == null) {
            return;
        }

        Nearby.Messages.unpublish(mGoogleApiClient, message)
                .setResultCallback(status -> {
                    if (status.isSuccess()) {
                        Log.i(TAG, "unpublished successfully");
                        if (!mWeakActivityReference.get().isFinishing()) {
                            mListener.onUnpublished(status);
                        }
                    } else {
                        Log.i(TAG, "could not unpublish");
                        handleUnsuccessfulNearbyResult(status);
                    }
                });
    }

    private void showPublishingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mWeakActivityReference.get(), android.app.AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle(R.string.nearby_publish_title);
        builder.setMessage(R.string.nearby_publish_body);
        builder.setPositiveButton(R.string.nearby_action_dismiss, null);
        // Cancelling also dismisses, so both listeners fire. The first clears mMessage and
        // unpublishes; the second then passes null and returns early, so the message is
        // unpublished once.
        builder.setOnDismissListener(dialog -> unpublishCachedMessage());
        builder.setOnCancelListener(dialog -> unpublishCachedMessage());
        builder.show();
    }

    /**
     * The cache is cleared before unpublishing so that a second close event finds null and sends
     * nothing.
     */
    private void unpublishCachedMessage() {
        Message message = mMessage;
        mMessage = null;
        unpublish(message);
    }

    /**
     * onUnpublished is skipped while the activity is finishing.
     */
    public interface NearbyPublishingListener {
        void onPermissionDenied();
        void onMessagePublishingError(Status status);
        void onMessagePublished(Status status);
        void onUnpublished(Status status);
    }
}
