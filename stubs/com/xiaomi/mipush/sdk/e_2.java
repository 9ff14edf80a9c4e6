// Stand-in for Xiaomi push's logger setting, called under its shrunk name e_2 (Xiaomi's SDK is not on
// Maven Central): the push client writes its log lines to the logger set here.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class e_2 {

    private static c.m.a.a.b.a logger;

    /** Sets the logger. */
    public static void d(Context context, c.m.a.a.b.a newLogger) {
        logger = newLogger;
    }

    static void log(String content) {
        c.m.a.a.b.a current = logger;
        if (current != null) {
            current.log(content);
        }
    }
}
