package com.selvolix.guocool.data.Untils.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvolix.guocool.R;

/**
 * 小钱包（余额）弹窗：余额、去充值、不使用、默认使用和完成按钮
 */
public class YuePopupWindow extends PopupWindow implements View.OnClickListener {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(View v);
    }

    /**
     * A tap on any view named in ids is handed to the OnItemClickListener, with that view.
     */
    public YuePopupWindow(Activity context, int[] ids) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_yue, null);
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
