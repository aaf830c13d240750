package com.oracle.singularity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.service.notification.StatusBarNotification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.core.app.JobIntentService;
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
import org.robolectric.android.controller.ServiceController;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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

    static final String BROWSER = "org.example.browser";

    private final Deque<Screen> screens = new ArrayDeque<>();
    /** The last intent the app started that no activity of the app answers (a browser, a picker). */
    private ShadowActivity.IntentForResult external;
    private Screen externalRequester;
    private Object server;
    private ShadowActivity.PermissionsRequest answeredPermissions;
    /** The number of toasts shown before the current step: screen shows those the step brought. */
    private int toastsBefore;
    /** The texts on the screen at some point of the current step (settle looks every 100 ms of the app's time). */
    private final java.util.Set<String> textsSeen = new java.util.LinkedHashSet<>();
    private Object spokenBy;
    private int spokenCount;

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

    private String legacyUser;

    /** Before launch: the device has the previous version of the app installed with USER:PASSWORD signed in. */
    public void upgradeFrom(String userAndPassword) {
        legacyUser = userAndPassword;
    }

    /**
     * What the previous version of the app leaves on the device: its accepted EULA flag and its database
     * (version 1) with the signed-in user, the hash of their credentials and their server, this stand-in.
     */
    private void legacyInstall(String user, String password) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("eula_accepted", true).commit();
        com.oracle.stubserver.StubServer stub = (com.oracle.stubserver.StubServer) server;
        String connection = "{\"host\":\"127.0.0.1\",\"port\":\"" + stub.port() + "\",\"mIsDemoMode\":\"false\",\"mIsSecure\":\"false\"}";
        String hash = java.util.Base64.getEncoder().encodeToString((user + ":" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (android.database.sqlite.SQLiteDatabase db = context.openOrCreateDatabase("SINGULARITY_DATABASE", 0, null)) {
            db.execSQL("CREATE TABLE USER (user_id TEXT, username TEXT, nickname TEXT, user_auth_hash TEXT, connection TEXT,"
                    + " device TEXT, modified_time INTEGER, picture_url TEXT)");
            db.execSQL("INSERT INTO USER (user_id, username, nickname, user_auth_hash, connection) VALUES (?, ?, ?, ?, ?)",
                    new Object[] {user, user, user, hash, connection});
            db.setVersion(1);
        }
    }

    /** Starts the stand-in server, then the app from its launcher activity, and lets it settle. */
    public void launch() throws Exception {
        server = StubServers.start();
        // Robolectric resets the framework's statics before each test, but not AndroidX MediaRouter's global
        // router, which would keep the last test's framework router (the detail screen's route button uses it).
        Field router = androidx.mediarouter.media.MediaRouter.class.getDeclaredField("sGlobal");
        router.setAccessible(true);
        router.set(null, null);
        // This host has no Play Store install service: ARCore's availability check (detail screen) cannot bind it,
        // as on a device without Google Play (Robolectric would otherwise connect it with no binder).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE");
        // A device creates the manifest's content providers when the process starts; Robolectric's host only
        // when one is queried. Firebase initialises the app from its provider.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
        // The app's own provider, which other apps query for a card's table data.
        Robolectric.setupContentProvider(com.oracle.common.db.SingularityProvider.class,
                com.oracle.common.db.SingularityProvider.AUTHORITY);
        // A device's media store, where the detail screen puts the chart image it shares, and its contacts.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, android.provider.MediaStore.AUTHORITY);
        PhoneContacts.install();
        WorkKeepingJobScheduler.take();
        // A device hands an app with no managed configuration an empty bundle; Robolectric's host, null.
        RestrictionsManager restrictions = RuntimeEnvironment.getApplication().getSystemService(RestrictionsManager.class);
        if (restrictions.getApplicationRestrictions() == null) {
            shadowOf(restrictions).setApplicationRestrictions(new android.os.Bundle());
        }
        // The host has no Play Store: binding its install service fails, as on a device without it (Robolectric
        // would hand back no binder). ARCore asks that service whether the device can run it.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.play.core.install.BIND_INSTALL_SERVICE");
        installBrowser();
        PlayServicesWearable.install();
        PlayServicesCast.install();
        retrofitAsOnAndroid();
        String legacy = legacyUser != null ? legacyUser : System.getProperty("legacy.user");
        if (legacy != null && !legacy.isEmpty()) {
            legacyInstall(legacy.substring(0, legacy.indexOf(':')), legacy.substring(legacy.indexOf(':') + 1));
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch, null, -1);
        settle();
    }

    /**
     * On a device Retrofit hands enqueued calls' callbacks to the main thread; it tells Android by the VM's
     * name, which Robolectric's host does not have, so its platform is chosen here as on a device.
     */
    private static void retrofitAsOnAndroid() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** A device has a web browser that offers Custom Tabs; the app opens its sign-in pages there (see browse). */
    private static void installBrowser() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName activity = new ComponentName(BROWSER, BROWSER + ".Browser");
        pm.addActivityIfNotPresent(activity);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.addDataScheme("http");
        view.addDataScheme("https");
        pm.addIntentFilterForActivity(activity, view);
        ComponentName tabs = new ComponentName(BROWSER, BROWSER + ".CustomTabs");
        pm.addServiceIfNotPresent(tabs);
        pm.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    }

    /** On a fresh install: accepts the EULA, passes Welcome, and signs in to the stand-in server over http. */
    public void signIn(String user, String password) throws Exception {
        String host = ((com.oracle.stubserver.StubServer) server).baseUrl().replaceFirst("^http://", "");
        for (String line : new String[] {"tap btnAccept", "tap button_next", "grant", "tap text_login",
                "type host_edit_text " + host, "tap use_secure_connection", "tap button_connect",
                "type username_edit_text " + user, "type password_edit_text " + password, "tap button_auth"}) {
            awaitView(line);
            step(line);
        }
    }

    /** Before a tap or type: lets the app settle a while longer until its view shows (a server's answer may be slow). */
    private void awaitView(String line) throws Exception {
        List<String> words = split(line);
        if (words.size() < 2 || !("tap".equals(words.get(0)) || "type".equals(words.get(0)))) return;
        for (int i = 0; i < 10; i++) {
            try {
                find(words.get(1));
                return;
            } catch (IllegalArgumentException e) {
                Thread.sleep(500);
                settle();
            }
        }
    }

    /** The stand-in server's address, for a test that reads or changes its state as another client would. */
    public String serverUrl() {
        return ((com.oracle.stubserver.StubServer) server).baseUrl();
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
        if (!line.trim().equals("screen")) {
            toastsBefore = ShadowToast.shownToastCount();
        }
        java.util.Set<String> before = texts(shownViews());
        textsSeen.clear();
        perform(line);
        settle();
        if (org.robolectric.shadows.ShadowView.useRealGraphics()) org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(false);
        printSpoken();
        if (!screens.isEmpty()) printShownAWhile(before);
    }

    /** A text that came on the screen during the step and was gone at its end (a message the app shows a while). */
    private void printShownAWhile(java.util.Set<String> before) {
        textsSeen.removeAll(before);
        textsSeen.removeAll(texts(shownViews()));
        for (String text : textsSeen) System.out.println("the app showed \"" + text + '"');
    }

    /** What the app has said aloud through TextToSpeech (the host's), on its latest speech engine. */
    public List<String> spoken() {
        android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? new ArrayList<>() : new ArrayList<>(shadowOf(tts).getSpokenTextList());
    }

    private void printSpoken() {
        Object tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != spokenBy) spokenCount = 0;
        spokenBy = tts;
        List<String> said = spoken();
        for (String text : said.subList(Math.min(spokenCount, said.size()), said.size())) System.out.println("the app says \"" + text + '"');
        spokenCount = said.size();
    }

    private void perform(String line) throws Exception {
        List<String> words = split(line);
        String verb = words.get(0);
        switch (verb) {
            case "screen": System.out.print(screen()); break;
            case "tap": tap(find(words.get(1))); break;
            case "longtap": longtap(find(words.get(1))); break;
            case "type": {
                if (find(words.get(1)) instanceof android.widget.SeekBar) {
                    ((android.widget.SeekBar) find(words.get(1))).setProgress(Integer.parseInt(words.get(2)));
                    break;
                }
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
            // As the device's back key: to the window that has focus, a popup or a dialog (a cancelable one closes);
            // else the activity's own onBackPressed (ComponentActivity's hands it to its dispatcher).
            case "back": {
                View focused = popups().isEmpty() ? topWindow() : popups().get(0);
                if (external != null) leaveExternal();
                else if (focused != top().activity().getWindow().getDecorView()) {
                    focused.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                    focused.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                } else top().activity().onBackPressed();
                break;
            }
            case "menu": menu(idOf(words.get(1))); break;
            case "swipe": swipe(words.get(1), words.get(2)); break;
            case "scroll": {
                if (words.size() > 2) {
                    scroll((RecyclerView) find(words.get(1)), Integer.parseInt(words.get(2)));
                } else {
                    // A scroll view until the view shows, as a finger scrolls to it.
                    View view = topWindow().findViewById(idOf(words.get(1)));
                    view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
                }
                break;
            }
            case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words.get(1)))); break;
            case "sleep": Thread.sleep(Long.parseLong(words.get(1))); break;
            case "shot": shot(words.get(1)); break;
            case "browse": browse(); break;
            case "open": start(new Intent(Intent.ACTION_VIEW, Uri.parse(words.get(1))).addCategory(Intent.CATEGORY_BROWSABLE), null, -1); break;
            case "answer": answer(words); break;
            case "speak": speak(String.join(" ", words.subList(1, words.size()))); break;
            case "grant": permissions(true); break;
            case "push": push(words.subList(1, words.size())); break;
            case "token": pushToken(words.get(1)); break;
            case "wear": wear(words.get(1), words.size() > 2 ? words.get(2) : ""); break;
            case "notifications": System.out.print(notifications()); break;
            case "tapnotification": tapNotification(words.size() > 1 ? line.substring(line.indexOf(' ') + 1) : null); break;
            case "deny": permissions(false); break;
            case "install": install(words.get(1), Long.parseLong(words.get(2))); break;
            case "bus": bus(String.join(" ", words.subList(1, words.size()))); break;
            case "alarms": alarms(); break;
            case "geofence": geofence(); break;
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

    /** As a finger scrolls a list until the row is at its top (or as far as it goes), so that all of the row shows. */
    private static void scroll(RecyclerView list, int row) {
        if (list.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager) {
            ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(row, 0);
        } else {
            list.scrollToPosition(row);
        }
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

    /**
     * A finger's long press. A drag it starts draws its shadow on a surface, and needs its window's: a device's windows
     * have them; Robolectric's native graphics only with real draw traversals, too slow to keep on. They are on from
     * the press (the window laid out again to get its surface) until the step has settled. (Legacy graphics: always.)
     */
    private static void longtap(View view) throws Exception {
        if (org.robolectric.shadows.ShadowView.useRealGraphics()) {
            org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(true);
            Object root = view.getRootView().getParent();
            Field relayout = root.getClass().getDeclaredField("mForceNextWindowRelayout");
            relayout.setAccessible(true);
            relayout.set(root, true);
            view.getRootView().requestLayout();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        view.performLongClick();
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

    /** Back in another app's screen (a browser tab): it closes and the app's screen below comes back. */
    private void leaveExternal() {
        ShadowActivity.IntentForResult started = external;
        Screen requester = externalRequester;
        external = null;
        System.out.println("the other app closes");
        if (requester == null || requester != top()) {
            return;
        }
        requester.controller.pause().stop();
        if (started.requestCode >= 0) {
            shadowOf(requester.activity()).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        }
        requester.controller.restart().start().resume();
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
            if (pair.startsWith("uri=")) {
                data.setData(Uri.parse(pair.substring(eq + 1))); // a picked item, e.g. an image file
                continue;
            }
            data.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        int code = "ok".equalsIgnoreCase(words.get(1)) ? Activity.RESULT_OK
                : "cancel".equalsIgnoreCase(words.get(1)) ? Activity.RESULT_CANCELED : Integer.parseInt(words.get(1));
        shadowOf(externalRequester.activity()).receiveResult(external.intent, code, data);
        external = null;
    }

    /** A speech recogniser's part: answers the recognise-speech screen the app started with TEXT as what was heard. */
    private void speak(String text) {
        if (external == null || !android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(external.intent.getAction())) {
            System.out.println("nothing listens");
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(java.util.Collections.singletonList(text)));
        shadowOf(externalRequester.activity()).receiveResult(external.intent, Activity.RESULT_OK, data);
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
        // As the system's answer does (Activity.dispatchRequestPermissionsResult): the app may ask again later.
        org.robolectric.util.ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        answeredPermissions = request;
        // The answer closes the system's permission screen, so a later back is the app's.
        if (external != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(external.intent.getAction())) {
            external = null;
        }
    }

    /** Puts an app (package name, version code) on the host, as installing it on a device does (e.g. ARCore). */
    private static void install(String packageName, long versionCode) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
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
        android.app.PendingIntent registered = PlayServicesLocation.lastAdded();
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

    // ---- services, push and wearable messages, notifications ----

    private int startIds;

    /**
     * A device's part for services: runs each service of the app that it started (onCreate, onStartCommand),
     * and the work it enqueued for a JobIntentService (its onHandleWork on a worker thread, as the scheduler's
     * job does). True when something ran.
     */
    @SuppressWarnings("unchecked")
    private boolean runServices() throws Exception {
        boolean ran = false;
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            ComponentName component = started.getComponent();
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                continue;
            }
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
            Robolectric.buildService(type, started).create().startCommand(0, ++startIds);
            ran = true;
        }
        for (Object[] job : WorkKeepingJobScheduler.take()) {
            Class<?> type = Class.forName(((JobInfo) job[0]).getService().getClassName());
            if (!JobIntentService.class.isAssignableFrom(type)) {
                continue;
            }
            ServiceController<? extends Service> service = Robolectric.buildService((Class<? extends Service>) type).create();
            Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            handle.setAccessible(true);
            Intent work = ((JobWorkItem) job[1]).getIntent();
            Throwable[] failure = new Throwable[1];
            Thread worker = new Thread(() -> {
                try {
                    handle.invoke(service.get(), work);
                } catch (Exception e) {
                    failure[0] = e.getCause() != null ? e.getCause() : e;
                }
            });
            worker.start();
            awaitWorker(worker);
            service.destroy();
            if (failure[0] != null) {
                System.out.println("job " + type.getSimpleName() + " failed: " + failure[0]);
            }
            ran = true;
        }
        return ran;
    }

    /** Waits for a worker thread while the main looper runs what it posts there (it may wait for that). */
    private static void awaitWorker(Thread worker) throws InterruptedException {
        for (int i = 0; i < 1500 && worker.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
    }

    /** The app's service that answers an action (and data), as the manifest declares it. */
    @SuppressWarnings("unchecked")
    private static <T extends Service> T service(Intent intent) throws Exception {
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(intent.setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        if (info == null) {
            throw new IllegalStateException("no service of the app answers " + intent);
        }
        Class<T> type = (Class<T>) Class.forName(info.serviceInfo.name);
        return Robolectric.buildService(type, intent).create().get();
    }

    /** Firebase's part: hands a data message (key=value pairs) to the app's messaging service. */
    private void push(List<String> pairs) throws Exception {
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        for (String pair : pairs) {
            int eq = pair.indexOf('=');
            String value = pair.substring(eq + 1);
            data.put(pair.substring(0, eq), value.startsWith("\"") ? value.substring(1, value.length() - 1) : value);
        }
        RemoteMessage message = new RemoteMessage.Builder("singularity@fcm.googleapis.com").setData(data).build();
        FirebaseMessagingService service = service(new Intent("com.google.firebase.MESSAGING_EVENT"));
        String before = notifications();
        service.onMessageReceived(message);
        // The message's work fetches from the server on the app's threads: wait a while for its notification.
        for (int round = 0; round < 8 && notifications().equals(before); round++) {
            settle();
        }
    }

    /** Firebase's part when the device's push token changes: tells the app's messaging service. */
    private void pushToken(String token) throws Exception {
        FirebaseMessagingService service = service(new Intent("com.google.firebase.MESSAGING_EVENT"));
        service.onNewToken(token);
    }

    /** The paired watch's part: a message on a path (optional text data), on a worker thread as Play services delivers it. */
    private void wear(String path, String text) throws Exception {
        String node = "watch-node";
        WearableListenerService service = service(new Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED",
                Uri.parse("wear://" + node + path)));
        settle();
        MessageEvent event = new MessageEvent() {
            @Override public int getRequestId() { return 1; }
            @Override public String getPath() { return path; }
            @Override public byte[] getData() { return text.getBytes(java.nio.charset.StandardCharsets.UTF_8); }
            @Override public String getSourceNodeId() { return node; }
        };
        // Only what the message opens is shown: the host's record of activities started before it is passed over.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                service.onMessageReceived(event);
            } catch (RuntimeException e) {
                failure[0] = e;
            }
        });
        worker.start();
        awaitWorker(worker);
        if (failure[0] != null) {
            System.out.println("wearable message failed: " + failure[0]);
        }
        Intent opened;
        while ((opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (opened.getComponent() != null
                    && opened.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                openFromOutside(opened);
            }
        }
    }

    /** The notifications the app shows, one per line: id, title and text. */
    public String notifications() {
        StringBuilder out = new StringBuilder();
        for (StatusBarNotification shown : notificationManager().getActiveNotifications()) {
            Notification n = shown.getNotification();
            out.append("notification ").append(shown.getId())
                    .append((n.flags & Notification.FLAG_GROUP_SUMMARY) != 0 ? " (summary)" : "")
                    .append(" \"").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append('"')
                    .append(" \"").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"\n");
        }
        return out.toString();
    }

    /** Taps a shown notification: the last one whose title or text holds TEXT (any when none is given). */
    private void tapNotification(String text) throws Exception {
        StatusBarNotification tapped = null;
        for (StatusBarNotification shown : notificationManager().getActiveNotifications()) {
            Notification n = shown.getNotification();
            String words = n.extras.getCharSequence(Notification.EXTRA_TITLE) + " " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (n.contentIntent != null && (text == null || words.contains(text))) {
                tapped = shown;
            }
        }
        if (tapped == null) {
            throw new IllegalArgumentException("no notification to tap" + (text == null ? "" : " with " + text));
        }
        PendingIntent intent = tapped.getNotification().contentIntent;
        if ((tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            notificationManager().cancel(tapped.getTag(), tapped.getId());
        }
        openFromOutside(shadowOf(intent).getSavedIntent());
    }

    /**
     * An activity intent from outside the app's screens. With CLEAR_TOP (or a singleTask activity) the screens
     * above an open activity of that class finish; a single-top (or singleTask) one on top then gets the intent
     * as a new one.
     */
    private void openFromOutside(Intent intent) throws Exception {
        Screen open = null;
        for (Screen screen : screens) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.activity().getClass().getName())) {
                open = screen;
                break;
            }
        }
        boolean singleTask = open != null && RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        if (open != null && (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            for (Screen screen : screens) {
                if (screen == open) break;
                screen.activity().finish();
            }
            followActivities();
        }
        if (open != null && open == top() && (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)) {
            open.controller.newIntent(intent);
        } else {
            start(intent, null, -1);
        }
    }

    private static android.app.NotificationManager notificationManager() {
        return RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
    }

    // ---- activities ----

    private Screen top() {
        return screens.peek();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Screen requester, int requestCode) throws Exception {
        ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
        if (intent.getComponent() == null) {
            if (info == null || !info.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("no activity of the app answers " + intent);
                return;
            }
            intent.setComponent(new ComponentName(info.packageName, info.name));
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int flags = intent.getFlags();
        if (info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) flags |= Intent.FLAG_ACTIVITY_CLEAR_TOP;
        if (info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) flags |= Intent.FLAG_ACTIVITY_SINGLE_TOP;
        if ((flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0
                && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 && reuse(type, intent, flags)) {
            return;
        }
        Screen below = top();
        if (below != null && (Boolean) field(below.activity(), "mResumed")) {
            below.controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screens.push(new Screen(controller, requester, intent, requestCode));
    }

    /**
     * CLEAR_TOP or a singleTask activity (SINGLE_TOP or singleTop: on the top one): an open activity of that class ends those above it and gets the
     * intent through onNewIntent, then comes back to the front.
     */
    private boolean reuse(Class<? extends Activity> type, Intent intent, int flags) {
        Screen target = null;
        for (Screen s : screens) {
            if (s.activity().getClass() == type && !s.activity().isFinishing()) {
                target = s;
                break;
            }
        }
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        if (target == null || (!clearTop && target != top())) {
            return false;
        }
        boolean resumed = target == top() && (Boolean) field(target.activity(), "mResumed");
        while (top() != target) {
            Screen above = screens.pop();
            above.controller.pause().stop().destroy();
        }
        if (resumed) {
            target.controller.newIntent(intent);
        } else {
            target.controller.newIntent(intent);
            target.controller.restart().start().resume();
        }
        return true;
    }

    /**
     * Lets the main looper, the app's executors and the stand-in server run until idle, then follows
     * activities: rounds of two seconds of the app's time go on until, for two rounds, the screen stays the
     * same and the stand-in server gets no request. A step ends while a Snackbar shows in full (its time runs by the
     * app's clock), once the background work is done and no request came in its last second (one answer may lead
     * the app to the next request: a share, then its definition and comment).
     */
    private void settle() throws Exception {
        String last = null;
        long busyUntil = System.currentTimeMillis() + 20_000;
        long lastAnswered = -1;
        int quiet = 0;
        int snackbarQuiet = 0;
        android.graphics.Rect visible = new android.graphics.Rect();
        for (int round = 0; round < 15; round++) {
            boolean snackbar = false;
            for (int i = 0; i < 20 && !snackbar; i++) {
                long answeredBefore = ((com.oracle.stubserver.StubServer) server).answered();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(15);
                waitForBackgroundWork(busyUntil);
                List<View> shown = shownViews();
                // A device's frame: drawing it moves what scrolls on its own (a pager settling on its page).
                for (View view : shown) view.computeScroll();
                textsSeen.addAll(texts(shown));
                snackbarQuiet = answeredBefore >= 0 && ((com.oracle.stubserver.StubServer) server).answered() == answeredBefore
                        && shown.stream().anyMatch(v -> v instanceof com.google.android.material.snackbar.Snackbar.SnackbarLayout
                                && v.getLocalVisibleRect(visible) && visible.height() == v.getHeight()) ? snackbarQuiet + 1 : 0;
                snackbar = snackbarQuiet >= 10;
            }
            boolean changed = runServices() | followActivities();
            if (screens.isEmpty()) {
                return;
            }
            String now = screen();
            long answered = ((com.oracle.stubserver.StubServer) server).answered();
            quiet = !changed && now.equals(last) && answered == lastAnswered && answered >= 0 ? quiet + 1 : 0;
            if (quiet == 2 || snackbar) {
                return;
            }
            last = now;
            lastAnswered = answered;
        }
    }

    /**
     * Waits (until the step's deadline) while a thread other than the main one runs the app's, OkHttp's,
     * Room's or the stand-in server's code, so that a busy machine does not end a step before its answers
     * arrive.
     */
    private static void waitForBackgroundWork(long until) throws InterruptedException {
        while (System.currentTimeMillis() < until && backgroundWorkRunning()) {
            Thread.sleep(20);
        }
    }

    private static boolean backgroundWorkRunning() {
        Thread main = Looper.getMainLooper().getThread();
        for (java.util.Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            if (thread == main || thread == Thread.currentThread() || thread.getState() != Thread.State.RUNNABLE) {
                continue;
            }
            for (StackTraceElement frame : entry.getValue()) {
                String type = frame.getClassName();
                if (type.startsWith("com.oracle.") || type.startsWith("okhttp3.") || type.startsWith("androidx.room.")
                        || type.startsWith("android.os.AsyncTask")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts what the top activity started, and ends what finished; true when something changed. */
    private boolean followActivities() throws Exception {
        boolean changed = false;
        Screen screen = top();
        while (screen != null && screen.activity().isFinishing()) {
            screens.pop();
            ShadowActivity finished = shadowOf(screen.activity());
            // What it started on its way out (a trampoline, a restart) opens once it has gone.
            List<Intent> startedOnExit = new ArrayList<>();
            ShadowActivity.IntentForResult next;
            while ((next = finished.getNextStartedActivityForResult()) != null) {
                startedOnExit.add(next.intent);
            }
            screen.controller.pause().stop().destroy();
            Screen below = top();
            if (below != null) {
                if (screen.requester == below && screen.requestCode >= 0) {
                    shadowOf(below.activity()).receiveResult(screen.intent, finished.getResultCode(), finished.getResultIntent());
                }
                if (startedOnExit.isEmpty()) {
                    below.controller.restart().start().resume();
                }
            }
            for (Intent intent : startedOnExit) {
                start(intent, null, -1);
            }
            screen = top();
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

    /** A shown toolbar's enabled menu item (a fragment's own toolbar, as the summary's) as tapping it does; else the activity's. */
    private void menu(int id) {
        List<View> views = new ArrayList<>();
        views.add(topWindow());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            android.view.MenuItem item = view instanceof androidx.appcompat.widget.Toolbar && view.isShown()
                    ? ((androidx.appcompat.widget.Toolbar) view).getMenu().findItem(id) : null;
            if (item != null && item.isEnabled()) {
                ((androidx.appcompat.widget.Toolbar) view).getMenu().performIdentifierAction(id, 0);
                return;
            }
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
            }
        }
        shadowOf(top().activity()).clickMenuItem(id);
    }

    // ---- views ----

    private View topWindow() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A presentation shows on a second display, not over the phone's screen.
        if (dialog != null && dialog.isShowing() && !(dialog instanceof android.app.Presentation)) {
            return dialog.getWindow().getDecorView();
        }
        return top().activity().getWindow().getDecorView();
    }

    private int idOf(String name) {
        return top().activity().getResources().getIdentifier(name, "id", top().activity().getPackageName());
    }

    /** Popup windows shown over the top activity (a drop-down, the alternates popup), the latest first. */
    private List<View> popups() {
        List<View> popups = new ArrayList<>();
        for (View view : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (view.isShown() && params instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) params).type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && ((android.view.WindowManager.LayoutParams) params).type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                popups.add(0, view);
            }
        }
        return popups;
    }

    private View find(String target) {
        List<View> roots = new ArrayList<>(popups());
        roots.add(topWindow());
        roots.add(top().activity().getWindow().getDecorView());
        String[] id = target.split("#");
        for (View root : roots) {
            View found = target.startsWith("\"") ? findText(root, target.substring(1, target.length() - 1))
                    : findId(root, id[0], id.length > 1 ? Integer.parseInt(id[1]) : -1);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no visible view " + target);
    }

    /**
     * As a finger's tap: a drop-down (Spinner) is touched before it opens (apps tell a user's pick by that touch);
     * a row of a list (a drop-down's items) is the list's item click.
     */
    private static void tap(View view) {
        if (view.getParent() instanceof android.widget.AbsListView && !view.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            return;
        }
        if (view instanceof android.widget.Spinner) {
            long now = android.os.SystemClock.uptimeMillis();
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_CANCEL, 1, 1, 0));
        }
        view.performClick();
    }

    /** The view with that id name (in a list, in row ROW when ROW is not -1). */
    private View findId(View view, String name, int row) {
        if (!onScreen(view)) return null;
        if (name.equals(idName(view)) && (row < 0 || row == rowOf(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findId(group.getChildAt(i), name, row);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View findText(View view, String text) {
        if (!onScreen(view)) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View && !(clickable.getParent() instanceof android.widget.AbsListView)) clickable = (View) clickable.getParent();
            return clickable.isClickable() || clickable.getParent() instanceof android.widget.AbsListView ? clickable : view;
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

    /** The adapter position of the list row that holds the view, or -1 outside a list. */
    private static int rowOf(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) return ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
            if (v.getParent() instanceof AdapterView) return ((AdapterView<?>) v.getParent()).getPositionForView(v);
        }
        return -1;
    }

    /** A view on the screen: shown, and some of it in its window (a ViewPager's page that is not shown is not). */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** The views on the screen now, in the windows screen() lists (popups, a dialog, the activity). */
    private List<View> shownViews() {
        List<View> views = new ArrayList<>(popups());
        views.add(topWindow());
        if (topWindow() != top().activity().getWindow().getDecorView()) views.add(top().activity().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            for (int c = 0; views.get(i) instanceof ViewGroup && c < ((ViewGroup) views.get(i)).getChildCount(); c++) {
                if (onScreen(((ViewGroup) views.get(i)).getChildAt(c))) views.add(((ViewGroup) views.get(i)).getChildAt(c));
            }
        }
        return views;
    }

    private static java.util.Set<String> texts(List<View> views) {
        java.util.Set<String> texts = new java.util.LinkedHashSet<>();
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        }
        return texts;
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
            out.append("dialog ").append(dialog.getClass().getSimpleName()).append(dialog instanceof android.app.Presentation
                    ? " on display " + ((android.app.Presentation) dialog).getDisplay().getDisplayId() : "").append('\n');
            printView(out, dialog.getWindow().getDecorView(), "  ");
        }
        for (View popup : popups()) {
            out.append("popup\n");
            printView(out, popup, "  ");
        }
        printView(out, activity.getWindow().getDecorView(), "  ");
        android.content.ClipData drag = org.robolectric.shadows.ShadowWindowManagerGlobal.getLastDragClipData();
        if (drag != null) {
            out.append("drag ").append(drag.getItemAt(0).getUri()).append('\n');
        }
        if (ShadowToast.shownToastCount() > toastsBefore) {
            out.append("toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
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
        if (!onScreen(view)) return;
        StringBuilder line = new StringBuilder();
        String id = idName(view);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) line.append(" \"").append(text.getText()).append('"');
            else if (text.getHint() != null) line.append(" hint \"").append(text.getHint()).append('"');
        }
        if (view instanceof TextView && ((TextView) view).getError() != null) line.append(" error \"").append(((TextView) view).getError()).append('"');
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
                if (list) out.append(indent).append("  row ").append(rowOf(group.getChildAt(i))).append('\n');
                printView(out, group.getChildAt(i), indent + (list ? "    " : "  "));
            }
        }
    }

    /** A field of the app's object, declared in its class or a superclass (the tests read the app's state through it). */
    static Object field(Object target, String name) {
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
