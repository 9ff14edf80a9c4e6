// Stand-in for Umeng's MobclickAgent (com.umeng.analytics; the served jars fail JVM bytecode
// verification): analytics is a host service that is not rebuilt here; page mode and sign-in/out
// events are accepted and reported nowhere.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onProfileSignIn(String provider, String userId) {
    }

    public static void onProfileSignOff() {
    }
}
