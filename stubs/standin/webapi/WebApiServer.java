/*
 * Stand-in for the app's web API server (which can't be had here): a small HTTPS server on the
 * loopback interface, on java's com.sun.net.httpserver, that serves the endpoints the app calls
 * from data it stores. Records the app adds ("Add<Name>", "Save<Name>", "Update<Name>") come back
 * from the next "Get<Name>" read. Paths are "<public|secure>/v1/<Endpoint>"; the secure ones need
 * the access token handed out by "public/v1/Login". Other parts register their endpoints with
 * {@link #route}. Its key and certificate (for 127.0.0.1 and localhost) are the key store named by
 * the system properties {@value #KEY_STORE} and {@value #KEY_STORE_PASSWORD}, which the build makes
 * (build/prepare.sh); the test runs trust that certificate through javax.net.ssl.trustStore.
 */
package standin.webapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class WebApiServer {

    public static final String KEY_STORE = "standin.webapi.keyStore";
    public static final String KEY_STORE_PASSWORD = "standin.webapi.keyStorePassword";

    /** One endpoint: answers a request with a JSON body, or throws {@link Failure}. */
    public interface Route {
        JsonObject handle(Request request) throws Failure;
    }

    /** An error reply: the HTTP code and the message sent in the body. */
    public static final class Failure extends Exception {
        final int httpCode;
        /** The reply's Code; null sends the HTTP code. */
        final String code;

        public Failure(int httpCode, String message) {
            this(httpCode, null, message);
        }

        Failure(int httpCode, String code, String message) {
            super(message);
            this.httpCode = httpCode;
            this.code = code;
        }
    }

    public static final class Request {
        public final String method;
        public final String endpoint;
        public final Map<String, String> query;
        public final JsonObject body;
        public final String token;

        Request(String method, String endpoint, Map<String, String> query, JsonObject body, String token) {
            this.method = method;
            this.endpoint = endpoint;
            this.query = query;
            this.body = body;
            this.token = token;
        }
    }

    private static WebApiServer running;

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** The stored records, by collection name. */
    private final Map<String, JsonArray> store = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private volatile boolean maintenance;
    private final Gson gson = new Gson();

    private WebApiServer() throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server = https;
        server.createContext("/", this::serve);
        addAccount("S1234567D", "password", "Tan Ah Kow");
        routes.put("public/v1/Login", this::login);
        routes.put("public/v1/GetMaintenanceStatus", r -> {
            JsonObject result = new JsonObject();
            result.addProperty("IsMaintenance", maintenance);
            result.addProperty("Message", maintenance ? "The service is under maintenance." : null);
            result.add("EndTime", null);
            return ok("Result", result);
        });
        routes.put("public/v1/GetServerDateTime", r -> {
            JsonObject out = ok();
            // Singapore clock time: the app reads server times at GMT+08:00 (CommonUtils.parseDate).
            SimpleDateFormat clock = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            clock.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08:00"));
            out.addProperty("ServerDateTime", clock.format(new Date()));
            return out;
        });
        routes.put("secure/v1/GetSecuredUserProfile", r -> {
            JsonObject account = accounts.get(tokens.get(r.token));
            JsonObject out = ok();
            for (Map.Entry<String, JsonElement> e : account.entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
            return out;
        });
        routes.put("secure/v1/GetDashboard", r -> ok("Result", collection("Dashboard")));
        JsonObject tile = new JsonObject();
        tile.addProperty("Key", "MEDICATIONS");
        tile.addProperty("Title", "Medications");
        collection("Dashboard").add(tile);
        DirectorySync.register(this);
        FamilyRoutes.register(this);
        ChildrenRoutes.register(this);
        ProfileRoutes.register(this);
        ContentRoutes.register(this);
        NotificationRoutes.register(this);
        RecordsRoutes.register(this);
        VhbRoutes.register(this);
        DashboardRoutes.register(this);
        VitalsRoutes.register(this);
        AccessHistoryRoutes.register(this);
        AccessHistoryDetailRoutes.register(this);
        FinancialConsentRoutes.register(this);
        AuthRoutes.register(this);
        MedicationsRoutes.register(this);
        AgeContentRoutes.register(this);
        ChasRoutes.register(this);
        AccessCheckRoutes.register(this);
        ArticleRoutes.register(this);
    }

    /** Starts the stand-in (once per JVM) and returns its base URL, ending with "/". */
    public static synchronized WebApiServer start() throws IOException {
        if (running == null) {
            running = new WebApiServer();
            running.server.start();
        }
        return running;
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static SSLContext sslContext() throws IOException {
        String path = System.getProperty(KEY_STORE);
        if (path == null) {
            throw new IOException("No key store for the stand-in: set " + KEY_STORE + " (see build/prepare.sh)");
        }
        char[] password = System.getProperty(KEY_STORE_PASSWORD, "").toCharArray();
        try (InputStream in = new FileInputStream(path)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The account signed in under the given access token. */
    public JsonObject account(String token) {
        return accounts.get(tokens.get(token));
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Answers every GET under the path prefix with the file itself (not JSON). */
    public void document(String pathPrefix, String contentType, byte[] content) {
        server.createContext("/" + pathPrefix, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(content);
            }
        });
    }

    public JsonArray collection(String name) {
        return store.computeIfAbsent(name, n -> new JsonArray());
    }

    boolean maintenance() {
        return maintenance;
    }

    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    public void addAccount(String nric, String password, String name) {
        JsonObject account = new JsonObject();
        account.addProperty("UserId", accounts.size() + 1);
        account.addProperty("Nric", nric);
        account.addProperty("Name", name);
        account.addProperty("LoginType", "SINGPASS");
        account.addProperty("MyInfoUpdateStatus", "False");
        account.addProperty("Password", password);
        accounts.put(nric, account);
    }

    public static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.addProperty("Status", "S");
        out.addProperty("Code", "0");
        out.addProperty("Message", "");
        return out;
    }

    public static JsonObject ok(String name, JsonElement value) {
        JsonObject out = ok();
        out.add(name, value);
        return out;
    }

    /** A stored date (yyyy-MM-ddTHH:mm:ss) as the service's display text of it, e.g. "8 Mar 2022, 10.20am". */
    public static String displayDateTime(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("d MMM yyyy, h.mma", java.util.Locale.ENGLISH).format(d).replace("AM", "am").replace("PM", "pm");
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    private JsonObject login(Request r) throws Failure {
        String nric = field(r, "Nric");
        JsonObject account = nric == null ? null : accounts.get(nric);
        if (account == null || !account.get("Password").getAsString().equals(field(r, "Password"))) {
            JsonObject out = new JsonObject();
            out.addProperty("Status", "F");
            out.addProperty("Code", "LOGIN_FAILED");
            out.addProperty("Message", "The NRIC or password is wrong.");
            return out;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, nric);
        JsonObject out = ok();
        out.addProperty("AccessToken", token);
        out.addProperty("IdToken", token);
        return out;
    }

    private static String field(Request r, String name) {
        if (r.body != null && r.body.has(name) && !r.body.get(name).isJsonNull()) {
            return r.body.get(name).getAsString();
        }
        return r.query.get(name);
    }

    /** The generic store: Add/Save/Update<Name> keeps the body, Get<Name> returns what was kept. */
    private JsonObject stored(Request r) throws Failure {
        String e = r.endpoint.substring(r.endpoint.lastIndexOf('/') + 1);
        for (String verb : new String[]{"Add", "Save", "Update", "Submit"}) {
            if (e.startsWith(verb) && r.body != null) {
                JsonObject record = r.body.deepCopy();
                JsonArray list = collection(e.substring(verb.length()));
                record.addProperty("Id", list.size() + 1);
                list.add(record);
                return ok("Result", record);
            }
        }
        if (e.startsWith("Get")) {
            return ok("Result", collection(e.substring(3)));
        }
        throw new Failure(404, "No such endpoint: " + r.endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject reply;
        try {
            // The raw form: a path the app builds as base + "/x" starts with "//", which URI reads as a host.
            String path = exchange.getRequestURI().toString().replaceFirst("[?#].*$", "").replaceFirst("^/+", "");
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = null;
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty()) {
                body = new JsonObject();
                for (Map.Entry<String, String> e : parse(text).entrySet()) {
                    body.addProperty(e.getKey(), e.getValue());
                }
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.startsWith("Bearer ")) {
                token = token.substring(7);
            }
            Request request = new Request(exchange.getRequestMethod(), path, query, body, token);
            if (path.startsWith("secure/") && (token == null || !tokens.containsKey(token))) {
                // The code the app's reply handlers read for an expired session (they sign in again).
                throw new Failure(401, "RED_ZONE_TOKEN_EXPIRED", "The session has expired. Please sign in again.");
            }
            Route route = routes.get(path);
            // A route registered under a path ending in "/" answers the paths below it (the longest such).
            for (int cut = path.length(); route == null && (cut = path.lastIndexOf('/', cut - 1)) > 0; ) {
                route = routes.get(path.substring(0, cut + 1));
            }
            reply = route != null ? route.handle(request) : stored(request);
        } catch (Failure f) {
            code = f.httpCode;
            reply = new JsonObject();
            reply.addProperty("Status", "F");
            reply.addProperty("Code", f.code != null ? f.code : String.valueOf(f.httpCode));
            reply.addProperty("Message", f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            reply = new JsonObject();
            reply.addProperty("Status", "F");
            reply.addProperty("Code", "500");
            reply.addProperty("Message", String.valueOf(e));
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return out;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
