/*
 * A TextView that acts as a code-request button and runs a 60-second countdown, one tick per
 * second. startCountDownWithUi saves the current label and disables the view. stopCountDown,
 * reached from onFinish or from detaching, restores the label and enables the view again. The
 * timer field is null whenever no countdown is running.
 */
package com.selvolix.guocool.data.Untils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮：发送成功后倒计时 60 秒，期间不可点击，结束后恢复原来的文字
 */
public class DownTimerText extends TextView {

    private static final long COUNT_DOWN_MILLIS = 60000;
    private static final long INTERVAL_MILLIS = 1000;

    private CountDownTimer timer;
    private CharSequence label;

    public DownTimerText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows "60秒", "59秒" ... and ignores taps until the countdown ends; then the label it had
     * before comes back. A second call while counting starts again from 60.
     */
    public void startCountDownWithUi() {
        // A non-null timer means a countdown is already running. Only the first start saves the
        // label, so a restart never saves a text such as "45秒" as the label.
        if (timer != null) {
            timer.cancel();
        } else {
            label = getText();
        }
        // A disabled view does not respond to taps, so no second request can start until the
        // countdown ends.
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded to the nearest second, so the first tick shows 60 and not 59.
                setText((millisUntilFinished + 500) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        timer.start();
    }

    private void stopCountDown() {
        // The null check lets this run from both onFinish and detach without restoring the label
        // twice.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(label);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels a running timer so it stops updating a view that has left the window, and resets
        // the label for a later reattach.
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
