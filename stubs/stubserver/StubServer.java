// Stand-in for the app's own HTTP API server, which cannot be had here: a small in-memory server
// on localhost (the JDK's HttpServer with Gson) that answers in the envelope the app reads
// (resultCode, msg, data, cursor, hasMore) and keeps its state per user. Each area of the API
// registers its endpoints from its own class; start() also points the app's hosts at it through
// the "heart.host" setting that io.heart.config.http.constants.HostSetting reads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class StubServer {

    public static final String HOST_PROPERTY = "heart.host";
    static final Gson GSON = new GsonBuilder().create();
    private static StubServer running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<Runnable> resets = new ArrayList<>();
    /** Requests taken so far (tests wait for the app's requests to settle). */
    public final AtomicLong requests = new AtomicLong();
    final File files;

    public final Accounts accounts;
    public final Wallet wallet;
    public final Channels channels;
    public final Matching matching;
    public final Platform platform;
    public final Qna qna;
    public final Messages messages;
    public final Social social;

    /** One endpoint: returns the payload (or a {@link Reply}), or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private StubServer() throws IOException {
        files = Files.createTempDirectory("stubserver").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        accounts = new Accounts(this);
        wallet = new Wallet(this);
        channels = new Channels(this);
        matching = new Matching(this);
        platform = new Platform(this);
        qna = new Qna(this);
        messages = new Messages(this);
        social = new Social(this);
        http.start();
    }

    /**
     * Starts the server once per JVM on a free port and points the app's hosts at it; later calls
     * return the running one.
     */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(HOST_PROPERTY, running.url());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Forgets every account, session and record, as a freshly started server. */
    public synchronized void reset() {
        for (Runnable r : resets) {
            r.run();
        }
    }

    void onReset(Runnable r) {
        resets.add(r);
    }

    /** Registers an API endpoint; the path is relative to the API root, e.g. "user/info". */
    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    public String store(String name, byte[] data) throws IOException {
        String safe = System.nanoTime() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(new File(files, safe).toPath(), data);
        return url() + "files/" + safe;
    }

    private void serve(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File f = new File(files, path.substring(7));
                if (f.isFile() && f.getParentFile().equals(files)) {
                    send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String rel = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            Handler handler = routes.get(ex.getRequestMethod() + " " + rel);
            if (handler == null) {
                throw ApiError.http(404, 404, "接口不存在: " + rel);
            }
            Object result = handler.handle(new Call(this, ex, readAll(ex.getRequestBody())));
            if (result instanceof Raw) {
                send(ex, 200, ((Raw) result).type, ((Raw) result).data);
                return;
            }
            Reply reply = result instanceof Reply ? (Reply) result : new Reply(result);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("resultCode", "0");
            body.put("msg", "success");
            body.put("data", reply.data);
            body.put("hasMore", reply.hasMore);
            if (reply.cursor != null) {
                body.put("cursor", reply.cursor);
                body.put("cursorString", reply.cursor);
            }
            sendJson(ex, 200, body);
        } catch (ApiError e) {
            Map<String, Object> body = new LinkedHashMap<>();
            if (e.status == 200 || e.status == 401) {
                body.put("resultCode", String.valueOf(e.code));
                body.put("msg", e.getMessage());
            } else {
                body.put("error_code", e.code);
                body.put("error_message", e.getMessage());
            }
            sendJson(ex, e.status, body);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, Collections.singletonMap("error_message", String.valueOf(e)));
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** What the app sent: query, headers, JSON or multipart body, and the signed-in user. */
    public static final class Call {
        final StubServer server;
        final Map<String, String> query = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Call(StubServer server, HttpExchange exchange, byte[] body) {
            this.server = server;
            this.exchange = exchange;
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            String type = header("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                Part.parse(type, body, parts);
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query parameter or a multipart text field. */
        public String param(String name) {
            String v = query.get(name);
            if (v == null && parts.containsKey(name)) {
                v = parts.get(name).text();
            }
            return v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (Exception e) {
                return def;
            }
        }

        public Part part(String name) {
            return parts.get(name);
        }

        public JsonObject json() {
            JsonObject o = body.length == 0 ? null : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            return o == null ? new JsonObject() : o;
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(new String(body, StandardCharsets.UTF_8), type);
        }

        /** The account behind the token header; a missing or unknown token answers 5000. */
        public Accounts.User user() throws ApiError {
            Accounts.User user = server.accounts.byToken(header("token"));
            if (user == null) {
                throw ApiError.token();
            }
            return user;
        }
    }

    /** One part of a multipart body. */
    public static final class Part {
        public String fileName;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        static void parse(String contentType, byte[] body, Map<String, Part> into) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
                int head = chunk.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = chunk.substring(0, head);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                Part part = new Part();
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                part.fileName = file.find() ? file.group(1) : null;
                String content = chunk.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                part.data = content.getBytes(StandardCharsets.ISO_8859_1);
                into.put(name.group(1), part);
            }
        }
    }

    /** A payload with paging information. */
    public static final class Reply {
        final Object data;
        boolean hasMore;
        String cursor;

        Reply(Object data) {
            this.data = data;
        }

        /** One page of the list, from the "cursor" offset for "count" items (20 by default). */
        static <T> Reply page(List<T> all, Call call) {
            int from = Math.max(0, Math.min(all.size(), call.intParam("cursor", 0)));
            int to = Math.min(all.size(), from + Math.max(1, call.intParam("count", 20)));
            Reply reply = new Reply(new ArrayList<>(all.subList(from, to)));
            reply.hasMore = to < all.size();
            reply.cursor = String.valueOf(to);
            return reply;
        }
    }

    /** A reply sent as it is, outside the envelope: an H5 page or picture, or the plain text a library reads. */
    public static final class Raw {
        final String type;
        final byte[] data;

        Raw(String type, String text) {
            this(type, text.getBytes(StandardCharsets.UTF_8));
        }

        Raw(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** A refusal: resultCode and message in the envelope, or an HTTP error with an ErrorBody. */
    public static final class ApiError extends Exception {
        final int status;
        final int code;

        ApiError(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }

        /** Answered with HTTP 200 and this resultCode, which the screens read themselves. */
        static ApiError refuse(int code, String msg) {
            return new ApiError(200, code, msg);
        }

        /** Answered with an HTTP error whose body the app's error handler reads. */
        static ApiError http(int status, int code, String msg) {
            return new ApiError(status, code, msg);
        }

        static ApiError token() {
            return new ApiError(401, 5000, "登录已失效，请重新登录");
        }
    }
}
