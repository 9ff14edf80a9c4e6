// Stand-in for the app's own backend, which can't be had: a small HTTP server on 127.0.0.1 (JDK
// com.sun.net.httpserver) that answers the Retrofit interfaces' paths from data held in memory.
// Every answer goes out in the envelope the app's converters read:
//   {"status":200,"message":"成功","data":...}  or, refused,  {"status":<code>,"message":"<why>"}
// (401 also as HTTP 401, which the observers read as an expired login). One handler class per part
// of the app registers that part's endpoints. Run alone: mvn -q compile exec:exec@server
// [-Dstart.args=<port>].
package com.torvanex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Computes an endpoint's data from the call and the store, or throws ApiError to refuse it. */
    public interface Endpoint {
        Object answer(Call call) throws IOException;
    }

    private static final class Pattern {
        final String method;
        final String[] segments;
        final Endpoint endpoint;

        Pattern(String method, String path, Endpoint endpoint) {
            this.method = method;
            this.segments = path.split("/");
            this.endpoint = endpoint;
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String FILES = "files/";
    /** Where the app's web pages are served: the web base the start and the tests set (no trailing "/"). */
    public static final String WEB = "web";

    private static volatile StubServer current;
    static volatile boolean console;

    public final Store store = new Store();
    private final Map<String, Endpoint> exact = new ConcurrentHashMap<>();
    private final List<Pattern> patterns = new CopyOnWriteArrayList<>();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService pool;

    public StubServer() {
        CommonHandler.register(this);
        AppHandler.register(this);
        RecruitHandler.register(this);
        ImHandler.register(this);
        PackHandler.register(this);
        HouseHandler.register(this);
        LocalpHandler.register(this);
        CarpoolHandler.register(this);
        AmapHandler.register(this);
        CircleHandler.register(this);
        UserHandler.register(this);
    }

    public static void main(String[] args) throws IOException {
        console = true;
        int port = 8600;
        for (String arg : args) {
            // start.args is shared with the start class: the first number in it is the port
            if (arg.matches("\\d+")) {
                port = Integer.parseInt(arg);
                break;
            }
        }
        StubServer server = new StubServer().start(port);
        System.out.println("stand-in server listening on " + server.getBaseUrl());
    }

    public void get(String path, Endpoint endpoint) {
        route("GET", path, endpoint);
    }

    public void post(String path, Endpoint endpoint) {
        route("POST", path, endpoint);
    }

    /**
     * A path as the interface writes it; a segment in braces ({type}) matches any one segment. A path
     * that several parts answer (an order for any kind of post) is tried with the part registered
     * last first; one that finds no record of its own (GONE) hands the call to the one before.
     */
    public void route(String method, String path, Endpoint endpoint) {
        String p = trim(path);
        if (p.contains("{")) {
            patterns.add(new Pattern(method, p, endpoint));
        } else {
            Endpoint before = exact.get(method + " " + p);
            exact.put(method + " " + p, before == null ? endpoint : call -> {
                try {
                    return endpoint.answer(call);
                } catch (ApiError refused) {
                    if (refused.code != ApiError.GONE) throw refused;
                    return before.answer(call);
                }
            });
        }
    }

    /** Starts on 127.0.0.1 at this port; 0 takes any free one (see getPort). */
    public synchronized StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        current = this;
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
        if (current == this) current = null;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/": the base URL the app's Retrofit clients take. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** "METHOD path" of every request received so far, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The server started last (and not stopped). */
    public static StubServer current() {
        StubServer s = current;
        if (s == null) throw new IllegalStateException("stand-in server not started");
        return s;
    }

    // ---- test hooks: static, called only by tests, never by the app or the start ----

    /** The verification code last issued to this telephone and not yet used or expired, or null. */
    public static String issuedCode(String telephone) {
        Store.Code code = current().store.codes.get(telephone);
        return code == null || code.expires < System.currentTimeMillis() ? null : code.code;
    }

    /**
     * Adds amount to a numeric account field (e.g. "conch", the e贝 balance) of the user with this
     * telephone. The only way any balance grows: every user starts at zero and payments stay unpaid. An e贝 credit is also listed in the user's e贝 records.
     */
    public static void credit(String telephone, String field, long amount) {
        Store store = current().store;
        JsonObject user = store.userByPhone(telephone);
        if (user == null) throw new IllegalArgumentException("no user with telephone " + telephone);
        long before = user.has(field) ? user.get(field).getAsLong() : 0;
        user.addProperty(field, before + amount);
        store.users().touched();
        if ("conch".equals(field)) {
            // an e贝 income shows in the user's e贝 records (type 0: income)
            JsonObject record = new JsonObject();
            record.addProperty("userId", Call.text(user.get("userId")));
            record.addProperty("type", "0");
            record.addProperty("content", "充值");
            record.addProperty("conch", "+" + amount);
            store.table("conchRecords").insert(record);
        }
    }

    // ---- helpers for handlers ----

    /** A URL under which this server serves the stored file key. */
    public String fileUrl(String key) {
        return getBaseUrl() + FILES + key;
    }

    public static String now() {
        return at(System.currentTimeMillis());
    }

    /** A moment as the server writes times: China Standard Time, the zone the app reads them in. */
    static String at(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(new Date(millis));
    }

    static void log(String line) {
        if (console) System.out.println("[stub-server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = trim(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        received.add(method + " " + path);
        try {
            if ("GET".equals(method) && path.startsWith(FILES)) {
                serveFile(exchange, path.substring(FILES.length()));
                return;
            }
            if ("GET".equals(method) && path.startsWith(WEB + "/")) {
                servePage(exchange, path.substring(WEB.length() + 1));
                return;
            }
            Call call = new Call(this, exchange, path);
            Endpoint endpoint = find(call);
            if (endpoint == null) {
                System.err.println("[stub-server] no endpoint for " + method + " " + path);
                send(exchange, 404, envelope(404, "接口不存在: " + path, null));
                return;
            }
            Object data = endpoint.answer(call);
            // a void answer is "", which the app's String calls read back as the message
            send(exchange, 200, envelope(200, "成功", data == null ? "" : data));
        } catch (ApiError refused) {
            log("refused " + method + " " + path + ": " + refused.code + " " + refused.getMessage());
            int httpStatus = refused.code == ApiError.NO_LOGIN ? 401 : 200;
            send(exchange, httpStatus, envelope(refused.code, refused.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, "服务器错误", null));
        }
    }

    private Endpoint find(Call call) {
        Endpoint endpoint = exact.get(call.method + " " + call.path);
        if (endpoint != null) return endpoint;
        String[] segments = call.path.split("/");
        for (Pattern p : patterns) {
            if (!p.method.equals(call.method) || p.segments.length != segments.length) continue;
            Map<String, String> vars = new ConcurrentHashMap<>();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                String s = p.segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), segments[i]);
                } else {
                    match = s.equals(segments[i]);
                }
            }
            if (match) {
                call.vars.putAll(vars);
                return p.endpoint;
            }
        }
        return null;
    }

    private static JsonObject envelope(int status, String message, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        if (data != null) out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return out;
    }

    private void serveFile(HttpExchange exchange, String key) throws IOException {
        byte[] bytes = store.files.get(key);
        if (bytes == null) {
            send(exchange, 404, envelope(404, "文件不存在", null));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(key);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The app's H5 page at this path (data/webPages.json): its name, and a link that calls the page's
     * JS bridge (the app's web screens add it as "android") to go back, and the page's own link to the
     * bridge where it has one (注销须知's 申请注销).
     */
    private void servePage(HttpExchange exchange, String path) throws IOException {
        JsonObject page = store.seed("webPages", "path").get(path);
        if (page == null) {
            send(exchange, 404, envelope(404, "页面不存在: " + path, null));
            return;
        }
        String name = page.get("name").getAsString();
        JsonObject link = page.getAsJsonObject("link");
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><a id=\"back\" href=\"javascript:android.JKEventHandler('{&quot;methodsName&quot;:&quot;webBack&quot;}')\">返回</a>"
                + (link == null ? "" : "<a id=\"link\" href=\"javascript:android.JKEventHandler('{&quot;methodsName&quot;:&quot;"
                        + link.get("methodsName").getAsString() + "&quot;}')\">" + link.get("text").getAsString() + "</a>")
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int httpStatus, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
