/*
 * Offers three separate ways to query connectivity through ConnectivityManager, with no state
 * shared between them. getNetWorkStart classifies the active network as an int code and shows a
 * toast. checkNetworkState reports whether the active network is available and logs the result.
 * checkNetWork ORs separate per-type checks for wifi and mobile.
 */
package com.selvolix.guocool.data.Untils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * 检测当前网络状态
 */
public class NetUtil {

    /**
     * Codes returned by getNetWorkStart; because they are private, callers compare raw ints: 0
     * mobile, 1 none, 2 wifi.
     */
    private static final int NETWORK_NONE = 1;
    private static final int NETWORW_WIFI = 2;
    private static final int NETWORK_MOBILE = 0;

    public static int getNetWorkStart(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A connected active network that is neither wifi nor mobile matches neither branch, shows
        // no toast and falls through to return 1.
        if(networkInfo != null && networkInfo.isConnected()){
            if(networkInfo.getType() ==ConnectivityManager.TYPE_WIFI){
                ToastUtils.showToast(context, "当前处于无线网络");
                return NETWORW_WIFI;
            }else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){
                ToastUtils.showToast(context, "当前处于移动网络");
                return NETWORK_MOBILE;
            }
        }else{
            ToastUtils.showToast(context, "当前没有网络");
            return NETWORK_NONE;
        }
        return NETWORK_NONE;
    }



    /**
     * 检查网络是否可用
     */
    public static boolean checkNetworkState(Context context) {
        // Uses isAvailable, not isConnected, so it reports that a connection is possible rather
        // than that one is up.
        boolean flag = false;
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //去进行判断网络是否连接
        if (manager.getActiveNetworkInfo() != null) {
            flag = manager.getActiveNetworkInfo().isAvailable();
        }
        Log.w("当前网络状态   ",flag?"有效":"无效");
        return flag;
    }



    /**
     * 检查网络是否有效，包括Wifi和APN。有效则返回true,否则返回false
     */
    public static boolean checkNetWork(Context context) {
        // Both checks always run; the result is true when either type is both available and
        // connected.
        boolean isWifi = isWifiConnection(context);
        boolean isAPN = isAPNConnection(context);
        return isWifi || isAPN;
    }
    /**
     * 检查Wifi网络有效性，有效返回true
     */
    private static boolean isWifiConnection(Context context){
        boolean isValidWifi = false;
        if(context.getSystemService(Context.CONNECTIVITY_SERVICE) != null){
            ConnectivityManager cMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null for a type the device lacks, which the next check turns
            // into false.
            NetworkInfo wifiInfo = cMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if(wifiInfo == null || !wifiInfo.isAvailable()){
                return isValidWifi;
            }

            if(wifiInfo.isConnected()){
                isValidWifi = true;
            }
        }
        return isValidWifi;
    }

    /**
     * 检查APN网络有效性，有效则返回true
     */
    private static boolean isAPNConnection(Context context){
        boolean isValidAPN = false;
        if(context.getSystemService(Context.CONNECTIVITY_SERVICE) != null){
            ConnectivityManager cMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Same test as the wifi check, applied to the mobile network type.
            NetworkInfo apnInfo = cMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if(apnInfo == null || !apnInfo.isAvailable()){
                return isValidAPN;
            }

            if(apnInfo.isConnected()){
                isValidAPN = true;
            }
        }
        return isValidAPN;
    }
}
