/*
 * Callbacks marking when a wheel starts and stops scrolling.
 */
package com.selvolix.guocool.data.adapter;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
