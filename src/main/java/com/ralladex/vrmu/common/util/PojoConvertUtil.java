package com.ralladex.vrmu.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies an object (an entity's data, often a Gson map) into a model class through JSON: fields
 * match by name.
 */
public class PojoConvertUtil {

    private static final Gson gson = new Gson();

    public static <T> T convertPojo(Object source, Class<T> cls) {
        if (source == null) {
            return null;
        }
        return gson.fromJson(gson.toJsonTree(source), cls);
    }

    /**
     * Like convertPojo, leaving out the fields whose @Since is newer than the version.
     */
    public static <T> T convertPojo(Object source, Class<T> cls, double version) {
        if (source == null) {
            return null;
        }
        Gson versioned = new GsonBuilder().setVersion(version).create();
        return versioned.fromJson(versioned.toJsonTree(source), cls);
    }

    public static <T> List<T> convertPojos(Object source, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (source == null) {
            return list;
        }
        JsonElement tree = gson.toJsonTree(source);
        if (tree.isJsonArray()) {
            JsonArray array = tree.getAsJsonArray();
            for (JsonElement element : array) {
                list.add(gson.fromJson(element, cls));
            }
        }
        return list;
    }

    /**
     * Like convertPojos, leaving out the fields whose @Since is newer than the version.
     */
    public static <T> List<T> convertPojos(Object source, Class<T> cls, double version) {
        List<T> list = new ArrayList<>();
        if (source == null) {
            return list;
        }
        Gson versioned = new GsonBuilder().setVersion(version).create();
        JsonElement tree = versioned.toJsonTree(source);
        if (tree.isJsonArray()) {
            for (JsonElement element : tree.getAsJsonArray()) {
                list.add(versioned.fromJson(element, cls));
            }
        }
        return list;
    }
}
