package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in API server: one request as a Handler sees it.
 * <ul>
 * <li>{@code param(name)}: from the query string, a form-urlencoded body, a text part of a multipart
 * body, or a top-level field of a JSON body (in that order); null when absent.</li>
 * <li>{@code intParam/longParam(name, default)}: the same, parsed; the default when absent or not a number.</li>
 * <li>{@code body()}, {@code json()} (the body as a JSON object; empty when it is none), {@code jsonElement()}.</li>
 * <li>{@code file(name)}: the bytes of a multipart part; {@code fileName(name)} its file name.</li>
 * <li>{@code header(name)}, {@code path()}, {@code method()}.</li>
 * <li>{@code user()}: the user of the {@code token} header or param, or null;
 * {@code requireUser()} throws ApiError(401) when there is none.</li>
 * </ul>
 */
public class Req {
    private final HttpExchange exchange;
    private final byte[] bodyBytes;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();
    private JsonElement json;

    Req(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.bodyBytes = readAll(exchange.getRequestBody());
        String contentType = header("Content-Type");
        contentType = contentType == null ? "" : contentType.toLowerCase();
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(body(), params);
        } else if (contentType.startsWith("multipart/")) {
            parseMultipart(header("Content-Type"));
        } else if (bodyBytes.length > 0) {
            try {
                json = new JsonParser().parse(body());
            } catch (RuntimeException ignored) {
                json = null;
            }
        }
        // the query string wins over the body
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    public String param(String name) {
        String value = params.get(name);
        if (value != null) {
            return value;
        }
        JsonObject object = json();
        if (object.has(name) && !object.get(name).isJsonNull()) {
            JsonElement element = object.get(name);
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        return null;
    }

    public int intParam(String name, int def) {
        return (int) longParam(name, def);
    }

    public long longParam(String name, long def) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            return def;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public String body() {
        return new String(bodyBytes, StandardCharsets.UTF_8);
    }

    public JsonObject json() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body as parsed (an array, a primitive...), or null. */
    public JsonElement jsonElement() {
        return json;
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    public String fileName(String name) {
        return fileNames.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public User user() {
        String token = header("token");
        if (token == null || token.isEmpty()) {
            token = param("token");
        }
        return token == null || token.isEmpty() ? null : Store.get().userByToken(token);
    }

    public User requireUser() {
        User user = user();
        if (user == null) {
            throw new ApiError(401, "请先登录");
        }
        return user;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Splits a multipart body; works on ISO-8859-1 text so that every byte maps to one char. */
    private void parseMultipart(String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        String all = new String(bodyBytes, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : all.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.put(name, data);
                fileNames.put(name, fileName);
            } else {
                params.put(name, new String(data, StandardCharsets.UTF_8));
                files.put(name, data);
            }
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
