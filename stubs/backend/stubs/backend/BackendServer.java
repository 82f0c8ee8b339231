// Backend stand-in: stands for the app's HTTP JSON backend. A loopback HTTP server (JDK HttpServer) that
// answers the app's api/* paths and uploads from in-memory state, serves stored and generated files and
// plain HTML pages. The public Java methods below the HTTP part are test-only controls (no HTTP route).
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.backend.Store.Account;
import stubs.backend.Store.ApiError;

public final class BackendServer {
    interface Handler { Object handle(Req r); }

    record Part(String name, String fileName, String contentType, byte[] data) {}

    /** One API request: merged query/form parameters, uploaded parts, and the login check. */
    static final class Req {
        final String method, name;
        final Map<String, String> params;
        final Map<String, Part> parts;
        final Store store;

        Req(String method, String name, Map<String, String> params, Map<String, Part> parts, Store store) {
            this.method = method; this.name = name; this.params = params; this.parts = parts; this.store = store;
        }

        String opt(String k) {
            String v = params.get(k);
            return v == null || v.isBlank() || v.equals("null") ? null : v;
        }

        String str(String k) {
            String v = opt(k);
            if (v == null) throw new ApiError(0, "Missing parameter: " + k);
            return v;
        }

        long lng(String k, long def) {
            String v = opt(k);
            try { return v == null ? def : (long) Double.parseDouble(v.trim()); }
            catch (NumberFormatException e) { throw new ApiError(0, "Bad parameter: " + k); }
        }

        int num(String k, int def) { return (int) lng(k, def); }

        double dbl(String k, double def) {
            String v = opt(k);
            try { return v == null ? def : Double.parseDouble(v.trim()); }
            catch (NumberFormatException e) { throw new ApiError(0, "Bad parameter: " + k); }
        }

        /** The logged-in account: userId and sessionId must name a session this server issued. */
        Account user() {
            Long uid = opt("sessionId") == null ? null : store.sessions.get(opt("sessionId"));
            if (uid == null || uid != lng("userId", -1)) throw new ApiError(401, "Please log in first");
            return store.account(uid);
        }

        Account userOrNull() {
            try { return user(); } catch (ApiError e) { return null; }
        }
    }

