/*
 * Wraps one Msg together with its business type, sender account, timestamp and single-chat flag,
 * exposed through plain getters and setters.
 */
package com.torvanex.library_im.bean;

public class ChatMsg {
    private String bizType;
    private String fromAccount;
    private long ts;
    private Msg msg;
    /**
     * Boxed Boolean: it stays null after the no-arg constructor, and unboxing getSingle() in a
     * condition then throws NullPointerException.
     */
    private Boolean isSingle;

    public ChatMsg() {
    }

    public String getBizType() {
        return this.bizType;
    }

    public String getFromAccount() {
        return this.fromAccount;
    }

    public Msg getMsg() {
        return this.msg;
    }

    public Boolean getSingle() {
        return this.isSingle;
    }

    public long getTs() {
        return this.ts;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public void setSingle(Boolean single) {
        this.isSingle = single;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    /**
     * This constructor leaves ts at 0; set it with setTs when needed.
     */
    public ChatMsg(String bizType, String fromAccount, Msg msg, Boolean isSingle) {
        this.bizType = bizType;
        this.fromAccount = fromAccount;
        this.msg = msg;
        this.isSingle = isSingle;
    }
}
