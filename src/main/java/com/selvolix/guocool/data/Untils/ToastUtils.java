/*
 * Shows short toasts at the default spot or centred, plus one variant that cancels itself after a
 * given delay.
 */
package com.selvolix.guocool.data.Untils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 吐司工具类：底部、居中和指定时长的提示
 */
public class ToastUtils {

    /**
     * Short toast at the default position.
     */
    public static void showToast(Context context, String msg) {
        // The application context keeps the toast from holding on to the calling screen.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Toast that is cancelled after duration milliseconds, e.g. 700 or 850.
     */
    public static void showToast(Context context, String msg, int duration) {
        final Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
        // The cancel is posted on the main looper, so it runs on the UI thread. A delay longer
        // than the short toast's own display time changes nothing; it can only cut the toast
        // short.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }

    /**
     * 底部显示
     */
    public static void showToastBottom(Context context, String msg) {
        showToast(context, msg);
    }

    /**
     * 居中显示
     */
    public static void showToastCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
