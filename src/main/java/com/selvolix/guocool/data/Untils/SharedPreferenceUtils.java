/*
 * Static string and int get/put helpers over one private preferences file; each call looks the
 * file up again from the given Context, so any Context of the app reads and writes the same
 * values.
 */
package com.selvolix.guocool.data.Untils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in one preferences file ("ADDRESS", "collect" + a store id, "GoodsResult").
 */
public class SharedPreferenceUtils {

    private static final String FILE_NAME = "share_date";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveStringDate(Context context, String key, String value) {
        // apply() queues the disk write and returns at once, while a read straight after already
        // sees the new value in memory.
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getStringDate(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void saveIntDate(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getIntDate(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }
}
