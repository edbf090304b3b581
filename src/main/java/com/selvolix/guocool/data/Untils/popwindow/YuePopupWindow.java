/*
 * Wallet popup on pop_yue that routes taps on the given views to one listener the caller sets. It
 * adds no handling of its own, so the caller tells the views apart by v.getId().
 */
package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;
import android.view.View;

import com.selvolix.guocool.R;

/**
 * 小钱包（余额）弹窗：余额、去充值、不使用、默认使用和完成按钮
 */
public class YuePopupWindow extends BasePopupWindow implements View.OnClickListener {

    private OnItemClickListener onItemClickListener;

    /**
     * Called with the tapped view, so one handler can serve every button.
     */
    public interface OnItemClickListener {
        void OnItemClick(View v);
    }

    /**
     * A tap on any view named in ids is handed to the OnItemClickListener, with that view.
     */
    public YuePopupWindow(Activity context, int[] ids) {
        super(context, R.layout.pop_yue);
        for (int id : ids) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Taps before a listener is set do nothing.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.OnItemClick(v);
        }
    }
}
