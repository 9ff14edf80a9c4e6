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

            // getActiveNetworkInfo returns null when no network is active. The exception that
            // follows is caught below and reported as false.
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            return networkInfo.isConnected();

        } catch (Exception e) {
            return false;
        }
    }
}
