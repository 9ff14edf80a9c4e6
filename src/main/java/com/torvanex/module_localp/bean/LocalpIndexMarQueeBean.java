/*
 * Holds an obtained amount, a user nickname and a system text. toString prints all three, each
 * quoted, and a null field prints as null.
 */
package com.torvanex.module_localp.bean;

public class LocalpIndexMarQueeBean {
    public String obtainAmount;//领取金额
    public String nickName;//用户昵称
    public String text;//系统文本消息

    @Override
    public String toString() {
        return "LocalpIndexMarQueeBean{" +
                "obtainAmount='" + obtainAmount + '\'' +
                ", nickName='" + nickName + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
