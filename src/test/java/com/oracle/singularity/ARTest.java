/*
 * Tests AR chart support under Robolectric. One test drives the whole app through AppDriver to a
 * chart's detail screen, checks that the AR menu item shows only once ARCore is installed, and
 * checks that the AR screen then refuses the device. The other creates two ARActivity instances
 * and connects them through FirebaseManager while StubServers runs. The second instance gets the
 * room's anchor id and chart data from the first, and builds a BarChart from them. Helpers fetch a
 * card over HTTP with Basic auth, convert its rows into the map form stored in a room, and advance
 * the main looper.
 */
package com.oracle.singularity;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer;
import com.google.ar.sceneform.ux.TransformationSystem;
import com.oracle.archarts.charts.BarChart;
import com.oracle.archarts.managers.FirebaseManager;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.net.search.Results;
import com.oracle.common.parser.ArChartDataModelExtensionKt;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.singularity.ui.ar.ARActivity;
import com.oracle.singularity.ui.detail.DetailDataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Charts in AR: the detail screen's AR item, ARActivity's requirement checks, and a room shared between two screens. */
@RunWith(RobolectricTestRunner.class)
public class ARTest {

    /** Ann's shared card: revenue by category and region (4 rows). */
    private static final String CARD = "/public/majel/api/v1/smartfeed/ann/group/g-ann-crew/entry/e-1006";

    @Test
    public void theDetailShowsTheArItemFromArCoresAnswerAndArActivityShowsWhyTheDeviceCannotRunIt() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.launch();
            DetailTest.toFeed(app);
            app.step("tap main_nav_my_charts");
            app.step("tap \"Revenue by Region\"");
            assertTrue(app.screen(), app.screen().contains("activity DetailActivity"));
            // The host has no ARCore and no Play Store to ask: ARCore can't say the device is supported.
            assertFalse(arItemVisible(app.activity()));

            // Puts the ARCore package on the host; the menu is then rebuilt and the looper run so
            // that the AR item's visibility is worked out again.
            app.step("install com.google.ar.core 261960000");
            app.activity().invalidateOptionsMenu();
            app.step("wait 500");
            assertTrue(arItemVisible(app.activity()));

