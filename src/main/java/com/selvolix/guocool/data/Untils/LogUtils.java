/*
 * Sends verbose log lines through one class, so a single flag turns them all off.
 */
package com.selvolix.guocool.data.Untils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    /**
     * Verbose log; isDebug switches all of them off at once.
     */
    private static final boolean isDebug = true;

    public static void toLogVer(String tag, String msg) {
        // isDebug is a compile-time constant, so when it is false the compiler can drop this
        // branch.
        if (isDebug) {
            Log.v(tag, msg);
        }
    }
}
