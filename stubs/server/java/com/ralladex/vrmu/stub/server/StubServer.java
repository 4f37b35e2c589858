package com.ralladex.vrmu.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in API server for the app (its real backend can't be had): JDK HttpServer on 127.0.0.1.
 * <ul>
 * <li>{@code StubServer.start(port)} (0 = a free port), {@code getPort()}, {@code baseUrl()}
 * ("http://127.0.0.1:PORT"), {@code stop()}. {@code main}: port from args[0] or 8099; prints the
 * base URL and the demo user, logs each request line and each SMS code to stdout.</li>
 * <li>{@code get(path, handler)}, {@code post(path, handler)}: exact path match (the app's paths,
 * e.g. /group-app/user/detail; the host is ignored). A path with no handler answers HTTP 404.</li>
 * <li>A handler's return value becomes {"code":200,"success":true,"message":"success","data":...}; a {@link Reply}
 * adds top-level fields or a message; an {@link ApiError} becomes {"code":code,"message":message}
 * (HTTP 200); a {@link Raw} is sent as it is. Any other exception: code 500. "{base}" in a reply
 * is replaced by the base URL.</li>
 * <li>GET /files/NAME serves an uploaded file ({@code putFile}) or else the class path resource
 * /files/NAME (stubs/server/resources/files/).</li>
 * <li>Registers every Routes class of this package that exists: HomeRoutes, AccountRoutes,
 * MusicRoutes, VideoRoutes, SearchRoutes, LiveRoutes, SingerRoutes, PayRoutes.</li>
 * </ul>
 */
public class StubServer {
    private static final String[] ROUTES = {"HomeRoutes", "AccountRoutes", "MusicRoutes", "VideoRoutes",
            "SearchRoutes", "LiveRoutes", "SingerRoutes", "PayRoutes"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static volatile boolean verbose;

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        for (String name : ROUTES) {
            Class<?> type;
            try {
                type = Class.forName(StubServer.class.getPackage().getName() + "." + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((Routes) type.newInstance()).register(server);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot register " + name, e);
            }
        }
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        verbose = true;
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Stand-in API server at " + server.baseUrl());
        System.out.println("Demo user: phone " + Store.DEMO_PHONE + ", password " + Store.DEMO_PASSWORD);
        System.out.println("Run the app with -Dvrmu.server=" + server.baseUrl());
    }

    /** Writes a line to stdout when run by main (tests stay quiet). */
    static void log(String line) {
        if (verbose) {
            System.out.println(line);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public void get(String path, Handler handler) {
        handlers.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        handlers.put("POST " + path, handler);
    }

    /** Keeps bytes (an upload) under /files/NAME and returns their URL on this server. */
    public String putFile(String name, byte[] bytes) {
        files.put("/files/" + name, bytes);
        return baseUrl() + "/files/" + name;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            log(method + " " + path + (query != null ? "?" + query : ""));
            if ("GET".equals(method) && path.startsWith("/files/") && !path.contains("..")) {
                byte[] bytes = files.containsKey(path) ? files.get(path) : resource(path);
                if (bytes == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, contentType(path), bytes);
                }
                return;
            }
            Handler handler = handlers.get(method + " " + path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Object data = handler.handle(new Req(exchange));
                if (data instanceof Raw) {
                    Raw raw = (Raw) data;
                    send(exchange, 200, raw.contentType, raw.body);
                    return;
                }
                Reply reply = data instanceof Reply ? (Reply) data : Reply.data(data);
                envelope.addProperty("code", 200);
                envelope.addProperty("success", true);
                envelope.addProperty("message", reply.message);
                envelope.add("data", reply.data == null ? JsonNull.INSTANCE : GSON.toJsonTree(reply.data));
                for (Map.Entry<String, Object> e : reply.extra.entrySet()) {
                    envelope.add(e.getKey(), GSON.toJsonTree(e.getValue()));
                }
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("message", e.getMessage());
                log("  -> " + e.code + " " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                envelope.addProperty("code", 500);
                envelope.addProperty("message", "服务器错误: " + e);
            }
            String json = GSON.toJson(envelope).replace("{base}", baseUrl());
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static byte[] resource(String path) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(path)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".wav")) return "audio/wav";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg")) return "image/jpeg";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (p.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
