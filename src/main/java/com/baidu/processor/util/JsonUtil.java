/*
 * A single shared instance that walks a JSON object along a slash-separated key path and converts
 * the value found to the requested type.
 */
package com.baidu.processor.util;

import org.json.JSONObject;

/**
 * Reads one value from a JSON response by a slash path ("result/bucket").
 */
public class JsonUtil {
    private static final JsonUtil INSTANCE = new JsonUtil();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    /** The value at path as clazz (String, Boolean/boolean, Integer/int, Long/long); null or false/0 if absent. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, String path, Class<T> clazz) {
        Object v = null;
        try {
            Object cur = new JSONObject(json);
            // A missing key or a non-object step makes every later step null; for "a/b" on
            // {"a":{"b":5}} the walk yields 5, and invalid JSON leaves v null.
            for (String key : path.split("/")) {
                cur = cur instanceof JSONObject ? ((JSONObject) cur).opt(key) : null;
            }
            v = cur;
        } catch (Exception ignored) {
        }
        if (clazz == boolean.class || clazz == Boolean.class) {
            // Booleans pass through; any other value counts as true only when its text is "true",
            // so a missing value gives false.
            return (T) Boolean.valueOf(v instanceof Boolean ? (Boolean) v : "true".equals(String.valueOf(v)));
        }
        if (clazz == int.class || clazz == Integer.class) {
            return (T) Integer.valueOf(v instanceof Number ? ((Number) v).intValue() : 0);
        }
        if (clazz == long.class || clazz == Long.class) {
            return (T) Long.valueOf(v instanceof Number ? ((Number) v).longValue() : 0L);
        }
        if (clazz == String.class) {
            // JSON null and a missing value both give null; a number comes back as its text.
            return (T) (v == null || v == JSONObject.NULL ? null : String.valueOf(v));
        }
        return clazz.isInstance(v) ? (T) v : null;
    }
}
