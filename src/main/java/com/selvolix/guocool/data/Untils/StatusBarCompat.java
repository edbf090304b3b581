/*
 * Turns on a translucent status bar for an activity's window.
 */
package com.selvolix.guocool.data.Untils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarCompat {

    /**
     * Lets the content draw under a translucent status bar (API 19 and later).
     */
    public static void translucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On releases before KitKat nothing happens and the status bar keeps its look.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
