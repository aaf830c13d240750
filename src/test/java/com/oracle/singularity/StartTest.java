/*
 * Each test launches its own AppDriver before it runs and closes it after. The tests then step
 * through the first screens by tapping view ids and reading the screen dump. One test follows the
 * EULA, Welcome and its grant step to the login host field, then checks that a second launch goes
 * straight to login. The other checks that rejecting the EULA leaves the app closed.
 */
package com.oracle.singularity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The way in on a fresh install: splash, the EULA, Welcome and its permissions, then the login host step. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppDriver app;

    @Before
    public void launch() throws Exception {
        app = new AppDriver();
        app.launch();
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void firstStartAcceptsTheEulaAndReachesTheLoginHostStep() throws Exception {
        // Each assertion passes the screen dump as its message, so a failure prints what was on
        // screen.
        assertTrue(app.screen(), app.screen().contains("activity EULAActivity"));
        app.step("tap btnAccept");
        assertTrue(app.screen(), app.screen().contains("fragment WelcomeFragment"));
        app.step("tap button_next");
        // The grant step comes right after Next on Welcome; the login fragment is only expected
        // once it has been answered.
        app.step("grant");
        assertTrue(app.screen(), app.screen().contains("fragment LoginFragment"));
        app.step("tap text_login");
        assertTrue(app.screen(), app.screen().contains("#host_edit_text"));

        // A second start skips the EULA and Welcome.
        AppDriver again = new AppDriver();
        // This second driver is closed before the assertions run, so a failing check cannot leave
        // it open; only the first driver is closed by the @After method.
        again.launch();
        String second = again.screen();
        again.close();
        assertTrue(second, second.contains("fragment LoginFragment"));
        assertFalse(second, second.contains("EULAActivity"));
    }

    @Test
    public void rejectingTheEulaClosesTheApp() throws Exception {
        app.step("tap btnReject");
        assertFalse(app.isOpen());
    }
}
