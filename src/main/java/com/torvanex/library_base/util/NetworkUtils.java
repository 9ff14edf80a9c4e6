/*
 * Reports whether the active network is connected and which ConnectivityManager type it has,
 * reached through BaseApplication's context. Any exception gives false or -1.
 */
package com.torvanex.library_base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvanex.library_base.application.BaseApplication;

/**
 * 连接工具类
 */
public class NetworkUtils {
    /**
     * 网络是否可用
     */
    public static boolean isNetworkConnected() {
        try {
            ConnectivityManager connectivity = (ConnectivityManager)
                    BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            // With no active network, getActiveNetworkInfo returns null, and the resulting
            // NullPointerException is caught below, giving false.
            return networkInfo.isConnected();

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * ConnectivityManager's type of the active network (TYPE_WIFI is 1), or -1 when none is active.
     */
    public static int getNetworkType() {
        try {
            ConnectivityManager connectivity = (ConnectivityManager)
                    BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            return networkInfo == null ? -1 : networkInfo.getType();
        } catch (Exception e) {
            return -1;
        }
    }
}
