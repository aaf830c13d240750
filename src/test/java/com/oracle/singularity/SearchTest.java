/*
 * Drives the search tab of a signed-in app through AppDriver steps and checks the text form of the
 * screen that app.screen() returns. In that text, entries appear as an id tag followed by quoted
 * text, such as chip texts and result titles. Each test first builds its own app, either through
 * openSearch or directly, and the @After method closes it. The helper search must run only after
 * app is set. It types part of a term into the chips field and taps the offered entry by its
 * visible text.
 */
package com.oracle.singularity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The search tab: the chips bar with suggestions and alternates, results, history, voice, leaderboard, refresh, demo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    /**
     * Null until a test assigns it, so close() has to check before closing.
     */
    private AppDriver app;

    /**
     * Must run before search() or any step, since it is what assigns app; it signs in and then
     * switches to the search tab.
     */
    private void openSearch(String user, String password) throws Exception {
        app = Social.signedIn(user, password);
        app.step("tap main_nav_search");
    }

    @After
    public void close() {
        // A test that throws before assigning app leaves it null, and this guard keeps the cleanup
        // from failing as well.
        if (app != null) app.close();
    }

    /**
     * The tap finds the entry by its quoted visible text, so it works only while the typed text
     * has made an entry with exactly that text appear.
     */
    private void search(String typed, String picked) throws Exception {
        app.step("type chipsEditText " + typed);
        app.step("tap \"" + picked + "\"");
    }

    @Test
    public void typedTextOffersTheServersSuggestionsAndAPickedOneBecomesAChip() throws Exception {
        openSearch("ann", "ann-secret");
        app.step("type chipsEditText reve");
        String offered = app.screen();
        // Both parts must hold: the dump must show a popup and, within the screen, the
        // autocomplete row for the term.
        assertTrue(offered, offered.contains("popup") && offered.contains("#text_autocomplete \"Revenue\""));
        app.step("tap \"Revenue\"");
        // The screen is read twice here, once for the failure message and once for the check
        // itself.
        assertTrue(app.screen(), app.screen().contains("#chipTextView \"Revenue\""));
    }

    @Test
    public void resultCardsLoadTheirChartsAndAreShownAgainOnReturn() throws Exception {
        openSearch("ann", "ann-secret");
        search("reve", "Revenue");
        String results = app.screen();
        assertTrue(results, results.contains("#titleText \"Revenue\""));
        assertTrue(results, results.contains("#feedCardTile \"300,646.00\""));
        // Leaving for the feed tab and coming back checks that the results and their chart values
        // are kept, not reloaded empty or lost.
        app.step("tap main_nav_smart_feed");
        app.step("tap main_nav_search");
        String again = app.screen();
        assertTrue(again, again.contains("#titleText \"Revenue\"") && again.contains("#feedCardTile \"300,646.00\""));
    }

    @Test
    public void aChipOffersItsAlternatesWhichReplaceItOrDeleteIt() throws Exception {
        openSearch("ann", "ann-secret");
        search("reve", "Revenue");
        search("prod", "Product");
        // Pressing enter after typing makes a raw chip holding the typed text, with no suggestion
        // picked.
        app.step("type chipsEditText reg");
        app.step("enter chipsEditText");
        // Tapping the raw chip opens its list of alternates, and picking one of them must replace
        // the chip rather than add a new one.
        app.step("tap \"reg\"");
        String alternates = app.screen();
        assertTrue(alternates, alternates.contains("#mainTextView \"Region\""));
        app.step("tap \"Region\"");
        String replaced = app.screen();
        assertTrue(replaced, replaced.contains("#chipTextView \"Region\"") && !replaced.contains("#chipTextView \"reg\""));

        // Tapping the chip again, then its clear icon, deletes it; the other chip must remain,
        // which shows that only the tapped chip went.
        app.step("tap \"Region\"");
        app.step("tap chipClearIcon");
        String deleted = app.screen();
        assertFalse(deleted, deleted.contains("#chipTextView \"Region\""));
        assertTrue(deleted, deleted.contains("#chipTextView \"Product\""));
    }

    @Test
    public void historyOffersPastSearchesNewestFirstAndRunsOneWhenPicked() throws Exception {
        openSearch("ann", "ann-secret");
        search("reve", "Revenue");
        app.step("tap imageMic");
        search("unit", "Units");
        app.step("tap imageMic");
        // Typing empty text opens the popup with past searches instead of suggestions.
        app.step("type chipsEditText ");
        String history = app.screen();
        // Both searches start from the popup's position, so chips above it don't count. A value of
        // -1 means not found, hence units > 0. Example: popup at 500, "Units" at 520 and "Revenue"
        // at 560 passes, because the newer search comes first.
        int units = history.indexOf("\"Units\"", history.indexOf("popup"));
        int revenue = history.indexOf("\"Revenue\"", history.indexOf("popup"));
        assertTrue(history, units > 0 && revenue > units);
        app.step("tap \"Revenue\"");
        String ran = app.screen();
        assertTrue(ran, ran.contains("#chipTextView \"Revenue\"") && ran.contains("#titleText \"Revenue\""));
    }

    @Test
    public void spokenQueriesAreSearchedAndEasterEggsAnsweredAloud() throws Exception {
        openSearch("ann", "ann-secret");
        app.step("tap imageMic");
        app.step("speak what is the singularity");
        List<String> said = app.spoken();
        // Exactly one utterance must be spoken, and no chip may appear, so the spoken answer
        // replaces a search.
        assertEquals(1, said.size());
        assertTrue(said.get(0), said.get(0).contains("singularity"));
        assertFalse(app.screen(), app.screen().contains("#chipTextView"));

        app.step("tap imageMic");
        app.step("speak revenue by region");
        String results = app.screen();
        // The whole spoken phrase becomes a single chip, and the result title comes back in the
        // server's casing.
        assertTrue(results, results.contains("#chipTextView \"revenue by region\""));
        assertTrue(results, results.contains("#titleText \"Revenue by Region\""));
    }

    @Test
    public void aLeaderboardRowRunsItsSearch() throws Exception {
        app = Social.signedIn("ann", "ann-secret");
        // Starts from the feed with no tap on the search tab, so the leaderboard row itself must
        // switch to SearchFragment.
        app.step("tap layout_leaderboard_1");
        app.step("scroll chipsRecyclerView 0");
        String results = app.screen();
        assertTrue(results, results.contains("fragment SearchFragment"));
        assertTrue(results, results.contains("#chipTextView \"Revenue\"") && results.contains("#chipTextView \"Region\""));
        assertTrue(results, results.contains("#titleText \"Revenue by Region\""));
    }

    @Test
    public void pullToRefreshAsksTheServerAgain() throws Exception {
        openSearch("ann", "ann-secret");
        search("reve", "Revenue");
        // Reads AppDriver's private server field by reflection. The count is taken after the
        // search, so only requests caused by the swipe raise it.
        com.oracle.stubserver.StubServer server = (com.oracle.stubserver.StubServer) AppDriver.field(app, "server");
        long before = server.answered();
        app.step("swipe fragmentCommon down");
        String refreshed = app.screen();
        assertTrue(refreshed, refreshed.contains("#titleText \"Revenue\""));
        assertTrue(server.answered() > before);
    }

    @Test
    public void demoModeShowsTheDemoCardWithItsSampleSearches() throws Exception {
        // Launched without signing in, so the steps accept, move on, grant and pick the demo in
        // that order.
        app = new AppDriver();
        app.launch();
        for (String line : new String[] {"tap btnAccept", "tap button_next", "grant", "tap button_try_demo"}) {
            app.step(line);
        }
        // The tutorial may or may not show after choosing the demo, so Skip is tapped only when it
        // is on screen.
        if (app.screen().contains("MaterialTutorialActivity")) {
            app.step("tap \"Skip\"");
        }
        app.step("tap main_nav_search");
        String demo = app.screen();
        assertTrue(demo, demo.contains("#sampleSearchText") && demo.contains("#voiceSearchText"));
    }
}
