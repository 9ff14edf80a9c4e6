// Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb, not served on Maven Central).
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Deletes what the WebView keeps on disk in the app's cache folder. */
    public static void clearDiskCache(Context context) {
        for (String name : new String[]{"org.chromium.android_webview", "WebView"}) {
            delete(new File(context.getCacheDir(), name));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
