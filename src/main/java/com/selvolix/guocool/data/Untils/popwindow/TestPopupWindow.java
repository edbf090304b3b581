package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvolix.guocool.R;

/**
 * 价钱明细弹窗：商品金额、折后减、小钱包抵用、共减、还需支付和完成按钮，
 * 由调用方通过 getContentView() 填写
 */
public class TestPopupWindow extends PopupWindow {

    /**
     * ids names the price views of the content (allprice, sheng_price, all_jian_price,
     * andneedprice); they only show text, so no listener is set on them.
     */
    public TestPopupWindow(Activity context, int[] ids) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_price, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
