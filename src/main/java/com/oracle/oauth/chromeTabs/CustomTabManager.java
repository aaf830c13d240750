package com.oracle.oauth.chromeTabs;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a connection to a browser's Custom Tabs service, so tabs open warmed up and the likely
 * URL can be prefetched. Tabs can still be built while (or without) being connected.
 */
public class CustomTabManager {

    private final WeakReference<Context> contextRef;

    @Nullable
    private CustomTabsServiceConnection connection;

    @Nullable
    private volatile CustomTabsSession session;

    public CustomTabManager(@NonNull Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Binds to the Custom Tabs service of the given browser package. Does nothing when already
     * bound.
     */
    public synchronized void bind(@NonNull String browserPackage) {
        Context context = contextRef.get();
        if (connection != null || context == null) {
            return;
        }
        CustomTabsServiceConnection newConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                // A binding that hands back no live service leaves the manager unconnected, and
                // tabs then open without a session.
                if (client == null) {
                    return;
                }
                try {
                    client.warmup(0);
                    session = client.newSession(null);
                } catch (RuntimeException e) {
                    session = null;
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                session = null;
            }
        };
        connection = newConnection;
        if (!CustomTabsClient.bindCustomTabsService(context, browserPackage, newConnection)) {
            connection = null;
        }
    }

    /**
     * A tab builder on the current session (if connected). The first URI is announced as the
     * likely one, the others as further candidates.
     */
    @NonNull
    public CustomTabsIntent.Builder createTabBuilder(@NonNull Uri... possibleUris) {
        CustomTabsSession currentSession = session;
        if (currentSession != null && possibleUris.length > 0) {
            List<Bundle> others = new ArrayList<>();
            for (int i = 1; i < possibleUris.length; i++) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(CustomTabsService.KEY_URL, possibleUris[i]);
                others.add(bundle);
            }
            currentSession.mayLaunchUrl(possibleUris[0], null, others);
        }
        return new CustomTabsIntent.Builder(currentSession);
    }

    /**
     * Unbinds from the service; the manager can be bound again afterwards.
     */
    public synchronized void dispose() {
        CustomTabsServiceConnection currentConnection = connection;
        if (currentConnection == null) {
            return;
        }
        Context context = contextRef.get();
        if (context != null) {
            context.unbindService(currentConnection);
        }
        connection = null;
        session = null;
    }
}
