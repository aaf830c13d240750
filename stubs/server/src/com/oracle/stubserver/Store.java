/*
 * Stand-in for the app's analytics server (Majel users and smart feed) and identity server: the
 * in-memory state seeded from seed.json (users and passwords, circles, groups, feed entries,
 * comments, reminders, recommended cards, data-watch, issued tokens) and the JSON views of it the
 * app reads (User, UserCircle, SmartFeed, Entries, Entry, SmartFeedComment, LeaderboardData).
 * Test code only, never shipped with the app.
 */
package com.oracle.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

import static com.oracle.stubserver.Json.obj;
import static com.oracle.stubserver.Json.str;

final class Store {
    static final String MY_FEED = "My Feed", MY_CREW = "My Crew";
    static final long DAY = 24L * 3600 * 1000, HOUR = 3600L * 1000;

    static final class User {
        String id, userId, password, preferredName, email;
        boolean admin;
        int version = 1;
        long modifiedTime;
        byte[] picture;
        final List<String> circle = new ArrayList<>();
        final List<JsonObject> devices = new ArrayList<>();
    }

    static final class Group {
        String id, ownerId, name;
        long createTime, modifiedTime;
    }

    /** One feed item: the user's Entries and its Entry share one id here. */
    static final class FeedEntry {
        String id, ownerId, groupId, shareOwnerId, definitionText, reportPath, reportId, data;
        long createTime, modifiedTime;
        int version = 1;
        JsonArray searchTerms = new JsonArray(), reminders = new JsonArray();
        final List<String> sharedWith = new ArrayList<>();
        final List<Comment> comments = new ArrayList<>();
    }

    record Comment(String id, String userId, String text, long createTime) {}

    record Token(String userId, long expires, String idToken) {}

    record AuthCode(String userId, String challenge, String method, String clientId, String redirectUri, long expires) {}

    final DataEngine data;
    final String majelVersion, ssoDefaultUser, demoUser;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, FeedEntry> entries = new LinkedHashMap<>();
    final Map<String, FeedEntry> recommended = new LinkedHashMap<>();
    final Map<String, List<Comment>> publicComments = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, AuthCode> codes = new HashMap<>();
    final JsonObject dataWatch;
    final long recommendedCreated;
    private final AtomicLong ids = new AtomicLong(5000);
    String baseUrl = "";

