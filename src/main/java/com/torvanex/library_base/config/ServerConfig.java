/*
 * Holds the server addresses for each environment code and picks among them by envType. The
 * general API, data service and web view getters each map codes 10, 11, 1, 2, 111, 112 and 114 to
 * a field, and fall back to url2 for any other code. envType is copied from
 * BaseApplication.envMode once, when this class is first loaded.
 */
package com.torvanex.library_base.config;

import com.torvanex.library_base.application.BaseApplication;

/**
 * 按环境类型选择服务器地址
 */
public class ServerConfig {
    public static String channelId = "0";
    public static int versionCode = 315;
    /**
     * Milliseconds, so 15000 is fifteen seconds.
     */
    public static int timeoutMs = 15000;
    public static String url111 = "http://192.168.0.156:1111";
    public static String url112 = "http://192.168.0.156:112";
    public static String url114 = "http://192.168.0.156:114";
    public static String url1 = "";
    public static String url10 = "";
    public static String url11 = "";
        public static String url2 = "http://192.168.0.156:155";

    public static String localUrl1 = "";
    public static String webViewUrl10 = "https://webviewtest.example";
    public static String webViewUrl11 = "https://webviewtest.example";
    public static String webViewUrl2 = "http://192.168.0.156:8603";

    // IM服务(MIMC)地址
    public static String imUrl = "https://mimc.chat.xiaomi.net";

    public static String dataUrl1 = "";
    public static String dataUrl10 = "";
    public static String dataUrl11 = "";
    public static String dataUrl2 = "http://192.168.0.156:8601";

    /**
     * A copy taken at class load, so setting envMode afterwards has no effect here; assign envType
     * itself to switch environment at run time.
     */
    public static int envType = BaseApplication.envMode;
    public static boolean debugMode = false;

    /**
     * Example: envType 2 gives url2, and an unlisted code such as 5 also gives url2.
     */
    public static String getBaseUrl() {
        if (envType == 10) {
            return url10;
        }
        if (envType == 11) {
            return url11;
        }
        if (envType == 1) {
            return url1;
        }
        if (envType == 2) {
            return url2;
        }
        if (envType == 111) {
            return url111;
        }
        if (envType == 112) {
            return url112;
        }
        if (envType == 114) {
            return url114;
        }
        return url2;
    }

    /**
     * Same mapping as getBaseUrl, but for the given code rather than for envType.
     */
    public static String getBaseUrlByEnv(int env) {
        if (env == 10) {
            return url10;
        }
        if (env == 11) {
            return url11;
        }
        if (env == 1) {
            return url1;
        }
        if (env == 2) {
            return url2;
        }
        if (env == 111) {
            return url111;
        }
        if (env == 112) {
            return url112;
        }
        if (env == 114) {
            return url114;
        }
        return url2;
    }

    /**
     * Puts the given port after a fixed host; "8601" yields the same string as dataUrl2.
     */
    public static String buildUrlWithPort(String port) {
        return "http://192.168.0.156:" + port;
    }

    public static String getDataUrl() {
        if (envType == 10) {
            return dataUrl10;
        }
        if (envType == 11) {
            return dataUrl11;
        }
        if (envType == 1) {
            return dataUrl1;
        }
        if (envType == 2) {
            return dataUrl2;
        }
        // Codes 111, 112 and 114 have no data field and reuse the general API addresses.
        if (envType == 111) {
            return url111;
        }
        if (envType == 112) {
            return url112;
        }
        if (envType == 114) {
            return url114;
        }
        return url2;
    }

    public static String getWebViewUrl() {
        if (envType == 10) {
            return webViewUrl10;
        }
        if (envType == 11) {
            return webViewUrl11;
        }
        // Code 1 reads localUrl1 rather than a webViewUrl field.
        if (envType == 1) {
            return localUrl1;
        }
        if (envType == 2) {
            return webViewUrl2;
        }
        if (envType == 111) {
            return url111;
        }
        if (envType == 112) {
            return url112;
        }
        if (envType == 114) {
            return url114;
        }
        return url2;
    }
}
