/*
 * Item-click listener that drops any click arriving within 1000 ms of the last accepted one and
 * forwards the rest to onNoDoubleItemClick, which subclasses implement.
 */
package com.selvolix.guocool.ui.base;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

public abstract class NoDoubleItemClickListener implements AdapterView.OnItemClickListener{
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first click is always far past the interval and goes through; the field
     * is per instance, so each listener object keeps its own timer.
     */
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Strictly greater: with the last accepted click at 5000, a click at 5800 (800) or 6000
        // (exactly 1000) is dropped, and one at 6100 (1100) passes; dropped clicks leave
        // lastClickTime unchanged.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
           // 大于1000毫秒后再点击
            lastClickTime = currentTime;
            // The timestamp is stored before the subclass runs, so a repeat click is measured from
            // this accepted click even if the handler is slow or throws.
            onNoDoubleItemClick(parent,view, position, id);
         }
    }

    /** 自定义item点击方法 */
    protected abstract void onNoDoubleItemClick(AdapterView<?> parent,
                                                View view, int position, long id);}
