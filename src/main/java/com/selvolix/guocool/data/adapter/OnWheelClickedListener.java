/*
 * Callback that receives the index of a clicked wheel item.
 */
package com.selvolix.guocool.data.adapter;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
