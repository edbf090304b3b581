/*
 * Dialog whose whole content is the layout the caller passes in, shown with the style the caller
 * gives.
 */
package com.selvolix.guocool.data.Untils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 积分兑换对话框：内容是调用方传入的布局，调用方读取其中的输入框
 */
public class ExChangeDialog extends Dialog {

    public ExChangeDialog(Context context, View layout, int style) {
        super(context, style);
        setContentView(layout);
    }
}
