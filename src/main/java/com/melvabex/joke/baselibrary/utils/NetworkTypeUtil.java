/*
 * Maps the utilcode NetworkUtils network type to a short text label, and treats the NONE and
 * UNKNOWN labels as offline.
 */
package com.melvabex.joke.baselibrary.utils;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeUtil {

    /**
     * 获取网络类型
     */
    public static String getNetworkType() {
        String netWorkState;

        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();

        // Each listed type gets its own label; any type not listed falls through to NONE.
        switch (networkType) {
            case NETWORK_WIFI:
                netWorkState = "WIFI";
                break;
            case NETWORK_4G:
                netWorkState = "4G";
                break;
            case NETWORK_3G:
                netWorkState = "3G";
                break;
            case NETWORK_2G:
                netWorkState = "2G";
                break;
            case NETWORK_UNKNOWN:
                netWorkState = "UNKNOWN";
                break;
            case NETWORK_ETHERNET:
                netWorkState = "ETHERNET";
                break;
            default:
                netWorkState = "NONE";
                break;
        }
        return netWorkState;
    }

    /**
     * 是否处于离线状态 没有网络
     */
    public static boolean isOffline() {
        String state = getNetworkType();
        // UNKNOWN counts as offline as well, so a connection whose type cannot be classified makes
        // this return true.
        return "NONE".equals(state) || "UNKNOWN".equals(state);
    }

}
