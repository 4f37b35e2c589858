package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in API server: the catalogue. {@code Catalog.load("music")} reads /catalog/music.json
 * from the class path (stubs/server/resources/catalog/) once and caches it; an absent file gives
 * an empty object. Treat what it returns as read-only ({@code deepCopy()} before changing).
 * {@code Catalog.list(area, key)}: the objects of a top-level array, as a new list.
 * String values may hold "{base}", which {@code StubServer} replaces by its base URL in replies.
 */
public final class Catalog {
    private static final Map<String, JsonObject> CACHE = new ConcurrentHashMap<>();

    private Catalog() {
    }

    public static JsonObject load(String area) {
        return CACHE.computeIfAbsent(area, Catalog::read);
    }

    public static List<JsonObject> list(String area, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement element = load(area).get(key);
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : (JsonArray) element) {
                out.add(item.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject read(String area) {
        try (InputStream in = Catalog.class.getResourceAsStream("/catalog/" + area + ".json")) {
            if (in == null) {
                return new JsonObject();
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("bad catalog/" + area + ".json: " + e, e);
        }
    }
}
