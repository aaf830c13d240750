package com.oracle.singularity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's driver (./run-app): starts the app under Robolectric from its launcher activity, with
 * its own Application class from the manifest, and lets a person drive it one step per line. Surefire does
 * not run it: it is run through JUnitCore. Steps come from the file in -Dsteps, or standard input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

    /** An activity the driver started, with who asked for it and how. */
    static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen requester;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Screen requester, Intent intent, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Deque<Screen> screens = new ArrayDeque<>();
    /** The last intent the app started that no activity of the app answers (a browser, a picker). */
    private ShadowActivity.IntentForResult external;
    private Screen externalRequester;
    private Object server;
    private ShadowActivity.PermissionsRequest answeredPermissions;

    @Test
    public void run() throws Exception {
        launch();
        System.out.println("stand-in server at " + ((com.oracle.stubserver.StubServer) server).baseUrl());
        String steps = System.getProperty("steps");
        try (BufferedReader in = steps == null || steps.isEmpty()
                ? new BufferedReader(new InputStreamReader(System.in))
                : new BufferedReader(new FileReader(steps))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                try {
                    step(line);
                } catch (Exception | AssertionError e) {
                    System.out.println("step failed: " + e);
                }
                if (screens.isEmpty()) {
                    System.out.println("the app has closed");
                    break;
                }
            }
        } finally {
            close();
        }
    }

    /** Starts the stand-in server, then the app from its launcher activity, and lets it settle. */
    public void launch() throws Exception {
        server = StubServers.start();
        // A device creates the manifest's content providers when the process starts; Robolectric's host only
        // when one is queried. Firebase initialises the app from its provider.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
        // A device hands an app with no managed configuration an empty bundle; Robolectric's host, null.
        RestrictionsManager restrictions = RuntimeEnvironment.getApplication().getSystemService(RestrictionsManager.class);
        if (restrictions.getApplicationRestrictions() == null) {
            shadowOf(restrictions).setApplicationRestrictions(new android.os.Bundle());
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch, null, -1);
        settle();
    }

    /** On a fresh install: accepts the EULA, passes Welcome, and signs in to the stand-in server over http. */
    public void signIn(String user, String password) throws Exception {
        String host = ((com.oracle.stubserver.StubServer) server).baseUrl().replaceFirst("^http://", "");
        for (String line : new String[] {"tap btnAccept", "tap button_next", "grant", "tap text_login",
                "type host_edit_text " + host, "tap use_secure_connection", "tap button_connect",
                "type username_edit_text " + user, "type password_edit_text " + password, "tap button_auth"}) {
            step(line);
        }
    }

    public void close() {
        StubServers.stop(server);
        server = null;
    }

    /** True while an activity of the app is open. */
    public boolean isOpen() {
        return !screens.isEmpty();
    }

    public Activity activity() {
        return top().activity();
    }

    // ---- steps ----

    /** Runs one step and lets the app settle. */
    public void step(String line) throws Exception {
        perform(line);
        settle();
    }

    private void perform(String line) throws Exception {
        List<String> words = split(line);
        String verb = words.get(0);
        switch (verb) {
            case "screen": System.out.print(screen()); break;
            case "tap": find(words.get(1)).performClick(); break;
            case "longtap": find(words.get(1)).performLongClick(); break;
            case "type": {
                TextView field = (TextView) find(words.get(1));
                field.requestFocus();
                field.setText(String.join(" ", words.subList(2, words.size())));
                break;
            }
            case "enter": {
                TextView field = (TextView) find(words.get(1));
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                field.onEditorAction(action == EditorInfo.IME_NULL ? EditorInfo.IME_ACTION_DONE : action);
                break;
            }
            case "back": ((FragmentActivity) top().activity()).getOnBackPressedDispatcher().onBackPressed(); break;
            case "menu": shadowOf(top().activity()).clickMenuItem(idOf(words.get(1))); break;
            case "swipe": swipe(words.get(1), words.get(2)); break;
            case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words.get(1)))); break;
            case "shot": shot(words.get(1)); break;
            case "browse": browse(); break;
            case "answer": answer(words); break;
            case "grant": permissions(true); break;
            case "deny": permissions(false); break;
            case "bus": bus(String.join(" ", words.subList(1, words.size()))); break;
            case "alarms": alarms(); break;
            case "geofence": geofence(); break;
            case "notification": notification(); break;
            default: System.out.println("unknown step: " + verb);
        }
    }

    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean quoted = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                word.append(c);
            } else if (c == ' ' && !quoted) {
                if (word.length() > 0) words.add(word.toString());
                word.setLength(0);
            } else {
                word.append(c);
            }
        }
        if (word.length() > 0) words.add(word.toString());
        return words;
    }

    private void swipe(String target, String direction) {
        String[] parts = target.split("#");
        View view = find(parts[0]);
        if ("down".equals(direction)) {
            SwipeRefreshLayout refresh = view instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) view : parentRefresh(view);
            refresh.setRefreshing(true);
            SwipeRefreshLayout.OnRefreshListener listener = (SwipeRefreshLayout.OnRefreshListener) field(refresh, "mListener");
            if (listener != null) listener.onRefresh();
            return;
        }
        RecyclerView list = (RecyclerView) view;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(Integer.parseInt(parts[1]));
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field(list.getItemDecorationAt(i), "mCallback");
                callback.onSwiped(holder, "left".equals(direction) ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
                return;
            }
        }
        throw new IllegalStateException(target + " has no swipe");
    }

    private static SwipeRefreshLayout parentRefresh(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof SwipeRefreshLayout) return (SwipeRefreshLayout) v;
        }
        throw new IllegalStateException("no pull to refresh around it");
    }

    private void shot(String file) throws Exception {
        View root = topWindow();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** A browser's part: fetches the URL, follows redirects, and hands a redirect to an app scheme back. */
    private void browse() throws Exception {
        if (external == null) {
            System.out.println("nothing to browse");
            return;
        }
        Uri uri = external.intent.getData();
        ShadowActivity.IntentForResult started = external;
        external = null;
        for (int hops = 0; hops < 10 && uri != null; hops++) {
            String scheme = uri.getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                System.out.println("browser hands " + uri + " to the app");
                Intent view = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
                start(view, null, -1);
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            System.out.println("browser " + code + " " + uri);
            connection.disconnect();
            uri = code / 100 == 3 && location != null ? Uri.parse(location) : null;
        }
        if (started.requestCode >= 0 && externalRequester != null) {
            shadowOf(externalRequester.activity()).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        }
    }

    /** Returns a result to the last startActivityForResult that no activity of the app answers. */
    private void answer(List<String> words) {
        if (external == null || externalRequester == null) {
            System.out.println("nothing waits for an answer");
            return;
        }
        Intent data = new Intent();
        for (String pair : words.subList(2, words.size())) {
            int eq = pair.indexOf('=');
            data.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        int code = "ok".equalsIgnoreCase(words.get(1)) ? Activity.RESULT_OK
                : "cancel".equalsIgnoreCase(words.get(1)) ? Activity.RESULT_CANCELED : Integer.parseInt(words.get(1));
        shadowOf(externalRequester.activity()).receiveResult(external.intent, code, data);
        external = null;
    }

    private void permissions(boolean grant) {
        Activity activity = top().activity();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answeredPermissions) {
            System.out.println("no permission was asked for");
            return;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        answeredPermissions = request;
    }

    // ---- the device's part: the app's bus, alarms, geofences, notifications ----

    /** Sends a message on the top activity's RxBus, as the app's screens do (a number is sent as an Integer). */
    private void bus(String message) {
        Object bus = field(top().activity(), "rxBus");
        Object value = message.matches("-?\\d+") ? (Object) Integer.valueOf(message) : message;
        ((com.oracle.common.utils.RxBus) bus).send(value);
    }

    /** Lets time run to each alarm the app set, in order, and delivers it as the system does. */
    private void alarms() {
        android.app.AlarmManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class);
        org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf(manager);
        if (alarms.getScheduledAlarms().isEmpty()) {
            System.out.println("no alarm is set");
        }
        // The alarms set now; those they set again when they fire wait for the next step.
        List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> due = new ArrayList<>(alarms.getScheduledAlarms());
        java.util.Collections.sort(due);
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : due) {
            long now = alarm.type == android.app.AlarmManager.RTC || alarm.type == android.app.AlarmManager.RTC_WAKEUP
                    ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime();
            if (alarm.triggerAtTime > now) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(alarm.triggerAtTime - now));
            }
            System.out.println("alarm fires: " + (alarm.operation != null ? shadowOf(alarm.operation).getSavedIntent() : "listener"));
            alarms.fireAlarm(alarm);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Play services' part when the device enters the place of the last geofence the app registered: the
     * geofencing event (transition ENTER, that geofence) goes through the app's PendingIntent to its
     * service, which the system then runs.
     */
    private void geofence() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Class<?> service = Class.forName("com.oracle.singularity.utils.reminders.GeofenceReminderIntentService");
        android.app.PendingIntent registered = android.app.PendingIntent.getService(app, 0, new Intent(app, service),
                android.app.PendingIntent.FLAG_NO_CREATE | android.app.PendingIntent.FLAG_MUTABLE);
        if (registered == null) {
            System.out.println("no geofence is registered");
            return;
        }
        android.os.Bundle place = shadowOf(registered).getSavedIntent().getExtras();
        com.google.android.gms.location.Geofence entered = new com.google.android.gms.location.Geofence.Builder()
                .setRequestId(place.getString("geofence_reminder_tag"))
                .setCircularRegion(place.getDouble("geofence_reminder_lat"), place.getDouble("geofence_reminder_lng"), 200f)
                .setExpirationDuration(com.google.android.gms.location.Geofence.NEVER_EXPIRE)
                .setTransitionTypes(com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER)
                .build();
        ArrayList<byte[]> geofences = new ArrayList<>();
        geofences.add(com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer.serializeToBytes(
                (com.google.android.gms.common.internal.safeparcel.SafeParcelable) entered));
        android.location.Location location = new android.location.Location("fused");
        location.setLatitude(place.getDouble("geofence_reminder_lat"));
        location.setLongitude(place.getDouble("geofence_reminder_lng"));
        Intent event = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location);
        System.out.println("the device enters geofence " + place.getString("geofence_reminder_tag"));
        registered.send(app, 0, event);
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent() != null && service.getName().equals(started.getComponent().getClassName())) {
                @SuppressWarnings("unchecked")
                Class<? extends android.app.IntentService> type = (Class<? extends android.app.IntentService>) service;
                Robolectric.buildIntentService(type, started).create().handleIntent().destroy();
            }
        }
    }

    /** Taps the newest notification the app posted: its content intent is sent. */
    private void notification() throws Exception {
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        List<android.app.Notification> posted = shadowOf(manager).getAllNotifications();
        if (posted.isEmpty()) {
            System.out.println("no notification");
            return;
        }
        android.app.Notification newest = posted.get(0);
        for (android.app.Notification n : posted) {
            if (n.when >= newest.when) newest = n;
        }
        newest.contentIntent.send();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Screen same = null;
            for (Screen screen : screens) {
                if (started.getComponent() != null && screen.activity().getClass().getName().equals(started.getComponent().getClassName())) {
                    same = screen;
                }
            }
            ActivityInfo info = started.getComponent() == null ? null
                    : RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(started.getComponent(), 0);
            if (same != null && info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                while (top() != same) {
                    top().activity().finish();
                    followActivities();
                }
                same.controller.newIntent(started);
            } else {
                start(started, null, -1);
            }
        }
    }

    // ---- activities ----

    private Screen top() {
        return screens.peek();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Screen requester, int requestCode) throws Exception {
        if (intent.getComponent() == null) {
            ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
            if (info == null || !info.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("no activity of the app answers " + intent);
                return;
            }
            intent.setComponent(new ComponentName(info.packageName, info.name));
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Screen below = top();
        if (below != null) {
            below.controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.push(new Screen(controller, requester, intent, requestCode));
    }

    /**
     * Lets the main looper, the app's executors and the stand-in server run until idle, then follows
     * activities: rounds of two seconds of the app's time go on until the screen stays the same.
     */
    private void settle() throws Exception {
        String last = null;
        for (int round = 0; round < 15; round++) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(15);
            }
            boolean changed = followActivities();
            if (screens.isEmpty()) {
                return;
            }
            String now = screen();
            if (!changed && now.equals(last)) {
                return;
            }
            last = now;
        }
    }

    /** Starts what the top activity started, and ends what finished; true when something changed. */
    private boolean followActivities() throws Exception {
        boolean changed = false;
        Screen screen = top();
        while (screen != null && screen.activity().isFinishing()) {
            screens.pop();
            ShadowActivity finished = shadowOf(screen.activity());
            screen.controller.pause().stop().destroy();
            Screen below = top();
            if (below != null) {
                if (screen.requester == below && screen.requestCode >= 0) {
                    shadowOf(below.activity()).receiveResult(screen.intent, finished.getResultCode(), finished.getResultIntent());
                }
                below.controller.restart().start().resume();
            }
            screen = below;
            changed = true;
        }
        if (screen == null) {
            return changed;
        }
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(screen.activity()).getNextStartedActivityForResult()) != null) {
            Intent intent = next.intent;
            ActivityInfo info = intent.getComponent() != null ? null
                    : intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
            boolean ours = intent.getComponent() != null
                    ? intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())
                    : info != null && info.packageName.equals(RuntimeEnvironment.getApplication().getPackageName());
            if (ours) {
                start(intent, screen, next.requestCode);
                changed = true;
                screen = top();
            } else {
                external = next;
                externalRequester = screen;
                System.out.println("the app started " + intent);
            }
        }
        return changed;
    }

    // ---- views ----

    private View topWindow() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().activity().getWindow().getDecorView();
    }

    private int idOf(String name) {
        return top().activity().getResources().getIdentifier(name, "id", top().activity().getPackageName());
    }

    private View find(String target) {
        List<View> roots = new ArrayList<>();
        roots.add(topWindow());
        roots.add(top().activity().getWindow().getDecorView());
        for (View root : roots) {
            View found = target.startsWith("\"") ? findText(root, target.substring(1, target.length() - 1))
                    : findId(root, target.split("#")[0]);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no visible view " + target);
    }

    private View findId(View view, String name) {
        if (!view.isShown()) return null;
        if (name.equals(idName(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findId(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The resumed activity, its fragments, any dialog, and each visible view, one per line. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = top().activity();
        out.append("activity ").append(activity.getClass().getSimpleName()).append('\n');
        if (activity instanceof FragmentActivity) {
            printFragments(out, ((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "  ");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            printView(out, dialog.getWindow().getDecorView(), "  ");
        }
        printView(out, activity.getWindow().getDecorView(), "  ");
        return out.toString();
    }

    private void printFragments(StringBuilder out, List<Fragment> fragments, String indent) {
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                out.append(indent).append("fragment ").append(fragment.getClass().getSimpleName())
                        .append(fragment.isVisible() ? "" : " (hidden)").append('\n');
                printFragments(out, fragment.getChildFragmentManager().getFragments(), indent + "  ");
            }
        }
    }

    private void printView(StringBuilder out, View view, String indent) {
        if (!view.isShown()) return;
        StringBuilder line = new StringBuilder();
        String id = idName(view);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) line.append(" \"").append(text.getText()).append('"');
            else if (text.getHint() != null) line.append(" hint \"").append(text.getHint()).append('"');
        }
        if (view instanceof Checkable && ((Checkable) view).isChecked()) line.append(" checked");
        if (!view.isEnabled()) line.append(" disabled");
        if (view.isSelected()) line.append(" selected");
        if (view.getContentDescription() != null && line.length() == 0) line.append(" [").append(view.getContentDescription()).append(']');
        boolean list = view instanceof RecyclerView || view instanceof AdapterView;
        if (id != null || line.length() > 0 || list) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id != null ? " #" + id : "").append(line).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (list) out.append(indent).append("  row ").append(i).append('\n');
                printView(out, group.getChildAt(i), indent + (list ? "    " : "  "));
            }
        }
    }

    private static Object field(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }
}