    private static final JSONArray EMPTY = new JSONArray();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(6, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true); // never keeps a test JVM alive
        return t;
    });
    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> generated = new ConcurrentHashMap<>();
    private final AccountRoutes accountRoutes;
    private final Map<String, Integer> failures = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        WorkRoutes workRoutes = new WorkRoutes(store);
        accountRoutes = new AccountRoutes(store, workRoutes);
        accountRoutes.register(routes);
        workRoutes.register(routes);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    /** Base address the app should use, e.g. "http://127.0.0.1:PORT/". */
    public String baseUrl() { return store.base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.store.verbose = true;
        System.out.println("Backend stand-in listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            java.net.URI u = ex.getRequestURI(); // a "//api/x" target parses as authority "api"
            String path = ((u.getScheme() == null && u.getRawAuthority() != null ? u.getRawAuthority() : "") + u.getRawPath()).replaceFirst("^/+", "");
            if (failing(path)) send(ex, 503, "application/json", envelope(503, "Service unavailable", null));
            else if (path.startsWith("api/") || path.startsWith("YmUpload_")) api(ex, path.startsWith("api/") ? path.substring(4) : path);
            else if (path.startsWith("files/")) serveFile(ex, path.substring(6));
            else if (path.startsWith("gen/")) serveGenerated(ex, path.substring(4));
            else if (path.startsWith("captcha/")) {
                Store.Code c;
                synchronized (store) { c = store.imageCodes.get(path.substring(8).replace(".png", "")); }
                if (c == null) send(ex, 404, "text/plain", "no such captcha".getBytes());
                else send(ex, 200, "image/png", Media.captcha(c.code));
            } else if (path.startsWith("page/")) page(ex, path.substring(5), query(ex));
            else if (path.startsWith("download/") && path.endsWith(".apk") && store.latestAppVersion != null)
                send(ex, 200, "application/vnd.android.package-archive", Media.zip("version.txt", "version " + store.latestAppVersion));
            else send(ex, 404, "application/json", envelope(404, "Not found: /" + path, null));
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        Map<String, String> params = query(ex);
        Map<String, Part> parts = new HashMap<>();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) multipart(body, type, params, parts);
        else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), params);
        String method = ex.getRequestMethod().toUpperCase();
        Handler h = routes.get(method + " " + name);
        if (h == null) h = routes.get(name);
        if (h == null) { send(ex, 404, "application/json", envelope(404, "Unknown endpoint: " + name, null)); return; }
        byte[] out;
        try {
            Object data;
            synchronized (store) { data = h.handle(new Req(method, name, params, parts, store)); }
            out = envelope(1, data instanceof String s ? s : "success", data);
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), e.code == -1 ? EMPTY : null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = envelope(0, "Server error: " + e, null);
        }
        if (store.verbose) System.out.println(method + " " + name + " " + params + " -> " + new String(out, StandardCharsets.UTF_8));
        send(ex, 200, "application/json;charset=utf-8", out);
    }

    static byte[] envelope(int code, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        o.put("msg", message);
        o.put("data", data);
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
    }

    /** One page of items (pageNo from 1, page size from "row" or 10); an empty page answers code -1. */
    static JSONArray page(Req r, List<?> items) {
        int size = Math.max(1, Math.min(100, r.num("row", 10))), no = Math.max(1, r.num("pageNo", 1));
        int from = (no - 1) * size;
        if (from >= items.size()) throw new ApiError(-1, "No data");
        return new JSONArray(new ArrayList<Object>(items.subList(from, Math.min(items.size(), from + size))));
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseForm(q, m);
        return m;
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern DISPOSITION = Pattern.compile("(name|filename)=\"([^\"]*)\"");

    /** Splits a multipart/form-data body: text fields go to params, file parts to parts. */
    static void multipart(byte[] body, String type, Map<String, String> params, Map<String, Part> parts) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) throw new ApiError(0, "Multipart body without boundary");
        byte[] b = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, b, 0);
        while (pos >= 0) {
            int start = pos + b.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, b, start), hdrEnd = indexOf(body, crlf2, start);
            if (next < 0) break;
            if (hdrEnd >= 0 && hdrEnd < next) {
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
                String name = null, fileName = null, ctype = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        Matcher m = DISPOSITION.matcher(line);
                        while (m.find()) { if (m.group(1).equals("name")) name = m.group(2); else fileName = m.group(2); }
                    } else if (lower.startsWith("content-type:")) ctype = line.substring(13).trim();
                }
                if (name != null && fileName != null) parts.put(name, new Part(name, fileName, ctype, content));
                else if (name != null) params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    /** Serves an uploaded or generated file by id, honouring a single "Range: bytes=a-b" (players ask for it). */
    private void serveFile(HttpExchange ex, String rest) throws IOException {
        Store.StoredFile f;
        synchronized (store) { f = store.files.get(rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest); }
        if (f == null) { send(ex, 404, "text/plain", "no such file".getBytes()); return; }
        byte[] d = f.data();
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (m.matches() && d.length > 0 && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            long start = m.group(1).isEmpty() ? Math.max(0, d.length - Long.parseLong(m.group(2))) : Long.parseLong(m.group(1));
            long end = m.group(1).isEmpty() || m.group(2).isEmpty() ? d.length - 1 : Math.min(d.length - 1, Long.parseLong(m.group(2)));
            if (start >= d.length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + d.length);
                send(ex, 416, f.contentType(), new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + d.length);
            send(ex, 206, f.contentType(), Arrays.copyOfRange(d, (int) start, (int) end + 1));
        } else send(ex, 200, f.contentType(), d);
    }

    /** gen/png|wav|mp4/NAME.ext: media computed from NAME, used by the seed styles. */
    private void serveGenerated(HttpExchange ex, String rest) throws IOException {
        String[] p = rest.split("/", 2);
        if (p.length < 2) { send(ex, 404, "text/plain", "bad path".getBytes()); return; }
        String label = URLDecoder.decode(p[1].replaceFirst("\\.[a-z0-9]+$", ""), StandardCharsets.UTF_8);
        switch (p[0]) {
            case "png" -> send(ex, 200, "image/png", generated.computeIfAbsent(rest, k -> Media.png(Media.generated(label))));
            case "wav" -> send(ex, 200, "audio/wav", generated.computeIfAbsent(rest, k -> Media.wav(label, 3)));
            case "mp4" -> send(ex, 200, "video/mp4", generated.computeIfAbsent(rest, k -> Media.mp4(Media.picture(label, 180, 320, label), 4)));
            default -> send(ex, 404, "text/plain", "unknown kind".getBytes());
        }
    }

    private static final Map<String, String[]> PAGES = Map.of(
            "service", new String[]{"Terms of service", "By using this app you agree to use the creation tools lawfully and to own or license what you upload."},
            "privacy", new String[]{"Privacy policy", "We keep your account name, your works and your uploads to provide the service. You can delete works at any time."},
            "about", new String[]{"About us", "An AI creation studio: drawings, copy, digital-human videos, voice and avatar clones."},
            "manual", new String[]{"Drawing manual", "Describe the picture, pick a model, a size and styles, then tap create. Results appear in your drafts."},
            "decimal", new String[]{"Numbers", "Statistics about your creations."},
            "exhibition", new String[]{"Exhibition hall", "Works that creators chose to share."},
            "share-statistics", new String[]{"Share statistics", "How often your shared works were opened."},
            "invite", new String[]{"Invitation", "You were invited to join. Install the app and log in with your phone number or email."});

    private void page(HttpExchange ex, String name, Map<String, String> q) throws IOException {
        String[] p = PAGES.get(name);
        if (p == null) { send(ex, 404, "text/html;charset=utf-8", "<h1>Not found</h1>".getBytes()); return; }
        String extra = q.containsKey("code") ? "<p>Invitation code: " + q.get("code").replaceAll("[^0-9A-Za-z]", "") + "</p>" : "";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p[0] + "</title></head><body><h1>" + p[0]
                + "</h1><p>" + p[1] + "</p>" + extra + "</body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Whether this request is one that failRequests asked to fail; counts it off. */
    private boolean failing(String path) {
        synchronized (failures) {
            for (Map.Entry<String, Integer> e : failures.entrySet())
                if (path.startsWith(e.getKey()) && e.getValue() > 0) { e.setValue(e.getValue() - 1); return true; }
            return false;
        }
    }

    // ------------------------------------------------------------------ test-only controls (Java calls, no HTTP route)

    /** The next `times` requests whose path starts with prefix ("api/FeedBack_selfFeedBack", "files/") answer HTTP 503, as a
     *  server that is down; returns how many of the earlier count for that prefix were left. */
    public int failRequests(String prefix, int times) {
        synchronized (failures) { Integer left = failures.put(prefix, times); return left == null ? 0 : left; }
    }

    /** The newest SMS/email code this server issued to userName (login or password reset), or null. */
    public String lastSmsCode(String userName) {
        synchronized (store) {
            Store.Code c = store.loginCodes.get(userName), r = store.resetCodes.get(userName);
            return c == null ? (r == null ? null : r.code) : r == null || c.expires >= r.expires ? c.code : r.code;
        }
    }

    /** The code drawn on the captcha image of this token, or null. */
    public String imageCaptchaCode(String token) {
        synchronized (store) { Store.Code c = store.imageCodes.get(token); return c == null ? null : c.code; }
    }

    /** The code of the newest captcha image issued, or null. */
    public String lastImageCaptchaCode() {
        synchronized (store) {
            return store.imageCodes.values().stream().max((a, b) -> Long.compare(a.expires, b.expires)).map(c -> c.code).orElse(null);
        }
    }

    /** How many polls (singleDrawWork or list reads by the owner) a new work needs to reach its end state. */
    public void setPollsToFinish(int polls) { synchronized (store) { store.pollsToFinish = Math.max(1, polls); } }

    public void setWalletBalance(long userId, String amount) {
        synchronized (store) {
            Account a = store.account(userId);
            BigDecimal target = Store.money(amount), diff = target.subtract(a.balance);
            a.balance = target;
            if (diff.signum() != 0) store.record(a, diff.signum() > 0 ? 1 : 2, diff.abs(), "Balance set by test", "ADJ" + store.nextId(), 1);
        }
    }

    public String walletBalance(long userId) { synchronized (store) { return store.account(userId).balance.toPlainString(); } }

    /** Marks a transaction (tranOrderId) or an order (orderNumber / tradeNo) paid, as the Alipay callback would. */
    public boolean markPaid(String id) { synchronized (store) { return accountRoutes.markPaid(id); } }

    /** Sets one switch of AgenterOemInstitution_oemInstitutionAuth, e.g. openEmailVerifyLogin (the seed holds the defaults). */
    public void setOemAuthFlag(String name, int value) { synchronized (store) { store.seed.getJSONObject("oemAuth").put(name, value); } }

    /** Makes a work fail with this reason, as the server does when it cannot make it (e.g. a clone's video it cannot use). */
    public boolean failWork(long drawWorkId, String reason) {
        synchronized (store) {
            Store.Work w = store.works.get(drawWorkId);
            if (w == null) return false;
            w.finished = true;
            w.f.put("workResultStatus", 199);
            w.f.put("workStatus", 3);
            w.f.put("workResultMsg", reason);
            return true;
        }
    }

    /** Sets the version AppCommon_appUpgrade offers (null = no update, the default). */
    public void setLatestAppVersion(String version) { synchronized (store) { store.latestAppVersion = version; } }

    public boolean replyToFeedback(long feedbackId, String reply) {
        synchronized (store) {
            JSONObject f = store.feedback.get(feedbackId);
            if (f == null) return false;
            f.put("replyContent", reply);
            f.put("replyState", 1);
            f.put("replyTime", Store.now());
            return true;
        }
    }

    /** A feedback the user sent earlier, with its image URLs (sending goes through the app's screen); returns its id. */
    public long addFeedback(long userId, String title, String content, String images) {
        synchronized (store) {
            long id = store.nextId();
            store.feedback.put(id, AccountRoutes.obj("id", id, "userId", userId, "title", title, "content", content, "images", images,
                    "imageSize", images.isEmpty() ? 0 : images.split(",").length, "createTime", Store.now(),
                    "replyState", 0, "replyContent", "", "replyTime", ""));
            return id;
        }
    }

    /** Credits the user with a commission reward for a friend who registered with the invitation. */
    public void addInviteReward(long userId, String friendNickName, String friendPhone, String money) {
        synchronized (store) {
            store.account(userId).rewards.add(AccountRoutes.obj("createTime", Store.now(), "rewardMoney", Store.money(money).doubleValue(),
                    "rewardWorkCount", 0, "sourceHeadLogo", "", "sourceNickName", friendNickName, "sourcePhoneNum", friendPhone));
        }
    }

    public Long userIdOf(String userName) { synchronized (store) { return store.accountByName.get(userName); } }

    public JSONObject memberInfo(long userId) { synchronized (store) { return store.vipState(store.account(userId)); } }

    public JSONArray feedback(long userId) {
        synchronized (store) { return copy(store.feedback.values().stream().filter(f -> f.getLongValue("userId") == userId).toList()); }
    }

    public JSONArray bankCards(long userId) { synchronized (store) { return copy(store.account(userId).cards); } }

    public JSONArray works(long userId) {
        synchronized (store) { return copy(store.works.values().stream().filter(w -> w.userId == userId).map(w -> w.f).toList()); }
    }

    public JSONArray liveItems(long userId) {
        synchronized (store) { return copy(store.liveItems.values().stream().filter(i -> i.getLongValue("userId") == userId).toList()); }
    }

    /** Bytes of a file this server stores (upload or result) by its URL, or null. */
    public byte[] fileBytes(String url) {
        synchronized (store) { Store.StoredFile f = store.fileOf(url); return f == null ? null : f.data().clone(); }
    }

    private static JSONArray copy(List<?> items) { return JSON.parseArray(JSON.toJSONString(items, SerializerFeature.DisableCircularReferenceDetect)); }
}
