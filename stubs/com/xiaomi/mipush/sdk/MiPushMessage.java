// Stand-in for Xiaomi push (the SDK is not on Maven Central): a push message, handed to the app's
// PushMessageReceiver by whoever sends one (see PushMessageReceiver).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {

    private final String content;
    private final String topic;
    private final String alias;
    private final boolean notified;
    private final HashMap<String, String> extra;

    public MiPushMessage(String content, String topic, String alias, boolean notified, Map<String, String> extra) {
        this.content = content;
        this.topic = topic;
        this.alias = alias;
        this.notified = notified;
        this.extra = extra == null ? new HashMap<String, String>() : new HashMap<>(extra);
    }

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    /** True when the message was shown as a notification. */
    public boolean isNotified() {
        return notified;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "content={" + content + "}, topic={" + topic + "}, alias={" + alias + "}, notified={"
                + notified + "}, extra={" + extra + "}";
    }
}
