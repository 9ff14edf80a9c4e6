/*
 * Handles callbacks from the push SDK's PushMessageReceiver. A tapped notification routes through
 * RouterManager to the page named by its targetUrlType and targetUrl extras. Pass-through messages
 * become an EventbusHidePushBean on EventBus, and arrivals post a PushHandleMessage. On success,
 * command results copy their arguments into the shared MyApplication.pushEvent, and a permission
 * request opens PermissionActivity. The click, arrival, command and register callbacks can end by
 * sending a Message to MyApplication's push handler, while the instance fields keep the last
 * topic, alias and register id seen.
 */
package com.torvanex.zzjeq.sdkpackage.mipush;

import com.torvanex.zzjeq.R;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import c.i.a.a;

import com.torvanex.library_common.bean.PushHandleMessage;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.model.bean.EventbusHidePushBean;
import com.torvanex.zzjeq.model.bean.MiPushEvent;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JeqMessageReceiver extends PushMessageReceiver {
    public final String TAG = "com.xiaomi.mipushdemo";
    /**
     * Set only by onReceiveRegisterResult. onCommandResult writes its register id to
     * MyApplication.pushEvent instead.
     */
    private String mRegId;
    /**
     * mTopic and mAlias hold the latest topic or alias seen on a message. The alias is taken only
     * when the topic is empty.
     */
    private String mTopic;
    private String mAlias;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;
    /**
     * Sent as msg.obj at the end of onCommandResult.
     */
    private MiPushEvent miPushEvent = new MiPushEvent();


    @SuppressLint("SimpleDateFormat")
    private static String getSimpleDate() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());
    }

    /**
     * Starts with a space and adds each element followed by a space, so {"a","b"} gives " a b ". A
     * null array throws NullPointerException in the loop.
     */
    public String arrayToString(String[] array) {
        String result = " ";
        for (String str : array) {
            result += str + " ";
        }
        return result;
    }


    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.v(TAG, "onNotificationMessageClicked is called. " + message.toString());
        String log = "点击了一条通知消息，内容为==" + message.getContent();
        a.b(log);
        // The hide event is posted before any extras check, so it goes out even when the click
        // carries no target.
        EventBus.getDefault().post(new EventbusHidePushBean());
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        Map<String, String> extra = message.getExtra();
        String targetUrlType = extra.get("targetUrlType");
        // Both targetUrlType and targetUrl must be non-empty, or the method returns without
        // routing or sending a handler message. targetUrlType must parse as an int, such as "2",
        // or Integer.parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(targetUrlType))return;
        String targetUrl = extra.get("targetUrl");
        if (TextUtils.isEmpty(targetUrl))return;
        RouterManager.getInstance().navigate(Integer.parseInt(targetUrlType), targetUrl);
        // Message.obtain reuses a pooled message. obj gets the log text only when isNotified() is
        // true and otherwise stays null.
        Message msg = Message.obtain();
        if (message.isNotified()) {
            msg.obj = log;
        }
        MyApplication.getPushHandler().sendMessage(msg);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.v(TAG, "onReceivePassThroughMessage is called. " + message.toString());
        a.b("收到一条透传消息内容为==" + message.getExtra());
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // Any of the three extras may be absent, which leaves that field null. isPassThrough marks
        // this event apart from the bare EventbusHidePushBean posted on a notification click.
        Map<String, String> extra = message.getExtra();
        EventbusHidePushBean pushEvent = new EventbusHidePushBean();
        pushEvent.targetType = extra.get("targetType");
        pushEvent.eBai = extra.get("eBai");
        pushEvent.noticeDetail = extra.get("noticeDetail");
        pushEvent.isPassThrough = true;
        EventBus.getDefault().post(pushEvent);
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context,permissions);
        Log.e(TAG, "onRequirePermissions is called. need permission" + arrayToString(permissions));
        // The permission screen opens only on API 23+ devices where the app also targets 23 or
        // higher, the levels that use runtime permissions. Otherwise only the log line runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            if (targetSdkVersion >= 23) {
                final Intent intent = new Intent();
                intent.putExtra("permissions", permissions);
                intent.setComponent(new ComponentName(context.getPackageName(), PermissionActivity.class.getCanonicalName()));
                // NEW_TASK is required because the start comes from a non-Activity context, and
                // EXCLUDE_FROM_RECENTS keeps the screen out of the recents list. The requested
                // names travel in the "permissions" extra.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v(TAG, "onNotificationMessageArrived is called. " + message.toString());
        String logMsg = "收到一条通知消息，内容为==" + message.getExtra();
        a.b(logMsg);
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // Every arrival posts a PushHandleMessage and sends the log text to the push handler,
        // whatever the message contains.
        EventBus.getDefault().post(new PushHandleMessage());
        Message msg = Message.obtain();
        msg.obj = logMsg;
        MyApplication.getPushHandler().sendMessage(msg);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // First and second command arguments, or null when the list is null or too short.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String logMsg = "";
        // Each matched command changes its MyApplication.pushEvent field only when getResultCode()
        // is 0; on failure the field is left as it was. Any command not listed falls to the final
        // else.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                MyApplication.pushEvent.regId=cmdArg1;
                logMsg = context.getString(R.string.register_success);
            } else {
                logMsg = context.getString(R.string.register_fail);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                MyApplication.pushEvent.alias=cmdArg1;
                logMsg = context.getString(R.string.set_alias_success, mAlias);
            } else {
                logMsg = context.getString(R.string.set_alias_fail, message.getReason());
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                // The unset commands clear their field to null on success.
                MyApplication.pushEvent.alias=null;
                logMsg = context.getString(R.string.unset_alias_success, mAlias);
            } else {
                logMsg = context.getString(R.string.unset_alias_fail, message.getReason());
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                MyApplication.pushEvent.userAccount=cmdArg1;
                logMsg = context.getString(R.string.set_account_success, mAccount);
            } else {
                logMsg = context.getString(R.string.set_account_fail, message.getReason());
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                MyApplication.pushEvent.userAccount=null;
                logMsg = context.getString(R.string.unset_account_success, mAccount);
            } else {
                logMsg = context.getString(R.string.unset_account_fail, message.getReason());
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                MyApplication.pushEvent.mTopic=cmdArg1;
                logMsg = context.getString(R.string.subscribe_topic_success, mTopic);
            } else {
                logMsg = context.getString(R.string.subscribe_topic_fail, message.getReason());
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                MyApplication.pushEvent.mTopic=null;
                logMsg = context.getString(R.string.unsubscribe_topic_success, mTopic);
            } else {
                logMsg = context.getString(R.string.unsubscribe_topic_fail, message.getReason());
            }
        } else if ("accept-time".equals(command)) {
            // On success, cmdArg1 goes to mStartTime and cmdArg2 to mEndTime; either is null if
            // that argument is missing.
            if (message.getResultCode() == 0L) {
                MyApplication.pushEvent.mStartTime=cmdArg1;
                MyApplication.pushEvent.mEndTime=cmdArg2;
                logMsg = context.getString(R.string.set_accept_time_success, mStartTime, mEndTime);
            } else {
                logMsg = context.getString(R.string.set_accept_time_fail, message.getReason());
            }
        } else {
            logMsg = message.getReason();
        }
        Message msg = Message.obtain();
        msg.obj = miPushEvent;
        MyApplication.getPushHandler().sendMessage(msg);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String logMsg = "";
        // Only a successful register command records mRegId; any other command just takes the
        // reason text. The string built here is sent as msg.obj.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                logMsg = context.getString(R.string.register_success);
            } else {
                logMsg = context.getString(R.string.register_fail);
            }
        } else {
            logMsg = message.getReason();
        }
        Message msg = Message.obtain();
        msg.obj = logMsg;
        MyApplication.getPushHandler().sendMessage(msg);
    }

}
