// Stands in for the app's back end: POST /apis/api.php on 127.0.0.1, decrypting the app's requests
// and answering DefaultResponse JSON from in-memory state seeded from seed.json. The handlers of each
// area of the app live in their own class beside this one (RechargeHandlers, MoneyHandlers, ...).
package stubserver;

import com.belrivex.base.BaseMethod;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    interface Handler {
        JsonObject handle(JsonObject post);
    }

    /** Fields a user record keeps that are never sent to the app. */
    private static final String[] PRIVATE_FIELDS = {"password", "fcm_token", "device_id"};

    private final HttpServer server;
    /** The whole state: the seed as read at start, changed by the handlers. */
    final JsonObject db;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** Files that the app uploaded or the seed names, served at imagesUrl() + name. */
    private final Map<String, byte[]> images = new HashMap<>();
    /** The file parts of the request being handled (multipart requests), by part name. */
    private Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> registerOtps = new HashMap<>();
    private final Map<String, String> forgotOtps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/apis/api.php", this::serveApi);
        server.createContext("/images/", this::serveImage);
        for (JsonElement user : users()) {
            user.getAsJsonObject().addProperty("path", imagesUrl());
        }
        db.getAsJsonObject("new_user").addProperty("path", imagesUrl());
        on("loginUser", this::loginUser);
        on("dashboardData", this::dashboardData);
        on("updateOnlineStatus", this::updateOnlineStatus);
        on("registerUser", this::registerUser);
        on("forgotPassword", this::forgotPassword);
        new RechargeHandlers(this);
        new MoneyHandlers(this);
        new WinnersHandlers(this);
        new TeamHandlers(this);
        new ShopHandlers(this);
        new SettingHandlers(this);
        new ChatHandlers(this);
        new CallHandlers(this);
        server.start();
    }

    /** Answers request_url with the handler. */
    void on(String requestUrl, Handler handler) {
        handlers.put(requestUrl, handler);
    }

    /** Serves other paths of the server (GET pages and services beside the API). */
    void serve(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the back-end stand-in on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/apis/";
    }

    /** The server's own address, as the plan service's base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Where the served files are: the `path` that the users' images are named under. */
    String imagesUrl() {
        return baseUrl() + "images/";
    }

    /** The user as the app stores it after a login, for tests that start logged in. */
    public synchronized String userJson(String username) {
        return publicUser(findUser("username", username)).toString();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end stand-in listening at " + backend.apiUrl());
    }

    // ---- HTTP ----

    private void serveApi(HttpExchange exchange) throws IOException {
        JsonObject reply;
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply = fail("Only POST is accepted");
        } else {
            try {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                Map<String, byte[]> files = new HashMap<>();
                JsonObject request = JsonParser.parseString(decrypt(dataField(body, contentType, files))).getAsJsonObject();
                reply = dispatch(request, files);
            } catch (Exception e) {
                reply = fail("Invalid request: " + e.getMessage());
            }
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject dispatch(JsonObject request, Map<String, byte[]> files) {
        uploads = files;
        String url = str(request, "request_url");
        Handler handler = handlers.get(url);
        if (handler == null) {
            return fail("Unknown request_url: " + url);
        }
        JsonObject post = request.has("post_data") && request.get("post_data").isJsonObject()
                ? request.getAsJsonObject("post_data") : new JsonObject();
        System.out.println("request " + url);
        return handler.handle(post);
    }

    /**
     * The value of the field or part named "data", from a url-encoded form or a multipart body;
     * the other parts of a multipart body go into files by name.
     */
    private static String dataField(byte[] body, String contentType, Map<String, byte[]> files) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String data = null;
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split <= 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String value = part.substring(split + 4);
                value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                if (head.matches("(?is).*\\bname=\"data\".*")) {
                    data = value;
                } else if (head.matches("(?is).*\\bname=\"([^\"]*)\".*")) {
                    files.put(head.replaceFirst("(?is).*\\bname=\"([^\"]*)\".*", "$1"),
                            value.getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            if (data != null) {
                return data;
            }
        } else {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("data")) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        }
        throw new IOException("no data field");
    }

    /** Base64, then AES/CBC/PKCS5Padding with the app's key and iv: the reverse of Java_AES_Cipher.encrypt. */
    private static String decrypt(String data) throws Exception {
        byte[] encrypted = Base64.getMimeDecoder().decode(data.trim().replace(' ', '+'));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(BaseMethod.key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(BaseMethod.iv.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
    }

    /** GET /images/<name>: a file that was uploaded or seeded. */
    private void serveImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        byte[] file;
        synchronized (this) {
            file = images.get(name);
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(file);
        }
    }

    /** Keeps a file to be served at imagesUrl() + name. */
    void storeImage(String name, byte[] bytes) {
        images.put(name, bytes);
    }

    /** Serves a plain solid square of the colour under the name: the art of an image that the seed names. */
    void storePlaceholder(String name, int rgb) {
        if (name.isEmpty()) {
            return;
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        storeImage(name, png.toByteArray());
    }

    /** The file part named so in the request being handled, or null. */
    byte[] upload(String partName) {
        return uploads.get(partName);
    }

    // ---- replies and state ----

    static JsonObject reply(int success, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        reply.addProperty("data", data == null ? "" : new Gson().toJson(data));
        return reply;
    }

    static JsonObject ok(String message, JsonElement data) {
        return reply(1, message, data);
    }

    static JsonObject fail(String message) {
        return reply(0, message, null);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    JsonArray users() {
        return db.getAsJsonArray("users");
    }

    JsonObject findUser(String key, String value) {
        for (JsonElement e : users()) {
            if (!value.isEmpty() && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user as the app stores it: every field but the private ones. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String field : PRIVATE_FIELDS) {
            copy.remove(field);
        }
        return copy;
    }

    /** The list kept under the key in the state, made empty when the seed has none. */
    JsonArray list(String key) {
        if (!db.has(key)) {
            db.add(key, new JsonArray());
        }
        return db.getAsJsonArray(key);
    }

    /** The time now as the app reads the server's times. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A number field (wallets and amounts are kept as text); 0 when empty or not a number. */
    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Amounts as the server writes them: two decimals. */
    static String money(double amount) {
        return String.format(java.util.Locale.US, "%.2f", amount);
    }

    /**
     * Adds amount (negative to take) to the user's wallet field and writes the move to the history of
     * that wallet ("wallet" for recharge_wallet, "coin" for coin_wallet), which walletHistory answers.
     */
    void moveMoney(JsonObject user, String walletField, double amount, String description) {
        user.addProperty(walletField, money(num(user, walletField) + amount));
        JsonObject entry = new JsonObject();
        entry.addProperty("username", str(user, "username"));
        entry.addProperty("wallet", "coin_wallet".equals(walletField) ? "coin" : "wallet");
        entry.addProperty("amount", money(Math.abs(amount)));
        entry.addProperty("type", amount < 0 ? "Debit" : "Credit");
        entry.addProperty("description", description);
        entry.addProperty("date_time", now());
        list("wallet_history").add(entry);
    }

    /** A 6-digit OTP kept for the mobile; a real server would send it by SMS, this one logs it. */
    private void sendOtp(Map<String, String> otps, String mobile) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
    }

    // ---- handlers, one per request_url ----

    private JsonObject loginUser(JsonObject post) {
        JsonObject user = findUser("mobile", str(post, "mobile"));
        if (user == null || !str(user, "password").equals(str(post, "password"))) {
            return fail("Invalid mobile number or password");
        }
        user.addProperty("device_id", str(post, "device_id"));
        return ok("Login successful", publicUser(user));
    }

    private JsonObject dashboardData(JsonObject post) {
        JsonObject user = findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        user.addProperty("fcm_token", str(post, "fcm_token"));
        user.addProperty("device_id", str(post, "device_id"));
        return ok("Dashboard data", publicUser(user));
    }

    private JsonObject updateOnlineStatus(JsonObject post) {
        JsonObject user = findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        user.addProperty("online_status", str(post, "online_status"));
        return ok("Online status updated", publicUser(user));
    }

    /** doRegister: without otp an OTP is sent; with the kept otp the account is created. */
    private JsonObject registerUser(JsonObject post) {
        String mobile = str(post, "mobile");
        String sponsor = str(post, "sponsorId");
        if (mobile.isEmpty() || str(post, "name").isEmpty() || str(post, "password").isEmpty()) {
            return fail("Please fill name, mobile number and password");
        }
        if (findUser("mobile", mobile) != null) {
            return fail("Mobile number already registered");
        }
        if (!sponsor.isEmpty() && findUser("username", sponsor) == null) {
            return fail("Invalid sponsor id");
        }
        String otp = str(post, "otp");
        if (otp.isEmpty()) {
            sendOtp(registerOtps, mobile);
            return ok("OTP sent", new JsonObject());
        }
        if (!otp.equals(registerOtps.get(mobile))) {
            return fail("Invalid OTP");
        }
        registerOtps.remove(mobile);

        int id = users().size() + 1;
        String username = "BRX" + (1000 + id);
        JsonObject user = db.getAsJsonObject("new_user").deepCopy();
        user.addProperty("id", String.valueOf(id));
        user.addProperty("username", username);
        user.addProperty("name", str(post, "name"));
        user.addProperty("mobile", mobile);
        user.addProperty("email", str(post, "email"));
        user.addProperty("password", str(post, "password"));
        user.addProperty("sponser_id", sponsor);
        user.addProperty("refer_message", "Join me and earn rewards with code " + username);
        user.addProperty("date_time", now());
        users().add(user);
        return ok("Registration successful", publicUser(user));
    }

    /** forgotPassword: without otp an OTP is sent; with the kept otp the password is changed. */
    private JsonObject forgotPassword(JsonObject post) {
        String mobile = str(post, "mobile");
        JsonObject user = findUser("mobile", mobile);
        if (user == null) {
            return fail("Mobile number not registered");
        }
        String otp = str(post, "otp");
        if (otp.isEmpty()) {
            sendOtp(forgotOtps, mobile);
            return ok("OTP sent", new JsonObject());
        }
        if (!otp.equals(forgotOtps.get(mobile))) {
            return fail("Invalid OTP");
        }
        String password = str(post, "newpassword");
        if (password.length() < 6) {
            return fail("Password length should be between 6 to 25 digits");
        }
        forgotOtps.remove(mobile);
        user.addProperty("password", password);
        return ok("Password changed", new JsonObject());
    }
}
