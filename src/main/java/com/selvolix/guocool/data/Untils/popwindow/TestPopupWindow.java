/*
 * Popup showing the pop_price layout; beyond the shared popup setup it adds nothing, leaving its
 * views for the caller to fill.
 */
package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;

import com.selvolix.guocool.R;

/**
 * 价钱明细弹窗：商品金额、折后减、小钱包抵用、共减、还需支付和完成按钮，
 * 由调用方通过 getContentView() 填写
 */
public class TestPopupWindow extends BasePopupWindow {

    /**
     * ids names the price views of the content (allprice, sheng_price, all_jian_price,
     * andneedprice); they only show text, so no listener is set on them.
     */
    public TestPopupWindow(Activity context, int[] ids) {
        super(context, R.layout.pop_price);
    }
}
