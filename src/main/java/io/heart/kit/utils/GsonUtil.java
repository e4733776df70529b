/*
 * Converts objects to JSON and back through one static Gson instance that both methods share.
 */
package io.heart.kit.utils;

import com.google.gson.Gson;

/**
 * JSON through one shared Gson.
 */
public class GsonUtil {
    public static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
