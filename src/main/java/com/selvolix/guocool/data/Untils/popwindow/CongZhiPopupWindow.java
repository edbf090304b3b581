package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvolix.guocool.R;

/**
 * 充值说明弹窗；完成按钮 popfinish 由调用方设置
 */
public class CongZhiPopupWindow extends PopupWindow {

    public CongZhiPopupWindow(Activity context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_congzhi, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
