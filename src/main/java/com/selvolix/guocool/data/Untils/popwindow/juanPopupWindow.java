/*
 * Popup showing the pop_juan layout with only the shared popup setup, leaving every click to the
 * caller.
 */
package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;

import com.selvolix.guocool.R;

/**
 * 兑换券弹窗："去充值"和完成按钮，点击由调用方通过 getContentView() 设置
 */
public class juanPopupWindow extends BasePopupWindow {

    /**
     * ids names the content's go_juan link; the caller sets its click itself.
     */
    public juanPopupWindow(Activity context, int[] ids) {
        super(context, R.layout.pop_juan);
    }
}
