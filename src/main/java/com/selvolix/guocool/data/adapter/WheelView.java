/*
 * A bare View subclass that draws nothing of its own; the constructor taking an AttributeSet lets
 * it be inflated from layout XML.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel the OnWheelChangedListener, OnWheelClickedListener and OnWheelScrollListener callbacks
 * report on; no screen shows one.
 */
public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
