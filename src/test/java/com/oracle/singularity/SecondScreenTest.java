/*
 * Checks the detail screen's second-screen support. Before each test it launches a fresh app, goes
 * to the feed and opens the shared card through DetailTest. The tests cover the route button's
 * Cast control category, and mirroring of the detail layout onto a presentation on the route's
 * display. They also cover recovery after the Cast service stops by itself, and the remote display
 * sample activity. One check reads MirrorView's private bitmap by reflection, so it depends on
 * that field name.
 */
package com.oracle.singularity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.oracle.remotedisplay.presentation.MirrorPresentation;
import com.oracle.remotedisplay.views.MirrorView;
import com.oracle.remotedisplay.views.MirroringFrameLayout;
import com.oracle.singularity.ui.detail.DetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail screen on a second screen: the route button, and the chart mirrored on the route's display. */
@RunWith(RobolectricTestRunner.class)
public class SecondScreenTest {

    private AppDriver app;

    /**
     * The order matters: each test starts on the detail activity of the shared card, which the
     * helpers reach only after the feed has loaded.
     */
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
        // The route selector must carry the Cast control category for the app id in the
        // singularity.castAppId system property; any other id gives a different category, and the
        // check fails.
        Toolbar toolbar = app.activity().findViewById(R.id.my_toolbar);
        MenuItem route = toolbar.getMenu().findItem(R.id.menu_media_route);
        assertNotNull(route);
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(route);
        assertTrue(provider.getRouteSelector().hasControlCategory(
                CastMediaControlIntent.categoryForCast(System.getProperty("singularity.castAppId"))));
    }

    @Test
    public void choosingTheCastDeviceMirrorsTheChartOnItsDisplayAndStoppingEndsIt() throws Exception {
        // Taken before casting starts, because afterwards its first child is the mirroring layout.
        ViewGroup screen = app.activity().findViewById(R.id.chrome_cast_layout);
        app.step("menu menu_media_route");
        app.step("tap \"Living room\"");
        // The newest dialog has to be the mirror presentation, and a display id other than the
        // default one shows it went to the route's display.
        Dialog presentation = ShadowDialog.getLatestDialog();
        assertTrue(presentation instanceof MirrorPresentation && presentation.isShowing());
        assertNotEquals(Display.DEFAULT_DISPLAY, ((MirrorPresentation) presentation).getDisplay().getDisplayId());
        // The detail screen, chart and all, now draws through the mirroring layout; each frame goes to the mirror.
        MirroringFrameLayout mirroring = (MirroringFrameLayout) screen.getChildAt(0);
        assertNotNull(mirroring.findViewById(R.id.chartView));
        // Drawing into a bitmap of the layout's own size sends one frame to the mirror view.
        mirroring.draw(new Canvas(Bitmap.createBitmap(mirroring.getWidth(), mirroring.getHeight(), Bitmap.Config.ARGB_8888)));
        Field frame = MirrorView.class.getDeclaredField("mMirrorBitmap");
        frame.setAccessible(true);
        // The mirror view is the first child of the presentation's content frame, and its private
        // bitmap holds the last frame it got.
        Bitmap shown = (Bitmap) frame.get(((ViewGroup) presentation.findViewById(android.R.id.content)).getChildAt(0));
        // Compared as "WxH" strings so that a failure shows both sizes. For example, 1080x1920 on
        // both sides passes.
        assertEquals(mirroring.getWidth() + "x" + mirroring.getHeight(), shown.getWidth() + "x" + shown.getHeight());

        app.step("menu menu_media_route");
        app.step("tap \"Stop casting\"");
        assertFalse(presentation.isShowing());
    }

    @Test
    public void theDetailScreenComesBackAfterTheCastDeviceEndedTheSession() throws Exception {
        app.step("menu menu_media_route");
        app.step("tap \"Living room\"");
        // The Cast device ends the session; the app did not ask for it.
        CastRemoteDisplayLocalService.stopService();
        // Running the main looper's queued work lets the stop callbacks finish before the state is
        // saved.
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(app.activity(), saved);
        // The saved casting flag must read false once the device has ended the session.
        assertFalse(saved.getBoolean("IS_CASTING_TAG"));
        // Rebuilding the detail activity from its own intent and that saved bundle must not throw.
        assertNotNull(Robolectric.buildActivity(DetailActivity.class, app.activity().getIntent()).setup(saved).get());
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
}
