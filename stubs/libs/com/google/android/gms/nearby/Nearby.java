// Stand-in for com.google.android.gms:play-services-nearby (Nearby Messages), which no registry
// serves. MESSAGES_API is a real GoogleApiClient API whose client connects at once on the client's
// looper without Google Play services. Nearby.Messages accepts publications and subscriptions on a
// connected client and ends each one when its strategy's time to live runs out. No device or radio
// is behind it, so subscribers never find a message.
package com.google.android.gms.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.Messages;
import com.google.android.gms.nearby.messages.PublishOptions;
import com.google.android.gms.nearby.messages.SubscribeOptions;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Nearby {

    public static final Api<Api.ApiOptions.NoOptions> MESSAGES_API =
            new Api<>("Nearby.MESSAGES_API", new LocalClientBuilder(), new Api.ClientKey<>());

    public static final Messages Messages = new LocalMessages();

    private Nearby() {
    }

    private static final class LocalClientBuilder extends Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions> {
        @Override
        public LocalClient buildClient(Context context, Looper looper, ClientSettings settings,
                Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                GoogleApiClient.OnConnectionFailedListener failedListener) {
            return new LocalClient(looper, callbacks);
        }
    }

    /**
     * A client with no service behind it. GoogleApiClient connects a client in two steps, binding
     * and then asking for the remote service; here both succeed at once on the client's looper.
     */
    private static final class LocalClient implements Api.Client {
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks callbacks;
        private boolean connecting;
        private boolean connected;

        LocalClient(Looper looper, GoogleApiClient.ConnectionCallbacks callbacks) {
            this.handler = new Handler(looper);
            this.callbacks = callbacks;
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connecting = true;
            handler.post(() -> {
                if (!connecting) {
                    return;
                }
                connecting = false;
                connected = true;
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
            });
        }

        @Override
        public void disconnect() {
            connecting = false;
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
            handler.post(() -> {
                if (connected) {
                    callbacks.onConnected(new Bundle());
                }
            });
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.println(prefix + "Nearby.MESSAGES_API local client, connected=" + connected);
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }

    /**
     * Keeps the active publications and subscriptions. Each call answers on the main looper with
     * success when the client is connected, or API_NOT_CONNECTED otherwise.
     */
    private static final class LocalMessages implements Messages {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final Map<Message, Runnable> publications = new HashMap<>();
        private final Map<MessageListener, Runnable> subscriptions = new HashMap<>();

        @Override
        public PendingResult<Status> publish(GoogleApiClient client, Message message, PublishOptions options) {
            if (!client.isConnected()) {
                return notConnected();
            }
            cancelExpiry(publications.remove(message));
            Runnable expiry = () -> {
                if (publications.remove(message) != null && options.getCallback() != null) {
                    options.getCallback().onExpired();
                }
            };
            publications.put(message, expiry);
            mainHandler.postDelayed(expiry, options.getStrategy().getTtlSeconds() * 1000L);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> unpublish(GoogleApiClient client, Message message) {
            if (!client.isConnected()) {
                return notConnected();
            }
            cancelExpiry(publications.remove(message));
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> subscribe(GoogleApiClient client, MessageListener listener) {
            return subscribe(client, listener, new SubscribeOptions.Builder().build());
        }

        @Override
        public PendingResult<Status> subscribe(GoogleApiClient client, MessageListener listener, SubscribeOptions options) {
            if (!client.isConnected()) {
                return notConnected();
            }
            cancelExpiry(subscriptions.remove(listener));
            Runnable expiry = () -> {
                if (subscriptions.remove(listener) != null && options.getCallback() != null) {
                    options.getCallback().onExpired();
                }
            };
            subscriptions.put(listener, expiry);
            mainHandler.postDelayed(expiry, options.getStrategy().getTtlSeconds() * 1000L);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> unsubscribe(GoogleApiClient client, MessageListener listener) {
            if (!client.isConnected()) {
                return notConnected();
            }
            cancelExpiry(subscriptions.remove(listener));
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        private void cancelExpiry(Runnable expiry) {
            if (expiry != null) {
                mainHandler.removeCallbacks(expiry);
            }
        }

        private static PendingResult<Status> notConnected() {
            return PendingResults.immediatePendingResult(
                    new Status(CommonStatusCodes.API_NOT_CONNECTED, "GoogleApiClient is not connected"));
        }
    }
}
