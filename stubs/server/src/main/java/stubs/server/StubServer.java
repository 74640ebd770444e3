// Stands in for the app's REST back end (authorization, onboarding, transportation, operations and
// TMS reporting APIs) and for the AWS services behind the app's AWS stand-in (Cognito user pool, S3),
// with an SMS inbox for the codes they send: a small in-memory server on 127.0.0.1, seeded from seed.json.
package stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Route prefixes: /auth/ (authorization), /onboarding/, /transportation/, /operations/, /reporting/,
 * and /stub/ (Cognito, S3 and SMS stand-ins). Each instance has its own state, fresh from the seed.
 */
public final class StubServer {
    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    private static final Pattern VAR = Pattern.compile("\\{(\\w+)(\\.\\.\\.)?}");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private volatile boolean log;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(url());
        AccountApi.register(this, store);
        TripApi.register(this, store);
        http.createContext("/", this::exchange);
        // the connectivity probe: an empty answer
        http.createContext("/generate_204", ex -> { ex.sendResponseHeaders(204, -1); ex.close(); });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) with fresh state from the seed. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** One entry of the state as JSON, e.g. state("profiles", "prf-drv-1"): what the app has saved. */
    public JsonElement state(String part, String id) {
        synchronized (store) {
            try {
                return Store.GSON.toJsonTree(((Map<?, ?>) Store.class.getDeclaredField(part).get(store)).get(id));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(part, e);
            }
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs on port -Dstubs.port (default 8089) until killed. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(Integer.getInteger("stubs.port", 8089));
        server.log = true;
        System.out.println("Stub server listening on " + server.url());
        Thread.currentThread().join();
    }

    /** Registers a handler; {name} matches one path segment, {name...} the rest of the path. */
    void on(String method, String path, Handler handler) {
        StringBuilder regex = new StringBuilder();
        List<String> names = new ArrayList<>();
        Matcher m = VAR.matcher(path);
        int at = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(at, m.start())));
            regex.append("(?<").append(m.group(1)).append(m.group(2) == null ? ">[^/]+)" : ">.+)");
            names.add(m.group(1));
            at = m.end();
        }
        regex.append(Pattern.quote(stripSlash(path.substring(at))));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = stripSlash(ex.getRequestURI().getPath());
        int status = 200;
        Object out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Route route = null;
            Matcher match = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (r.method.equals(method)) {
                    route = r;
                    match = m;
                    break;
                }
            }
            if (route == null) throw Fail.api(pathKnown ? 405 : 404, "No route " + method + " " + path);
            Map<String, String> vars = new HashMap<>();
            for (String n : route.names) vars.put(n, match.group(n));
            Req req = new Req(method, path, vars, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body);
            synchronized (store) {
                // handlers may return live state, so it is written out before the lock is released
                out = route.handler.handle(req);
                if (out instanceof JsonElement j) out = json(j);
            }
        } catch (Fail f) {
            status = f.status;
            out = json(f.body);
        } catch (Exception e) {
            status = 500;
            out = json(Fail.api(500, e.toString()).body);
        }
        if (log) System.out.println(method + " " + path + " -> " + status);
        send(ex, status, out);
    }

    private static void send(HttpExchange ex, int status, Object out) throws IOException {
        byte[] bytes;
        String type;
        if (out == null) {
            bytes = new byte[0];
            type = null;
        } else if (out instanceof Store.Blob b) {
            bytes = b.bytes();
            type = b.type();
        } else {
            bytes = String.valueOf(out).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Store.Blob json(JsonElement e) {
        return new Store.Blob(Store.GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String stripSlash(String p) {
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }
}
