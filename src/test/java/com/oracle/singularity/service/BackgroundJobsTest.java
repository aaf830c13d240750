/*
 * Each test signs a user in through AppDriver and then drives one piece of background work. That
 * work is a push handled by the driver's push step or by PushNotificationJobService directly, a
 * token upload, the splash's cleanup of search data, the account authenticator, or a watch
 * message. The tests check the results in the notifications, the screen, the content provider and
 * the server at app.serverUrl(). The http helper reads and writes that server directly, and query
 * reads the provider as another app would. Tests that need a later start open a second driver and
 * close it themselves.
 */
package com.oracle.singularity.service;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.oracle.common.db.SingularityProvider;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.singularity.AppDriver;
import com.oracle.singularity.ui.main.MainActivity;
import com.oracle.singularity.oauth.AccountAuthenticator;
import com.oracle.singularity.oauth.AuthenticationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The jobs that run in the background of a signed-in app: push messages and token, cleanup, provider, account, watch. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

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
    public void pushedShareRefreshesTheSharedFeedNotifiesAndTheTapOpensTheCard() throws Exception {
        app.signIn("bob", "bob-secret");
        // Leaving the day-zero slideshow otherwise (a tap on a notification) closes the main screen, as the feed means.
        if (app.screen().contains("MaterialTutorialActivity")) {
            app.step("tap \"Skip\"");
        }
        // The receiverId names the user just signed in; aPushForAnotherUserShowsNothing checks the
        // mismatched case.
        app.step("push type=SHARE receiverId=u-bob smartFeedGroupId=g-bob-crew smartFeedUserEntryId=e-1006"
                + " sharer=\"Ann Archer\" text=\"Have a look\"");
        String shown = app.notifications();
        assertTrue(shown, shown.contains("(summary) \"Ann Archer shared a chart with you\" \"Have a look\""));

        app.step("tapnotification Have a look");
        // Opening the card is asynchronous, so this polls with up to 20 "wait 500" steps and stops
        // as soon as DetailActivity shows; the assertion below fails if it never does.
        for (int i = 0; i < 20 && !app.screen().contains("activity DetailActivity"); i++) {
            app.step("wait 500");
        }
        assertTrue(app.screen(), app.screen().contains("activity DetailActivity")
                && app.screen().contains("\"Revenue by Category and Region\""));
    }

    @Test
    public void pushedDataReminderFetchesTheEntryAndItsDataAndShowsTheThreshold() throws Exception {
        app.signIn("ann", "ann-secret");
        // The reminder is stored on the server before the push, so the entry the app fetches for
        // e-1002 carries it. The criteria field is itself a JSON string, hence the doubly escaped
        // quotes, and its expression text is what the notification is expected to show.
        http("PUT", "/public/majel/api/v1/smartfeed/u-ann/group/g-ann-feed/entry/e-1002/reminders", "ann",
                "[{\"@class\":\"oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder\",\"enabled\":true,"
                        + "\"criteria\":\"{\\\"expression\\\":\\\"Units above 100\\\"}\"}]");
        app.step("push type=DATA_REMINDER receiverId=u-ann smartFeedGroupId=g-ann-feed smartFeedUserEntryId=e-1002 text=Units");
        String shown = app.notifications();
        assertTrue(shown, shown.contains("\"Units above 100\" \"The threshold has been reached\""));

        // Another app reads the card's fetched data through the provider; header/ gives the headers.
        try (Cursor facts = query("facts/g-ann-feed_e-1002"); Cursor headers = query("header/g-ann-feed_e-1002")) {
            assertTrue(facts.getCount() > 0);
            assertTrue(headers.getCount() > 0);
            // getColumnIndex gives -1 for a missing column, so this requires the header rows to
            // expose both family and dataType.
            assertTrue(headers.getColumnIndex("family") >= 0 && headers.getColumnIndex("dataType") >= 0);
        }
        if (app.screen().contains("MaterialTutorialActivity")) app.step("tap \"Skip\"");
        app.step("tapnotification Units above 100"); // a card of My charts: that tab shows and opens it
        assertTrue(app.screen(), app.screen().contains("activity DetailActivity") && app.screen().contains("\"Units by Month\""));
    }

    @Test
    public void aPushForAnotherUserShowsNothing() throws Exception {
        app.signIn("ann", "ann-secret");
        app.step("push type=SHARE receiverId=u-bob smartFeedGroupId=g-bob-crew smartFeedUserEntryId=e-1006 sharer=Ann text=Hi");
        // An empty string means no notification was posted: the push is for u-bob while ann is
        // signed in.
        assertEquals("", app.notifications());
    }

    @Test
    public void aSecondPushBeforeTheFirstIsShownLeavesTheFirstItsOwnData() throws Exception {
        app.signIn("bob", "bob-secret");
        // Calling onHandleWork twice on one instance, with no scheduler in between, starts the
        // second push before the first one's notification has appeared. The second push is for
        // another user and has no group or entry.
        PushNotificationJobService service = Robolectric.buildService(PushNotificationJobService.class).create().get();
        service.onHandleWork(new Intent().putExtra("type", "SHARE").putExtra("receiverId", "u-bob").putExtra("smartFeedGroupId", "g-bob-crew")
                .putExtra("smartFeedUserEntryId", "e-1006").putExtra("sharer", "Ann Archer").putExtra("text", "Have a look"));
        service.onHandleWork(new Intent().putExtra("type", "SHARE").putExtra("receiverId", "u-ann").putExtra("text", "Hi"));
        // The loop waits for at most 8 steps for any notification. The assertion then requires the
        // first push's own sharer and text, so the second intent must not have replaced the data
        // the first is still using.
        for (int i = 0; i < 8 && app.notifications().isEmpty(); i++) {
            app.step("wait 500");
        }
        assertTrue(app.notifications(), app.notifications().contains("(summary) \"Ann Archer shared a chart with you\" \"Have a look\""));
    }

    @Test
    public void aNewPushTokenIsSentToTheServerForTheLoggedUser() throws Exception {
        app.signIn("ann", "ann-secret");
        // The token step hands tok-123 to the app as a new push token, and the server's user
        // record for u-ann is read back to find it stored.
        app.step("token tok-123");
        String user = http("GET", "/public/majel/api/v1/users/u-ann", "ann", null);
        assertTrue(user, user.contains("\"registrationToken\":\"tok-123\""));
    }

    @Test
    public void theTokenJobRunsUntilTheTokenIsSent() throws Exception {
        app.signIn("ann", "ann-secret");
        // Scheduling records a started service instead of running it. The recorded intent is taken
        // from Robolectric's shadow application and fed to a service built by hand and given one
        // start command.
        PushNotificationService.scheduleJobUpdateToken("tok-456", RuntimeEnvironment.getApplication());
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        UpdateTokenJobService job = Robolectric.buildService(UpdateTokenJobService.class, started).create().startCommand(0, 1).get();
        // Right after the start command the job has not yet stopped itself, so the upload runs
        // asynchronously. After a wait it must have called stopSelf, and the token must be on the
        // server.
        assertFalse(org.robolectric.Shadows.shadowOf(job).isStoppedBySelf());
        app.step("wait 500");
        assertTrue(org.robolectric.Shadows.shadowOf(job).isStoppedBySelf());
        assertTrue(http("GET", "/public/majel/api/v1/users/u-ann", "ann", null).contains("\"registrationToken\":\"tok-456\""));
    }

    @Test
    public void theSplashClearsTheSearchTablesAndRows() throws Exception {
        app.signIn("ann", "ann-secret");
        // The service's executors, search DAO and table helper are reached through its fields.
        // This lets a search row and a search-1 header table be planted before the next launch.
        ClearTableDataService service = Robolectric.buildService(ClearTableDataService.class).create().get();
        SearchFeedModel row = new SearchFeedModel();
        row.setId("search-1");
        // Nothing here waits on the disk executor, so the sleeps give each queued task time to
        // finish before the next step depends on it.
        service.appExecutors.diskIO().execute(() -> service.searchFeedDao.insert(row));
        service.tableDataSQLHelper.createHeaderTable("search-1");
        Thread.sleep(300);

        // A second launch runs the splash, which is expected to drop the search-1_header table and
        // empty the search feed rows.
        AppDriver again = new AppDriver();
        again.launch();
        again.close();
        Thread.sleep(300);
        assertFalse(service.tableDataSQLHelper.doesTableExists("search-1_header"));
        // A one-slot array lets the executor's lambda hand its result back, since a lambda can
        // only capture effectively final locals. The sleep below gives it time to be filled before
        // rows[0] is read.
        java.util.List<?>[] rows = new java.util.List<?>[1];
        service.appExecutors.diskIO().execute(() -> rows[0] = service.searchFeedDao.getSearchFeedAsList());
        Thread.sleep(300);
        assertTrue(String.valueOf(rows[0]), rows[0].isEmpty());
    }

    @Test
    public void theAccountGivesItsStoredTokenAndRemovingItLogsOut() throws Exception {
        app.signIn("ann", "ann-secret");
        AccountAuthenticator authenticator = Robolectric.buildService(AuthenticationService.class).create().get().getAuthenticator();
        OAuthManager oAuth = authenticator.getOAuthManager();
        Account account = oAuth.getAccount();
        // AccountAuthenticatorResponse's public constructor reads a binder from a Parcel. A null
        // binder is written and the position reset to 0 so the constructor reads it back.
        Parcel none = Parcel.obtain();
        none.writeStrongBinder(null);
        none.setDataPosition(0);
        Bundle token = authenticator.getAuthToken(new AccountAuthenticatorResponse(none), account, "oauth.token.type.access", new Bundle());
        // With a live token the bundle carries the same token that OAuthManager holds and no
        // intent.
        assertEquals(oAuth.getAuthToken(account, "oauth.token.type.access"), token.getString(AccountManager.KEY_AUTHTOKEN));
        assertNull(token.getParcelable(AccountManager.KEY_INTENT));
        // Once it has expired, with no refresh token, the answer is the sign-in screen.
        AccountManager.get(RuntimeEnvironment.getApplication()).setAuthToken(account, "oauth.access.token.expiry", "1");
        Bundle expired = authenticator.getAuthToken(new AccountAuthenticatorResponse(none), account, "oauth.token.type.access", new Bundle());
        assertNull(expired.getString(AccountManager.KEY_AUTHTOKEN));
        assertTrue(expired.containsKey(AccountManager.KEY_INTENT));

        // Removal is requested with a null response. The logout it causes is checked after a wait
        // by a fresh launch that must land on the login fragment.
        authenticator.getAccountRemovalAllowed(null, account);
        app.step("wait 500");
        AppDriver again = new AppDriver();
        again.launch();
        String screen = again.screen();
        again.close();
        assertTrue(screen, screen.contains("fragment LoginFragment"));
    }

    @Test
    public void theWatchAsksForTheLoginAndGetsTheLoginScreenForIt() throws Exception {
        app.signIn("ann", "ann-secret");
        // The watch first asks for the login and then asks to perform it. The phone must end on
        // the login fragment at its host step, with no view whose id starts with main_nav_ left
        // showing.
        app.step("wear /login");
        app.step("wear /login/perform");
        assertTrue(app.screen(), app.screen().contains("fragment LoginFragment"));
        assertTrue(app.screen(), app.screen().contains("#title_host"));
        assertTrue(app.screen(), app.screen().contains("#host_edit_text") && !app.screen().contains("#main_nav_"));
    }

    /**
     * The path is appended to SingularityProvider.URL. For example, facts/g-ann-feed_e-1002 joins
     * the group and entry ids with an underscore.
     */
    private static Cursor query(String path) {
        return RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse(SingularityProvider.URL + "/" + path), null, null, null, null);
    }

    /**
     * Credentials are the user name and the name plus "-secret", so "ann" sends ann:ann-secret,
     * matching the sign-ins above. A non-null body is sent as JSON. The answer must have status
     * 200, and its body comes back as UTF-8 text.
     */
    private String http(String method, String path, String user, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.serverUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString((user + ":" + user + "-secret").getBytes(StandardCharsets.UTF_8)));
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Checking the status first means an error answer fails with its code, before
        // getInputStream could throw for it.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
