/*
 * Robolectric tests for each way into the app. Most tests launch a fresh install, either signing
 * in straight away or walking the first-run screens to the login form, then drive text steps. They
 * then check the screen dump together with what the app stored: flags and host history in the
 * default SharedPreferences, the app's account in AccountManager, and its access token. The cookie
 * test builds the network module's cookie jar directly and never launches the app.
 */
package com.oracle.singularity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The ways in: user and password, SSO by magic URL, the demo, a session refresh, the watch's login, the old app's data. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit makes a new instance per test method, so every test has its own driver.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void close() {
        app.close();
    }

    private String host() {
        return app.serverUrl().replaceFirst("^http://", "");
    }

    /** A fresh install up to the login screen. */
    private void toLogin() throws Exception {
        app.launch();
        // The order matters: accept, next, then grant walks the first-run screens to the login
        // form.
        for (String step : new String[] {"tap btnAccept", "tap button_next", "grant"}) {
            app.step(step);
        }
    }

    private String magicUrl() {
        // The server URL is percent-encoded so it fits in the friendlyURL and idcsURL query
        // parameters.
        String server = android.net.Uri.encode(app.serverUrl());
        return "daybydayoracle://oauth?clientID=dxd-mobile&scope=urn%3Aopc%3Aidm%3A__myscopes__&friendlyURL=" + server + "&idcsURL=" + server;
    }

    /** The message the login screen showed last in its title. */
    private String title() {
        // Reads the current text of the login screen's title view, which is where these errors
        // appear.
        return ((TextView) app.activity().findViewById(R.id.text_title)).getText().toString();
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static Account account() {
        Account[] accounts = AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("com.oracle.singularity");
        // Returns the first account of the app's type, or null when none is stored.
        return accounts.length == 0 ? null : accounts[0];
    }

    private static String accessToken() {
        return AccountManager.get(RuntimeEnvironment.getApplication()).peekAuthToken(account(), "oauth.token.type.access");
    }

    @Test
    public void userAndPasswordLogsInStoresTheAccountAndOpensTheMainScreen() throws Exception {
        app.launch();
        app.signIn("ann", "ann-secret");
        assertFalse(app.screen(), app.screen().contains("LoginFragment"));
        assertTrue(prefs().getBoolean("SHARED_PREFS_IS_LOGIN_DONE", false));
        assertNotNull(account());
        // An empty default set keeps the check from failing on null when no history was saved.
        assertTrue(prefs().getStringSet("SHARED_PREFS_HOST_HISTORY", java.util.Set.of()).toString().contains("127.0.0.1"));
    }

    @Test
    public void hostAndCredentialErrorsShowTheirMessages() throws Exception {
        toLogin();
        app.step("tap text_login");
        app.step("tap button_connect");
        // An empty host gives a field error before any connection is tried.
        assertTrue(app.screen(), app.screen().contains("error \"" + string(R.string.login_fragment_host_error)));
        // Next tries an unresolvable name, then port 1 where nothing answers, then the real host.
        app.step("type host_edit_text nosuchhost.invalid");
        app.step("tap use_secure_connection");
        app.step("tap button_connect");
        assertEquals(string(R.string.login_fragment_host_unresolved_error), title());
        app.step("type host_edit_text 127.0.0.1:1");
        app.step("tap button_connect");
        assertEquals(string(R.string.login_fragment_ping_error), title());

        app.step("type host_edit_text " + host());
        app.step("tap button_connect");
        app.step("tap button_auth");
        assertTrue(app.screen(), app.screen().contains("error \"" + string(R.string.login_fragment_username_error)));
        app.step("type username_edit_text ann");
        app.step("tap button_auth");
        assertTrue(app.screen(), app.screen().contains("error \"" + string(R.string.login_fragment_password_error)));
        app.step("type password_edit_text wrong");
        app.step("tap button_auth");
        // A wrong password leaves the user on the credential form with the login flag unset.
        assertEquals(string(R.string.login_fragment_unauthorized_error), title());
        assertTrue(app.screen(), app.screen().contains("#username_edit_text"));
        assertFalse(prefs().getBoolean("SHARED_PREFS_IS_LOGIN_DONE", false));
    }

    @Test
    public void ssoByMagicUrlSignsInThroughTheBrowser() throws Exception {
        toLogin();
        app.step("tap text_login");
        // Typing a magic URL into the host field is enough to start browser sign-in, with no
        // Connect tap.
        app.step("type host_edit_text " + magicUrl());
        assertTrue(app.screen(), app.screen().contains("activity OAuthMgmtActivity"));
        // Finishes the browser sign-in, after which the app must hold an access token.
        app.step("browse");
        assertFalse(app.screen(), app.screen().contains("LoginFragment"));
        assertTrue(prefs().getBoolean("SHARED_PREFS_IS_LOGIN_DONE", false));
        assertNotNull(accessToken());
    }

    @Test
    public void aMagicUrlWithoutItsScopeStillOpensTheSignIn() throws Exception {
        toLogin();
        app.step("tap text_login");
        // Same URL with its scope parameter removed.
        app.step("type host_edit_text " + magicUrl().replace("scope=urn%3Aopc%3Aidm%3A__myscopes__&", ""));
        assertTrue(app.screen(), app.screen().contains("activity OAuthMgmtActivity"));
    }

    @Test
    public void cancellingTheSignInTabShowsItsMessage() throws Exception {
        toLogin();
        app.step("open " + magicUrl());
        // Backing out of the sign-in tab counts as a user cancel.
        app.step("back");
        assertEquals(string(R.string.login_error_user_cancel), title());
        assertTrue(app.screen(), app.screen().contains("#host_edit_text"));
        assertFalse(prefs().getBoolean("SHARED_PREFS_IS_LOGIN_DONE", false));
    }

    @Test
    public void tryTheDemoOpensTheMainScreenInDemoMode() throws Exception {
        toLogin();
        app.step("tap button_try_demo");
        assertTrue(app.screen(), app.screen().contains("fragment SmartFeedFragment"));
        assertTrue(prefs().getBoolean("SHARED_PREFS_DEMO_MODE", false));
    }

    @Test
    public void anExpiredSsoSessionSignsInAgainOnTheNext401() throws Exception {
        // Read by the server so tokens issued during this sign-in live 12 seconds; finally clears
        // it even if a step throws.
        System.setProperty("stubserver.tokenSeconds", "12");
        long issued;
        try {
            toLogin();
            app.step("open " + magicUrl());
            // Taken just before the browser step, so it is no later than the token's issue time.
            issued = System.currentTimeMillis();
            app.step("browse");
        } finally {
            System.clearProperty("stubserver.tokenSeconds");
        }
        String first = accessToken();
        app.step("tap \"Skip\"");
        assertTrue(app.screen(), app.screen().contains("fragment SmartFeedFragment"));
        // Sleeps until 13 s after issue, one second past expiry; e.g. with 4000 ms already gone it
        // sleeps 9000, and max(0, …) keeps it from going negative.
        Thread.sleep(Math.max(0, issued + 13_000 - System.currentTimeMillis()));
        // The refresh hits the server with the expired token; the resulting 401 must reopen
        // sign-in.
        app.step("swipe fragmentCommon down");
        assertTrue(app.screen(), app.screen().contains("activity OAuthMgmtActivity"));
        app.step("browse");
        assertTrue(app.screen(), app.screen().contains("fragment SmartFeedFragment"));
        // A new token shows sign-in really ran again rather than reusing the old one.
        assertNotEquals(first, accessToken());
    }

    @Test
    public void theWatchsLoginIsSentToTheWatchWithoutSavingIt() throws Exception {
        toLogin();
        // The watch's login request opens the host form.
        app.step("wear /login/perform");
        assertTrue(app.screen(), app.screen().contains("#host_edit_text"));
        app.step("type host_edit_text " + host());
        app.step("tap use_secure_connection");
        app.step("tap button_connect");
        app.step("type username_edit_text bob");
        app.step("type password_edit_text bob-secret");
        // Counter taken just before auth, so any increase comes from sending this result.
        int calls = PlayServicesWearable.calls.get();
        app.step("tap button_auth");
        assertFalse("the login screen closes once the result is sent", app.isOpen());
        assertTrue(PlayServicesWearable.calls.get() > calls);
        assertFalse(prefs().getBoolean("SHARED_PREFS_IS_LOGIN_DONE", false));
        // Neither the login flag nor an account may be stored for the watch's user.
        assertEquals(null, account());
    }

    @Test
    public void theSessionCookieOfOnePathIsSentOnTheOtherPathsOfItsHost() {
        okhttp3.CookieJar jar = new com.oracle.singularity.di.common.CommonNetModule().providesCookieJar(new java.util.HashMap<>());
        okhttp3.HttpUrl login = okhttp3.HttpUrl.get("http://127.0.0.1/login");
        // The cookie is stored from /login with Path=/.
        jar.saveFromResponse(login, java.util.List.of(okhttp3.Cookie.parse(login, "JSESSIONID=s-1; Path=/")));
        // The same cookie comes back for another path on the same host.
        assertEquals("[JSESSIONID=s-1; path=/]", jar.loadForRequest(okhttp3.HttpUrl.get("http://127.0.0.1/public/feed")).toString());
    }

    @Test
    public void theOldAppsSignedInUserIsMigratedAtTheSplash() throws Exception {
        // Must come before launch so the splash finds the old app's signed-in user to migrate.
        app.upgradeFrom("ann:ann-secret");
        app.launch();
        assertFalse(app.screen(), app.screen().contains("EULAActivity"));
        assertFalse(app.screen(), app.screen().contains("LoginFragment"));
        assertTrue(prefs().getBoolean("SHARED_PREFS_IS_LOGIN_DONE", false));
    }
}
