/*
 * Static helpers that the search and social tests use to reach inside a running app. They sign in
 * on a fresh install and find the feed fragment by its tag. They read private fields by name
 * through AppDriver.field: the activity's rxBus and viewModel, the feed's adapter and the driver's
 * server. They get a card's comments from the feed's view model store. They also send HTTP GETs
 * with Basic auth straight to the test server, so tests can check what the app posted.
 */
package com.oracle.singularity;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.adapters.SmartFeedAdapter;
import com.oracle.singularity.ui.main.MainActivityUserInfoBusObject;
import com.oracle.singularity.ui.main.MainActivityViewModel;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.user.UserFragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** What the social tests reach inside the running app (its bus, view model, feed) and the stand-in server's state. */
final class Social {

    /**
     * Only static helpers, so it is never built.
     */
    private Social() {
    }

    /** Signs in on a fresh install and leaves the day-zero slideshow, so the feed shows. */
    static AppDriver signedIn(String user, String password) throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.signIn(user, password);
        // The slideshow may not appear, so Skip is tapped only when it is on screen.
        if (app.screen().contains("MaterialTutorialActivity")) {
            app.step("tap \"Skip\"");
        }
        return app;
    }

    static RxBus bus(AppDriver app) {
        // Depends on the activity's private field names, so renaming rxBus or viewModel breaks
        // these helpers.
        return (RxBus) AppDriver.field(app.activity(), "rxBus");
    }

    static MainActivityViewModel mainViewModel(AppDriver app) {
        return (MainActivityViewModel) AppDriver.field(app.activity(), "viewModel");
    }

    /** The profile tab. */
    static void showProfile(AppDriver app) throws Exception {
        app.step("tap main_nav_profile");
    }

    static SmartFeedFragment feed(AppDriver app) {
        // Returns null when no fragment with that tag is attached, for example when another tab is
        // showing.
        return (SmartFeedFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag(SmartFeedFragment.TAG);
    }

    /** The feed's card with this title. */
    static SmartFeedModel card(AppDriver app, String title) {
        // A card matches either by its search results' report title or by its own title, and null
        // cards or results are skipped. If nothing matches, the error lists every card as
        // "title/reportTitle; " to show what the feed held.
        SmartFeedAdapter adapter = (SmartFeedAdapter) AppDriver.field(feed(app), "adapter");
        StringBuilder titles = new StringBuilder();
        for (SmartFeedModel model : adapter.getItems()) {
            String shown = model == null || model.getSearchResults() == null ? null : model.getSearchResults().getReportTitle();
            if (title.equals(shown) || model != null && title.equals(model.getTitle())) {
                return model;
            }
            titles.append(model == null ? null : model.getTitle()).append('/').append(shown).append("; ");
        }
        throw new AssertionError("no card " + title + " in " + titles);
    }

    /** A GET on the stand-in analytics server as this user (path under /public/majel). */
    static String server(AppDriver app, String user, String password, String path) throws Exception {
        String base = ((com.oracle.stubserver.StubServer) AppDriver.field(app, "server")).baseUrl();
        // Every path is placed under /public/majel on the server's base URL. The request sends
        // Basic auth with the Base64 of "user:password".
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/public/majel" + path).openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        // Codes of 400 and above are read from the error stream, so the body of a failure is
        // returned instead of an exception.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            // ISO-8859-1 maps every byte to a character, so decoding never fails; tests only look
            // for ASCII substrings.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    /** The comments a feed card holds (its row's view model). */
    static java.util.List<com.oracle.common.models.net.majel.SmartFeedComment> comments(AppDriver app, SmartFeedModel card) {
        // The store is the feed fragment's, keyed by the card id as a string. ViewModelProvider
        // returns the instance already kept under that key or makes a new one, whose comments may
        // then be null.
        return new androidx.lifecycle.ViewModelProvider(feed(app)).get(String.valueOf(card.getId()),
                com.oracle.singularity.viewmodels.FeedItemViewModel.class).getComments();
    }

    static Fragment fragment(Activity activity, String tag) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }
}
