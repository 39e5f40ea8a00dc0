// Stand-in for blankj AndroidUtilCode's GsonUtils (served only for AndroidX): JSON through one shared Gson
// (nulls serialised, as the real one does).
package com.blankj.utilcode.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtils {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    GsonUtils() {
    }

    public static Gson getGson() { return GSON; }

    public static String toJson(Object object) { return GSON.toJson(object); }

    public static <T> T fromJson(String json, Class<T> type) { return GSON.fromJson(json, type); }

    public static <T> T fromJson(String json, Type type) { return GSON.fromJson(json, type); }
}
