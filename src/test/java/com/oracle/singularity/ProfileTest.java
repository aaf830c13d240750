/*
 * Drives the profile screen through AppDriver steps and checks each outcome three ways: the screen
 * as text, the app's default shared preferences, and what the server answers for the user. Before
 * each test ann signs in with her password and the profile is shown; tests whose names start with
 * "anSsoUser" skip that and build their own driver, since they must sign in through SSO. After
 * each test the driver is closed, so every test must leave app set. Server reads go through
 * Social.server, and bearer checks an access token against the analytics path.
 */
package com.oracle.singularity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The profile (UserFragment): nickname, picture, settings, data watch, legal and links, and log out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Set in open for most tests and inside the SSO test otherwise; close calls it
     * unconditionally, so a test that skips open must assign it first.
     */
    private AppDriver app;

    /**
     * Gives open the running test's method name, which decides whether the shared password sign-in
     * runs.
     */
    @Rule
    public final TestName test = new TestName();

    @Before
    public void open() throws Exception {
        // An SSO test launches and signs in itself; a password session opened here would already
        // be on the profile before its own launch.
        if (test.getMethodName().startsWith("anSsoUser")) {
            return;
        }
        app = Social.signedIn("ann", "ann-secret");
        Social.showProfile(app);
    }

    @After
    public void close() {
        app.close();
    }

    /**
     * The settings switches and log out are checked here by their stored keys, not only by the
     * screen.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void nicknameAndPictureAreSavedOnTheServerAndShownBack() throws Exception {
        // The same edit image is tapped to enter edit mode and again to leave it; after the second
        // tap both the screen and the server's user record must carry the new nickname.
        assertTrue(app.screen(), app.screen().contains("#profileNicknameTextView \"Ann Archer\""));
        app.step("tap editUserProfileImageView");
        app.step("type editProfileNickNameEditText Annie");
        app.step("tap editUserProfileImageView");
        assertTrue(app.screen(), app.screen().contains("#profileNicknameTextView \"Annie\""));
        assertTrue(Social.server(app, "ann", "ann-secret", "/api/v1/users/u-ann").contains("\"Annie\""));

        // A 120 by 80 PNG in a temp file becomes the picker's answer as a file URI; deleteOnExit
        // removes it when the JVM ends.
        File png = File.createTempFile("picked", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", png);
        app.step("tap editUserProfileImageView");
        app.step("tap editProfilePictureMarkImageView");
        app.step("answer ok uri=file://" + png.getAbsolutePath());
        // ISO-8859-1 turns each char from 0 to 255 back into the same byte, so the image bytes
        // survive as long as the body was read one byte per char.
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(
                Social.server(app, "ann", "ann-secret", "/api/v1/users/u-ann/picture").getBytes("ISO-8859-1")));
        // Matching 120 and 80 shows the server holds an image of the picked size.
        assertEquals(120, stored.getWidth());
        assertEquals(80, stored.getHeight());
    }

    @Test
    public void settingsTogglesAreKeptAndShownAgain() throws Exception {
        app.step("tap showLeaderboardSwitch");
        app.step("scroll showRecommendedSwitch");
        app.step("tap showRecommendedSwitch");
        app.step("scroll notificationCommentsSwitch");
        app.step("tap notificationCommentsSwitch");
        app.step("tap allowNearbySwitch");
        app.step("scroll wonderTwinsSwitch");
        app.step("tap wonderTwinsSwitch");
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the assertion: a missing leaderboard key reads true and fails assertFalse.
        assertFalse(prefs().getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true));
        assertFalse(prefs().getBoolean("SHARED_PREFS_IS_RECOMMENDED_ENABLE", true));
        assertFalse(prefs().getBoolean("SHARED_PREFS_IS_COMMENT_NOTIFICATION_ENABLE", true));
        assertTrue(prefs().getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false));

        // The profile shown anew reads the stored settings.
        app.step("tap main_nav_smart_feed");
        Social.showProfile(app);
        // Captured before and after the scroll because the lower switches only appear once
        // scrolled to; the two screens are matched together.
        String screen = app.screen();
        app.step("scroll wonderTwinsSwitch");
        screen += app.screen();
        // (?s) lets .* cross lines while [^\n]* keeps "checked" on the switch's own line, so a
        // "checked" belonging to a later row cannot satisfy it.
        assertTrue(screen, screen.matches("(?s).*#allowNearbySwitch[^\\n]*checked.*"));
        assertFalse(screen, screen.matches("(?s).*#wonderTwinsSwitch[^\\n]*checked.*"));
        assertFalse(screen, screen.matches("(?s).*#showLeaderboardSwitch[^\\n]*checked.*"));
    }

    @Test
    public void anAdminTurnsDataWatchOnWithItsInterval() throws Exception {
        app.step("scroll text_version");
        // The long tap on the version text is what reveals the admin container checked just below.
        app.step("longtap text_version");
        app.step("scroll containerAdminMode");
        assertTrue(app.screen(), app.screen().contains("#containerAdminMode"));
        app.step("tap watchModeSwitch");
        app.step("tap set_button");
        String watch = Social.server(app, "ann", "ann-secret", "/api/v1/smartfeed/u-ann/datawatch");
        // The dialog opens at the interval the server reported at sign-in (15 minutes); Set sends it back.
        assertTrue(watch, watch.contains("\"enabled\":true") && watch.contains("\"interval\":15"));
        assertTrue(app.screen(), app.screen().contains("#watchModeSwitch \"Data watch every 15 minutes\" checked"));
        assertTrue(prefs().getBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false));
    }

    @Test
    public void legalTermsShowTheEulaReadOnlyAndTheLinksOpenTheBrowser() throws Exception {
        app.step("scroll layout_privacy_policy");
        app.step("tap layout_privacy_policy");
        // The driver's field external, cast to an IntentForResult, holds the intent of the link
        // just opened; its data string tells the two links apart.
        ShadowActivity.IntentForResult privacy = (ShadowActivity.IntentForResult) AppDriver.field(app, "external");
        assertTrue(privacy.intent.getDataString().contains("/legal/privacy/"));
        app.step("scroll layout_help");
        app.step("tap layout_help");
        ShadowActivity.IntentForResult help = (ShadowActivity.IntentForResult) AppDriver.field(app, "external");
        assertTrue(help.intent.getDataString().contains("help"));

        app.step("scroll layout_legal_terms");
        app.step("tap layout_legal_terms");
        String eula = app.screen();
        assertTrue(eula, eula.contains("activity EULAActivity"));
        // No accept button means the EULA is shown read-only.
        assertFalse(eula, eula.contains("#btnAccept"));
    }

    @Test
    public void logOutCleansUpAndRestartsAtTheLogin() throws Exception {
        app.step("scroll text_disconnect");
        app.step("tap text_disconnect");
        String screen = app.screen();
        assertTrue(screen, screen.contains("activity MainActivity"));
        assertFalse(screen, screen.contains("UserFragment"));
        assertFalse(screen, screen.contains("SmartFeedFragment"));
        assertTrue(screen, screen.contains("LoginFragment") || screen.contains("WelcomeFragment"));
        // The nearby key being absent, not just false, shows the settings were removed at log out.
        assertFalse(prefs().contains("SHARED_PREFS_IS_NEARBY_ENABLE"));
    }

    /**
     * A user signed in through SSO (the magic URL) logs out at the identity server first, with the ID token its
     * token answer carried: the logout page ends the session and hands back to the app, which then cleans up and
     * restarts at the login.
     */
    @Test
    public void anSsoUserLogsOutAtTheIdentityServerFirst() throws Exception {
        app = new AppDriver();
        app.launch();
        // Encoded once and used for both friendlyURL and idcsURL in the deep link below.
        String server = android.net.Uri.encode(app.serverUrl());
        for (String step : new String[] {"tap btnAccept", "tap button_next", "grant", "tap text_login",
                "open daybydayoracle://oauth?clientID=dxd-mobile&scope=urn%3Aopc%3Aidm%3A__myscopes__&friendlyURL=" + server + "&idcsURL=" + server,
                "browse"}) {
            app.step(step);
        }
        // The tutorial may or may not appear after SSO sign-in; it is skipped only when shown.
        if (app.screen().contains("MaterialTutorialActivity")) {
            app.step("tap \"Skip\"");
        }
        android.accounts.AccountManager accounts = android.accounts.AccountManager.get(RuntimeEnvironment.getApplication());
        // Indexing [0] fails the test outright if SSO sign-in stored no account.
        android.accounts.Account account = accounts.getAccountsByType("com.oracle.singularity")[0];
        String access = accounts.peekAuthToken(account, "oauth.token.type.access");
        assertEquals(200, bearer(access));

        Social.showProfile(app);
        app.step("scroll text_disconnect");
        app.step("tap text_disconnect");
        // Log out first goes to the identity server's logout activity; the browse step plays its
        // page, which hands control back to the app.
        assertTrue(app.screen(), app.screen().contains("activity OAuthLogoutMgmtActivity"));
        app.step("browse");
        String screen = app.screen();
        assertFalse(screen, screen.contains("UserFragment"));
        assertTrue(screen, screen.contains("LoginFragment") || screen.contains("WelcomeFragment"));
        // The same token that answered 200 before log out must now be refused.
        assertEquals("the identity server ended the session", 401, bearer(access));
    }

    /** The status of a call to the analytics server with this access token. */
    private int bearer(String accessToken) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(app.serverUrl()
                + "/public/majel/api/v1/users").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + accessToken);
        // getResponseCode returns 401 without throwing, unlike reading the body, so refusal can be
        // asserted as a number.
        return c.getResponseCode();
    }
}
