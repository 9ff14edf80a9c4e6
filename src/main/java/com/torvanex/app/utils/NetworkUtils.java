/*
 * Checks network connectivity through the system ConnectivityManager, using either the application
 * instance or a Context the caller supplies. checkNetwork also warns the user with a toast when no
 * network is usable.
 */
package com.torvanex.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.torvanex.zzjeq.MyApplication;

public class NetworkUtils {
    private static NetworkUtils instance;

    private NetworkUtils() {

    }

    public static NetworkUtils getInstance() {
        if (instance == null) {
            instance = new NetworkUtils();
        }
        return instance;
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) MyApplication
                    .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network getActiveNetworkInfo returns null; the resulting exception,
            // like any other thrown here, is caught and reported as not connected.
            return cm.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            return false;
        }

    }


    /**
     * 判断网络是否可用
     */
    public boolean isNetworkAvailable(Context mContext) {

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // 移动网络
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // wifi网络
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // True if any one of the active, Wi-Fi or mobile networks is both available and connected;
        // each is null-checked first.
        return (info != null && info.isConnected() && info.isAvailable()) ||
                (wifiNetInfo != null && wifiNetInfo.isAvailable() && wifiNetInfo.isConnected()) ||
                (mobNetInfo != null && mobNetInfo.isAvailable() && mobNetInfo.isConnected());
    }

    /**
     * 检测网络是否可用
     */
    public boolean checkNetwork(Context mContext) {
        if (!isNetworkAvailable(mContext)) {
            // Shows the connection-error message before returning false, so callers need not show
            // their own.
            ToastUtils.showToast("网络连接异常,请检查您的网络连接", Toast.LENGTH_SHORT);
            return false;
        } else {
            return true;
        }

    }

}
