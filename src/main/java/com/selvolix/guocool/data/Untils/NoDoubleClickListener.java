/*
 * Subclasses put their click handling in onNoDoubleClick, which onClick calls only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last forwarded click.
 */
package com.selvolix.guocool.data.Untils;

import android.view.View;

import java.util.Calendar;

/**
 * 防止Button被连击点击
 */
public abstract class NoDoubleClickListener implements View.OnClickListener{
	public static final int MIN_CLICK_DELAY_TIME = 1000;  //允许点击的时间间隔
    private long lastClickTime = 0; //上次点击的时间

    @Override
    public void onClick(View v) {

        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks leave lastClickTime alone: clicks at t, t+500 and t+1200 forward the
        // first and third.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }

    }
    protected abstract void onNoDoubleClick(View v);
    }
