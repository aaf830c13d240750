package com.oracle.singularity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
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

    private AppDriver app;

    @Before
    public void open() throws Exception {
        app = Social.signedIn("ann", "ann-secret");
        Social.showProfile(app);
    }

    @After
    public void close() {
        app.close();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void nicknameAndPictureAreSavedOnTheServerAndShownBack() throws Exception {
        assertTrue(app.screen(), app.screen().contains("#profileNicknameTextView \"Ann Archer\""));
        app.step("tap editUserProfileImageView");
        app.step("type editProfileNickNameEditText Annie");
        app.step("tap editUserProfileImageView");
        assertTrue(app.screen(), app.screen().contains("#profileNicknameTextView \"Annie\""));
        assertTrue(Social.server(app, "ann", "ann-secret", "/api/v1/users/u-ann").contains("\"Annie\""));

        File png = File.createTempFile("picked", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", png);
        app.step("tap editUserProfileImageView");
        app.step("tap editProfilePictureMarkImageView");
        app.step("answer ok uri=file://" + png.getAbsolutePath());
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(
                Social.server(app, "ann", "ann-secret", "/api/v1/users/u-ann/picture").getBytes("ISO-8859-1")));
        assertEquals(120, stored.getWidth());
        assertEquals(80, stored.getHeight());
    }

    @Test
    public void settingsTogglesAreKeptAndShownAgain() throws Exception {
        app.step("tap showLeaderboardSwitch");
        app.step("tap showRecommendedSwitch");
        app.step("tap notificationCommentsSwitch");
        app.step("tap allowNearbySwitch");
        app.step("tap wonderTwinsSwitch");
        assertFalse(prefs().getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true));
        assertFalse(prefs().getBoolean("SHARED_PREFS_IS_RECOMMENDED_ENABLE", true));
        assertFalse(prefs().getBoolean("SHARED_PREFS_IS_COMMENT_NOTIFICATION_ENABLE", true));
        assertTrue(prefs().getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false));

        // The profile shown anew reads the stored settings.
        ((androidx.fragment.app.FragmentActivity) app.activity()).getSupportFragmentManager().beginTransaction()
                .remove(Social.fragment(app.activity(), "UserFragment")).commitNow();
        Social.showProfile(app);
        String screen = app.screen();
        assertTrue(screen, screen.matches("(?s).*#allowNearbySwitch[^\\n]*checked.*"));
        assertTrue(screen, screen.matches("(?s).*#wonderTwinsSwitch[^\\n]*checked.*"));
        assertFalse(screen, screen.matches("(?s).*#showLeaderboardSwitch[^\\n]*checked.*"));
    }

    @Test
    public void anAdminTurnsDataWatchOnWithItsInterval() throws Exception {
        app.step("longtap text_version");
        assertTrue(app.screen(), app.screen().contains("#containerAdminMode"));
        app.step("tap watchModeSwitch");
        app.step("tap set_button");
        String watch = Social.server(app, "ann", "ann-secret", "/api/v1/smartfeed/u-ann/datawatch");
        assertTrue(watch, watch.contains("\"enabled\":true") && watch.contains("240"));
        assertTrue(prefs().getBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false));
    }

    @Test
    public void legalTermsShowTheEulaReadOnlyAndTheLinksOpenTheBrowser() throws Exception {
        app.step("tap layout_privacy_policy");
        ShadowActivity.IntentForResult privacy = (ShadowActivity.IntentForResult) Social.field(app, "external");
        assertTrue(privacy.intent.getDataString().contains("/legal/privacy/"));
        app.step("tap layout_help");
        ShadowActivity.IntentForResult help = (ShadowActivity.IntentForResult) Social.field(app, "external");
        assertTrue(help.intent.getDataString().contains("help"));

        app.step("tap layout_legal_terms");
        String eula = app.screen();
        assertTrue(eula, eula.contains("activity EULAActivity"));
        assertFalse(eula, eula.contains("#btnAccept"));
        app.step("back");
        assertTrue(app.screen(), app.screen().contains("fragment UserFragment"));
    }

    @Test
    public void logOutCleansUpAndRestartsAtTheLogin() throws Exception {
        app.step("tap text_disconnect");
        String screen = app.screen();
        assertTrue(screen, screen.contains("activity MainActivity"));
        assertFalse(screen, screen.contains("UserFragment"));
        assertFalse(screen, screen.contains("SmartFeedFragment"));
        assertTrue(screen, screen.contains("LoginFragment") || screen.contains("WelcomeFragment"));
        assertFalse(prefs().contains("SHARED_PREFS_IS_NEARBY_ENABLE"));
    }
}
