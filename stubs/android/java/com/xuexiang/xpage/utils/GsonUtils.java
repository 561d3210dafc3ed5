// Stand-in for XPage's com.xuexiang.xpage.utils.GsonUtils (com.github.xuexiangjys:XPage, not served here).
package com.xuexiang.xpage.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * JSON parsing with Gson, dates as "yyyy-MM-dd HH:mm:ss" like the HTTP layer.
 */
public final class GsonUtils {

    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private GsonUtils() {
    }

    /**
     * Parses {@code json} into an object of the given type; null for a null or empty string.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }
}
