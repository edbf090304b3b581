package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvolix.guocool.R;

/**
 * 兑换券弹窗："去充值"和完成按钮，点击由调用方通过 getContentView() 设置
 */
public class juanPopupWindow extends PopupWindow {

    /**
     * ids names the content's go_juan link; the caller sets its click itself.
     */
    public juanPopupWindow(Activity context, int[] ids) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_juan, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
