package com.torvanex.library_im.chatuser;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torvanex.library_im.bean.ChatMsg;
import com.torvanex.library_im.bean.Msg;
import com.luck.picture.lib.entity.LocalMedia;
import com.xiaomi.mimc.MIMCUser;
import com.xiaomi.mimc.common.MIMCConstant;

import java.nio.charset.StandardCharsets;

import c.m.e.a;
import c.m.e.b;
import c.m.e.d_2;
import c.m.e.h;

/**
 * 单例: 登录后连接MIMC，收发单聊消息。消息体是Msg的JSON，bizType随消息单独发送。收到的消息都转到主线程，
 * 交给当前聊天页(MimcMsgHandler)和联系人列表(ContactListener)。
 */
public class ImManager {
    private static final ImManager instance = new ImManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MIMCUser mimcUser;
    private String account;
    private MimcMsgHandler msgHandler;
    private ContactListener contactListener;

    // 当前聊天对象，聊天页打开时设置，关闭时置空
    public String currentAccount = "";

    private ImManager() {
    }

    public static ImManager getInstance() {
        return instance;
    }

    public MIMCUser getMimcUser() {
        return mimcUser;
    }

    public String getAccount() {
        return account;
    }

    public void setHandleMIMCMsgListener(MimcMsgHandler handler) {
        this.msgHandler = handler;
    }

    public void setOnHandleMIMCContactListener(ContactListener listener) {
        this.contactListener = listener;
    }

    /**
     * 用户登录成功后登录MIMC，账号即用户Id
     */
    public void login(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (mimcUser != null && userId.equals(account)) {
            if (mimcUser.z() == MIMCConstant.OnlineStatus.OFFLINE) {
                mimcUser.j0();
            }
            return;
        }
        logout();
        account = userId;
        mimcUser = MIMCUser.newInstance(userId);
        mimcUser.registerMessageHandler(new MIMCUser.MessageHandler() {
            @Override
            public void handleMessage(d_2 message) {
                mainHandler.post(() -> onMessage(message));
            }

            @Override
            public void handleServerAck(a ack) {
                mainHandler.post(() -> {
                    if (msgHandler != null) msgHandler.onMsgDelivered(ack);
                });
            }
        });
        mimcUser.registerOnlineStatusListener(status -> mainHandler.post(() -> {
            if (msgHandler != null) {
                msgHandler.onOnlineStatusChanged(status);
                if (status == MIMCConstant.OnlineStatus.ONLINE) msgHandler.onConnected();
            }
        }));
        mimcUser.j0();
    }

    public void logout() {
        if (mimcUser != null) {
            mimcUser.logout();
        }
        mimcUser = null;
        account = null;
    }

    public void sendText(String toAccount, String content, String subId, String baselineId, String typeCode) {
        sendMessage(toAccount, "TEXT", content, subId, baselineId, typeCode, true);
    }

    public void sendResume(String toAccount, String resumeJson, String subId, String baselineId, String typeCode) {
        sendMessage(toAccount, "RESUME", resumeJson, subId, baselineId, typeCode, true);
    }

    public void sendAppTips(String toAccount, String subId, String baselineId, String typeCode) {
        sendMessage(toAccount, "TIPS", "你们已建立联系，可以开始聊天了", subId, baselineId, typeCode, true);
    }

    // 探测对方是否在线，对方回复的PONG内容为其账号
    public void sendPing(String toAccount, String subId, String baselineId, String typeCode) {
        sendMessage(toAccount, "PING", account, subId, baselineId, typeCode, false);
    }

    /**
     * 图片先显示在本地(内容为空，由RightImageProvider上传)，上传成功后由sendImageNotice发出
     */
    public void sendImage(String toAccount, LocalMedia media, String subId, String baselineId, String typeCode) {
        Msg msg = buildMsg(null, subId, baselineId, typeCode);
        msg.localMedia = media;
        msg.toUserAccount = toAccount;
        dispatch(toAccount, newChatMsg("IMAGE", account, msg, System.currentTimeMillis()));
    }

    public void sendImageNotice(String toAccount, String url, String subId, String baselineId, String typeCode) {
        sendMessage(toAccount, "IMAGE", url, subId, baselineId, typeCode, false);
    }

    private void sendMessage(String toAccount, String bizType, String content, String subId, String baselineId,
                             String typeCode, boolean showLocal) {
        if (mimcUser == null || TextUtils.isEmpty(toAccount)) {
            return;
        }
        Msg msg = buildMsg(content, subId, baselineId, typeCode);
        String packetId = mimcUser.sendMessage(toAccount, JSON.toJSONString(msg).getBytes(StandardCharsets.UTF_8), bizType);
        msg.isError = packetId == null;
        if (showLocal) {
            dispatch(toAccount, newChatMsg(bizType, account, msg, System.currentTimeMillis()));
        }
    }

    private Msg buildMsg(String content, String subId, String baselineId, String typeCode) {
        Msg msg = new Msg();
        msg.setVersion(0);
        msg.setContent(content);
        msg.setSubId(subId);
        msg.setBaselineId(baselineId);
        msg.setTypeCode(typeCode);
        return msg;
    }

    private static ChatMsg newChatMsg(String bizType, String from, Msg msg, long ts) {
        ChatMsg chatMsg = new ChatMsg(bizType, from, msg, true);
        chatMsg.setTs(ts);
        return chatMsg;
    }

    // 发给当前聊天对象的消息显示在聊天页
    private void dispatch(String peer, ChatMsg chatMsg) {
        if (msgHandler != null && peer.equals(currentAccount)) {
            msgHandler.onMsgDispatched(chatMsg);
        }
    }

    private void onMessage(d_2 message) {
        Msg msg = JSON.parseObject(new String(message.getPayload(), StandardCharsets.UTF_8), Msg.class);
        ChatMsg chatMsg = newChatMsg(message.getBizType(), message.getFromAccount(), msg, message.getTimestamp());
        if ("PING".equals(message.getBizType())) {
            sendMessage(message.getFromAccount(), "PONG", account, msg.getSubId(), msg.getBaselineId(), msg.getTypeCode(), false);
            return;
        }
        if (msgHandler != null) {
            msgHandler.onMimcMsg(message);
            if ("PONG".equals(message.getBizType())) {
                msgHandler.onPongReceived(chatMsg);
                return;
            }
            msgHandler.onMsgReceived(chatMsg);
        }
        dispatch(message.getFromAccount(), chatMsg);
        if (contactListener != null) {
            contactListener.onMessageReceived();
        }
    }

    /**
     * 聊天页实现，回调都在主线程
     */
    public interface MimcMsgHandler {
        void onConnected();

        void onOnlineStatusChanged(MIMCConstant.OnlineStatus status);

        void onMsgReceived(ChatMsg message);

        void onSendTimeout(long packetId, int errType, String errMsg);

        void onSendError(long packetId, int errType, String errMsg);

        void onMsgDelivered(a msgAck);

        void onCustomMsg(h customMsg);

        void onMimcMsg(d_2 mimcMsg);

        void onBizMsg(b bizMsg);

        void onPongReceived(ChatMsg message);

        void onMsgDispatched(ChatMsg message);
    }

    /**
     * 联系人列表实现，收到新消息时刷新
     */
    public interface ContactListener {
        void onMessageReceived();
    }
}
