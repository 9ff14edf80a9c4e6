// Stand-in for Xiaomi MIMC chat (the SDK is not on Maven Central): its constants.
package com.xiaomi.mimc.common;

public class MIMCConstant {

    public enum OnlineStatus {
        ONLINE,
        OFFLINE
    }
}
