/*
 * Tests reminders end to end on carol's My Feed card e-1009. Each test launches the app, connects
 * to the server host and signs in as carol, then opens the reminder dialog by calling
 * BottomSheetActionsHelper's private openRemindersDialog through reflection, and drives it with
 * AppDriver steps. Outcomes are read from the server's myfeed JSON, the shadow alarm manager and
 * the shadow notification manager. Some tests seed reminders with a PUT before opening the dialog,
 * and dataWatchOn has ann enable data watch first. myFeedCard makes the repository fetch My Feed
 * and then reads the stored card through the DAO of an injected DateReminderBroadcastReceiver.
 */
package com.oracle.singularity;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerViewModel;
import com.oracle.singularity.utils.BottomSheetActionsHelper;
import com.oracle.singularity.utils.reminders.DateReminderBroadcastReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import dagger.android.AndroidInjection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reminders on a card: by time, by place, by data; the alarm and the geofence that fire; the reminders manager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs: the window is in touch mode, as after a finger's tap
public class RemindersTest {

    private static final String CALENDAR = "oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder";
    private static final String DATA = "oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder";

    private AppDriver app;

    @Before
    public void launch() throws Exception {
        // A fresh driver per test, so alarms, notifications and screens from one test start empty
        // in the next.
        app = new AppDriver();
        app.launch();
        // carol's cards: "East Revenue by City" (e-1009) in My Feed, no reminders yet.
        String host = System.getProperty("singularity.idcsUrl").replaceFirst("^http://", "");
        for (String step : new String[] {"tap btnAccept", "tap button_next", "grant", "tap text_login",
                "type host_edit_text " + host, "tap use_secure_connection", "tap button_connect"}) {
            app.step(step);
        }
        // Connecting and signing in run in the background, so each next screen is waited for
        // before typing into it.
        waitFor("#username_edit_text");
        app.step("type username_edit_text carol");
        app.step("type password_edit_text carol-secret");
        app.step("tap button_auth");
        waitFor("\"Skip\"");
        app.step("tap \"Skip\"");
        waitFor("fragment SmartFeedFragment");
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void tomorrowPresetStoresTheReminderAndSetsItsAlarm() throws Exception {
        // Looked up by feed id, but the alarm's intent carries the stored card's own id under
        // "date_reminder_path", which is what is compared.
        SmartFeedMyFeedModel card = myFeedCard("e-1009");
        openReminderDialog(card, 13);
        assertTrue(app.screen(), app.screen().contains("#tomorrowOption"));
        app.step("tap tomorrowOption");

        String stored = server("carol", "/public/majel/api/v2/smartfeed/u-carol/myfeed");
        assertTrue(stored, stored.contains(CALENDAR) && stored.contains("\"repeatType\":\"once\""));
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        // Exactly one alarm shows the tomorrow preset schedules a single, non-repeating trigger.
        assertEquals(1, alarms.size());
        assertEquals(card.getId(), shadowOf(alarms.get(0).operation).getSavedIntent().getStringExtra("date_reminder_path"));
    }

    @Test
    public void aDailyReminderNotifiesWhenDueAndIsSetAgain() throws Exception {
        SmartFeedMyFeedModel card = myFeedCard("e-1009");
        openReminderDialog(card, 13);
        app.step("tap byTimeButton");
        app.step("tap button1");
        app.step("tap repeat_everyday_button");
        app.step("tap timepicker_dialog_accept_button");
        String stored = server("carol", "/public/majel/api/v2/smartfeed/u-carol/myfeed");
        assertTrue(stored, stored.contains("\"repeatType\":\"daily\""));
        long first = alarms().get(0).triggerAtTime;

        app.step("alarms");
        Notification shown = notifications().get(0);
        assertEquals("East Revenue by City", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, alarms().size());
        // Set again for the same time the next day (the host's wall clock runs on while the test does).
        long again = alarms().get(0).triggerAtTime - first;
        assertTrue(String.valueOf(again), Math.abs(again - AlarmManager.INTERVAL_DAY) < 10 * 60_000);

        app.step("tapnotification"); // while the feed shows: the card, in My charts, opens there
        waitFor("activity DetailActivity");
        assertTrue(app.screen(), app.screen().contains("\"East Revenue by City\""));
    }

    @Test
    public void aPlaceReminderRegistersItsGeofenceAndEnteringThePlaceNotifies() throws Exception {
        // The same card as the time tests, here with a place picked by latitude and longitude.
        SmartFeedMyFeedModel card = myFeedCard("e-1009");
        openReminderDialog(card, 13);
        app.step("tap byPlaceButton");
        app.step("grant");
        assertTrue(app.screen(), app.screen().contains("activity LocationPickerActivity"));
        app.step("type location_picker_latitude 40.7128");
        app.step("type location_picker_longitude -74.006");
        app.step("tap location_picker_select");
        String stored = server("carol", "/public/majel/api/v2/smartfeed/u-carol/myfeed");
        // The stored location reminder must carry the typed latitude and the quoted value "200".
        assertTrue(stored, stored.contains("LocationReminder") && stored.contains("40.7128") && stored.contains("\"200\""));

        // The geofence step sends the PendingIntent of the geofence added last, as if carol
        // entered the place.
        app.step("geofence");
        Notification shown = notifications().get(0);
        assertEquals("East Revenue by City", shown.extras.getString(Notification.EXTRA_TEXT));
        // A missing contentIntent gives null, which can never equal the card id; otherwise the
        // first entry of feed_id is compared.
        assertEquals(card.getId(), shown.contentIntent == null ? null
                : shadowOf(shown.contentIntent).getSavedIntent().getStringArrayExtra("feed_id")[0]);
    }

    @Test
    public void changingAWeeklyReminderOpensTheTimePickerOnWeekly() throws Exception {
        // Seeds a weekly calendar reminder through the v1 entry endpoint so the dialog opens on an
        // existing reminder instead of creating one.
        send("PUT", "carol", "/public/majel/api/v1/smartfeed/u-carol/group/g/entry/e-1009/reminders", "[{\"@class\":\"" + CALENDAR
                + "\",\"nextAlertTime\":1893456000000,\"repeat\":true,\"repeatType\":\"weekly\"}]");
        openReminderDialog(myFeedCard("e-1009"), 13);
        app.step("tap timeReminderText");
        app.step("tap button1");
        // Changing the time must reopen the picker with the stored repeat type already selected.
        assertTrue(app.screen(), app.screen().contains("#repeat_weekly_button \"Weekly\" checked"));
    }

    @Test
    public void theRemindersManagerListsTheCardOpensItsDialogAndSwipeDeletesAll() throws Exception {
        openReminderDialog(myFeedCard("e-1009"), 13);
        app.step("tap tomorrowOption");
        // After the bus 12 step the screen is the reminders manager listing the card that now has
        // a reminder.
        app.step("bus 12");
        String list = app.screen();
        assertTrue(list, list.contains("fragment RemindersManagerFragment") && list.contains("East Revenue by City"));

        app.step("tap cardView");
        assertTrue(app.screen(), app.screen().contains("fragment ReminderDialogFragmentK") && app.screen().contains("#removeReminderButton"));
        // Any dialog left open is dismissed so the swipe reaches the list; the 200 ms wait lets
        // the dismissal finish.
        for (androidx.fragment.app.Fragment shown : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (shown instanceof androidx.fragment.app.DialogFragment) ((androidx.fragment.app.DialogFragment) shown).dismiss();
        }
        app.step("wait 200");

        // Swiping the first row left removes the card from the list and its calendar reminder from
        // the server.
        app.step("swipe recycler#0 left");
        assertFalse(app.screen(), app.screen().contains("East Revenue by City"));
        String stored = server("carol", "/public/majel/api/v2/smartfeed/u-carol/myfeed");
        assertFalse(stored, stored.contains(CALENDAR));
    }

    @Test
    public void deletingTheTimeRowInTheManagerKeepsTheDataReminder() throws Exception {
        // Seeds both a weekly time reminder and an enabled data reminder; the criteria is a JSON
        // string inside the JSON body, hence the escaped quotes.
        send("PUT", "carol", "/public/majel/api/v1/smartfeed/u-carol/group/g/entry/e-1009/reminders", "[{\"@class\":\"" + CALENDAR
                + "\",\"nextAlertTime\":1893456000000,\"repeat\":true,\"repeatType\":\"weekly\"},{\"@class\":\"" + DATA
                + "\",\"enabled\":true,\"criteria\":\"{\\\"expression\\\":\\\"Revenue above 10\\\"}\"}]");
        myFeedCard("e-1009");
        app.step("bus 12");
        // Only the time row is deleted; the data reminder with its criteria must stay stored.
        app.step("tap delete_time");
        String stored = server("carol", "/public/majel/api/v2/smartfeed/u-carol/myfeed");
        assertTrue(stored, stored.contains("Revenue above 10") && !stored.contains(CALENDAR));
    }

    @Test
    public void aReminderOnASearchResultClosesTheDialogOnceTheCardIsAdded() throws Exception {
        app.step("tap main_nav_search");
        app.step("type chipsEditText reve");
        app.step("tap \"Revenue\"");
        waitFor("#bottomSheetImage");
        app.step("tap bottomSheetImage#0");
        app.step("tap layout_add_reminder");
        app.step("tap tomorrowOption");
        // The dialog opened from a search result must close once Tomorrow adds the card.
        assertFalse(app.screen(), app.screen().contains("ReminderDialogFragmentK"));
    }

    @Test
    public void theContactRowAsksItsPermissionsPicksAPhoneAndStoresAContactReminder() throws Exception {
        openReminderDialog(myFeedCard("e-1009"), 13);
        app.step("tap byContactButton");
        app.step("grant");
        // The picker's answer phones/2 selects contact 2, so the stored reminder should carry that
        // contact's number 555-0102.
        app.step("answer ok uri=content://com.android.contacts/data/phones/2");
        app.step("wait 500");
        String stored = server("carol", "/public/majel/api/v2/smartfeed/u-carol/myfeed");
        assertTrue(stored, stored.contains("ContactReminder") && stored.contains("555-0102"));
    }

    @Test
    public void tappingTheReminderNotificationOpensTheCardInDetail() throws Exception {
        openReminderDialog(myFeedCard("e-1009"), 13);
        app.step("tap tomorrowOption");
        app.step("bus 12"); // the reminders manager shows: the card is looked for in the feed, then in My charts
        app.step("alarms");
        app.step("tapnotification East Revenue by City");
        waitFor("activity DetailActivity");
    }

    @Test
    public void withDataWatchOnADataReminderIsSetFromItsMeasureConditionAndValue() throws Exception {
        // The data option is used only after data watch is on, turned on by ann and read on a pull
        // to refresh.
        dataWatchOn();
        app.step("tap main_nav_my_charts");
        waitFor("East Revenue by City");
        openReminderDialog(myFeedCard("e-1009"), 13);
        app.step("tap byDataButton");
        waitFor("activity DataActivity");
        app.step("type measure_input R");
        app.step("tap \"Revenue\"");
        app.step("type specify_vale_input 5000");
        app.step("tap save_button");
        app.step("tap save_bringback_button");
        String stored = server("carol", "/public/majel/api/v2/smartfeed/u-carol/myfeed");
        // The measure, condition and value chosen become the text "Revenue is greater than
        // 5000.0", the 5000 typed as a decimal.
        assertTrue(stored, stored.contains(DATA) && stored.contains("Revenue is greater than 5000.0"));
    }

    @Test
    public void theDialogSwitchesADataReminderOffAndRemovesIt() throws Exception {
        dataWatchOn();
        send("PUT", "carol", "/public/majel/api/v1/smartfeed/u-carol/group/g/entry/e-1009/reminders", "[{\"@class\":\"" + DATA
                + "\",\"enabled\":true,\"criteria\":\"{\\\"expression\\\":\\\"Revenue above 10\\\"}\"}]");
        openReminderDialog(myFeedCard("e-1009"), 13);
        // A seeded enabled data reminder shows its switch checked; tapping it stores enabled false
        // before the remove button deletes it.
        assertTrue(app.screen(), app.screen().contains("#isEnabledThresholdReminder checked"));
        app.step("tap isEnabledThresholdReminder");
        String stored = server("carol", "/public/majel/api/v2/smartfeed/u-carol/myfeed");
        assertTrue(stored, stored.contains(DATA) && stored.contains("\"enabled\":false"));
        app.step("tap removeDataReminderButton");
        assertFalse(server("carol", "/public/majel/api/v2/smartfeed/u-carol/myfeed").contains(DATA));
    }

    // ---- helpers ----

    /** The admin (ann, on another device) turns data watch on; carol's feed reads it on a pull to refresh. */
    private void dataWatchOn() throws Exception {
        // Sent as ann with no body; the refresh swipe makes carol's feed read the new setting.
        send("POST", "ann", "/public/majel/api/v1/admin/datawatch", null);
        app.step("swipe recycler down");
    }

    /** Steps until the screen shows the text (background work on a busy machine may take a while). */
    private void waitFor(String text) throws Exception {
        // Quotes are dropped so a label written as in a tap step, such as "Skip", matches the
        // screen text.
        String plain = text.replace("\"", "");
        // At most 40 rounds of a 500 ms driver wait plus 100 ms of real sleep; the final assertion
        // prints the screen if the text never came.
        for (int i = 0; i < 40 && !app.screen().contains(plain); i++) {
            app.step("wait 500");
            Thread.sleep(100);
        }
        assertTrue(app.screen(), app.screen().contains(plain));
    }

    /** A My Feed card as the app stored it, after the app's repository has fetched the user's My Feed. */
    private SmartFeedMyFeedModel myFeedCard(String feedId) throws Exception {
        FragmentActivity main = (FragmentActivity) app.activity();
        // The container fragment's injected factory builds the app's own view model, which holds
        // the repository.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) AppDriver.field(
                main.getSupportFragmentManager().findFragmentById(R.id.container), "viewModelFactory");
        RemindersManagerViewModel viewModel = new ViewModelProvider(main, factory).get(RemindersManagerViewModel.class);
        SmartFeedRepository repository = (SmartFeedRepository) AppDriver.field(viewModel, "smartFeedRepository");
        // An empty observer keeps the LiveData active so the repository fetch runs; the result is
        // read from the DAO below.
        repository.getSmartFeedMyFeed("u-carol", true).observeForever(resource -> { });
        app.step("wait 500");
        DateReminderBroadcastReceiver receiver = new DateReminderBroadcastReceiver();
        // Injecting a receiver is a way to get at the same DAO the app uses for stored My Feed
        // cards.
        AndroidInjection.inject(receiver, RuntimeEnvironment.getApplication());
        Object dao = AppDriver.field(receiver, "smartFeedMyFeedDao");
        @SuppressWarnings("unchecked")
        LiveData<List<SmartFeedMyFeedModel>> all = (LiveData<List<SmartFeedMyFeedModel>>) dao.getClass()
                .getMethod("getSmartFeedModel").invoke(dao);
        List<SmartFeedMyFeedModel> cards = new ArrayList<>();
        // Copies each non-null list; the loop gives the DAO up to 20 waits of 200 ms to deliver
        // cards.
        all.observeForever(list -> { if (list != null) { cards.clear(); cards.addAll(list); } });
        for (int i = 0; i < 20 && cards.isEmpty(); i++) {
            app.step("wait 200");
        }
        for (SmartFeedMyFeedModel card : cards) {
            if (feedId.equals(card.getFeedId())) return card;
        }
        // Lists how many cards were stored, so an empty feed and a missing id fail differently.
        throw new AssertionError("no stored card " + feedId + " among " + cards.size());
    }

