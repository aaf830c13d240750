package com.oracle.singularity;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowService;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the Google Play services app's Cast part on the host, with one Cast device ("Living room") on
 * the network. Play services' route provider offers that device to the app's MediaRouter for the app's Cast
 * app id (install, which the driver calls). A remote display session started for it with
 * CastRemoteDisplayLocalService.startService runs the app's service as Cast does: the service is created, the
 * session's display (a private presentation display added to the host) goes to onCreatePresentation, and the
 * callbacks hear of it; stopService dismisses the presentation, ends the session and removes that display.
 * Registered in robolectric.properties.
 */
@Implements(CastRemoteDisplayLocalService.class)
public class PlayServicesCast extends ShadowService {

    private static ServiceController<? extends CastRemoteDisplayLocalService> service;
    private static CastRemoteDisplayLocalService.Callbacks callbacks;
    private static int displayId;

    @Implementation
    protected static void startService(Context context, Class<? extends CastRemoteDisplayLocalService> type,
            String applicationId, CastDevice device, CastRemoteDisplayLocalService.NotificationSettings settings,
            CastRemoteDisplayLocalService.Callbacks sessionCallbacks) {
        new Handler(Looper.getMainLooper()).post(() -> {
            stop();
            service = Robolectric.buildService(type).create();
            callbacks = sessionCallbacks;
            callbacks.onServiceCreated(service.get());
            displayId = ShadowDisplayManager.addDisplay("w1280dp-h720dp");
            Display display = context.getSystemService(DisplayManager.class).getDisplay(displayId);
            shadowOf(display).setFlags(Display.FLAG_PRIVATE | Display.FLAG_PRESENTATION);
            service.get().onCreatePresentation(display);
            callbacks.onRemoteDisplaySessionStarted(service.get());
        });
    }

    @Implementation
    protected static void stopService() {
        new Handler(Looper.getMainLooper()).post(PlayServicesCast::stop);
    }

    @Implementation
    protected static CastRemoteDisplayLocalService getInstance() {
        return service == null ? null : service.get();
    }

    private static void stop() {
        if (service == null) return;
        service.get().onDismissPresentation();
        callbacks.onRemoteDisplaySessionEnded(service.get());
        service.destroy();
        ShadowDisplayManager.removeDisplay(displayId);
        service = null;
    }

    @Resetter
    public static void reset() {
        service = null;
        callbacks = null;
    }

    /** Play services' route provider finds the Cast device: the app's router is offered its route. */
    static void install() {
        Context app = RuntimeEnvironment.getApplication();
        MediaRouter.getInstance(app).addProvider(new CastRoutes(app));
    }

    /** The Cast device's route, for the app's Cast app id, with the device in its extras as Cast puts it. */
    private static final class CastRoutes extends MediaRouteProvider {
        CastRoutes(Context context) {
            super(context);
            IntentFilter filter = new IntentFilter();
            filter.addCategory(CastMediaControlIntent.categoryForCast(System.getProperty("singularity.castAppId")));
            Bundle extras = new Bundle();
            castDevice().putInBundle(extras);
            setDescriptor(new MediaRouteProviderDescriptor.Builder()
                    .addRoute(new MediaRouteDescriptor.Builder("living-room", "Living room")
                            .setExtras(extras)
                            .addControlFilter(filter)
                            .setConnectionState(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED)
                            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                            .setEnabled(true)
                            .build())
                    .build());
        }

        /** The Cast device as discovery reports it (its constructor is Cast's own). */
        private static CastDevice castDevice() {
            try {
                Constructor<CastDevice> make = CastDevice.class.getDeclaredConstructor(String.class, String.class,
                        String.class, String.class, String.class, int.class, List.class, int.class, int.class,
                        String.class, String.class, int.class, String.class, byte[].class, String.class);
                make.setAccessible(true);
                return make.newInstance("living-room", "127.0.0.1", "Living room", "Stand-in", "1", 8009,
                        new ArrayList<>(), CastDevice.CAPABILITY_VIDEO_OUT, 0, null, null, -1, null, null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
