// Stand-in for Xiaomi push (the SDK is not on Maven Central): the app's receiver base. The push client
// (g) and any sender of push messages broadcast an Intent with ACTION to the app's package; the
// manifest declares the app's subclass for that action, and onReceive hands the message to the
// matching callback.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    /** Extra holding a MiPushCommandMessage or a MiPushMessage. */
    public static final String EXTRA_MESSAGE = "message";
    /** Extra saying what happened to a MiPushMessage: one of the KIND_ values. */
    public static final String EXTRA_KIND = "kind";
    public static final String KIND_PASS_THROUGH = "pass-through";
    public static final String KIND_ARRIVED = "arrived";
    public static final String KIND_CLICKED = "clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushCommandMessage) {
            MiPushCommandMessage command = (MiPushCommandMessage) message;
            if (g.COMMAND_REGISTER.equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        } else if (message instanceof MiPushMessage) {
            String kind = intent.getStringExtra(EXTRA_KIND);
            if (KIND_CLICKED.equals(kind)) {
                onNotificationMessageClicked(context, (MiPushMessage) message);
            } else if (KIND_ARRIVED.equals(kind)) {
                onNotificationMessageArrived(context, (MiPushMessage) message);
            } else {
                onReceivePassThroughMessage(context, (MiPushMessage) message);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    /** Told which permissions the push client lacks. */
    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
