/*
 * The constructor loads the seed's entity lists into keyed maps, replays its relations through put
 * and registers every handler with on. call resolves the viewer from the token, runs the path's
 * handler and wraps its data in the envelope unless the path is in raw. Handlers share these maps,
 * the tick clock and the seq counter that numbers new users, articles, comments, messages, hot
 * words and short links.
 */
package server;

/*
 * State and endpoints of the backend stand-in (see StubServer for why it exists). Entities are the
 * seed's JSON objects kept in memory; keys starting with "_" are private (references, passwords)
 * and never sent. Relations (likes, follows, collects, history...) live in one map
 * "kind|who|what" -> time. Answers are the JSON shapes of the app's beans inside ApiResult.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static server.StubServer.obj;
import static server.StubServer.tree;

class Backend {
    /** The key LoginPresenter encrypts passwords and login codes with (AES, as sent). */
    static final String AES_KEY = "REPLACE_WITH_32_CHAR_AES_KEY_000";
    static final String ALL = "COMMEND";
    static final int PAGE = 10;

    interface H {
        Object run(Req r);
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Req {
        final Map<String, String> p;
        final String body, token, uuid;
        String viewer, userId;

        Req(Map<String, String> p, String body, String token, String uuid) {
            this.p = p;
            this.body = body;
            this.token = token;
            this.uuid = uuid;
        }

        /**
         * A missing, empty or literal "null" parameter all read as null.
         */
        String s(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        /**
         * Any parse failure, including an absent key, gives d.
         */
        long l(String k, long d) {
            try {
                return Long.parseLong(p.get(k));
            } catch (Exception e) {
                return d;
            }
        }

        int i(String k, int d) {
            return (int) l(k, d);
        }

        /** The logged-in user, or this device when nobody is logged in. */
        String who() {
            return viewer != null ? viewer : "dev:" + uuid;
        }

        String need() {
            if (viewer == null) throw new Fail("NOT_LOGIN", "请先登录");
            return viewer;
        }
    }

    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>(), articles = new LinkedHashMap<>(),
            comments = new LinkedHashMap<>(), topics = new LinkedHashMap<>(), collections = new LinkedHashMap<>(),
            hotWords = new LinkedHashMap<>(), devices = new HashMap<>();
    final List<JsonObject> messages = new ArrayList<>(), feedback = new ArrayList<>(), reports = new ArrayList<>(),
            actionLogs = new ArrayList<>(), rooms = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>(), shortLinks = new HashMap<>();
    final Set<String> uploadTokens = new HashSet<>();
    final Map<String, Long> rel = new HashMap<>();
    private final Map<String, H> routes = new HashMap<>();
    private final Set<String> raw = new HashSet<>();
    private final Random random = new Random();
    private long clock, seq = 50000;

    Backend(JsonObject seed) {
        this.seed = seed;
        load("users", "userId", users);
        load("articles", "articleId", articles);
        load("comments", "commentId", comments);
        load("topics", "id", topics);
        load("collections", "collectionId", collections);
        load("hotWords", "hotWord", hotWords);
        seed.getAsJsonArray("rooms").forEach(e -> rooms.add(e.getAsJsonObject()));
        seed.getAsJsonArray("notices").forEach(e -> messages.add(e.getAsJsonObject()));
        // Replayed relations get increasing tick() times in seed order, so related() lists later
        // seed entries first.
        for (JsonElement e : seed.getAsJsonArray("relations")) {
            String[] k = e.getAsString().split("\\|");
            put(k[0], k[1], k[2], true);
        }
        routes();
    }

    private void load(String name, String key, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(name)) {
            into.put(s(e.getAsJsonObject(), key), e.getAsJsonObject());
            sizes(o(e.getAsJsonObject(), "resource"));
        }
    }

    boolean has(String path) {
        return routes.containsKey(path);
    }

    /**
     * A path with no handler makes routes.get return null; the NullPointerException is caught
     * below and answered as SERVER_ERROR.
     */
    Object call(String path, Req r) {
        r.viewer = r.token == null ? null : tokens.get(r.token);
        long ts = r.l("timestamp", 0);
        try {
            Object data = routes.get(path).run(r);
            return raw.contains(path) ? data : result(true, "0", "success", data, ts);
        } catch (Fail f) {
            return result(false, f.code, f.getMessage(), null, ts);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return result(false, "SERVER_ERROR", String.valueOf(e), null, ts);
        }
    }

    /**
     * diffTime is now minus the client's timestamp parameter in milliseconds, or 0 when none was
     * sent.
     */
    private static JsonObject result(boolean ok, String code, String message, Object data, long ts) {
        return obj("success", ok, "message", message, "messageCode", code, "data", data,
                "diffTime", ts > 0 ? System.currentTimeMillis() - ts : 0);
    }

    // ---------------------------------------------------------------- helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static long n(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /**
     * Never below zero: taking 1 from a count of 0 stores 0.
     */
    static void inc(JsonObject o, String k, int d) {
        o.addProperty(k, Math.max(0, n(o, k) + d));
    }

    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> c.add(e.getKey(), e.getValue().deepCopy()));
        return c;
    }

    /**
     * Null, unparseable or non-object text gives an empty object, so handlers see absent fields.
     */
    static JsonObject json(String s) {
        try {
            return new JsonParser().parse(s).getAsJsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    /**
     * Strictly increasing: two calls in the same millisecond T return T and T+1, so times handed
     * out here never tie.
     */
    long tick() {
        return clock = Math.max(clock + 1, System.currentTimeMillis());
    }

    boolean has(String kind, String who, String what) {
        return rel.containsKey(kind + "|" + who + "|" + what);
    }

    /** Sets or clears a relation; true when that changed something. */
    boolean put(String kind, String who, String what, boolean on) {
        String k = kind + "|" + who + "|" + what;
        if (!on) return rel.remove(k) != null;
        return rel.putIfAbsent(k, tick()) == null;
    }

    /** Newest first: the "what"s of who (side 2) or the "who"s of what (side 1). */
    List<String> related(String kind, String id, int side) {
        // Keys split into kind, who and what; 3 - side picks the part matched against id. Example:
        // follow|7|9 with side 2 and id 7 yields 9.
        return rel.entrySet().stream().map(e -> new Object[]{e.getKey().split("\\|", 3), e.getValue()})
                .filter(x -> ((String[]) x[0])[0].equals(kind) && ((String[]) x[0])[3 - side].equals(id))
                .sorted(Comparator.comparingLong(x -> -(Long) x[1])).map(x -> ((String[]) x[0])[side])
                .collect(Collectors.toList());
    }

    List<String> whats(String kind, String who) {
        return related(kind, who, 2);
    }

    List<String> whos(String kind, String what) {
        return related(kind, what, 1);
    }

    /**
     * Starts after the last element whose key equals last: keys a,b,c,d with last b and size 2
     * give c,d; an unknown or null last starts at the front.
     */
    static <T> List<T> after(List<T> l, Function<T, String> key, String last, int size) {
        int from = 0;
        for (int i = 0; last != null && i < l.size(); i++) if (last.equals(key.apply(l.get(i)))) from = i + 1;
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    /**
     * Zero-based pages, negatives read as 0: page 2 of size 10 covers elements 20 to 29; a page
     * past the end is empty.
     */
    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    /**
     * A recommendation feed never runs dry: the viewer's unseen articles first, then those seen longest
     * ago. Seen means answered in a feed or reported by the app (writeStrategyHistory).
     */
    List<JsonObject> unseenFirst(List<JsonObject> l, Req r, int size) {
        Function<JsonObject, String> key = a -> "seen|" + r.who() + "|" + s(a, "articleId");
        // Never-seen articles sort first (time 0), then the longest-seen; the sort is stable, so
        // ties keep the incoming order. Marking the picks with a fresh tick sends them to the back
        // next time.
        List<JsonObject> p = l.stream().sorted(Comparator.comparingLong(a -> rel.getOrDefault(key.apply(a), 0L)))
                .limit(size).collect(Collectors.toList());
        p.forEach(a -> rel.put(key.apply(a), tick()));
        return p;
    }

    /**
     * A guest's settings, coins and counters live in a per-device object created on first use.
     */
    JsonObject me(Req r) {
        return r.viewer != null ? users.get(r.viewer) : devices.computeIfAbsent(r.who(), k -> new JsonObject());
    }

    String owner(Req r, String key) {
        return r.s(key) != null ? r.s(key) : r.who();
    }

    JsonObject byMobile(String mobile) {
        return mobile == null ? null : users.values().stream().filter(u -> mobile.equals(s(u, "mobile"))).findFirst().orElse(null);
    }

    /**
     * A null or MOBILE type matches the mobile field; any other type the field "_" plus the type
     * exactly as given, so WECHAT reads _WECHAT.
     */
    JsonObject boundTo(String type, String key) {
        if (type == null || type.toUpperCase().startsWith("MOBILE")) return byMobile(key);
        return key == null ? null : users.values().stream().filter(u -> key.equals(s(u, "_" + type))).findFirst().orElse(null);
    }

    /** For endpoints whose ApiResult carries no data. */
    static Object none(Object done) {
        return null;
    }

    static Fail gone() {
        return new Fail("NOT_FOUND", "内容不存在或已删除");
    }

    static Fail bad(String message) {
        return new Fail("BAD_PARAM", message);
    }

    /** Passwords and login codes come AES-encrypted (hex or Base64); anything else is taken as sent. */
    static String plain(String s) {
        if (s == null) return null;
        try {
            // An even-length hex string is decoded by pairs, anything else as Base64; a decode or
            // decryption failure returns the input unchanged, so plain values pass through.
            byte[] in = s.matches("([0-9a-fA-F]{2})+") ? new byte[s.length() / 2] : Base64.getDecoder().decode(s);
            for (int i = 0; s.matches("([0-9a-fA-F]{2})+") && i < in.length; i++) in[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * A code works once: a match removes it, while a wrong code leaves it valid.
     */
    void checkCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(sms.get(mobile))) throw new Fail("BAD_CAPTCHA", "验证码错误");
        sms.remove(mobile);
    }

    /**
     * The policy's deadline is one hour ahead in epoch seconds; it travels URL-safe Base64 encoded
     * as the third colon-separated part, which validUploadToken decodes.
     */
    String uploadToken() {
        String policy = obj("scope", "joke", "deadline", System.currentTimeMillis() / 1000 + 3600).toString();
        String t = "stub:" + UUID.randomUUID() + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.add(t);
        return t;
    }

    boolean validUploadToken(String t) {
        return uploadTokens.contains(t)
                && n(json(new String(Base64.getUrlDecoder().decode(t.split(":")[2]), StandardCharsets.UTF_8)), "deadline") > System.currentTimeMillis() / 1000;
    }

    // ---------------------------------------------------------------- rendering (viewer-dependent)

    JsonObject user(String id, Req r) {
        JsonObject u = users.get(id);
        if (u == null) return null;
        JsonObject o = pub(u);
        String v = r.viewer;
        o.addProperty("id", id);
        o.addProperty("followNum", whats("follow", id).size());
        o.addProperty("fansNum", whos("follow", id).size());
        o.addProperty("upNum", articles.values().stream().filter(a -> id.equals(s(a, "_author"))).mapToLong(a -> n(a, "likeCount")).sum());
        // 3 for a guest or someone not followed, 4 for oneself, 1 when the viewer follows id, 2
        // when they also follow back.
        o.addProperty("followStatus", v == null ? 3 : v.equals(id) ? 4 : has("follow", v, id) ? has("follow", id, v) ? 2 : 1 : 3);
        o.addProperty("pushStatus", has("push", r.who(), id) ? 1 : 0);
        o.addProperty("haveCollection", collections.values().stream().anyMatch(c -> id.equals(s(c, "_author"))));
        o.addProperty("bindingMobile", s(u, "mobile") != null);
        o.addProperty("bindingWeChat", s(u, "_WECHAT") != null);
        o.addProperty("bindingQq", s(u, "_QQ") != null);
        o.addProperty("systemTime", System.currentTimeMillis());
        if (!id.equals(v)) o.remove("mobile");
        return o;
    }

    boolean visible(JsonObject a, Req r) {
        return a != null && !b(a, "_deleted") && !has("shield", r.who(), s(a, "_author"));
    }

    List<JsonObject> feed(Predicate<JsonObject> f, Req r) {
        return articles.values().stream().filter(a -> visible(a, r) && f.test(a))
                .sorted(Comparator.comparingLong(a -> -n(a, "createTime"))).collect(Collectors.toList());
    }

    List<JsonObject> collArticles(String cid) {
        return articles.values().stream().filter(a -> cid != null && cid.equals(s(a, "_collection")) && !b(a, "_deleted"))
                .sorted(Comparator.comparingLong(a -> n(a, "createTime"))).collect(Collectors.toList());
    }

    JsonObject art(JsonObject a, Req r) {
        if (a == null) return null;
        JsonObject o = pub(a);
        String id = s(a, "articleId"), w = r.who();
        o.add("author", user(s(a, "_author"), r));
        o.addProperty("liked", has("like", w, id));
        o.addProperty("disliked", has("dislike", w, id));
        o.addProperty("collected", has("collect", w, id));
        o.addProperty("commentCount", comments.values().stream().filter(c -> id.equals(s(c, "_article")) && !b(c, "_deleted")).count());
        List<JsonObject> god = comments.values().stream().filter(c -> id.equals(s(c, "_article")) && b(c, "god") && shown(c, r))
                .map(c -> com(c, r)).collect(Collectors.toList());
        o.add("godComments", tree(god));
        o.addProperty("haveGodComment", !god.isEmpty());
        o.add("topic", topic(topics.get(s(a, "_topic")), r));
        JsonObject c = collections.get(s(a, "_collection"));
        // indexOf counts from 0 and gives -1 when absent, so collectionIndex is 1-based and 0 for
        // an article not in the list.
        if (c != null) o.add("collection", coll(c, r, collArticles(s(c, "collectionId")).indexOf(a) + 1));
        o.addProperty("sourceTimeCreated", n(a, "createTime"));
        if (!o.has("jump")) o.addProperty("jump", 1);
        o.addProperty("getRecommend", 1);
        o.addProperty("verify", true);
        return o;
    }

    List<JsonObject> arts(List<JsonObject> l, Req r) {
        return l.stream().map(a -> art(a, r)).collect(Collectors.toList());
    }

    JsonObject topic(JsonObject t, Req r) {
        if (t == null) return null;
        JsonObject o = pub(t);
        o.addProperty("follow", has("tfollow", r.who(), s(t, "id")));
        o.addProperty("follow_num", whos("tfollow", s(t, "id")).size());
        return o;
    }

    JsonObject coll(JsonObject c, Req r, int index) {
        JsonObject o = pub(c);
        List<JsonObject> as = collArticles(s(c, "collectionId"));
        o.add("author", user(s(c, "_author"), r));
        o.addProperty("articleNum", as.size());
        o.addProperty("playNum", as.stream().mapToLong(a -> n(a, "playNum")).sum());
        o.addProperty("collectionIndex", index);
        o.addProperty("maxCollectionIndex", as.size());
        o.addProperty("status", has("ccollect", r.who(), s(c, "collectionId")) ? 1 : 0);
        if (!as.isEmpty() && !o.has("coverUrl")) o.addProperty("coverUrl", s(o(o(as.get(0), "resource"), "video"), "cover_url"));
        return o;
    }

    boolean shown(JsonObject c, Req r) {
        return !b(c, "_deleted") && !has("shield", r.who(), s(c, "_author"));
    }

    List<JsonObject> replies(String first, Req r) {
        return comments.values().stream().filter(c -> Objects.equals(first, s(c, "_first")) && shown(c, r))
                .sorted(Comparator.comparingLong(c -> n(c, "createTime"))).collect(Collectors.toList());
    }

    JsonObject com(JsonObject c, Req r) {
        if (c == null) return null;
        JsonObject o = pub(c);
        String id = s(c, "commentId"), first = s(c, "_first");
        o.add("author", user(s(c, "_author"), r));
        o.addProperty("belongArticleId", s(c, "_article"));
        o.addProperty("firstLevelCommentId", first == null ? id : first);
        o.addProperty("liked", has("clike", r.who(), id));
        o.addProperty("canDelete", Objects.equals(r.viewer, s(c, "_author")));
        o.addProperty("deleted", b(c, "_deleted"));
        List<JsonObject> reps = first == null ? replies(id, r) : new ArrayList<>();
        o.addProperty("replyCount", reps.size());
        JsonArray out = new JsonArray();
        reps.stream().limit(2).forEach(x -> out.add(obj("author", obj("nickName", s(users.get(s(x, "_author")), "nickName"),
                "userId", s(x, "_author")), "content", s(x, "content"))));
        o.add("outSecondComment", out);
        JsonObject to = comments.get(s(c, "_reply")), top = comments.get(first);
        // Set only when the reply targets another reply rather than the thread's top comment.
        if (to != null && to != top) {
            o.add("replyUser", user(s(to, "_author"), r));
            o.add("replyComment", obj("content", s(to, "content"), "resource", to.get("resource")));
        }
        if (top != null) {
            o.add("detailReplyFirstLevelComment", obj("content", s(top, "content"), "nickname", s(users.get(s(top, "_author")), "nickName"),
                    "replyUserId", s(top, "_author"), "resource", top.get("resource")));
        }
        return o;
    }

    /** The CommentDetail shape (my comments, dynamics). */
    JsonObject comDetail(JsonObject c, Req r) {
        String first = s(c, "_first");
        return obj("id", n(c, "id"), "commentId", s(c, "commentId"), "articleId", s(c, "_article"), "content", s(c, "content"),
                "resource", c.get("resource"), "createTime", n(c, "createTime"), "user", user(s(c, "_author"), r),
                "article", art(articles.get(s(c, "_article")), r), "firstLevelComment", com(comments.get(first), r),
                "commentLevel", first == null ? 1 : 2);
    }

    List<JsonObject> commentsOf(String userId, Req r) {
        return comments.values().stream().filter(c -> userId.equals(s(c, "_author")) && !b(c, "_deleted"))
                .sorted(Comparator.comparingLong(c -> -n(c, "createTime"))).collect(Collectors.toList());
    }

    /** MediaResource from the app's uploaded media list (keys of files put on the upload host). */
    static JsonObject resource(JsonElement media) {
        if (media == null || !media.isJsonArray() || media.getAsJsonArray().size() == 0) return null;
        JsonArray imgs = new JsonArray(), videos = new JsonArray();
        for (JsonElement e : media.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            String url = "@/files/" + s(m, "key"), type = s(m, "type");
            long w = n(m, "mediaWidth"), h = n(m, "mediaHeight");
            if ("video".equals(type)) {
                videos.add(obj("cover_url", url + ".jpg", "dur", n(m, "videoDuration"), "w", w, "h", h, "urls", obj("mp4", url)));
            } else {
                imgs.add(obj("src", url, "type", type == null ? "normal" : type, "w", w, "h", h));
            }
        }
        // type 1 marks any video present, 0 pictures only; video repeats the first video.
        JsonObject res = obj("type", videos.size() > 0 ? 1 : 0, "imgs", imgs, "videos", videos);
        if (videos.size() > 0) res.add("video", videos.get(0));
        return sizes(res);
    }

    /** Every image is served in one size, so each size URL is the image's src. */
    static JsonObject sizes(JsonObject res) {
        if (res != null && res.has("imgs")) for (JsonElement e : res.getAsJsonArray("imgs")) {
            JsonObject i = e.getAsJsonObject(), urls = new JsonObject();
            for (String k : new String[]{"img_origin", "img_1080", "img_720", "img_540", "img_360"}) urls.add(k, i.get("src"));
            i.add("urls", urls);
            i.add("urls_webp", urls);
        }
        return res;
    }

    // ---------------------------------------------------------------- messages

    void notify(String to, String tag, Req r, String articleId, JsonObject comment) {
        String from = r.viewer, cid = s(comment, "commentId");
        if (to == null || from == null || to.equals(from)) return;
        // Only like tags merge: an unread message for the same recipient, tag, article and comment
        // gains the liker and moves up with a new time instead of a new message being added.
        if (tag.startsWith("UPVOTE")) {
            for (JsonObject m : messages) {
                if (to.equals(s(m, "_to")) && tag.equals(s(m, "tag")) && Objects.equals(articleId, s(m, "_article"))
                        && Objects.equals(cid, s(m, "_comment")) && !b(m, "read")) {
                    JsonArray ups = m.getAsJsonArray("_ups");
                    if (!ups.contains(tree(from))) ups.add(from);
                    m.addProperty("_sender", from);
                    m.addProperty("timeCreated", tick());
                    return;
                }
            }
        }
        JsonObject m = obj("id", String.valueOf(++seq), "type", "INTERACT", "tag", tag, "read", false, "timeCreated", tick(),
                "_to", to, "_sender", from, "_article", articleId, "_comment", cid, "_ups", new JsonArray());
        m.getAsJsonArray("_ups").add(from);
        messages.add(m);
    }

    List<JsonObject> inbox(Req r, String tag) {
        return messages.stream().filter(m -> (r.viewer != null && r.viewer.equals(s(m, "_to")) || "*".equals(s(m, "_to")))
                && tagMatch(m, tag)).sorted(Comparator.comparingLong(m -> -n(m, "timeCreated"))).collect(Collectors.toList());
    }

    static boolean tagMatch(JsonObject m, String tag) {
        boolean interact = "INTERACT".equals(s(m, "type"));
        if (tag == null || tag.equals("ALL")) return true;
        if (tag.equals("leaf")) return interact;
        if (tag.equals("folder") || tag.equals("NOTIFY")) return !interact;
        return String.valueOf(s(m, "tag")).startsWith(tag);
    }

    boolean isRead(JsonObject m, Req r) {
        // Broadcasts are shared, so each reader's read state is a read relation; personal messages
        // keep a flag.
        return "*".equals(s(m, "_to")) ? has("read", r.who(), s(m, "id")) : b(m, "read");
    }

    JsonObject msg(JsonObject m, Req r) {
        JsonObject o = pub(m), a = articles.get(s(m, "_article")), c = comments.get(s(m, "_comment"));
        o.addProperty("read", isRead(m, r));
        o.add("sender", user(s(m, "_sender"), r));
        if (a != null) {
            o.add("article", art(a, r));
            o.addProperty("articleId", s(a, "articleId"));
        }
        if (c != null) {
            o.add("currentComment", com(c, r));
            o.add("parentLevelComment", com(comments.get(s(c, "_reply")), r));
            o.add("firstLevelComment", com(comments.get(s(c, "_first")), r));
            o.addProperty("content", s(c, "content"));
        }
        JsonArray ups = m.getAsJsonArray("_ups");
        if (ups != null) {
            List<JsonObject> us = new ArrayList<>();
            for (int i = ups.size() - 1; i >= 0 && us.size() < 3; i--) us.add(user(ups.get(i).getAsString(), r));
            o.add("upSenders", tree(us));
            o.addProperty("upNum", ups.size());
        }
        o.addProperty("deleted", b(a, "_deleted") || b(c, "_deleted"));
        return o;
    }

    // ---------------------------------------------------------------- endpoints

    void on(String path, H h) {
        routes.put(path, h);
    }

    JsonObject live(Req r) {
        JsonObject a = articles.get(r.s("articleId"));
        if (!visible(a, r)) throw gone();
        return a;
    }

    /**
     * Each login adds a token and leaves older ones valid; setting r.viewer renders the result as
     * the user's own view, with mobile and followStatus 4.
     */
    JsonObject login(JsonObject u, Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "userId"));
        r.viewer = s(u, "userId");
        JsonObject o = user(r.viewer, r);
        o.addProperty("token", token);
        return o;
    }

    JsonObject newUser(String mobile, String type) {
        String id = String.valueOf(++seq);
        long now = tick();
        // The nickname ends with the mobile's last four digits (13800001234 gives 1234), or with
        // the id when there is no mobile.
        JsonObject u = obj("userId", id, "nickName", "用户" + (mobile == null ? id : mobile.substring(Math.max(0, mobile.length() - 4))),
                "headPic", "@/files/head_" + id + ".png", "timeCreated", now, "registerTime", now, "registerType", type,
                "sex", 0, "signature", "", "status", 1);
        if (mobile != null) u.addProperty("mobile", mobile);
        users.put(id, u);
        return u;
    }

    Object loginNew(Req r) {
        String type = String.valueOf(r.s("loginType"));
        JsonObject q = json(r.s("content"));
        String mobile = s(q, "mobile");
        JsonObject u;
        if (type.equals("MOBILE-PASSWORD")) {
            u = byMobile(mobile);
            if (u == null || s(u, "_password") == null || !s(u, "_password").equals(plain(s(q, "password")))) {
                throw new Fail("BAD_PASSWORD", "手机号或密码错误");
            }
        } else if (type.startsWith("MOBILE")) {
            checkCode(mobile, s(q, "captcha") != null ? s(q, "captcha") : plain(s(q, "password")));
            u = byMobile(mobile) != null ? byMobile(mobile) : newUser(mobile, "MOBILE");
        } else if (type.equals("WECHAT") || type.equals("QQ")) {
            String key = s(q, "token") != null ? s(q, "token") : s(q, "loginToken");
            if (key == null) throw bad("缺少授权信息");
            u = boundTo(type, key);
            if (u == null) (u = newUser(null, type)).addProperty("_" + type, key);
        } else {
            throw bad("不支持的登录方式");
        }
        return login(u, r);
    }

    Object likeComment(Req r, boolean on) {
        JsonObject c = comments.get(r.s("commentId"));
        if (c == null || !shown(c, r)) throw gone();
        // Counts and notices change only when put reports a change, so repeats do nothing.
        if (put("clike", r.who(), s(c, "commentId"), on)) {
            inc(c, "likeCount", on ? 1 : -1);
            if (on) notify(s(c, "_author"), "UPVOTE", r, s(c, "_article"), c);
        }
        return null;
    }

    Object pin(Req r, int top) {
        JsonObject a = live(r);
        if (!r.need().equals(s(a, "_author"))) throw new Fail("DENIED", "只能置顶自己的帖子");
        a.addProperty("topArticle", top);
        return true;
    }

    List<JsonObject> relArticles(String kind, String who, String last, Req r) {
        List<JsonObject> l = whats(kind, who).stream().map(articles::get).filter(a -> visible(a, r)).collect(Collectors.toList());
        return arts(after(l, a -> s(a, "articleId"), last, PAGE), r);
    }

    static boolean video(JsonObject a) {
        return n(o(a, "resource"), "type") == 1;
    }

    /** Articles like the given one (same category, topic or author); the video lists take every video. */
    List<JsonObject> relatedTo(Req r, boolean videos) {
        JsonObject a = articles.get(r.s("articleId"));
        String w = r.who();
        // With no article found, a is null and every visible, not-disliked article qualifies;
        // unseen ones then come first, each group by likes.
        return feed(x -> x != a && !has("dislike", w, s(x, "articleId")) && (videos ? video(x) : a == null || Objects.equals(s(x, "categoryCode"), s(a, "categoryCode"))
                || Objects.equals(s(x, "_topic"), s(a, "_topic")) || Objects.equals(s(x, "_author"), s(a, "_author"))), r).stream()
                .sorted(Comparator.comparing((JsonObject x) -> has("seen", w, s(x, "articleId"))).thenComparingLong(x -> -n(x, "likeCount")))
                .collect(Collectors.toList());
    }

    List<JsonObject> kolBeans(Req r, long before) {
        return users.values().stream().filter(u -> b(u, "_kol") && n(u, "registerTime") < before)
                .sorted(Comparator.comparingLong(u -> -n(u, "registerTime"))).limit(PAGE)
                .map(u -> obj("kol", user(s(u, "userId"), r), "articleVOS",
                        arts(feed(a -> s(u, "userId").equals(s(a, "_author")), r).stream().limit(3).collect(Collectors.toList()), r)))
                .collect(Collectors.toList());
    }

    JsonObject dynamics(List<JsonObject> items, int status, String owner) {
        return obj("dynamics", items, "status", status, "indexMap", obj(
                "myArticleIndex", articles.values().stream().filter(a -> owner.equals(s(a, "_author")) && !b(a, "_deleted")).count(),
                "myCommentIndex", comments.values().stream().filter(c -> owner.equals(s(c, "_author")) && !b(c, "_deleted")).count(),
                "upArticleIndex", whats("like", owner).size()));
    }

    List<JsonObject> userList(String kind, String id, int side, Req r) {
        // sortId is the relation time, so a page continues with relations older than the sortId
        // sent; 0 or absent starts from the newest.
        long before = r.l("sortId", Long.MAX_VALUE);
        return related(kind, id, side).stream().map(u -> {
            JsonObject o = user(u, r);
            if (o != null) o.addProperty("sortId", rel.get(kind + "|" + (side == 2 ? id + "|" + u : u + "|" + id)));
            return o;
        }).filter(o -> o != null && n(o, "sortId") < (before > 0 ? before : Long.MAX_VALUE)).limit(20).collect(Collectors.toList());
    }

    JsonObject rooms(Req r) {
        String type = r.s("type");
        List<JsonObject> l = rooms.stream().filter(x -> type == null || type.equals(s(x, "type")))
                .sorted(Comparator.comparingLong(x -> -n(x, "count"))).collect(Collectors.toList());
        int p = r.i("page", 0);
        // totalpage rounds up with a floor of 1: 23 rooms give 3, none give 1.
        return obj("page", p, "totalpage", Math.max(1, (l.size() + PAGE - 1) / PAGE), "roomList", page(l, p, PAGE));
    }

    JsonObject chat(int type, String who, String text, JsonElement media) {
        JsonObject res = resource(media), m = obj("type", type, "text", text, "timeCreated", tick(), "_who", who,
                "headPic", type == 2 ? s(seed, "supportHeadPic") : s(users.get(who), "headPic"));
        JsonArray imgs = new JsonArray();
        if (res != null) res.getAsJsonArray("imgs").forEach(i -> imgs.add(i.getAsJsonObject().get("src")));
        m.add("imgs", imgs);
        if (res != null && res.getAsJsonArray("videos").size() > 0) m.add("resource", obj("type", 1, "videos", res.get("videos")));
        return m;
    }

    JsonObject version(Req r) {
        JsonObject v = pub(seed.getAsJsonObject("version"));
        v.addProperty("updated", n(v, "versionCode") > r.i("version", 0));
        return v;
    }

    JsonObject reward(Req r, String kind, String id) {
        JsonObject u = users.get(r.need());
        // With no id every call pays; with an id only the first reward of that kind and id pays,
        // so a reissued id counts once.
        if (id == null || put(kind, r.viewer, id, true)) inc(u, "_coin", (int) n(seed, "rewardCoin"));
        return obj("coin", n(seed, "rewardCoin"), "total", n(u, "_coin"));
    }

    Object tasks(Req r, boolean withLive) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            boolean live = "live".equals(s(t, "kind"));
            if (live && !withLive) continue;
            long progress = live ? r.l("liveSecond", 0) : r.l("onlineSecond", 0);
            // Progress is capped at the goal: goal 600 with onlineSecond 900 gives 600 and done
            // true.
            t.addProperty("progress", Math.min(progress, n(t, "goal")));
            t.addProperty("done", progress >= n(t, "goal"));
            out.add(t);
        }
        return obj("tasks", out, "coin", n(me(r), "_coin"));
    }

    Object actionLog(Req r, boolean diamond) {
        List<Long> ids = new ArrayList<>();
        // A body that is not a JSON array throws and is answered as SERVER_ERROR.
        for (JsonElement e : new JsonParser().parse(r.body).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("_diamond", diamond);
            actionLogs.add(o);
            if (o.has("id") && !o.get("id").isJsonNull()) ids.add(o.get("id").getAsLong());
        }
        return ids;
    }

    /** Articles whose text holds q; a counted search also ranks q among the hot words. */
    List<JsonObject> searchArticles(String q, boolean count) {
        if (q != null && count) {
            // A new hot word takes the next sort place; each counted search raises _count, the
            // main ranking key in getHotWordsNew.
            JsonObject h = hotWords.computeIfAbsent(q, k -> obj("id", ++seq, "hotWord", k, "timeCreated", tick(), "sort", hotWords.size() + 1));
            h.addProperty("timeLastUpdated", tick());
            inc(h, "_count", 1);
        }
        return articles.values().stream().filter(a -> q != null && !b(a, "_deleted") && String.valueOf(s(a, "textContent")).contains(q))
                .sorted(Comparator.comparingLong(a -> -n(a, "createTime"))).collect(Collectors.toList());
    }

    /** The hot-word web search page (SearchHotWordList.url + keyword). */
    String searchPage(String q) {
        StringBuilder sb = new StringBuilder("<html><body><h3>").append(esc(q)).append("</h3><ul>");
        searchArticles(q, true).forEach(a -> sb.append("<li>").append(esc(s(a, "textContent"))).append("</li>"));
        return sb.append("</ul></body></html>").toString();
    }

    static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void routes() {
        // ---- accounts
        on("api/v2/user/checkMobile", r -> byMobile(r.s("mobile")) != null);
        on("api/v2/user/sendSms", r -> {
            if (r.s("mobile") == null) throw bad("手机号不能为空");
            // Six digits with leading zeros (42 becomes 000042), printed to standard output.
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(r.s("mobile"), code);
            System.out.println("[sms] to " + r.s("mobile") + " (" + r.s("type") + "): " + code);
            return true;
        });
        on("api/v2/user/checkCaptcha", r -> r.s("captcha") != null && r.s("captcha").equals(sms.get(r.s("mobile"))));
        on("api/v2/user/register", r -> {
            if (byMobile(r.s("mobile")) != null) throw new Fail("EXISTS", "手机号已注册");
            checkCode(r.s("mobile"), r.s("captcha"));
            JsonObject u = newUser(r.s("mobile"), "MOBILE");
            u.addProperty("_password", plain(r.s("password")));
            return login(u, r);
        });
        on("api/v2/user/loginNew", this::loginNew);
        on("api/v2/user/insertTempUser", r -> login(newUser(null, "TEMP"), r));
        on("api/v2/user/getToken", r -> {
            JsonObject o = user(r.need(), r);
            o.addProperty("token", r.token);
            return o;
        });
        on("api/v2/user/resetPassword", r -> {
            String mobile = r.s("mobile") != null ? r.s("mobile") : s(users.get(r.viewer), "mobile");
            JsonObject u = byMobile(mobile);
            if (u == null) throw new Fail("NOT_FOUND", "手机号未注册");
            checkCode(mobile, r.s("captcha"));
            u.addProperty("_password", plain(r.s("newPassword")));
            return null;
        });
        on("api/v2/user/updateUserInfo", r -> {
            JsonObject u = users.get(r.need());
            if (r.s("nickName") != null) u.addProperty("nickName", r.s("nickName"));
            if (r.s("signature") != null) u.addProperty("signature", r.s("signature"));
            if (r.s("headUrl") != null) u.addProperty("headPic", r.s("headUrl").startsWith("http") ? r.s("headUrl") : "@/files/" + r.s("headUrl"));
            if (r.s("sex") != null) u.addProperty("sex", r.i("sex", 0));
            return user(r.viewer, r);
        });
        on("api/v4/user/getUserInfoNew", r -> {
            // a guest (no owerId, nobody logged in) gets the page's banners and entries without a user
            String id = r.s("owerId") != null ? r.s("owerId") : r.viewer;
            JsonObject u = id == null ? null : user(id, r);
            if (id != null && u == null) throw gone();
            JsonObject info = seed.getAsJsonObject("mine").deepCopy();
            info.add("user", u);
            return info;
        });
        on("api/v2/user/compatibleUuid", r -> {
            if (r.viewer != null) users.get(r.viewer).addProperty("uuid", r.s("uuid"));
            return true;
        });
        on("api/v2/user/cancelUser", r -> {
            users.get(r.need()).addProperty("status", 2);
            return true;
        });
        on("api/v2/user/relieveCancelUser", r -> {
            // undoing a cancellation comes before the new login token is stored: the userId header names the account
            JsonObject u = users.get(r.viewer != null ? r.viewer : String.valueOf(r.userId));
            if (u == null || u.get("status") == null || u.get("status").getAsInt() != 2) throw new Fail("NOT_LOGIN", "请先登录");
            u.addProperty("status", 1);
            return true;
        });
        on("api/v2/user/isHimselfMobile", r -> Objects.equals(r.s("destMobile"), s(users.get(r.need()), "mobile")));
        on("api/v2/user/changeMobile", r -> {
            JsonObject u = users.get(r.need()), other = byMobile(r.s("destMobile"));
            if (other != null && other != u) throw new Fail("EXISTS", "该手机号已绑定其他账号");
            checkCode(r.s("destMobile"), r.s("captcha"));
            u.addProperty("mobile", r.s("destMobile"));
            return true;
        });
        on("api/v2/user/bindding", r -> {
            JsonObject u = users.get(r.need());
            String type = r.s("bindingType"), key = r.s("bindingKey");
            if (key == null) throw bad("缺少绑定信息");
            JsonObject other = boundTo(type, key);
            if (other != null && other != u) throw new Fail("EXISTS", "该账号已绑定其他用户");
            if (type == null || type.toUpperCase().startsWith("MOBILE")) {
                checkCode(key, r.s("captcha"));
                u.addProperty("mobile", key);
            } else {
                u.addProperty("_" + type, key);
            }
            return true;
        });
        on("api/v2/user/isBindding", r -> boundTo(r.s("bindingType"), r.s("bindingKey")) != null);
        on("api/v2/token/getToken", r -> uploadToken());

        // ---- settings, teen mode, debug
        on("api/v2/user/config/teenmodel/status", r -> b(me(r), "_teen"));
        on("api/v2/user/config/teenmodel/check", r -> b(me(r), "_teen") && Objects.equals(s(me(r), "_teenPwd"), r.s("password")));
        on("api/v2/user/config/open/teenmodel", r -> {
            JsonObject m = me(r);
            // Answers 3 without a password or when it differs from one already set, 1 on success;
            // closing answers 5 or 4 likewise.
            if (r.s("password") == null || b(m, "_teen") && !r.s("password").equals(s(m, "_teenPwd"))) return 3;
            m.addProperty("_teen", true);
            m.addProperty("_teenPwd", r.s("password"));
            return 1;
        });
        on("api/v2/user/config/close/teenmodel", r -> {
            JsonObject m = me(r);
            if (!b(m, "_teen") || !Objects.equals(s(m, "_teenPwd"), r.s("password"))) return 5;
            m.addProperty("_teen", false);
            m.remove("_teenPwd");
            return 4;
        });
        on("api/v2/user/config/up/privacy/status", r -> (int) n(me(r), "_upPrivacy"));
        on("api/v2/user/config/up/privacy", r -> {
            me(r).addProperty("_upPrivacy", r.i("status", 0));
            return r.i("status", 0);
        });
        for (String k : new String[]{"notice", "follow/push", "activity/push"}) {
            on("api/v2/user/config/" + k, r -> {
                me(r).addProperty("_" + k, r.i("status", 0));
                return true;
            });
        }
        on("api/v2/user/push/insert", r -> put("push", r.need(), r.s("followId"), true) || true);
        on("api/v2/user/push/cancel", r -> put("push", r.need(), r.s("followId"), false) || true);
        on("api/v2/user/checkPasswordForDebug", r -> s(seed, "debugPassword").equals(r.s("password")));
        on("api/v2/user/setUserLevel", r -> {
            me(r).addProperty("_level", r.i("userMode", 0));
            return null;
        });

        // ---- social
        on("api/v3/follow/relation/with", r -> {
            String t = r.s("follower");
            if (!users.containsKey(t) || t.equals(r.need())) throw bad("无法关注该用户");
            if (put("follow", r.viewer, t, true)) notify(t, "FOLLOW", r, null, null);
            return n(user(t, r), "followStatus");
        });
        on("api/v3/follow/relation/cancle", r -> {
            put("follow", r.need(), r.s("follower"), false);
            put("push", r.viewer, r.s("follower"), false);
            return 3;
        });
        on("api/v3/follow/relation/follow/list", r -> userList("follow", owner(r, "owerId"), 2, r));
        on("api/v3/follow/relation/fans/list", r -> userList("follow", owner(r, "owerId"), 1, r));
        on("api/v4/user/getIsFollowOther", r -> whats("follow", r.who()).size());
        on("api/v2/user/recommendUser", r -> users.keySet().stream()
                .filter(id -> !id.equals(r.viewer) && !id.equals(r.s("targetUserId")) && !has("follow", r.who(), id)
                        && !"TEMP".equals(s(users.get(id), "registerType")) && n(users.get(id), "status") == 1)
                .map(id -> user(id, r)).sorted(Comparator.comparingLong(u -> -n(u, "fansNum"))).limit(PAGE)
                .peek(u -> u.addProperty("recommend", true)).collect(Collectors.toList()));
        on("api/v3/user/getKOLAccount", r -> kolBeans(r, r.l("lastRegisterTime", Long.MAX_VALUE)).stream()
                .map(k -> k.get("kol")).collect(Collectors.toList()));
        on("api/v2/user/shield", r -> none(put("shield", r.who(), r.s("shieldUserId"), true)));
        on("api/v2/user/report/save", r -> reports.add(obj("who", r.who(), "articleId", r.s("articleId"),
                "reason", r.s("reason"), "type", r.s("type"), "time", tick())));
        on("api/v2/user/searchByNickName", r -> page(users.values().stream().filter(u -> r.s("searchContent") != null
                && String.valueOf(s(u, "nickName")).contains(r.s("searchContent")) && n(u, "status") != 3)
                .map(u -> user(s(u, "userId"), r)).collect(Collectors.toList()), r.i("pageNo", 0), 20));

        // ---- feed and articles
        on("api/v2/category/getTypeList", r -> seed.get("categories"));
        on("api/v3/article/loadList", r -> {
            String cat = r.s("category");
            List<JsonObject> l = feed(a -> cat == null || ALL.equals(cat) || cat.equals(s(a, "categoryCode")), r);
            // emptyArticles reports a category with no visible articles at all, since unseenFirst
            // always refills a non-empty feed.
            return obj("article", arts(unseenFirst(l, r, PAGE), r), "emptyArticles", l.isEmpty() ? 1 : 0, "userId", r.viewer);
        });
        on("api/v3/article/shortVideoList", r -> {
            List<JsonObject> l = feed(a -> video(a)
                    && (r.s("category") == null || r.s("category").equals(s(a, "categoryCode"))), r);
            return obj("article", arts(unseenFirst(l, r, r.i("pageSize", PAGE)), r), "emptyArticles", l.isEmpty() ? 1 : 0, "userId", r.viewer);
        });
        on("api/v2/article/getDetail", r -> art(live(r), r));
        on("api/v2/article/up", r -> {
            JsonObject a = live(r);
            if (put("like", r.who(), s(a, "articleId"), true)) {
                inc(a, "likeCount", 1);
                put("dislike", r.who(), s(a, "articleId"), false);
                notify(s(a, "_author"), "UPVOTE_ARTICLE", r, s(a, "articleId"), null);
            }
            return null;
        });
        on("api/v2/article/cancelUp", r -> {
            JsonObject a = live(r);
            if (put("like", r.who(), s(a, "articleId"), false)) inc(a, "likeCount", -1);
            return null;
        });
        on("api/v2/article/down", r -> {
            JsonObject a = live(r);
            // likeCount drops only when a new dislike also removes an existing like.
            if (put("dislike", r.who(), s(a, "articleId"), true) && put("like", r.who(), s(a, "articleId"), false)) inc(a, "likeCount", -1);
            return null;
        });
        on("api/v2/article/cancelDown", r -> none(put("dislike", r.who(), s(live(r), "articleId"), false)));
        on("api/v2/article/addToCollect", r -> none(put("collect", r.who(), s(live(r), "articleId"), true)));
        on("api/v2/article/deleteUserCollect", r -> none(put("collect", r.who(), r.s("articleId"), false)));
        on("api/v2/article/share", r -> {
            inc(live(r), "shareCount", 1);
            return null;
        });
        on("api/v2/article/addPlayNum", r -> {
            JsonObject a = live(r);
            inc(a, "playNum", 1);
            return String.valueOf(n(a, "playNum"));
        });
        // rel.put instead of put, so a repeat view refreshes the seen time.
        on("api/v2/article/writeStrategyHistory", r -> none(rel.put("seen|" + r.who() + "|" + s(live(r), "articleId"), tick())));
        on("api/v2/article/saveMyHistory", r -> none(rel.put("history|" + r.who() + "|" + s(live(r), "articleId"), tick())));
        on("api/v2/article/getMyHistory", r -> {
            long before = r.l("lastArticleReadTime", 0);
            return whats("history", r.who()).stream().map(id -> {
                JsonObject a = art(articles.get(id), r);
                if (a != null) a.addProperty("articleReadTime", rel.get("history|" + r.who() + "|" + id));
                return a;
            }).filter(a -> a != null && !b(articles.get(s(a, "articleId")), "_deleted")
                    && (before <= 0 || n(a, "articleReadTime") < before)).limit(20).collect(Collectors.toList());
        });
        on("api/v2/article/deleteMyHistory", r -> {
            rel.keySet().removeIf(k -> k.startsWith("history|" + r.who() + "|"));
            return new JsonArray();
        });
        on("api/v3/article/upArticleList", r -> relArticles("like", r.who(), r.s("lastArticleId"), r));
        on("api/v2/article/myCollect", r -> relArticles("collect", r.who(), r.s("lastArticleId"), r));
        on("api/v2/article/getDetailRecommendArticle", r -> arts(page(relatedTo(r, true), r.i("pageNo", 0), PAGE), r));
        on("api/v3/article/listRecommendArticle", r -> arts(relatedTo(r, true).stream().limit(PAGE).collect(Collectors.toList()), r));
        on("api/v3/article/getRecommendArticle", r -> arts(relatedTo(r, false).stream().limit(3).collect(Collectors.toList()), r));
        on("api/v2/article/delArticle", r -> {
            JsonObject a = live(r);
            if (!r.need().equals(s(a, "_author"))) throw new Fail("DENIED", "只能删除自己的帖子");
            a.addProperty("_deleted", true);
            return null;
        });
        on("api/v2/article/publishContent", r -> {
            String me = r.need();
            JsonObject q = json(r.body), res = resource(q.get("mediaReqList"));
            String text = s(q, "content");
            if ((text == null || text.trim().isEmpty()) && res == null) throw bad("内容不能为空");
            long id = ++seq, now = tick();
            JsonObject a = obj("articleId", String.valueOf(id), "id", id, "categoryCode", res == null ? "TEXT" : n(res, "type") == 1 ? "VIDEO" : "PIC",
                    "textContent", text, "resource", res, "createTime", now, "sourceTimeCreated", now,
                    "likeCount", 0, "shareCount", 0, "playNum", 0, "_author", me);
            articles.put(String.valueOf(id), a);
            return art(a, r);
        });
        on("api/v2/article/getMyArticleList", r -> {
            String o = owner(r, "userId");
            return arts(page(feed(a -> o.equals(s(a, "_author")), r), r.i("pageNo", 0), r.i("pageSize", PAGE)), r);
        });
        on("api/v2/ces/listCesInfos", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(r.body).getAsJsonArray()) {
                JsonObject a = articles.get(s(e.getAsJsonObject(), "articleId"));
                if (a == null) continue;
                long play = Math.max(1, n(a, "playNum")), likes = n(a, "likeCount"), shares = n(a, "shareCount"),
                        cs = comments.values().stream().filter(c -> s(a, "articleId").equals(s(c, "_article"))).count();
                // ces = (likes + 2 comments + 3 shares) / plays, plays at least 1: 4 likes, 1
                // comment, 2 shares and 10 plays give 1.20; deleted comments count.
                out.add(obj("articleId", s(a, "articleId"), "cesInfo", String.format("ces=%.2f play=%d like=%d comment=%d share=%d",
                        (likes + 2.0 * cs + 3.0 * shares) / play, n(a, "playNum"), likes, cs, shares)));
            }
            return out;
        });
        on("api/v2/advertiser/detail", r -> seed.get("ad"));
        on("api/v2/short/chain/link", r -> {
            String code = Long.toString(++seq, 36), h5 = s(seed, "h5Host"), aid = r.s("articleId"), cid = r.s("commentId");
            shortLinks.put(code, aid == null ? h5 : h5 + "detail?id=" + aid + (cid == null ? "" : "&commentId=" + cid));
            return "@/s/" + code;
        });

        // ---- following feed, KOLs, dynamics
        on("api/v3/article/getFollowArticleNew", r -> {
            String kol = r.s("kolId"), w = r.who();
            List<JsonObject> l = feed(a -> kol != null ? kol.equals(s(a, "_author")) : has("follow", w, s(a, "_author")), r);
            long seen = n(me(r), "_followSeen");
            long unread = l.stream().filter(a -> n(a, "createTime") > seen).count();
            // Only a first page (no lastArticleId) moves the seen mark that unReadCount is
            // measured against.
            if (r.s("lastArticleId") == null) me(r).addProperty("_followSeen", tick());
            return obj("articles", arts(after(l, a -> s(a, "articleId"), r.s("lastArticleId"), PAGE), r),
                    "dismissRedPoint", unread == 0, "unReadCount", unread, "canJumpKOLPage", whats("follow", w).isEmpty());
        });
        on("api/v3/article/getHasUnread", r -> feed(a -> has("follow", r.who(), s(a, "_author"))
                && n(a, "createTime") > n(me(r), "_followSeen"), r).size() > 0);
        on("api/v3/article/getKOLArticles", r -> kolBeans(r, r.l("lastKOLTime", Long.MAX_VALUE)));
        on("api/v3/article/getHomeAttentionKOLArticles", r -> kolBeans(r, Long.MAX_VALUE));
        on("api/v3/dynamics/article/top", r -> pin(r, 1));
        on("api/v3/dynamics/article/cancel", r -> pin(r, 0));
        on("api/v4/dynamics/article/list/new", r -> {
            String o = owner(r, "owerId");
            List<JsonObject> l = feed(a -> o.equals(s(a, "_author")), r);
            l.sort(Comparator.comparingLong(a -> -n(a, "topArticle")));
            return dynamics(after(l, a -> s(a, "articleId"), r.s("lastArticleId"), PAGE).stream()
                    .map(a -> obj("article", art(a, r))).collect(Collectors.toList()), 0, o);
        });
        on("api/v3/dynamics/upArticle/list", r -> {
            String o = owner(r, "owerId");
            // A like list with _upPrivacy 1 is empty for everyone but its owner, and status 1 says
            // so.
            boolean hidden = n(users.get(o), "_upPrivacy") == 1 && !o.equals(r.viewer);
            List<JsonObject> l = hidden ? new ArrayList<>() : relArticles("like", o, r.s("upLastArticleId"), r);
            return dynamics(l.stream().map(a -> obj("article", a)).collect(Collectors.toList()), hidden ? 1 : 0, o);
        });
        on("api/v3/dynamics/comment/list", r -> {
            String o = owner(r, "owerId");
            List<JsonObject> l = page(after(commentsOf(o, r), c -> s(c, "id"), r.s("lastCommentId"), Integer.MAX_VALUE), r.i("commentPageStart", 0), PAGE);
            return dynamics(l.stream().map(c -> obj("comment", comDetail(c, r))).collect(Collectors.toList()), 0, o);
        });

        // ---- collections ("合集")
        on("api/v2/article/collection/listByUserId", r -> page(collections.values().stream()
                .filter(c -> owner(r, "ownerId").equals(s(c, "_author"))).map(c -> coll(c, r, 0)).collect(Collectors.toList()), r.i("pageNo", 0), 20));
        on("api/v2/article/collection/listUserCollect", r -> page(whats("ccollect", owner(r, "ownerId")).stream()
                .map(collections::get).filter(Objects::nonNull).map(c -> coll(c, r, 0)).collect(Collectors.toList()), r.i("pageNo", 0), 20));
        on("api/v2/article/collection/addToCollect", r -> none(put("ccollect", r.need(), r.s("collectionId"), true)));
        on("api/v2/article/collection/cancelToCollect", r -> none(put("ccollect", r.need(), r.s("collectionId"), false)));
        on("api/v2/article/collection/getNextCollectionArticle", r -> {
            List<JsonObject> l = collArticles(r.s("collectionId"));
            // Here collectionIndex is a 0-based position, so the current article's 1-based index
            // selects the next one.
            int i = r.i("collectionIndex", 0);
            return i >= 0 && i < l.size() ? art(l.get(i), r) : null;
        });
        on("api/v2/article/collection/getByCollectionId", r -> {
            JsonObject c = collections.get(r.s("collectionId"));
            if (c == null) throw gone();
            List<JsonObject> l = collArticles(r.s("collectionId"));
            int i = Math.max(1, r.i("collectionIndex", 1)), from, to;
            // Without a direction the window is ten around index i: i=8 gives positions 2 to 11,
            // the 3rd to 12th articles; up takes the ten before i, down the ten after.
            if ("up".equals(r.s("direction"))) {
                from = i - 1 - PAGE;
                to = i - 1;
            } else if ("down".equals(r.s("direction"))) {
                from = i;
                to = i + PAGE;
            } else {
                from = i - 1 - PAGE / 2;
                to = i - 1 + PAGE / 2;
            }
            List<JsonObject> part = l.subList(Math.max(0, Math.min(from, l.size())), Math.max(0, Math.min(to, l.size())));
            return obj("collection", coll(c, r, i), "articles", arts(part, r));
        });

        // ---- comments
        on("api/v3/comment/getCommentList", r -> {
            String aid = r.s("articleId"), focus = r.s("commentId");
            List<JsonObject> l = comments.values().stream().filter(c -> Objects.equals(aid, s(c, "_article")) && s(c, "_first") == null && shown(c, r))
                    .sorted(Comparator.comparing((JsonObject c) -> !b(c, "god")).thenComparingLong(c -> -n(c, "createTime")))
                    .collect(Collectors.toList());
            JsonObject f = comments.get(focus);
            // A focused reply is replaced by its thread's top comment, which then moves to the
            // front.
            if (f != null && s(f, "_first") != null) f = comments.get(s(f, "_first"));
            if (f != null && l.remove(f)) l.add(0, f);
            long id = r.l("id", 0);
            List<JsonObject> p = id > 0 ? after(l, c -> s(c, "id"), String.valueOf(id), 20)
                    : l.subList(Math.min(l.size(), r.i("pageStart", 0)), Math.min(l.size(), r.i("pageStart", 0) + 20));
            return p.stream().map(c -> com(c, r)).collect(Collectors.toList());
        });
        on("api/v2/comment/reply/detail", r -> {
            List<JsonObject> l = replies(r.s("commentId"), r);
            long id = r.l("id", 0);
            int size = r.i("pageSize", 20) > 0 ? r.i("pageSize", 20) : 20;
            return (id > 0 ? after(l, c -> s(c, "id"), String.valueOf(id), size) : page(l, r.i("pageNo", 0), size))
                    .stream().map(c -> com(c, r)).collect(Collectors.toList());
        });
        on("api/v2/comment/getDetail", r -> {
            JsonObject c = comments.get(r.s("commentId"));
            if (c == null || !shown(c, r)) throw gone();
            return com(c, r);
        });
        on("api/v3/comment/addComment", r -> {
            String me = r.need();
            JsonObject q = json(r.body), a = articles.get(s(q, "articleId")), to = comments.get(s(q, "replyCommentId"));
            if (!visible(a, r)) throw gone();
            JsonObject res = resource(q.get("mediaReqList"));
            if ((s(q, "content") == null || s(q, "content").trim().isEmpty()) && res == null) throw bad("评论内容不能为空");
            String first = s(q, "firstCommentId");
            // A reply to a reply joins the top comment's thread; _reply falls back to the thread's
            // top.
            if (to != null && first == null) first = s(to, "_first") != null ? s(to, "_first") : s(to, "commentId");
            long id = ++seq;
            JsonObject c = obj("id", id, "commentId", String.valueOf(id), "content", s(q, "content"), "resource", res,
                    "createTime", tick(), "likeCount", 0, "god", false, "_author", me, "_article", s(a, "articleId"),
                    "_first", first, "_reply", to != null ? s(to, "commentId") : first);
            comments.put(String.valueOf(id), c);
            JsonObject target = to != null ? to : comments.get(first);
            // Notifies the replied-to comment's author, else the thread's top author, else the
            // article's author.
            notify(target != null ? s(target, "_author") : s(a, "_author"), target != null ? "COMMENT" : "COMMENT_ARTICLE", r, s(a, "articleId"), c);
            return com(c, r);
        });
        on("api/v2/comment/upComment", r -> likeComment(r, true));
        on("api/v2/comment/cancleUp", r -> likeComment(r, false));
        on("api/v2/comment/history/list", r -> page(commentsOf(r.need(), r), r.i("pageNo", 0), r.i("pageSize", 20) > 0 ? r.i("pageSize", 20) : 20)
                .stream().map(c -> comDetail(c, r)).collect(Collectors.toList()));
        on("api/v2/comment/history/delete", r -> {
            JsonObject c = comments.get(r.s("commentId"));
            if (c == null || !r.need().equals(s(c, "_author"))) throw new Fail("DENIED", "只能删除自己的评论");
            c.addProperty("_deleted", true);
            return true;
        });

        // ---- topics
        on("api/v3/topic/getTopicList", r -> after(new ArrayList<>(topics.values()), t -> s(t, "id"), String.valueOf(r.i("id", 0)), 20)
                .stream().map(t -> topic(t, r)).collect(Collectors.toList()));
        on("api/v3/topic/getFollowTopicList", r -> after(whats("tfollow", owner(r, "destUserId")), t -> t, String.valueOf(r.i("id", 0)), 20)
                .stream().map(t -> topic(topics.get(t), r)).filter(Objects::nonNull).collect(Collectors.toList()));
        on("api/v3/topic/followTopic", r -> {
            if (!topics.containsKey(r.s("topicId"))) throw gone();
            return none(put("tfollow", r.who(), r.s("topicId"), true));
        });
        on("api/v3/topic/cancelFollowTopic", r -> none(put("tfollow", r.who(), r.s("topicId"), false)));
        on("api/v3/topic/getTopicDetail", r -> {
            JsonObject t = topics.get(r.s("topicId"));
            if (t == null) throw gone();
            inc(t, "pv", 1);
            return topic(t, r);
        });
        on("api/v3/topic/getTopicArticleListByTopicId", r -> {
            long before = r.l("lastArticleTime", 0);
            return arts(feed(a -> Objects.equals(r.s("topicId"), s(a, "_topic")) && (before <= 0 || n(a, "createTime") < before), r)
                    .stream().limit(PAGE).collect(Collectors.toList()), r);
        });

        // ---- search, live
        on("api/v2/article/searchBytitle", r -> {
            String type = r.s("articleType");
            boolean byType = type != null && isCategory(type);
            return arts(page(searchArticles(r.s("searchContent"), r.i("pageNo", 0) == 0).stream()
                    .filter(a -> visible(a, r) && (!byType || type.equals(s(a, "categoryCode")))).collect(Collectors.toList()), r.i("pageNo", 0), 20), r);
        });
        on("api/v2/hotWord/getHotWordsNew", r -> {
            List<JsonObject> l = hotWords.values().stream().sorted(Comparator.comparingLong((JsonObject h) -> -n(h, "_count"))
                    .thenComparingLong(h -> n(h, "sort"))).limit(PAGE).map(Backend::pub).collect(Collectors.toList());
            for (int i = 0; i < l.size(); i++) l.get(i).addProperty("sort", i + 1);
            return obj("list", l, "url", s(seed, "hotWordUrl"));
        });
        on("api/v2/live/list", r -> seed.get("liveCategories"));
        on("api/v2/live/sixRoom/list", this::rooms);
        on("coop/pub/getLiveList.php", this::rooms);
        raw.add("coop/pub/getLiveList.php");

        // ---- messages
        on("api/v2/notify/countUnReadNotify", r -> {
            List<JsonObject> l = inbox(r, null).stream().filter(m -> !isRead(m, r)).collect(Collectors.toList());
            Function<String, Long> count = t -> l.stream().filter(m -> tagMatch(m, t)).count();
            return obj("count", l.size(), "commentCount", count.apply("COMMENT"), "upCount", count.apply("UPVOTE"),
                    "followCount", count.apply("FOLLOW"), "notifyCount", count.apply("NOTIFY"));
        });
        on("api/v2/notify/listNotifyNew", r -> {
            List<JsonObject> l = after(inbox(r, r.s("tag")), m -> s(m, "id"), r.s("notifyId"), 20);
            List<JsonObject> out = l.stream().map(m -> msg(m, r)).collect(Collectors.toList());
            l.forEach(m -> {
                if ("*".equals(s(m, "_to"))) put("read", r.who(), s(m, "id"), true);
                else m.addProperty("read", true);
            });
            return out;
        });
        on("api/v2/notify/listUpUser", r -> {
            JsonObject m = messages.stream().filter(x -> Objects.equals(r.s("notifyId"), s(x, "id"))).findFirst().orElseThrow(Backend::gone);
            List<String> ups = new ArrayList<>();
            if (m.has("_ups")) m.getAsJsonArray("_ups").forEach(u -> ups.add(0, u.getAsString()));
            return page(ups, r.i("pageNo", 0), 20).stream().map(u -> user(u, r)).collect(Collectors.toList());
        });

        // ---- mine: feedback, rewards, tasks, version, game, misc
        on("api/v4/feed/insertNew", r -> {
            JsonObject q = json(r.body);
            if (s(q, "content") == null && resource(q.get("mediaReqList")) == null) throw bad("反馈内容不能为空");
            feedback.add(chat(1, r.who(), s(q, "content"), q.get("mediaReqList")));
            JsonObject reply = chat(2, r.who(), s(seed, "feedbackReply"), null);
            // reply/list clears _unread; reply/mark reports whether any remains.
            reply.addProperty("_unread", true);
            feedback.add(reply);
            return true;
        });
        on("api/v2/feed/reply/list", r -> {
            long before = r.l("timeCreated", 0);
            List<JsonObject> l = feedback.stream().filter(m -> r.who().equals(s(m, "_who")) && (before <= 0 || n(m, "timeCreated") < before))
                    .sorted(Comparator.comparingLong(m -> -n(m, "timeCreated"))).limit(20).collect(Collectors.toList());
            l.forEach(m -> m.remove("_unread"));
            return l.stream().map(Backend::pub).collect(Collectors.toList());
        });
        on("api/v2/feed/reply/mark", r -> feedback.stream().anyMatch(m -> r.who().equals(s(m, "_who")) && b(m, "_unread")));
        on("api/v2/excitation/video/do", r -> reward(r, null, null));
        on("api/v3/excitation/video/doublePrize", r -> reward(r, null, null));
        H reissue = r -> {
            r.need();
            List<String> done = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(r.body).getAsJsonArray()) {
                String id = s(e.getAsJsonObject(), "id");
                reward(r, "reissue", id);
                done.add(id);
            }
            return done;
        };
        on("api/v2/excitation/video/reissue", reissue);
        on("api/v3/excitation/video/reissue", reissue);
        on("api/v2/activity/task/list", r -> tasks(r, false));
        on("api/v3/activity/task/list", r -> tasks(r, true));
        on("api/v2/version/getNewVersion", this::version);
        on("api/v2/version/getLatestVersion", r -> obj("flag", true, "data", version(r), "name", "version", "message", "ok"));
        raw.add("api/v2/version/getLatestVersion");
        on("api/v2/dmp/game/updateScore", r -> {
            inc(me(r), "_game" + r.s("gameId"), 1);
            return obj("gameId", r.s("gameId"), "count", n(me(r), "_game" + r.s("gameId")));
        });
        on("api/v2/appInfo/gather", r -> {
            me(r).addProperty("_apps", r.s("appsInfo"));
            return null;
        });

        // ---- the two groups whose interfaces are missing in the tree (paths chosen here)
        on("api/v2/appConfig/getAppConfig", r -> {
            JsonObject c = seed.getAsJsonObject("config").deepCopy();
            // Config keeps its option groups (adOptionNew2...) as JSON text
            new ArrayList<>(c.keySet()).stream().filter(k -> c.get(k).isJsonObject()).forEach(k -> c.addProperty(k, c.get(k).toString()));
            c.addProperty("userId", r.viewer == null ? "" : r.viewer);
            return c;
        });
        on("api/v2/actionLog/upload", r -> actionLog(r, false));
        on("api/v2/actionLog/diamond/upload", r -> actionLog(r, true));

        // ---- the ad SDK's app info behind a download confirmation (its own {ret, data} shape, JSON for resType=api)
        on("ad/appInfo", r -> "api".equals(r.s("resType")) ? obj("ret", 0, "data", seed.get("apkInfo")) : obj("ret", 1));
        raw.add("ad/appInfo");
    }

    boolean isCategory(String code) {
        for (JsonElement e : seed.getAsJsonArray("categories")) if (code.equals(s(e.getAsJsonObject(), "code"))) return true;
        return false;
    }
}
