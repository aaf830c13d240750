package com.oracle.singularity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.oracle.remotedisplay.presentation.PresentationService;
import com.oracle.remotedisplay.views.MirroringFrameLayout;
import com.oracle.singularity.ui.detail.DetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail screen on a second screen: the route button, and the chart mirrored on the route's display. */
@RunWith(RobolectricTestRunner.class)
public class SecondScreenTest {

    private AppDriver app;

    @Before
    public void openDetail() throws Exception {
        app = new AppDriver();
        app.launch();
        DetailTest.toFeed(app);
        DetailTest.openCard(app, DetailTest.SHARED_CARD);
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void theDetailMenuShowsTheRouteButtonForTheCastApp() {
        Toolbar toolbar = app.activity().findViewById(R.id.my_toolbar);
        MenuItem route = toolbar.getMenu().findItem(R.id.menu_media_route);
        assertNotNull(route);
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(route);
        assertTrue(provider.getRouteSelector().hasControlCategory(
                CastMediaControlIntent.categoryForCast(System.getProperty("singularity.castAppId"))));
    }

    @Test
    public void theRemoteDisplaySampleScreenHasItsOwnLayoutBesideTheAppsMainOne() {
        com.oracle.remotedisplay.Test sample = Robolectric.buildActivity(com.oracle.remotedisplay.Test.class).setup().get();
        assertNotNull(sample.findViewById(com.oracle.remotedisplay.R.id.webview));
        Toolbar toolbar = sample.findViewById(com.oracle.remotedisplay.R.id.toolbar_actionbar);
        assertNotNull(toolbar.getMenu().findItem(com.oracle.remotedisplay.R.id.menu_media_route));
        // The app's own activity_main is still the main screen's.
        assertTrue(com.oracle.remotedisplay.R.layout.activity_main != R.layout.activity_main);
    }

    /** A media route provider with one Cast route, as a Cast device on the network gives. */
    static final class CastRoutes extends MediaRouteProvider {
        CastRoutes(android.content.Context context) {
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

        /** A Cast device as discovery reports it (its constructor is Cast's own). */
        static CastDevice castDevice() {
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
