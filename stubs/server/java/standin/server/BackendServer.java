// Backend stand-in for the lsb app: a small HTTP server (JDK com.sun.net.httpserver + Gson) that answers every
// path of ApiService.IGetService from the in-memory Shop, plus the payment notification and the /pic/ pictures.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. Start it in-process with {@code new BackendServer().start(0)} (0 = any free port), read
 * {@link #getPort()} / {@link #getBaseUrl()}, and {@link #stop()} it.
 * Every answer is {"code":0,"msg":"","data":…}, or a non-zero code with a message when a rule refuses.
 * An order only becomes paid through {@link #notifyPaid(long)}.
 */
public class BackendServer {

    /** One route: handler gets the path's groups, the query and the JSON body (or null). */
    private interface Handler {
        Object handle(Matcher path, Map<String, String> query, JsonObject body);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private record Answer(int status, byte[] json) {
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final List<String> failing = new ArrayList<>();
    private final Random random;
    private HttpServer server;
    private ExecutorService executor;
    private Shop shop;
    private byte[] png;

    public BackendServer() {
        this(new Random());
    }

    /** @param random the draws of box orders use it (pass a seeded one for repeatable draws) */
    public BackendServer(Random random) {
        this.random = random;
        get("/home", (p, q, b) -> shop.homeData());
        get("/product/hot", (p, q, b) -> shop.hotProducts(num(q, "page"), num(q, "size")));
        get("/box/hot", (p, q, b) -> shop.hotBoxList(num(q, "page"), num(q, "size")));
        get("/box/(\\d+)", (p, q, b) -> shop.boxDetail(id(p)));
        get("/box/(\\d+)/products", (p, q, b) -> shop.boxProducts(id(p), num(q, "page"), num(q, "size")));
        get("/product/(\\d+)", (p, q, b) -> shop.productDetail(id(p)));
        get("/user/profile", (p, q, b) -> shop.profile());
        post("/callback/pay", (p, q, b) -> shop.payCallback(q));
        get("/coupon/list", (p, q, b) -> shop.couponTemplates());
        post("/coupon/(\\d+)/claim", (p, q, b) -> shop.claimCoupon(id(p)));
        get("/coupon/mine", (p, q, b) -> shop.myCoupons(num(q, "status")));
        get("/mall/home", (p, q, b) -> shop.mallHome());
        post("/mall/exchange", (p, q, b) -> shop.exchange(body(b)));
        get("/subject/(\\d+)/products", (p, q, b) -> shop.subjectProducts(id(p), num(q, "page"), num(q, "size")));
        post("/feedback", (p, q, b) -> shop.feedback(body(b)));
        get("/order/items", (p, q, b) -> shop.orderItems(num(q, "page"), num(q, "size"), num(q, "type")));
        post("/order/items/(\\d+)/recover", (p, q, b) -> shop.recover(id(p)));
        post("/order/items/(\\d+)/ship", (p, q, b) -> shop.ship(id(p), q.containsKey("addressId") ? Long.parseLong(q.get("addressId")) : null));
        post("/pay/alipay", (p, q, b) -> shop.createOrder(body(b), false));
        post("/pay/wechat", (p, q, b) -> shop.createOrder(body(b), true));
        get("/order/(\\d+)", (p, q, b) -> shop.orderDetail(id(p)));
        post("/address", (p, q, b) -> shop.addAddress(body(b)));
        post("/address/(\\d+)", (p, q, b) -> shop.updateAddress(id(p), body(b)));
        get("/address/list", (p, q, b) -> shop.addressList());
        post("/address/(\\d+)/delete", (p, q, b) -> shop.deleteAddress(id(p)));
    }

    /** Binds 127.0.0.1:{@code port} (0 = any free port), loads the seed and starts answering. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        shop = new Shop(new String(resource("seed.json"), StandardCharsets.UTF_8), getBaseUrl(), random);
        png = resource("placeholder.png");
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080 (no trailing slash); the app's base URL is this plus "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The payment service's notification: marks the unpaid order paid; false when it is unknown or already paid. */
    public boolean notifyPaid(long orderId) {
        try {
            shop.notifyPaid(orderId);
            return true;
        } catch (Shop.Refused e) {
            return false;
        }
    }

    /** Id of the most recently created order (buy or exchange), or null. */
    public Long getLastOrderId() {
        synchronized (shop) {
            return shop.lastOrderId;
        }
    }

    /** Feedback bodies received, as sent. */
    public List<JsonObject> getFeedbacks() {
        synchronized (shop) {
            return new ArrayList<>(shop.feedbacks);
        }
    }

    /** Attribution callbacks received: their query parameters (imei, androidId, …, eventType, amount). */
    public List<Map<String, String>> getCallbacks() {
        synchronized (shop) {
            return new ArrayList<>(shop.callbacks);
        }
    }

    /** The API requests answered so far, as "GET /box/hot?page=2&size=10" (pictures not included). */
    public List<String> getRequests() {
        synchronized (shop) {
            return new ArrayList<>(requests);
        }
    }

    /** Test hook: the next API request that starts with this text (as getRequests shows it) fails with HTTP 503. */
    public void failNext(String request) {
        synchronized (shop) {
            failing.add(request);
        }
    }

    /** Test hook: sets the user's points (趣豆) and the locked part of them. */
    public void setPoints(int integration, int lockIntegration) {
        shop.setPoints(integration, lockIntegration);
    }

    /** The user's points (趣豆). */
    public int getPoints() {
        return shop.points();
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/pic/")) {
                reply(ex, 200, "image/png", png);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            reply(ex, answer(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), raw));
        } finally {
            ex.close();
        }
    }

    /** Routes one request and answers its status and JSON; under the shop's lock, so the answer is one state. */
    private Answer answer(String method, String path, String rawQuery, byte[] raw) {
        synchronized (shop) {
            String request = method + " " + path + (rawQuery == null ? "" : "?" + rawQuery);
            requests.add(request);
            for (String f : failing) {
                if (request.startsWith(f)) {
                    failing.remove(f);
                    return new Answer(503, gson.toJson(result(503, "unavailable", null)).getBytes(StandardCharsets.UTF_8));
                }
            }
            Map<String, Object> answer;
            int status = 200;
            Route route = null;
            Matcher m = null;
            for (Route r : routes) {
                m = r.pattern.matcher(path);
                if (r.method.equals(method) && m.matches()) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                answer = result(Shop.NOT_FOUND, "no such path: " + method + " " + path, null);
            } else {
                try {
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    JsonObject body = text.isEmpty() ? null : JsonParser.parseString(text).getAsJsonObject();
                    answer = result(0, "", route.handler.handle(m, query(rawQuery), body));
                } catch (Shop.Refused e) {
                    answer = result(e.code, e.getMessage(), null);
                } catch (RuntimeException e) {
                    answer = result(Shop.BAD_REQUEST, "bad request: " + e, null);
                }
            }
            byte[] json;
            try {
                json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                json = gson.toJson(result(500, "server error: " + e, null)).getBytes(StandardCharsets.UTF_8);
            }
            return new Answer(status, json);
        }
    }

    private static void reply(HttpExchange ex, Answer answer) throws IOException {
        reply(ex, answer.status(), "application/json; charset=utf-8", answer.json());
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private void get(String regex, Handler h) {
        routes.add(new Route("GET", regex, h));
    }

    private void post(String regex, Handler h) {
        routes.add(new Route("POST", regex, h));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int num(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null) throw new Shop.Refused(Shop.BAD_REQUEST, "missing " + key);
        return Integer.parseInt(v);
    }

    private static long id(Matcher path) {
        return Long.parseLong(path.group(1));
    }

    private static JsonObject body(JsonObject b) {
        if (b == null) throw new Shop.Refused(Shop.BAD_REQUEST, "missing body");
        return b;
    }

    private static byte[] resource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("resource not found: standin/server/" + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
