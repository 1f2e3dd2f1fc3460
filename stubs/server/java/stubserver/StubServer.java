// Stand-in for the app maker's HTTP backend, which cannot be had here. A small server on the JDK's
// HttpServer that answers the app's API paths from stubs/server/data/data.json, in the envelope
// {"code":200,"message":"...","data":...}, and serves the files under data/sysimage and
// data/static-resource. It listens on 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    static final String SESSION_COOKIE = "SHIRO_SESSION_ID";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Api.Table table = new Api.Table();
    private final boolean log = Boolean.getBoolean("stub.log");

    private StubServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        CoreRoutes.register(table);
        FleetRoutes.register(table);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port), data from -Dstub.data or stubs/server/data. */
    public static StubServer start(int port) {
        Path dir = Paths.get(System.getProperty("stub.data", "stubs/server/data"));
        Store store = new Store(dir);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer stub = new StubServer(http, store);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base the app's API paths go under, ending in "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = start(port);
        System.out.println("Backend stand-in listening at " + stub.getBaseUrl()
                + " (data: " + stub.store.dir.toAbsolutePath().normalize() + ")");
    }

    // ---- request handling

    private void handle(HttpExchange ex) {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8)
                    .replaceAll("/{2,}", "/").replaceAll("^/|/$", "");
            if (path.startsWith("sysimage/") || path.startsWith("static-resource/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> params = new HashMap<>();
            readForm(ex.getRequestURI().getRawQuery(), params);
            readBody(ex, params);
            Api.Req req = new Api.Req(ex.getRequestMethod(), path, params, store);
            Api.Route route = table.find(req);
            if (route == null) {
                send(ex, 404, envelope(404, "接口不存在: /" + path, null), null);
                return;
            }
            Object data;
            int code = 200;
            synchronized (store) {
                req.user = store.sessions.get(cookie(ex, SESSION_COOKIE));
                try {
                    if (!table.isOpen(path) && req.user == null) {
                        throw new Api.ApiError(401, "未登录或登录已过期，请重新登录");
                    }
                    data = route.handle(req);
                } catch (Api.ApiError e) {
                    code = e.code;
                    req.message = e.getMessage();
                    data = null;
                }
            }
            send(ex, 200, envelope(code, req.message, data), req.setCookie);
        } catch (RuntimeException | IOException e) {
            try {
                send(ex, 500, envelope(500, "服务器内部错误: " + e, null), null);
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        return Api.map("code", code, "message", message, "data", data);
    }

    private void send(HttpExchange ex, int status, Object body, String setCookie) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (log) {
            System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + new String(bytes, 0,
                    Math.min(bytes.length, 160), StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        if (setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", setCookie);
        }
        write(ex, status, bytes);
    }

    private static void write(HttpExchange ex, int status, byte[] bytes) throws IOException {
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        // Only files inside the folder the path names (data/sysimage or data/static-resource).
        Path base = store.dir.resolve(path.substring(0, path.indexOf('/'))).toAbsolutePath().normalize();
        Path file = base.resolve(path.substring(path.indexOf('/') + 1)).normalize();
        if (!file.startsWith(base) || !Files.isRegularFile(file)) {
            ex.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
            write(ex, 404, ("not found: /" + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".html") || name.endsWith(".htm") ? "text/html;charset=UTF-8"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        write(ex, 200, Files.readAllBytes(file));
    }

    /** Form fields (a=1&b=2) into params; later values for a name win. */
    private static void readForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
    }

    /** A form body, or a JSON object body (its members as text), adds to the query's params. */
    private static void readBody(HttpExchange ex, Map<String, String> params) throws IOException {
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (body.isEmpty()) {
            return;
        }
        if (body.startsWith("{")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            readForm(body, params);
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
        }
        return "";
    }
}
