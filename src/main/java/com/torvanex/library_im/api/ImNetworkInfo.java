/*
 * Supplies the values a network client needs, reading each one afresh from app utilities,
 * ImManager or shared preferences on every call instead of caching it.
 */
package com.torvanex.library_im.api;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.AppUtils;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_im.chatuser.ImManager;
import com.torvanex.library_network.base.INetworkRequiredInfo;

/**
 * 描述: 网络请求需要的动态信息
 */
public class ImNetworkInfo implements INetworkRequiredInfo {
    @Override
    public String getAppVersionName() {
        return AppUtils.getVersionName(BaseApplication.getGlobalContext());
    }

    @Override
    public String getAppVersionCode() {
        return String.valueOf(AppUtils.getVersionCode(BaseApplication.getGlobalContext()));
    }

    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public String getLoginToken() {
       // The empty string is used only when ImManager holds no user; getInstance().getMimcUser()
       // is called twice, so the user must not change between the two calls.
       return ImManager.getInstance().getMimcUser() != null ? ImManager.getInstance().getMimcUser().T() : "";
    }

    @Override
    public String getRegionCode() {
        // The cast assumes the value stored under "local_region" is a String.
        return (String) SharedPrefsStore.getInstance().get(BaseApplication.getGlobalContext(), "local_region", "");
    }
}
