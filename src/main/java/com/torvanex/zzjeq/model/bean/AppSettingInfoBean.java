/*
 * Stores an app id in a LitePal table together with either a first-launch flag or a token; each
 * constructor fills only one of the two and leaves the other at its default.
 */
package com.torvanex.zzjeq.model.bean;

import org.litepal.crud.LitePalSupport;

public class AppSettingInfoBean extends LitePalSupport {
    public String appid;
    public boolean isFirstIn;
    public String token;

    public AppSettingInfoBean(String appid, boolean isFirstIn) {
        this.appid = appid;
        this.isFirstIn = isFirstIn;
    }

    public AppSettingInfoBean(String appid, String token) {
        this.appid = appid;
        this.token = token;
    }
}
