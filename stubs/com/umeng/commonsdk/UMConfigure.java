// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk; the served jars fail JVM bytecode
// verification): analytics is a host service that is not rebuilt here, so init starts nothing and
// nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
