/*
 * A BroadcastReceiver that tracks whether the device has a network connection and stores that in
 * the shared static flag ServerConfig.debugMode, logging each change. Only connectivity-change
 * broadcasts affect the flag. A Wi-Fi state broadcast has its state read but nothing is done with
 * it.
 */
package com.torvanex.library_network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import c.i.a.a;

import com.torvanex.library_base.config.ServerConfig;

public class NetWorkChangReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //接收网络切换通知
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // A broadcast without network info is ignored, and the flag keeps its last value.
            if (info != null) {
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    a.b("网络状态改变的广播消息 CONNECTED==========preNetStatus=============" + ServerConfig.debugMode);

                    // The flag turns true only for Wi-Fi or mobile connections, and only when it
                    // was false, so repeated CONNECTED broadcasts log "连上" just once. A CONNECTED
                    // state on another network type leaves the flag unchanged.
                    if ((info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) && !ServerConfig.debugMode) {
                        a.b("网络状态改变的广播消息==========连上");
                        ServerConfig.debugMode=true;
                    }
                } else {
                    a.b("网络状态改变的广播消息==========preNetStatus=============" + ServerConfig.debugMode);
                    // Any state other than connected-and-available, such as connecting or
                    // disconnected, clears the flag. The log line is written only on the
                    // true-to-false change.
                    if (ServerConfig.debugMode) {
                        a.b("网络状态改变的广播消息==========断开");
                        ServerConfig.debugMode=false;

                    }
                }

            }
        }
    }

    //获取连接网络类型
    private String getConnectionType(int type) {
        String connType = "";
        // Types other than mobile and Wi-Fi return an empty string.
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "数据链接";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