            // ARActivity checks ARCore (installed now), then the device: the host has no OpenGL ES 3.1.
            app.step("menu menu_action_ar");
            String screen = app.screen();
            // The toast is shown and the detail screen is still on top, so the AR screen did not
            // stay open.
            assertTrue(screen, screen.contains("toast \"Device not Supported\""));
            assertTrue(screen, screen.contains("activity DetailActivity"));
        } finally {
            app.close();
        }
    }

    @Test
    public void aHostedRoomGivesASecondScreenTheAnchorAndTheChartWhichItBuildsAsBars() throws Exception {
        // Kept as an Object and stopped in finally, so a failing assertion still stops the server.
        Object server = StubServers.start();
        try {
            // Filled before the activities are created; chartModel later reads the card back from
            // this holder.
            DetailDataHolder.getInstance().setFeedModel(card());
            Activity host = Robolectric.buildActivity(ARActivity.class).create().get();
            Activity guest = Robolectric.buildActivity(ARActivity.class).create().get();
            FirebaseManager hosting = new FirebaseManager(host);
            FirebaseManager resolving = new FirebaseManager(guest);

            // Each new room takes the next code.
            long[] codes = new long[2];
            for (int i = 0; i < 2; i++) {
                // A copy of the loop index, since the anonymous listener can only capture an
                // effectively final local.
                int at = i;
                hosting.getNewRoomCode(new FirebaseManager.RoomCodeListener() {
                    @Override public void onNewRoomCode(Long newRoomCode) { codes[at] = newRoomCode; }
                    @Override public void onError(com.google.firebase.database.DatabaseError error) { throw new AssertionError(error); }
                });
                // Runs the looper after each request so that the first code arrives before the
                // second is asked for; the check below depends on that order.
                idle();
            }
            // Consecutive codes, e.g. 41 then 42; the later room is used.
            assertEquals(codes[0] + 1, codes[1]);
            long room = codes[1];

            List<String> anchorIds = new ArrayList<>();
            List<ArrayList<HashMap<String, Object>>> charts = new ArrayList<>();
            // The listeners are registered before anything is stored, and the empty check below
            // shows that registering alone delivers nothing.
            resolving.registerNewListenerForRoom(room, anchorIds::add);
            resolving.registerNewListenerForChartData(room, charts::add);
            idle();
            assertTrue(anchorIds.isEmpty() && charts.isEmpty());

            hosting.storeAnchorIdInRoom(room, "cloud-anchor-1");
            hosting.storeChartData(room, chartModel(DetailDataHolder.getInstance().getFeedModel()));
            idle();
            // Exactly one anchor id and one chart reach the second screen.
            assertEquals(List.of("cloud-anchor-1"), anchorIds);
            assertEquals(1, charts.size());

            // The second screen builds the chart it received (ArMain.localChart): one bar per row, titled and valued.
            BarChart chart = new BarChart(new TransformationSystem(guest.getResources().getDisplayMetrics(),
                    new FootprintSelectionVisualizer()));
            // The bars animate in, so the looper runs before their labels are read.
            chart.createChart(charts.get(0), guest);
            idle();
            List<String> labels = new ArrayList<>();
            // Each bar's child nodes are labels whose renderable wraps a TextView.
            for (Node bar : chart.getChildren()) {
                for (Node label : bar.getChildren()) {
                    labels.add(((TextView) ((ViewRenderable) label.getRenderable()).getView()).getText().toString());
                }
            }
            assertEquals(4 + 1, chart.getChildren().size()); // the bars and the floor
            // Values show with a trailing .0 because chartModel turned each number into text.
            assertTrue(labels.toString(), labels.containsAll(List.of("Hardware", "Software", "128510.0", "13455.0")));

            // A cleared room listener hears nothing more.
            resolving.clearRoomListener();
            hosting.storeAnchorIdInRoom(room, "cloud-anchor-2");
            idle();
            // Still only the first id: the second store reached no listener.
            assertEquals(List.of("cloud-anchor-1"), anchorIds);
        } finally {
            StubServers.stop(server);
        }
    }

    // ---- helpers ----

    private static boolean arItemVisible(Activity detail) {
        androidx.appcompat.widget.Toolbar toolbar = detail.findViewById(R.id.my_toolbar);
        // Reads the item straight from the toolbar's menu; it must exist there, or findItem
        // returns null.
        return toolbar.getMenu().findItem(R.id.menu_action_ar).isVisible();
    }

    /** Ann's shared card with its query and data as the server answers them, the data read with the app's parser. */
    private static FeedModel card() throws Exception {
        // The entry's definitionText is itself a JSON string, so it is parsed a second time to get
        // its object.
        com.google.gson.JsonObject definition = com.google.gson.JsonParser.parseString(com.google.gson.JsonParser
                .parseString(get(CARD)).getAsJsonObject().getAsJsonObject("entry").getAsJsonObject("reportDefinition")
                .get("definitionText").getAsString()).getAsJsonObject();
        FeedModel card = new FeedModel();
        card.setTableChartMetadata(definition.get("projectConfiguration").getAsString());
        card.setId("e-1006");
        Results results = new Results();
        results.setReportTitle("Revenue by Category and Region");
        card.setSearchResults(results);
        // The card's data comes from the same path with /data added, parsed by the app's own
        // parser.
        card.setDataServiceModel(DataServiceModel.Companion.parseFromJSON(get(CARD + "/data")));
        return card;
    }

    private static String get(String path) throws Exception {
        // The server base comes from the singularity.idcsUrl system property.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("singularity.idcsUrl") + path).openConnection();
        connection.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString("ann:ann-secret".getBytes(StandardCharsets.UTF_8)));
        try (java.io.InputStream in = connection.getInputStream()) {
            // Reads the whole body and decodes it as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The chart model ARActivity hands to hosting: the card's AR rows with text values and hex colors. */
    private static ArrayList<HashMap<String, Object>> chartModel(FeedModel card) {
        ArrayList<HashMap<String, Object>> model = new ArrayList<>();
        for (Map<String, Object> row : ArChartDataModelExtensionKt.getArChartDataModel(card.getDataServiceModel())) {
            HashMap<String, Object> item = new HashMap<>(row);
            // The value goes over as text, e.g. 128510.0 becomes "128510.0".
            item.put("value", row.get("value").toString());
            // Six hex digits, zero-padded, e.g. 255 becomes 0000ff. An int with a nonzero alpha
            // byte prints all eight digits, since %x writes the int's unsigned bits.
            item.put("color", String.format("%06x", (Integer) row.get("color")));
            model.add(item);
        }
        return model;
    }

    /** Runs the main looper for two seconds of the app's time (the bars grow for 1.2 s, then get their values). */
    private static void idle() {
        // Advances the main looper's clock by two seconds and runs everything due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}
