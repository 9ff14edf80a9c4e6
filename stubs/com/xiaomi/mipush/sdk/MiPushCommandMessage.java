// Stand-in for Xiaomi push (the SDK is not on Maven Central): the result of a push client command,
// handed to the app's PushMessageReceiver.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

public class MiPushCommandMessage implements Serializable {

    private final String command;
    private final long resultCode;
    private final String reason;
    private final List<String> commandArguments;

    public MiPushCommandMessage(String command, long resultCode, String reason, List<String> commandArguments) {
        this.command = command;
        this.resultCode = resultCode;
        this.reason = reason;
        this.commandArguments = commandArguments;
    }

    public String getCommand() {
        return command;
    }

    /** 0 when the command succeeded. */
    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    @Override
    public String toString() {
        return "command={" + command + "}, resultCode={" + resultCode + "}, reason={" + reason
                + "}, commandArguments={" + commandArguments + "}";
    }
}
