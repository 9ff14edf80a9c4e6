/*
 * Default source of request header data: version name and code from the app package, region code
 * from LocationCache, and login token from shared preferences.
 */
package com.torvanex.library_network.base;

import android.text.TextUtils;

import c.i.a.a;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.AppUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;

public class NetWorkRequiredInfo implements INetworkRequiredInfo {
    public static final String APP_TOKEN = "app_token";
    public static final String LOCAL_REGION = "local_region";

    @Override
    public String getAppVersionName() {
        return AppUtils.getVersionName(BaseApplication.getGlobalContext());
    }

    @Override
    public String getAppVersionCode() {
        return String.valueOf(AppUtils.getVersionCode(BaseApplication.getGlobalContext()));
    }

    @Override
    public String getRegionCode() {
        return LocationCache.getRequestAdCode();
    }

    @Override
    public String getLoginToken() {
        // A missing token defaults to an empty string.
        String loginToken = (String) SharedPrefsStore.getInstance().get(BaseApplication.getGlobalContext(), APP_TOKEN, "");
        // The logged text only says empty or present, never the token value.
        a.b("NetWorkRequiredInfo.getLoginToken=====" + (TextUtils.isEmpty(loginToken) ? "empty" : "present"));
        if (!TextUtils.isEmpty(loginToken)) {
            // A stored token abc is returned as Bearer abc; an empty token returns an empty string
            // rather than a bare prefix.
            return "Bearer " + loginToken;
        } else {
            return "";
        }
    }

    @Override
    public boolean isDebug() {
        return true;
    }
}
