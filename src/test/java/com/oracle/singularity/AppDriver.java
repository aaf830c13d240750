package com.oracle.singularity;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowPackageManager;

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

    static final String BROWSER = "org.example.browser";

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
        // A device creates the manifest's content providers when the process starts; Robolectric's host only
        // when one is queried. Firebase initialises the app from its provider.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
        // A device hands an app with no managed configuration an empty bundle; Robolectric's host, null.
        RestrictionsManager restrictions = RuntimeEnvironment.getApplication().getSystemService(RestrictionsManager.class);
        if (restrictions.getApplicationRestrictions() == null) {
            shadowOf(restrictions).setApplicationRestrictions(new android.os.Bundle());
        }
        installBrowser();
        PlayServicesWearable.install();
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
            step(line);
        }
    }

    /** The stand-in server's address, http://127.0.0.1:PORT. */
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
            case "back": if (external != null) leaveExternal(); else ((FragmentActivity) top().activity()).getOnBackPressedDispatcher().onBackPressed(); break;
            case "menu": shadowOf(top().activity()).clickMenuItem(idOf(words.get(1))); break;
            case "swipe": swipe(words.get(1), words.get(2)); break;
            case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(words.get(1)))); break;
            case "sleep": Thread.sleep(Long.parseLong(words.get(1))); break;
            case "wear": wear(words.get(1)); break;
            case "shot": shot(words.get(1)); break;
            case "browse": browse(); break;
            case "open": start(new Intent(Intent.ACTION_VIEW, Uri.parse(words.get(1))).addCategory(Intent.CATEGORY_BROWSABLE), null, -1); break;
            case "answer": answer(words); break;
            case "grant": permissions(true); break;
            case "deny": permissions(false); break;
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

    /** The paired watch sends the app a message on PATH (e.g. /login/perform); the app's listener service gets it. */
    private void wear(String path) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what was started before is not the listener's
        }
        com.oracle.singularity.service.WearAppMessageListener listener =
                Robolectric.buildService(com.oracle.singularity.service.WearAppMessageListener.class).create().get();
        listener.onMessageReceived(new com.google.android.gms.wearable.MessageEvent() {
            @Override public int getRequestId() { return 1; }
            @Override public String getPath() { return path; }
            @Override public byte[] getData() { return new byte[0]; }
            @Override public String getSourceNodeId() { return "watch"; }
        });
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(started, null, -1);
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
     * same and the stand-in server gets no request.
     */
    private void settle() throws Exception {
        String last = null;
        long busyUntil = System.currentTimeMillis() + 20_000;
        long lastAnswered = -1;
        int quiet = 0;
        for (int round = 0; round < 15; round++) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(15);
                waitForBackgroundWork(busyUntil);
            }
            boolean changed = followActivities();
            if (screens.isEmpty()) {
                return;
            }
            String now = screen();
            long answered = ((com.oracle.stubserver.StubServer) server).answered();
            quiet = !changed && now.equals(last) && answered == lastAnswered && answered >= 0 ? quiet + 1 : 0;
            if (quiet == 2) {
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
