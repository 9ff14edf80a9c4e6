/*
 * Static wrappers over a single Gson shared by all callers. The Type overload handles generic
 * targets, such as a List of beans, which a Class cannot express.
 */
package com.torvanex.library_base.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for caching beans as JSON.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }
}
