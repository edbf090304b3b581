package com.selvolix.guocool.data.Untils;

/**
 * The listener BalanceAdapter assigns to its ImageLoadingListener field; no image load reports to
 * it.
 */
public class AnimateFirstDisplayListener implements ImageLoadingListener {
}
