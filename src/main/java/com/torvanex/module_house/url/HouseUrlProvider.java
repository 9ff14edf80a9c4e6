/*
 * Lazily created singleton that builds house page URLs by appending paths to
 * ServerConfig.getDataUrl(). For example, broker b1 and corp c9 give the base URL followed by
 * "house/personal/store/b1/c9". User u7 gives the base URL followed by "house/invited/u7".
 */
package com.torvanex.module_house.url;

import com.torvanex.library_base.config.ServerConfig;

/**
 * 房产URL提供者
 */
public class HouseUrlProvider {

    private static HouseUrlProvider instance;

    public static HouseUrlProvider getInstance() {
        if (instance == null) {
            instance = new HouseUrlProvider();
        }
        return instance;
    }

    /**
     * 个人店铺的URL
     */
    public String getStoreUrl(String corpBrokerId, String corpId) {
        return ServerConfig.getDataUrl() + "house/personal/store/"
                + corpBrokerId + "/" + corpId;
    }

    /**
     * 邀请的URL
     */
    public String getInvitedUrl(String userId) {
        return ServerConfig.getDataUrl() + "house/invited/" + userId;
    }
}
