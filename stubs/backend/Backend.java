/*
 * Stand-in for the app's backend server, which can't be had here: a small JDK HttpServer on
 * 127.0.0.1 that answers the calls of the app's Retrofit interfaces in memory, from seed data
 * in stubs/seed.json.
 *
 * Extending: in a later area add a method like registerXxxRoutes() and call it from the
 * constructor, registering each call with route("callName", params -> ok(...)). A handler gets
 * the URL query and the form-encoded body merged into one map and returns any object, which is
 * written as JSON. Seed data for new areas goes under new top-level keys of seed.json and is
 * read with seedList("key") or the public JsonObject seed.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Backend {
    public interface Handler { Object handle(Map<String, String> params) throws Exception; }

    public final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    public final JsonObject seed;
    public final Map<String, Map<String, Object>> usersByMobile = new ConcurrentHashMap<>();
    /** Every order placed, newest last: orderKey, orderNumber, userKey, branchKey, branchName, status, orderAmount, orderDate, lines. */
    public final List<Map<String, Object>> orders = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The code last sent by SMS to each mobile number, until it is used; a test reads it as the phone would. */
    public final Map<String, String> pendingOtp = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final AtomicInteger userCount = new AtomicInteger();
    private final Random random = new SecureRandom();
    private final HttpServer server;

    public static Backend start(int port) throws IOException { return new Backend(port); }

    private Backend(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Path seedFile = Paths.get(System.getProperty("stub.seed", "stubs/seed.json"));
        seed = gson.fromJson(Files.readString(seedFile), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        registerAuthRoutes();
        OrderingRoutes.register(this);
        OrderRoutes.register(this);
        MoreRoutes.register(this);
        RewardRoutes.register(this);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }
    public void stop() { server.stop(0); }
    public void route(String path, Handler h) { routes.put(path, h); }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub backend running at http://127.0.0.1:" + b.port() + "/");
        Thread.currentThread().join();
    }

    // ---- replies ----
    public static Map<String, Object> ok(Object data) { return ok("Success", data); }
    public static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 200); m.put("message", message); m.put("data", data);
        return m;
    }
    public static Map<String, Object> fail(String message) { return reply(400, message); }
    private static Map<String, Object> reply(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status); m.put("message", message);
        return m;
    }

    // ---- HTTP plumbing ----
    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("img/") && path.endsWith(".png")) { sendImage(ex, path); return; }
            Handler h = routes.get(path);
            if (h == null) { send(ex, 404, reply(404, "Not found")); return; }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            Object result;
            try { result = h.handle(params); }
            catch (Exception e) { send(ex, 500, reply(500, String.valueOf(e))); return; }
            send(ex, 200, result);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                     kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void sendImage(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 48; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        ex.getResponseBody().write(out.toByteArray());
    }

    // ---- seed data ----
    /** Mutable copies of the objects in seed array {@code key}; "img/..." strings become absolute URLs. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> seedList(String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) list.add((Map<String, Object>) toJava(e));
        return list;
    }

    private Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) m.put(en.getKey(), toJava(en.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(toJava(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsString().matches("-?\\d+") ? (Object) p.getAsLong() : (Object) p.getAsDouble();
        String s = p.getAsString();
        return s.startsWith("img/") ? "http://127.0.0.1:" + port() + "/" + s : s;
    }

    // ---- users ----
    public Map<String, Object> userByKey(String userKey) {
        for (Map<String, Object> u : usersByMobile.values()) if (u.get("userKey").equals(userKey)) return u;
        return null;
    }

    /** A new user with that mobile number, signed up as registration does it. */
    public Map<String, Object> createUser(String mobile, String first, String last, String email) {
        int n = userCount.incrementAndGet();
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userKey", "U" + n);
        u.put("firstName", first);
        u.put("lastName", last);
        u.put("username", (first + " " + last).trim());
        u.put("mobileNumber", mobile);
        u.put("email", email);
        u.put("profileImage", "");
        u.put("accessToken", UUID.randomUUID().toString());
        u.put("referral_code", "REF" + (1000 + n));
        usersByMobile.put(mobile, u);
        return u;
    }

    /** The seed entry whose field {@code field} is {@code value}, or null. */
    public Map<String, Object> seedFind(String key, String field, String value) {
        for (Map<String, Object> m : seedList(key)) if (value != null && value.equals(String.valueOf(m.get(field)))) return m;
        return null;
    }

    /**
     * Places an order of the given lines (itemKey, quantity) at a branch: prices come from the seed
     * items (the offer price where the offer is on), the status starts as "Placed".
     */
    public Map<String, Object> placeOrder(String userKey, String branchKey, List<Map<String, Object>> lines) {
        Map<String, Object> branch = seedFind("branches", "branch_key", branchKey);
        if (userByKey(userKey) == null || branch == null || lines.isEmpty()) return null;
        double amount = 0;
        List<Map<String, Object>> priced = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            Map<String, Object> item = seedFind("items", "itemKey", String.valueOf(line.get("itemKey")));
            if (item == null) return null;
            int quantity = ((Number) line.get("quantity")).intValue();
            double price = ((Number) item.get(((Number) item.get("offerStatus")).intValue() == 1 ? "offerPrice" : "itemPrice")).doubleValue();
            amount += price * quantity;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("itemKey", item.get("itemKey"));
            p.put("itemName", item.get("itemName"));
            p.put("quantity", quantity);
            p.put("price", price);
            priced.add(p);
        }
        Map<String, Object> order = new LinkedHashMap<>();
        int n = orders.size() + 1;
        order.put("orderKey", "K" + n);
        order.put("orderNumber", String.format("GR-%05d", n));
        order.put("userKey", userKey);
        order.put("branchKey", branchKey);
        order.put("branchName", branch.get("branch_name"));
        order.put("status", "Placed");
        order.put("orderAmount", String.format(Locale.US, "%.3f", amount));
        order.put("orderDate", java.time.LocalDate.now().toString());
        order.put("lines", priced);
        orders.add(order);
        return order;
    }

    private static String str(Map<String, String> p, String k) { return p.getOrDefault(k, "").trim(); }

    // ---- area 1: sign-in / registration / home offers ----
    private void registerAuthRoutes() {
        route("sendOtp", p -> {
            String mobile = str(p, "mobile_number");
            if (mobile.isEmpty()) return fail("Please enter mobile number");
            String otp = String.valueOf(1000 + random.nextInt(9000));
            // flag "1" (sign-in) makes a fresh code; "2" (resend) sends the pending one again, a fresh one where none is
            if ("2".equals(str(p, "flag"))) otp = pendingOtp.getOrDefault(mobile, otp);
            pendingOtp.put(mobile, otp);
            // the code goes only by SMS, which this stand-in prints instead of sending
            System.out.println("SMS to " + mobile + ": <#> Your code is " + otp);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isExist", usersByMobile.containsKey(mobile) ? "1" : "0");
            d.put("mobileNumber", mobile);
            return ok(d);
        });
        route("register", p -> {
            String mobile = str(p, "mobile_number");
            String otp = str(p, "otp");
            if (otp.isEmpty() || !otp.equals(pendingOtp.get(mobile))) return fail("Invalid OTP");
            if ("1".equals(str(p, "exist"))) {
                Map<String, Object> u = usersByMobile.get(mobile);
                if (u == null) return fail("User not found");
                pendingOtp.remove(mobile);
                return ok("Login successful", u);
            }
            String first = str(p, "first_name"), last = str(p, "last_name"), email = str(p, "email");
            if (first.isEmpty()) return fail("Please enter first name");
            if (email.isEmpty()) return fail("Please enter email");
            if (usersByMobile.containsKey(mobile)) return fail("User already exists");
            Map<String, Object> u = createUser(mobile, first, last, email);
            pendingOtp.remove(mobile);
            return ok("Registration successful", u);
        });
        route("branches", p -> ok(seedList("branches")));
        route("offers", p -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("specialOffers", seedList("offers"));
            d.put("categories", seedList("categories"));
            return ok(d);
        });
    }
}
