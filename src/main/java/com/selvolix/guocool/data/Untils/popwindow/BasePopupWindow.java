/*
 * Shared setup for the app's popups: inflates the given layout as full-width content whose height
 * fits its content.
 */
package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗的共同部分：整屏宽的布局，可获得焦点，点击外面关闭
 */
abstract class BasePopupWindow extends PopupWindow {

    BasePopupWindow(Activity context, int layoutId) {
        setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is needed for outside-touch dismissal to work; this one is fully
        // transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
