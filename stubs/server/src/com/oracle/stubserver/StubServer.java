/*
 * Stand-in for the servers the app talks to, for tests and the local start command:
 *  - the analytics server's REST end points under {base}/public/majel (users, smart feed,
 *    comments, reminders, platform data/search/metadata) and its version page;
 *  - the identity server's sign-in end points (a plain stand-in of IDCS / OpenID Connect:
 *    .well-known configuration, authorize with PKCE, token, user logout);
 *  - the demo-server JSON file that DemoServerService reads.
 * JDK HttpServer + Gson, listening on 127.0.0.1 only. Every answer is computed from the state in
 * Store (seeded from seed.json) and the request. Test code only, never shipped with the app.
 *
 * In process: StubServer s = StubServer.start(0); s.baseUrl(); s.stop();
 * Alone:      java -cp <classes>:gson.jar com.oracle.stubserver.StubServer --port 8080
 */
package com.oracle.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.oracle.stubserver.Json.obj;
import static com.oracle.stubserver.Json.str;

public final class StubServer {
    static final String MAJEL = "/public/majel";
    /** The relative @GET path of DemoServerService. */
    static final String DEMO_FILE = "/webfolder/bi-mobile/daybyday-demo.json";
    static final String REDIRECT_URI = "idcsmobileapp://nodata", LOGOUT_URI = "idcsmobileapp://logout";
    static final long CODE_MILLIS = 10 * 60 * 1000;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Requests received and answered so far (the start command waits while the app is still talking to the server). */
    private final java.util.concurrent.atomic.AtomicLong received = new java.util.concurrent.atomic.AtomicLong(),
            answered = new java.util.concurrent.atomic.AtomicLong();

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with fresh state from seed.json. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(http, pool, Store.fromResource(System.currentTimeMillis()));
        server.store.baseUrl = server.baseUrl();
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public int port() { return http.getAddress().getPort(); }

    /** Requests received so far, or -1 while one is still being answered. */
    public long answered() { long a = answered.get(); return received.get() == a ? a : -1; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        for (int i = 0; i < args.length; i++) {
            if ("--port".equals(args[i]) && i + 1 < args.length) port = Integer.parseInt(args[++i]);
            else throw new IllegalArgumentException("usage: StubServer [--port N]");
        }
        StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub server listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- HTTP plumbing ---------------------------------------------------------------------

    static final class Request {
        final String method, path;
        final String[] segments;
        final Map<String, List<String>> query;
        final HttpExchange exchange;
        final byte[] body;

        Request(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            // Any run of slashes is one.
            String p = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            // The API's older prefix (a connection without isNewAPI, e.g. one migrated from the old app) is the same API.
            if (p.equals("/bimajel") || p.startsWith("/bimajel/")) p = MAJEL + p.substring("/bimajel".length());
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            segments = Arrays.stream(path.substring(1).split("/")).map(s -> decode(s, false)).toArray(String[]::new);
            query = parseQuery(ex.getRequestURI().getRawQuery(), false);
            body = ex.getRequestBody().readAllBytes();
        }

        String q(String key) { return first(query, key); }

        List<String> qs(String key) { return query.getOrDefault(key, List.of()); }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        String text() { return new String(body, StandardCharsets.UTF_8); }

        /** A raw String body; a JSON string literal is unwrapped. */
        String rawText() {
            String t = text().trim();
            if (t.startsWith("\"")) {
                JsonElement e = Json.parse(t);
                if (e.isJsonPrimitive()) return e.getAsString();
            }
            return t;
        }

        JsonObject json() { return Json.parseObject(text()); }

        /** Segments under /public/majel match the pattern, "*" matching any one segment. */
        boolean is(String verb, String pattern) {
            String[] p = pattern.split("/");
            if (!method.equals(verb) || segments.length != p.length + 2) return false;
            for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(segments[i + 2])) return false;
            return true;
        }

        /** The i-th segment under /public/majel. */
        String seg(int i) { return segments[i + 2]; }
    }

    record Response(int status, String type, byte[] body, Map<String, String> headers) {}

