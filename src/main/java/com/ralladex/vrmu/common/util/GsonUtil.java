/*
 * Wraps one shared Gson instance; GsonString and parseJson(Object) do the same thing, as do
 * GsonToBean and parseJson(String, Class).
 */
package com.ralladex.vrmu.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversions between JSON strings and objects.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T parseJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String parseJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * A JSON array to a list; null or empty input gives null.
     */
    public static <T> List<T> parseJsonToList(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        List<T> list = new ArrayList<>();
        // JSON that is not an array makes getAsJsonArray throw; malformed text throws from the
        // parser.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            // Each element is converted on its own with cls, because a plain fromJson to List<T>
            // would lose T and yield Gson maps.
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