    /** The bottom sheet's reminder action (BottomSheetActionsHelper) on a card of the screen given. */
    private void openReminderDialog(FeedModel card, int screen) throws Exception {
        FragmentActivity main = (FragmentActivity) app.activity();
        CommonFragment shown = (CommonFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        BottomSheetActionsHelper helper = new BottomSheetActionsHelper();
        // The helper is built directly, so its fragment field is set by hand to the fragment now
        // in the container before the dialog opens.
        Field fragment = BottomSheetActionsHelper.class.getDeclaredField("fragment");
        fragment.setAccessible(true);
        fragment.set(helper, shown);
        Method open = BottomSheetActionsHelper.class.getDeclaredMethod("openRemindersDialog", FeedModel.class, int.class, String.class);
        open.setAccessible(true);
        open.invoke(helper, card, screen, "u-carol");
        app.step("wait 200");
    }

    /**
     * Shadow view of the alarms the app scheduled, each with its trigger time and PendingIntent.
     */
    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    private static List<Notification> notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** What the stand-in server answers the user. */
    private static String server(String user, String path) throws Exception {
        return send("GET", user, path, null);
    }

    private static String send(String method, String user, String path, String json) throws Exception {
        // Credentials follow one rule, the user name plus "-secret", so carol signs in as
        // carol:carol-secret in Basic form.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("singularity.idcsUrl") + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + user + "-secret").getBytes(StandardCharsets.UTF_8)));
        // A body is sent only for seeding requests, as JSON; a null body sends none.
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a refused request fails the test instead of
        // returning text.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