    static Response json(int status, Object body) {
        return new Response(status, "application/json; charset=UTF-8", Json.GSON.toJson(Json.el(body)).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    static Response raw(int status, String type, byte[] body) { return new Response(status, type, body, Map.of()); }

    static Response noContent() { return new Response(204, null, new byte[0], Map.of()); }

    static Response redirect(String location) { return new Response(302, null, new byte[0], Map.of("Location", location)); }

    static Response error(int status, String message) {
        String name = Map.of(400, "bad_request", 401, "unauthorized", 403, "forbidden", 404, "not_found",
                405, "method_not_allowed").getOrDefault(status, "server_error");
        return json(status, obj("error", name, "message", message));
    }

    private void handle(HttpExchange ex) {
        received.incrementAndGet();
        Response response;
        try {
            Request request = new Request(ex);
            synchronized (store) {
                response = route(request);
            }
        } catch (HttpError e) {
            response = error(e.status, e.getMessage());
        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException | ClassCastException e) {
            // Gson's typed getters on a body of the wrong shape
            response = error(400, "malformed request: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            response = error(500, String.valueOf(e));
        }
        try {
            if (response.type != null) ex.getResponseHeaders().set("Content-Type", response.type);
            response.headers.forEach(ex.getResponseHeaders()::set);
            if (response.status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"majel\"");
            boolean empty = response.body.length == 0 || "HEAD".equals(ex.getRequestMethod()) || response.status == 204;
            ex.sendResponseHeaders(response.status, empty ? -1 : response.body.length);
            if (!empty) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(response.body);
                }
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
            answered.incrementAndGet();
        }
    }

    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "bad escape in " + s);
        }
    }

    /** Query or form fields. The app's query values never use '+' for a space, so it stays '+' there. */
    static Map<String, List<String>> parseQuery(String raw, boolean plusIsSpace) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            out.computeIfAbsent(decode(kv[0], plusIsSpace), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1], plusIsSpace) : "");
        }
        return out;
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"); }

    private static long now() { return System.currentTimeMillis(); }

    private String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- routing ---------------------------------------------------------------------------

    private Response route(Request r) {
        String p = r.path;
        boolean read = r.method.equals("GET") || r.method.equals("HEAD");
        if (p.equals(MAJEL) && read) return versionPage();
        if (p.startsWith(MAJEL + "/")) return majel(r, authenticate(r));
        if (p.equals(DEMO_FILE) && read) return json(200, demoFile());
        switch (decode(p, false)) {
            case "/.well-known/idcs-configuration": if (read) return json(200, idcsConfiguration()); break;
            case "/.well-known/openid-configuration": if (read) return json(200, openIdConfiguration()); break;
            case "/oauth2/v1/authorize": if (read) return authorize(r); break;
            case "/oauth2/v1/token": if (r.method.equals("POST")) return token(r); break;
            case "/oauth2/v1/userlogout": if (read || r.method.equals("POST")) return logout(r); break;
            default:
                // /bimajel (the old prefix), /ui/apponboard (no on-boarding here) and the rest.
                throw new HttpError(404, "not found: " + p);
        }
        throw new HttpError(405, r.method + " is not allowed on " + p);
    }

    private Response versionPage() {
        String html = "<!DOCTYPE html><html><head><title>Majel</title></head><body><main><article>"
                + "<h2>Rest End Points v" + store.majelVersion + "</h2><p>Stand-in analytics server.</p>"
                + "</article></main></body></html>";
        return raw(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Basic credentials of a seeded user, or a Bearer token this server issued; 401 otherwise. */
    private Store.User authenticate(Request r) {
        String auth = r.header("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                String[] up = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
                Store.User u = store.find(up[0]);
                if (u != null && up.length == 2 && u.password.equals(up[1])) return u;
            } catch (IllegalArgumentException ignored) {
                // not base64
            }
        } else if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            Store.Token t = store.tokens.get(auth.substring(7).trim());
            if (t != null && t.expires() > now()) return store.users.get(t.userId());
        }
        // The analytics server's 401 body names its status, "Unauthorized", which the login screen looks for.
        throw new HttpError(401, "Unauthorized: valid Basic credentials or a Bearer token are required");
    }

    /** The user named in the path, who must be the caller. */
    private Store.User self(Store.User me, String idOrName) {
        Store.User u = store.user(idOrName);
        if (u != me) throw new HttpError(403, me.userId + " may not act for " + u.userId);
        return u;
    }

    private Response majel(Request r, Store.User me) {
        long now = now();
        // -- users
        if (r.is("POST", "api/v1/users")) return json(200, login(me, r));
        if (r.is("GET", "api/v1/users")) {
            String name = r.q("userName");
            return json(200, store.users.values().stream().filter(u -> name == null || u.userId.toLowerCase(Locale.ROOT)
                    .contains(name.toLowerCase(Locale.ROOT)) || u.preferredName.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                    .map(u -> store.userJson(u, false)).toList());
        }
        if (r.is("GET", "api/v1/users/*")) return json(200, store.userJson(store.user(r.seg(3)), true));
        if (r.is("PUT", "api/v1/users/*")) {
            Store.User u = self(me, r.seg(3));
            String nick = r.q("nickname");
            if (nick == null || nick.isBlank()) throw new HttpError(400, "nickname is required");
            u.preferredName = nick.trim();
            touch(u, now);
            return json(200, store.userJson(u, true));
        }
        if (r.is("GET", "api/v1/users/*/picture")) return raw(200, "image/png", store.picture(store.user(r.seg(3))));
        if (r.is("POST", "api/v1/users/*/picture")) {
            Store.User u = self(me, r.seg(3));
            u.picture = multipartFile(r);
            touch(u, now);
            return json(200, store.pictureUrl(u));
        }
        if (r.is("GET", "api/v1/users/*/circle")) {
            return json(200, self(me, r.seg(3)).circle.stream().map(id -> store.circleJson(store.users.get(id))).toList());
        }
        if (r.is("POST", "api/v1/users/*/circle") || r.is("DELETE", "api/v1/users/*/circle")) {
            Store.User u = self(me, r.seg(3));
            boolean add = r.method.equals("POST");
            List<String> ids = r.qs(add ? "circleUserIds" : "unfriendIds");
            if (ids.isEmpty()) throw new HttpError(400, (add ? "circleUserIds" : "unfriendIds") + " are required");
            for (String id : ids) {
                Store.User other = store.user(id);
                u.circle.remove(other.id);
                if (add && other != u) u.circle.add(other.id);
            }
            touch(u, now);
            return json(200, store.userJson(u, true));
        }
        if (r.is("PUT", "api/v1/users/*/device")) {
            Store.User u = self(me, r.seg(3));
            String name = r.q("deviceName"), token = r.q("token");
            if (name == null || token == null) throw new HttpError(400, "deviceName and token are required");
            u.devices.removeIf(d -> name.equals(str(d, "deviceName")) || name.equals(str(d, "deviceId")));
            u.devices.add(obj("deviceId", name, "deviceName", name, "registrationToken", token, "token", token));
            return noContent();
        }
        // -- admin and data watch
        if (r.is("GET", "api/v1/admin")) {
            if (!me.admin) throw new HttpError(403, me.userId + " is not an administrator");
            return noContent();
        }
        if (r.path.equals(MAJEL + "/api/v1/admin/datawatch")) {
            if (!me.admin) throw new HttpError(403, me.userId + " is not an administrator");
            return json(200, dataWatch(r));
        }
        if (r.is("GET", "api/v1/smartfeed/*/datawatch")) {
            self(me, r.seg(3));
            return json(200, store.dataWatch);
        }
        if (r.is("GET", "api/v2/platform/sessioninfo")) return json(200, store.sessionInfo(me));
        // -- platform
        if (r.is("POST", "api/v2/platform/data")) return json(200, store.data.query(r.json()));
        if (r.is("POST", "api/v1/platform/search")) return json(200, store.data.autocomplete(r.json()));
        if (r.is("POST", "api/v1/platform/metadata")) return json(200, store.data.searchContent(r.json()));
        // -- smart feed: every path names the caller
        if (r.segments.length >= 6 && r.seg(2).equals("smartfeed")) return smartFeed(r, self(me, r.seg(3)), now);
        throw new HttpError(404, "not found: " + r.path);
    }

    private static void touch(Store.User u, long now) {
        u.version++;
        u.modifiedTime = now;
    }

    /** POST …/api/v1/users: the authenticated user logs in; the LoginUser body's device is kept. */
    private JsonObject login(Store.User me, Request r) {
        JsonObject body = r.body.length == 0 ? new JsonObject() : r.json();
        String name = str(body, "userName");
        if (name != null && !name.isBlank() && store.find(name) != me) {
            throw new HttpError(401, "the credentials do not belong to " + name);
        }
        JsonObject device = Json.object(body, "device");
        if (device != null && str(device, "deviceId") != null) {
            me.devices.removeIf(d -> str(device, "deviceId").equals(str(d, "deviceId")));
            me.devices.add(device.deepCopy());
        }
        return store.loggedUserJson(me);
    }

    /** POST starts (a restart when running), DELETE stops, PUT ?interval=N restarts a running watch. */
    private JsonObject dataWatch(Request r) {
        JsonObject dw = store.dataWatch;
        boolean wasRunning = dw.get("enabled").getAsBoolean(), running;
        switch (r.method) {
            case "POST", "DELETE" -> running = r.method.equals("POST");
            case "PUT" -> {
                String interval = r.q("interval");
                if (interval == null || !interval.matches("0*[1-9]\\d{0,8}")) throw new HttpError(400, "interval must be a positive number");
                dw.addProperty("interval", Integer.parseInt(interval));
                running = wasRunning;
            }
            default -> throw new HttpError(405, r.method + " is not allowed on " + r.path);
        }
        dw.addProperty("enabled", running);
        dw.addProperty("disabled", !running);
        dw.addProperty("started", running);
        dw.addProperty("restarted", running && wasRunning);
        dw.addProperty("state", running ? "RUNNING" : "STOPPED");
        return dw;
    }

    private Response smartFeed(Request r, Store.User me, long now) {
        if (r.is("GET", "api/v2/smartfeed/*/myfeed")) return json(200, store.myFeed(me));
        if (r.is("GET", "api/v2/smartfeed/*/shared")) return json(200, store.sharedFeed(me, now));
        if (r.is("GET", "api/v1/smartfeed/*/recommended-cards")) return json(200, store.recommendedJson());
        if (r.is("POST", "api/v1/smartfeed/*/recommended-cards")) {
            Store.FeedEntry fe = newEntry(r.json(), store.newId("r"), now);
            store.recommended.put(fe.id, fe);
            return json(200, store.entryJson(fe));
        }
        if (r.is("DELETE", "api/v1/smartfeed/*/recommended-cards/*")) {
            if (store.recommended.remove(r.seg(5)) == null) throw new HttpError(404, "no such recommended card: " + r.seg(5));
            return noContent();
        }
        if (r.is("GET", "api/v1/smartfeed/*/leaderboard")) return json(200, store.leaderboard(r.q("interval"), now));
        if (r.is("POST", "api/v1/smartfeed/*/group")) {
            String name = r.q("groupName");
            if (name == null || name.isBlank()) throw new HttpError(400, "groupName is required");
            JsonObject wrapper = r.json();
            Store.Group g = store.group(me, name, now);
            Store.FeedEntry fe = newEntry(Json.object(wrapper, "entry"), store.newId("e"), now);
            fe.ownerId = me.id;
            fe.groupId = g.id;
            JsonArray reminders = Json.array(wrapper, "reminders");
            if (Json.object(wrapper, "reminder") != null) reminders.add(Json.object(wrapper, "reminder"));
            for (JsonElement rem : reminders) fe.reminders.add(store.reminder(rem.getAsJsonObject(), now));
            store.entries.put(fe.id, fe);
            g.modifiedTime = now;
            return json(200, store.entryWithGroupJson(fe, g));
        }
        if (r.is("POST", "api/v1/smartfeed/*")) return share(r, me, now);
        if (r.is("POST", "api/v1/smartfeed/*/findComment")) {
            return json(200, store.commentsJson(store.publicComments.getOrDefault(publicKey(r.json()), List.of())));
        }
        if (r.is("POST", "api/v1/smartfeed/*/comment")) {
            String text = r.q("commentText");
            if (text == null || text.isBlank()) throw new HttpError(400, "commentText is required");
            List<Store.Comment> list = store.publicComments.computeIfAbsent(publicKey(r.json()), k -> new ArrayList<>());
            list.add(new Store.Comment(store.newId("c"), me.id, text, now));
            return json(200, store.commentsJson(list));
        }
        if (r.segments.length >= 10 && r.seg(4).equals("group") && r.seg(6).equals("entry")) {
            return entry(r, me, store.entry(me, r.seg(7)), now);
        }
        throw new HttpError(404, "not found: " + r.path);
    }

    /** …/group/{g}/entry/{e}[/data|/comment|/reminders]. Entries are found by id; {g} is not checked. */
    private Response entry(Request r, Store.User me, Store.FeedEntry e, long now) {
        String tail = r.segments.length == 10 ? "" : r.segments.length == 11 ? r.seg(8) : null;
        if (tail == null) throw new HttpError(404, "not found: " + r.path);
        switch (r.method + " " + tail) {
            case "GET ", "GET comment" -> { }
            case "PUT " -> {
                String definition = r.rawText();
                if (!Json.parse(definition).isJsonObject()) throw new HttpError(400, "the report definition must be a JSON object");
                e.definitionText = definition;
            }
            case "DELETE " -> {
                if (e.ownerId.equals(me.id)) store.entries.remove(e.id);
                else e.sharedWith.remove(me.id);
                return noContent();
            }
            case "GET data" -> {
                String data = e.data != null ? e.data : store.data.queryDefinition(e.definitionText).toString();
                return raw(200, "application/json; charset=UTF-8", data.getBytes(StandardCharsets.UTF_8));
            }
            case "PUT data" -> {
                if (r.body.length == 0) throw new HttpError(400, "table data is required");
                e.data = r.text();
            }
            case "POST comment" -> {
                String text = r.rawText();
                if (text.isBlank()) throw new HttpError(400, "the comment text is empty");
                e.comments.add(new Store.Comment(store.newId("c"), me.id, text, now));
            }
            case "PUT reminders" -> {
                JsonElement body = Json.parse(r.text());
                JsonArray list = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
                if (body.isJsonObject()) list.add(body);
                JsonArray reminders = new JsonArray();
                for (JsonElement rem : list) reminders.add(store.reminder(rem.getAsJsonObject(), now));
                e.reminders = reminders;
            }
            default -> throw new HttpError(404, "not found: " + r.method + " " + r.path);
        }
        if (tail.equals("comment")) return json(200, store.commentsJson(e.comments));
        if (!r.method.equals("GET")) {
            e.version++;
            e.modifiedTime = now;
        }
        return tail.equals("data") ? noContent() : json(200, store.entriesJson(e));
    }

    /** A feed entry from an Entry (or Recommended) body: its report definition and search terms. */
    private Store.FeedEntry newEntry(JsonObject body, String id, long now) {
        String definition = str(Json.object(body, "reportDefinition"), "definitionText");
        if (definition == null || !Json.parse(definition).isJsonObject()) {
            throw new HttpError(400, "reportDefinition.definitionText must hold a JSON object");
        }
        Store.FeedEntry fe = new Store.FeedEntry();
        fe.id = id;
        fe.definitionText = definition;
        fe.searchTerms = Json.array(body, "searchTerms").deepCopy();
        fe.reportPath = str(body, "reportPath");
        fe.reportId = str(body, "reportId");
        fe.createTime = fe.modifiedTime = now;
        return fe;
    }

    /** POST …/smartfeed/{u}?shareUserIds=… or ?share2Circle=true: a shared copy in the sharer's crew group. */
    private Response share(Request r, Store.User me, long now) {
        List<String> to = new ArrayList<>();
        if ("true".equalsIgnoreCase(r.q("share2Circle"))) to.addAll(me.circle);
        for (String id : r.qs("shareUserIds")) {
            Store.User u = store.user(id);
            if (!to.contains(u.id)) to.add(u.id);
        }
        to.remove(me.id);
        if (to.isEmpty()) throw new HttpError(400, "nobody to share with");
        Store.Group crew = store.group(me, Store.MY_CREW, now);
        Store.FeedEntry fe = newEntry(r.json(), store.newId("e"), now);
        fe.ownerId = me.id;
        fe.groupId = crew.id;
        fe.shareOwnerId = me.id;
        fe.sharedWith.addAll(to);
        store.entries.put(fe.id, fe);
        crew.modifiedTime = now;
        return json(200, store.entryWithGroupJson(fe, crew));
    }

    /** Public comments belong to a card's search terms (or, without them, its hit terms). */
    private static String publicKey(JsonObject entry) {
        List<String> terms = new ArrayList<>();
        for (JsonElement t : Json.array(entry, "searchTerms")) terms.add(str(t.getAsJsonObject(), "term"));
        if (terms.isEmpty()) {
            String def = str(Json.object(entry, "reportDefinition"), "definitionText");
            JsonElement parsed = Json.parse(def);
            if (parsed.isJsonObject()) {
                for (JsonElement t : Json.arrayOrString(parsed.getAsJsonObject(), "hitTerms")) terms.add(str(t.getAsJsonObject(), "term"));
            }
        }
        terms.removeIf(t -> t == null || t.isBlank());
        if (terms.isEmpty()) throw new HttpError(400, "the entry has no search terms");
        return Store.commentKey(terms);
    }

    /** The part of a multipart body that carries a file name (the picture). */
    private static byte[] multipartFile(Request r) {
        String type = String.valueOf(r.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw new HttpError(400, "a multipart body is required");
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), body = r.body;
        for (int pos = indexOf(body, delimiter, 0); pos >= 0; ) {
            int start = pos + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            if (headers.contains("filename=") && next - 2 > headerEnd + 4) return Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            pos = next;
        }
        throw new HttpError(400, "no file part in the multipart body");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- identity (plain stand-in of the sign-in service) -------------------------------------

    private JsonObject openIdConfiguration() {
        String b = store.baseUrl, o = b + "/oauth2/v1/";
        // Userinfo, revoke, introspect and the JWK set are advertised here, but route has no case
        // for them, so this stub answers 404 on each. A real identity service serves those end
        // points. ID tokens are also advertised as unsigned ("none"), where a real OpenID provider
        // signs them and must support RS256.
        return obj("issuer", b, "authorization_endpoint", o + "authorize", "token_endpoint", o + "token",
                "userinfo_endpoint", o + "userinfo", "revocation_endpoint", o + "revoke", "introspection_endpoint", o + "introspect",
                "end_session_endpoint", o + "userlogout", "jwks_uri", b + "/admin/v1/SigningCert/jwk",
                "scopes_supported", List.of("openid", "profile", "email", "offline_access"),
                "response_types_supported", List.of("code"), "subject_types_supported", List.of("public"),
                "id_token_signing_alg_values_supported", List.of("none"),
                "claims_supported", List.of("iss", "sub", "aud", "iat", "exp", "user_id", "user_displayname", "email"),
                "grant_types_supported", List.of("authorization_code"),
                "token_endpoint_auth_methods_supported", List.of("none"), "token_endpoint_auth_signing_alg_values_supported", List.of("none"),
                "userinfo_signing_alg_values_supported", List.of("none"), "ui_locales_supported", List.of("en"),
                "claims_parameter_supported", false, "http_logout_supported", true, "logout_session_supported", true,
                "request_parameter_supported", false, "request_uri_parameter_supported", false,
                "require_request_uri_registration", false, "idcs_id_token", "");
    }

    private JsonObject idcsConfiguration() {
        String b = store.baseUrl;
        return obj("access-configuration", obj("http_authentication_endpoint", b + "/oauth2/v1/authorize"),
                "scim-configuration", obj("scim_users_endpoint", b + MAJEL + "/api/v1/users"),
                "configuration", obj("service_release_version", store.majelVersion, "version", "1"),
                "openid-configuration", openIdConfiguration(),
                "saml-configuration", new JsonObject());
    }

    /** GET oauth2/v1/authorize: signs in login_hint (else the seed's SSO user) and redirects with a code. */
    private Response authorize(Request r) {
        String clientId = r.q("client_id"), challenge = r.q("code_challenge"), state = r.q("state");
        String redirectUri = r.q("redirect_uri") != null ? r.q("redirect_uri") : REDIRECT_URI;
        String method = r.q("code_challenge_method") != null ? r.q("code_challenge_method") : "plain";
        if (!"code".equals(r.q("response_type"))) throw new HttpError(400, "response_type must be code");
        // Any client_id and any redirect_uri are accepted and simply stored with the code. A real
        // authorization server rejects a client it does not know, and a redirect URI that was not
        // registered for that client.
        if (clientId == null || challenge == null) throw new HttpError(400, "client_id and code_challenge are required");
        if (!method.equals("S256") && !method.equals("plain")) throw new HttpError(400, "code_challenge_method must be S256 or plain");
        // The code is issued straight away, with no sign-in page and no password: the user is just
        // looked up by login_hint or the seed's default. An unknown name there ends in whatever
        // error store.user raises. A real authorization end point authenticates the user before it
        // redirects with a code.
        Store.User u = store.user(r.q("login_hint") != null ? r.q("login_hint") : store.ssoDefaultUser);
        String code = randomToken();
        store.codes.put(code, new Store.AuthCode(u.id, challenge, method, clientId, redirectUri, now() + CODE_MILLIS));
        return redirect(redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + enc(code)
                + (state == null ? "" : "&state=" + enc(state)));
    }

    /** POST oauth2/v1/token (form fields, or query ones): exchanges a code once, when the PKCE verifier matches its challenge. */
    private Response token(Request r) {
        Map<String, List<String>> form = parseQuery(r.text(), true);
        r.query.forEach(form::putIfAbsent);
        String grant = first(form, "grant_type"), code = first(form, "code"), verifier = first(form, "code_verifier");
        // Only the authorization_code grant is handled. No refresh token is ever issued, even
        // though offline_access is listed among the scopes, so a client that tries to refresh gets
        // unsupported_grant_type. A real provider would issue a refresh token for offline_access.
        if (!"authorization_code".equals(grant)) return oauthError("unsupported_grant_type", "only authorization_code is supported");
        Store.AuthCode c = code == null ? null : store.codes.remove(code);
        if (c == null || c.expires() < now()) return oauthError("invalid_grant", "unknown or expired code");
        String clientId = first(form, "client_id"), redirectUri = first(form, "redirect_uri");
        // client_id and redirect_uri are compared only when the token request sends them, so
        // leaving them out passes this check. Under OAuth 2.0, a public client must send its
        // client_id, and it must repeat the redirect_uri used in the authorization request. A real
        // server rejects the exchange when either is missing.
        if (clientId != null && !clientId.equals(c.clientId()) || redirectUri != null && !redirectUri.equals(c.redirectUri())) {
            return oauthError("invalid_grant", "client_id or redirect_uri differ from the authorization request");
        }
        if (verifier == null || !c.challenge().equals(c.method().equals("S256") ? s256(verifier) : verifier)) {
            return oauthError("invalid_grant", "code_verifier does not match the code_challenge");
        }
        Store.User u = store.users.get(c.userId());
        // An access token lives an hour unless the setting stubserver.tokenSeconds says otherwise (to see a session end).
        long seconds = Long.getLong("stubserver.tokenSeconds", 3600);
        String access = randomToken(), idToken = store.idToken(u, c.clientId(), now(), seconds);
        store.tokens.put(access, new Store.Token(u.id, now() + seconds * 1000, idToken));
        return json(200, obj("access_token", access, "token_type", "Bearer", "expires_in", seconds, "id_token", idToken));
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static Response oauthError(String error, String description) {
        return json(400, obj("error", error, "error_description", description, "errorDescription", description));
    }

    static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** oauth2/v1/userlogout: ends the tokens of the id_token_hint and redirects to idcsmobileapp://logout. */
    private Response logout(Request r) {
        String hint = r.q("id_token_hint"), state = r.q("state");
        // Any post_logout_redirect_uri is followed as given. An OpenID provider redirects only to
        // a URI registered for the client. The hint is also tried as a raw access-token key, and a
        // missing state still adds an empty state= to the redirect.
        String target = r.q("post_logout_redirect_uri") != null ? r.q("post_logout_redirect_uri") : LOGOUT_URI;
        if (hint != null && !hint.isEmpty()) {
            store.tokens.remove(hint);
            store.tokens.values().removeIf(t -> hint.equals(t.idToken()));
        }
        return redirect(target + (target.contains("?") ? "&" : "?") + "state=" + enc(state == null ? "" : state));
    }

    // ---- demo file -------------------------------------------------------------------------

    /** DemoServerWrapper: this server and the demo user, with samples named from the datasets. */
    private JsonObject demoFile() {
        Store.User demo = store.user(store.demoUser);
        return obj("servers", List.of(obj("url", store.baseUrl, "userName", demo.userId, "field1", demo.password)),
                "searchsamples", store.data.samples(""), "voicesearchsamples", store.data.samples("show me "));
    }
}
