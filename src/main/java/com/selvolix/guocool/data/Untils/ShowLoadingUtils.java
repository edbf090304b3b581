package com.selvolix.guocool.data.Untils;

/**
 * Kept as a field by the screens that show a LoadingDialog; it holds no state and no screen calls
 * a method on it.
 */
public class ShowLoadingUtils {
}
