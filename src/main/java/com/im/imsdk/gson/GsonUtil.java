/*
 * Converts between JSON text and Java objects through two shared Gson instances. One uses the
 * default settings, and the other reads and writes only fields annotated with @Expose. Gson
 * instances are thread-safe, so both static fields are reused by every call.
 */
package com.im.imsdk.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

    private static final Gson gson = new Gson();
    private static final Gson exposeGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // TypeToken.getParameterized builds the List-of-cls type at runtime, because erasure would
        // otherwise hide the element type from Gson.
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        // Gson returns null for null or empty input, and replacing that with an empty list spares
        // callers a null check.
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> parserJsonToArrayBeans(String json, Class<T> cls) {
        return jsonToList(json, cls);
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Round-trips the object through JSON, so the copy holds only what Gson serializes, and
     * transient fields come back at their defaults.
     */
    public static <T> T deepCopy(T object, Class<T> cls) {
        return gson.fromJson(gson.toJson(object), cls);
    }

    /**
     * The JSON text of one top-level field ("null" when it is absent); a string keeps its quotes.
     */
    public static String getNoteJsonString(String json, String key) {
        // Input whose top level is not an object, such as an array, makes getAsJsonObject throw.
        // For {"a":"x"} and key a, the result is "\"x\"".
        JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(key);
        return element == null ? "null" : element.toString();
    }

    public static <T> T jsonToBeanExcludeFieldsWithoutExposeAnnotation(String json, Class<T> cls) {
        return exposeGson.fromJson(json, cls);
    }

    public static String toJsonExcludeFieldsWithoutExposeAnnotation(Object object) {
        return exposeGson.toJson(object);
    }
}
