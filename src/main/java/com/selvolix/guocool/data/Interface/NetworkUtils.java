/*
 * Static wrapper that forwards to NetUtil.checkNetworkState and adds no caching or checks of its
 * own.
 */
package com.selvolix.guocool.data.Interface;

import android.content.Context;

import com.selvolix.guocool.data.Untils.NetUtil;

public class NetworkUtils {

    /**
     * 检查网络是否可用: the same check as NetUtil.checkNetworkState.
     */
    public static boolean isNetworkAvailable(Context context) {
        return NetUtil.checkNetworkState(context);
    }
}
