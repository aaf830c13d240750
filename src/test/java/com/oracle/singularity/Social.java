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
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** What the social tests reach inside the running app (its bus, view model, feed) and the stand-in server's state. */
final class Social {

    private Social() {
    }

    /** Signs in on a fresh install and leaves the day-zero slideshow, so the feed shows. */
    static AppDriver signedIn(String user, String password) throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.signIn(user, password);
        if (app.screen().contains("MaterialTutorialActivity")) {
            app.step("tap \"Skip\"");
        }
        return app;
    }

    static RxBus bus(AppDriver app) {
        return (RxBus) field(app.activity(), "rxBus");
    }

    static MainActivityViewModel mainViewModel(AppDriver app) {
        return (MainActivityViewModel) field(app.activity(), "viewModel");
    }

    /** The profile tab's screen, as the main screen hosts it. */
    static void showProfile(AppDriver app) throws Exception {
        MainActivityUserInfoBusObject info = mainViewModel(app).getMainActivityUserInfoBusObject();
        ((FragmentActivity) app.activity()).getSupportFragmentManager().beginTransaction()
                .add(R.id.container, UserFragment.getInstance(info.getUserId(), info.getAuthHash(), info.getBaseUrl()), UserFragment.TAG)
                .commitNow();
        app.step("wait 100");
    }

    static SmartFeedFragment feed(AppDriver app) {
        return (SmartFeedFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag(SmartFeedFragment.TAG);
    }

    /** The feed's card with this title. */
    static SmartFeedModel card(AppDriver app, String title) {
        SmartFeedAdapter adapter = (SmartFeedAdapter) field(feed(app), "adapter");
        for (SmartFeedModel model : adapter.getItems()) {
            if (model != null && model.getSearchResults() != null && title.equals(model.getSearchResults().getReportTitle())) {
                return model;
            }
        }
        throw new AssertionError("no card " + title);
    }

    /** A GET on the stand-in analytics server as this user (path under /public/majel). */
    static String server(AppDriver app, String user, String password, String path) throws Exception {
        String base = ((com.oracle.stubserver.StubServer) field(app, "server")).baseUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/public/majel" + path).openConnection();
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    static Object field(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    static Fragment fragment(Activity activity, String tag) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }
}
