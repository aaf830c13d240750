/*
 * Robolectric tests that drive the signed-in app through an AppDriver and check its main screen's
 * feeds. Each test issues text steps, then asserts on the text dump from screen() or on the My
 * charts adapter's items. Server state is read or changed directly over HTTP with basic auth, so a
 * test can compare what the UI shows with what the server holds. signIn() must run before any
 * step, and close() runs after each test.
 */
package com.oracle.singularity;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.gles3jni.ChartDataModel;
import com.oracle.gles3jni.data.ChartData;
import com.oracle.singularity.adapters.SmartFeedAdapter;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's feeds, from a fresh install signed in as ann, past the day-zero slideshow. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Feed read by get() so tests can check, by entry id, whether a card still exists on the
     * server.
     */
    private static final String MY_FEED = "/public/majel/api/v2/smartfeed/ann/myfeed";

    private AppDriver app;

    @Before
    public void signIn() throws Exception {
        // Each test gets its own driver, made here and closed in close().
        app = new AppDriver();
        app.launch();
        app.signIn("ann", "ann-secret");
        // Tests that tap tabs or the leaderboard rely on starting from the main screen this step
        // leaves them on.
        app.step("tap \"Skip\"");
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void smartFeedShowsLeaderboardRecommendedAndSharedCards() throws Exception {
        String feed = app.screen();
        assertTrue(feed, feed.contains("fragment SmartFeedFragment"));
        // Any occurrence of "dialog" in the dump fails the test, so no dialog of any kind may
        // cover the feed.
        assertFalse("no Play services dialog: " + feed, feed.contains("dialog"));
        assertTrue(feed, feed.contains("\"Top searches\"") && feed.contains("\"Revenue, Region\""));
        // The later cards are checked only after the recycler is scrolled to positions 3 and 5.
        app.step("scroll recycler 3");
        assertTrue(app.screen(), app.screen().contains("\"Revenue by Month\""));
        app.step("scroll recycler 5");
        assertTrue(app.screen(), app.screen().contains("\"Revenue by Category and Region\""));
    }

    @Test
    public void myChartsListsTheUsersOwnCards() throws Exception {
        app.step("tap main_nav_my_charts");
        String mine = app.screen();
        assertTrue(mine, mine.contains("fragment MyChartsFragment"));
        assertFalse(mine, mine.contains("Top searches"));
        // The exact list checks both count and order; myChartsTitles() leaves out items without
        // search results, so section rows don't count.
        assertEquals(java.util.Arrays.asList("Revenue by Region", "Units by Month", "Tickets by Team"), myChartsTitles());
    }

    @Test
    public void tabsMoveBetweenTheFeedsAndSearchAndBackReturnsToTheFeed() throws Exception {
        app.step("tap main_nav_search");
        assertTrue(app.screen(), app.screen().contains("fragment SearchFragment"));
        app.step("tap main_nav_my_charts");
        assertTrue(app.screen(), app.screen().contains("fragment MyChartsFragment"));
        app.step("back");
        assertTrue(app.screen(), app.screen().contains("fragment SmartFeedFragment"));
        assertTrue(app.isOpen());
    }

    @Test
    public void pullToRefreshReadsMyChartsFromTheServerAgain() throws Exception {
        app.step("tap main_nav_my_charts");
        assertTrue(myChartsTitles().contains("Units by Month"));
        // Deletes entry e-1002 through the v1 API behind the app's back, expecting 204 No Content;
        // only the pull-to-refresh below can make the card disappear.
        assertEquals(204, call("DELETE", "/public/majel/api/v1/smartfeed/ann/group/g-ann-feed/entry/e-1002"));
        app.step("swipe recycler down");
        assertEquals(java.util.Arrays.asList("Revenue by Region", "Tickets by Team"), myChartsTitles());
    }

    @Test
    public void eachCardParsesItsChartDataThroughGl3() throws Exception {
        app.step("tap main_nav_my_charts");
        // Position 1, not 0: the titles list starts with "Revenue by Region", so item 0 has no
        // search results.
        SmartFeedModel card = myCharts().getItem(1);
        assertEquals("Revenue by Region", card.getSearchResults().getReportTitle());
        ChartDataModel model = card.getChartDataModel();
        assertNotNull("the card's chart was not parsed", model);
        // At least one data set with a positive total count shows the parse produced rows, not
        // just an empty model.
        ChartData data = (ChartData) model.getData().getData();
        assertTrue(data.getDataSet(0).getTotalCount() > 0);
        assertTrue(app.screen(), app.screen().contains("GenericChartView #feedCardChart"));
    }

    @Test
    public void swipingRemovesACardWithUndoThenDeletesItOnTheServer() throws Exception {
        app.step("tap main_nav_my_charts");
        MyChartsFragment fragment = (MyChartsFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag(MyChartsFragment.TAG);
        // Undo is tapped before the snackbar times out: the card comes back and stays on the server.
        fragment.onRemove(1);
        // 300 ms lets the snackbar show before its action is clicked, well before it would time
        // out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        app.activity().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // A zero wait lets pending main-thread work from the undo run before the titles are read.
        app.step("wait 0");
        assertTrue(myChartsTitles().toString(), myChartsTitles().contains("Revenue by Region"));
        // The entry still on the server shows the undo stopped the delete request.
        assertTrue(get(MY_FEED).contains("\"e-1001\""));

        // A swipe left alone: the snackbar times out and the server delete follows.
        app.step("scroll recycler 0");
        app.step("swipe recycler#1 left");
        assertTrue(app.screen(), app.screen().contains("#snackbar_action \"UNDO\""));
        // 3000 ms outlasts the snackbar, so the removal is committed and the server delete is
        // sent.
        app.step("wait 3000");
        assertFalse(myChartsTitles().toString(), myChartsTitles().contains("Revenue by Region"));
        assertFalse(get(MY_FEED).contains("\"e-1001\""));
    }

    @Test
    public void leaderboardTabsSwitchBetweenWeekMonthAndAllTime() throws Exception {
        app.step("tap \"This month\"");
        String month = app.screen();
        // "selected" in the dump marks the active tab.
        assertTrue(month, month.contains("MaterialTextView \"This month\" selected"));
        assertTrue(month, month.contains("\"Revenue, Region\""));
        app.step("tap \"All time\"");
        assertTrue(app.screen(), app.screen().contains("MaterialTextView \"All time\" selected"));
    }

    @Test
    public void bottomSheetChangesTheChartTypeAndSavesTheReportDefinition() throws Exception {
        app.step("tap main_nav_my_charts");
        app.step("tap bottomSheetImage");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The latest dialog is the sheet opened by tapping bottomSheetImage; the screen dump is
        // the failure message.
        assertTrue(app.screen(), sheet != null && sheet.isShowing());
        RecyclerView types = sheet.findViewById(R.id.change_chart_recycler_view);
        // Taken before the choice so any save can be detected by comparing bodies.
        String before = get(MY_FEED);
        View other = types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_chart);
        other.performClick();
        app.step("wait 0");
        assertFalse(sheet.isShowing());
        String after = get(MY_FEED);
        // Any change to the feed body counts as a save; which field changed is not checked.
        assertFalse("the report definition was not saved", before.equals(after));
        assertTrue(myChartsTitles().contains("Revenue by Region"));
    }

    /** The titles of My charts' cards, in their order (section titles left out). */
    private java.util.List<String> myChartsTitles() {
        java.util.List<String> titles = new java.util.ArrayList<>();
        SmartFeedAdapter adapter = myCharts();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SmartFeedModel item = adapter.getItem(i);
            // Section rows and any null items are skipped, so only real cards give titles.
            if (item != null && item.getSearchResults() != null) {
                titles.add(item.getSearchResults().getReportTitle());
            }
        }
        return titles;
    }

    private SmartFeedAdapter myCharts() {
        MyChartsFragment fragment = (MyChartsFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag(MyChartsFragment.TAG);
        // Callers must be on the My charts tab first; otherwise the fragment lookup finds nothing
        // and this call fails.
        return (SmartFeedAdapter) fragment.getAdapter();
    }

    /**
     * getInputStream throws IOException on an error status, so a failed GET fails the test.
     */
    private String get(String path) throws Exception {
        HttpURLConnection connection = open("GET", path);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns only the status code; the body is never read.
     */
    private int call(String method, String path) throws Exception {
        HttpURLConnection connection = open(method, path);
        int code = connection.getResponseCode();
        connection.disconnect();
        return code;
    }

    private HttpURLConnection open(String method, String path) throws Exception {
        // Paths are appended as-is, so each must start with "/".
        HttpURLConnection connection = (HttpURLConnection) new URL(app.serverUrl() + path).openConnection();
        connection.setRequestMethod(method);
        // Uses the same user the app signed in as, so the server changes and reads that user's
        // feed.
        connection.setRequestProperty("Authorization",
                "Basic " + Base64.getEncoder().encodeToString("ann:ann-secret".getBytes(StandardCharsets.UTF_8)));
        return connection;
    }
}
