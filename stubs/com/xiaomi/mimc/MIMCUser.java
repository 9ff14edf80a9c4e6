// Stand-in for Xiaomi MIMC chat's user (the SDK is not on Maven Central; z, j0 and T are the names the
// code calls): one account's connection to MIMCHub, which hands its messages to other accounts.
// Messages and acknowledgements reach the handler on the sending thread.
package com.xiaomi.mimc;

import com.xiaomi.mimc.common.MIMCConstant;

import c.m.e.a;
import c.m.e.d_2;

public class MIMCUser {

    public interface MessageHandler {

        void handleMessage(d_2 message);

        void handleServerAck(a ack);
    }

    public interface OnlineStatusListener {

        void statusChange(MIMCConstant.OnlineStatus status);
    }

    private final String appAccount;
    private MIMCConstant.OnlineStatus status = MIMCConstant.OnlineStatus.OFFLINE;
    private String token;
    private MessageHandler messageHandler;
    private OnlineStatusListener statusListener;

    private MIMCUser(String appAccount) {
        this.appAccount = appAccount;
    }

    public static MIMCUser newInstance(String appAccount) {
        return new MIMCUser(appAccount);
    }

    public String getAppAccount() {
        return appAccount;
    }

    public void registerMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void registerOnlineStatusListener(OnlineStatusListener listener) {
        statusListener = listener;
    }

    /** Logs in: the hub issues a token and hands over the messages kept while this account was away. */
    public boolean j0() {
        token = MIMCHub.get().login(this);
        setStatus(MIMCConstant.OnlineStatus.ONLINE);
        MIMCHub.get().deliverPending(this);
        return true;
    }

    public void logout() {
        MIMCHub.get().logout(this);
        token = null;
        setStatus(MIMCConstant.OnlineStatus.OFFLINE);
    }

    /** The online status. */
    public MIMCConstant.OnlineStatus z() {
        return status;
    }

    /** The token the hub issued at login; empty when not logged in. */
    public String T() {
        return token == null ? "" : token;
    }

    /** Sends a message to another account; returns its packet id, or null when not logged in. */
    public String sendMessage(String toAppAccount, byte[] payload, String bizType) {
        if (status != MIMCConstant.OnlineStatus.ONLINE) {
            return null;
        }
        a ack = MIMCHub.get().send(appAccount, toAppAccount, payload, bizType);
        if (messageHandler != null) {
            messageHandler.handleServerAck(ack);
        }
        return ack.getPacketId();
    }

    /** Called by the hub with a message for this account. */
    public void receive(d_2 message) {
        if (messageHandler != null) {
            messageHandler.handleMessage(message);
        }
    }

    private void setStatus(MIMCConstant.OnlineStatus newStatus) {
        status = newStatus;
        if (statusListener != null) {
            statusListener.statusChange(newStatus);
        }
    }
}
