// Stand-in for Xiaomi push's client, called under its shrunk name g (Xiaomi's SDK is not on Maven
// Central). There is no push service here: registering gives this install a registration id (kept
// in the app's SharedPreferences), and every command reports its result to the app's PushMessageReceiver
// by broadcast, as the service would. Commands before registration fail.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public class g {

    static final String COMMAND_REGISTER = "register";
    private static final String PREFS = "mipush";
    private static final String KEY_REG_ID = "regId";
    private static final long RESULT_OK = 0L;
    private static final long RESULT_NOT_REGISTERED = 1L;

    /** Registers this install for push. */
    public static void L(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        report(context, new MiPushCommandMessage(COMMAND_REGISTER, RESULT_OK, null, Arrays.asList(regId)));
    }

    /** Pauses push. */
    public static void I(Context context, String category) {
        command(context, "pause-push");
    }

    /** Resumes push. */
    public static void X(Context context, String category) {
        command(context, "resume-push");
    }

    /** Sets the daily time window in which push messages are accepted. */
    public static void b0(Context context, int startHour, int startMin, int endHour, int endMin, String category) {
        command(context, "accept-time", String.format(Locale.US, "%02d:%02d", startHour, startMin),
                String.format(Locale.US, "%02d:%02d", endHour, endMin));
    }

    /** Sets the alias. */
    public static void g0(Context context, String newAlias, String category) {
        command(context, "set-alias", newAlias);
    }

    /** Removes the alias. */
    public static void k0(Context context, String oldAlias, String category) {
        command(context, "unset-alias", oldAlias);
    }

    /** Sets the user account. */
    public static void c0(Context context, String newAccount, String category) {
        command(context, "set-account", newAccount);
    }

    /** Removes the user account. */
    public static void q0(Context context, String oldAccount, String category) {
        command(context, "unset-account", oldAccount);
    }

    /** Subscribes to a topic. */
    public static void r0(Context context, String topic, String category) {
        command(context, "subscribe-topic", topic);
    }

    /** Unsubscribes from a topic. */
    public static void s0(Context context, String topic, String category) {
        command(context, "unsubscibe-topic", topic);
    }

    /** Clears the push notifications shown; this client shows none. */
    public static void p(Context context) {
        e_2.log("clear notifications");
    }

    private static void command(Context context, String name, String... arguments) {
        boolean registered = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(KEY_REG_ID);
        report(context, new MiPushCommandMessage(name, registered ? RESULT_OK : RESULT_NOT_REGISTERED,
                registered ? null : "not registered", Arrays.asList(arguments)));
    }

    private static void report(Context context, MiPushCommandMessage message) {
        e_2.log(message.toString());
        Intent intent = new Intent(PushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
