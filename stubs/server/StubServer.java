// Stand-in for the app's server (the maker's own cannot be had): a small HTTP server on 127.0.0.1 that
// answers the app's API (see Api), the WeChat OAuth calls, the analytics collector, log and file uploads, images,
// videos and web pages, with all state in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import utils.MD5Utils;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String url;
    private final Api api;
    private final List<String> collected = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> logs = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> wxTokens = new ConcurrentHashMap<>(), wxRefresh = new ConcurrentHashMap<>();

    /** Binds 127.0.0.1 on a free port, points System property "prinovex.server" at it and starts serving. */
    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            api = new Api(url, new String(readAll(in), UTF_8));
        }
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        System.setProperty("prinovex.server", url);
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The analytics events the collector received, one entry per logged line. */
    public List<String> collected() {
        synchronized (collected) {
            return new ArrayList<>(collected);
        }
    }

    /** The screen logs uploaded, one entry per file. */
    public List<String> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    /** The SMS code last sent to a phone (what the user would read on the phone), or null. */
    public String smsCode(String phone) {
        return api.smsCode(phone);
    }

    /** One parsed request: query, form and multipart fields merged into p; an uploaded file in file. */
    static class Req {
        String method, path, remote, fileName;
        final Map<String, String> p = new HashMap<>();
        Headers h;
        byte[] body, file;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        long l(String k) {
            try {
                return Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k) {
            return (int) l(k);
        }

        String header(String k) {
            return h.getFirst(k);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            String path = r.path;
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(number(path)));
            } else if (path.startsWith("/files/")) {
                byte[] b = files.get(path.substring(7));
                send(ex, b == null ? 404 : 200, "application/octet-stream", b == null ? new byte[0] : b);
            } else if (path.startsWith("/video/")) {
                send(ex, 200, "video/mp4", ("stand-in video " + path).getBytes(UTF_8));
            } else if (path.equals("/download/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", "PK\3\4 stand-in apk".getBytes(ISO_8859_1));
            } else if (path.startsWith("/article/")) {
                html(ex, api.articlePage(number(path), r.header("X-Token")));
            } else if (path.equals("/web/invite.html")) {
                html(ex, api.invitePage(r.s("code"), r.header("X-Token")));
            } else if (path.equals("/web/agreement.html")) {
                html(ex, api.agreementPage());
            } else if (path.equals("/ad/show") || path.equals("/ad/click")) {
                send(ex, 204, "text/plain", new byte[0]);
            } else if (path.equals("/cityjson")) {
                send(ex, 200, "application/javascript; charset=utf-8", ("var returnCitySN = {\"cip\": \"" + r.remote
                        + "\", \"cid\": \"00\", \"cname\": \"local\"};").getBytes(UTF_8));
            } else if (path.equals("/stream/tracking/file")) {
                if (r.file != null) {
                    for (String line : new String(r.file, UTF_8).split("\r?\n")) {
                        if (!line.trim().isEmpty()) collected.add(line.trim());
                    }
                }
                json(ex, Api.env(0, "ok", null));
            } else if (path.equals("/log/upload")) {
                if (r.file != null) logs.add(new String(r.file, UTF_8));
                json(ex, Api.env(0, "ok", null));
            } else if (path.equals("/upload")) {
                if (r.file == null) {
                    json(ex, Api.env(404, "没有文件", null));
                } else {
                    String name = UUID.randomUUID().toString().replace("-", "") + extension(r.fileName);
                    files.put(name, r.file);
                    json(ex, Api.env(0, "ok", Api.obj("url", url + "files/" + name)));
                }
            } else if (path.equals("/collection/fenxing_token")) {
                json(ex, Api.obj("access_token", UUID.randomUUID().toString().replace("-", ""), "time", System.currentTimeMillis() / 1000 + 7200));
            } else if (path.startsWith("/sns/")) {
                json(ex, wx(r));
            } else {
                JsonObject o = api.call(r);
                if (o == null) send(ex, 404, "application/json", GSON.toJson(Api.env(404, "数据不存在", null)).getBytes(UTF_8));
                else json(ex, o);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- WeChat OAuth (the shapes of WXAccessToken, WXUser, WXErrorInfo) ----

    private JsonObject wx(Req r) {
        String open;
        switch (r.path) {
            case "/sns/oauth2/access_token":
                if (r.s("code").isEmpty()) return wxError(40029, "invalid code");
                // Here any non-empty code is accepted as often as it is sent, and the openid comes
                // from the code alone, with appid and secret ignored. WeChat checks the app's
                // appid and secret and takes each code only once.
                return wxToken("o" + MD5Utils.md5(r.s("code")).substring(0, 27));
            case "/sns/oauth2/refresh_token":
                open = wxRefresh.get(r.s("refresh_token"));
                return open == null ? wxError(40030, "invalid refresh_token") : wxToken(open);
            case "/sns/userinfo":
                open = wxTokens.get(r.s("access_token"));
                if (open == null || !open.equals(r.s("openid"))) return wxError(40003, "invalid openid");
                return Api.obj("openid", open, "nickname", "微信用户" + open.substring(1, 5), "sex", 1, "province", "北京", "city", "北京", "country", "CN",
                        "headimgurl", url + "img/" + (open.hashCode() & 63) + ".png", "privilege", new JsonArray(), "unionid", "u" + open.substring(1));
            case "/sns/auth":
                open = wxTokens.get(r.s("access_token"));
                return open != null && open.equals(r.s("openid")) ? wxError(0, "ok") : wxError(40003, "invalid openid");
            default:
                return wxError(40066, "invalid url");
        }
    }

    private JsonObject wxToken(String openid) {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        // Here tokens stay valid for as long as the server runs, even though expires_in says 7200
        // seconds. In WeChat an access token lapses after that time, and userinfo then answers
        // with an error.
        wxTokens.put(access, openid);
        wxRefresh.put(refresh, openid);
        return Api.obj("access_token", access, "expires_in", 7200, "refresh_token", refresh, "openid", openid, "scope", "snsapi_userinfo",
                "unionid", "u" + openid.substring(1));
    }

    private static JsonObject wxError(int code, String msg) {
        return Api.obj("errcode", code, "errmsg", msg);
    }

    // ---- request parsing and answers ----

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replace("//", "/");
        r.h = ex.getRequestHeaders();
        r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        r.body = readAll(ex.getRequestBody());
        form(r.p, ex.getRequestURI().getRawQuery());
        String type = r.header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(r.p, new String(r.body, UTF_8));
        } else if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            multipart(r, "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        return r;
    }

    private static void form(Map<String, String> p, String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body (ISO-8859-1 keeps bytes and chars one to one): files go to r.file, fields to r.p. */
    private static void multipart(Req r, String boundary) {
        String s = new String(r.body, ISO_8859_1);
        int at = s.indexOf(boundary);
        while (at >= 0) {
            int next = s.indexOf(boundary, at + boundary.length());
            if (next < 0) break;
            String part = s.substring(Math.min(at + boundary.length() + 2, next), Math.max(next - 2, at));
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd >= 0) {
                String head = part.substring(0, headEnd);
                byte[] data = part.substring(headEnd + 4).getBytes(ISO_8859_1);
                if (head.contains("filename=")) {
                    r.fileName = attribute(head, "filename");
                    r.file = data;
                } else if (attribute(head, "name") != null) {
                    r.p.put(attribute(head, "name"), new String(data, UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String extension(String name) {
        return name != null && name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : "";
    }

    private static long number(String path) {
        Matcher m = Pattern.compile("(\\d+)").matcher(path);
        return m.find() ? Long.parseLong(m.group(1)) : 0;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(UTF_8));
    }

    private static void html(HttpExchange ex, String page) throws IOException {
        send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", (page == null ? "<h1>404</h1>" : page).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** A small striped PNG whose colour follows n. */
    static byte[] png(long n) throws IOException {
        int w = 120, h = 80;
        int[] c = {60 + (int) (n * 67 % 160), 60 + (int) (n * 131 % 160), 60 + (int) (n * 29 % 160)};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    boolean stripe = (x + y) / 12 % 2 == 0;
                    for (int v : c) z.write(stripe ? v : v + 35);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(ISO_8859_1);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
