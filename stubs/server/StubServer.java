/*
 * Runs a loopback HTTP server whose state is read once from the /server/seed.json resource into a
 * Backend and then kept in memory, with one synchronized handler serving each request. A multipart
 * POST to the root is taken as a form upload, POSTs under mkblk, bput and mkfile as a resumable
 * upload, Backend paths as JSON calls whose "@/" prefixes become the request's host, "search" as
 * an HTML page and "s/..." as a redirect. Any other path is served by its last segment: uploaded
 * bytes first, else a generated PNG, a font found on this machine or a small zip.
 */
package server;

/*
 * Stand-in for the app's own backend (the API host of MainApiGroup, ActionLog/Config groups, the
 * upgrade host, the live-list host, the Qiniu upload host, the file/CDN hosts and the ad SDK's
 * app-info host), which can't be had. A small HTTP server on this machine: the JDK's
 * com.sun.net.httpserver plus Gson. This class
 * is the transport (ApiResult wrapper, uploads, file downloads); Backend holds the state and the
 * endpoints. State is loaded from /server/seed.json at start and kept in memory.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    final Backend api;
    /** Uploaded and downloadable files by key (Qiniu key or file name). */
    final Map<String, byte[]> files = new HashMap<>();
    /** Resumable-upload blocks by ctx. */
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("/server/seed.json not on the class path");
            api = new Backend(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        http.createContext("/", this::handle);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("server stand-in listening on " + s.url() + "  (run the app with -Djoke.server=" + s.url() + ")");
    }

    /** One request at a time: the state is plain collections. */
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int k; (k = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, k);
            byte[] body = buf.toByteArray();
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String post = ex.getRequestMethod().equals("POST") ? path : null;
            if ("".equals(post) && ctype.startsWith("multipart/")) {
                Map<String, byte[]> parts = multipart(body, ctype);
                String key = new String(parts.getOrDefault("key", new byte[0]), StandardCharsets.UTF_8);
                upload(ex, new String(parts.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8), key, parts.get("file"));
            } else if (post != null && post.matches("(mkblk|bput|mkfile)/.*")) {
                resumable(ex, path.split("/"), body, host);
            } else if (api.has(path)) {
                if (ctype.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), p);
                Backend.Req r = new Backend.Req(p, new String(body, StandardCharsets.UTF_8),
                        ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("uuid"));
                r.userId = ex.getRequestHeaders().getFirst("userId");
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api.call(path, r))
                        .replace("\"@/", "\"http://" + host + "/").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("search")) {
                send(ex, 200, "text/html; charset=utf-8", api.searchPage(p.get("keyword")).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("s/") && api.shortLinks.containsKey(path.substring(2))) {
                ex.getResponseHeaders().add("Location", api.shortLinks.get(path.substring(2)).replace("@/", "http://" + host + "/"));
                send(ex, 302, "text/plain", new byte[0]);
            } else {
                byte[] data = file(path.substring(path.lastIndexOf('/') + 1));
                String type = URLConnection.guessContentTypeFromName(path);
                if (data == null) send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, type == null ? "application/octet-stream" : type, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
        ex.close();
    }

    private static void form(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** multipart/form-data parts by name (bytes kept as sent). */
    static Map<String, byte[]> multipart(byte[] body, String ctype) {
        Map<String, byte[]> parts = new HashMap<>();
        String b = "--" + ctype.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(b))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String name = part.substring(0, head).replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            parts.put(name, data.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** Qiniu form upload: answers {key, hash} as the SDK reads it. */
    private void upload(HttpExchange ex, String token, String key, byte[] data) throws Exception {
        if (!api.validUploadToken(token) || data == null) {
            send(ex, 401, "application/json", "{\"error\":\"bad token or no file\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (key.isEmpty()) key = sha1(data);
        files.put(key, data);
        send(ex, 200, "application/json", GSON.toJson(stored(key, data)).getBytes(StandardCharsets.UTF_8));
    }

    /** The storage's answer for a stored file: key, hash and, for a picture, the imageInfo the app's upload policy asks for. */
    private static JsonObject stored(String key, byte[] data) throws Exception {
        JsonObject answer = obj("key", key, "hash", sha1(data));
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (readers.hasNext()) {
                ImageReader reader = readers.next();
                reader.setInput(in);
                answer.add("imageInfo", obj("format", reader.getFormatName().toLowerCase(), "width", reader.getWidth(0), "height", reader.getHeight(0)));
            }
        }
        return answer;
    }

    /** Qiniu resumable upload: mkblk/SIZE, bput/CTX/OFFSET, mkfile/SIZE/key/B64KEY/... */
    private void resumable(HttpExchange ex, String[] seg, byte[] body, String host) throws Exception {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (!api.validUploadToken(auth.replaceFirst("^UpToken ", ""))) {
            send(ex, 401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object answer;
        if (seg[0].equals("mkfile")) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (String ctx : new String(body, StandardCharsets.UTF_8).split(",")) {
                if (!ctx.isEmpty()) all.write(blocks.remove(ctx).toByteArray());
            }
            String key = "";
            for (int i = 2; i + 1 < seg.length; i += 2) {
                if (seg[i].equals("key")) key = new String(Base64.getUrlDecoder().decode(seg[i + 1]), StandardCharsets.UTF_8);
            }
            if (key.isEmpty()) key = sha1(all.toByteArray());
            files.put(key, all.toByteArray());
            answer = stored(key, all.toByteArray());
        } else {
            String ctx = seg[0].equals("mkblk") ? "blk" + System.nanoTime() : seg[1];
            blocks.computeIfAbsent(ctx, k -> new ByteArrayOutputStream()).write(body);
            CRC32 crc = new CRC32();
            crc.update(body);
            answer = obj("ctx", ctx, "checksum", sha1(body), "crc32", crc.getValue(),
                    "offset", blocks.get(ctx).size(), "host", "http://" + host);
        }
        send(ex, 200, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A file by name: uploaded bytes first; else images as a solid PNG, the brand fonts as a copy
     * of a font this machine has, and the update APK as a small zip; else none.
     */
    private byte[] file(String name) throws IOException {
        if (files.containsKey(name)) return files.get(name);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (ext.matches("png|jpe?g|webp|gif")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
            ImageIO.write(img, "png", out);
        } else if (ext.matches("otf|ttf")) {
            for (String dir : new String[]{"/usr/share/fonts", System.getProperty("java.home") + "/lib/fonts"}) {
                if (!Files.isDirectory(Paths.get(dir))) continue;
                try (Stream<Path> s = Files.walk(Paths.get(dir))) {
                    Path font = s.filter(f -> f.toString().matches(".*\\.(ttf|otf)")).sorted().findFirst().orElse(null);
                    if (font != null) return Files.readAllBytes(font);
                }
            }
            return null;
        } else if (ext.equals("apk")) {
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(api.seed.get("version").toString().getBytes(StandardCharsets.UTF_8));
            }
        } else {
            return null;
        }
        return out.toByteArray();
    }

    /**
     * Lowercase hex SHA-1 is used both as the default key and as the hash in every upload answer,
     * whereas Qiniu's own hash is its etag, which for a small file is URL-safe Base64 of a prefix
     * byte followed by the SHA-1, so the two never match for the same bytes.
     */
    static String sha1(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static JsonElement tree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }
}
