/*
 * Converts JSON text to an instance of a given class through one shared Gson object, and returns
 * null with a verbose log line when parsing fails.
 */
package com.selvolix.guocool.data.Untils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * json 转实体类
 */
public class GsonUtils {

    /**
     * One shared instance; Gson objects can be used from several threads at once.
     */
    private static final Gson gson = new Gson();

    /**
     * Returns null when the text is not JSON of that shape, so callers can null-check the result.
     * An empty or null text also gives null.
     */
    public static <T> T json2bean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            LogUtils.toLogVer("GsonUtils", "json2bean " + cls.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }
}
