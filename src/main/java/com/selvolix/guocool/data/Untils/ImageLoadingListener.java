package com.selvolix.guocool.data.Untils;

/**
 * Type of the image-load listener field BalanceAdapter keeps; nothing calls through it.
 */
public interface ImageLoadingListener {
}
