/*
 * Static helpers shared across screens: a double-click filter kept in one static timestamp, checks
 * for empty text and mobile numbers, two-decimal money formatting, and spans that draw the edges
 * of a price text smaller. Only isFastDoubleClick keeps state between calls, and it is
 * synchronized so concurrent callers see one sequence of timestamps.
 */
package com.selvolix.guocool.data.Untils;

import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具类：判空、防连击、手机号、金额格式
 */
public class CommonUtils {

    /**
     * Clicks closer together than this count as one.
     */
    private static final long CLICK_INTERVAL = 500;
    /**
     * -1 means no click yet; elapsedRealtime never returns a negative value, so the sentinel
     * cannot clash with a real time.
     */
    private static long lastClickTime = -1;

    /**
     * Eleven digits in all: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True when the previous call came less than CLICK_INTERVAL ms ago. The first call is never a
     * double click; every call, dropped or not, restarts the interval.
     */
    public static synchronized boolean isFastDoubleClick() {
        // elapsedRealtime is not moved by changes to the wall clock, so adjusting the time cannot
        // break the interval.
        long time = SystemClock.elapsedRealtime();
        // Calls at 1000 ms and 1300 ms differ by 300, which is under 500, so the second call
        // returns true.
        boolean fast = lastClickTime >= 0 && time - lastClickTime < CLICK_INTERVAL;
        lastClickTime = time;
        return fast;
    }

    /**
     * null, "" and the text "null" count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * 是否是手机号：11 位，1 开头
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Two decimals, rounded half up, with "." as the decimal mark: 12.5 gives "12.50".
     */
    public static String setMoney(double money) {
        // A new format each call, because DecimalFormat objects are not safe to share across
        // threads. Locale.US keeps "." even where the device locale uses ",".
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(money);
    }

    /**
     * Price text such as "￥12.50": the first character and the part from "." on are drawn smaller.
     */
    public static SpannableString SpannableFirstLastString(String str) {
        SpannableString span = new SpannableString(str);
        // Guards the empty string, where the span range 0 to 1 would be out of bounds.
        if (str.length() > 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int point = str.indexOf('.');
        // For "￥12.50" point is 3, so ".50" is shrunk. A "." at index 0 is skipped here and only
        // the first character shrinks.
        if (point > 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), point, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * Amount text such as "+12.50": the part from "." on is drawn smaller.
     */
    public static SpannableString SpannableLastString(String str) {
        SpannableString span = new SpannableString(str);
        int point = str.indexOf('.');
        // Unlike the method above, this also accepts a "." at index 0, so ".5" is shrunk entirely.
        if (point >= 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), point, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
