/*
 * Supplies app version, region code, login token and debug flag for the API classes' header
 * interceptors.
 */
package com.torvanex.library_network.base;

public interface INetworkRequiredInfo {
    /**
     * 获取app版本名称
     */
    String getAppVersionName();

    /**
     * 获取app版本号
     */
    String getAppVersionCode();

    //当前所在城市
    String getRegionCode();

    //登录验证
    String getLoginToken();

    boolean isDebug();
}
