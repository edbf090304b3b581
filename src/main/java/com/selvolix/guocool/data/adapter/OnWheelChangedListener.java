/*
 * Callback that receives a wheel's old and new values on change.
 */
package com.selvolix.guocool.data.adapter;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
