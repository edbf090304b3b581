/*
 * Address picker popup that sets a click listener on each given view and closes on cancel or
 * confirm.
 */
package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;
import android.view.View;

import com.selvolix.guocool.R;

/**
 * 省市区选择弹窗：取消、确定和省、市、区三栏
 */
public class AddressPopupWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * ids names the clickable views of the content (popfinish, popok, popsheng, popshi, popqu);
     * 取消 (popfinish) and 确定 (popok) close the popup.
     */
    public AddressPopupWindow(Activity context, int[] ids) {
        super(context, R.layout.pop_address);
        for (int id : ids) {
            // Every id must name a view in pop_address, since each is looked up and given this
            // listener.
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popfinish:
            case R.id.popok:
                dismiss();
                break;
            // Taps on the province, city and district views do nothing here.
            default:
                break;
        }
    }
}
