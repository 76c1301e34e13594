/*
 * Stand-in for the market-prices API server that the app talks to (ApiUtils.BASE_URL), which
 * cannot be reached from here. This is NOT the real server: it is a small replacement on the
 * JDK's own HTTP server, bound to 127.0.0.1 only, that serves the paths of APIService under /api/
 * with the JSON keys of the app's Gson models. Users, tokens, codes and subscriptions live in
 * memory; the catalogue (categories, products with their price history, packages, payment
 * methods) is read from a plain data file, and the product pictures from the images folder
 * beside it. Every answer is computed from that state and the request. SMS messages are printed
 * to stdout instead of being sent. No path, setting or data row ever confirms a payment:
 * isPaymentConfirmed stays false unless a test sets User.paymentConfirmed itself.
 */
package apistandin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ApiStandIn {

    /**
     * A user as the stand-in stores it. paymentConfirmed is never set true by the stand-in (the
     * purchase gate); only a test may set it.
     */
    public static final class User {
        public String name, phone, password, token, fcmToken, verificationCode, activationCode;
        public boolean verified;
        public int bundle;
        public Integer paymentMethodId;
        public boolean receiptReceived;
        public boolean paymentConfirmed;
        public int id;
    }

    // ---- catalogue rows, as read from the data file ----
    // (packages, payment methods and categories are answered in this same form)

    private static final class Catalogue {
        List<Category> categories = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<BundlePackage> packages = new ArrayList<>();
        @SerializedName("payment_methods")
        List<PaymentMethod> paymentMethods = new ArrayList<>();
    }

    private static final class Category {
        int id;
        String name;
        @SerializedName("is_active")
        boolean isActive = true;
    }

    private static final class Product {
        int id;
        @SerializedName("category_id")
        int categoryId;
        String name;
        String image;
        long price;
        @SerializedName("price_unit")
        String priceUnit;
        @SerializedName("price_unit_name")
        String priceUnitName;
        String quantity;
        @SerializedName("price_statement")
        String priceStatement;
        @SerializedName("is_active")
        boolean isActive = true;
        /** When the current price was set; recently-added-products puts the newest first. */
        @SerializedName("updated_at")
        String updatedAt;
        /** Previous prices. */
        List<HistoryEntry> priceHistory = new ArrayList<>();
    }

    private static final class HistoryEntry {
        int id;
        long price;
        @SerializedName("created_at")
        String createdAt;
    }

    private static final class BundlePackage {
        int id;
        String name;
        /** Numeric text such as "15000", as the app's model declares it. */
        String price;
        @SerializedName("subscription_period")
        int subscriptionPeriod;
        String description;
    }

    private static final class PaymentMethod {
        int id;
        String paymentMethod;
        String paymentMessage;
        String accountNumber;
        String accountName;
    }

    private static final class Subscription {
        int id;
        int userId;
        int packageId;
        long amount;
        String createdAt;
        String updatedAt;
        Integer paymentMethodId;
    }

    /** One computed answer: status, content type and bytes. */
    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Catalogue catalogue;
    private final Path imagesDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private int nextUserId = 1;
    private int nextSubscriptionId = 1;

    private ApiStandIn(HttpServer server, ExecutorService executor, Catalogue catalogue, Path imagesDir) {
        this.server = server;
        this.executor = executor;
        this.catalogue = catalogue;
        this.imagesDir = imagesDir;
    }

    /**
     * Starts the stand-in on 127.0.0.1; port 0 takes a free port.
     */
    public static ApiStandIn start(int port, Path dataFile) throws IOException {
        Catalogue catalogue = readCatalogue(dataFile);
        Path imagesDir = dataFile.toAbsolutePath().getParent().resolve("images");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        ApiStandIn standIn = new ApiStandIn(server, executor, catalogue, imagesDir);
        server.createContext("/", standIn::handle);
        server.setExecutor(executor);
        server.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The stored user for that phone, as the app sends it (e.g. "249912345678"), or null.
     */
    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    private static Catalogue readCatalogue(Path dataFile) throws IOException {
        Catalogue catalogue;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            catalogue = GSON.fromJson(reader, Catalogue.class);
        }
        for (Product product : catalogue.products) {
            // previous prices are answered oldest first
            product.priceHistory.sort(Comparator.comparing(h -> h.createdAt, Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return catalogue;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                reply = image(path.substring("/images/".length()));
            } else if (path.startsWith("/api/")) {
                reply = api(method, path.substring("/api/".length()),
                        exchange.getRequestHeaders().getFirst("authorization"),
                        exchange.getRequestHeaders().getFirst("content-type"), body);
            } else {
                reply = notFound();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, message("Server Error"));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply image(String name) throws IOException {
        Path file = imagesDir.resolve(name);
        if (!Files.isRegularFile(file)) {
            return notFound();
        }
        return new Reply(200, "image/png", Files.readAllBytes(file));
    }

    private synchronized Reply api(String method, String path, String authorization, String contentType, byte[] body) {
        String[] segments = path.split("/", -1);
        boolean post = method.equals("POST");
        boolean get = method.equals("GET");

        // paths without a token
        switch (path) {
            case "auth/register":
                return post ? register(form(contentType, body)) : methodNotAllowed(method);
            case "auth/login":
                return post ? login(form(contentType, body)) : methodNotAllowed(method);
            case "auth/password-resets":
                return post ? passwordReset(form(contentType, body)) : methodNotAllowed(method);
            case "auth/password-resets-cheack":
                return post ? passwordResetCheck(form(contentType, body)) : methodNotAllowed(method);
            case "auth/password-resets-reset":
                return post ? passwordResetReset(form(contentType, body)) : methodNotAllowed(method);
            default:
                break;
        }

        boolean known = path.equals("auth/verification-resend") || path.equals("auth/verify")
                || path.equals("recently-added-products") || path.equals("categories")
                || path.equals("packages") || path.equals("paymentMethods")
                || path.equals("subscriptions") || path.equals("uploadImage")
                || (segments.length == 2 && (segments[0].equals("categories") || segments[0].equals("products"))
                && !segments[1].isEmpty());
        if (!known) {
            return notFound();
        }
        User user = userForToken(authorization);
        if (user == null) {
            return json(401, message("Unauthenticated."));
        }
        switch (path) {
            case "auth/verification-resend":
                return post ? verificationResend(user) : methodNotAllowed(method);
            case "auth/verify":
                return post ? verify(user, form(contentType, body)) : methodNotAllowed(method);
            case "subscriptions":
                return post ? subscribe(user, form(contentType, body)) : methodNotAllowed(method);
            case "uploadImage":
                return post ? uploadImage(user, form(contentType, body)) : methodNotAllowed(method);
            case "recently-added-products":
                return get ? recentlyAdded() : methodNotAllowed(method);
            case "categories":
                return get ? categories() : methodNotAllowed(method);
            case "packages":
                return get ? packages() : methodNotAllowed(method);
            case "paymentMethods":
                return get ? paymentMethods() : methodNotAllowed(method);
            default:
                break;
        }
        if (!get) {
            return methodNotAllowed(method);
        }
        Integer id = parseId(segments[1]);
        if (segments[0].equals("categories")) {
            Category category = id == null ? null : category(id);
            if (category == null) {
                return json(404, message("Category not found."));
            }
            JsonObject data = categoryJson(category);
            data.add("products", productsOf(category.id));
            return data(200, data);
        }
        Product product = id == null ? null : product(id);
        if (product == null) {
            return json(404, message("Product not found."));
        }
        return data(200, productJson(product, true));
    }

    private static MultipartForm form(String contentType, byte[] body) {
        return MultipartForm.parse(contentType, body);
    }

    // ---- auth ----

    private Reply register(MultipartForm form) {
        String name = form.text("name");
        String phone = form.text("phone");
        String password = form.text("password");
        JsonObject errors = new JsonObject();
        String first = null;
        for (String[] field : new String[][]{{"name", name}, {"phone", phone}, {"password", password}}) {
            if (field[1] == null || field[1].trim().isEmpty()) {
                String text = "The " + field[0] + " field is required.";
                errors.add(field[0], list(text));
                first = first == null ? text : first;
            }
        }
        if (first == null && usersByPhone.containsKey(phone)) {
            first = "The phone has already been taken.";
            errors.add("phone", list(first));
        }
        if (first != null) {
            JsonObject error = message(first);
            error.add("errors", errors);
            return json(422, error);
        }
        User user = new User();
        user.id = nextUserId++;
        user.name = name;
        user.phone = phone;
        user.password = password;
        user.fcmToken = form.text("FCMToken");
        user.verificationCode = sixDigits();
        user.token = newToken();
        usersByPhone.put(phone, user);
        sms(user.phone, user.verificationCode);

        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", tokenAndUser(user));
        return json(200, answer);
    }

    private Reply login(MultipartForm form) {
        String phone = form.text("phone");
        String password = form.text("password");
        User user = phone == null ? null : usersByPhone.get(phone);
        if (user == null || password == null || !password.equals(user.password)) {
            return json(401, message("These credentials do not match our records."));
        }
        user.token = newToken();
        user.fcmToken = form.text("FCMToken");
        return data(200, tokenAndUser(user));
    }

    private Reply verificationResend(User user) {
        user.verificationCode = sixDigits();
        sms(user.phone, user.verificationCode);
        JsonObject data = new JsonObject();
        data.add("user", userJson(user));
        JsonObject answer = message("Verification code sent.");
        answer.add("data", data);
        return json(200, answer);
    }

    private Reply verify(User user, MultipartForm form) {
        String code = form.text("code");
        if (code == null || user.verificationCode == null || !code.trim().equals(user.verificationCode)) {
            return json(401, message("The verification code is invalid."));
        }
        user.verified = true;
        return data(200, userJson(user));
    }

    private Reply passwordReset(MultipartForm form) {
        String phone = form.text("phone");
        User user = phone == null ? null : usersByPhone.get(phone);
        if (user == null) {
            return json(404, message("No user with this phone."));
        }
        user.activationCode = sixDigits();
        sms(user.phone, user.activationCode);
        JsonObject data = new JsonObject();
        data.addProperty("phone", user.phone);
        data.addProperty("activation_code", user.activationCode);
        data.addProperty("created_at", now());
        return data(200, data);
    }

    /** The user whose phone and activation code match the form, or null. */
    private User resetUser(MultipartForm form) {
        String phone = form.text("phone");
        String code = form.text("activation_code");
        User user = phone == null ? null : usersByPhone.get(phone);
        if (user == null || code == null || user.activationCode == null
                || !code.trim().equals(user.activationCode)) {
            return null;
        }
        return user;
    }

    private Reply passwordResetCheck(MultipartForm form) {
        User user = resetUser(form);
        if (user == null) {
            return json(401, message("The activation code is invalid."));
        }
        JsonObject data = new JsonObject();
        // the app's model reads this phone as a number
        data.addProperty("phone", Long.valueOf(user.phone));
        data.addProperty("activation_code", user.activationCode);
        data.addProperty("updated_at", now());
        return data(200, data);
    }

    private Reply passwordResetReset(MultipartForm form) {
        User user = resetUser(form);
        if (user == null) {
            return json(401, message("The activation code is invalid."));
        }
        String password = form.text("password");
        if (password == null || password.isEmpty()) {
            return invalid("password", "The password field is required.");
        }
        user.password = password;
        user.activationCode = null;
        JsonObject data = new JsonObject();
        data.addProperty("phone", user.phone);
        data.addProperty("updated_at", now());
        JsonObject answer = message("The password has been changed.");
        answer.add("data", data);
        return json(200, answer);
    }

    // ---- packages and payment ----

    private Reply packages() {
        return data(200, GSON.toJsonTree(catalogue.packages));
    }

    private Reply subscribe(User user, MultipartForm form) {
        Integer packageId = parseId(form.text("package_id"));
        BundlePackage bundle = null;
        for (BundlePackage p : catalogue.packages) {
            if (packageId != null && p.id == packageId) {
                bundle = p;
            }
        }
        if (bundle == null) {
            return invalid("package_id", "The selected package id is invalid.");
        }
        Subscription s = new Subscription();
        s.id = nextSubscriptionId++;
        s.userId = user.id;
        s.packageId = bundle.id;
        s.amount = Long.parseLong(bundle.price.trim());
        s.createdAt = now();
        s.updatedAt = s.createdAt;
        subscriptions.add(s);
        user.bundle = s.id;
        return data(200, subscriptionJson(s));
    }

    /** A cash method has no account, and its row leaves the account keys out. */
    private Reply paymentMethods() {
        return data(200, GSON.toJsonTree(catalogue.paymentMethods));
    }

    private Reply uploadImage(User user, MultipartForm form) {
        Integer methodId = parseId(form.text("paymentMethodId"));
        PaymentMethod method = null;
        for (PaymentMethod m : catalogue.paymentMethods) {
            if (methodId != null && m.id == methodId) {
                method = m;
            }
        }
        MultipartForm.Part image = form.firstFile();
        String problem = null;
        if (method == null) {
            problem = "The selected payment method id is invalid.";
        } else if (method.accountNumber != null && image == null) {
            problem = "A receipt image is required for a bank transfer.";
        }
        if (problem != null) {
            return invalid("paymentMethodId", problem);
        }
        user.paymentMethodId = method.id;
        if (image != null) {
            user.receiptReceived = true;
        }
        // the payment stays unconfirmed: nothing here touches user.paymentConfirmed
        Subscription s = null;
        for (Subscription candidate : subscriptions) {
            if (candidate.id == user.bundle && candidate.userId == user.id) {
                s = candidate;
            }
        }
        JsonObject data;
        if (s != null) {
            s.paymentMethodId = method.id;
            s.updatedAt = now();
            data = subscriptionJson(s);
        } else {
            data = new JsonObject();
            data.addProperty("user_id", user.id);
            data.addProperty("paymentMethodId", String.valueOf(method.id));
            data.addProperty("is_paid", false);
            data.addProperty("is_approved", false);
        }
        return data(200, data);
    }

    private static JsonObject subscriptionJson(Subscription s) {
        JsonObject data = new JsonObject();
        data.addProperty("id", s.id);
        data.addProperty("amount", s.amount);
        data.addProperty("package_id", s.packageId);
        data.addProperty("user_id", s.userId);
        if (s.paymentMethodId != null) {
            data.addProperty("paymentMethodId", String.valueOf(s.paymentMethodId));
        }
        data.addProperty("is_paid", false);
        data.addProperty("is_approved", false);
        data.addProperty("created_at", s.createdAt);
        data.addProperty("updated_at", s.updatedAt);
        return data;
    }

    // ---- catalogue ----

    private Reply recentlyAdded() {
        List<Product> products = new ArrayList<>(catalogue.products);
        // newest change first; the sort is stable, so equal dates keep the file's order
        products.sort(Comparator.comparing((Product p) -> lastChange(p)).reversed());
        JsonArray data = new JsonArray();
        for (Product p : products) {
            data.add(productJson(p, true));
        }
        return data(200, data);
    }

    private static String lastChange(Product p) {
        String last = p.updatedAt == null ? "" : p.updatedAt;
        for (HistoryEntry h : p.priceHistory) {
            if (h.createdAt != null && h.createdAt.compareTo(last) > 0) {
                last = h.createdAt;
            }
        }
        return last;
    }

    private Reply categories() {
        JsonArray data = new JsonArray();
        for (Category category : catalogue.categories) {
            JsonObject item = categoryJson(category);
            item.add("products", productsOf(category.id));
            data.add(item);
        }
        return data(200, data);
    }

    private static JsonObject categoryJson(Category category) {
        return GSON.toJsonTree(category).getAsJsonObject();
    }

    private JsonArray productsOf(int categoryId) {
        JsonArray products = new JsonArray();
        for (Product p : catalogue.products) {
            if (p.categoryId == categoryId) {
                products.add(productJson(p, false));
            }
        }
        return products;
    }

    private JsonObject productJson(Product p, boolean withCategory) {
        JsonObject item = new JsonObject();
        item.addProperty("id", p.id);
        item.addProperty("name", p.name);
        item.addProperty("image", "http://127.0.0.1:" + port() + "/images/" + p.image);
        item.addProperty("price", p.price);
        item.addProperty("price_unit", p.priceUnit);
        item.addProperty("price_unit_name", p.priceUnitName);
        item.addProperty("quantity", p.quantity);
        item.addProperty("price_statement", p.priceStatement);
        item.addProperty("is_active", p.isActive);
        if (withCategory) {
            item.add("category", categoryJson(category(p.categoryId)));
        }
        JsonArray history = new JsonArray();
        for (HistoryEntry h : p.priceHistory) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", h.id);
            entry.addProperty("price", h.price);
            entry.addProperty("prices_id", p.id);
            entry.addProperty("created_at", h.createdAt);
            history.add(entry);
        }
        item.add("priceHistory", history);
        return item;
    }

    private Category category(int id) {
        for (Category c : catalogue.categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private Product product(int id) {
        for (Product p : catalogue.products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    // ---- helpers ----

    private User userForToken(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String token = authorization.substring(7).trim();
        for (User user : usersByPhone.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject tokenAndUser(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", user.token);
        data.add("user", userJson(user));
        return data;
    }

    private static JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("name", user.name);
        json.addProperty("phone", user.phone);
        json.addProperty("is_verified", user.verified);
        json.addProperty("isNumberVerified", user.verified);
        json.addProperty("selectedPaymentId", user.paymentMethodId != null);
        json.addProperty("isPaymentConfirmed", user.paymentConfirmed);
        json.addProperty("bundle", user.bundle);
        json.addProperty("verification_code", user.verificationCode);
        return json;
    }

    private String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    /** The SMS that the real server would send. */
    private static void sms(String phone, String code) {
        System.out.println("SMS to " + phone + ": " + code);
        System.out.flush();
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DATE_TIME);
    }

    private static Integer parseId(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }

    /** A 422 answer: the message, and the same text as the field's error. */
    private static Reply invalid(String field, String text) {
        JsonObject errors = new JsonObject();
        errors.add(field, list(text));
        JsonObject error = message(text);
        error.add("errors", errors);
        return json(422, error);
    }

    private static JsonArray list(String text) {
        JsonArray array = new JsonArray();
        array.add(text);
        return array;
    }

    private static Reply data(int status, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return json(status, answer);
    }

    private static Reply json(int status, JsonObject body) {
        return new Reply(status, JSON_TYPE, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return json(404, message("Not Found"));
    }

    private static Reply methodNotAllowed(String method) {
        return json(405, message("The " + method + " method is not supported for this route."));
    }
}