    Store(JsonObject seed, long now) {
        data = new DataEngine(Json.array(seed, "datasets"));
        majelVersion = str(seed, "majelVersion");
        ssoDefaultUser = str(seed, "ssoDefaultUser");
        demoUser = str(seed, "demoUser");
        recommendedCreated = now - 30 * DAY;
        for (JsonElement e : Json.array(seed, "users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User();
            user.id = str(u, "id");
            user.userId = str(u, "userId");
            user.password = str(u, "password");
            user.preferredName = str(u, "preferredName");
            user.email = str(u, "email");
            user.admin = u.has("admin") && u.get("admin").getAsBoolean();
            user.modifiedTime = now - 60 * DAY;
            users.put(user.id, user);
            group(user, MY_FEED, now - 60 * DAY);
            group(user, MY_CREW, now - 60 * DAY);
        }
        for (JsonElement e : Json.array(seed, "users")) {
            for (JsonElement c : Json.array(e.getAsJsonObject(), "circle")) {
                user(str(e.getAsJsonObject(), "id")).circle.add(user(c.getAsString()).id);
            }
        }
        for (JsonElement e : Json.array(seed, "entries")) {
            JsonObject s = e.getAsJsonObject();
            User owner = user(str(s, "owner"));
            FeedEntry fe = seedEntry(s, now);
            fe.ownerId = owner.id;
            fe.groupId = group(owner, str(s, "group"), now).id;
            for (JsonElement to : Json.array(s, "sharedWith")) fe.sharedWith.add(user(to.getAsString()).id);
            if (!fe.sharedWith.isEmpty()) fe.shareOwnerId = owner.id;
            for (JsonElement r : Json.array(s, "reminders")) fe.reminders.add(reminder(r.getAsJsonObject(), fe.createTime));
            entries.put(fe.id, fe);
        }
        for (JsonElement e : Json.array(seed, "comments")) {
            JsonObject c = e.getAsJsonObject();
            entries.get(str(c, "entry")).comments.add(seedComment(c, now));
        }
        for (JsonElement e : Json.array(seed, "publicComments")) {
            JsonObject c = e.getAsJsonObject();
            List<String> terms = new ArrayList<>();
            for (JsonElement t : Json.array(c, "terms")) terms.add(t.getAsString());
            publicComments.computeIfAbsent(commentKey(terms), k -> new ArrayList<>()).add(seedComment(c, now));
        }
        for (JsonElement e : Json.array(seed, "recommended")) {
            FeedEntry fe = seedEntry(e.getAsJsonObject(), now);
            recommended.put(fe.id, fe);
        }
        JsonObject dw = Json.object(seed, "dataWatch");
        boolean enabled = dw != null && dw.has("enabled") && dw.get("enabled").getAsBoolean();
        dataWatch = obj("interval", dw != null && dw.has("interval") ? dw.get("interval").getAsInt() : 15, "enabled", enabled,
                "disabled", !enabled, "started", enabled, "restarted", false, "state", enabled ? "RUNNING" : "STOPPED");
    }

    static Store fromResource(long now) {
        try (Reader r = new InputStreamReader(Objects.requireNonNull(Store.class.getResourceAsStream("seed.json"),
                "seed.json is not on the class path"), StandardCharsets.UTF_8)) {
            return new Store(Json.GSON.fromJson(r, JsonObject.class), now);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private FeedEntry seedEntry(JsonObject s, long now) {
        List<String> docIds = new ArrayList<>();
        for (JsonElement t : Json.array(s, "terms")) docIds.add(t.getAsString());
        DataEngine.Report report = data.report(docIds, str(s, "chart"), str(s, "title"));
        FeedEntry fe = new FeedEntry();
        fe.id = str(s, "id");
        fe.createTime = now - (long) (s.get("ageDays").getAsDouble() * DAY);
        fe.modifiedTime = fe.createTime;
        fe.definitionText = report.definitionText;
        fe.searchTerms = report.searchTerms;
        fe.reportPath = "/shared/" + report.title;
        return fe;
    }

    private Comment seedComment(JsonObject c, long now) {
        return new Comment(newId("c"), user(str(c, "user")).id, str(c, "text"), now - (long) (c.get("ageHours").getAsDouble() * HOUR));
    }

    String newId(String prefix) { return prefix + "-" + ids.incrementAndGet(); }

    // ---- look-ups --------------------------------------------------------------------------

    /** A user by id, login name or e-mail; null when unknown. */
    User find(String idOrName) {
        if (idOrName == null) return null;
        User u = users.get(idOrName);
        if (u != null) return u;
        for (User x : users.values()) if (x.userId.equalsIgnoreCase(idOrName) || idOrName.equalsIgnoreCase(x.email)) return x;
        return null;
    }

    User user(String idOrName) {
        User u = find(idOrName);
        if (u == null) throw new HttpError(404, "no such user: " + idOrName);
        return u;
    }

    /** The user's group with this name (or id), created when missing. */
    Group group(User owner, String nameOrId, long now) {
        for (Group g : groups.values()) {
            if (g.ownerId.equals(owner.id) && (g.name.equalsIgnoreCase(nameOrId) || g.id.equals(nameOrId))) return g;
        }
        Group g = new Group();
        g.id = MY_FEED.equals(nameOrId) ? "g-" + owner.userId + "-feed" : MY_CREW.equals(nameOrId) ? "g-" + owner.userId + "-crew" : newId("g");
        g.ownerId = owner.id;
        g.name = nameOrId;
        g.createTime = g.modifiedTime = now;
        groups.put(g.id, g);
        return g;
    }

    /** An entry the user owns or that was shared with the user; 404 otherwise. */
    FeedEntry entry(User u, String entryId) {
        FeedEntry e = entries.get(entryId);
        if (e == null || !e.ownerId.equals(u.id) && !e.sharedWith.contains(u.id)) throw new HttpError(404, "no such entry: " + entryId);
        return e;
    }

    /** Key of public comments: the card's search terms, case and quotes ignored, order ignored. */
    static String commentKey(List<String> terms) {
        return terms.stream().map(t -> t.replace("\"", "").trim().toLowerCase(Locale.ROOT)).sorted().toList().toString();
    }

    /** A calendar reminder's next alert as the app writes it (SimpleDateFormat "yyyy-MM-dd'T'HH:mm:ss.SSSZ"). */
    static final java.time.format.DateTimeFormatter ALERT_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx");

    JsonObject reminder(JsonObject r, long now) {
        JsonObject copy = r.deepCopy();
        if (!copy.has("@class")) throw new HttpError(400, "a reminder needs its @class");
        if (!copy.has("id")) copy.addProperty("id", newId("rem"));
        if (!copy.has("createTime") || copy.get("createTime").getAsLong() == 0) copy.addProperty("createTime", now);
        copy.addProperty("version", copy.has("version") ? copy.get("version").getAsInt() + 1 : 1);
        // The app sends a calendar reminder's next alert as text (a date or epoch milliseconds); the
        // server answers with epoch milliseconds.
        if (copy.has("nextAlertTime") && copy.get("nextAlertTime").isJsonPrimitive()
                && copy.getAsJsonPrimitive("nextAlertTime").isString()) {
            String text = copy.get("nextAlertTime").getAsString().trim();
            long millis;
            try {
                millis = text.matches("-?\\d+") ? Long.parseLong(text)
                        : java.time.OffsetDateTime.parse(text, ALERT_TIME).toInstant().toEpochMilli();
            } catch (java.time.format.DateTimeParseException e) {
                throw new HttpError(400, "nextAlertTime is neither a date nor epoch milliseconds: " + text);
            }
            copy.addProperty("nextAlertTime", millis);
        }
        return copy;
    }

    // ---- JSON views --------------------------------------------------------------------------

    String pictureUrl(User u) { return baseUrl + StubServer.MAJEL + "/api/v1/users/" + u.id + "/picture"; }

    /** User: id, version, modifiedTime, pictureUrl, userId, preferredName, userCircles, userDevices, userNotifications. */
    JsonObject userJson(User u, boolean withCircle) {
        List<JsonObject> circle = new ArrayList<>();
        if (withCircle) for (String id : u.circle) circle.add(userJson(users.get(id), false));
        return obj("id", u.id, "version", u.version, "modifiedTime", u.modifiedTime, "pictureUrl", pictureUrl(u),
                "userId", u.userId, "preferredName", u.preferredName, "userCircles", circle,
                "userDevices", withCircle ? u.devices : List.of(), "userNotifications", new JsonArray());
    }

    /** The login answer: a User plus userName (LoggedUserModel). */
    JsonObject loggedUserJson(User u) {
        JsonObject o = userJson(u, true);
        o.addProperty("userName", u.userId);
        return o;
    }

    JsonObject circleJson(User u) {
        return obj("id", u.id, "userId", u.userId, "preferredName", u.preferredName, "pictureUrl", pictureUrl(u),
                "modifiedTime", u.modifiedTime);
    }

    JsonObject commentJson(Comment c) {
        return obj("commentId", c.id, "commentText", c.text, "createTime", c.createTime, "user", userJson(users.get(c.userId), false));
    }

    List<JsonObject> commentsJson(List<Comment> comments) {
        return comments.stream().map(this::commentJson).toList();
    }

    /** Entry: the report part of a feed item. */
    JsonObject entryJson(FeedEntry e) {
        List<JsonObject> shared = e.sharedWith.stream().map(id -> userJson(users.get(id), false)).toList();
        return obj("id", e.id, "version", e.version, "reportPath", e.reportPath, "reportId", e.reportId,
                "reportDefinitionHash", (long) e.definitionText.hashCode(), "reportDefinition", obj("definitionText", e.definitionText),
                "modifiedTime", e.modifiedTime, "searchTermsHash", (long) e.searchTerms.toString().hashCode(),
                "searchTerms", e.searchTerms, "smartFeedComments", commentsJson(e.comments), "sharedUsers", shared,
                "sharedUsersHash", (long) e.sharedWith.hashCode(),
                "shareOwner", e.shareOwnerId == null ? null : userJson(users.get(e.shareOwnerId), false));
    }

    /** Entries: a user's feed item. */
    JsonObject entriesJson(FeedEntry e) {
        return obj("id", e.id, "entry", entryJson(e), "createTime", e.createTime, "modifiedTime", e.modifiedTime,
                "reportDefinition", obj("definitionText", e.definitionText), "reminders", e.reminders);
    }

    JsonObject groupJson(Group g, List<FeedEntry> items) {
        return obj("id", g.id, "name", g.name, "createTime", g.createTime, "modifiedTime", g.modifiedTime,
                "entries", items.stream().map(this::entriesJson).toList());
    }

    JsonObject entryWithGroupJson(FeedEntry e, Group g) {
        return obj("userEntry", entriesJson(e), "groupId", g.id, "groupName", g.name, "groupCreateTime", g.createTime,
                "groupModifiedTime", g.modifiedTime);
    }

    /** SmartFeed for …/myfeed: the user's own groups except the crew group. */
    JsonObject myFeed(User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject myFeedGroup = null;
        for (Group g : groups.values()) {
            if (!g.ownerId.equals(u.id) || MY_CREW.equals(g.name)) continue;
            JsonObject gj = groupJson(g, entries.values().stream().filter(e -> e.groupId.equals(g.id)).toList());
            if (MY_FEED.equals(g.name)) myFeedGroup = gj;
            out.add(gj);
        }
        return obj("groups", out, "myFeedGroup", myFeedGroup, "smartFeedGroups", new JsonArray());
    }

    /** SmartFeed for …/shared: what the user shared or was shared with, in the user's crew group. */
    JsonObject sharedFeed(User u, long now) {
        Group crew = group(u, MY_CREW, now);
        List<FeedEntry> items = entries.values().stream().filter(e -> e.shareOwnerId != null
                && (e.ownerId.equals(u.id) || e.sharedWith.contains(u.id))).toList();
        return obj("groups", List.of(groupJson(crew, items)), "smartFeedGroups", new JsonArray());
    }

    JsonObject recommendedJson() {
        long modified = recommended.values().stream().mapToLong(e -> e.modifiedTime).max().orElse(recommendedCreated);
        return obj("id", "recommended-cards", "version", recommended.size(), "createTime", recommendedCreated,
                "modifiedTime", modified, "entries", recommended.values().stream().map(this::entryJson).toList());
    }

    /** LeaderboardData list: feedCount per distinct search-term list among entries created in the interval. */
    List<JsonObject> leaderboard(String interval, long now) {
        String in = interval == null ? "ALLTIME" : interval.toUpperCase(Locale.ROOT);
        long since = switch (in) {
            case "WEEK" -> now - 7 * DAY;
            case "MONTH" -> now - 30 * DAY;
            case "ALLTIME" -> Long.MIN_VALUE;
            default -> throw new HttpError(400, "interval must be WEEK, MONTH or ALLTIME");
        };
        Map<String, JsonArray> termsByKey = new LinkedHashMap<>();
        Map<String, Integer> counts = new TreeMap<>();
        Map<String, Long> latest = new HashMap<>();
        for (FeedEntry e : entries.values()) {
            if (e.createTime < since || e.searchTerms.isEmpty()) continue;
            List<String> terms = new ArrayList<>();
            for (JsonElement t : e.searchTerms) terms.add(str(t.getAsJsonObject(), "term"));
            String key = commentKey(terms);
            termsByKey.putIfAbsent(key, e.searchTerms);
            counts.merge(key, 1, Integer::sum);
            latest.merge(key, e.createTime, Math::max);
        }
        List<String> keys = new ArrayList<>(counts.keySet());
        keys.sort((a, b) -> counts.get(a).equals(counts.get(b)) ? Long.compare(latest.get(b), latest.get(a)) : counts.get(b) - counts.get(a));
        return keys.stream().map(k -> obj("feedCount", counts.get(k), "searchTerms", termsByKey.get(k))).toList();
    }

    JsonObject sessionInfo(User u) {
        return obj("user", obj("loginID", u.email), "properties", List.of(obj("key", "displayname", "value", u.userId),
                obj("key", "preferredname", "value", u.preferredName)));
    }

    /** The uploaded picture, or a small generated PNG in a colour taken from the user id. */
    byte[] picture(User u) {
        if (u.picture != null) return u.picture;
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x808080 | (u.id.hashCode() & 0x7f7f7f)));
        g.fillRect(0, 0, 48, 48);
        g.setColor(Color.WHITE);
        g.fillOval(12, 6, 24, 24);
        g.fillOval(4, 30, 40, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- identity ------------------------------------------------------------------------

    /** An unsigned JWT-shaped id token (alg none) with sub and exp. */
    String idToken(User u, String clientId, long now, long expiresIn) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = obj("alg", "none", "typ", "JWT").toString();
        String claims = obj("iss", baseUrl, "sub", u.userId, "aud", clientId, "iat", now / 1000, "exp", now / 1000 + expiresIn,
                "user_id", u.id, "user_displayname", u.preferredName, "email", u.email).toString();
        return b64.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
