/*
 * Popup showing the pop_congzhi layout with the shared popup setup and no behaviour of its own.
 */
package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;

import com.selvolix.guocool.R;

/**
 * 充值说明弹窗；完成按钮 popfinish 由调用方设置
 */
public class CongZhiPopupWindow extends BasePopupWindow {

    public CongZhiPopupWindow(Activity context) {
        super(context, R.layout.pop_congzhi);
    }
}
