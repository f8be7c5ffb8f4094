package org.velrebex.stubs.backend;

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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend, which cannot be had here: a small HTTP server on this machine, state in memory
 * ({@link Store}, seeded from seed.json). It serves the routes of both client layers, org.velrebex.core.api (user hash
 * in the path) and org.velrebex.api (literal "ignoredUserHash" in the path, user found by the session cookie), plus
 * the translation download and the images that its responses name. Payments go through {@link Billing} (declined
 * unless a test sets it paid); Google/Facebook sign-in accepts the sign-in stand-in's token; e-mail codes go to the log.
 *
 * <p>Starts in-process with {@link #start(int)} or as a process with {@link #main(String[])}; port 0 takes a free one.
 */
public final class BackendServer implements AutoCloseable {

    interface Handler {
        Object handle(Call c);
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    /** Marks an answer that has no JSON body of its own (images). */
    record Raw(String contentType, byte[] bytes) {
    }

    static final String USER_SLOT = "{u}";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Billing billing = new Billing();
    final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean reachable = true;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        Routes.install(this);
    }

    /** Starts a server on the loopback interface; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    /** Base URL to put into the app's URL settings, ending with '/'. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** The mails the server would have sent (verification codes, tax receipts), oldest first. */
    public synchronized List<String> outbox() {
        return new ArrayList<>(store.outbox);
    }

    /**
     * What the backend's editors do: publishes a popup that every user's app shows where it renders (the home tab
     * renders "/home/"), opening the content page contentId from its button where its type has one.
     */
    public synchronized void publishPopup(String type, String renderLocation, String id, String contentId, String title, String body) {
        Map<String, String> popup = new HashMap<>();
        popup.put("type", type);
        popup.put("renderLocation", renderLocation);
        popup.put("id", id);
        popup.put("contentId", contentId);
        popup.put("title", title);
        popup.put("body", body);
        store.popups.add(popup);
    }

    /** What the backend's experiment tool does: puts every user in the experiment (the users' experiments list). */
    public synchronized void startExperiment(String name) {
        store.seed.getAsJsonArray("experiments").add(name);
    }

    /** The lowest app version that may still run (the config's minAndroidVersion); older ones are asked to update. */
    public synchronized void requireAppVersion(String version) {
        store.seed.addProperty("minAndroidVersion", version);
    }

    /**
     * What the card's bank does to a monthly charge that needs strong customer authentication: the latest charge of the
     * user's active subscription awaits the user's confirmation (through Stripe, which is not here).
     */
    public synchronized void requireChargeConfirmation(String userHash) {
        Store.User u = store.usersByHash.get(userHash);
        for (Store.Subscription sub : store.subscriptions.values()) {
            if (sub.user == u && sub.status.equals("active")) sub.confirmationSecret = "pi_" + sub.id + "_secret_stand_in";
        }
    }

    /** What the backend holds of a user who gave in an earlier year: the user's donations so far are dated in that year (same day and time). */
    public synchronized void dateDonations(String userHash, int year) {
        Store.User u = store.usersByHash.get(userHash);
        for (Store.Donation d : store.donations) if (d.user == u) d.time = d.time.withYear(year);
    }

    /** What Facebook knows: the two Facebook accounts are friends. */
    public synchronized void befriendOnFacebook(String accountId, String otherAccountId) {
        store.facebookFriends.computeIfAbsent(accountId, k -> new LinkedHashSet<>()).add(otherAccountId);
        store.facebookFriends.computeIfAbsent(otherAccountId, k -> new LinkedHashSet<>()).add(accountId);
    }

    /** The push tokens that the app has subscribed for the user with this hash (none for an unknown hash). */
    public synchronized Set<String> pushTokens(String userHash) {
        Store.User u = store.usersByHash.get(userHash);
        return u == null ? Set.of() : new LinkedHashSet<>(u.pushTokens);
    }

    /** What a lost connection does: while the server is out of reach, each request is cut off unanswered. */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    @Override
    public void close() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + server.url() + " (port " + server.http.getAddress().getPort() + ")");
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/", -1), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        if (!reachable) {
            ex.close();
            return;
        }
        Call c;
        Object out;
        synchronized (this) {
            c = new Call(this, ex);
            try {
                out = dispatch(c);
            } catch (Store.Fail f) {
                c.status = f.status;
                out = error(c, f.getMessage(), f.errorCode);
            } catch (RuntimeException e) {
                e.printStackTrace();
                c.status = 400;
                out = error(c, "Bad request: " + e, null);
            }
        }
        System.out.println("[backend stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + c.status);
        byte[] bytes;
        if (out instanceof Raw raw) {
            ex.getResponseHeaders().set("Content-Type", raw.contentType());
            bytes = raw.bytes();
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = GSON.toJson(out == null ? Map.of() : out).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().putAll(c.responseHeaders);
        ex.sendResponseHeaders(c.status, bytes.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(bytes);
        }
    }

    /** Picks the route whose pattern fits the path with the most literal segments, so "subscriptions/latest" beats "subscriptions/*". */
    private Object dispatch(Call c) {
        Route best = null;
        int bestLiterals = -1;
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.parts.length != c.parts.length) continue;
            int literals = 0;
            boolean match = true;
            for (int i = 0; i < r.parts.length && match; i++) {
                boolean wild = r.parts[i].equals("*") || r.parts[i].equals(USER_SLOT);
                if (!wild) literals++;
                match = wild || r.parts[i].equals(c.parts[i]);
            }
            if (!match) continue;
            pathKnown = true;
            if (r.method.equals(c.method) && literals > bestLiterals) {
                best = r;
                bestLiterals = literals;
            }
        }
        if (best == null) throw new Store.Fail(pathKnown ? 405 : 404, "No route for " + c.method + " " + String.join("/", c.parts));
        c.args = new ArrayList<>();
        for (int i = 0; i < best.parts.length; i++) {
            if (best.parts[i].equals("*")) c.args.add(c.parts[i]);
            else if (best.parts[i].equals(USER_SLOT)) c.userSeg = c.parts[i];
        }
        return best.handler.handle(c);
    }

    private Map<String, Object> error(Call c, String message, Integer code) {
        return Json.map("correlationId", UUID.randomUUID().toString(), "date", Json.iso(Store.now()),
                "message", message, "imageUrl", c.base + "images/error.png",
                "title", c.status == 402 ? "Payment declined" : "Something went wrong",
                "actionType", "dismiss", "stmErrorCode", code);
    }

    /** One request: its path, query, body and caller, and the status and headers of its answer. */
    static final class Call {
        final Store store;
        final Billing billing;
        final String method, base;
        final String[] parts;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final Map<String, List<String>> responseHeaders = new LinkedHashMap<>();
        private final HttpExchange ex;
        List<String> args;
        String userSeg;
        int status = 200;

        Call(BackendServer server, HttpExchange ex) throws IOException {
            this.ex = ex;
            store = server.store;
            billing = server.billing;
            method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            parts = (path.startsWith("/") ? path.substring(1) : path).split("/", -1);
            for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) query.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? null : GSON.fromJson(text, JsonElement.class);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort()) + "/";
        }

        String arg(int i) {
            return args.get(i);
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        JsonElement el(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e;
        }

        String cookie(String name) {
            List<String> headers = ex.getRequestHeaders().get("Cookie");
            if (headers == null) return null;
            for (String header : headers) {
                for (String part : header.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) return kv[1];
                }
            }
            return null;
        }

        /** The caller: by the hash in the path when it holds one, else by the session cookie; null if neither. */
        Store.User userOrNull() {
            if (userSeg != null && !userSeg.isEmpty() && !userSeg.equals("ignoredUserHash")) {
                Store.User u = store.usersByHash.get(userSeg);
                if (u == null) throw new Store.Fail(404, "User not found");
                return u;
            }
            String session = cookie("session");
            return session == null ? null : store.sessions.get(session);
        }

        /** True for the org.velrebex.api client: it names no user in its paths and sends its app version. */
        boolean apiLayer() {
            return "ignoredUserHash".equals(userSeg) || ex.getRequestHeaders().containsKey("X-App-Version");
        }

        /** The caller; 404 for a client that has no user yet (it then creates one), 401 for a session that has ended. */
        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw cookie("session") == null ? new Store.Fail(404, "User not found") : new Store.Fail(401, "Session ended");
            return u;
        }

        void startSession(Store.User u) {
            responseHeaders.computeIfAbsent("Set-Cookie", k -> new ArrayList<>())
                    .add("session=" + store.newSession(u) + "; Path=/; HttpOnly");
        }
    }
}
