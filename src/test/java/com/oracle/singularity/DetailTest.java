/*
 * Drives the app through an AppDriver under Robolectric to open a card's chart detail, then checks
 * its views, chart type change, filters, summary export and sharing. Before each test, signIn
 * starts a new driver and toFeed walks setup, sign-in and the tutorial until the feed shows; after
 * each test, close shuts the driver and clears FileProvider's static root cache. Tests read app
 * state through the DetailDataHolder singleton and the feed fragment's adapter. They check what
 * was saved by fetching the shared feed from the server with sharedFeed. openCard and waitFor poll
 * in fixed rounds of waits because server answers arrive asynchronously.
 */
package com.oracle.singularity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.singularity.adapters.SmartFeedAdapter;
import com.oracle.singularity.ui.detail.DetailActivity;
import com.oracle.singularity.ui.detail.DetailDataHolder;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chart detail from a card of the feed: full screen chart, chart type, filters, summary and sharing. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /** Ann's shared card (shared with bob): revenue by category and region, a stacked bar chart. */
    static final String SHARED_CARD = "Revenue by Category and Region";

    /**
     * A new driver is made for every test in signIn and closed in close, so steps from one test
     * never act on another test's driver.
     */
    private AppDriver app;

    @Before
    public void signIn() throws Exception {
        app = new AppDriver();
        app.launch();
        toFeed(app);
    }

    /** Signs ann in on a fresh install (waiting for the server's answers) and passes the day-zero tutorial. */
    static void toFeed(AppDriver app) throws Exception {
        String host = System.getProperty("singularity.idcsUrl").replaceFirst("^http://", "");
        // Each string is one driver command, a verb followed by a view id or text, run in this
        // order; the connect tap must come last because it uses the host typed before it.
        for (String line : new String[] {"tap btnAccept", "tap button_next", "grant", "tap text_login",
                "type host_edit_text " + host, "tap use_secure_connection", "tap button_connect"}) {
            app.step(line);
        }
        // waitFor returns without failing when the text never shows, so a slow server shows up
        // only as a failure in the typing steps below.
        waitFor(app, "#username_edit_text");
        for (String line : new String[] {"type username_edit_text ann", "type password_edit_text ann-secret",
                "tap button_auth"}) {
            app.step(line);
        }
        // Waits for whichever comes first, the tutorial or the feed fragment, and skips the
        // tutorial only when it is the one showing.
        waitFor(app, "MaterialTutorialActivity", "fragment SmartFeedFragment");
        if (app.screen().contains("MaterialTutorialActivity")) {
            app.step("tap \"Skip\"");
        }
        // getLatestDialog can return null when no dialog was ever shown, hence the check before
        // dismissing any dialog still left over the feed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @After
    public void close() {
        app.close();
        // Each test has its own external storage folder, while FileProvider keeps the first one's roots.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    /** Taps the feed's card with this title as its card view does: the adapter launches the detail. */
    static void openCard(AppDriver app, String title) throws Exception {
        // Assumes the current activity is a FragmentActivity holding the feed fragment under its
        // tag; otherwise the cast or the adapter lookup fails.
        SmartFeedFragment feed = (SmartFeedFragment) ((androidx.fragment.app.FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag(SmartFeedFragment.TAG);
        SmartFeedAdapter adapter = (SmartFeedAdapter) feed.getAdapter();
        // Up to 10 rounds with a 2 second wait each, about 20 seconds, because the feed's items
        // may still be loading; each round rescans the adapter's current list and matches only
        // items whose search results have exactly this report title.
        for (int round = 0; round < 10; round++) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                SmartFeedModel item = adapter.getItems().get(i);
                if (item.getSearchResults() != null && title.equals(item.getSearchResults().getReportTitle())) {
                    // Passes both the item and its adapter position, as a tap on the card would,
                    // then gives the detail 2 seconds to start and load before returning.
                    adapter.launchDetail(item, i);
                    app.step("wait 2000");
                    return;
                }
            }
            app.step("wait 2000");
        }
        // Reached only when 10 rounds found no matching card.
        throw new AssertionError("no card " + title + " in the feed");
    }

    @Test
    public void aCardOpensItsChartFullScreenWithItsDataAndBackHandsTheCardBack() throws Exception {
        openCard(app, SHARED_CARD);
        String screen = app.screen();
        assertTrue(screen, screen.contains("activity DetailActivity"));
        assertTrue(screen, screen.contains("fragment DetailFragment"));
        assertTrue(screen, screen.contains(SHARED_CARD));
        assertTrue(screen, screen.contains("#chartView"));
        // The chart's data is there (fetched by the detail when the card had none), so the FAB menu shows.
        assertNotNull(DetailDataHolder.getInstance().getFeedModel().getChartDataModel());
        assertEquals(3, DetailDataHolder.getInstance().getCurrentFragment());
        // Expanding the FAB must reveal the comments, change chart and filter actions, and it can
        // only be expanded once the chart data checked above is present.
        app.step("tap fab_expand_menu_button");
        screen = app.screen();
        assertTrue(screen, screen.contains("#action_comments") && screen.contains("#action_change_chart")
                && screen.contains("#action_filter"));

        // Back closes the FAB menu first, then the detail.
        app.step("back");
        assertTrue(app.screen(), app.screen().contains("activity DetailActivity"));
        app.step("back");
        screen = app.screen();
        assertTrue(screen, screen.contains("activity MainActivity"));
        assertTrue(screen, screen.contains("fragment SmartFeedFragment"));
    }

    @Test
    public void changingTheChartTypeRedrawsItSavesItOnTheServerAndTheFeedGetsIt() throws Exception {
        openCard(app, SHARED_CARD);
        Activity detail = app.activity();
        app.step("tap fab_expand_menu_button");
        app.step("tap action_change_chart");
        assertTrue(app.screen(), app.screen().contains("fragment ChangeChartTypeDialog"));
        // Choosing the bar image in the chart type dialog should leave the holder's model at type
        // 5, which the server check below looks for through the parser's own mapping rather than a
        // fixed string.
        app.step("tap image_chart_bar");

        SmartFeedModel model = (SmartFeedModel) DetailDataHolder.getInstance().getFeedModel();
        assertEquals(5, model.getType());
        String definition = sharedFeed();
        assertTrue(definition, definition.contains(NewFeedModelParser.mapChartTypeToAskChartTye(5)));

        app.step("back");
        assertTrue(app.screen(), app.screen().contains("activity MainActivity"));
        // The feed's card has the detail's chart type.
        SmartFeedAdapter adapter = (SmartFeedAdapter) ((SmartFeedFragment) ((androidx.fragment.app.FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag(SmartFeedFragment.TAG)).getAdapter();
        // Only the card with the detail model's id is checked; if no card has that id, the loop
        // asserts nothing.
        for (SmartFeedModel card : adapter.getItems()) {
            if (model.getId().equals(card.getId())) assertEquals(5, card.getType());
        }
    }

    @Test
    public void excludingADimensionValueRequeriesTheCardsTableRedrawsAndSavesTheFilter() throws Exception {
        openCard(app, SHARED_CARD);
        SmartFeedModel model = (SmartFeedModel) DetailDataHolder.getInstance().getFeedModel();
        // Row count of the unfiltered table, compared below with the filtered table.
        int rows = model.getDataServiceModel().getData().size();
        app.step("tap fab_expand_menu_button");
        app.step("tap action_filter");
        // The dimension page ("Text"), its first dimension's values.
        ((androidx.viewpager.widget.ViewPager) app.activity().findViewById(R.id.filter_pager)).setCurrentItem(1);
        app.step("wait 500");
        // getChildAt(0) needs the dimension row already laid out, which is why a 500 ms wait comes
        // before it.
        androidx.recyclerview.widget.RecyclerView dimensions = app.activity().findViewById(R.id.rv_dimension);
        dimensions.getChildAt(0).findViewById(R.id.btnFilter).performClick();
        app.step("wait 500");
        // The values dialog opened by the filter button is taken as the most recent dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first value of the dimension is excluded.
        androidx.recyclerview.widget.RecyclerView values = dialog.findViewById(R.id.lv);
        View row = values.getChildAt(0);
        // The text of the unchecked value is kept so the server's saved definition can be searched
        // for it below.
        String excluded = ((TextView) row.findViewById(R.id.txtDimensionName)).getText().toString();
        ((CheckBox) row.findViewById(R.id.chkSelected)).setChecked(false);
        dialog.findViewById(R.id.btn_apply).performClick();
        app.step("wait 1000");

        assertNotNull(model.getFilteredDataServiceModel());
        // The filtered table must have strictly fewer rows, so the excluded value must occur in at
        // least one row of the original table.
        assertTrue(model.getFilteredDataServiceModel().getData().size() < rows);
        assertFalse(model.getFilterWrapper().getDimensions().isEmpty());
        String definition = sharedFeed();
        assertTrue(definition, definition.contains(excluded));
    }

    @Test
    public void aRangeAndATopNOnAMeasureRequeryTheTableAreSavedAndTheFeedCardReappliesThem() throws Exception {
        openCard(app, SHARED_CARD);
        Activity detail = app.activity();
        SmartFeedModel model = (SmartFeedModel) DetailDataHolder.getInstance().getFeedModel();
        // The measure values of the unfiltered table; the list is sorted in place further down,
        // after its size has been used.
        List<Float> revenues = measureValues(model.getDataServiceModel());
        app.step("tap fab_expand_menu_button");
        app.step("tap action_filter");
        // From the second lowest value up (the custom value of the range's left end), then the top 2 of those.
        int from = (int) Math.ceil(revenues.stream().sorted().skip(1).findFirst().get());
        // Opens the measure filter, picks the range's left end, types the value and applies it, in
        // the order the dialog needs.
        app.step("tap btnFilter");
        app.step("tap txtInitialValue");
        app.step("type input_value " + from);
        app.step("tap btn_apply");
        List<Float> kept = measureValues(model.getFilteredDataServiceModel());
        // Exactly one row is expected to drop out: the lowest value, which is below the chosen
        // left end.
        assertEquals(revenues.size() - 1, kept.size());
        assertTrue(kept.stream().allMatch(v -> v >= from));
        // Scrolls the measure list back to its first row so that its type spinner can be tapped.
        app.step("scroll rv_measure 0");
        app.step("tap spinner_type");
        app.step("tap \"Top\"");
        app.step("type seekFilter 2");
        // Both lists are sorted in descending order so that the top two match by position; for
        // 700, 510, 300 and 120 the filtered table must hold exactly 700 and 510.
        revenues.sort(java.util.Collections.reverseOrder());
        kept = measureValues(model.getFilteredDataServiceModel());
        kept.sort(java.util.Collections.reverseOrder());
        assertEquals(revenues.subList(0, 2), kept);
        String definition = sharedFeed();
        // (?s) lets the dot span line breaks, and \W+ skips the quotes and colons between a key
        // and its value, so a text like minValue":300 matches when from is 300.
        assertTrue(definition, definition.matches("(?s).*minValue\\W+" + from + ".*") && definition.matches("(?s).*typeFiltered\\W+top.*"));

        // The feed's cards come again from the server: the card's saved filters are applied to its table again.
        detail.finish();
        app.step("wait 1000");
        // Kept to prove by identity that the refresh built a new filtered table rather than
        // reusing this one.
        Object before = cardOf(app, SHARED_CARD).getFilteredDataServiceModel();
        // A pull to refresh on the feed's list reloads the cards from the server; 3 seconds are
        // allowed for the answer.
        app.step("swipe fragmentCommon down");
        app.step("wait 3000");
        SmartFeedModel card = cardOf(app, SHARED_CARD);
        assertTrue(card.getFilterWrapper().hasOrderBy());
        assertNotSame(before, card.getFilteredDataServiceModel());
        // Two rows remain, matching the saved top 2 filter applied again to the reloaded table.
        assertEquals(2, card.getFilteredDataServiceModel().getData().size());
    }

    @Test
    public void customMeasureValuesAreCheckedBeforeTheyFilter() throws Exception {
        openCard(app, SHARED_CARD);
        SmartFeedModel model = (SmartFeedModel) DetailDataHolder.getInstance().getFeedModel();
        app.step("tap fab_expand_menu_button");
        app.step("tap action_filter");
        app.step("tap btnFilter");
        app.step("tap txtInitialValue");
        // The dialog's input field, read for its inline error after the text is cleared.
        TextView input = ShadowDialog.getLatestDialog().findViewById(R.id.input_value);
        // A type command with no text leaves the field empty, which sets the empty value error on
        // the field itself.
        app.step("type input_value");
        assertEquals(string(R.string.dialog_filter_empty_value), String.valueOf(input.getError()));
        // Each apply is followed at once by a read of the latest toast, so each assertion checks
        // the message from that apply.
        app.step("tap btn_apply");
        assertEquals(string(R.string.dialog_filter_number_input_minimum_error), ShadowToast.getTextOfLatestToast());
        app.step("type input_value abc");
        app.step("tap btn_apply");
        assertEquals(string(R.string.dialog_filter_not_valid_number), ShadowToast.getTextOfLatestToast());
        app.step("type input_value 99999999");
        app.step("tap btn_apply");
        assertEquals(string(R.string.dialog_filter_number_input_minimum_error), ShadowToast.getTextOfLatestToast());
        // Below the lowest value: raised to it, which is no filter at all.
        app.step("type input_value 1");
        app.step("tap btn_apply");
        assertEquals(string(R.string.dialog_filter_number_input_minimum_forced), ShadowToast.getTextOfLatestToast());
        // The forced value closes the dialog but saves no measure filter, since the range then
        // starts at the lowest value.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(model.getFilterWrapper().getMeasures().isEmpty());
        // The right end of the range is checked the same way: 1 is below the values, so the
        // maximum error toast is expected.
        app.step("tap txtFinalValuew");
        app.step("type input_value 1");
        app.step("tap btn_apply");
        assertEquals(string(R.string.dialog_filter_number_input_maximum_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLongPressedCardIsDraggedToShareAndItsSharedUsersShowTheParticipants() throws Exception {
        // The card is found before the drag so that its adapter position and content URI can be
        // computed.
        SmartFeedModel card = cardOf(app, SHARED_CARD);
        SmartFeedFragment feed = (SmartFeedFragment) ((androidx.fragment.app.FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag(SmartFeedFragment.TAG);
        int position = ((SmartFeedAdapter) feed.getAdapter()).getItems().indexOf(card);
        // Scrolling brings the card's view holder into place, which the long tap and
        // findViewHolderForAdapterPosition below need; that lookup returns null for an unbound
        // position.
        app.step("scroll recycler " + position);
        app.step("longtap \"" + SHARED_CARD + "\"");
        // Robolectric records the clip data of the last started drag; its first item must carry
        // the content URI built for this card.
        android.content.ClipData drag = org.robolectric.shadows.ShadowWindowManagerGlobal.getLastDragClipData();
        assertEquals(com.oracle.common.db.util.LenseFeedItemContentURICreator.getInstance().getLenseFeedURI(card),
                drag.getItemAt(0).getUri().toString());

        feed.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.shareUsersImages).performClick();
        app.step("wait 500");
        // The owner, and the card's shared users as the dialog's list shows them.
        String screen = app.screen();
        assertTrue(screen, screen.contains("fragment ParticipantsDialogFragment") && screen.contains("#text_username \"Ann Archer\""));
        // Slices the screen dump from the participants list to the last action bar root, so the
        // row checks look only at entries inside that list.
        String participants = screen.substring(screen.indexOf("#recyclerViewParticipants"), screen.lastIndexOf("#action_bar_root"));
        assertTrue(screen, participants.contains("row 0") && participants.contains("#text_username \"Bob Baker\""));
    }

    @Test
    public void theSummaryShowsTheStatisticsAndExportsAPdfToShare() throws Exception {
        openCard(app, SHARED_CARD);
        // The menu command picks the options menu item by id; the summary must show both its
        // fragment and its detail fragment.
        app.step("menu menu_action_summary");
        String screen = app.screen();
        assertTrue(screen, screen.contains("fragment SummaryFragment"));
        assertTrue(screen, screen.contains("fragment SummaryDetailFragment"));
        // Accepts either id spelling for the sum view.
        assertTrue(screen, screen.contains("#textSum") || screen.contains("#text_sum"));

        // A 1 second wait is given for the PDF to be written before the chooser is read.
        app.step("menu menu_action_share_summary");
        app.step("wait 1000");
        Intent chooser = lastOtherApp(app);
        assertNotNull("no share chooser", chooser);
        // The chooser wraps the actual send intent in EXTRA_INTENT, so type and stream are read
        // from the inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        android.net.Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must come from the app's file provider authority and name a .pdf file.
        assertEquals("com.oracle.singularity.fileprovider", pdf.getAuthority());
        assertTrue(pdf.toString().endsWith(".pdf"));
    }

    @Test
    public void aGermanSummaryKeepsItsDigitsAndItsExportListsTheLowestAndTheGrowthInPercent() throws Exception {
        openCard(app, SHARED_CARD);
        // The opened card's table is replaced with six rows of known measure values so that the
        // summary's numbers can be predicted.
        com.oracle.common.parser.vo.chartdata.DataServiceModel table = DetailDataHolder.getInstance().getFeedModel().getDataServiceModel();
        float[] values = {1000, 500, 2000, 3000, 4000, 1200};
        List<com.oracle.common.parser.vo.TableRow> rows = new java.util.ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // Row i copies the dimension cells of original row i % 4, so rows 4 and 5 reuse rows 0
            // and 1; the table needs at least four rows, or get throws IndexOutOfBoundsException.
            List<com.oracle.common.parser.vo.TableCell<?>> cells = new java.util.ArrayList<>(table.getData().get(i % 4)
                    .getRowCellsByType(com.oracle.common.parser.vo.chartdata.DataServiceModel.HeaderType.DIMENSION));
            cells.add(new com.oracle.common.parser.vo.TableCell<>(values[i], com.oracle.common.parser.vo.chartdata.DataServiceModel.HeaderType.MEASURE, i, -1));
            rows.add(new com.oracle.common.parser.vo.TableRow(cells, i));
        }
        table.setData(rows);
        // The German locale groups thousands with a dot, so the maximum 4000 must be shown as
        // "4.000", while the count 6 is unchanged.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        app.step("menu menu_action_summary");
        String screen = app.screen();
        assertTrue(screen, screen.contains("#text_maximum \"4.000\"") && screen.contains("#text_count \"6\""));

        // The export's views, as they are inflated for its pages.
        List<TextView> texts = new java.util.ArrayList<>();
        androidx.fragment.app.Fragment summary = ((androidx.fragment.app.FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag("SummaryFragment");
        // A clone of the fragment's inflater whose Factory2 builds every TextView itself and
        // records it; returning null for other names leaves them to normal inflation.
        android.view.LayoutInflater inflater = summary.getLayoutInflater().cloneInContext(summary.requireContext());
        inflater.setFactory2(new android.view.LayoutInflater.Factory2() {
            public View onCreateView(View parent, String name, android.content.Context context, android.util.AttributeSet attrs) {
                return onCreateView(name, context, attrs);
            }
            public View onCreateView(String name, android.content.Context context, android.util.AttributeSet attrs) {
                if (!name.equals("TextView")) return null;
                texts.add(new TextView(context, attrs));
                return texts.get(texts.size() - 1);
            }
        });
        // Replaces the fragment's cached inflater by reflection so that the export's page layouts
        // are inflated through the recording clone.
        org.robolectric.util.ReflectionHelpers.setField(summary, "mLayoutInflater", inflater);
        app.step("menu menu_action_share_summary");
        // Each text is wrapped in bars, so "|500|" matches only a whole entry and not part of
        // "1500".
        StringBuilder page = new StringBuilder("|");
        for (TextView text : texts) page.append(text.getText()).append('|');
        // The lowest items section is the text between its heading and the highest items heading;
        // if either heading is missing, indexOf returns -1 and substring throws.
        String lowest = page.substring(page.indexOf(string(R.string.summary_lowest_items)), page.indexOf(string(R.string.summary_highest_items)));
        assertTrue(lowest, lowest.contains("|500|") && lowest.contains("|1.000|") && !lowest.contains("|4.000|"));
        // The six values start at 1000 and end at 1200, a rise of 200, which is a fifth of the
        // first value; the export must show "20%" as a whole entry.
        assertTrue(page.toString(), page.indexOf("|20%|") >= 0);
    }

    @Test
    public void theChartImageIsSharedAndPublishedNearby() throws Exception {
        // The profile's "allow nearby" switch.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", true).commit();
        openCard(app, SHARED_CARD);
        app.step("menu menu_action_share_image");
        Intent chooser = lastOtherApp(app);
        // The share action must open a chooser wrapping an ACTION_SEND of a PNG, with the card
        // title as the subject and an image stream attached.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(SHARED_CARD, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The nearby publish menu must show a dialog whose view tree holds the publish title text.
        app.step("menu menu_action_astral_plane");
        Dialog publishing = ShadowDialog.getLatestDialog();
        assertTrue(publishing.isShowing());
        assertNotNull(findText(publishing.getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getString(R.string.nearby_publish_title)));
    }

    // ---- helpers ----

    /** The feed's card with this title (as the feed's adapter now holds it). */
    static SmartFeedModel cardOf(AppDriver app, String title) throws Exception {
        // Unlike openCard it scans the adapter once without waiting, so the card must already be
        // loaded.
        SmartFeedFragment feed = (SmartFeedFragment) ((androidx.fragment.app.FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentByTag(SmartFeedFragment.TAG);
        for (SmartFeedModel item : ((SmartFeedAdapter) feed.getAdapter()).getItems()) {
            if (item.getSearchResults() != null && title.equals(item.getSearchResults().getReportTitle())) return item;
        }
        throw new AssertionError("no card " + title + " in the feed");
    }

    /** The measure's value in each row of the table. */
    static List<Float> measureValues(com.oracle.common.parser.vo.chartdata.DataServiceModel table) {
        List<Float> values = new java.util.ArrayList<>();
        for (com.oracle.common.parser.vo.TableRow row : table.getData()) {
            // Takes the first MEASURE cell of each row and casts it to Float, so a non-Float
            // measure cell throws ClassCastException; an empty table gives an empty list.
            values.add((Float) row.getRowCellsByType(com.oracle.common.parser.vo.chartdata.DataServiceModel.HeaderType.MEASURE).get(0).getValue());
        }
        return values;
    }

    /**
     * Resolves a string resource against the application in the current default locale.
     */
    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The last screen of another app that the app started (the start command shows it as "the app started"). */
    static Intent lastOtherApp(AppDriver app) throws Exception {
        // Reads the driver's private "external" field by reflection, which holds the last intent
        // the app started for another app; a null field yields null.
        java.lang.reflect.Field external = AppDriver.class.getDeclaredField("external");
        external.setAccessible(true);
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                (org.robolectric.shadows.ShadowActivity.IntentForResult) external.get(app);
        return started == null ? null : started.intent;
    }

    /** Lets the app run until its screen shows one of these (answers from the server can take a while). */
    static void waitFor(AppDriver app, String... texts) throws Exception {
        // Up to 15 rounds with a 1 second wait each; it returns as soon as any of the texts
        // appears, and returns silently after about 15 seconds.
        for (int round = 0; round < 15; round++) {
            for (String text : texts) {
                if (app.screen().contains(text)) return;
            }
            app.step("wait 1000");
        }
    }

    /** The shared feed as the server now keeps it (ann's own credentials). */
    static String sharedFeed() throws Exception {
        // The shared feed endpoint on the same base URL as sign-in, fetched with HTTP Basic
        // credentials, which are the Base64 of user:password.
        URL url = new URL(System.getProperty("singularity.idcsUrl") + "/public/majel/api/v2/smartfeed/ann/shared");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString("ann:ann-secret".getBytes(StandardCharsets.UTF_8)));
        // getInputStream throws an IOException on an error status, so a failed fetch fails the
        // test; try-with-resources closes the stream.
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Searches depth-first, in child order, and returns the first TextView whose text equals this
     * text character for character, or null when none matches.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
