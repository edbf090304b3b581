package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvolix.guocool.R;

/**
 * 省市区选择弹窗：取消、确定和省、市、区三栏
 */
public class AddressPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * ids names the clickable views of the content (popfinish, popok, popsheng, popshi, popqu);
     * 取消 (popfinish) and 确定 (popok) close the popup.
     */
    public AddressPopupWindow(Activity context, int[] ids) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_address, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        for (int id : ids) {
            contentView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popfinish:
            case R.id.popok:
                dismiss();
                break;
            default:
                break;
        }
    }
}
