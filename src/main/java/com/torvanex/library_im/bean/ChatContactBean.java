/*
 * Stores one chat contact entry as a LitePal row, where each field that is not ignored becomes a
 * column, and the getters and setters simply read and write those fields. The class is also
 * Serializable, so an instance can be passed whole between Android components. Both persistence
 * and serialization leave out msg.
 */
package com.torvanex.library_im.bean;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 描述: 列表Bean对象,继承自LitePalSupport
 */
public class ChatContactBean extends LitePalSupport implements Serializable {

    @Column(ignore = true)
    private transient Msg msg;
    private String userName;
    private String toAccount;
    private String extra;
    private String msgExtra;
    private String sequence;
    private long timestamp;
    private long ChatId;
    private String bizType;
    private String fromAccount;
    private String payload;
    private String imageUrl;
    private String name;

    public String getBizType() {
        return bizType;
    }

    public long getChatId() {
        return ChatId;
    }

    public String getExtra() {
        return extra;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns null on a copy read back from the database or deserialized, until setMsg is called
     * on that copy.
     */
    public Msg getMsg() {
        return msg;
    }

    public String getMsgExtra() {
        return msgExtra;
    }

    public String getName() {
        return name;
    }

    public String getPayload() {
        return payload;
    }

    public String getSequence() {
        return sequence;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * The parameter differs from the field ChatId only in case, so the plain assignment writes the
     * field without this.
     */
    public void setChatId(long chatId) {
        ChatId = chatId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public void setMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
