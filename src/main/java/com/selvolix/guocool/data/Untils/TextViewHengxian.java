/*
 * TextView that always draws its text struck through.
 */
package com.selvolix.guocool.data.Untils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带横线（删除线）的文字，用于原价
 */
public class TextViewHengxian extends TextView {

    public TextViewHengxian(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR keeps the paint's existing flags while adding strike-through and anti-aliasing.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
