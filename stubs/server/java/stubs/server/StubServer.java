// Replacement for the exchange backend, which can't be had here: the HTTP front of the stub server
// (JDK HttpServer on 127.0.0.1, Gson), its router, the {"status","msg","data"} envelope, token auth
// and form parsing. The routes themselves are in AuthRoutes, MarketRoutes, WalletRoutes and MoreRoutes;
// the state they work on is in Store. Codes that a real backend would send by SMS or e-mail are
// printed on the console and kept for tests (lastCode()).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String INVALID_TOKEN = "{\"status\":\"error\",\"msg\":\"invalid_token\"}";

    /** A route's work: returns the envelope's data (or a Reply / Raw). */
    interface Handler { Object handle(Req r); }

    /** An error answer: non-2xx with {"status":"error","msg":msg,"data":data}. */
    static final class ApiError extends RuntimeException {
        final Object data;
        ApiError(String msg) { this(msg, null); }
        ApiError(String msg, Object data) { super(msg, null, false, false); this.data = data; }
    }

    /** A success answer with its own msg. */
    record Reply(String msg, Object data) { }

    /** A non-JSON answer (the payment page). */
    record Raw(String contentType, String body) { }

    /** One request: its form/query fields, headers and the user its token names. */
    static final class Req {
        final String method, path;
        final Map<String, String> f;
        final com.sun.net.httpserver.Headers headers;
        Store.User user;

        Req(String method, String path, Map<String, String> f, com.sun.net.httpserver.Headers headers) {
            this.method = method; this.path = path; this.f = f; this.headers = headers;
        }
        /** A field, trimmed; null when absent or blank. */
        String s(String k) {
            String v = f.get(k);
            return v == null || v.isBlank() ? null : v.trim();
        }
        String req(String k) {
            String v = s(k);
            if (v == null) throw new ApiError(k + "_required");
            return v;
        }
        BigDecimal num(String k) {
            try { return new BigDecimal(req(k).replace(",", "")); }
            catch (NumberFormatException e) { throw new ApiError("invalid_" + k); }
        }
        String header(String k) {
            String v = headers.getFirst(k);
            return v == null || v.isBlank() ? null : v.trim();
        }
    }

    private record Route(String method, boolean auth, Handler h) { }

    private final Map<String, Route> routes = new HashMap<>();
    final Store store;
    private HttpServer http;
    private ExecutorService pool;
    private volatile String lastCode;
    private volatile byte[] lastUpload;
    private final Map<String, String> lastCodeTo = new HashMap<>();

    private StubServer(Store store) { this.store = store; }

    /** Starts on 127.0.0.1:port (0 = any free port) with the data file found by Store.load. */
    public static StubServer start(int port) throws IOException { return start(port, null); }

    public static StubServer start(int port, Path dataFile) throws IOException {
        Store.clockOffset = 0;
        StubServer s = new StubServer(Store.load(dataFile));
        s.store.server = s;
        new AuthRoutes(s).register();
        new MarketRoutes(s).register();
        new WalletRoutes(s).register();
        new MoreRoutes(s).register();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/api/", s::serve);
        s.pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.start();
        // The setting that points an app run in this JVM at this server (ApiConfig.defaultBaseUrl).
        System.setProperty("api.baseUrl", s.baseUrl());
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("Stub exchange server: " + s.baseUrl());
    }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Moves the server's clock on (stakes pay interest, locks end), for tests. */
    public void advanceClock(java.time.Duration by) { Store.clockOffset += by.getSeconds(); }

    /** The file of the last multipart upload (the KYC photo), for tests. */
    public byte[] lastUpload() { return lastUpload; }

    /** The bytes of a multipart body's first part, between its headers and the closing boundary. */
    private static byte[] filePart(byte[] body, String type) {
        String s = new String(body, StandardCharsets.ISO_8859_1), boundary = "\r\n--" + type.replaceFirst(".*boundary=", "");
        int start = s.indexOf("\r\n\r\n") + 4, end = s.indexOf(boundary, start);
        return start < 4 || end < 0 ? null : java.util.Arrays.copyOfRange(body, start, end);
    }

    /** The favorite pairs the app synced for the user of token, for tests. */
    public java.util.List<String> favorites(String token) { synchronized (store) { return store.tokens.get(token).favorites; } }

    /** The last verification code sent (printed), to anyone. */
    public String lastCode() { return lastCode; }

    /** The last code sent to this e-mail address or phone number. */
    public synchronized String lastCodeTo(String recipient) { return lastCodeTo.get(recipient.toLowerCase()); }

    /** "Sends" a code: prints the line a real backend would send by SMS / e-mail and keeps it. */
    synchronized void sendCode(String recipient, String what, String code) {
        String channel = what.startsWith("authenticator") ? "Authenticator app of" : recipient.contains("@") ? "E-mail" : "SMS";
        System.out.println("[stub-server] " + channel + " to " + recipient + ": " + what + " code " + code);
        lastCode = code;
        lastCodeTo.put(recipient.toLowerCase(), code);
    }

    void get(String path, boolean auth, Handler h) { routes.put(path, new Route("GET", auth, h)); }

    void post(String path, boolean auth, Handler h) { routes.put(path, new Route("POST", auth, h)); }

    /** An ordered JSON object from key, value pairs; null values are left out. */
    @SuppressWarnings("unchecked")
    static <V> Map<String, V> m(Object... kv) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], (V) kv[i + 1]);
        return map;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            Route route = routes.get(path);
            if (route == null && path.lastIndexOf('/') > 0) route = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
            if (route == null) { send(ex, 404, envelope("error", "not_found", null)); return; }
            if (!route.method.equals(ex.getRequestMethod())) { send(ex, 405, envelope("error", "method_not_allowed", null)); return; }
            Map<String, String> f = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), f);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type == null || type.startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.UTF_8), f);
            else if (type.startsWith("multipart/form-data")) lastUpload = filePart(body, type);
            Req r = new Req(route.method, path, f, ex.getRequestHeaders());
            Object result;
            synchronized (store) {
                if (route.auth) {
                    String auth = r.header("Authorization");
                    String token = auth == null ? "" : auth.replaceFirst("(?i)^bearer", "").trim();
                    r.user = store.tokens.get(token);
                    if (r.user == null) { send(ex, 401, INVALID_TOKEN); return; }
                }
                try {
                    result = route.h.handle(r);
                } catch (ApiError e) {
                    send(ex, e.getMessage().equals("invalid_token") ? 401 : 400, envelope("error", e.getMessage(), e.data));
                    return;
                }
            }
            if (result instanceof Raw raw) {
                byte[] b = raw.body.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", raw.contentType);
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream o = ex.getResponseBody()) { o.write(b); }
            } else if (result instanceof Reply reply) {
                send(ex, 200, envelope("success", reply.msg, reply.data));
            } else {
                send(ex, 200, envelope("success", "success", result));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope("error", "something_went_wrong", null));
        } finally {
            ex.close();
        }
    }

    private static String envelope(String status, String msg, Object data) {
        return GSON.toJson(m("status", status, "msg", msg, "data", data));
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
