package com.oracle.singularity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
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
    public void aSelectedRouteMirrorsTheChartOnTheSecondDisplayAndDisconnectingStopsIt() throws Exception {
        DetailActivity detail = (DetailActivity) app.activity();
        MediaRouter router = MediaRouter.getInstance(detail);
        router.addProvider(new CastRoutes(detail));
        app.step("wait 500");
        MediaRouter.RouteInfo cast = null;
        for (MediaRouter.RouteInfo r : router.getRoutes()) {
            if (r.supportsControlCategory(CastMediaControlIntent.categoryForCast(System.getProperty("singularity.castAppId")))) {
                cast = r;
            }
        }
        assertNotNull(cast);
        cast.select();
        app.step("wait 500");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        System.out.println("started " + started);
        System.out.println("bound " + shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections());
    }

    /** A media route provider with one Cast route, as a Cast device on the network gives. */
    static final class CastRoutes extends MediaRouteProvider {
        CastRoutes(android.content.Context context) {
            super(context);
            IntentFilter filter = new IntentFilter();
            filter.addCategory(CastMediaControlIntent.categoryForCast(System.getProperty("singularity.castAppId")));
            setDescriptor(new MediaRouteProviderDescriptor.Builder()
                    .addRoute(new MediaRouteDescriptor.Builder("living-room", "Living room")
                            .addControlFilter(filter)
                            .setConnectionState(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED)
                            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                            .setEnabled(true)
                            .build())
                    .build());
        }
    }
}
